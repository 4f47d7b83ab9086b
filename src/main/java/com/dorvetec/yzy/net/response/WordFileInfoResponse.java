/*
 * Holds a message, three Object-typed values and a static DataBean of five per-type counts plus a
 * total, all as Strings. Only getters and setters exist, so total is whatever was set and is never
 * computed here from the type counts.
 */
package com.dorvetec.yzy.net.response;

import com.dorvetec.yzy.net.basenet.ResponseBase;

/**
 * 词库统计数据集合
 */
public class WordFileInfoResponse extends ResponseBase {

    private String msg;
    private Object subscribe;
    private Object resourceId;
    /**
     * Typed Object, so readers must check its runtime type before casting.
     */
    private Object effortsToIndex;

    /**
     * Null until setData is called; getData returns that same DataBean reference, not a copy.
     */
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

    public Object getSubscribe() {
        return subscribe;
    }

    public void setSubscribe(Object subscribe) {
        this.subscribe = subscribe;
    }

    public Object getResourceId() {
        return resourceId;
    }

    public void setResourceId(Object resourceId) {
        this.resourceId = resourceId;
    }

    public Object getEffortsToIndex() {
        return effortsToIndex;
    }

    public void setEffortsToIndex(Object effortsToIndex) {
        this.effortsToIndex = effortsToIndex;
    }

    /**
     * A static nested class, separate from the other DataBean classes in this package; the field
     * order here does not follow the numbering.
     */
    public static class DataBean {
        private String type1Count;
        private String type3Count;
        /**
         * Stored, not derived: with each of type1Count through type5Count set to "2", total still
         * reads whatever setTotal received, not "10".
         */
        private String total;
        private String type2Count;
        private String type5Count;
        private String type4Count;

        public String getType1Count() {
            return type1Count;
        }

        public void setType1Count(String type1Count) {
            this.type1Count = type1Count;
        }

        public String getType3Count() {
            return type3Count;
        }

        public void setType3Count(String type3Count) {
            this.type3Count = type3Count;
        }

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public String getType2Count() {
            return type2Count;
        }

        public void setType2Count(String type2Count) {
            this.type2Count = type2Count;
        }

        public String getType5Count() {
            return type5Count;
        }

        public void setType5Count(String type5Count) {
            this.type5Count = type5Count;
        }

        public String getType4Count() {
            return type4Count;
        }

        public void setType4Count(String type4Count) {
            this.type4Count = type4Count;
        }
    }
}
