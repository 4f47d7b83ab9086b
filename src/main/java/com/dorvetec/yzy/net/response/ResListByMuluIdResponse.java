/*
 * Response data for one resource listing: DataBean carries five lists, one per resource kind. The
 * text, sentence and speech lists share ResourceBundleBean, while papers and vocabulary use model
 * types from the testdetails package. None of the list fields has an initializer, so each getter
 * returns null for a list that was never set, and callers check before iterating. DataBean and
 * ResourceBundleBean implement Serializable, so a whole listing can be written with Java
 * serialization.
 */
package com.dorvetec.yzy.net.response;

import com.dorvetec.yzy.model.testdetails.ExampapersBean;
import com.dorvetec.yzy.model.testdetails.VocabularyResourceLibraryList;
import com.dorvetec.yzy.net.basenet.ResponseBase;

import java.io.Serializable;
import java.util.List;

/**
 * 目录下的资源：试卷、课文、句子、演讲、词汇五类
 */
public class ResListByMuluIdResponse extends ResponseBase {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private List<ExampapersBean> exampaperList;// 试卷
        private List<ResourceBundleBean> englishTextList;// 课文
        private List<ResourceBundleBean> sentenceList;// 句子
        private List<ResourceBundleBean> yanjiang;// 演讲
        private List<VocabularyResourceLibraryList> vocabularyResourceLibraryList;// 词汇

        public List<ExampapersBean> getExampaperList() {
            return exampaperList;
        }

        public List<ResourceBundleBean> getEnglishTextList() {
            return englishTextList;
        }

        public List<ResourceBundleBean> getSentenceList() {
            return sentenceList;
        }

        public List<ResourceBundleBean> getYanjiang() {
            return yanjiang;
        }

        public List<VocabularyResourceLibraryList> getVocabularyResourceLibraryList() {
            return vocabularyResourceLibraryList;
        }
    }

    /**
     * 课文 / 句子 / 演讲资源包
     */
    public static class ResourceBundleBean implements Serializable {
        /**
         * These fields are public and read directly; only resourceBundleTitle is private behind a
         * getter.
         */
        public String resource_bundle_id;
        public String resource_bundle_name;
        public String src_type;
        /**
         * The rates and scores are kept as strings as received, so they are parsed before any
         * arithmetic.
         */
        public String do_rate;// 完成率
        public String resourceId;
        public String resourceName;
        /**
         * Despite its name, resourceResultList is a single String, not a list.
         */
        public String resourceResultList;
        public String scoreRate;
        public String avg_score;
        public String answer_last_time;
        public String batchNumber;// 最近一次提交批次
        private String resourceBundleTitle;

        public String getResourceBundleTitle() {
            return resourceBundleTitle;
        }
    }
}
