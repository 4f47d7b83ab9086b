/*
 * Holds one homework record as a Serializable data holder whose snake_case private fields are each
 * reached through a get/set pair, with no checks on the values stored. toString builds one line of
 * text from every field in declaration order, quoting String fields in single quotes. Unset int
 * and long fields read 0 and unset reference fields read null.
 */
package com.dorvetec.yzy.model.testdetails;

import java.io.Serializable;

public class HomeworBean  implements Serializable {

    /**
     * Typed as Object, like complete_time and exam_duration, so the stored value can be of any
     * type and callers have to cast it; toString prints it through its own toString, or as null.
     */
    private Object exam_start_time;
    private String homework_name;
    private long create_time;
    private String class_id;
    /**
     * An int here, beside a separate id field; nothing in the class relates the two.
     */
    private int homework_id;
    private int type;
    private String create_by;
    private String user_id;
    private Object complete_time;
    private int is_disable;
    private Object exam_duration;
    private int is_complete;
    private int id;
    private long lastest_time;

    @Override
    public String toString() {
        // Concatenation turns a null String into the text null, so an unset homework_name prints
        // as homework_name='null', which looks the same as a stored text of null.
        return "HomeworBean{" +
                "exam_start_time=" + exam_start_time +
                ", homework_name='" + homework_name + '\'' +
                ", create_time=" + create_time +
                ", class_id='" + class_id + '\'' +
                ", homework_id=" + homework_id +
                ", type=" + type +
                ", create_by='" + create_by + '\'' +
                ", user_id='" + user_id + '\'' +
                ", complete_time=" + complete_time +
                ", is_disable=" + is_disable +
                ", exam_duration=" + exam_duration +
                ", is_complete=" + is_complete +
                ", id=" + id +
                ", lastest_time=" + lastest_time +
                '}';
    }

    public Object getExam_start_time() {
        return exam_start_time;
    }

    public void setExam_start_time(Object exam_start_time) {
        this.exam_start_time = exam_start_time;
    }

    public String getHomework_name() {
        return homework_name;
    }

    public void setHomework_name(String homework_name) {
        this.homework_name = homework_name;
    }

    public long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public String getClass_id() {
        return class_id;
    }

    public void setClass_id(String class_id) {
        this.class_id = class_id;
    }

    public int getHomework_id() {
        return homework_id;
    }

    public void setHomework_id(int homework_id) {
        this.homework_id = homework_id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getCreate_by() {
        return create_by;
    }

    public void setCreate_by(String create_by) {
        this.create_by = create_by;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public Object getComplete_time() {
        return complete_time;
    }

    public void setComplete_time(Object complete_time) {
        this.complete_time = complete_time;
    }

    public int getIs_disable() {
        return is_disable;
    }

    public void setIs_disable(int is_disable) {
        this.is_disable = is_disable;
    }

    public Object getExam_duration() {
        return exam_duration;
    }

    public void setExam_duration(Object exam_duration) {
        this.exam_duration = exam_duration;
    }

    public int getIs_complete() {
        return is_complete;
    }

    public void setIs_complete(int is_complete) {
        this.is_complete = is_complete;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public long getLastest_time() {
        return lastest_time;
    }

    public void setLastest_time(long lastest_time) {
        this.lastest_time = lastest_time;
    }
}
