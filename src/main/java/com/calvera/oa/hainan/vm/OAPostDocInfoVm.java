/*
 * Turns an AuditBaseInfo into display strings for the document info screen. bindAuditInfo copies
 * each value into an observable: dates are formatted, booleans become 是 or 否, and codes become
 * names through AuditBaseInfo.getName. It also joins the name, year and number into the document
 * title. Every field except registerNumber starts as an empty string, so unset values show blank.
 */
package com.calvera.oa.hainan.vm;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.common.text.util.StringUtils;

import com.calvera.oa.hainan.data.model.AuditBaseInfo;

import java.text.SimpleDateFormat;

public class OAPostDocInfoVm extends BaseObservable {

    public final ObservableBoolean isPost = new ObservableBoolean();

    public ObservableField<String> unitName = new ObservableField<>("");
    public ObservableField<String> userName = new ObservableField<>("");
    public ObservableField<String> draftDate = new ObservableField<>("");
    public ObservableField<String> partyWork = new ObservableField<>("");
    public ObservableField<String> secretRank = new ObservableField<>("");
    public ObservableField<String> emergency = new ObservableField<>("");
    public ObservableField<String> openWay = new ObservableField<>("");
    public ObservableField<String> mainSending = new ObservableField<>("");
    public ObservableField<String> copySending = new ObservableField<>("");
    public ObservableField<String> printCount = new ObservableField<>("");
    public ObservableField<String> showInWeb = new ObservableField<>("");
    public ObservableField<String> documentTitle = new ObservableField<>("");
    public ObservableField<String> documentGetDate = new ObservableField<>("");
    public ObservableField<String> registerNumber = new ObservableField<>();
    /** The name the info binding reads for the document's number. */
    public ObservableField<String> documentNo = documentTitle;

    /**
     * A null argument changes nothing. Otherwise every field is overwritten, except draftDate and
     * documentGetDate, which keep their previous text when the source date is null.
     */
    public void bindAuditInfo(AuditBaseInfo auditBaseInfo) {
        if (auditBaseInfo != null) {
            // A new formatter is made on each call, using the pattern yyyy-MM-dd HH:mm:ss in the
            // default locale and time zone.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            unitName.set(auditBaseInfo.getUnitName());
            userName.set(auditBaseInfo.getUserName());
            if (auditBaseInfo.getDraftDate() != null) {
                draftDate.set(sdf.format(auditBaseInfo.getDraftDate()));
            }
            // true shows 是 and false shows 否. showInWeb below follows the same rule.
            partyWork.set(auditBaseInfo.getPartyWork() ? "是" : "否");
            secretRank.set(AuditBaseInfo.getName(auditBaseInfo.getSecretRank()));
            emergency.set(AuditBaseInfo.getName(auditBaseInfo.getEmergency()));
            openWay.set(AuditBaseInfo.getName(auditBaseInfo.getOpenWay()));
            mainSending.set(auditBaseInfo.getMainSending());
            copySending.set(auditBaseInfo.getCopySending());
            printCount.set(auditBaseInfo.getPrintCount());
            showInWeb.set(auditBaseInfo.getShowInWeb() ? "是" : "否");

            // txt starts empty so that null parts can simply be skipped. With all three parts null
            // the title is an empty string, and with only a number it is just that number.
            String txt = "";
            if (auditBaseInfo.getDocumentName() != null) {
                txt = auditBaseInfo.getDocumentName();
            }
            if (auditBaseInfo.getYear() != null) {
                txt = StringUtils.toBuilder(txt).append(auditBaseInfo.getYear()).toString();
            }
            if (auditBaseInfo.getNumber() != null) {
                txt = StringUtils.toBuilder(txt).append(auditBaseInfo.getNumber()).toString();
            }
            // documentNo is this same field, so the number text and the title are always one
            // value.
            documentTitle.set(txt);
            if (auditBaseInfo.getDocumentGetDate() != null) {
                documentGetDate.set(sdf.format(auditBaseInfo.getDocumentGetDate()));
            }
            registerNumber.set(auditBaseInfo.getRegisterNumber());
        }
    }
}
