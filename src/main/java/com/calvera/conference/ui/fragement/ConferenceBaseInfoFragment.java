/*
 * Fills a conference detail screen from a Conference object: dates, sponsor, address, exam,
 * credit, sign-in and sign-out times, intro, prices and the study-material count. onAttach parses
 * the conference from the fragment arguments as JSON. onCreateView inflates the layout, looks up
 * every view, attaches the expand and study-data listeners, then calls bindConference.
 * setConference and setStudyDataNum may arrive before the views exist, so they store their values
 * in fields that the later bind reads. bindConference guards most model lookups with try/catch, so
 * missing data gives blank text or a hidden row instead of a crash.
 */
package com.calvera.conference.ui.fragement;

import app.common.text.util.StringUtils;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import app.user.AppUtils;
import app.image.ImageLoader;
import app.core.base.util.json.JsonUtils;
import app.ui.dialog.alert.AlertPopup;
import app.conference.listener3.ExpandDetailListener;
import app.conference.listener3.StudyDataClickListener;

import com.calvera.baselibrary.model.user.entity.CommonVIP;
import com.calvera.baseresource.base.fragment.BaseLogicFragment;
import com.calvera.baseresource.view.web.ContentWebView;
import com.calvera.conference.R;
import com.calvera.conference.model.entity.Conference;
import com.google.android.flexbox.FlexboxLayout;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 会议简介内容
 */
public class ConferenceBaseInfoFragment extends BaseLogicFragment {

    /**
     * Inflated layout that findView searches, so it must be assigned before any findView call;
     * onCreateView assigns it first.
     */
    public View rootView;
    public TextView releaseDateView;
    public TextView applyNumView;
    public TextView sponsorView;
    public TextView addressView;
    public TextView beginDateView;
    public TextView liveApplyDateView;
    public TextView examDateView;
    public TextView examResultView;
    public TextView applyDateView;
    public TextView scoreAmountView;
    public TextView projectNumberView;
    public TextView generateProveTimeView;
    public TextView generateProveEndTimeView;
    public TextView signDateView;
    /**
     * Shown and hidden together with signOutDateView, so the heading never appears without times
     * under it.
     */
    public TextView signOutDateTitleView;
    public TextView signOutDateView;
    public TextView liveApplyScoreTuitionFeeView;
    /**
     * Flexbox containers here are cleared and refilled by addPriceRow on every bind.
     */
    public FlexboxLayout serviceFeeLayout;
    public TextView liveApplyTuitionFeeView;
    public FlexboxLayout liveServiceFeeLayout;
    public FlexboxLayout applyTuitionFeeLayout;
    public View introContainerView;
    public ContentWebView introWebView;
    public TextView spreadView;
    public View studyDataButtonView;
    public TextView studyDataNumView;

    /**
     * Set in onCreateView to 50 times the dpi scale; for example, a scale of 3.0 gives 150 pixels.
     */
    public int dp50Pixels = 0;
    /**
     * Kept so the count can be shown by bindConference even when setStudyDataNum ran before the
     * views were created.
     */
    public int studyDataNum = 0;
    /**
     * Assigned by onAttach, setConference and bindConference; the price section reads this field
     * rather than the method parameter.
     */
    public Conference conference;

