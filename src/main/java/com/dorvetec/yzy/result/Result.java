package com.dorvetec.yzy.result;

import com.dorvetec.yzy.result.entity.Sentence;

import java.util.ArrayList;

/**
 * The parsed result of one iFlytek speech evaluation (ISE): the total score of the text (0 to 5)
 * and its sentences with their words.
 */
public class Result {
    /**
     * 总分
     */
    public float total_score;
    /**
     * 评测的文本内容
     */
    public String content;
    /**
     * 是否被拒绝（乱读）
     */
    public boolean is_rejected;
    /**
     * XmlResultParser sets this to an empty list before it adds any sentence.
     */
    public ArrayList<Sentence> sentences;
}
