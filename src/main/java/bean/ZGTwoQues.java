/*
 * Holds the data for one recorded spoken-answer question: exam, homework and question ids, the
 * student and their typed answer, the local audio path and cache directory, recording details, the
 * evaluation text and a success flag. An object is either built in one call through the full
 * constructor or built empty and then filled through setters. Each getter returns whatever was
 * last stored. No field is checked, converted or derived from another, so any rule about which ids
 * to send belongs to the code that reads these values.
 */
package bean;

public class ZGTwoQues {
    private String examInputId ; //试卷Id
    private String path ; //本地音频文件路径：录音完成后回调得到的路径
    private String userId ; //学生ID
    private String examPaperType ; //试卷类型
    private String homeworkId ; //作业intent
    private String spokenId ; //作业题目Id
    private String batchId ;   //作业Id
    private String examId ;    //(当该作业没有试卷Id时：作业ID传入给该参数;当该作业有试卷Id时，该参数不传入,空字符串也不传)
    private String kind ;  //题目题型
    private String type ; //题目子题型
    private String score ;  //题目分值
    private String id ; //讲义ID，不传入、空字符串也不传
    private String studentAnswer ; //学生输入的答案
    private String num ; //当前题目序号
    private String deviceType ; //录音设备
    private String recordingTime ; //录音时间
    private String shuobaDir ; //缓存地址
    private String spokenResult ; //评测内容
    /**
     * This is the only non-String field. An object made with the no-argument constructor reads 0
     * here until the setter runs.
     */
    private int isSucceed ; //是否成功

    /**
     * Assigns the nineteen arguments one-to-one to the fields in declaration order, so callers
     * must pass them in exactly that order. Since nearly all are Strings, swapping two, such as
     * batchId and examId, still compiles and stores the wrong value.
     */
    public ZGTwoQues(String examInputId, String path, String userId, String examPaperType, String homeworkId, String spokenId, String batchId, String examId, String kind, String type, String score, String id, String studentAnswer, String num, String deviceType, String recordingTime, String shuobaDir, String spokenResult, int isSucceed) {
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
     * Leaves every String field null and isSucceed at 0, so readers must handle null for any field
     * whose setter has not run.
     */
    public ZGTwoQues() {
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

    /**
     * Stores the value as given, including an empty string. Leaving examId out when a paper id
     * exists is up to whoever builds a request from this object.
     */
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

    /**
     * Score, like num and recordingTime, is stored as text and never parsed here, so a non-numeric
     * value is only caught where it is used.
     */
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
