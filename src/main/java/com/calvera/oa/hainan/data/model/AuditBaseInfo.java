/*
 * Holds the descriptive data of one document: registration number and year, dates, author, title,
 * sending lists and display flags, plus a set of string codes that each pair with a Chinese
 * display name. The fields are public and also exposed through getter and setter pairs that read
 * and write them directly, so either path changes the same value. The static getName turns a
 * stored code into its display name. Nothing in the class checks that a field such as emergency,
 * secretRank or openWay actually holds one of these codes.
 */
package com.calvera.oa.hainan.data.model;

import java.io.Serializable;
import java.util.Date;

/**
 * Implements Serializable, and every field type here (String, Date, boolean) is serializable as
 * well, so whole instances can go through Java serialization.
 */
public class AuditBaseInfo implements Serializable {

    /**
     * Each code constant is followed by its *_NAME constant, and getName depends on that pairing,
     * so adding a code means adding its name and a matching case in the switch.
     */
    public static final String PINGJIAN = "PINGJIAN";
    public static final String PINGJIAN_NAME = "平件";
    public static final String TEJI = "TEJI";
    public static final String TEJI_NAME = "特急";
    /**
     * 机密
     */
    public static final String JIMI = "JIMI";
    public static final String JIMI_NAME = "机密";
    /**
     * 绝密
     */
    public static final String JUEMI = "JUEMI";
    public static final String JUEMI_NAME = "绝密";
    /**
     * 秘密
     */
    public static final String MIMI = "MIMI";
    public static final String MIMI_NAME = "秘密";

    /**
     * These three codes sit in the same switch as the ones above, so one call to getName resolves
     * any of the eight codes.
     */
    public static final String BGK = "BGK";
    public static final String BGK_NAME = "不公开";
    public static final String ZDGK = "ZDGK";
    public static final String ZDGK_NAME = "主动公开";
    public static final String YSQGK = "YSQGK";
    public static final String YSQGK_NAME = "依申请公开";

    /**
     * Maps a code to its display name by exact, case-sensitive match, and returns an empty string
     * rather than null for null or unknown input. For example getName("TEJI") returns TEJI_NAME,
     * while getName("teji") or getName("") falls to the default branch and returns "".
     */
    public static String getName (String value) {
        String name = "";
        // The null check must come first, because switching on a null String throws
        // NullPointerException.
        if (value == null) {
            return name;
        }
        switch (value) {
            case PINGJIAN:
                name = PINGJIAN_NAME;
                break;
            case TEJI:
                name = TEJI_NAME;
                break;
            case JIMI:
                name = JIMI_NAME;
                break;
            case JUEMI:
                name = JUEMI_NAME;
                break;
            case MIMI:
                name = MIMI_NAME;
                break;
            case BGK:
                name = BGK_NAME;
                break;
            case ZDGK:
                name = ZDGK_NAME;
                break;
            case YSQGK:
                name = YSQGK_NAME;
                break;
            default:
                break;
        }
        return name;
    }

    /**
     * number, year and documentName are kept as Strings, so leading zeros or non-numeric text are
     * stored exactly as given. AuditCommand and NodeProcessQO have fields with the same names, but
     * nothing here copies between them.
     */
    public String number;

    public String year;

    public Date draftDate;

    public String userName;

    public String userId;

    /**
     * partyWork is a primitive boolean, so it reads false until it is set and can never be null,
     * unlike the String fields.
     */
    public boolean partyWork;

    public String documentName;

    public String title;

    public String emergency;

    public String secretRank;

    /**
     * printCount is a String, not a number, so any arithmetic on it needs parsing first.
     */
    public String printCount;

    public String copySending;

    public String mainSending;

    public Date documentGetDate;

    public String registerNumber;

    public String openWay;

    public String unitName;

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    /**
     * showInWeb is declared here among the accessors and, like partyWork, defaults to false.
     */
    public boolean showInWeb;

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public Date getDraftDate() {
        return draftDate;
    }

    public void setDraftDate(Date draftDate) {
        this.draftDate = draftDate;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public boolean getPartyWork() {
        return partyWork;
    }

    public void setPartyWork(boolean partyWork) {
        this.partyWork = partyWork;
    }

    public String getDocumentName() {
        return documentName;
    }

    public void setDocumentName(String documentName) {
        this.documentName = documentName;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getEmergency() {
        return emergency;
    }

    public void setEmergency(String emergency) {
        this.emergency = emergency;
    }

    public String getSecretRank() {
        return secretRank;
    }

    public void setSecretRank(String secretRank) {
        this.secretRank = secretRank;
    }

    public String getPrintCount() {
        return printCount;
    }

    public void setPrintCount(String printCount) {
        this.printCount = printCount;
    }

    public String getCopySending() {
        return copySending;
    }

    public void setCopySending(String copySending) {
        this.copySending = copySending;
    }

    public String getMainSending() {
        return mainSending;
    }

    public void setMainSending(String mainSending) {
        this.mainSending = mainSending;
    }

    public Date getDocumentGetDate() {
        return documentGetDate;
    }

    public void setDocumentGetDate(Date documentGetDate) {
        this.documentGetDate = documentGetDate;
    }

    public String getRegisterNumber() {
        return registerNumber;
    }

    public void setRegisterNumber(String registerNumber) {
        this.registerNumber = registerNumber;
    }

    public String getOpenWay() {
        return openWay;
    }

    public void setOpenWay(String openWay) {
        this.openWay = openWay;
    }

    public boolean getShowInWeb() {
        return showInWeb;
    }

    public void setShowInWeb(boolean showInWeb) {
        this.showInWeb = showInWeb;
    }
}
