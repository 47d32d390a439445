/*
 * Holds the state of the document detail screen: identifiers and action rights, bound text,
 * visibility flags, attachment lists, and the history, process and opinion records. Many flags are
 * also exposed under second names that hold the very same ObservableBoolean instances, so setting
 * any one name changes every name that shares it. copyFrom fills one instance from another and
 * marks it loaded.
 */
package com.calvera.oa.hainan.vm;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.calvera.oa.hainan.data.model.AuditBaseInfo;
import com.calvera.oa.hainan.data.model.HistoryAuditRecords;

import java.util.ArrayList;
import java.util.List;

public class OAPostDocDetailVm extends BaseObservable {

    /**
     * Routes two clicks out of the detail screen: viewing files, and choosing the next point,
     * which passes the view model along.
     */
    public interface OAPostDocDetailCallback {
        void onViewFilesClicked();

        void onNextPointClicked(OAPostDocDetailVm vm);
    }

    public final ObservableBoolean isPost = new ObservableBoolean();

    public ObservableBoolean showActions = new ObservableBoolean(true);

    public ObservableField<String> statusText = new ObservableField<>("");
    public ObservableBoolean showNextPoint = new ObservableBoolean(false);
    public ObservableBoolean showOpinion = new ObservableBoolean(false);
    public ObservableBoolean showAttachment = new ObservableBoolean();
    public ObservableBoolean showHistory = new ObservableBoolean(false);
    public ObservableBoolean showProcess = new ObservableBoolean(false);

    /**
     * These six generic flags are reused by the alias fields at the end of the class, so read
     * those aliases to see what each one controls.
     */
    public final ObservableBoolean showAuditOne = new ObservableBoolean();
    public final ObservableBoolean showAuditTwo = new ObservableBoolean();
    public final ObservableBoolean showAuditThree = new ObservableBoolean();
    public final ObservableBoolean showAuditFour = new ObservableBoolean();
    public final ObservableBoolean showAuditFive = new ObservableBoolean();
    public final ObservableBoolean showAuditSix = new ObservableBoolean();

    public String auditId;
    public String flowId;
    public boolean canApprove;
    public boolean canReject;
    public boolean canExecute;
    public boolean canSubmit;
    public boolean canCountersign;

    public AuditBaseInfo baseInfo;
    public boolean dataLoaded;
    public List<OAPostDocVm> attachments;
    public List<OAPostDocVm> otherAttachments;

    public List<HistoryAuditRecords> historyRecords = new ArrayList<>();
    public List<HistoryAuditRecords> processRecords = new ArrayList<>();
    public List<HistoryAuditRecords> opinionRecords = new ArrayList<>();

    /**
     * Strings, flags and rights are copied by value. baseInfo, attachments and otherAttachments
     * take dvm's own references, so later edits to those lists show up in both objects. Fields not
     * named here, such as canExecute, isPost, showActions and the doc strings, keep this
     * instance's values.
     */
    public void copyFrom(OAPostDocDetailVm dvm) {
        this.auditId = dvm.auditId;
        this.canApprove = dvm.canApprove;
        this.canReject = dvm.canReject;
        this.canSubmit = dvm.canSubmit;
        this.flowId = dvm.flowId;
        this.statusText.set(dvm.statusText.get());
        this.docTitle.set(dvm.docTitle.get());
        this.baseInfo = dvm.baseInfo;
        this.canCountersign = dvm.canCountersign;

        this.showNextPoint.set( dvm.showNextPoint.get());
        this.showOpinion.set(dvm.showOpinion.get());
        this.showAttachment.set(dvm.showAttachment.get());
        this.showHistory.set(dvm.showHistory.get());
        this.showProcess.set(dvm.showProcess.get());

        // Because the aliases share these objects, copying showAuditOne also updates showDelete
        // and changeOpinion, and the same holds for the other flags.
        this.showAuditOne.set(dvm.showAuditOne.get());
        this.showAuditTwo.set(dvm.showAuditTwo.get());
        this.showAuditThree.set(dvm.showAuditThree.get());
        this.showAuditFour.set(dvm.showAuditFour.get());
        this.showAuditFive.set(dvm.showAuditFive.get());
        this.showAuditSix.set(dvm.showAuditSix.get());

        this.attachments = dvm.attachments;
        this.otherAttachments = dvm.otherAttachments;

        // This is set to true even if dvm itself was never loaded.
        this.dataLoaded = true;

        // Records are appended, not replaced, so calling copyFrom twice with the same source
        // repeats every record.
        this.historyRecords.addAll(dvm.historyRecords);
        this.processRecords.addAll(dvm.processRecords);
        this.opinionRecords.addAll(dvm.opinionRecords);
    }

    public String docNumber;
    public String docSubject;
    public String docType;
    public String docLevel;
    public String sendUnit;
    public String urgency;
    public String remark;
    public String approver;
    public String documentName;
    public String signer;
    public String signTime;
    public String approveRemark;
    public ObservableList<OAPostDocItemNextPointVm> nextPointItems = new ObservableArrayList<>();
    public StringBuffer nextPointNames = new StringBuffer();
    public ObservableList<OAPostDocItemNextPointVm> nextPointUsers = new ObservableArrayList<>();
    public StringBuffer opinionText = new StringBuffer();
    public String receiveUnit;

    public String documentYear = "";
    public String documentNumber = "";

    /** What AuditService's detail query fills: the document's title and flow, and the node's rights under their flag names. */
    public final ObservableField<String> docTitle = new ObservableField<>("");
    public boolean countersign, lastAudit;
    public String opinion;
    public List<OAPostDocVm> documents;
    /** The names the detail binding shows the node's rights under. */
    public final ObservableBoolean showDelete = showAuditOne;
    /**
     * showFlow is showAttachment itself, so the attachment flag that copyFrom copies also drives
     * it.
     */
    public final ObservableBoolean showFlow = showAttachment;
    public final ObservableBoolean showCancel = showAuditFive;
    public final ObservableBoolean showCheck = showAuditSix;
    /**
     * showCheck, showSecondOpinion and isSign are all the same object as showAuditSix, so they
     * always hold the same value.
     */
    public final ObservableBoolean showSecondOpinion = showAuditSix;
    public final ObservableBoolean nextPointFlag = showAuditTwo;
    public final ObservableBoolean showInfo = showAuditThree;
    public final ObservableBoolean showRefresh = showAuditFour;
    public final ObservableBoolean showNumber = showProcess;
    public final ObservableBoolean chooseNext = showNextPoint;
    /**
     * Each flag in this second set is the same object as one in the first set. For example, issue
     * and showCancel are both showAuditFive, and receiveDoc and showNumber are both showProcess.
     */
    public final ObservableBoolean changeOpinion = showAuditOne;
    public final ObservableBoolean isRead = showAuditTwo;
    public final ObservableBoolean selectPerson = showAuditThree;
    public final ObservableBoolean isMain = showAuditFour;
    public final ObservableBoolean issue = showAuditFive;
    public final ObservableBoolean isSign = showAuditSix;
    public final ObservableBoolean receiveDoc = showProcess;
    /**
     * editFile is showHistory itself, so hiding the history also clears editFile.
     */
    public final ObservableBoolean editFile = showHistory;
}
