package com.dorvetec.yzy.net.response;

import com.dorvetec.yzy.model.word.Word;
import com.dorvetec.yzy.net.basenet.ResponseBase;

/**
 * 单词详情 (GetWordDetailsRequest): the word the server holds under the asked spelling.
 */
public class WordDetailsData extends ResponseBase {

    private String msg;
    /**
     * The word model for the asked spelling, or null when absent.
     */
    private Word data;

    public Word getData() {
        return data;
    }
}
