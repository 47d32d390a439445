/*
 * Response object describing one candidate's exam registration. It holds the fields a registration
 * submits, plus server-side state such as status, role name, ticket code, flags for cancelling,
 * editing and paying, and the exam title and end date. All accessors only read or assign public
 * fields, so instances are filled field by field and carry no checks or derived values. toString
 * lists most fields for logging.
 */
package com.calvera.evvevan.xuzhou.data.model.vo;

import com.calvera.baselibrary.model.base.entity.Image;
import com.calvera.baselibrary.model.common.StringIdBaseEntity;

import java.util.Date;

public class CheckDownExamDetailVO extends StringIdBaseEntity {

    /**
     * cancelable, editable and needPay default to false when unset, so an object built without
     * them reads as not cancellable, not editable and not needing payment.
     */
    public boolean cancelable;
    public String checkIn;
    /**
     * createDate and examEndDate are kept as strings in whatever form they arrive, unlike the two
     * training dates below, which are Date objects; nothing here parses or compares them.
     */
    public String createDate;
    public boolean editable;
    public String examEndDate;
    /**
     * examId, role, status, version and candidateId are primitive ints, so a missing value reads
     * as 0.
     */
    public int examId;
    public String examTitle;
    public String gender;
    public String hospitalName;
    /**
     * idCard and mobile are plain strings with no format check, and toString prints both as they
     * stand.
     */
    public String idCard;
    /**
     * image holds an Image object while imageId holds only an id; the two are set separately and
     * nothing keeps them in agreement.
     */
    public Image image;
    public String imageId;
    public String mobile;
    public boolean needPay;
    /**
     * role is a numeric form and roleName a text form; setting one leaves the other unchanged.
     */
    public int role;
    public String roleName;
    public String schoolName;
    /**
     * status is a bare int, and this class defines none of its values, so their meaning lives with
     * the code that sets and reads it.
     */
    public int status;
    /**
     * ticketCode and ticketCodeUrl are independent strings; neither is derived from the other
     * here.
     */
    public String ticketCode;
    public String ticketCodeUrl;
    public Date trainEndDate;
    public Date trainStartDate;
    public String trainingBase;
    public String userId;
    public String userName;
    public int version;
    public int candidateId;


    /**
     * Boolean getters here use the get prefix rather than is, which the JavaBeans rules also
     * accept for boolean properties.
     */
    public boolean getCancelable() {
        return cancelable;
    }

    public String getCheckIn() {
        return checkIn;
    }

    public String getCreateDate() {
        return createDate;
    }

    public boolean getEditable() {
        return editable;
    }

    public String getExamEndDate() {
        return examEndDate;
    }

    public int getExamId() {
        return examId;
    }

    public String getExamTitle() {
        return examTitle;
    }

    public String getGender() {
        return gender;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public String getIdCard() {
        return idCard;
    }

    public Image getImage() {
        return image;
    }

    public String getImageId() {
        return imageId;
    }

    public String getMobile() {
        return mobile;
    }

    public boolean getNeedPay() {
        return needPay;
    }

    public int getRole() {
        return role;
    }

    public String getRoleName() {
        return roleName;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public int getStatus() {
        return status;
    }

    public String getTicketCode() {
        return ticketCode;
    }

    public String getTicketCodeUrl() {
        return ticketCodeUrl;
    }

    public Date getTrainEndDate() {
        return trainEndDate;
    }

    public Date getTrainStartDate() {
        return trainStartDate;
    }

    public String getTrainingBase() {
        return trainingBase;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public int getVersion() {
        return version;
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    public void setCheckIn(String checkIn) {
        this.checkIn = checkIn;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public void setExamEndDate(String examEndDate) {
        this.examEndDate = examEndDate;
    }

    public void setExamId(int examId) {
        this.examId = examId;
    }

    public void setExamTitle(String examTitle) {
        this.examTitle = examTitle;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setImage(Image image) {
        this.image = image;
    }

    public void setImageId(String imageId) {
        this.imageId = imageId;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNeedPay(boolean needPay) {
        this.needPay = needPay;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTicketCode(String ticketCode) {
        this.ticketCode = ticketCode;
    }

    public void setTicketCodeUrl(String ticketCodeUrl) {
        this.ticketCodeUrl = ticketCodeUrl;
    }

    /**
     * Stores the caller's Date reference, so later changes to that Date show through this object;
     * setTrainStartDate behaves the same way.
     */
    public void setTrainEndDate(Date trainEndDate) {
        this.trainEndDate = trainEndDate;
    }

    public void setTrainStartDate(Date trainStartDate) {
        this.trainStartDate = trainStartDate;
    }

    public void setTrainingBase(String trainingBase) {
        this.trainingBase = trainingBase;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public int getCandidateId() {
        return candidateId;
    }

    public void setCandidateId(int candidateId) {
        this.candidateId = candidateId;
    }

    /**
     * Builds the string by concatenation, printing null for unset references. candidateId,
     * trainStartDate and trainEndDate are not included, and image comes last through Image's own
     * toString.
     */
    @Override
    public String toString() {
        return "CheckDownExamDetailVO{" +
                "cancelable=" + cancelable +
                ", checkIn='" + checkIn + '\'' +
                ", createDate='" + createDate + '\'' +
                ", editable=" + editable +
                ", examEndDate='" + examEndDate + '\'' +
                ", examId=" + examId +
                ", examTitle='" + examTitle + '\'' +
                ", gender='" + gender + '\'' +
                ", hospitalName='" + hospitalName + '\'' +
                ", idCard='" + idCard + '\'' +
                ", imageId='" + imageId + '\'' +
                ", mobile='" + mobile + '\'' +
                ", needPay=" + needPay +
                ", role=" + role +
                ", roleName='" + roleName + '\'' +
                ", schoolName='" + schoolName + '\'' +
                ", status=" + status +
                ", ticketCode='" + ticketCode + '\'' +
                ", ticketCodeUrl='" + ticketCodeUrl + '\'' +
                ", trainingBase='" + trainingBase + '\'' +
                ", userId='" + userId + '\'' +
                ", userName='" + userName + '\'' +
                ", version=" + version +
                ", image=" + image +
                '}';
    }
}
