package com.dorvetec.yzy.net.response;

import com.dorvetec.yzy.model.word.MyRankingBean;
import com.dorvetec.yzy.model.word.ScoreRankingBean;
import com.dorvetec.yzy.net.basenet.ResponseBase;

import java.util.List;

/**
 * 单词积分排行：自己的排名、距下一阶段的分差和排行榜
 */
public class WordScoreResponse extends ResponseBase {

    private String msg;
    private DataBean data;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private MyRankingBean myRanking;
        private String xcScore;
        private List<ScoreRankingBean> scoreRankingList;

        public MyRankingBean getMyRanking() {
            return myRanking;
        }

        public void setMyRanking(MyRankingBean myRanking) {
            this.myRanking = myRanking;
        }

        public String getXcScore() {
            return xcScore;
        }

        public void setXcScore(String xcScore) {
            this.xcScore = xcScore;
        }

        public List<ScoreRankingBean> getScoreRankingList() {
            return scoreRankingList;
        }

        public void setScoreRankingList(List<ScoreRankingBean> scoreRankingList) {
            this.scoreRankingList = scoreRankingList;
        }
    }
}
