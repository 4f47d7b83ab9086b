/*
 * All three values are Strings, including the level number, so gameNum is compared or parsed as
 * text. There are no setters, so the values arrive only by deserialization.
 */
package com.dorvetec.yzy.model.word;

import java.io.Serializable;

/**
 * 闯关地图（H5）点一关时传来的关卡信息：关卡序号、关卡名称、活动 ID。
 */
public class WordInfo implements Serializable {

    private String gameNum;
    private String gameName;
    private String activityId;

    public String getGameNum() {
        return gameNum;
    }

    public String getGameName() {
        return gameName;
    }

    public String getActivityId() {
        return activityId;
    }
}
