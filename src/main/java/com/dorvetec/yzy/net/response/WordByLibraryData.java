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

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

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

        public void setWord(String word) {
            this.word = word;
        }

        public String getSoundmark() {
            return soundmark;
        }

        public void setSoundmark(String soundmark) {
            this.soundmark = soundmark;
        }

        public String getWordClass() {
            return wordClass;
        }

        public void setWordClass(String wordClass) {
            this.wordClass = wordClass;
        }

        public String getWordExplain() {
            return wordExplain;
        }

        public void setWordExplain(String wordExplain) {
            this.wordExplain = wordExplain;
        }

        public String getAudioPath() {
            return audioPath;
        }

        public void setAudioPath(String audioPath) {
            this.audioPath = audioPath;
        }

        public String getSentence() {
            return sentence;
        }

        public void setSentence(String sentence) {
            this.sentence = sentence;
        }

        public String getSentenceExplain() {
            return sentenceExplain;
        }

        public void setSentenceExplain(String sentenceExplain) {
            this.sentenceExplain = sentenceExplain;
        }
    }
}
