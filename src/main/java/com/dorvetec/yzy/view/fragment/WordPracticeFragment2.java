/*
 * Flash-read stage page. It uses the pronunciation layout (false) and hands each result to
 * postBlastResult with stage 1, which marks the word and saves it to the error book on a fail.
 */
package com.dorvetec.yzy.view.fragment;

import com.dorvetec.yzy.net.response.WordListByNum;

/**
 * 单词爆破·闪读（WordReciteActivity2 第一阶段）：听原音、按住跟读、打分。
 * 及格发 4370、不及格发 4371（数据 1），不及格的单词记入错词本（发音）。
 */
public class WordPracticeFragment2 extends WordScoreFragment {


    public WordPracticeFragment2() {
        super(false);
    }

    public static WordPracticeFragment2 newIntence(WordListByNum word, String resourceId, String homeworkid, String booknum) {
        return withBookWord(new WordPracticeFragment2(), word, resourceId, homeworkid, booknum);
    }


    @Override
    protected void onScored(boolean pass) {
        postBlastResult(pass, 1);
    }
}
