/*
 * Holds a message, two WordListByNum lists, an int effortsToIndex and two Object-typed values.
 * Every member is a plain getter or setter, so nothing here fills one list from the other.
 */
package com.dorvetec.yzy.net.response;

import com.dorvetec.yzy.net.basenet.ResponseBase;

import java.util.List;

public class WordByNumData extends ResponseBase {

    private String msg;
    private Object subscribe;
    private Object resourceId;
    /**
     * A primitive int: it reads 0 when never set, where WordFileByType's Object version would read
     * null.
     */
    private int effortsToIndex;
    private List<WordListByNum> data;
    /**
     * Independent of data; code that needs both must set both.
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

    public int getEffortsToIndex() {
        return effortsToIndex;
    }

    public void setEffortsToIndex(int effortsToIndex) {
        this.effortsToIndex = effortsToIndex;
    }

    public List<WordListByNum> getData() {
        return data;
    }

    public void setData(List<WordListByNum> data) {
        this.data = data;
    }

}
