/*
 * Shows one conference's detail screen, keyed by the "conference_id" intent extra. onCreate binds
 * the views, asks for a share URL, and starts two independent requests. The detail query fills the
 * header image, the title, the base-info fragment, a row of bottom action buttons, the live badge
 * and a flipping remark strip. The study-file query fills the list adapter and the file count on
 * the fragment. Each bottom button carries its ConferenceButtonDTO as its view tag, and onClick
 * dispatches on that DTO's click type and button type; most screens it opens use request code 11,
 * whose result reloads the detail. certificateUrl and creditRemark cache server values so later
 * clicks can skip the request.
 */
package com.calvera.conference.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.image.ImageLoader;
import app.api.ApiService;
import app.api.AppCore;
import app.lib.common.util.LoadingDialogs;
import app.core.base.util.json.JsonUtils;
import app.shared.conference.ConferenceUrls;
import app.module.conference.util.ConferenceDataLoader;
import app.conference.viewmodel.ConferenceApi;
import app.conference.listener2.ConferenceDetailClickListener;
import app.conference.listener2.ConferenceDetailCloseListener;
import app.conference.listener2.ConferenceDetailDoctorApplyListener;
import app.conference.listener2.ConferenceDetailExitListener;
import app.conference.listener2.ConferenceDetailLiveVideoClickListener;
import app.conference.listener2.ConferenceDetailPopupListener;
import app.conference.listener2.ConferenceDetailSubscriber;
import app.conference.listener2.ConferenceDetailTextClickListener;
import app.conference.listener2.ConferenceStudyFileClickListener;
import app.conference.listener2.PersonalDataReminderDialog;
import app.conference.listener2.ProveNewMapper;
import app.conference.listener2.ProveSubscriber;
import app.conference.dialog.ConfApplyDialog;
import app.conference.dialog2.RemarkDialog;
import conference.pay.ConferenceHelper;
import app.pay.callback.PayCallback;
import app.pay.util.PayUtils;
import app.ui.dialog.alert.AlertPopup;
import app.ui.popup2.BasePopup;

import support.common.util.StringUtils;

import com.calvera.baselibrary.engine.net.BaseDataObserver;
import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.engine.net.exception.DataException;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.engine.net.okhttp.download.DownloadManager;
import com.calvera.baselibrary.engine.net.okhttp.download.DownloadTask;
import com.calvera.baselibrary.engine.net.okhttp.download.DownloadTaskListener;
import com.calvera.baselibrary.model.base.command.ShareApiCommand;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baseresource.base.BaseMedicalWorkerActivity;
import com.calvera.baseresource.view.SafeViewFlipper;
import com.calvera.baseresource.view.recyclerview.IRecyclerView;
import com.calvera.conference.R;
import com.calvera.conference.model.entity.Conference;
import com.calvera.conference.model.entity.ConferenceApplyCreditRecord;
import com.calvera.conference.model.entity.ConferenceButtonDTO;
import com.calvera.conference.model.entity.ConferenceManager;
import com.calvera.conference.model.entity.ConferenceStudyFile;
import com.calvera.conference.model.qo.ConferenceApplyCreditRecordQO;
import com.calvera.conference.model.qo.ConferenceLessonQO;
import com.calvera.conference.model.qo.ConferenceProveQO;
import com.calvera.conference.model.qo.ConferenceQO;
import com.calvera.conference.model.qo.ConferenceStudyFileQO;
import com.calvera.conference.ui.adapter.ConferenceStudyFileRecyclerAdapter;
import com.calvera.conference.ui.fragement.ConferenceBaseInfoFragment;
import com.calvera.learning.ui.view.JustifyTextView;
import com.calvera.conference.ui.vm.DialogConfApplyVM;
import com.calvera.conference.ui.vm.PersonalConfirmDialogVM;
import com.google.android.material.appbar.AppBarLayout;

import router.Router;
import router.Router2;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 会议详情页
 */
