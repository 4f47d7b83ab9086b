/*
 * Serializable data holder for one word chapter: chapter-level details plus a list of WordListBean
 * entries, each holding one word with its soundmark, explanation and two path strings. Every
 * member is a plain getter or setter with no validation, copying or derived state, so setWordList
 * keeps the caller's own list and later changes to that list show through getWordList.
 */
package com.dorvetec.yzy.model.word;

import java.io.Serializable;
import java.util.List;

/**
 * 单词章节
 */

public class WordChapter implements Serializable{

    /**
     * No range is enforced; any double, including a negative value or one above 100, is kept
     * exactly as set.
     */
    private double percentComplete;
    private int vocabularyResourceId;
    private String textbookVersion;
    private String resourceLibraryNum;
    private String resourceLibraryName;
    /**
     * gradeId, term, phase and create_time are typed Object, so they hold whatever value is
     * assigned (number, string or null) and readers must check the runtime type before casting.
     */
    private Object gradeId;
    private Object term;
    private Object phase;
    /**
     * The underscore name carries into getCreate_time and setCreate_time, unlike the createTime
     * field of WordListBean.
     */
    private Object create_time;
    /**
     * Null until setWordList is called; getWordList returns it without a null check.
     */
    private List<WordListBean> wordList;

    public double getPercentComplete() {
        return percentComplete;
    }

    public void setPercentComplete(double percentComplete) {
        this.percentComplete = percentComplete;
    }

    public int getVocabularyResourceId() {
        return vocabularyResourceId;
    }

    public void setVocabularyResourceId(int vocabularyResourceId) {
        this.vocabularyResourceId = vocabularyResourceId;
    }

    public String getTextbookVersion() {
        return textbookVersion;
    }

    public void setTextbookVersion(String textbookVersion) {
        this.textbookVersion = textbookVersion;
    }

    public String getResourceLibraryNum() {
        return resourceLibraryNum;
    }

    public void setResourceLibraryNum(String resourceLibraryNum) {
        this.resourceLibraryNum = resourceLibraryNum;
    }

    public String getResourceLibraryName() {
        return resourceLibraryName;
    }

    public void setResourceLibraryName(String resourceLibraryName) {
        this.resourceLibraryName = resourceLibraryName;
    }

    public Object getGradeId() {
        return gradeId;
    }

    public void setGradeId(Object gradeId) {
        this.gradeId = gradeId;
    }

    public Object getTerm() {
        return term;
    }

    public void setTerm(Object term) {
        this.term = term;
    }

    public Object getPhase() {
        return phase;
    }

    public void setPhase(Object phase) {
        this.phase = phase;
    }

    public Object getCreate_time() {
        return create_time;
    }

    public void setCreate_time(Object create_time) {
        this.create_time = create_time;
    }

    public List<WordListBean> getWordList() {
        return wordList;
    }

    public void setWordList(List<WordListBean> wordList) {
        this.wordList = wordList;
    }

    /**
     * Static nested, so entries can be built without an enclosing WordChapter; it implements
     * Serializable itself because Java serialization of the outer wordList needs every element to
     * be serializable.
     */
    public static class WordListBean implements Serializable {

        /**
         * An int, so it reads 0 when never set rather than null.
         */
        private int wordId;
        private String word;
        private String soundmark;
        private Object wordClass;
        /**
         * Stored as given; nothing in this class sorts or filters by it.
         */
        private int weight;
        private Object phaseCode;
        private String wordExplain;
        private Object createTime;
        private Object createBy;
        private Object description;
        /**
         * readPath and audioPath are independent strings that are neither checked nor resolved
         * here and stay null until set.
         */
        private String readPath;
        private String audioPath;

        public String getReadPath() {
            return readPath;
        }

        public void setReadPath(String readPath) {
            this.readPath = readPath;
        }

        public int getWordId() {
            return wordId;
        }

        public void setWordId(int wordId) {
            this.wordId = wordId;
        }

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

        public Object getWordClass() {
            return wordClass;
        }

        public void setWordClass(Object wordClass) {
            this.wordClass = wordClass;
        }

        public int getWeight() {
            return weight;
        }

        public void setWeight(int weight) {
            this.weight = weight;
        }

        public Object getPhaseCode() {
            return phaseCode;
        }

        public void setPhaseCode(Object phaseCode) {
            this.phaseCode = phaseCode;
        }

        public String getWordExplain() {
            return wordExplain;
        }

        public void setWordExplain(String wordExplain) {
            this.wordExplain = wordExplain;
        }

        public Object getCreateTime() {
            return createTime;
        }

        public void setCreateTime(Object createTime) {
            this.createTime = createTime;
        }

        public Object getCreateBy() {
            return createBy;
        }

        public void setCreateBy(Object createBy) {
            this.createBy = createBy;
        }

        public Object getDescription() {
            return description;
        }

        public void setDescription(Object description) {
            this.description = description;
        }

        public String getAudioPath() {
            return audioPath;
        }

        public void setAudioPath(String audioPath) {
            this.audioPath = audioPath;
        }
    }
}
