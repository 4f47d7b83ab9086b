/*
 * Holds one exam paper record as a plain Serializable data holder. Each private field is reached
 * through a get/set pair, while a second block of public String fields is read and written
 * directly with no accessors. No method computes, checks or converts anything, so each value is
 * what the last setter call or assignment stored, and unset fields keep Java defaults of 0 for
 * numbers and null for references. Several public snake_case fields sit beside private camelCase
 * fields of similar name but are separate storage, so writing one never changes the other. Two
 * setScore overloads, one taking int and one taking double, both write the same double score
 * field.
 */
package com.dorvetec.yzy.model.testdetails;

import java.io.Serializable;

/**
 * 试卷实体类
 */
public class ExampapersBean implements Serializable {

    /**
     * Kept as a String, while other file ids such as answersheetPdfFileId and markPdfFileId are
     * int, so code matching ids across these fields has to convert between the two types.
     */
    private String answerFileId;//ID
    /**
     * The public String answer_last_time below is separate storage, and setAnswerTime does not
     * update it.
     */
    private int answerTime;
    /**
     * Its public snake_case counterpart answer_type is a different field, so getAnswerType()
     * returns only what setAnswerType() stored.
     */
    private String answerType;
    /**
     * The int fields named with Flag carry no range check in their setters, so any int, not only 0
     * or 1, is stored and returned unchanged.
     */
    private int answersheetFlag;
    private int  answersheetGutterFlag;
    /**
     * An int id, so an unset value reads 0 and cannot be told apart from a stored id of 0.
     */
    private int answersheetPdfFileId; //答题卡文件
    private String  answersheetPrintStyle;  //打印格式
    private int answersheetStunumStyle;
    private String attention;
    private int automarkFlag;
    private String barcodeId;
    /**
     * Typed as Object, like description, homework_id and originalFileExtendName, so the getter
     * hands back whatever was stored, null by default, and a caller has to test and cast it before
     * use.
     */
    private Object brief;
    private String convertMsg;
    /**
     * No setter couples it to convertMsg or originalConvertStatus, so each has to be set on its
     * own when a status changes.
     */
    private int convertStatus; //文件转换状态
    private String copyscore;
    private String createBy;
    /**
     * A long, as is updateDatetime, so values past the int limit of 2147483647 fit; nothing here
     * formats or checks it, and an unset value reads as 0.
     */
    private long createDatetime;
    private int deleteFlag;
    private Object description;
    private int downloadCount;
    private int examCount;
    private String examType;//考卷类型
    private String exampaperId;
    private int exampaperKind;
    /**
     * An int here, while the public grade_id below is a String; the class never copies between
     * them, so a caller filling only grade_id leaves getGradeId() at 0.
     */
    private int gradeId; //年级id
    private int halfscoreFlag;
    private int haveScore;
    /**
     * Object here, while HomeworBean keeps its homework_id as int, so the two cannot be compared
     * without a cast and a conversion.
     */
    private Object homework_id;//作业id
    private String lyProvince;
    private int markFileSize;
    private int markFlag;
    private int markPdfFileId;
    private int markPdfonlineStatus;
    private int markScoreFlag;
    private int markpaperGutterFlag;
    private String markpaperPrintStyle;
    private int markpaperStunumStyle;
    private int multichoiceFlag;
    private int originalConvertStatus;
    private Object originalFileExtendName;
    private String originalFileId;
    private int originalFileSize;
    private int originalFileType;
    private int originalPdfFileId;
    /**
     * No bound is enforced, so a negative count is stored as given.
     */
    private int  pageCount;  //卷子页数
    private int paperFrom;
    private String paperinfo;
    private String resourceBundleTitle;
    private String subTitle;
    /**
     * A double, so fractional scores survive; setScore(int) widens its argument into this field,
     * so setScore(5) stores 5.0, while setScore(5.5) goes through the double overload.
     */
    private double score;
    private int showAttention;
    private int showCopyscore;
    private int showPaperinfo;
    private int showStudentinfo;
    private int showSubTitle;
    /**
     * Unrelated in code to the public src_type field; each keeps its own value.
     */
    private String srcType;
    private int status;
    private String studentinfo;
    /**
     * Same split as gradeId: subject_id below is a separate String, and getSubjectId() reads 0
     * until setSubjectId is called.
     */
    private int subjectId; //科目id
    private int synchronic;
    private String title; //试卷名称
    private int type;
    private String updateBy;
    private long updateDatetime;
    private String userId;
    private int visibility;
    private int wbAnswersheetFlag;
    private int wbAnswersheetPdfFileId;
    private int wbConvertStatus; //练习册文件转换状态
    private int wbMarkFileSize;
    private int wbMarkFlag;
    private int  wbMarkPdfFileId;  //练习册标准答案pdf文件id
    private int wbMarkPdfonlineStatus;
    private int wbSynchronic;
    private int workbookId;
    /**
     * Holds whole numbers only, being an int; the String do_rate and doRate fields below are
     * separate storage that nothing in this class keeps in step with it.
     */
    private int completeRate;// 作业完成率
    /**
     * An int rather than a boolean, so values beyond 0 and 1 are stored unchanged, and its getter
     * keeps the get prefix.
     */
    private int isCompleteAll;// 作业是否全部完成
    private int moreThanScore;// 作业中优秀的人数
    private String regions;// 地区筛选标签
    private String tagName;// 地区筛选标签名称





