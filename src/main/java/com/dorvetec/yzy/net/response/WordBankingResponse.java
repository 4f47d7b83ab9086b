/*
 * Wraps one WordBankingBean, a Serializable record of a user id, a creation time and three int
 * totals. The bean has only getters and setters, so the totals are never derived here; they hold
 * whatever was set, or 0.
 */
package com.dorvetec.yzy.net.response;

import com.dorvetec.yzy.net.basenet.ResponseBase;

import java.io.Serializable;

public class WordBankingResponse extends ResponseBase {

    /**
     * Null until setWordBanking is called; readers must check it before calling the bean's
     * getters.
     */
    private WordBankingBean wordBanking;

    public WordBankingBean getWordBanking() {
        return wordBanking;
    }

    public void setWordBanking(WordBankingBean wordBanking) {
        this.wordBanking = wordBanking;
    }

    /**
     * A static nested Serializable class; every field is a String or a primitive, all of which
     * Java serialization can write.
     */
    public static class WordBankingBean implements Serializable {
        /**
         * A long, so values beyond the int range, such as 1,000,000,000,000, fit; it is 0 until
         * set.
         */
        private long createTime;
        private int understandExplanTotal;
        private int practiceTotal;
        private int redressTotal;
        /**用户ID*/
        private String userId;

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public int getPracticeTotal() {
            return practiceTotal;
        }

        public void setPracticeTotal(int practiceTotal) {
            this.practiceTotal = practiceTotal;
        }

        public int getRedressTotal() {
            return redressTotal;
        }

        public void setRedressTotal(int redressTotal) {
            this.redressTotal = redressTotal;
        }

        public int getUnderstandExplanTotal() {
            return understandExplanTotal;
        }

        public void setUnderstandExplanTotal(int understandExplanTotal) {
            this.understandExplanTotal = understandExplanTotal;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
