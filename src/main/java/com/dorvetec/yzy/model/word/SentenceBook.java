/*
 * Holds one page of a text or sentence book: an id, a type code, a picture address and the
 * sentences on the page. Each RelationListBean is one line with speaker, English text,
 * translation, picture and audio. Only wordscore can be written, so a practice score can be stored
 * on the line while the rest stays as loaded. Both classes are Serializable.
 */
package com.dorvetec.yzy.model.word;

import java.io.Serializable;
import java.util.List;

/**
 * 课文/句子教材的一页：textType "1" 为对话列表，"2"/"3" 为单句；relationList 是这一页的句子。
 */
public class SentenceBook implements Serializable {

    private String textId;
    /**
     * A String, so it must be compared with equals against "1", "2" or "3", not with ==.
     */
    private String textType;
    private String textImgUrl;
    /**
     * The getter returns this list itself, which is null when the page has no relationList, so
     * callers should check before iterating.
     */
    private List<RelationListBean> relationList;

    public String getTextId() {
        return textId;
    }

    public String getTextType() {
        return textType;
    }

    public String getTextImgUrl() {
        return textImgUrl;
    }

    public List<RelationListBean> getRelationList() {
        return relationList;
    }

    @Override
    public String toString() {
        return "SentenceBook{" +
                "textId='" + textId + '\'' +
                ", textType='" + textType + '\'' +
                ", textImgUrl='" + textImgUrl + '\'' +
                ", relationList=" + relationList +
                '}';
    }

    /**
     * 一句：说话人、英文、译文、配图、音频，以及练习后得到的分数（wordscore）。
     */
    public static class RelationListBean implements Serializable {
        private String englishUserName;
        private String englishContent;
        private String contentExplain;
        private String dialogImgUrl;
        private String audioPath;
        /**
         * A String that stays null until setWordscore is called or the data supplies it.
         */
        private String wordscore;

        public String getEnglishUserName() {
            return englishUserName;
        }

        public String getEnglishContent() {
            return englishContent;
        }

        public String getContentExplain() {
            return contentExplain;
        }

        public String getDialogImgUrl() {
            return dialogImgUrl;
        }

        public String getAudioPath() {
            return audioPath;
        }

        public String getWordscore() {
            return wordscore;
        }

        /**
         * This is the only setter in either class; it overwrites any earlier score.
         */
        public void setWordscore(String wordscore) {
            this.wordscore = wordscore;
        }

        @Override
        public String toString() {
            // contentExplain and dialogImgUrl are left out of this output.
            return "RelationListBean{" +
                    "englishUserName='" + englishUserName + '\'' +
                    ", englishContent='" + englishContent + '\'' +
                    ", audioPath='" + audioPath + '\'' +
                    ", wordscore='" + wordscore + '\'' +
                    '}';
        }
    }
}
