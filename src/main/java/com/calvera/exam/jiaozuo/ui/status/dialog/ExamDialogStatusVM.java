/*
 * Turns one exam status DTO into display state for the result dialog: score text, pass flag, a
 * result message and whether a make-up button should show. All values are worked out once in the
 * constructor, and ExamDialogCallback is the interface the dialog's buttons call.
 */
package com.calvera.exam.jiaozuo.ui.status.dialog;

import app.common.text.util.StringUtils;

import app.api.AppCore;
import android.text.SpannableString;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.calvera.exam.R;
import com.calvera.exam.jiaozuo.data.model.entity.ConferenceExamStatusDTO;

public class ExamDialogStatusVM extends ViewModel {

    public MutableLiveData<SpannableString> resultMessage;

    public MutableLiveData<String> scoreText;

    public MutableLiveData<Boolean> passed;

    public MutableLiveData<Boolean> canMakeUp;

    public MutableLiveData<Boolean> visible;

    /**
     * The visible flag controls the dialog and also gates canMakeUp. canMakeUp uses setValue,
     * which runs synchronously and so needs the main thread, while the other fields are posted.
     */
    public ExamDialogStatusVM(ConferenceExamStatusDTO status, boolean visible) {
        this.resultMessage = new MutableLiveData<>();
        this.visible = new MutableLiveData<>();
        this.scoreText = new MutableLiveData<>();
        this.passed = new MutableLiveData<>();
        this.canMakeUp = new MutableLiveData<>();

        this.visible.postValue(visible);
        double score = 0;
        String examResultStatus = null;
        String examStatus = null;
        // If any of these getters throws, the rest are skipped and the defaults stay: score 0 and
        // null statuses.
        try {
            score = status.getScore();
            examResultStatus = status.getCommitResultStatus();
            examStatus = status.getExamStatus();
        } catch (Exception ignore) {

        }
        // The double is concatenated as is, so a score of 85 shows as "85.0分".
        scoreText.postValue(score + "分");
        passed.postValue(TextUtils.equals(examResultStatus, "commit_pass"));

        String logMessage = "examResultStatus==" + examResultStatus;
        // A null exam count is treated as 0, which selects the "no attempts left" message below.
        int examTimes = (status.getExamTimes() != null ? status.getExamTimes() : 0);
        String examCountStr = String.valueOf(examTimes);

        boolean cta = false;
        SpannableString message = null;
        // The order of these checks decides the message. A pass wins first, then an ended exam,
        // then a make-up with attempts left, and last no make-up or zero attempts. If none match,
        // the message is null.
        if (TextUtils.equals(examResultStatus, "commit_pass")) {
            message = new SpannableString("恭喜您，成功通过考试！\n请在考试规定时间结束后申请学分");
        } else if (TextUtils.equals(examStatus, "exam_status_end")) {
            message = new SpannableString("抱歉，本场考试时间已结束");
        } else if (TextUtils.equals(examResultStatus, "commit_not_pass_can_makeup") && examTimes > 0) {
            message = new SpannableString("抱歉，您未能通过本场考试！\n您还剩余" + examCountStr + "次补考机会");
            StringUtils.highlight(examCountStr,
                    ContextCompat.getColor(AppCore.getInstance().appContext, R.color.colorPrimary), message);

            cta = true;
        } else if (TextUtils.equals(examResultStatus, "commit_not_pass_cant_makeup") || examTimes == 0) {
            message = new SpannableString("抱歉，您未能通过本场考试！\n本场会议答题次数已用完");
        }
        this.resultMessage.postValue(message);

        this.canMakeUp.setValue(cta && visible);
    }

    public interface ExamDialogCallback {

        void closeDialog();

        void openExamPage();
    }
}
