/*
 * Models a result reply built from three levels of nested holders. The top level carries msg, an
 * untyped subscribe value and a DataBean. DataBean holds the first-place user's details, a game
 * ranking entry, and the number and name of the next resource library, and the two leaf beans keep
 * those details as plain fields. Each level only stores and returns values, and the hand-written
 * toString methods chain downward, so printing the top object prints the whole tree. None of these
 * classes implements Serializable.
 */
package com.dorvetec.yzy.net.response;

import com.dorvetec.yzy.net.basenet.ResponseBase;

public class WordResultReaponse extends ResponseBase {

    private String msg;
    private Object subscribe;
    private DataBean data;

    /**
     * With msg "ok", data null and subscribe null this yields WordResultReaponse{msg='ok',
     * data=null, subscribe=null}. A null msg prints as msg='null' inside the quotes, and a
     * non-null data is rendered through DataBean.toString.
     */
    @Override
    public String toString() {
        return "WordResultReaponse{" +
                "msg='" + msg + '\'' +
                ", data=" + data +
                ", subscribe=" + subscribe +
                '}';
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public Object getSubscribe() {
        return subscribe;
    }

    public void setSubscribe(Object subscribe) {
        this.subscribe = subscribe;
    }

    /**
     * Static nested, so it can be created without an outer WordResultReaponse instance. Its fields
     * all start null until set.
     */
    public static class DataBean {

        /**
         * Prints firstUserInfo and wordGameRanking through their own toString, or as null,
         * followed by the quoted next library number.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "firstUserInfo=" + firstUserInfo +
                    ", wordGameRanking=" + wordGameRanking +
                    ", nextResourceLibraryNum='" + nextResourceLibraryNum + '\'' +
                    '}';
        }

        /**
         * resourceLibraryName
         * resourceLibraryNum
         * userName
         * avatar
         */

        private FirstUserInfoBean firstUserInfo;
        private String nextResourceLibraryNum;
        private String nextResourceLibraryName;
        /**
         * userId
         * resourceLibraryNum
         * batchNumber
         * stars
         * ageScore
         * createTime
         * persons
         */

        private WordGameRankingBean wordGameRanking;

        public String getNextResourceLibraryName() {
            return nextResourceLibraryName;
        }

        public void setNextResourceLibraryName(String nextResourceLibraryName) {
            this.nextResourceLibraryName = nextResourceLibraryName;
        }

        public String getNextResourceLibraryNum() {
            return nextResourceLibraryNum;
        }

        public void setNextResourceLibraryNum(String nextResourceLibraryNum) {
            this.nextResourceLibraryNum = nextResourceLibraryNum;
        }

        public FirstUserInfoBean getFirstUserInfo() {
            return firstUserInfo;
        }

        public void setFirstUserInfo(FirstUserInfoBean firstUserInfo) {
            this.firstUserInfo = firstUserInfo;
        }

        public WordGameRankingBean getWordGameRanking() {
            return wordGameRanking;
        }

        public void setWordGameRanking(WordGameRankingBean wordGameRanking) {
            this.wordGameRanking = wordGameRanking;
        }

        /**
         * Holder for the first-place entry. All four fields are Strings that default to null, and
         * toString quotes each one, so a missing name prints as userName='null'.
         */
        public static class FirstUserInfoBean {
            private String resourceLibraryName;
            private String avatar;              //头像
            private String resourceLibraryNum;
            private String userName;  //第一名姓名

            @Override
            public String toString() {
                return "FirstUserInfoBean{" +
                        "resourceLibraryName='" + resourceLibraryName + '\'' +
                        ", avatar='" + avatar + '\'' +
                        ", resourceLibraryNum='" + resourceLibraryNum + '\'' +
                        ", userName='" + userName + '\'' +
                        '}';
            }

            public String getResourceLibraryName() {
                return resourceLibraryName;
            }

            public void setResourceLibraryName(String resourceLibraryName) {
                this.resourceLibraryName = resourceLibraryName;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getResourceLibraryNum() {
                return resourceLibraryNum;
            }

            public void setResourceLibraryNum(String resourceLibraryNum) {
                this.resourceLibraryNum = resourceLibraryNum;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }
        }

        /**
         * Ranking entry mixing primitive and String fields. The primitives start at 0 or 0.0, so
         * an unset stars or persons reads 0 rather than null.
         */
        public static class WordGameRankingBean {
            private String userId;
            private String resourceLibraryNum;
            private String batchNumber;
            private int stars;    //星级评定
            private double ageScore;
            /**
             * A long, unlike the Object-typed createTime fields in the word records; nothing here
             * fixes its unit.
             */
            private long createTime;
            private int persons;
            private String resourceLibraryName;

            /**
             * Strings are printed quoted and numbers unquoted. For example, stars 3 and ageScore
             * 95 print as stars=3, ageScore=95.0, because a double always renders with a decimal
             * part.
             */
            @Override
            public String toString() {
                return "WordGameRankingBean{" +
                        "userId='" + userId + '\'' +
                        ", resourceLibraryNum='" + resourceLibraryNum + '\'' +
                        ", batchNumber='" + batchNumber + '\'' +
                        ", stars=" + stars +
                        ", ageScore=" + ageScore +
                        ", createTime=" + createTime +
                        ", persons=" + persons +
                        '}';
            }

            /**
             * setAgeScore is overloaded: this version takes a double, and the int version further
             * down widens its argument into the same field. By Java overload resolution,
             * setAgeScore(90) binds to the int version and setAgeScore(90.5) binds here; either
             * way getAgeScore returns a double.
             */
            public void setAgeScore(double ageScore) {
                this.ageScore = ageScore;
            }

            public String getResourceLibraryName() {
                return resourceLibraryName;
            }

            public void setResourceLibraryName(String resourceLibraryName) {
                this.resourceLibraryName = resourceLibraryName;
            }

            public String getUserId() {
                return userId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public String getResourceLibraryNum() {
                return resourceLibraryNum;
            }

            public void setResourceLibraryNum(String resourceLibraryNum) {
                this.resourceLibraryNum = resourceLibraryNum;
            }

            public String getBatchNumber() {
                return batchNumber;
            }

            public void setBatchNumber(String batchNumber) {
                this.batchNumber = batchNumber;
            }

            public int getStars() {
                return stars;
            }

            public void setStars(int stars) {
                this.stars = stars;
            }

            public double getAgeScore() {
                return ageScore;
            }

            /**
             * The int argument is widened to double on assignment, so 90 is stored as 90.0.
             */
            public void setAgeScore(int ageScore) {
                this.ageScore = ageScore;
            }

            public long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public int getPersons() {
                return persons;
            }

            public void setPersons(int persons) {
                this.persons = persons;
            }
        }
    }
}
