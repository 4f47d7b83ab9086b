/*
 * Serializable book record. Descriptive text, ids, status integers and timestamps sit in private
 * fields behind getters and setters. A second group of public String fields has no accessors. The
 * two groups are independent: srcType and src_type, for example, or resourceBundleTitle and
 * resource_bundle_name, are separate fields, so setting one leaves the other as it was. No method
 * computes or checks anything, so each value is kept as given, including null, zero and negative
 * numbers.
 */
package com.dorvetec.yzy.model.testdetails;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class structure. Adding, removing
 * or retyping any field changes it, and older serialized copies then fail to deserialize.
 */
public class BooksBean implements Serializable{

    private String author;
    private String createBy;
    /**
     * Stored as a long, so values beyond the int range fit. No unit or conversion is applied here,
     * and a value that was never set reads as 0.
     */
    private long createDatetime;
    /**
     * deleteFlag and isActive are ints rather than booleans, so any integer is accepted, not only
     * 0 and 1.
     */
    private int deleteFlag;
    private String description;
    private String fileId;
    private int gradeId;
    private int isActive;
    /**
     * linkTeachingMaterial, markExamReview, publishDate and seriesName are typed Object, so any
     * value may be stored. Callers must check the runtime type before casting.
     */
    private Object linkTeachingMaterial;
    private int makeCatalogStatus;
    private Object markExamReview;
    /**
     * markExamStatus, markKnowledgeStatus, markTextStatus, markWordStatus and makeCatalogStatus
     * are independent ints with no allowed range, and each reads 0 until set.
     */
    private int markExamStatus;
    private int markKnowledgeStatus;
    private int markTextStatus;
    private int markWordStatus;
    /**
     * ownerSchoolId is a String while gradeId and subjectId are ints, so comparing ids across
     * these fields needs a conversion.
     */
    private String ownerSchoolId;
    private int pageCount;
    private int pageIndexStyle;
    private String pdfFileId;
    private Object publishDate;
    private String publisher;
    private Object seriesName;
    private String srcType;
    private int subjectId;
    private String title;
    private int tulinStatus;
    private String updateBy;
    private long updateDatetime;
    private String version;
    private String workbookId;
    private int workbookType;
    private String resourceBundleTitle;

    /**
     * These public fields bypass accessors: code reads and writes them directly. Getters such as
     * getSrcType or getResourceBundleTitle return their private counterparts, not these values.
     */
    public String resourceId;
    public String resourceName;
    public String src_type;
    public String resource_bundle_name;
    public String resource_bundle_id;
    public String avg_score;
    public String do_rate;
    public String answer_last_time;
    public String resourceResultList;
    public String scoreRate;
    /**
     * batchNumber, like the other public fields here, is a String and stays null until assigned.
     */
    public String batchNumber;

    public String getResourceBundleTitle() {
        return resourceBundleTitle;
    }

    public void setResourceBundleTitle(String resourceBundleTitle) {
        this.resourceBundleTitle = resourceBundleTitle;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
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

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public int getGradeId() {
        return gradeId;
    }

    public void setGradeId(int gradeId) {
        this.gradeId = gradeId;
    }

    public int getIsActive() {
        return isActive;
    }

    public void setIsActive(int isActive) {
        this.isActive = isActive;
    }

    /**
     * Returns whatever object was stored, with no cast or copy.
     */
    public Object getLinkTeachingMaterial() {
        return linkTeachingMaterial;
    }

    public void setLinkTeachingMaterial(Object linkTeachingMaterial) {
        this.linkTeachingMaterial = linkTeachingMaterial;
    }

    public int getMakeCatalogStatus() {
        return makeCatalogStatus;
    }

    public void setMakeCatalogStatus(int makeCatalogStatus) {
        this.makeCatalogStatus = makeCatalogStatus;
    }

    public Object getMarkExamReview() {
        return markExamReview;
    }

    public void setMarkExamReview(Object markExamReview) {
        this.markExamReview = markExamReview;
    }

    public int getMarkExamStatus() {
        return markExamStatus;
    }

    public void setMarkExamStatus(int markExamStatus) {
        this.markExamStatus = markExamStatus;
    }

    public int getMarkKnowledgeStatus() {
        return markKnowledgeStatus;
    }

    public void setMarkKnowledgeStatus(int markKnowledgeStatus) {
        this.markKnowledgeStatus = markKnowledgeStatus;
    }

    public int getMarkTextStatus() {
        return markTextStatus;
    }

    public void setMarkTextStatus(int markTextStatus) {
        this.markTextStatus = markTextStatus;
    }

    public int getMarkWordStatus() {
        return markWordStatus;
    }

    public void setMarkWordStatus(int markWordStatus) {
        this.markWordStatus = markWordStatus;
    }

    public String getOwnerSchoolId() {
        return ownerSchoolId;
    }

    public void setOwnerSchoolId(String ownerSchoolId) {
        this.ownerSchoolId = ownerSchoolId;
    }

    public int getPageCount() {
        return pageCount;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public int getPageIndexStyle() {
        return pageIndexStyle;
    }

    public void setPageIndexStyle(int pageIndexStyle) {
        this.pageIndexStyle = pageIndexStyle;
    }

    public String getPdfFileId() {
        return pdfFileId;
    }

    public void setPdfFileId(String pdfFileId) {
        this.pdfFileId = pdfFileId;
    }

    /**
     * publishDate is an Object while createDatetime and updateDatetime are longs, so dates in this
     * class come in different forms.
     */
    public Object getPublishDate() {
        return publishDate;
    }

    public void setPublishDate(Object publishDate) {
        this.publishDate = publishDate;
    }

    public String getPublisher() {
        return publisher;
    }

    public void setPublisher(String publisher) {
        this.publisher = publisher;
    }

    public Object getSeriesName() {
        return seriesName;
    }

    public void setSeriesName(Object seriesName) {
        this.seriesName = seriesName;
    }

    public String getSrcType() {
        return srcType;
    }

    public void setSrcType(String srcType) {
        this.srcType = srcType;
    }

    public int getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(int subjectId) {
        this.subjectId = subjectId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getTulinStatus() {
        return tulinStatus;
    }

    public void setTulinStatus(int tulinStatus) {
        this.tulinStatus = tulinStatus;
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

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getWorkbookId() {
        return workbookId;
    }

    public void setWorkbookId(String workbookId) {
        this.workbookId = workbookId;
    }

    /**
     * workbookType, like the other int fields, reads 0 when never set, so 0 cannot be told apart
     * from an unset value.
     */
    public int getWorkbookType() {
        return workbookType;
    }

    public void setWorkbookType(int workbookType) {
        this.workbookType = workbookType;
    }
}
