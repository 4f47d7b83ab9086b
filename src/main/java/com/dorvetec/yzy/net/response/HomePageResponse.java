/*
 * Wraps one static DataBean whose counts and show flag are ints, with a homework end time as a
 * String and newCommodities as an untyped Object. Unlike in HomeInfoResponse, these numbers need
 * no parsing, but an int field cannot tell a missing value from zero.
 */
package com.dorvetec.yzy.net.response;

import com.dorvetec.yzy.net.basenet.ResponseBase;

public class HomePageResponse extends ResponseBase {

    /**
     * Null until setData is called; callers reading the counts must check it first or get a
     * NullPointerException.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * A static nested class, so instances exist without any HomePageResponse.
     */
    public static class DataBean {

        /**
         * A primitive int defaults to 0, so an unset index reads the same as an explicit 0.
         */
        private int effortsToIndex;
        private int studyCount;
        private int homeworkCount;
        private int myWordCount;
        /**
         * Typed Object; readers must check its runtime type before casting.
         */
        private Object newCommodities;
        private String homeworkEndTime;
        private int isShow;

        public int getEffortsToIndex() {
            return effortsToIndex;
        }

        public void setEffortsToIndex(int effortsToIndex) {
            this.effortsToIndex = effortsToIndex;
        }

        public int getStudyCount() {
            return studyCount;
        }

        public void setStudyCount(int studyCount) {
            this.studyCount = studyCount;
        }

        public int getHomeworkCount() {
            return homeworkCount;
        }

        public void setHomeworkCount(int homeworkCount) {
            this.homeworkCount = homeworkCount;
        }

        public int getMyWordCount() {
            return myWordCount;
        }

        public void setMyWordCount(int myWordCount) {
            this.myWordCount = myWordCount;
        }

        public Object getNewCommodities() {
            return newCommodities;
        }

        public void setNewCommodities(Object newCommodities) {
            this.newCommodities = newCommodities;
        }

        public String getHomeworkEndTime() {
            return homeworkEndTime;
        }

        public void setHomeworkEndTime(String homeworkEndTime) {
            this.homeworkEndTime = homeworkEndTime;
        }

        public int getIsShow() {
            return isShow;
        }

        public void setIsShow(int isShow) {
            this.isShow = isShow;
        }
    }
}
