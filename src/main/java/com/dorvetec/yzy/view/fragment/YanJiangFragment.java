/*
 * Keeps every behavior of SentenceBookFragment; only the factory differs, creating this class
 * before attaching the arguments built by buildArgs.
 */
package com.dorvetec.yzy.view.fragment;

import androidx.fragment.app.Fragment;

import com.dorvetec.yzy.model.word.SentenceBook;

/**
 * 作用：演讲（一页）。与句子课文同一练习方式（点读 / 连读、跟读评分），宿主为 YanJiangActivity。
 */
public class YanJiangFragment extends SentenceBookFragment {

    public static Fragment newIntence(SentenceBook data, String shopResourceId, int numall, int wordPosition, String homeworkId, String commodityId) {
        YanJiangFragment fragment = new YanJiangFragment();
        // Uses the same argument bundle as the parent class.
        fragment.setArguments(buildArgs(data, shopResourceId, numall, wordPosition, homeworkId, commodityId));
        return fragment;
    }
}
