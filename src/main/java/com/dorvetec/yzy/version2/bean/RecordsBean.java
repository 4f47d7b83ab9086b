package com.dorvetec.yzy.version2.bean;

import java.io.Serializable;

/**
 * 发音明细
 */
public class RecordsBean implements Serializable {
    /**
     * type runs from 0 to 5 in the order listed.
     */
    public int type;// (0 音素 1 音节 2 单词 3 短语 4 句子 5 短文)
    public String doPracticeNumber;
    public int id;
    public String sound_mark_code;
    public int numbers;
    public String sound_mark;
    public int doFlag;
}