    public int getCompleteRate() {
        return completeRate;
    }

    public void setCompleteRate(int completeRate) {
        this.completeRate = completeRate;
    }

    public int getIsCompleteAll() {
        return isCompleteAll;
    }

    public void setIsCompleteAll(int isCompleteAll) {
        this.isCompleteAll = isCompleteAll;
    }

    public int getMoreThanScore() {
        return moreThanScore;
    }

    public void setMoreThanScore(int moreThanScore) {
        this.moreThanScore = moreThanScore;
    }

    public String getResourceBundleTitle() {
        return resourceBundleTitle;
    }

    public void setResourceBundleTitle(String resourceBundleTitle) {
        this.resourceBundleTitle = resourceBundleTitle;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Java picks this overload for a double or float argument, while an int argument such as 80
     * binds to setScore(int); both end in the same field.
     */
    public void setScore(double score) {
        this.score = score;
    }


    //资源id
    public String resourceId;
    /**
     * From here to scoreRate the fields are public Strings with no accessors, set and read by
     * direct assignment; Java serialization writes them along with the private fields, and keeping
     * ids and rates as text here keeps them apart from the int gradeId and subjectId above.
     */
    public String resourceNum;
    //  年级id
    public String grade_id;
    // 科目id
    public String subject_id;
    /**
     * Separate from the private exampaperId, so getExampaperId() does not see a value assigned
     * here, and the reverse.
     */
    public String exampaper_id;
    //默认答题时长
    public String answer_last_time;
    //试卷类型
    public String answer_type;
    //作业完成率
    public String do_rate;
    //客观题平均分
    public String avg_score;
    /**
     * Held as one String; this class does no parsing of it into separate items.
     */
    public String resourceResultList;
    //软件标签
    public String src_type;
    /**
     * A second public rate field beside do_rate and completeRate; each is independent storage, so
     * code that fills one has to read from that same one.
     */
    public String doRate;
    //批次号
    public String batchNumber;
    /**
     * Twin of batchNumber above in snake_case; assigning one leaves the other null unless the
     * caller sets both.
     */
    public String batch_number;
    //做题时长
    public String study_time;
    /**
     * Text, not a number, so comparison or arithmetic needs parsing by the caller, and it is null
     * until assigned.
     */
    public String scoreRate;

    public String getAnswerFileId() {
        return answerFileId;
    }

    public void setAnswerFileId(String answerFileId) {
        this.answerFileId = answerFileId;
    }

    public int getAnswerTime() {
        return answerTime;
    }

    public void setAnswerTime(int answerTime) {
        this.answerTime = answerTime;
    }

    public int getAnswersheetFlag() {
        return answersheetFlag;
    }

    public void setAnswersheetFlag(int answersheetFlag) {
        this.answersheetFlag = answersheetFlag;
    }

    public int getAnswersheetGutterFlag() {
        return answersheetGutterFlag;
    }

    public void setAnswersheetGutterFlag(int answersheetGutterFlag) {
        this.answersheetGutterFlag = answersheetGutterFlag;
    }

    public int getAnswersheetPdfFileId() {
        return answersheetPdfFileId;
    }

    public void setAnswersheetPdfFileId(int answersheetPdfFileId) {
        this.answersheetPdfFileId = answersheetPdfFileId;
    }

    public String getAnswersheetPrintStyle() {
        return answersheetPrintStyle;
    }

    public void setAnswersheetPrintStyle(String answersheetPrintStyle) {
        this.answersheetPrintStyle = answersheetPrintStyle;
    }

    public int getAnswersheetStunumStyle() {
        return answersheetStunumStyle;
    }

    public void setAnswersheetStunumStyle(int answersheetStunumStyle) {
        this.answersheetStunumStyle = answersheetStunumStyle;
    }

    public String getAttention() {
        return attention;
    }

    public void setAttention(String attention) {
        this.attention = attention;
    }

    public int getAutomarkFlag() {
        return automarkFlag;
    }

    public void setAutomarkFlag(int automarkFlag) {
        this.automarkFlag = automarkFlag;
    }

    public String getBarcodeId() {
        return barcodeId;
    }

    public void setBarcodeId(String barcodeId) {
        this.barcodeId = barcodeId;
    }

    public Object getBrief() {
        return brief;
    }

    public void setBrief(Object brief) {
        this.brief = brief;
    }

    public String getConvertMsg() {
        return convertMsg;
    }

    public void setConvertMsg(String convertMsg) {
        this.convertMsg = convertMsg;
    }

    public int getConvertStatus() {
        return convertStatus;
    }

    public void setConvertStatus(int convertStatus) {
        this.convertStatus = convertStatus;
    }

    public String getCopyscore() {
        return copyscore;
    }

    public void setCopyscore(String copyscore) {
        this.copyscore = copyscore;
    }

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public long getCreateDatetime() {
        return createDatetime;
    }

    public void setCreateDatetime(long createDatetime) {
        this.createDatetime = createDatetime;
    }

    public int getDeleteFlag() {
        return deleteFlag;
    }

    public void setDeleteFlag(int deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    public Object getDescription() {
        return description;
    }

    public void setDescription(Object description) {
        this.description = description;
    }

    public int getDownloadCount() {
        return downloadCount;
    }

    public void setDownloadCount(int downloadCount) {
        this.downloadCount = downloadCount;
    }

    public int getExamCount() {
        return examCount;
    }

    public void setExamCount(int examCount) {
        this.examCount = examCount;
    }

    public String getExampaperId() {
        return exampaperId;
    }

    public void setExampaperId(String exampaperId) {
        this.exampaperId = exampaperId;
    }

    public int getExampaperKind() {
        return exampaperKind;
    }

    public void setExampaperKind(int exampaperKind) {
        this.exampaperKind = exampaperKind;
    }

    public int getGradeId() {
        return gradeId;
    }

    public void setGradeId(int gradeId) {
        this.gradeId = gradeId;
    }

    public int getHalfscoreFlag() {
        return halfscoreFlag;
    }

    public void setHalfscoreFlag(int halfscoreFlag) {
        this.halfscoreFlag = halfscoreFlag;
    }

    public int getHaveScore() {
        return haveScore;
    }

    public void setHaveScore(int haveScore) {
        this.haveScore = haveScore;
    }

    public String getLyProvince() {
        return lyProvince;
    }

    public void setLyProvince(String lyProvince) {
        this.lyProvince = lyProvince;
    }



    public int getMarkFileSize() {
        return markFileSize;
    }

    public void setMarkFileSize(int markFileSize) {
        this.markFileSize = markFileSize;
    }

    public int getMarkFlag() {
        return markFlag;
    }

    public void setMarkFlag(int markFlag) {
        this.markFlag = markFlag;
    }

    public int getMarkPdfFileId() {
        return markPdfFileId;
    }

    public void setMarkPdfFileId(int markPdfFileId) {
        this.markPdfFileId = markPdfFileId;
    }

    public int getMarkPdfonlineStatus() {
        return markPdfonlineStatus;
    }

    public void setMarkPdfonlineStatus(int markPdfonlineStatus) {
        this.markPdfonlineStatus = markPdfonlineStatus;
    }

    public int getMarkScoreFlag() {
        return markScoreFlag;
    }

    public void setMarkScoreFlag(int markScoreFlag) {
        this.markScoreFlag = markScoreFlag;
    }

    public int getMarkpaperGutterFlag() {
        return markpaperGutterFlag;
    }

    public void setMarkpaperGutterFlag(int markpaperGutterFlag) {
        this.markpaperGutterFlag = markpaperGutterFlag;
    }

    public String getMarkpaperPrintStyle() {
        return markpaperPrintStyle;
    }

    public void setMarkpaperPrintStyle(String markpaperPrintStyle) {
        this.markpaperPrintStyle = markpaperPrintStyle;
    }

    public int getMarkpaperStunumStyle() {
        return markpaperStunumStyle;
    }

    public void setMarkpaperStunumStyle(int markpaperStunumStyle) {
        this.markpaperStunumStyle = markpaperStunumStyle;
    }

    public int getMultichoiceFlag() {
        return multichoiceFlag;
    }

    public void setMultichoiceFlag(int multichoiceFlag) {
        this.multichoiceFlag = multichoiceFlag;
    }

    public int getOriginalConvertStatus() {
        return originalConvertStatus;
    }

    public void setOriginalConvertStatus(int originalConvertStatus) {
        this.originalConvertStatus = originalConvertStatus;
    }

    public Object getOriginalFileExtendName() {
        return originalFileExtendName;
    }

    public void setOriginalFileExtendName(Object originalFileExtendName) {
        this.originalFileExtendName = originalFileExtendName;
    }

    public String getOriginalFileId() {
        return originalFileId;
    }

    public void setOriginalFileId(String originalFileId) {
        this.originalFileId = originalFileId;
    }

    public int getOriginalFileSize() {
        return originalFileSize;
    }

    public void setOriginalFileSize(int originalFileSize) {
        this.originalFileSize = originalFileSize;
    }

    public int getOriginalFileType() {
        return originalFileType;
    }

    public void setOriginalFileType(int originalFileType) {
        this.originalFileType = originalFileType;
    }

    public int getOriginalPdfFileId() {
        return originalPdfFileId;
    }

    public void setOriginalPdfFileId(int originalPdfFileId) {
        this.originalPdfFileId = originalPdfFileId;
    }

    public int getPageCount() {
        return pageCount;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public int getPaperFrom() {
        return paperFrom;
    }

    public void setPaperFrom(int paperFrom) {
        this.paperFrom = paperFrom;
    }

    public String getPaperinfo() {
        return paperinfo;
    }

    public void setPaperinfo(String paperinfo) {
        this.paperinfo = paperinfo;
    }

    /**
     * Returns the double field whichever overload set it; with nothing set it returns 0.0.
     */
    public double getScore() {
        return score;
    }

    /**
     * Widens the int to double on assignment, so setScore(90) later reads back as 90.0 from
     * getScore().
     */
    public void setScore(int score) {
        this.score = score;
    }

    public int getShowAttention() {
        return showAttention;
    }

    public void setShowAttention(int showAttention) {
        this.showAttention = showAttention;
    }

    public int getShowCopyscore() {
        return showCopyscore;
    }

    public void setShowCopyscore(int showCopyscore) {
        this.showCopyscore = showCopyscore;
    }

    public int getShowPaperinfo() {
        return showPaperinfo;
    }

    public void setShowPaperinfo(int showPaperinfo) {
        this.showPaperinfo = showPaperinfo;
    }

    public int getShowStudentinfo() {
        return showStudentinfo;
    }

    public void setShowStudentinfo(int showStudentinfo) {
        this.showStudentinfo = showStudentinfo;
    }

    public int getShowSubTitle() {
        return showSubTitle;
    }

    public void setShowSubTitle(int showSubTitle) {
        this.showSubTitle = showSubTitle;
    }

    public String getSrcType() {
        return srcType;
    }

    public void setSrcType(String srcType) {
        this.srcType = srcType;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStudentinfo() {
        return studentinfo;
    }

    public void setStudentinfo(String studentinfo) {
        this.studentinfo = studentinfo;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public int getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(int subjectId) {
        this.subjectId = subjectId;
    }

    public int getSynchronic() {
        return synchronic;
    }

    public void setSynchronic(int synchronic) {
        this.synchronic = synchronic;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public long getUpdateDatetime() {
        return updateDatetime;
    }

    public void setUpdateDatetime(long updateDatetime) {
        this.updateDatetime = updateDatetime;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getVisibility() {
        return visibility;
    }

    public void setVisibility(int visibility) {
        this.visibility = visibility;
    }

    public int getWbAnswersheetFlag() {
        return wbAnswersheetFlag;
    }

    public void setWbAnswersheetFlag(int wbAnswersheetFlag) {
        this.wbAnswersheetFlag = wbAnswersheetFlag;
    }

    public int getWbAnswersheetPdfFileId() {
        return wbAnswersheetPdfFileId;
    }

    public void setWbAnswersheetPdfFileId(int wbAnswersheetPdfFileId) {
        this.wbAnswersheetPdfFileId = wbAnswersheetPdfFileId;
    }

    public int getWbConvertStatus() {
        return wbConvertStatus;
    }

    public void setWbConvertStatus(int wbConvertStatus) {
        this.wbConvertStatus = wbConvertStatus;
    }

    public int getWbMarkFileSize() {
        return wbMarkFileSize;
    }

    public void setWbMarkFileSize(int wbMarkFileSize) {
        this.wbMarkFileSize = wbMarkFileSize;
    }

    public int getWbMarkFlag() {
        return wbMarkFlag;
    }

    public void setWbMarkFlag(int wbMarkFlag) {
        this.wbMarkFlag = wbMarkFlag;
    }

    public int getWbMarkPdfFileId() {
        return wbMarkPdfFileId;
    }

    public void setWbMarkPdfFileId(int wbMarkPdfFileId) {
        this.wbMarkPdfFileId = wbMarkPdfFileId;
    }

    public int getWbMarkPdfonlineStatus() {
        return wbMarkPdfonlineStatus;
    }

    public void setWbMarkPdfonlineStatus(int wbMarkPdfonlineStatus) {
        this.wbMarkPdfonlineStatus = wbMarkPdfonlineStatus;
    }

    public int getWbSynchronic() {
        return wbSynchronic;
    }

    public void setWbSynchronic(int wbSynchronic) {
        this.wbSynchronic = wbSynchronic;
    }

    public int getWorkbookId() {
        return workbookId;
    }

    public void setWorkbookId(int workbookId) {
        this.workbookId = workbookId;
    }

    public String getAnswerType() {
        return answerType;
    }

    public void setAnswerType(String answerType) {
        this.answerType = answerType;
    }

    public String getExamType() {
        return examType;
    }

    public void setExamType(String examType) {
        this.examType = examType;
    }

    /**
     * Returns the raw Object; a caller needing the number has to check for null and the actual
     * runtime type first.
     */
    public Object getHomework_id() {
        return homework_id;
    }

    public void setHomework_id(Object homework_id) {
        this.homework_id = homework_id;
    }

    public String getRegions() {
        return regions;
    }

    public void setRegions(String regions) {
        this.regions = regions;
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }
}
