/*
 * Ranking data: DataBean pairs the user's own MyRankingBean with the list of ScoreRankingBean
 * entries for the board, plus xcScore kept as a String. None of the fields has an initializer, so
 * any getter may return null.
 */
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

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private MyRankingBean myRanking;
        private String xcScore;
        private List<ScoreRankingBean> scoreRankingList;

        public MyRankingBean getMyRanking() {
            return myRanking;
        }

        public String getXcScore() {
            return xcScore;
        }

        public List<ScoreRankingBean> getScoreRankingList() {
            return scoreRankingList;
        }
    }
}
