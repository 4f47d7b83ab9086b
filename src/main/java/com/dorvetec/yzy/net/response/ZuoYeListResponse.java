/*
 * Stores a homework list reply: a hasHomework flag, an endTime string and a list of WorksBean
 * entries. Each entry describes one item by id, name, type, completion flag, completion time, rate
 * and user id, and values are only stored and returned.
 */
package com.dorvetec.yzy.net.response;

import com.dorvetec.yzy.net.basenet.ResponseBase;

import java.util.List;

public class ZuoYeListResponse extends ResponseBase {

    /**
     * Independent of works; nothing keeps hasHomework false when the list is null or empty.
     */
    private boolean hasHomework;
    private String endTime;
    private List<WorksBean> works;

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public boolean isHasHomework() {
        return hasHomework;
    }

    public void setHasHomework(boolean hasHomework) {
        this.hasHomework = hasHomework;
    }

    public List<WorksBean> getWorks() {
        return works;
    }

    public void setWorks(List<WorksBean> works) {
        this.works = works;
    }

    /**
     * Static nested, so entries can be built without an outer instance. isComplete is an int
     * rather than a boolean, and completeTime and rate are typed Object, so a reader must check
     * their runtime type before casting.
     */
    public static class WorksBean {

        /**
         * The underscore in the name carries over to its accessors, getHomework_name and
         * setHomework_name.
         */
        private String homework_name;
        private int homeworkId;
        private int type;
        private int isComplete;
        private Object completeTime;
        private Object rate;
        private String userId;

        public Object getCompleteTime() {
            return completeTime;
        }

        public void setCompleteTime(Object completeTime) {
            this.completeTime = completeTime;
        }

        public int getHomeworkId() {
            return homeworkId;
        }

        public void setHomeworkId(int homeworkId) {
            this.homeworkId = homeworkId;
        }

        public String getHomework_name() {
            return homework_name;
        }

        public void setHomework_name(String homework_name) {
            this.homework_name = homework_name;
        }

        public int getIsComplete() {
            return isComplete;
        }

        public void setIsComplete(int isComplete) {
            this.isComplete = isComplete;

        }

        public Object getRate() {
            return rate;
        }

        public void setRate(Object rate) {
            this.rate = rate;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
