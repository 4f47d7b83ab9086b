/*
 * Holds one recorded answer as a flat set of String fields plus an int upload flag. It is filled
 * either by one constructor that takes every field in a fixed order, or by the no-argument
 * constructor followed by setters. Each getter and setter reads or writes its field directly, with
 * no checks, conversion or side effects, so whatever a caller stores, null included, is what later
 * reads return. Unlike KGTwoQues, TKQues, XZQues and ZGQues, it also carries upJson and
 * answerContent beside the audio path and examModuleId. Instances share no state and impose no
 * call order.
 */
package bean;

/**
 * equals and hashCode are not overridden, so two instances with identical values are still
 * different keys in a set or map, and matching is by identity only.
 */
public class KGOneQues {
    private String examInputId;//试卷录音的id
    private String upJson; //保存的json数据
    private String path;   //保存的音频路径
    private String examModuleId;
    private String userId;
    private String examPaperType;
    private String homeworkId ;
    private String spokenId ;
    private String batchId ;
    private String examId;
    private String kind ;
    private String type ;
    /**
     * Kept as text and never parsed here, so a value like "8.5" or a non-numeric string is stored
     * exactly as passed.
     */
    private String score ;
    private String id;
    private String num;
    private String deviceType ;
    private String recordingTime;
    private String shuobaDir;
    private String answerContent;
    /**
     * The setter accepts any int, so the 0 and 1 meanings above are kept only by callers; nothing
     * here rejects 2 or -1.
     */
    private int isSucceed;  //0为未开始上传，1为已成功上传

    /**
     * Twenty positional arguments, nineteen of them Strings, so swapping two ids still compiles.
     * Here path and examModuleId follow upJson, an order that differs from ZGQues, which takes
     * isSucceed third.
     */
    public KGOneQues(String examInputId, String upJson, String path,String
            examModuleId,String userId, String examPaperType, String homeworkId, String spokenId, String batchId, String examId, String kind, String type, String score, String id, String num, String deviceType, String recordingTime, String shuobaDir, String answerContent, int isSucceed) {
        this.examInputId = examInputId;
        this.upJson = upJson;
        this.path = path;
        this.examModuleId = examModuleId;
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
        this.num = num;
        this.deviceType = deviceType;
        this.recordingTime = recordingTime;
        this.shuobaDir = shuobaDir;
        this.answerContent = answerContent;
        this.isSucceed = isSucceed;
    }

    /**
     * Leaves every String field null and isSucceed at 0, which by that field's rule reads as not
     * yet uploaded until setIsSucceed changes it.
     */
    public KGOneQues() {
    }

    public String getExamInputId() {
        return examInputId;
    }

    public void setExamInputId(String examInputId) {
        this.examInputId = examInputId;
    }

    public String getUpJson() {
        return upJson;
    }

    /**
     * Stores the JSON text as given; it is neither parsed nor validated, so malformed text is
     * accepted.
     */
    public void setUpJson(String upJson) {
        this.upJson = upJson;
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

    public int getIsSucceed() {
        return isSucceed;
    }

    public void setIsSucceed(int isSucceed) {
        this.isSucceed = isSucceed;
    }

    public String getPath() {
        return path;
    }

    /**
     * Only the path text is stored; no file is opened or checked for existence.
     */
    public void setPath(String path) {
        this.path = path;
    }

    public String getExamModuleId() {
        return examModuleId;
    }

    public void setExamModuleId(String examModuleId) {
        this.examModuleId = examModuleId;
    }

    public String getAnswerContent() {
        return answerContent;
    }

    public void setAnswerContent(String answerContent) {
        this.answerContent = answerContent;
    }
}
