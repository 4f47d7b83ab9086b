package com.dorvetec.yzy.model.word;

/**
 * 单词积分排名的一行：名次、用户名、等级（星数）、等级名称和总积分
 */
public class MyRankingBean {

    private String sequence;
    private String userName;
    private String level;
    private String levelName;
    private String totalScore;

    public String getSequence() {
        return sequence;
    }

    public void setSequence(String sequence) {
        this.sequence = sequence;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getLevelName() {
        return levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public String getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(String totalScore) {
        this.totalScore = totalScore;
    }
}
