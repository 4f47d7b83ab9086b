/*
 * Stores an exam-related reply as three lists of model beans plus a hasExampapers flag, added to
 * ResponseBase without any logic.
 */
package com.dorvetec.yzy.net.response;

import com.dorvetec.yzy.model.testdetails.ExampapersBean;
import com.dorvetec.yzy.model.testdetails.ResourceBundleListBean;
import com.dorvetec.yzy.model.testdetails.VocabularyResourceLibraryList;
import com.dorvetec.yzy.net.basenet.ResponseBase;

import java.util.List;

public class ZuoYeExamResponse extends ResponseBase {

    /**
     * Kept separately from the exampapers list and never checked against it, so the flag can be
     * true while the list is null or empty. A caller should test the list itself before indexing
     * into it.
     */
    private boolean hasExampapers;
    private List<ExampapersBean> exampapers;
    private List<ResourceBundleListBean> resourceBundleList;

    private List<VocabularyResourceLibraryList> vocabularyResourceLibraryList;

    public List<VocabularyResourceLibraryList> getVocabularyResourceLibraryList() {
        return vocabularyResourceLibraryList;
    }

    public void setVocabularyResourceLibraryList(List<VocabularyResourceLibraryList> vocabularyResourceLibraryList) {
        this.vocabularyResourceLibraryList = vocabularyResourceLibraryList;
    }

    /**
     * Follows the is-prefix pattern for boolean getters, which gives isHasExampapers for a field
     * named hasExampapers.
     */
    public boolean isHasExampapers() {
        return hasExampapers;
    }

    public void setHasExampapers(boolean hasExampapers) {
        this.hasExampapers = hasExampapers;
    }

    public List<ExampapersBean> getExampapers() {
        return exampapers;
    }

    public void setExampapers(List<ExampapersBean> exampapers) {
        this.exampapers = exampapers;
    }

    public List<ResourceBundleListBean> getResourceBundleList() {
        return resourceBundleList;
    }

    public void setResourceBundleList(List<ResourceBundleListBean> resourceBundleList) {
        this.resourceBundleList = resourceBundleList;
    }
}
