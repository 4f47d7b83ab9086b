/*
 * Carries speech assessment settings: two integer flags, commented as whether pronunciation and
 * spoken-language evaluation are available, plus an app key string. The flags are ints rather than
 * booleans, as in the sample values above.
 */
package com.dorvetec.yzy.model.kaoshi;

public class PCSourceData {

    /**
     * pronunciation : 0
     * rateChat : 0
     */

    private int pronunciation;//是否有语音评测
    private int rateChat;//是否有口语评测
    /**
     * Included word for word in the toString output, so printing or logging this object also
     * prints the key.
     */
    private String appKey;


    @Override
    public String toString() {
        return "PCSourceData{" +
                "pronunciation=" + pronunciation +
                ", rateChat=" + rateChat +
                ", appKey='" + appKey + '\'' +
                '}';
    }

    public int getPronunciation() {
        return pronunciation;
    }

    public void setPronunciation(int pronunciation) {
        this.pronunciation = pronunciation;
    }

    public int getRateChat() {
        return rateChat;
    }

    public void setRateChat(int rateChat) {
        this.rateChat = rateChat;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }


}
