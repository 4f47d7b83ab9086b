/*
 * Response for a homework's attached material, adding to ResponseBase three lists: exam papers,
 * resource bundles and vocabulary entries, each typed by a bean from the testdetails package.
 */
package com.dorvetec.yzy.version2.bean;

import com.dorvetec.yzy.model.testdetails.ExampapersBean;
import com.dorvetec.yzy.model.testdetails.ResourceBundleListBean;
import com.dorvetec.yzy.model.testdetails.VocabularyResourceLibraryList;
import com.dorvetec.yzy.version2.network.response.ResponseBase;

import java.util.List;

/**
 * 作业跟随的试卷列表
 */
public class HomeWorkExamBean extends ResponseBase {
    public List<ExampapersBean> exampaperList;
    public List<ResourceBundleListBean> resourceBundleList;
    public List<VocabularyResourceLibraryList> vocabularyList;

}
