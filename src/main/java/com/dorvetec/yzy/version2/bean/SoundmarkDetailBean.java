/*
 * Serializable, so it can go into an Intent extra or a Bundle together with its word list. Its
 * public fields are read directly or through the two getters, which return the stored values
 * unchanged; wordList stays null unless it is set.
 */
package com.dorvetec.yzy.version2.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 音标详情：真人发音视频和练习单词
 */
public class SoundmarkDetailBean implements Serializable {
    public String video_path;// 真人发音视频
    public int type;// 1 单元音 2 双元音 3 辅音
    public String sound_mark;
    public String sound_mark_code;
    public List<Word> wordList;

    public int getType() {
        return type;
    }

    public List<Word> getWordList() {
        return wordList;
    }

    /**
     * Must be Serializable too, because the wordList elements are serialized along with the outer
     * object.
     */
    public static class Word implements Serializable {
        public String word;
        public String app_img_path;// 单词图片
        public String audio_path;// 单词示范音频
        public int fraction;// 保存成功后的得分

        public String getWord() {
            return word;
        }
    }
}
