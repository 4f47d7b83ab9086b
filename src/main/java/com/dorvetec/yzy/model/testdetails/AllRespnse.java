/*
 * Models a response in three levels. The top level holds batch and exam values plus a list of
 * DataBean sections, and each section holds its own list of QuestionsBean entries. All classes
 * only store values through getters and setters, with no checks and no defaults beyond Java's:
 * null for objects and lists, 0 for ints and false for the boolean. Lists are returned as the same
 * objects that were stored, so callers that change them change this response as well. To walk
 * every question, go from getData to each section's getQuestions, and check each list for null
 * first.
 */
package com.dorvetec.yzy.model.testdetails;

import com.dorvetec.yzy.net.basenet.ResponseBase;

import java.util.List;

public class AllRespnse extends ResponseBase {

    private String batchId;
    private int examFrom;
    private String spokenId;
    private int status;
    private String waitingPic;
    private int waitingTime;
    /**
     * Null until setData is called; nothing here creates an empty list.
     */
    private List<DataBean> data;

    /**
     * Prints every top-level field. The data list prints through List.toString, which calls each
     * DataBean's toString. DataBean does not override toString, so each entry shows as a class
     * name and hash code rather than its contents.
     */
    @Override
    public String toString() {
        return "AllRespnse{" +
                "batchId='" + batchId + '\'' +
                ", examFrom=" + examFrom +
                ", spokenId='" + spokenId + '\'' +
                ", status=" + status +
                ", waitingPic='" + waitingPic + '\'' +
                ", waitingTime=" + waitingTime +
                ", data=" + data +
                '}';
    }

    public String getBatchId() {
        return batchId;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }

    public int getExamFrom() {
        return examFrom;
    }

    public void setExamFrom(int examFrom) {
        this.examFrom = examFrom;
    }

    public String getSpokenId() {
        return spokenId;
    }

    public void setSpokenId(String spokenId) {
        this.spokenId = spokenId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getWaitingPic() {
        return waitingPic;
    }

    public void setWaitingPic(String waitingPic) {
        this.waitingPic = waitingPic;
    }

    public int getWaitingTime() {
        return waitingTime;
    }

    public void setWaitingTime(int waitingTime) {
        this.waitingTime = waitingTime;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing elements through it
     * changes this response.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One section of the response: text, ids and flags plus its own question list. It is a static
     * nested class, so it can be created without an enclosing AllRespnse.
     */
    public static class DataBean {

        private String direction;
        private String direction_video;
        private String examId;
        /**
         * high_school, type and isObjective are plain ints, so any integer is accepted, and a
         * value that was never set reads as 0, which cannot be told apart from a real 0.
         */
        private int high_school;
        private String id;
        private int type;
        private int isObjective;
        private int score;
        private String titleName;
        /**
         * Like data above, this is null until setQuestions is called.
         */
        private List<QuestionsBean> questions;

        public String getDirection() {
            return direction;
        }

        public void setDirection(String direction) {
            this.direction = direction;
        }

        public String getDirection_video() {
            return direction_video;
        }

        public void setDirection_video(String direction_video) {
            this.direction_video = direction_video;
        }

        public String getExamId() {
            return examId;
        }

        public void setExamId(String examId) {
            this.examId = examId;
        }

        public int getHigh_school() {
            return high_school;
        }

        public void setHigh_school(int high_school) {
            this.high_school = high_school;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getIsObjective() {
            return isObjective;
        }

        public void setIsObjective(int isObjective) {
            this.isObjective = isObjective;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public String getTitleName() {
            return titleName;
        }

        public void setTitleName(String titleName) {
            this.titleName = titleName;
        }

        public List<QuestionsBean> getQuestions() {
            return questions;
        }

        public void setQuestions(List<QuestionsBean> questions) {
            this.questions = questions;
        }

        /**
         * One question within a section: its content, ids, play counters, timing values and the
         * stored answers list.
         */
        public static class QuestionsBean {
            /**
             * a_play_count and v_play_count are separate counters that each start at 0. Nothing in
             * this class increments them, so any counting must be done by callers through the
             * setters.
             */
            private int a_play_count;
            private List<String> answers;//存储音频路径
            private String content;
            private String examInputId;
            private String id;
            private int isExaminput;
            private int score;//该道题目的分值
            private int v_play_count;//该道题目重播的次数
            private int waitTime;//该道题可以重播的间隔时间 秒
            private int overTime;//答题的时间，预留时间 ，
            private int recordTime;//倒计时开始的时间 秒

            private String answerDirection;
            /**
             * makeFlag starts as false. Its getter is named isMakeFlag, following the boolean
             * convention, rather than getMakeFlag.
             */
            private boolean makeFlag;


            public int getA_play_count() {
                return a_play_count;
            }

            public void setA_play_count(int a_play_count) {
                this.a_play_count = a_play_count;
            }

            public String getAnswerDirection() {
                return answerDirection;
            }

            public void setAnswerDirection(String answerDirection) {
                this.answerDirection = answerDirection;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getExamInputId() {
                return examInputId;
            }

            public void setExamInputId(String examInputId) {
                this.examInputId = examInputId;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public int getIsExaminput() {
                return isExaminput;
            }

            public void setIsExaminput(int isExaminput) {
                this.isExaminput = isExaminput;
            }

            public boolean isMakeFlag() {
                return makeFlag;
            }

            public void setMakeFlag(boolean makeFlag) {
                this.makeFlag = makeFlag;
            }


            public int getOverTime() {
                return overTime;
            }

            /**
             * overTime, recordTime and waitTime are plain ints with no range check, so zero or
             * negative values pass through unchanged.
             */
            public void setOverTime(int overTime) {
                this.overTime = overTime;
            }

            public int getRecordTime() {
                return recordTime;
            }

            public void setRecordTime(int recordTime) {
                this.recordTime = recordTime;
            }

            public int getScore() {
                return score;
            }

            public void setScore(int score) {
                this.score = score;
            }

            public int getV_play_count() {
                return v_play_count;
            }

            public void setV_play_count(int v_play_count) {
                this.v_play_count = v_play_count;
            }

            public int getWaitTime() {
                return waitTime;
            }

            public void setWaitTime(int waitTime) {
                this.waitTime = waitTime;
            }

            /**
             * Returns the stored list directly, or null when setAnswers was never called.
             */
            public List<String> getAnswers() {
                return answers;
            }

            public void setAnswers(List<String> answers) {
                this.answers = answers;
            }
        }
    }
}