public class ConferenceDetailActivity extends BaseMedicalWorkerActivity implements View.OnClickListener,
        PersonalConfirmDialogVM.ConfirmCallback {

    /**
     * Replaced by the list in the study-file response. The code checks it for null after that
     * assignment, so it is not guaranteed to stay the initial empty list.
     */
    public List<ConferenceStudyFile> studyFiles = new ArrayList<>();
    public String pendingMessage = null;
    /**
     * Number of study files from the last load, or 0 on failure or an empty result. Both the
     * detail response and the study-file response push it to baseInfoFragment, because the two
     * requests can finish in either order and the fragment must end up with the latest value.
     */
    public int studyFileCount = 0;

    /**
     * Holds the study-file list under a header view inflated in onCreate. startDownload's progress
     * callback also passes it to the adapter's rebindItem.
     */
    public IRecyclerView recyclerView;
    /**
     * 直播标记
     */
    public ImageView liveIcon;
    /**
     * 底部按钮容器
     */
    public LinearLayout buttonContainer;

    /**
     * Assigned as soon as the detail response holds an object, even before the base-info check
     * that may close the screen. It stays null until the first response arrives, which is why
     * click handlers read its nested fields inside try blocks.
     */
    public Conference conference;
    /**
     * Read once in onCreate, which finishes the activity when it is empty. Every later request and
     * every launched screen can therefore rely on a non-empty id.
     */
    public String conferenceId;

    /**
     * 会议title和头部img
     */
    public TextView toolbarTitle;
    /**
     * Filled with the conference title on each successful detail load. It falls back to a fixed
     * text only when reading the title throws.
     */
    public TextView titleText;
    public ImageView headImage;

    /**
     * 备注 子布局
     */
    public View remarkContainer;
    /**
     * Gets one child row per non-empty line of the conference's credit remark. It starts flipping
     * only when there are at least two rows.
     */
    public SafeViewFlipper remarkFlipper;

    /**
     * Created once in onCreate and put into the conf_base_fragment container after every
     * successful detail load. After each load it receives the conference and the current
     * study-file count.
     */
    public ConferenceBaseInfoFragment baseInfoFragment;
    /**
     * Created only if still null in onCreate. It is the source of items for startDownload, and it
     * is refreshed row by row from the download callbacks.
     */
    public ConferenceStudyFileRecyclerAdapter studyFileAdapter;

    /**
     * 会议证明网址
     */
    public String certificateUrl;
    /**
     * Rebuilt on every showPersonalDataDialog call. Its modify and confirm buttons are handled by
     * personalDataClickListener.
     */
    public BasePopup personalDataPopup;
    /**
     * Created by onClick for "show" buttons whose type is pay_replace_apply or apply.
     * remainderClickListener dismisses it, so it must exist before that listener fires.
     */
    public BasePopup remainderPopup;

    /**
     * onModifyData and onConfirmData dismiss it when it is showing, before they navigate or fetch
     * the certificate.
     */
    public BasePopup confirmPopup;
    /**
     * While it is showing, the back key dismisses it instead of leaving the activity.
     */
    public RemarkDialog remarkDialog;
    /**
     * Created lazily by showCreditDialog and handed to creditDialog when that dialog is first
     * built.
     */
    public ApplyCallback dialogCallback;
    /**
     * One instance is reused for every credit dialog. showCreditDialog overwrites its message and
     * detail text before each show.
     */
    public ConfApplyDialog creditDialog;
    /**
     * Remark from the credit-record query. Once it is non-empty, loadCreditRemark shows the dialog
     * straight away without another request. A null or empty remark means the next call queries
     * the server again.
     */
    public String creditRemark;

    /**
     * Handles the two buttons of personalDataPopup. Modify closes the popup and routes to the
     * doctor-apply page. Confirm closes it and opens the certificate URL, fetching the URL first
     * when none is cached yet.
     */
    public View.OnClickListener personalDataClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Any other view id falls through both branches and does nothing.
            int id = v.getId();
            if (id == R.id.conference_dialog_personal_data_modify){
                //修改个人资料
                if (personalDataPopup != null && personalDataPopup.isShowing()){
                    personalDataPopup.dismiss();
                }
                Router2.route("calvera://biz/doctor/apply").start(ConferenceDetailActivity.this);
            } else if (id == R.id.conference_dialog_personal_data_confirm){
                //确认个人资料无误
                if (personalDataPopup != null && personalDataPopup.isShowing()){
                    personalDataPopup.dismiss();
                }
                if (!TextUtils.isEmpty(certificateUrl)) {
                    openUrl(certificateUrl);
                } else {
                    // UrlObserver stores the fetched URL in certificateUrl and opens it, so the
                    // next confirm goes straight to openUrl.
                    ConferenceDataLoader.loadCertificateUrl(new UrlObserver(), conferenceId, "conference");
                }
            }
        }
    };

    /**
     * Reacts only to the confirm button's id and dismisses remainderPopup; clicks on other views
     * are ignored.
     */
    public View.OnClickListener remainderClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.conference_dialog_personal_remainder_confirm){
                remainderPopup.dismiss();
            }
        }
    };

    /**
     * Fetches the conference and rebuilds every part of the screen that depends on it. It runs
     * from onCreate and again whenever a request-code-11 screen returns. The current user is
     * re-read on each call, so a login made in between changes the join-status query and the
     * admin, manager and live-badge checks. The content stays hidden until the response arrives; a
     * failed request shows the server message and closes the activity.
     */
    public void loadConferenceDetail() {
        user = getCurrentUser();

        // 封装请求的参数QO
        ConferenceQO conferenceQO = new ConferenceQO();
        // A unique result type makes the response a single object, which onSuccess reads with
        // getObject.
        conferenceQO.setResultType(BaseQO.RESULT_TYPE_UNIQUE);
        // 获取头图
        conferenceQO.setFetchImages(true);
        // 设置会议id
        conferenceQO.setId(conferenceId);
        // 获取管理人员
        conferenceQO.setFetchManagers(true);

        // 如果有已经登录的用户，查询加入状态
        if (!TextUtils.isEmpty(user.getId())) {
            // Join status is requested only for a logged-in user. Without one, the status and join
            // type read later stay null and the live badge is hidden for non-managers.
            conferenceQO.setLoginUserId(user.getId());
            conferenceQO.setFetchJoinStatus(true);
        }
        showLoading();
        // 初始状态为隐藏整个布局，待会议详情加载完成之后在显示整个布局
        setContentVisible(false);
        PostEngine.requestObject("/conference/query", conferenceQO, new NetResponseListener() {
            @Override
            public void onFailed(JSONResultO jsonResultO) {
                // Failure ends the screen, because there is no conference to display.
                hideLoadingOnFailed(ConferenceDetailActivity.this);
                String msg = jsonResultO.getMessage();
                showToast(msg);
                finish();
            }

            @Override
            public void onSuccess(JSONResultO resultO) {
                hideLoadingOnSuccess(ConferenceDetailActivity.this);
                // finished loading ,show the content
                setContentVisible(true);
                // This local shadows the field. After the next assignment both refer to the same
                // object, and the rest of the callback uses them interchangeably.
                Conference conference = resultO.getObject(Conference.class);
                // A response without an object shows a toast and closes the screen, since nothing
                // can be rendered.
                if (conference == null) {
                    showToast("\u8be5\u4f1a\u8bae\u5df2\u4e0d\u5b58\u5728!");
                    finish();
                    return;
                }
                ConferenceDetailActivity.this.conference = conference;
                // Base info is required, because the title, the live flag and the live status are
                // all read from it.
                if (ConferenceDetailActivity.this.conference.getBaseInfo() == null) {
                    showToast("\u4f1a\u8bae\u57fa\u672c\u4fe1\u606f\u5f02\u5e38");
                    finish();
                    return;
                }
                String urlImg = null;

                // Any missing link in the images, the first image or its spec map throws here and
                // leaves urlImg null, which selects the default picture below.
                try {
                    String spec = "default";
                    urlImg = conference.getImages().get(0).getSpecImageMap().get(spec);
                } catch (Exception e) {
                    // ignore
                }
                //如果无图片地址则显示默认图片
                if (TextUtils.isEmpty(urlImg)) {
                    urlImg = new StringBuilder("drawable://").append(R.drawable.conference_default_img).toString();
                }
                // 使用自定义的ImageLoader加载头图
                ImageLoader.getInstance().displayImage(urlImg, headImage, null);

                // The fallback title applies only if reading the title throws. A null title is
                // passed to setText as it is.
                String title = "\u672a\u77e5";
                try {
                    title = ConferenceDetailActivity.this.conference.getBaseInfo().getTitle();
                } catch (Exception e) {
                    // ignore
                }
                titleText.setText(title);

                // 初始化会议基本信息Fragment
                if (!isDestroyed()){
                    getSupportFragmentManager().beginTransaction()
                            .replace(R.id.conf_base_fragment, baseInfoFragment)
                            .commitAllowingStateLoss();
                }
                baseInfoFragment.setConference(conference);
                // Uses whatever count loadStudyFiles has produced so far, which may still be 0.
                // loadStudyFiles pushes the final count itself when it finishes later.
                baseInfoFragment.setStudyDataNum(studyFileCount);

                // 获取底部按钮信息
                List<ConferenceButtonDTO> buttonDTOs = conference.getConferenceButtonDTOList();
                // 清空父布局
                buttonContainer.removeAllViews();

                if (buttonDTOs != null && buttonDTOs.size() != 0) {
                    // 将按钮分为两类 1>带icon的图标按钮 2>不带icon的文字按钮
                    List<ConferenceButtonDTO> buttonDTOsWithIcon = new ArrayList<>();
                    List<ConferenceButtonDTO> buttonDTOsWithoutIcon = new ArrayList<>();
                    for (ConferenceButtonDTO buttonDTO : buttonDTOs) {
                        if (!TextUtils.isEmpty(buttonDTO.getIconUrl())) {
                            buttonDTOsWithIcon.add(buttonDTO);
                        } else {
                            buttonDTOsWithoutIcon.add(buttonDTO);
                        }
                    }

                    List<ConferenceButtonDTO> orderedButtonDTOs = new ArrayList<>();
                    orderedButtonDTOs.addAll(buttonDTOsWithIcon);
                    orderedButtonDTOs.addAll(buttonDTOsWithoutIcon);

                    // The 10dp dimension converted to pixels and truncated to int. It is reused
                    // for padding, margins and the icon height.
                    int spaceDP10 = (int) getResources().getDimension(R.dimen.conf_ten_dp);

                    //循环添加按钮
                    for (int i = 0; i < orderedButtonDTOs.size(); i++) {
                        ConferenceButtonDTO buttonDTO = orderedButtonDTOs.get(i);

                        // Container padding is decided once, on the first iteration. A lone button
                        // gets no padding; two or more get spaceDP10 above and below.
                        if (i == 0) {
                            if (orderedButtonDTOs.size() == 1) {
                                buttonContainer.setPadding(0, 0, 0, 0);
                            } else {
                                buttonContainer.setPadding(0, spaceDP10, 0, spaceDP10);
                            }
                        }

                        if (!TextUtils.isEmpty(buttonDTO.getIconUrl())) {
                            LinearLayout.LayoutParams params;
                            // Icon height is the text-size dimension plus spaceDP10 on each side.
                            // Example: 48px text size and 30px spacing give h = 48 + 60 = 108px,
                            // with the width following the image because of wrap_content and
                            // adjustViewBounds.
                            float iconIW = getResources().getDimension(R.dimen.conference_sisteen_sp);
                            int h = (int) (iconIW + spaceDP10 * 2);
                            params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, h);
                            ImageView imgIc = new ImageView(ConferenceDetailActivity.this);
                            imgIc.setScaleType(ImageView.ScaleType.CENTER_CROP);
                            // Skips image loading when the full URL resolves to empty, leaving the
                            // ImageView blank but still clickable.
                            if (!TextUtils.isEmpty(ImageLoader.getInstance().toFullUrl(buttonDTO.getIconUrl()))){
                                ImageLoader.getInstance().displayImage(ImageLoader.getInstance().toFullUrl(buttonDTO.getIconUrl()), imgIc, null);
                            }
                            // A lone icon sits flush; otherwise each icon keeps a left margin of
                            // spaceDP10 from the previous view.
                            if (orderedButtonDTOs.size() == 1) {
                                params.setMargins(0, 0, 0, 0);
                            } else {
                                params.setMargins(spaceDP10, 0, 0, 0);
                            }
                            imgIc.setLayoutParams(params);
                            // 5dp inner padding at the top and bottom shrinks the drawn image
                            // inside the fixed height h.
                            int spaceTop = (int) getResources().getDimension(R.dimen.conf_five_dp);
                            int spaceBottom = (int) getResources().getDimension(R.dimen.conf_five_dp);
                            imgIc.setPadding(0, spaceTop, 0, spaceBottom);
                            imgIc.setAdjustViewBounds(true);
                            // The tag is how onClick recovers the button's type, click type, name
                            // and message.
                            imgIc.setTag(buttonDTO);
                            String content = buttonDTO.getMessage();
                            // A button with this name triggers the credit dialog during rendering,
                            // not only on click. When no remark is cached, that first means
                            // another request with its own loading state.
                            if (TextUtils.equals(buttonDTO.getButtonName(), "\u5f85\u9000\u6b3e")) {
                                loadCreditRemark(content);
                            }
                            // Any click type other than "disabled" makes the icon clickable, with
                            // the activity itself as the listener.
                            if (!TextUtils.equals(buttonDTO.getClickType(), "disabled")) {
                                imgIc.setOnClickListener(ConferenceDetailActivity.this);
                                imgIc.setEnabled(true);
                            } else {
                                if (orderedButtonDTOs.size() == 1) {
                                    params.setMargins(0, 0, 0, 0);
                                }
                                imgIc.setEnabled(false);
                            }
                            buttonContainer.addView(imgIc);
                        } else {
                            TextView textView = new TextView(ConferenceDetailActivity.this);
                            //用tag保存 ConferenceButtonDTO
                            textView.setTag(buttonDTO);
                            LinearLayout.LayoutParams params;
                            // Zero width with weight 1 makes all text buttons share the width left
                            // after the wrap_content icons. Three text buttons each get a third of
                            // it.
                            params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
                            params.weight = 1;
                            // replace_apply and pay_replace_apply get their own background
                            // selectors; every other type gets the primary-colour selector.
                            if (TextUtils.equals(buttonDTO.getButtonType(), "replace_apply")) {
                                //代报名申请通过缴费状态
                                textView.setBackgroundResource(R.drawable.conf_bg_replace_apply_state_selector);
                            }else if (TextUtils.equals(buttonDTO.getButtonType(), "pay_replace_apply")) {
                                //代报名申请通过未缴费状态
                                textView.setBackgroundResource(R.drawable.conf_bg_replace_apply_state_red_selector);
                            }else {
                                //普通状态
                                textView.setBackgroundResource(R.drawable.bg_corner_primary_color_selector);
                            }
                            textView.setLayoutParams(params);
                            textView.setPadding(0, spaceDP10, 0, spaceDP10);
                            // 添加按钮
                            buttonContainer.addView(textView);

                            String buttonName = buttonDTO.getButtonName();
                            // Same rendering-time trigger for the credit dialog as for icon
                            // buttons.
                            if (TextUtils.equals(buttonName, "\u5f85\u9000\u6b3e")) {
                                loadCreditRemark(buttonDTO.getMessage());
                            }
                            String clickType = buttonDTO.getClickType();
                            textView.setText(buttonName);
                            textView.setMaxLines(1);
                            // Disabled text buttons get no listener, so onClick never sees them.
                            if (!TextUtils.equals(clickType, "disabled")) {
                                textView.setOnClickListener(ConferenceDetailActivity.this);
                                textView.setEnabled(true);
                            } else {
                                // Only a lone disabled button gets the plain hint-colour
                                // background. With several buttons the selector's disabled state
                                // is used instead.
                                if (orderedButtonDTOs.size() == 1) {
                                    textView.setBackgroundResource(R.color.text_global_hint);
                                }
                                textView.setEnabled(false);
                            }

                            textView.setGravity(Gravity.CENTER);
                            textView.setTextColor(ContextCompat.getColor(ConferenceDetailActivity.this, R.color.text_global_title));
                            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.conference_sisteen_sp));
                            // A lone or last text button gets spaceDP10 on both sides, and the
                            // others on the left only. Example with three text buttons: margins L,
                            // L and L+R, so every gap and both outer edges are 10dp.
                            if (orderedButtonDTOs.size() == 1) {
                                params.setMargins(spaceDP10, 0, spaceDP10, 0);
                            } else if (orderedButtonDTOs.size() - 1 == i) {
                                params.setMargins(spaceDP10, 0, spaceDP10, 0);
                            } else {
                                params.setMargins(spaceDP10, 0, 0, 0);
                            }
                        }
                    }
                }
                // All flags default to false or null. Each read below is wrapped separately, so
                // one missing nested object does not skip the others.
                boolean isAdmin = false;
                boolean isManager = false;
                boolean live = false;
                String myJoinStatus = null;
                String myJoinType = null;
                String liveStatus = null;


                try {
                    // TextUtils.equals treats two nulls as equal, so this comparison alone is not
                    // enough without a logged-in id; see the reset below.
                    isAdmin = TextUtils.equals(user.getId(), conference.getAdminInfo().getUserId());

                } catch (Exception e) {
                    // ignore
                }

                try {
                    // A null manager list throws inside the try and leaves isManager false. The
                    // loop stops at the first manager whose user id matches.
                    List<ConferenceManager> managers = conference.getManagers();
                    for (int i = 0; i < managers.size(); i++) {
                        ConferenceManager manager = managers.get(i);
                        if (TextUtils.equals(manager.getUserId(), user.getId())) {
                            isManager = true;
                            break;
                        }
                    }
                } catch (Exception e) {
                    //ignore
                }

                // Without a logged-in id, the comparisons above could match an empty or null admin
                // or manager id. Both flags are forced back to false.
                if (TextUtils.isEmpty(user.getId())) {
                    isAdmin = false;
                    isManager = false;
                }

                // 获取是否直播标识
                try {
                    live = conference.getBaseInfo().getLive();
                } catch (Exception e) {
                    //ignore  live false
                }

                try {
                    myJoinStatus = conference.getStatus().getMyJoinStatus();
                } catch (Exception e) {
                    // ignore
                }
                try {
                    myJoinType = conference.getStatus().getMyJoinType();
                } catch (Exception e) {
                    //ignore
                }
                try {
                    // get live status
                    liveStatus = conference.getBaseInfo().getLiveStatus();
                } catch (Exception e) {
                    //ignore
                }

                // Hidden on every load so that a reload clears an earlier badge. It is shown only
                // for live conferences, to admins and managers, or to users whose join type is
                // live and whose status is one of the three listed.
                liveIcon.setVisibility(View.GONE);
                if (live) {
                    if (isAdmin || isManager) {
                        liveIcon.setVisibility(View.VISIBLE);
                        updateLiveIcon(liveStatus);
                    } else {
                        if (TextUtils.equals(myJoinType, "live") && (TextUtils.equals(myJoinStatus, "apply_approved")
                                || TextUtils.equals(myJoinStatus, "sign_in")
                                || TextUtils.equals(myJoinStatus, "un_sign_in"))) {
                            liveIcon.setVisibility(View.VISIBLE);
                            updateLiveIcon(liveStatus);
                        }
                    }

                }

                //是否显示公告
                if (!TextUtils.isEmpty(conference.getCreditRemark())) {
                    remarkContainer.setVisibility(View.VISIBLE);
                    String remarkText = conference.getCreditRemark();
                    List<String> remarkList = new ArrayList<>();
                    // Splits on newlines and drops empty lines. Example: "A\n\nB" splits into
                    // ["A", "", "B"] and keeps [A, B].
                    String[] remarkAll = TextUtils.split(remarkText, "\n");
                    if (null != remarkAll && remarkAll.length > 0) {
                        for (String item : remarkAll) {
                            if (!TextUtils.isEmpty(item)) {
                                remarkList.add(item);
                            }
                        }
                    } else {
                        // A null list skips the flipper rebuild entirely, while the container
                        // stays visible.
                        remarkList = null;
                    }
                    int padding = getResources().getDimensionPixelSize(R.dimen.global_margin);
                    if (null != remarkList) {
                        // 重新加载时先清除旧的备注
                        remarkFlipper.removeAllViews();
                        for (String item : remarkList) {
                            if (TextUtils.isEmpty(item)) {
                                continue;
                            }
                            LinearLayout linearLayout = new LinearLayout(ConferenceDetailActivity.this);
                            linearLayout.setGravity(Gravity.CENTER_VERTICAL);
                            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                            ImageView icon = new ImageView(ConferenceDetailActivity.this);
                            icon.setImageResource(R.drawable.conf_ic_detail_remark);
                            icon.setScaleType(ImageView.ScaleType.FIT_XY);
                            linearLayout.addView(icon);
                            TextView itemView = new TextView(ConferenceDetailActivity.this);
                            itemView.setTextColor(ContextCompat.getColor(ConferenceDetailActivity.this, R.color.text_global_dark));
                            itemView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_minor_big));
                            itemView.setPadding(padding, 0, 0, 0);
                            itemView.setMaxLines(1);
                            itemView.setEllipsize(TextUtils.TruncateAt.END);
                            itemView.setText(item);
                            // Each row's text view carries the whole remark list as its tag, not
                            // just its own line.
                            itemView.setTag(remarkList);
                            linearLayout.addView(itemView);
                            remarkFlipper.addView(linearLayout);
                        }
                        // Clicking anywhere on the flipper hands the full remark list to
                        // ConferenceDetailPopupListener.
                        remarkFlipper.setOnClickListener(new ConferenceDetailPopupListener(ConferenceDetailActivity.this, remarkList));
                        // A single remark stays static; flipping starts only with two or more
                        // rows.
                        if (remarkList.size() > 1){
                            remarkFlipper.startFlipping();
                        }
                    }
                } else {
                    remarkContainer.setVisibility(View.GONE);
                }

            }
        });
    }


    /**
     * 加载会议电子资料
     */
    public void loadStudyFiles() {
        // Requests the study files for this conference as a list, with the conference id nested
        // inside a lesson query. Media is fetched so that startDownload can read each file's media
        // URL. There is no loading dialog, and a failure only shows a toast, so the detail screen
        // stays open.
        ConferenceLessonQO conferenceLessonQO = new ConferenceLessonQO();
        ConferenceQO conferenceQO = new ConferenceQO();
        conferenceQO.setId(conferenceId);
        conferenceLessonQO.setConferenceQO(conferenceQO);

        ConferenceStudyFileQO conferenceStudyFileQO = new ConferenceStudyFileQO();
        conferenceStudyFileQO.setResultType(BaseQO.RESULT_TYPE_LIST);
        // 返回 studyMedia
        conferenceStudyFileQO.setFetchMedia(true);
        conferenceStudyFileQO.setLessonQO(conferenceLessonQO);

        PostEngine.requestObject(ConferenceUrls.STUDY_FILE_QUERY, conferenceStudyFileQO, new NetResponseListener() {
            @Override
            public void onFailed(JSONResultO jsonResultO) {
                showToast(jsonResultO.getMessage());
                // A failure resets the count to 0 and pushes it to the fragment, ignoring any
                // exception the fragment throws.
                studyFileCount = 0;
                try {
                    baseInfoFragment.setStudyDataNum(studyFileCount);
                } catch (Exception e) {
                    //ignore
                }
            }

            @Override
            public void onSuccess(JSONResultO resultO) {
                studyFiles = resultO.getList(ConferenceStudyFile.class);
                // A null or empty list clears the adapter with null and sets the count to 0.
                // Otherwise the adapter gets the list and the count is its size, e.g. 4 files give
                // 4.
                if (null != studyFiles && studyFiles.size() > 0) {
                    studyFileAdapter.setData(studyFiles);
                    studyFileCount = studyFiles.size();
                } else {
                    studyFileCount = 0;
                    studyFileAdapter.setData(null);
                }

                try {
                    baseInfoFragment.setStudyDataNum(studyFileCount);
                } catch (Exception e) {
                    //ignore
                }
            }
        });
    }

    /**
     * A status of "end" shows the replay icon. Any other value, including null, shows the live
     * icon.
     */
    public final void updateLiveIcon(String liveStatus) {
        if (TextUtils.equals(liveStatus, "end")) {
            liveIcon.setImageResource(R.drawable.conf_ic_detail_replay);
        } else {
            liveIcon.setImageResource(R.drawable.conf_ic_detail_live);
        }
    }

    /**
     * content is the button message shown in the dialog, and creditRemark supplies its detail
     * text. Without a cached remark it queries this user's credit record for the conference,
     * hiding the content behind a loading state meanwhile. A failed query closes the activity. A
     * null record leaves the screen visible without a dialog. A remark that comes back empty still
     * shows the dialog, and the next call fetches it again.
     */
    public void loadCreditRemark(final String content) {
        if (!TextUtils.isEmpty(creditRemark)) {
            showCreditDialog(content, creditRemark);
        } else {
            // user may still be null when this runs before loadConferenceDetail has set it, so it
            // is read here as well.
            if (null == user) {
                user = getCurrentUser();
            }
            ConferenceApplyCreditRecordQO creditRecordQO = new ConferenceApplyCreditRecordQO();
            creditRecordQO.setResultType(BaseQO.RESULT_TYPE_UNIQUE);
            creditRecordQO.setConferenceId(conferenceId);
            // The user id is sent only when logged in; otherwise the query carries just the
            // conference id.
            if (!TextUtils.isEmpty(user.getId())) {
                creditRecordQO.setUserId(user.getId());
            }
            showLoading();
            setContentVisible(false);
            PostEngine.requestObject(ConferenceUrls.APPLY_CREDIT_RECORD_QUERY, creditRecordQO, new NetResponseListener() {
                @Override
                public void onFailed(JSONResultO jsonResultO) {
                    hideLoadingOnCreditFailed(ConferenceDetailActivity.this);
                    showToast(jsonResultO.getMessage());
                    finish();
                }

                @Override
                public void onSuccess(JSONResultO resultO) {
                    hideLoadingOnCreditSuccess(ConferenceDetailActivity.this);
                    setContentVisible(true);
                    ConferenceApplyCreditRecord applyCreditRecord = resultO.getObject(ConferenceApplyCreditRecord.class);
                    if (applyCreditRecord == null) return;
                    creditRemark = applyCreditRecord.getRemark();
                    showCreditDialog(content, creditRemark);
                }
            });
        }
    }

    /**
     * 给activity传入参数
     * 1. conference_id 获取到该次会议id
     *
     * startActivityForResult执行完毕后回到本activity时刷新数据
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Wires all views and listeners first, then starts the share-URL, detail and study-file
        // requests. Their callbacks touch these views, so the views must be bound before the
        // requests start.
        super.onCreate(savedInstanceState);

        //添加最初的参数 id
        conferenceId = getIntent().getStringExtra("conference_id");
        // Finishing before setContentView means no view is looked up or touched for a missing id.
        if (TextUtils.isEmpty(conferenceId)) {
            showToast("\u672a\u83b7\u53d6\u5230\u4f1a\u8baeid");
            finish();
            return;
        }

        setContentView(R.layout.activity_conference_detail);

        LoadingDialogs.applyStatusBar(this, null);

        // init head
        headImage = findViewById(R.id.img_conf_base_head);
        titleText = findViewById(R.id.tv_conf_base_title);

        // init by toolbar
        View backBottomShow = findViewById(R.id.conf_img_back_bottom_show);
        View backBottomHide = findViewById(R.id.conf_img_back_bottom_hide);
        View shareBottomShow = findViewById(R.id.conf_img_share_bottom_show);
        View shareBottomHide = findViewById(R.id.conf_img_share_bottom_hide);
        toolbarTitle = findViewById(R.id.conf_toolbar_title);
        // Each of the four toolbar icons gets its own listener class bound to this activity.
        backBottomShow.setOnClickListener(new ConferenceDetailCloseListener(this));
        backBottomHide.setOnClickListener(new ConferenceDetailExitListener(this));
        shareBottomShow.setOnClickListener(new ConferenceDetailClickListener(this));
        shareBottomHide.setOnClickListener(new ConferenceDetailTextClickListener(this));
        toolbarTitle.setText("\u5b66\u672f\u4f1a\u8bae");

        // init remarkContainer
        remarkContainer = findViewById(R.id.conf_remark_container);
        remarkFlipper = findViewById(R.id.conf_flip_remark);

        // init liveIcon
        liveIcon = findViewById(R.id.img_conf_detail_live);
        liveIcon.setOnClickListener(new ConferenceDetailLiveVideoClickListener(this));

        // init bottom button container
        //按钮父布局
        buttonContainer = findViewById(R.id.container_conf_detail_button);
        recyclerView = findViewById(R.id.rv_conf_detail);
        // Loading more and pull-to-refresh are both off: the file list is loaded once, and reloads
        // happen only through loadStudyFiles.
        recyclerView.setEnableLoadMore(false);
        recyclerView.setEnableRefresh(false);
        if (null == studyFileAdapter) {
            // 创建adapter
            studyFileAdapter = new ConferenceStudyFileRecyclerAdapter(this);
        }

        recyclerView.setAdapter(studyFileAdapter);
        // 创建 header 头布局
        View headView = LayoutInflater.from(this).inflate(R.layout.item_head_conference_detail, null);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        headView.setLayoutParams(params);
        // 设置 header
        recyclerView.setHeadView(headView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // File rows report clicks to ConferenceStudyFileClickListener, which receives this
        // activity.
        studyFileAdapter.setOnFileClickListener(new ConferenceStudyFileClickListener(this));


        if (null == baseInfoFragment) {
            // 创建baseInfoFragment
            baseInfoFragment = new ConferenceBaseInfoFragment();
        }

        // 请求获取分享的url
        ShareApiCommand shareApiCommand = new ShareApiCommand();
        shareApiCommand.setDomainType("conference");
        shareApiCommand.setDomainId(conferenceId);
        // The share-URL chain subscribes on the io scheduler and has no observeOn.
        // ConferenceDetailSubscriber is therefore not switched to the main thread by this chain.
        AppCore.getInstance().getDataSource().create(ApiService.class)
                .queryShareUrl(shareApiCommand)
                .subscribeOn(Schedulers.io())
                .subscribe(new ConferenceDetailSubscriber(this));

        // 加载会议详情
        loadConferenceDetail();
        // 加载电子资料
        loadStudyFiles();

        ((AppBarLayout)findViewById(R.id.conf_detail_appbar)).addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            public boolean stateChanged = false;
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (verticalOffset < -appBarLayout.getHeight()/3){
                    if (!stateChanged){
                        LoadingDialogs.setStatusBarDark(ConferenceDetailActivity.this);
                        stateChanged = !stateChanged;
                    }
                } else {
                    if (stateChanged){
                        LoadingDialogs.setStatusBarLight(ConferenceDetailActivity.this);
                        stateChanged = !stateChanged;
                    }
                }
            }
        });
    }

    @Override
    public boolean isStatusBarEnabled() {
        // Returns false; the status bar look is driven by the LoadingDialogs calls in onCreate and
        // in the app bar listener.
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked for either request code. A payment result is parsed from data,
        // and any return under code 11 reloads the detail, though not the study files.
        switch (requestCode) {
            //支付返回结果
            case 290:
                // Payment success reports sign-up success and opens the sign-up information screen
                // under code 11, so returning from it reloads the detail.
                PayUtils.handleResult(data, new PayCallback() {
                    @Override
                    public void onCancel() {
                        showPayCancelled(ConferenceDetailActivity.this, "\u60a8\u53d6\u6d88\u4e86\u652f\u4ed8!");
                    }

                    @Override
                    public void onSuccess() {
                        showSignupSuccess(ConferenceDetailActivity.this, "\u62a5\u540d\u6210\u529f\uff01");
                        Intent intent = new Intent();
                        intent.putExtra("conference_id", conferenceId);
                        intent.setClass(ConferenceDetailActivity.this, SignupInformationActivity.class);
                        startActivityForResult(intent, 11);
                    }

                    @Override
                    public void onFail(String msg) {
                        showPayFailed(ConferenceDetailActivity.this, "\u652f\u4ed8\u5931\u8d25:" + msg);
                    }
                });
                break;
            //刷新数据
            case 11:
                loadConferenceDetail();
                break;
            default:
                break;
        }

    }

    @Override
    public void onBackPressed() {
        // Back closes a showing remarkDialog first; only a second press leaves the activity.
        if (remarkDialog != null && remarkDialog.isShowing()) {
            remarkDialog.dismiss();
        } else {
            super.onBackPressed();
        }

    }

    @Override
    public void onClick(View v) {
        // Dispatches bottom-button clicks from the ConferenceButtonDTO stored in the view's tag. A
        // view without such a tag throws inside the try and leaves every field null, which ends in
        // the default branch's fixed toast. The named credit button and the "show" click type are
        // handled before the switch on the button type.
        super.onClick(v);
        Intent intent = new Intent();
        String clickType = null;
        String buttonType = null;
        String buttonName = null;
        String content = null;

        try {
            ConferenceButtonDTO buttonDTO = (ConferenceButtonDTO) v.getTag();
            clickType = buttonDTO.getClickType();
            buttonType = buttonDTO.getButtonType();
            content = buttonDTO.getMessage();
            buttonName = buttonDTO.getButtonName();
        } catch (Exception e) {
            // ignore
        }

        // special dialog of credit.
        if (TextUtils.equals(buttonName, "\u5f85\u9000\u6b3e")) {
            loadCreditRemark(content);
            return;
        }

        //show click type
        if (TextUtils.equals(clickType, "show")) {
            // For "show" buttons of type pay_replace_apply or apply, the message appears in a
            // centred reminder popup; any other "show" type just toasts it.
            if (TextUtils.equals(buttonType, "pay_replace_apply") || TextUtils.equals(buttonType, "apply")) {
                //代报名提交申请后 或 报名状态 点击弹框提醒
                remainderPopup = new PersonalDataReminderDialog(this, this, content);
                remainderPopup.setSizeRatio(0.8f,0f);
                remainderPopup.showAt(Gravity.CENTER).setDimAmount(0.5f);
            } else {
                showToast(content);
            }
            return;
        }
        // A switch on a null String throws a NullPointerException, so a missing type becomes ""
        // and lands in default.
        if (null == buttonType) {
            buttonType = "";
        }
        // Join status is read only for the signup QR screen, which receives whether it equals
        // sign_in.
        String conferenceStatus = null;
        try {
            conferenceStatus = conference.getStatus().getMyJoinStatus();
        } catch (Exception e) {
            //ignore
        }
        switch (buttonType) {
            // 填写报名
            case "apply":
            case "apply_record":
                intent = new Intent(ConferenceDetailActivity.this, SignupInformationActivity.class);
                intent.putExtra("conference_id", conferenceId);
                startActivityForResult(intent, 11);
                break;
            // 现场学分申报
            case "scene_credit":
                ConferenceCreditApplyActivity.launchReplay(this, conference, 11);
                break;
            // 直播学分申报
            case "live_credit":
                ConferenceCreditApplyActivity.launchLive(this, conference, 11);
                break;
            // 扫描二维码
            case "scan":
                // When the camera permission check fails, the click ends without opening the
                // scanner.
                if (!StringUtils.hasCameraPermission(ConferenceDetailActivity.this)) return;
                intent = new Intent(this, ScanQRCodeActivity.class);
                intent.putExtra("conference_id", conferenceId);
                try {
                    // A missing base info leaves the title extra out; the scanner still opens.
                    intent.putExtra("conference_title", conference.getBaseInfo().getTitle());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                startActivityForResult(intent, 11);
                break;
            // 签到二维码
            case "signup":

                intent = new Intent(ConferenceDetailActivity.this, QRCodeActivity.class);
                intent.putExtra("conference_id", conferenceId);
                intent.putExtra("sign_flag", TextUtils.equals(conferenceStatus, "sign_in"));
                startActivityForResult(intent, 11);
                break;

            // 会议的管理人员
            case "conference_manage":
                intent = new Intent(ConferenceDetailActivity.this, AdminPersonnelActivity.class);
                // The managers screen receives the whole conference serialised to JSON rather than
                // just its id.
                intent.putExtra("conference_data", JsonUtils.toJson(conference));
                startActivityForResult(intent, 11);
                break;

            // 认领电子证书（会议证明）点击操作
            case "certificate":
                // A cached certificate URL opens directly. Otherwise the proof query runs, with
                // the request and the ProveNewMapper step on io and ProveSubscriber on the main
                // thread.
                if (!TextUtils.isEmpty(certificateUrl)) {
                    openUrl(certificateUrl);
                } else {
                    // 查询会议证明
                    ConferenceProveQO conferenceProveQO = new ConferenceProveQO();
                    conferenceProveQO.setProjectId(conferenceId);
                    conferenceProveQO.setType("conference");
                    AppCore.getInstance().getDataSource().create(ConferenceApi.class).confirmInformationReturnList(conferenceProveQO).subscribeOn(Schedulers.io())
                            .observeOn(Schedulers.io())
                            .map(new ProveNewMapper(this))
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new ProveSubscriber(this));
                }
                break;
            case "replace_apply":
                //转到代报名信息填写页
                intent = new Intent(ConferenceDetailActivity.this, ConfReplaceApplyInfoActivity.class);
                intent.putExtra("conference_data", JsonUtils.toJson(conference));
                startActivity(intent);
                break;
            // 启动考试activity
            case "exam":
                intent = new Intent();
                intent.putExtra("conference_id", conferenceId);
                // The exam is opened through the router with the conference id and request code
                // 11, so returning reloads the detail.
                Router.Holder.INSTANCE
                        .open(this, "calvera://biz/exam/main/jiaozuo", 11, intent);
                break;
            //代报名缴费
            case "pay_replace_apply":
                intent = new Intent(ConferenceDetailActivity.this, ConferenceTakePlaceApplyInfoActivity.class);
                intent.putExtra("conference_data", JsonUtils.toJson(conference));
                startActivityForResult(intent, 11);
                break;
            //赞助商详情
            case "sponsor":
                intent = new Intent(ConferenceDetailActivity.this, SponsorDetailActivity.class);
                intent.putExtra("conference_data", JsonUtils.toJson(conference));
                startActivity(intent);
                break;
            //医护人员认证提示
            case "certified_medical_staff":
                // Two-button alert showing the server message. The positive action goes to
                // ConferenceDetailDoctorApplyListener, and the negative one gets a grey style.
                AlertPopup.Builder builder = new AlertPopup.Builder(this);
                builder.title = "\u63d0\u793a";
                builder.setMessage(content);
                ConferenceDetailDoctorApplyListener listener =
                        new ConferenceDetailDoctorApplyListener(ConferenceDetailActivity.this);
                int positiveBackground = builder.positiveBackground;
                int positiveTextColor = builder.positiveTextColor;
                builder.positiveText = "\u53bb\u8ba4\u8bc1";
                builder.positiveBackground = positiveBackground;
                builder.positiveTextColor = positiveTextColor;
                builder.positiveListener = listener;
                builder.negativeText = "\u53d6\u6d88";
                builder.setNegativeStyle(R.drawable.bg_corner_4dp_grey_unable,-1);
                builder.create().show();
                break;
            //用户未登录，请登陆
            case "un_login":
                gotoLogin();
                break;
            // Unknown button types show the server message, or a fixed text when the message is
            // empty.
            default:
                if (!StringUtils.isEmpty(content)) {
                    showToast(content);
                } else {
                    showToast("\u8bf7\u66f4\u65b0\u5230\u6700\u65b0\u7248\u672c!");
                }
                break;
        }

    }

    @Override
    public void onModifyData() {
        // 修改个人资料
        if (confirmPopup != null && confirmPopup.isShowing()){
            confirmPopup.dismiss();
        }
        Router2.route("calvera://biz/doctor/apply").start(this);
    }

    @Override
    public void onConfirmData() {
        // 确认资料无误
        if (confirmPopup != null && confirmPopup.isShowing()){
            confirmPopup.dismiss();
        }
        //获取用户证书信息
        if (TextUtils.isEmpty(certificateUrl)) {
            ConferenceDataLoader.loadCertificateUrl(new UrlObserver(), conferenceId, "conference");
        } else {
            openUrl(certificateUrl);
        }
    }

    /**
     * Receives the certificate URL from ConferenceDataLoader. It caches even an empty value, so an
     * empty result shows a toast and the next confirm queries again.
     */
    public class UrlObserver extends BaseDataObserver {
        @Override
        public void onNext(Object o) {
            String url = (String) o;
            certificateUrl = url;
            if (TextUtils.isEmpty(certificateUrl)) {
                showToast("\u65e0\u6cd5\u83b7\u53d6\u7f51\u5740");
            } else {
                openUrl(certificateUrl);
            }
        }

        @Override
        public void onDataError(DataException e) {
            // Errors are only shown as a toast; certificateUrl keeps its previous value.
            showInfo(ConferenceDetailActivity.this, e.getMessage());
        }
    }

    /**
     * On a connection that is not Wi-Fi, asks before downloading the file at location. Yes starts
     * the download and no just closes the dialog. On Wi-Fi the download starts immediately.
     */
    public final void checkWifiAndDownload(final int location) {
        if (!StringUtils.isWifiConnected(this)) {
            new AlertDialog.Builder(this)
                    .setTitle("\u7f51\u7edc")
                    .setMessage("\u60a8\u6b63\u5728\u4f7f\u7528\u7684\u662f\u975ewifi\u7f51\u7edc,\u662f\u5426\u7ee7\u7eed\u4e0b\u8f7d?")
                    .setPositiveButton("\u662f", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            startDownload(location);
                        }
                    })
                    .setNegativeButton("\u5426", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .show();
        } else {
            startDownload(location);
        }
    }

    /**
     * Queues a background download of the adapter item at position. Files without media are
     * skipped silently. The save path comes from ConferenceHelper.getCacheFile for the URL and is
     * split into its directory and file name. The study file id is the task id. Every terminal or
     * paused callback refreshes that row, and progress callbacks rebind it so that the row can
     * show the current state.
     */
    public void startDownload(final int position) {
        ConferenceStudyFile studyFile = (ConferenceStudyFile) studyFileAdapter.getItem(position);
        if (null == studyFile.getMedia()) {
            return;
        }
        // 下载通知的标题
        String downloadFileTitle = studyFile.getTitle();
        // 设置下载的url
        String downloadUrl = studyFile.getMedia().getUrl();
        File downloadFile = ConferenceHelper.getCacheFile(downloadUrl);
        DownloadManager.getInstance().addDownloadTask(new DownloadTask.Builder()
                .setId(studyFile.getId())
                .setUrl(downloadUrl)
                .setSaveDirPath(downloadFile.getParent())
                .setFileName(downloadFile.getName())
                .setNotificationConfig(this, downloadFileTitle, R.mipmap.ic_launcher)
                .setListener(new DownloadTaskListener() {
                    @Override
                    public void onCancel(DownloadTask task) {
                        contextOnCancel(ConferenceDetailActivity.this);
                        studyFileAdapter.refreshItem(position);
                    }

                    @Override
                    public void onDownloadSuccess(DownloadTask task, File saveFile) {
                        contextOnSuccess(ConferenceDetailActivity.this);
                        studyFileAdapter.refreshItem(position);
                    }

                    @Override
                    public void onDownloading(DownloadTask task, long currentBytes, long totalBytes, String speed) {
                        // Called on each progress tick; the row is rebound in place rather than
                        // refreshed.
                        studyFileAdapter.rebindItem(recyclerView, position);
                    }

                    @Override
                    public void onError(DownloadTask task, int errorCode) {
                        // The row is refreshed before the toast, whatever the error code.
                        contextOnError(ConferenceDetailActivity.this);
                        studyFileAdapter.refreshItem(position);
                        // Storage and network errors get their own messages. Any other code
                        // shows the generic failure text.
                        switch (errorCode) {
                            case DownloadTask.ERROR_FILE:
                                showToast("\u4e0b\u8f7d\u5931\u8d25!\u5916\u90e8\u5b58\u50a8\u5361\u8bfb\u5199\u5f02\u5e38!\u8bf7\u7a0d\u540e\u91cd\u8bd5\u3002");
                                break;
                            case DownloadTask.ERROR_NETWORK:
                                showToast("\u4e0b\u8f7d\u5931\u8d25!\u7f51\u7edc\u5f02\u5e38!\u8bf7\u7a0d\u540e\u91cd\u8bd5\u3002");
                                break;
                            default:
                                showToast("\u4e0b\u8f7d\u5931\u8d25!\u8bf7\u7a0d\u540e\u91cd\u8bd5\u3002");
                                break;
                        }
                    }

                    @Override
                    public void onPause(DownloadTask task, long currentBytes, long totalBytes, String speed) {
                        contextOnPause(ConferenceDetailActivity.this);
                        studyFileAdapter.refreshItem(position);
                    }

                }).build());

    }

    /**
     * Reuses one dialog. If it is already showing, it is dismissed, given the new message and
     * detail, and shown again, so repeated calls, such as several credit buttons during one
     * render, replace the text instead of stacking dialogs.
     */
    public final void showCreditDialog(String content, String detail) {
        if (null == dialogCallback) {
            dialogCallback = new ApplyCallback();
        }
        if (creditDialog == null) {
            creditDialog = new ConfApplyDialog(this, dialogCallback);
        } else if (creditDialog.isShowing()) {
            creditDialog.dismiss();
        }
        creditDialog.viewModel.message.set(content);
        creditDialog.viewModel.detailText.set(detail);
        creditDialog.show();
    }

    public class ApplyCallback implements DialogConfApplyVM.Callback {
        @Override
        public void onConfirm(DialogConfApplyVM vm) {

        }
    }

    /**
     * Hands the URL to whichever app handles ACTION_VIEW for it.
     */
    public final void openUrl(String url) {
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Builds a centred popup at 0.8 width ratio with one row per inner list. Element 0 is a label
     * and the other elements are values prefixed by " : ". Empty elements are skipped. Every label
     * is sized to the longest label so that the columns line up. Example:
     * [["Name","A"],["Department","B"]] sizes both labels to the width of "Department".
     */
    public final void showPersonalDataDialog(final List<List<String>> items) {
        //弹框确认个人资料
        personalDataPopup = new BasePopup(this) {
            @Override
            public View createContentView() {
                LayoutInflater inflater = ConferenceDetailActivity.this.getLayoutInflater();
                View contentView = inflater.inflate(R.layout.dialog_personal_data_confirm_new, null);
                LinearLayout container = contentView.findViewById(R.id.conference_dialog_personal_data_container);
                String titleStr = "";
                for (List<String> inner : items) {
                    for (int i = 0; i < inner.size(); i++) {
                        if (i == 0) {
                            // With <=, a later label of equal length replaces the earlier one.
                            // Equal lengths give the same text length, so the result does not
                            // depend on which one wins.
                            if (titleStr.length() <= inner.get(i).length()) {
                                titleStr = inner.get(i);
                            }
                        }
                    }
                }
                for (List<String> inner : items) {
                    LinearLayout linearLayout = new LinearLayout(context);
                    LinearLayout.LayoutParams paramsLinear = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    // A raw 20-pixel top margin separates the rows; it is not scaled from dp.
                    paramsLinear.topMargin = 20;
                    linearLayout.setLayoutParams(paramsLinear);
                    linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                    for (int i = 0; i < inner.size(); i++) {
                        if (!TextUtils.isEmpty(inner.get(i))) {
                            if (i == 0) {
                                JustifyTextView titleText = new JustifyTextView(context);
                                titleText.setText(inner.get(i));
                                titleText.fitWidthToText(titleText, titleStr);
                                titleText.setTextColor(ConferenceDetailActivity.this.getResources().getColor(R.color.text_global_dark));
                                linearLayout.addView(titleText);
                            } else {
                                TextView contentText = new TextView(context);
                                StringBuilder contentStr = new StringBuilder(" : ")
                                        .append(inner.get(i));
                                contentText.setText(contentStr.toString());
                                contentText.setTextColor(ConferenceDetailActivity.this.getResources().getColor(R.color.text_global_content));
                                linearLayout.addView(contentText);
                            }
                        }
                    }
                    container.addView(linearLayout);
                }

                // 初始化资料修改
                contentView.findViewById(R.id.conference_dialog_personal_data_modify).setOnClickListener(personalDataClickListener);
                contentView.findViewById(R.id.conference_dialog_personal_data_confirm).setOnClickListener(personalDataClickListener);

                return contentView;
            }
        };
        // Width is 80% of the reference size, and the popup is shown centred with a 0.5 dim behind
        // it.
        personalDataPopup.setSizeRatio(0.8f,0f);
        personalDataPopup.showAt(Gravity.CENTER).setDimAmount(0.5f);
    }

    /**
     * Static wrappers from here on take the activity as a parameter and delegate to its toast,
     * dialog or progress methods.
     */
    public static void showInfo(ConferenceDetailActivity conferenceDetailActivity, CharSequence msg) {
        conferenceDetailActivity.showToast(msg);
    }

    public static void showPayFailed(ConferenceDetailActivity conferenceDetailActivity, CharSequence msg) {
        conferenceDetailActivity.showToast(msg);
    }

    public static String contextOnPause(ConferenceDetailActivity conferenceDetailActivity) {
        return conferenceDetailActivity.TAG;
    }

    public static void showPayCancelled(ConferenceDetailActivity conferenceDetailActivity, CharSequence msg) {
        conferenceDetailActivity.showToast(msg);
    }

    public static void showSignupSuccess(ConferenceDetailActivity conferenceDetailActivity, CharSequence msg) {
        conferenceDetailActivity.showToast(msg);
    }

    public static void showWarning(ConferenceDetailActivity conferenceDetailActivity, CharSequence msg) {
        conferenceDetailActivity.showToast(msg);
    }

    public static void showNotice(ConferenceDetailActivity conferenceDetailActivity, CharSequence msg) {
        conferenceDetailActivity.showToast(msg);
    }

    /**
     * The raw list is passed on as rows of strings, as showPersonalDataDialog expects a List of
     * List<String>.
     */
    public static void showPersonalData(ConferenceDetailActivity conferenceDetailActivity, List items) {
        conferenceDetailActivity.showPersonalDataDialog(items);
    }

    /**
     * Entry point for starting a download with the Wi-Fi confirmation step.
     */
    public static void downloadWithWifiCheck(ConferenceDetailActivity conferenceDetailActivity, int position) {
        conferenceDetailActivity.checkWifiAndDownload(position);
    }

    public static ConfApplyDialog getCreditDialog(ConferenceDetailActivity conferenceDetailActivity) {
        return conferenceDetailActivity.creditDialog;
    }

    /**
     * Closes the progress dialog when the detail request fails, before the toast and finish.
     */
    public static void hideLoadingOnFailed(ConferenceDetailActivity conferenceDetailActivity) {
        conferenceDetailActivity.dismissProgressDialog();
    }

    public static String contextOnCancel(ConferenceDetailActivity conferenceDetailActivity) {
        return conferenceDetailActivity.TAG;
    }

    public static String contextOnSuccess(ConferenceDetailActivity conferenceDetailActivity) {
        return conferenceDetailActivity.TAG;
    }

    public static String contextOnError(ConferenceDetailActivity conferenceDetailActivity) {
        return conferenceDetailActivity.TAG;
    }

    /**
     * Closes the progress dialog when the credit-record request succeeds; the caller then shows
     * the content again.
     */
    public static void hideLoadingOnCreditSuccess(ConferenceDetailActivity conferenceDetailActivity) {
        conferenceDetailActivity.dismissProgressDialog();
    }

    /**
     * Closes the progress dialog when the credit-record request fails, before the toast and
     * finish.
     */
    public static void hideLoadingOnCreditFailed(ConferenceDetailActivity conferenceDetailActivity) {
        conferenceDetailActivity.dismissProgressDialog();
    }

    /**
     * Closes the progress dialog when the detail request succeeds, before the content is shown.
     */
    public static void hideLoadingOnSuccess(ConferenceDetailActivity conferenceDetailActivity) {
        conferenceDetailActivity.dismissProgressDialog();
    }
}
