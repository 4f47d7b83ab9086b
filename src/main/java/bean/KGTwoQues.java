/*
 * Holds one recorded answer as String fields plus an int upload flag. It is set either through the
 * all-field constructor or through the no-argument constructor and then setters. Every accessor
 * passes its value straight through, with no validation, conversion or side effects, and nulls are
 * stored as given. It keeps the audio path together with studentAnswer and spokenResult, but
 * unlike KGOneQues it has no upJson or examModuleId field. Instances share no state and need no
 * particular call order.
 */
package bean;

/**
 * Without an equals or hashCode override, two records holding the same values are distinct objects
 * to any set, map or contains check.
 */
public class KGTwoQues {
    private String examInputId;//试卷录音的id
    private String path;   //保存的音频路径
    private String userId;
    private String examPaperType;
    private String homeworkId ;
    private String spokenId ;
    private String batchId ;
    private String examId;
    private String kind ;
    private String type ;
    /**
     * Stored as a String with no numeric parsing, so "10" and "10.0" stay different values.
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
     * An int rather than a boolean, and the setter writes any value it is given, so nothing here
     * limits the flag to 0 or 1.
     */
    private int isSucceed;  //0为未开始上传，1为已成功上传

    /**
     * Nineteen positional arguments, eighteen of them Strings, so a swapped pair compiles
     * silently. studentAnswer comes between id and num, and spokenResult comes just before
     * isSucceed.
     */
    public KGTwoQues(String examInputId, String path, String userId, String examPaperType, String homeworkId, String spokenId, String batchId, String examId, String kind, String type, String score, String id, String studentAnswer, String num, String deviceType, String recordingTime, String shuobaDir, String spokenResult, int isSucceed) {
        this.examInputId = examInputId;
        this.path = path;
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
     * Every String field starts null and isSucceed starts at 0, the not-yet-uploaded state, until
     * the setters fill them.
     */
    public KGTwoQues() {
    }

    public String getExamInputId() {
        return examInputId;
    }

    public void setExamInputId(String examInputId) {
        this.examInputId = examInputId;
    }

    public String getPath() {
        return path;
    }

    /**
     * Records only the path text; no file is created, read or checked here.
     */
    public void setPath(String path) {
        this.path = path;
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

    public void setIsSucceed(int isSucceed) {
        this.isSucceed = isSucceed;
    }
}
