/*
 * Recite stage page of the word-blast flow. Passing true hides the spelling until scoring. Each
 * result goes to postBlastResult with stage 2, and a failed word is saved through
 * SaveErrorWordRequest.
 */
package com.dorvetec.yzy.view.fragment;

import com.dorvetec.yzy.net.response.WordListByNum;

/**
 * 单词爆破·背诵（WordReciteActivity2 第二阶段）：看词义说出单词。
 * 及格发 4370、不及格发 4371（数据 2），不及格的单词记入错词本（背诵）。
 */
public class WordReciteFragment2 extends WordScoreFragment {


    public WordReciteFragment2() {
        super(true);
    }

    public static WordReciteFragment2 newIntence(WordListByNum word, String resourceId, String homeworkid, String booknum) {
        return withBookWord(new WordReciteFragment2(), word, resourceId, homeworkid, booknum);
    }


    @Override
    protected void onScored(boolean pass) {
        postBlastResult(pass, 2);
    }
}
