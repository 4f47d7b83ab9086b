/*
 * Pronunciation page for a wrong-book word. withWrongWord stores only the word, so the base skips
 * batch results and handles removal itself.
 */
package com.dorvetec.yzy.view.fragment;

import com.dorvetec.yzy.model.word.PracticeWord;

/**
 * 错词本·发音（WordShowPracticeActivity2）：读对了从错词本移除并发 4370。
 */
public class WordPracticeFragment3 extends WordScoreFragment {


    public WordPracticeFragment3() {
        super(false);
    }

    public static WordPracticeFragment3 newIntence(PracticeWord word) {
        return withWrongWord(new WordPracticeFragment3(), word);
    }

}
