/*
 * Holds a reply about wrong words: top-level String fields plus a WrongBean. WrongBean's count and
 * its two PracticeWord lists are stored side by side with no link between them, so count is not
 * derived from either list's size.
 */
package com.dorvetec.yzy.net.response;

import com.dorvetec.yzy.model.word.PracticeWord;
import com.dorvetec.yzy.net.basenet.ResponseBase;

import java.util.List;

public class WrongWordBean extends ResponseBase {

    private String msg;
    private String subscribe;
    private String esourceId;
    /**
     * Typed String, so any numeric use needs a parse by the caller, and parsing non-numeric text
     * throws NumberFormatException.
     */
    private String effortsToIndex;
    private WrongBean data;
    private String isAllow;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getSubscribe() {
        return subscribe;
    }

    public void setSubscribe(String subscribe) {
        this.subscribe = subscribe;
    }

    public String getEsourceId() {
        return esourceId;
    }

    public void setEsourceId(String esourceId) {
        this.esourceId = esourceId;
    }

    public String getEffortsToIndex() {
        return effortsToIndex;
    }

    public void setEffortsToIndex(String effortsToIndex) {
        this.effortsToIndex = effortsToIndex;
    }

    public String getIsAllow() {
        return isAllow;
    }

    public void setIsAllow(String isAllow) {
        this.isAllow = isAllow;
    }

    public WrongBean getData() {
        return data;
    }

    public void setData(WrongBean data) {
        this.data = data;
    }

    /**
     * An inner, non-static class, so each WrongBean keeps an implicit reference to a
     * WrongWordBean. Code outside needs an outer instance, as in outer.new WrongBean(), to create
     * one.
     */
    public class WrongBean {

        private int count;
        private List<PracticeWord> list;
        private List<PracticeWord> wordList;

        public List<PracticeWord> getWordList() {
            return wordList;
        }

        public void setWordList(List<PracticeWord> wordList) {
            this.wordList = wordList;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public List<PracticeWord> getList() {
            return list;
        }

        public void setList(List<PracticeWord> list) {
            this.list = list;
        }
    }
}
