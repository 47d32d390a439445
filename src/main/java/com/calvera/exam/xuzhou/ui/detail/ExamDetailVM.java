/*
 * Turns the candidate record loaded through the OnlineExamViewModel repository into display values
 * for the detail page. The constructor maps repository.getCandidateResult(). Each non-loading
 * response stores the record, fills the LiveData and plain fields, and is re-wrapped with this VM
 * as its data. setExamRecordId hands the id to the repository, and refresh asks it to load again.
 */
package com.calvera.exam.xuzhou.ui.detail;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import app.api.AppCore;
import net.garrobex.ApiResponse2;
import exam.online.candidate.OnlineExamViewModel;

import com.calvera.bind.base.mvvm.BaseVM;
import com.calvera.exam.xuzhou.data.model.entity.ButtonDTO;
import com.calvera.exam.xuzhou.data.model.entity.OnlineCandidateDTO;

import java.text.SimpleDateFormat;
import java.util.List;

/**
 * 类描述：数据模型
 */

public class ExamDetailVM extends BaseVM<OnlineExamViewModel> {


    public String examRecordId;

    /**
     * 考试详情
     */
    public OnlineCandidateDTO examCandidate;

    /**
     * The record id goes to the repository as its exam id. getExamId is a separate value, read
     * from the loaded record.
     */
    public void setExamRecordId(String examRecordId) {
        this.examRecordId = examRecordId;
        repository.setExamId(this.examRecordId);
    }

    public MutableLiveData<String> examNameLiveData = new MutableLiveData<>();
    public MutableLiveData<String> examDurationLiveData = new MutableLiveData<>();
    public MutableLiveData<String> examBeginTextLiveData = new MutableLiveData<>();
    public MutableLiveData<String> signInTimeLiveData = new MutableLiveData<>();
    public MutableLiveData<String> examRoomLiveData = new MutableLiveData<>();
    public MutableLiveData<List<ButtonDTO>> buttonListLiveData = new MutableLiveData<>();
    public MutableLiveData<String> resultPdfUrlLiveData = new MutableLiveData<>();

    //准考证图片url
    public String ticketCodeUrl = null;

    public long examBeginMillis;

    public long examEndMillis;

    public int examDurationMinutes;

    public LiveData<ApiResponse2<ExamDetailVM>> examResultLiveData;

    /**
     * 考试id
     *
     * @return
     */
    public String getExamId() {
        // Reads the last loaded record, so before any non-loading response, while examCandidate is
        // null, this throws NullPointerException.
        return examCandidate.getExamId();
    }

    /**
     * 试卷id
     *
     * @return
     */
    public String getQuestionnaireId() {
        return examCandidate.getQuestionnaireId();
    }

    /**
     * 考试开始时间
     *
     * @return
     */
    public long getExamBeginMillis() {
        return examBeginMillis;
    }
    /**
     * 考试结束时间
     *
     * @return
     */
    public long getExamEndMillis() {
        return examEndMillis;
    }

    /**
     * 考试时长 单位分钟
     *
     * @return
     */

    public int getExamDurationMinutes() {
        return examDurationMinutes;
    }

    public ExamDetailVM(AppCore appCore, OnlineExamViewModel examViewModel) {
        super(appCore, examViewModel);

        // Transformations.map subscribes to the repository only while examResultLiveData is
        // observed, and it runs apply on the main thread.
        examResultLiveData = Transformations.map(repository.getCandidateResult(), new Function<ApiResponse2<OnlineCandidateDTO>, ApiResponse2<ExamDetailVM>>() {

            @Override
            public ApiResponse2<ExamDetailVM> apply(ApiResponse2<OnlineCandidateDTO> input) {
                if (input != null) {
                    // Loading responses pass through without touching cached fields, so the
                    // previous values stay shown during a refresh.
                    if (!input.isLoading()) {
                        examCandidate = input.getData();
                        String examName = null;
                        String examDuration = null;
                        String examBeginText = null;
                        String signInTime = null;
                        String examRoom = null;
                        String resultPDFUrl = null;
                        // The whole parse sits in one try block whose exception is swallowed, so a
                        // null record or date skips every later step. For example, a null sign-in
                        // end date leaves buttonListLiveData holding its old list, while
                        // resultPdfUrlLiveData is still set to null below.
                        try {
                            //获得考试名称
                            examName = examCandidate.getExamName();
                            //确定考场位置
                            examRoom = examCandidate.getExaminationRoom();

                            ticketCodeUrl = examCandidate.getTicketCodeUrl();

                            // The begin text below uses pattern MM-dd HH:mm in the default time
                            // zone, so 09:00 on day 5 of month 6 reads 06-05 09:00. The sign-in
                            // span joins two such strings with "~".
                            examBeginMillis = examCandidate.getExamBeginDate().getTime();

                            examEndMillis = examCandidate.getExamEndDate().getTime();
                            //确定考试开始时间

                            examBeginText = new SimpleDateFormat("MM-dd HH:mm").format(examCandidate.getExamBeginDate());

                            //确定考试时长

                            examDurationMinutes = (int) ((examCandidate.getExamEndDate().getTime() - examCandidate.getExamBeginDate().getTime()) / (1000*60));

                            // Whole minutes, truncated: from 09:00 to 10:30 is 5,400,000 ms /
                            // 60,000 = 90.
                            examDuration = examDurationMinutes + "分钟";

                            //确定签到时间段
                            signInTime = new SimpleDateFormat("MM-dd HH:mm").format(examCandidate.getSignInBeginDate()) + "~" + new SimpleDateFormat("MM-dd HH:mm").format(examCandidate.getSignInEndDate());
                            //确定按钮的逻辑
                            buttonListLiveData.setValue(examCandidate.getButtonDTOList());
                            resultPDFUrl = examCandidate.getResultPDFUrl();

                        } catch (Exception e) {

                        }

                        // The text fields use postValue, so observers see them on a later
                        // main-loop pass. The button list and PDF URL use setValue and are already
                        // current when the mapped response is emitted, and getExamData relies on
                        // that.
                        examNameLiveData.postValue(examName);
                        examDurationLiveData.postValue(examDuration);
                        examBeginTextLiveData.postValue(examBeginText);
                        signInTimeLiveData.postValue(signInTime);
                        examRoomLiveData.postValue(examRoom);
                        resultPdfUrlLiveData.setValue(resultPDFUrl);
                    }
                    // The wrapped response carries this VM, so the fragment reads the button list
                    // and URLs straight from it. A null input maps to null.
                    return ApiResponse2.convert(input, ExamDetailVM.this);

                }
                return null;
            }
        });
    }

    /**
     * 刷新
     */
    public void refresh() {
        // The new response arrives through getCandidateResult and the mapping in the constructor.
        repository.loadCandidate();
    }
}
