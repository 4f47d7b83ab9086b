/*
 * Recite page for a wrong-book word. The base removes the word on a pass and posts the right or
 * wrong message itself.
 */
package com.dorvetec.yzy.view.fragment;

import com.dorvetec.yzy.model.word.PracticeWord;

/**
 * 错词本·背诵（WordWrongReciteActivity）：读对了从错词本移除并发 4370，读错发 4371。
 */
public class WordReciteFragment3 extends WordScoreFragment {


    public WordReciteFragment3() {
        super(true);
    }

    public static WordReciteFragment3 newIntence(PracticeWord word) {
        return withWrongWord(new WordReciteFragment3(), word);
    }

}
