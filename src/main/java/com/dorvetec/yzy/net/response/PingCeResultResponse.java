package com.dorvetec.yzy.net.response;

import com.dorvetec.yzy.net.basenet.ResponseBase;

import java.util.List;

/**
 * 评测结果: the scored words of an evaluation, shown by PingCeResultAdapter (one row per word).
 */
public class PingCeResultResponse extends ResponseBase {

    /**
     * Stays null when the response carries no data, and there is no setter.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * One entry per word, in the order the adapter shows them.
         */
        private List<WordListBean> wordList;

        public List<WordListBean> getWordList() {
            return wordList;
        }

        public static class WordListBean {
            /**
             * 单词、音标、词意, one per line
             */
            private String wordDetail;
            /**
             * The score is a string, so parse it before comparing or doing sums.
             */
            private String score;

            public String getWordDetail() {
                return wordDetail;
            }

            public String getScore() {
                return score;
            }
        }
    }
}