    /**
     * Needs every view field to be non-null, so it may only run after onCreateView. The
     * apply-count lookup is outside any try, so conf and its status must be non-null. Each other
     * section either falls back to empty text or hides its row when a lookup throws.
     */
    public final void bindConference(Conference conf) {
        conference = conf;
        // One formatter is reused for all the date fields below, except the two certificate dates.
        SimpleDateFormat dateFormat = new SimpleDateFormat("");
        String text;
        try {
            // A null baseInfo or null date throws here, and the catch turns that into empty text.
            text = dateFormat.format(conf.getBaseInfo().getCreateDate());
        } catch (Exception e) {
            text = "";
        }
        releaseDateView.setText("" + text);
        int applyNum = conf.getStatus().getApplyNum();
        applyNumView.setText(applyNum + "");
        try {
            text = conf.getBaseInfo().getSponsor();
        } catch (Exception e) {
            text = "";
        }
        StringUtils.setLabeledText("", text, sponsorView);
        try {
            text = conf.getBaseInfo().getAddress().getDetail();
        } catch (Exception e) {
            text = "";
        }
        StringUtils.setLabeledText("", text, addressView);
        try {
            // Begin and end are joined into one label; if either step throws, the catch discards
            // the whole range.
            text = dateFormat.format(conf.getBaseInfo().getBeginDate()) + "";
            text += dateFormat.format(conf.getBaseInfo().getEndDate());
        } catch (Exception e) {
            text = "";
        }
        StringUtils.setLabeledText("", text, beginDateView);
        // 观看直播报名日期
        try {
            text = dateFormat.format(conf.getApplyInfo().getLiveApplyBeginDate()) + "";
            text += dateFormat.format(conf.getApplyInfo().getLiveApplyEndDate());
            // On failure the row is hidden; the success path only sets the text and does not touch
            // visibility.
            liveApplyDateView.setText("观看直播报名:" + text);
        } catch (Exception e) {
            liveApplyDateView.setVisibility(View.GONE);
        }

        // 考试时间
        text = null;
        // The exam section has no reset in its catch, so if the begin date formats but the end
        // date throws, text keeps only the begin part.
        try {
            text = dateFormat.format(conf.getBaseInfo().getExamBeginDate()) + "";
            text += dateFormat.format(conf.getBaseInfo().getExamEndDate());
        } catch (Exception e) {
            // ignored
        }
        // A null text becomes empty so the isEmpty checks and the labeled setter get a string.
        if (text == null) {
            text = "";
        }
        examDateView.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        StringUtils.setLabeledText("", text, examDateView);

        // 考试结果
        String textA = null;
        try {
            textA = conf.getQualified();
        } catch (Exception e) {
            // ignored
        }
        if (textA == null) {
            textA = "";
        }
        // Whether the exam result shows depends on the exam-date text, not on the result value
        // itself.
        if (TextUtils.isEmpty(text)) {
            //考试时间为空则不显示考试结果项
            examResultView.setVisibility(View.GONE);
        } else {
            examResultView.setVisibility(View.VISIBLE);
            StringUtils.setLabeledText("", textA, examResultView);
        }
        // 报名日期
        try {
            text = dateFormat.format(conf.getApplyInfo().getApplyBeginDate()) + "";
            text += dateFormat.format(conf.getApplyInfo().getApplyEndDate());
        } catch (Exception e) {
            // This catch resets text, so a half-built range never reaches the apply-date row.
            text = "";
        }
        StringUtils.setLabeledText("", text, applyDateView);
        // scoreAmount
        // 学分
        try {
            textA = conf.getScoreTypeDTO().getScoreTypeStr();
        } catch (Exception e) {
            textA = "";
        }
        // Defaults to 0 when the score lookup throws, so the row still shows a number.
        double scoreAmount = 0;
        try {
            scoreAmount = conf.getScoreTypeDTO().getScore();
        } catch (Exception e) {
            // ignored
        }
        // Concatenating a double prints whole numbers with a trailing .0; a score of 5 is shown as
        // 5.0 after the type text.
        scoreAmountView.setText(textA + "" + scoreAmount);

        // projectNumber
        // 项目编号
        try {
            // A null project number becomes empty so the equality check below can test it.
            text = conf.getBaseInfo().getProjectNumber() == null ? "" : conf.getBaseInfo().getProjectNumber();
        } catch (Exception e) {
            text = "";
        }
        // A non-empty number makes the row visible; an empty one leaves the row's visibility as it
        // was.
        if (!"".equals(text)) {
            projectNumberView.setVisibility(View.VISIBLE);
        }
        StringUtils.setLabeledText("", text, projectNumberView);

        // generateProveTime
        // 生成证明开始时间
        try {
            // Uses a new formatter with the same pattern as dateFormat.
            text = new SimpleDateFormat("").format(conf.getBaseInfo().getCertificateDate());
        } catch (Exception e) {
            text = "";
        }
        if (!text.equals("")) {
            generateProveTimeView.setVisibility(View.VISIBLE);
        }
        StringUtils.setLabeledText("", text, generateProveTimeView);

        // 生成证明结束时间
        try {
            text = new SimpleDateFormat("").format(conf.getBaseInfo().getCertificateEndDate());
        } catch (Exception e) {
            text = "";
        }
        if (!text.equals("")) {
            generateProveEndTimeView.setVisibility(View.VISIBLE);
        }
        // Unlike the start-time row, this one sets its text directly with a fixed label instead of
        // the labeled setter.
        generateProveEndTimeView.setText("生成证明截止时间:" + text);


        // 签到时间
        SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // Gathers one line per valid sign-in window; times are formatted to minute precision.
        StringBuffer timeBuffer = new StringBuffer();
        try {
            // Each inner list is a start/end pair. The outer try covers a null applyInfo or a null
            // list. The inner try skips any single pair whose dates fail to format.
            List<List<Date>> signInDatesList = conf.getApplyInfo().getSignInDates();
            for (List<Date> dates : signInDatesList) {
                // Null or empty entries are skipped, and so is any list that is not exactly two
                // long.
                if (dates == null || dates.size() == 0) {
                    continue;
                }
                if (dates.size() != 2) {
                    continue;
                }
                try {
                    Date startDate = dates.get(0);
                    Date endDate = dates.get(1);
                    String startTimeText = timeFormat.format(startDate);
                    String endTimeText = timeFormat.format(endDate);

                    if (TextUtils.isEmpty(startTimeText) || TextUtils.isEmpty(endTimeText)) {
                        continue;
                    }
                    // Each pair becomes an indented line ending in a newline, so three valid pairs
                    // give three lines and a trailing newline.
                    timeBuffer.append("    " + startTimeText);
                    timeBuffer.append("");
                    timeBuffer.append(endTimeText);
                    timeBuffer.append("\n");
                } catch (Exception ex) {

                }
            }
        } catch (Exception ignore) {

        }
        signDateView.setText(timeBuffer.toString());
        // TextUtils.isEmpty takes any CharSequence, so the buffer is tested directly; with no
        // valid pairs the row is hidden.
        if (TextUtils.isEmpty(timeBuffer)) {
            signDateView.setVisibility(View.GONE);
        } else {
            signDateView.setVisibility(View.VISIBLE);
        }

        //签退时间
        timeBuffer = new StringBuffer();
        try {
            List<List<Date>> signOutDatesList = conf.getApplyInfo().getSignOutDates();
            for (List<Date> dates : signOutDatesList) {
                // Unlike the sign-in loop there is no separate empty check here; the size check
                // below skips empty lists anyway.
                if (dates == null) {
                    continue;
                }
                if (dates.size() != 2) {
                    continue;
                }

                try {
                    Date startDate = dates.get(0);
                    Date endDate = dates.get(1);

                    String startTimeText = timeFormat.format(startDate);
                    String endTimeText = timeFormat.format(endDate);

                    if (TextUtils.isEmpty(startTimeText) || TextUtils.isEmpty(endTimeText)) {
                        continue;
                    }
                    timeBuffer.append("    " + startTimeText);
                    timeBuffer.append("");
                    timeBuffer.append(endTimeText);
                    timeBuffer.append("\n");
                } catch (Exception ex) {

                }

            }
        } catch (Exception ignored) {

        }

        signOutDateView.setText(timeBuffer.toString());
        if (TextUtils.isEmpty(timeBuffer)) {
            signOutDateTitleView.setVisibility(View.GONE);
            signOutDateView.setVisibility(View.GONE);
        } else {
            signOutDateTitleView.setVisibility(View.VISIBLE);
            signOutDateView.setVisibility(View.VISIBLE);
        }


        // Stays null when the intro lookup throws, and the null is passed to the web view as it
        // is.
        text = null;
        try {
            text = conf.getBaseInfo().getIntro();
        } catch (Exception e) {
            // ignored
        }
        introWebView.loadText(text);


        /*
         * 价格
         */
        List<CommonVIP> freeList = conf.getFreeList();

        // Each Boolean is null-checked before it is unboxed; a null live flag counts as not live.
        boolean isLive = conference != null && conference.getBaseInfo() != null && conference.getBaseInfo().getLive() != null && conference.getBaseInfo().getLive();

        //直播服务费
        double liveServiceFee = isLive && conference.getPayInfo() != null && conference.getPayInfo().getLiveService() != null && conference.getPayInfo().getLiveService() && conference.getPayInfo().getLiveServiceFee() != null && conference.getPayInfo().getLiveServiceFee() > 0 ? conference.getPayInfo().getLiveServiceFee() : 0;

        //直播费用
        double liveApplyTuitionFee = (isLive && conference.getBaseInfo().getLive_tuitionFee() != null && conference.getBaseInfo().getLive_tuitionFee() > 0) ? conference.getBaseInfo().getLive_tuitionFee() : 0;
        double liveApplyPoint = (isLive && conference.getBaseInfo().getLive_tuitionFeePoint() != null && conference.getBaseInfo().getLive_tuitionFeePoint() > 0) ? conference.getBaseInfo().getLive_tuitionFeePoint() : 0;
        boolean liveFeeMulti = isLive && conference.getBaseInfo().getLiveMulti() != null && conference.getBaseInfo().getLiveMulti();
        if (isLive) {
            liveApplyTuitionFeeView.setVisibility(View.VISIBLE);
            // Four cases. Both zero shows the free text. Both positive shows money then points.
            // Otherwise only the positive one is shown. For example, a fee of 99 with 0 points
            // takes the money-only branch.
            if (liveApplyTuitionFee == 0 && liveApplyPoint == 0) {
                text = getString(R.string.conf_payType_free);
            } else if (liveApplyTuitionFee > 0 && liveApplyPoint > 0) {
                text = getString(R.string.conf_payType_CNY_fee, liveApplyTuitionFee) + (liveFeeMulti ? "" : "") + getString(R.string.conf_payType_integral_fee, liveApplyPoint);
            } else if (liveApplyTuitionFee > 0) {
                text = getString(R.string.conf_payType_CNY_fee, liveApplyTuitionFee);
            } else {
                text = getString(R.string.conf_payType_integral_fee, liveApplyPoint);
            }
            int color = ContextCompat.getColor(getContext(), R.color.text_global_price);
            // The label prefix and the price are joined, then highlight colours only the price
            // part.
            SpannableString spannableString = new SpannableString(getString(R.string.conf_base_live_apply_price_key) + text);
            StringUtils.highlight(text, color, spannableString);
            liveApplyTuitionFeeView.setText(spannableString);
        } else {
            liveApplyTuitionFeeView.setVisibility(View.GONE);
        }
        //直播服务费
        if (isLive && liveServiceFee > 0) {
            liveServiceFeeLayout.setVisibility(View.VISIBLE);
            text = getString(R.string.conf_payType_CNY_fee, liveServiceFee);
            addPriceRow(liveServiceFeeLayout, getString(R.string.conf_base_live_service_price_key), text, freeList, true);
        } else {
            liveServiceFeeLayout.setVisibility(View.GONE);
        }

        // True for any conference that has base info, so the on-site rows are also built for live
        // conferences.
        boolean isOffLine = this.conference != null && this.conference.getBaseInfo() != null;
        //线下服务费
        double sceneServiceFee = isOffLine && conference.getPayInfo() != null && conference.getPayInfo().getSceneService() != null && conference.getPayInfo().getSceneService() && conference.getPayInfo().getSceneServiceFee() != null && conference.getPayInfo().getSceneServiceFee() > 0 ? conference.getPayInfo().getSceneServiceFee() : 0;

        //线下学费
        double offlineTuitionFee = (isOffLine && conference.getBaseInfo().getTuitionFee() != null && conference.getBaseInfo().getTuitionFee() > 0) ? conference.getBaseInfo().getTuitionFee() : 0;
        double offlineTuitionPoint = (isOffLine && conference.getBaseInfo().getTuitionFeePoint() != null && conference.getBaseInfo().getTuitionFeePoint() > 0) ? conference.getBaseInfo().getTuitionFeePoint() : 0;
        boolean offlineFeeMulti = isOffLine && conference.getBaseInfo().getMulti() != null && conference.getBaseInfo().getMulti();
        // True only when onlineSale is explicitly false; a null onlineSale uses the normal price
        // label.
        boolean offlinePay = isOffLine && conference.getBaseInfo().getOnlineSale() != null && !conference.getBaseInfo().getOnlineSale();
        if (isOffLine) {
            applyTuitionFeeLayout.setVisibility(View.VISIBLE);
            if (offlineTuitionFee == 0 && offlineTuitionPoint == 0) {
                text = getString(R.string.conf_payType_free);
            } else if (offlineTuitionFee > 0 && offlineTuitionPoint > 0) {
                text = getString(R.string.conf_payType_CNY_fee, offlineTuitionFee) + (offlineFeeMulti ? "" : "") + getString(R.string.conf_payType_integral_fee, offlineTuitionPoint);
            } else if (offlineTuitionFee > 0) {
                text = getString(R.string.conf_payType_CNY_fee, offlineTuitionFee);
            } else {
                text = getString(R.string.conf_payType_integral_fee, offlineTuitionPoint);
            }
            String priceKey = getString(offlinePay ? R.string.conf_base_site_apply_price_offline_pay_key : R.string.conf_base_site_apply_price_key);
            // Free on-site tuition passes a null VIP list, so no badges follow it; strikeThrough
            // is off for tuition.
            addPriceRow(applyTuitionFeeLayout, priceKey, text, offlineTuitionFee == 0 ? null : freeList, false);
        } else {
            applyTuitionFeeLayout.setVisibility(View.GONE);
        }
        //现场服务费
        if (isOffLine && sceneServiceFee > 0) {
            serviceFeeLayout.setVisibility(View.VISIBLE);
            text = getString(R.string.conf_payType_CNY_fee, sceneServiceFee);
            addPriceRow(serviceFeeLayout, getString(R.string.conf_base_site_service_price_key), text, freeList, true);
        } else {
            serviceFeeLayout.setVisibility(View.GONE);
        }


        // Reduces to isLive, because isLive already needs conference and baseInfo to be non-null.
        boolean isGetCredit = this.conference != null && this.conference.getBaseInfo() != null && isLive;
        //直播费用
        double liveApplyScoreTuitionFee = (isGetCredit && conference.getBaseInfo().getCredit_tuitionFee() != null && conference.getBaseInfo().getCredit_tuitionFee() > 0) ? conference.getBaseInfo().getCredit_tuitionFee() : 0;
        double liveApplyScorePoint = (isGetCredit && conference.getBaseInfo().getCredit_tuitionFeePoint() != null && conference.getBaseInfo().getCredit_tuitionFeePoint() > 0) ? conference.getBaseInfo().getCredit_tuitionFeePoint() : 0;
        if (isGetCredit) {
            liveApplyScoreTuitionFeeView.setVisibility(View.VISIBLE);
            // Uses the same four-way choice as the live tuition, without the multi flag.
            if (liveApplyScoreTuitionFee == 0 && liveApplyScorePoint == 0) {
                text = getString(R.string.conf_payType_free);
            } else if (liveApplyScoreTuitionFee > 0 && liveApplyScorePoint > 0) {
                text = getString(R.string.conf_payType_CNY_fee, liveApplyScoreTuitionFee) + "" + getString(R.string.conf_payType_integral_fee, liveApplyScorePoint);
            } else if (liveApplyScoreTuitionFee > 0) {
                text = getString(R.string.conf_payType_CNY_fee, liveApplyScoreTuitionFee);
            } else {
                text = getString(R.string.conf_payType_integral_fee, liveApplyScorePoint);
            }
            int color = ContextCompat.getColor(getContext(), R.color.text_global_price);
            SpannableString spannableString = new SpannableString(getString(R.string.conf_base_live_credit_price_key) + text);
            StringUtils.highlight(text, color, spannableString);
            liveApplyScoreTuitionFeeView.setText(spannableString);
        }


        // set study data item's
        studyDataNumView.setText(StringUtils.builder("").append(studyDataNum).append("").toString());


    }


