/*
 * Carries two int positions, tiganPosition and timuPosition, plus an examModuleId string, in an
 * EventCenter subclass built with the fixed value 4230.
 */
package com.dorvetec.yzy.message;

import com.dorvetec.yzy.eventbus.EventCenter;

public class SendQuestionIdMessage extends EventCenter {
    private int tiganPosition;
    private int timuPosition;
    private String examModuleId;

    public SendQuestionIdMessage(int tiganPosition, int timuPosition, String examModuleId) {
        // The fixed value 4230 goes to the EventCenter constructor; the three fields are stored as
        // given.
        super(4230);
        this.tiganPosition = tiganPosition;
        this.timuPosition = timuPosition;
        this.examModuleId = examModuleId;
    }

    public int getTiganPosition() {
        return tiganPosition;
    }

    /**
     * All three fields have setters, so a receiver can change the payload after the event is
     * built.
     */
    public void setTiganPosition(int tiganPosition) {
        this.tiganPosition = tiganPosition;
    }

    public int getTimuPosition() {
        return timuPosition;
    }

    public void setTimuPosition(int timuPosition) {
        this.timuPosition = timuPosition;
    }

    /**
     * Returned as stored, so it is null when null was passed in.
     */
    public String getExamModuleId() {
        return examModuleId;
    }

    public void setExamModuleId(String examModuleId) {
        this.examModuleId = examModuleId;
    }
}
