/*
 * Wraps one HomeInfo body of six String fields, read and written through plain getters and setters
 * with no checks or conversion.
 */
package com.dorvetec.yzy.net.response;

import com.dorvetec.yzy.net.basenet.ResponseBase;

public class HomeInfoResponse extends ResponseBase {

    public HomeInfo getData() {
        return data;
    }

    public void setData(HomeInfo data) {
        this.data = data;
    }

    /**
     * Null until setData is called; getData then returns the same reference that was stored.
     */
    private HomeInfo data;

    /**
     * A non-static inner class, so a HomeInfo can only be created through an enclosing
     * HomeInfoResponse instance.
     */
    public class HomeInfo{
        private String homeworkEndTime;
        private String isShow;
        /**
         * Spelled with a lower-case i, unlike effortsToIndex in HomePageResponse; the two names
         * are not interchangeable.
         */
        private String effortsToindex;
        /**
         * Counts are held as text, so arithmetic needs parsing: Integer.parseInt("12") gives 12,
         * while null or "abc" throws NumberFormatException.
         */
        private String myWordCount;
        private String homeworkCount;
        private String studyCount;

        public String getEffortsToindex() {
            return effortsToindex;
        }

        public void setEffortsToindex(String effortsToindex) {
            this.effortsToindex = effortsToindex;
        }

        public String getHomeworkCount() {
            return homeworkCount;
        }

        public void setHomeworkCount(String homeworkCount) {
            this.homeworkCount = homeworkCount;
        }

        public String getHomeworkEndTime() {
            return homeworkEndTime;
        }

        public void setHomeworkEndTime(String homeworkEndTime) {
            this.homeworkEndTime = homeworkEndTime;
        }

        public String getIsShow() {
            return isShow;
        }

        public void setIsShow(String isShow) {
            this.isShow = isShow;
        }

        public String getMyWordCount() {
            return myWordCount;
        }

        public void setMyWordCount(String myWordCount) {
            this.myWordCount = myWordCount;
        }

        public String getStudyCount() {
            return studyCount;
        }

        public void setStudyCount(String studyCount) {
            this.studyCount = studyCount;
        }
    }

}
