/*
 * Holds a message, three Object-typed values and a static DataBean of four counts stored as
 * Strings. It has the same outer fields as WordFileByType minus wordList, but its DataBean is a
 * different class that holds counts instead of a word list.
 */
package com.dorvetec.yzy.net.response;

import com.dorvetec.yzy.net.basenet.ResponseBase;

public class WordFileByTypeResponse extends ResponseBase {

    private String msg;
    private Object subscribe;
    private Object resourceId;
    /**
     * Typed Object: readers must check whether it holds a number, a string or nothing before use.
     */
    private Object effortsToIndex;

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
     * Distinct from WordFileByType.DataBean despite the shared simple name; imports must pick the
     * right outer class.
     */
    public static class DataBean {
        /**
         * Counts are text, so sums need parsing: newCount "3" and rememberCount "5" give 8 only
         * after Integer.parseInt, while "3" + "5" concatenates to "35".
         */
        private String newCount;
        private String recessionCount;
        private String typeTotal;
        private String rememberCount;

        public String getRememberCount() {
            return rememberCount;
        }

        public void setRememberCount(String rememberCount) {
            this.rememberCount = rememberCount;
        }

        public String getNewCount() {
            return newCount;
        }

        public void setNewCount(String newCount) {
            this.newCount = newCount;
        }

        public String getRecessionCount() {
            return recessionCount;
        }

        public void setRecessionCount(String recessionCount) {
            this.recessionCount = recessionCount;
        }

        public String getTypeTotal() {
            return typeTotal;
        }

        public void setTypeTotal(String typeTotal) {
            this.typeTotal = typeTotal;
        }
    }
}
