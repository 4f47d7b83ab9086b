/*
 * Holds six result fields as a mutable object extending ResponseBase: a message, a path, a boolean
 * flag, a description, a version string and an int status. Each field has a getter and a setter,
 * and toString gives a one-line dump.
 */
package com.dorvetec.yzy.model.usercenter;

import com.dorvetec.yzy.net.basenet.ResponseBase;

public class CheckResultBean extends ResponseBase {
    private String msg;
    private String lastestPath;
    private boolean isLastest;
    private String description;
    private String lastestVersion;
    private int inputVerStatus;

    /**
     * Lists only the six fields declared here and does not call super.toString(), so values held
     * by ResponseBase are not printed.
     */
    @Override
    public String toString() {
        return "CheckResultBean{" +
                "msg='" + msg + '\'' +
                ", lastestPath='" + lastestPath + '\'' +
                ", isLastest=" + isLastest +
                ", description='" + description + '\'' +
                ", lastestVersion='" + lastestVersion + '\'' +
                ", inputVerStatus=" + inputVerStatus +
                '}';
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getLastestPath() {
        return lastestPath;
    }

    public void setLastestPath(String lastestPath) {
        this.lastestPath = lastestPath;
    }

    /**
     * The boolean field is named isLastest, so its getter comes out as isIsLastest, and JavaBeans
     * introspection reports the property as isLastest.
     */
    public boolean isIsLastest() {
        return isLastest;
    }

    public void setIsLastest(boolean isLastest) {
        this.isLastest = isLastest;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getLastestVersion() {
        return lastestVersion;
    }

    public void setLastestVersion(String lastestVersion) {
        this.lastestVersion = lastestVersion;
    }

    public int getInputVerStatus() {
        return inputVerStatus;
    }

    public void setInputVerStatus(int inputVerStatus) {
        this.inputVerStatus = inputVerStatus;
    }
}
