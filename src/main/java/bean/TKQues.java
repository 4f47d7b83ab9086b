/*
 * Holds one answer record as String fields plus an int upload flag, with no audio path field. It
 * is filled either by the all-field constructor or by the no-argument constructor and setters.
 * Accessors read and write fields directly with no checks or side effects, so null and any text
 * are kept as given. Its field list and constructor signature match XZQues exactly, yet the two
 * are separate types, so moving a record between them means copying each field. Instances share no
 * state and need no call order.
 */
package bean;

/**
 * equals and hashCode come from Object, so records compare by identity even when every field
 * matches.
 */
public class TKQues {
    private String examInputId;//试卷录音的id
    private String userId;
    private String examPaperType;
    private String homeworkId ;
    private String spokenId ;
    private String batchId ;
    private String examId;
    private String kind ;
    private String type ;
    /**
     * Held as text; a value such as "5" is never converted to a number here.
     */
    private String score ;
    private String id;
    private String studentAnswer;
    private String num;
    private String deviceType ;
    private String recordingTime;
    private String shuobaDir;
    private String spokenResult;
    /**
     * Any int can be written through setIsSucceed; the 0 and 1 meanings rely on callers alone.
     */
    private int isSucceed;  //0为未开始上传，1为已成功上传

    /**
     * Eighteen positional arguments, seventeen of them Strings, so two swapped ids compile without
     * warning. The order matches XZQues argument for argument.
     */
    public TKQues(String examInputId, String userId, String examPaperType, String homeworkId, String spokenId, String batchId, String examId, String kind, String type, String score, String id, String studentAnswer, String num, String deviceType, String recordingTime, String shuobaDir, String spokenResult, int isSucceed) {
        this.examInputId = examInputId;
        this.userId = userId;
        this.examPaperType = examPaperType;
        this.homeworkId = homeworkId;
        this.spokenId = spokenId;
        this.batchId = batchId;
        this.examId = examId;
        this.kind = kind;
        this.type = type;
        this.score = score;
        this.id = id;
        this.studentAnswer = studentAnswer;
        this.num = num;
        this.deviceType = deviceType;
        this.recordingTime = recordingTime;
        this.shuobaDir = shuobaDir;
        this.spokenResult = spokenResult;
        this.isSucceed = isSucceed;
    }


    /**
     * Leaves all Strings null and isSucceed at 0, which reads as not yet uploaded.
     */
    public TKQues() {
    }

    public String getExamInputId() {
        return examInputId;
    }

    public void setExamInputId(String examInputId) {
        this.examInputId = examInputId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getExamPaperType() {
        return examPaperType;
    }

    public void setExamPaperType(String examPaperType) {
        this.examPaperType = examPaperType;
    }

    public String getHomeworkId() {
        return homeworkId;
    }

    public void setHomeworkId(String homeworkId) {
        this.homeworkId = homeworkId;
    }

    public String getSpokenId() {
        return spokenId;
    }

    public void setSpokenId(String spokenId) {
        this.spokenId = spokenId;
    }

    public String getBatchId() {
        return batchId;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }

    public String getExamId() {
        return examId;
    }

    public void setExamId(String examId) {
        this.examId = examId;
    }

    public String getKind() {
        return kind;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStudentAnswer() {
        return studentAnswer;
    }

    /**
     * Stores the answer text unchanged; no comparison or trimming happens here.
     */
    public void setStudentAnswer(String studentAnswer) {
        this.studentAnswer = studentAnswer;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getRecordingTime() {
        return recordingTime;
    }

    public void setRecordingTime(String recordingTime) {
        this.recordingTime = recordingTime;
    }

    public String getShuobaDir() {
        return shuobaDir;
    }

    public void setShuobaDir(String shuobaDir) {
        this.shuobaDir = shuobaDir;
    }

    public String getSpokenResult() {
        return spokenResult;
    }

    public void setSpokenResult(String spokenResult) {
        this.spokenResult = spokenResult;
    }

    public int getIsSucceed() {
        return isSucceed;
    }

    /**
     * Writes the flag with no range check, so a value other than 0 or 1 is kept as is.
     */
    public void setIsSucceed(int isSucceed) {
        this.isSucceed = isSucceed;
    }
}
