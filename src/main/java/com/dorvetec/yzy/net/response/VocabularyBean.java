/*
 * Holds a message and two lists of WordListByNum, data and wordList, each with a plain getter and
 * setter and no other logic.
 */
package com.dorvetec.yzy.net.response;

import com.dorvetec.yzy.net.basenet.ResponseBase;

import java.util.List;

public class VocabularyBean extends ResponseBase {

    private String msg;
    private List<WordListByNum> data;
    /**
     * Same element type as data but a separate field; filling one leaves the other null.
     */
    private List<WordListByNum> wordList;

    public List<WordListByNum> getWordList() {
        return wordList;
    }

    public void setWordList(List<WordListByNum> wordList) {
        this.wordList = wordList;
    }

    public List<WordListByNum> getData() {
        return data;
    }

    public void setData(List<WordListByNum> data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }


}
