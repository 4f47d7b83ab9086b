/*
 * Plain holder for one scoring result: four double scores plus a list of XFDetails, with getters,
 * setters and a toString that lists every field.
 */
package com.dorvetec.yzy.model.word;

import java.util.List;

public class XFResult {

    private double integrity;//完整性
    private double fluency;//流畅度
    private double accuracy;//准确度
    private double overall;//整体评分
    /**
     * Null until setDetails is called; getDetails returns it as is, so callers that iterate it
     * must check for null.
     */
    private List<XFDetails> details;

    public double getIntegrity() {
        return integrity;
    }

    public void setIntegrity(double integrity) {
        this.integrity = integrity;
    }

    public double getFluency() {
        return fluency;
    }

    public void setFluency(double fluency) {
        this.fluency = fluency;
    }

    public double getAccuracy() {
        return accuracy;
    }

    public void setAccuracy(double accuracy) {
        this.accuracy = accuracy;
    }

    public double getOverall() {
        return overall;
    }

    public void setOverall(double overall) {
        this.overall = overall;
    }

    public List<XFDetails> getDetails() {
        return details;
    }

    public void setDetails(List<XFDetails> details) {
        this.details = details;
    }

    /**
     * details is printed through the list's own toString, so each element shows as its XFDetails
     * toString and a null list prints as "null".
     */
    @Override
    public String toString() {
        return "XFResult{" +
                "integrity=" + integrity +
                ", fluency=" + fluency +
                ", accuracy=" + accuracy +
                ", overall=" + overall +
                ", details=" + details +
                '}';
    }
}
