/*
 * Pronunciation-practice page that adds only construction. It passes false for the practice layout
 * and keeps the empty base onScored, so all display and uploads come from WordScoreFragment.
 */
package com.dorvetec.yzy.view.fragment;

import com.dorvetec.yzy.net.response.WordListByNum;

/**
 * 单词发音练习（WordShowPracticeActivity）：听原音，按住录音，按单词打分，
 * 结果按批次（TIME）存到服务器，供发音报告使用；宿主不收答题消息，只看报告。
 */
public class WordPracticeFragment extends WordScoreFragment {


    public WordPracticeFragment() {
        super(false);
    }

    public static WordPracticeFragment newIntence(WordListByNum word, String resourceId, String homeworkid, String booknum) {
        return withBookWord(new WordPracticeFragment(), word, resourceId, homeworkid, booknum);
    }

}
