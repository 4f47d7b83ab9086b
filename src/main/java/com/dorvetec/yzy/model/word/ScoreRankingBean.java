/*
 * Has the same fields as MyRankingBean, each held as a String, so rank, level and score must be
 * parsed before numeric use; as text, "10" sorts before "9".
 */
package com.dorvetec.yzy.model.word;

/**
 * 单词积分排名的一行：名次、用户名、等级（星数）、等级名称和总积分
 */
public class ScoreRankingBean {

    private String sequence;
    private String userName;
    private String level;
    private String levelName;
    private String totalScore;

    public String getSequence() {
        return sequence;
    }

    public String getUserName() {
        return userName;
    }

    public String getLevel() {
        return level;
    }

    public String getLevelName() {
        return levelName;
    }

    public String getTotalScore() {
        return totalScore;
    }
}
