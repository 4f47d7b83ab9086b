/*
 * One level's word list: data holds one DataBean per word, and getters expose its spelling,
 * phonetic symbol, word class, meaning and audio path. DataBean implements Serializable, so a word
 * list can be written with Java serialization. All fields are Strings with no initializer, and the
 * list itself may be null.
 */
package com.dorvetec.yzy.net.response;

import com.dorvetec.yzy.net.basenet.ResponseBase;

import java.io.Serializable;
import java.util.List;

/**
 * 游戏关卡（词库）的单词列表
 */
public class WordByLibraryData extends ResponseBase {

    private String msg;
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Each field of DataBean stays null unless the response sets it.
     */
    public static class DataBean implements Serializable {
        private String word;
        private String soundmark;
        private String wordClass;
        private String wordExplain;
        private String audioPath;
        private String sentence;
        private String sentenceExplain;

        public String getWord() {
            return word;
        }

        public String getSoundmark() {
            return soundmark;
        }

        public String getWordClass() {
            return wordClass;
        }

        public String getWordExplain() {
            return wordExplain;
        }

        public String getAudioPath() {
            return audioPath;
        }
    }
}
