/*
 * Extends the shared ResponseBase reply with a batch id, a source code, a spoken id, a status,
 * waiting picture and time values, and the list of Testbody sections in data. Each field has a
 * direct getter and setter, and toString renders the fields declared here for logging.
 */
package com.dorvetec.yzy.model.testdetails;

import com.dorvetec.yzy.net.basenet.ResponseBase;

import java.util.List;

public class TestDataResponse extends ResponseBase {

    private String batchId;
    private int examFrom;
    private String spokenId;
    private int status;
    private String waitingPic;
    private int waitingTime;
    /**
     * Stored exactly as given: null, empty or populated, with no copy taken.
     */
    private List<Testbody> data;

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

    public List<Testbody> getData() {
        return data;
    }

    public void setData(List<Testbody> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // Concatenation prints an unset string as null, so batchId shows as batchId='null';
        // inherited fields are left out, and each Testbody in data prints as its class name and
        // hash, as Testbody has no toString of its own.
        return "TestDataResponse{" +
                "batchId='" + batchId + '\'' +
                ", examFrom=" + examFrom +
                ", spokenId='" + spokenId + '\'' +
                ", status=" + status +
                ", waitingPic='" + waitingPic + '\'' +
                ", waitingTime=" + waitingTime +
                ", data=" + data +
                '}';
    }
}