    /**
     * Stores the conference and binds it only once the views exist; spreadView serves as the
     * marker. Before onCreateView, the stored value is bound there instead.
     */
    public void setConference(Conference conference) {
        this.conference = conference;
        if (this.spreadView == null) {
            // 视图还没有创建，发起请求的时候可能还没有创建
            return;
        }
        bindConference(conference);
    }

    // find view
    public final <A extends View> A findView(@IdRes int id) {
        // The caller's assignment fixes the return type, so asking for the wrong view class fails
        // with ClassCastException at that assignment.
        return rootView.findViewById(id);
    }

    /**
     * 设置学习资料的数量
     */
    public void setStudyDataNum(int studyDataNumber) {
        // Always stores the number; the view is updated only when it exists, and otherwise
        // bindConference shows it later.
        this.studyDataNum = studyDataNumber;
        if (studyDataNumView != null) {
            studyDataNumView.setText("" + studyDataNumber + "");
        }

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Missing arguments, a missing key or bad JSON are all swallowed, which leaves conference
        // unchanged. onAttach runs before onCreateView, so the parsed value is ready for the first
        // bind.
        try {
            String conferenceJsonStr = getArguments().getString("conference_data");
            conference = JsonUtils.fromJson(conferenceJsonStr, Conference.class);
        } catch (Exception e) {

        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with a null parent, so the layout is not attached to the container here.
        rootView = inflater.inflate(R.layout.fragment_conf_base_info, null);
        releaseDateView = findView(R.id.tv_conf_base_release_date);
        applyNumView = findView(R.id.tv_conf_base_apply_num);
        sponsorView = findView(R.id.tv_conf_base_sponsor);
        addressView = findView(R.id.tv_conf_base_address);
        beginDateView = findView(R.id.tv_conf_base_begin_date);
        liveApplyDateView = findView(R.id.tv_conf_base_live_apply_date);
        examDateView = findView(R.id.tv_conf_base_exam_date);
        examResultView = findView(R.id.tv_conf_base_exam_result);
        applyDateView = findView(R.id.tv_conf_base_apply_date);
        scoreAmountView = findView(R.id.tv_conf_base_score_amount);
        projectNumberView = findView(R.id.tv_conf_base_project_number);
        generateProveTimeView = findView(R.id.tv_conf_base_generate_prove_time);
        generateProveEndTimeView = findView(R.id.tv_conf_base_generate_prove_end_time);
        signDateView = findView(R.id.tv_conf_base_sign_date);
        signOutDateTitleView = findView(R.id.tv_conf_base_sign_out_date_title);
        signOutDateView = findView(R.id.tv_conf_base_sign_out_date);
        liveApplyScoreTuitionFeeView = findView(R.id.tv_conf_base_live_apply_score_tuition_fee);
        serviceFeeLayout = findView(R.id.flex_conf_base_service_fee);
        liveApplyTuitionFeeView = findView(R.id.tv_conf_base_live_apply_tuition_fee);
        liveServiceFeeLayout = findView(R.id.flex_conf_base_live_service_fee);
        applyTuitionFeeLayout = findView(R.id.flex_conf_base_apply_tuition_fee);
        introContainerView = findView(R.id.container_conf_base_intro);
        introWebView = findView(R.id.web_conf_base_conference_intro);
        spreadView = findView(R.id.tv_conf_base_spread);
        studyDataButtonView = findView(R.id.btn_conf_base_study_data);
        studyDataNumView = findView(R.id.tv_conf_base_study_data_num);

        // Converts 50 dp to pixels using the app-wide scale factor.
        dp50Pixels = (int) (50 * AppUtils.dpiScale);
        // Both listeners are given the fragment itself so they can reach its views and fields.
        spreadView.setOnClickListener(new ExpandDetailListener(this));
        studyDataButtonView.setOnClickListener(new StudyDataClickListener(this));
        // Binds whichever conference is held at this point, whether from onAttach or an earlier
        // setConference.
        bindConference(conference);
        return rootView;
    }

    /**
     * @param container     父布局
     * @param priceLabel    "费用"
     * @param priceDetail   "¥999/免费/积分500"
     * @param strikeThrough 是否以删除线样式显示价格
     */
    public final void addPriceRow(FlexboxLayout container,
                                  String priceLabel,
                                  String priceDetail,
                                  List<CommonVIP> vipList,
                                  boolean strikeThrough) {
        // Clears earlier children so rebinding does not duplicate the price text or badges.
        container.removeAllViews();
        int black = ContextCompat.getColor(getContext(), R.color.text_global_content);
        int colorPrice = ContextCompat.getColor(getContext(), R.color.text_global_price);
        int textSize = getResources().getDimensionPixelSize(R.dimen.text_minor_big);
        TextView textView = new TextView(getContext());
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        textView.setTextColor(black);
        // The price is struck through only when the running package name equals a fixed value,
        // strike-through is requested and the VIP list is non-empty.
        if (TextUtils.equals(getContext().getPackageName(), "com.calvera.huaian") && strikeThrough && vipList != null && vipList.size() > 0) {
            SpannableString spannableString = new SpannableString(StringUtils.concat(priceLabel, priceDetail));
            StringUtils.highlight(priceDetail, colorPrice, spannableString);

            StrikethroughSpan span = new StrikethroughSpan();
            // The span runs from the label's length to that length plus the detail's length; a
            // label of 4 characters and a detail of 5 gives 4 to 9.
            int start = priceLabel.length();
            int end = priceLabel.length();
            spannableString.setSpan(span, start, end + priceDetail.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setText(spannableString);
            container.addView(textView);
        } else {
            SpannableString spannableString = new SpannableString(StringUtils.concat(priceLabel, priceDetail));
            StringUtils.highlight(priceDetail, colorPrice, spannableString);
            textView.setText(spannableString);
            container.addView(textView);
        }

        // Without VIP entries the row holds only the text view.
        if (vipList == null || vipList.size() == 0) {
            return;
        }

        int padding = getResources().getDimensionPixelSize(R.dimen.global_padding_text);
        // The text-size dimension is reused as the badge height; the width wraps the image's
        // content.
        int height = getResources().getDimensionPixelSize(R.dimen.text_minor_big);
        for (int i = 0; i < vipList.size(); i++) {
            final CommonVIP vip = vipList.get(i);

            FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, height);
            // Half the padding on each side gives a full padding gap between neighbouring badges.
            params.setMargins(padding / 2, 0, padding / 2, 0);
            ImageView iconView = new ImageView(getContext());
            iconView.setLayoutParams(params);
            iconView.setAdjustViewBounds(true);
            container.addView(iconView);
            ImageLoader.getInstance().displayGif(vip.getBgIcon(), iconView);
            // The tag stores the VIP so the click handler reads it from the clicked view.
            iconView.setTag(vip);
            iconView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Shows the VIP's app message in a popup with the message centred.
                    CommonVIP commonVIP = (CommonVIP) v.getTag();
                    AlertPopup.Builder builder = new AlertPopup.Builder(getActivity());
                    builder.setMessage(commonVIP.getAppMsg());
                    builder.messageGravity = Gravity.CENTER;
                    builder.create().show();
                }
            });
        }
    }
}
