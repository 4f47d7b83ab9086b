/*
 * Holds a message, three Object-typed values, a top-level wordList and a static DataBean that
 * carries its own int effortsToIndex and list. The same names thus occur at two levels, and each
 * pair is two separate fields that are never synced.
 */
package com.dorvetec.yzy.net.response;

import com.dorvetec.yzy.net.basenet.ResponseBase;

import java.util.List;

public class WordFileByType extends ResponseBase {

    private String msg;
    private Object subscribe;
    private Object resourceId;
    /**
     * Typed Object, unlike DataBean's int field of the same name; the outer one reads null when
     * unset and the inner one reads 0.
     */
    private Object effortsToIndex;

    private DataBean data;
    /**
     * Separate from data.list, even though both hold WordListByNum.
     */
    private List<WordListByNum> wordList;

    public List<WordListByNum> getWordList() {
        return wordList;
    }

    public void setWordList(List<WordListByNum> wordList) {
        this.wordList = wordList;
    }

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
     * A static nested class, so it is created without an enclosing WordFileByType.
     */
    public static class DataBean {
        private int effortsToIndex;

        private List<WordListByNum> list;

        public int getEffortsToIndex() {
            return effortsToIndex;
        }

        public void setEffortsToIndex(int effortsToIndex) {
            this.effortsToIndex = effortsToIndex;
        }

        public List<WordListByNum> getList() {
            return list;
        }

        public void setList(List<WordListByNum> list) {
            this.list = list;
        }

    }
}
