/*
 * Shows one doctor's profile together with a paged list of comments about that doctor, and offers
 * actions to favorite the doctor, write a comment, start a consultation, open the doctor's
 * hospital and chat. onCreate binds the views and listeners and reads the doctor id from the
 * intent. Each onResume asks the server again for the doctor's details and restarts comment paging
 * at page 1. loadComments keeps its paging state in pageNo and canLoadMore across calls. Clicks go
 * through one onClick that branches on the view id, and onActivityResult passes every returned
 * intent to the payment helper, which reports the outcome in a toast.
 */
package com.calvera.doctor.ui;

import app.common.text.util.StringUtils;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import app.user.AppUtils;
import app.user.UserSession;
import app.hospital.api.ApiPaths;
import app.pay.callback.PayCallback;
import app.pay.util.PayUtils;
import app.util.ToastUtil;
import doctor.search.adapter.DoctorCommentAdapter;
import doctor.ui.callback.DoctorCommentCheckListener;
import doctor.ui.callback.DoctorDetailItemListener;
import doctor.ui.callback.DoctorDetailLoadListener;
import doctor.ui.callback.DoctorDetailScrollListener;
import doctor.ui.callback.DoctorFavoriteListener;
import doctor.ui.callback.DoctorUnfavoriteListener;
import doctor.ui.callback.DoctorWishClickListener;

import blockslot.Blockslot;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baselibrary.model.user.command.doctor.CreateDoctorCollectRecordCommand;
import com.calvera.baselibrary.model.user.entity.DoctorComment;
import com.calvera.baselibrary.model.user.entity.MedicalWorker;
import com.calvera.baselibrary.model.user.qo.DoctorCommentQO;
import com.calvera.baselibrary.model.user.qo.MedicalWorkerQO;
import com.calvera.baselibrary.model.user.qo.UserQO;
import com.calvera.baselibrary.view.RoundImageView;
import com.calvera.baseresource.base.BaseActivity;
import com.calvera.doctor.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.taobao.accs.ACCSManager;

import router.Router;

import java.util.ArrayList;
import java.util.List;

/**
 * One onClick handles the back, favorite, comment, consult, hospital and chat views, all of which
 * register this activity as their listener.
 */
public class DoctorDetailActivity extends BaseActivity implements View.OnClickListener {

    /**
     * onTitleChanged always passes this value to the superclass instead of the incoming title, so
     * the title stays empty unless this field is assigned.
     */
    public String title = "";

    public RelativeLayout headContainer;

    public ImageView backImage;

    public TextView favoriteButton;

    public TextView commentButton;

    public RoundImageView headImage;

    public TextView officeText;

    public TextView majorText;

    public TextView hospitalText;

    public LinearLayout doctorContainer;

    public TextView consultButton;

    public TextView chatButton;

    public FloatingActionButton fab;

    public TextView scheduleText;

    public TextView skillText;

    public TextView introText;

    public TextView prefixIntroText;

    public TextView prefixScheduleText;

    public TextView answerCountText;

    public TextView scoreText;

    public TextView praiseNumText;

    public ListView commentList;

    public DoctorCommentAdapter commentAdapter;

    /**
     * Local favorite state, false at creation. Each tap on the favorite view flips it, and the new
     * value decides whether a collect or a cancel command is sent.
     */
    public boolean favorite;

    /**
     * The 1-based page most recently requested. The success callback reads this field to decide
     * whether to replace the list or append to it.
     */
    public int pageNo = 1;

    public int pageSize = 10;

    /**
     * Gate on comment requests: it is cleared while a request is in flight and after a short page,
     * so repeated calls cannot fetch the same page twice.
     */
    public boolean canLoadMore = true;

    /**
     * 当前的医生id
     */
    public String doctorId;

    /**
     * 医生对象
     */
    public MedicalWorker doctor;

    /**
     * Holds page 1 only; it is rebuilt on every page-1 success, and later pages go straight to the
     * adapter.
     */
    public List<DoctorComment> comments;

    /**
     * Built once with the primary color tint; the null checks in onCreate skip re-tinting when an
     * icon is already set.
     */
    public Drawable introIcon;

    public Drawable scheduleIcon;

    /**
     * Three states: null means not yet checked, so a comment tap starts a remote check; true opens
     * the comment screen; false shows a refusal toast.
     */
    public Boolean helpedUser;


    @Override
    public boolean useToolbarLayout() {
        return false;
    }

    /**
     * backImage is looked up and wired only when the layout contains R.id.toolbar; otherwise it
     * stays null and back is never bound.
     */
    public void initToolbar() {
        View toolbarWrapView = findViewById(R.id.toolbar);
        if (toolbarWrapView != null) {
            toolbar = (Toolbar) toolbarWrapView;
            backImage = (ImageView) findViewById(R.id.img_doctor_detail_back);
            backImage.setOnClickListener(this);
            setSupportActionBar(toolbar);
        }
    }

    /**
     * Read from the session on every call, so it follows any login change made after the screen
     * opened.
     */
    public final String getCurrentUserId() {
        return UserSession.getCurrentUser(this).getId();
    }

    /**
     * Returns without a request when there is no doctor id or the gate is closed. For example,
     * with pageSize 10, a page 1 of 10 items leaves the gate open, and a page 2 of 4 items closes
     * it until onResume.
     */
    public final void loadComments(int pageNo) {
        if (doctorId == null) {
            return;
        }
        if (!canLoadMore) {
            return;
        }
        this.pageNo = pageNo;
        // No further page is asked for until this one answers.
        canLoadMore = false;
        // Page 1 empties the adapter before the request, so the list is blank while it loads.
        if (pageNo == 1) {
            commentAdapter.clearItems();
        }

        DoctorCommentQO qo = new DoctorCommentQO();
        qo.setResultType(BaseQO.RESULT_TYPE_LIST);
        qo.setOrderByCreateDate(BaseQO.ORDER_DESC);

        MedicalWorkerQO doctorQO = new MedicalWorkerQO();
        doctorQO.setId(doctorId);
        qo.setDoctorQO(doctorQO);

        qo.setFetchUser(true);
        qo.setPageNo(this.pageNo);
        qo.setPageSize(pageSize);

        PostEngine.requestObject(ApiPaths.doctorCommentQueryPath, qo, new NetResponseListener() {
            @Override
            public void onSuccess(JSONResultO jsonResultO) {

                List<DoctorComment> comments = jsonResultO.getList(DoctorComment.class);
                // A null list is treated as empty, which makes the size check below close the
                // gate.
                if(comments == null){
                    comments = new ArrayList<>();
                }

                if (DoctorDetailActivity.this.pageNo > 1) {
                    commentAdapter.addItems(comments);
                } else {
                    // Copies into a fresh list so the adapter holds this activity's own list, not
                    // the parsed result.
                    DoctorDetailActivity.this.comments = new ArrayList<>();
                    DoctorDetailActivity.this.comments.addAll(comments);
                    commentAdapter.setItems(DoctorDetailActivity.this.comments);
                }
                // A full page leaves canLoadMore set so the next page can be fetched; a short page
                // or a failure clears it until onResume asks for page 1 again.
                canLoadMore = comments.size() >= pageSize;
            }

            @Override
            public void onFailed(JSONResultO jsonResultO) {
                canLoadMore = false;
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked, so every result returning to this activity is treated
        // as a payment result and ends in one of three toasts.
        PayUtils.handleResult(data, new PayCallback() {
            @Override
            public void onSuccess() {
                DoctorDetailActivity.this.showToast("感谢您的一点心意!");
            }

            @Override
            public void onCancel() {
                DoctorDetailActivity.this.showToast("您取消了支付!");
            }

            @Override
            public void onFail(String errorMsg) {
                DoctorDetailActivity.this.showToast("支付失败:" + errorMsg);
            }
        });
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        int i = view.getId();
        if (i == R.id.img_doctor_detail_back) {
            finish();

        } else if (i == R.id.tv_doctor_detail_favorite) {
            // The flip happens before the login check, so the local state changes even when no
            // request is sent.
            favorite = !favorite;// update the state
            // An empty user type on the session user counts as not logged in.
            if (TextUtils.isEmpty(UserSession.getCurrentUser(this).getUserType())) {// 判断登录
                Toast.makeText(this, "请先登录！", Toast.LENGTH_SHORT).show();
            } else {
                // Both branches post the same command type to the same path; only the cancel flag
                // and the listener differ.
                final boolean favionState = favorite;
                CreateDoctorCollectRecordCommand command = new CreateDoctorCollectRecordCommand();
                command.setUserId(getCurrentUserId());
                command.setDoctorId(doctorId);
                if (favionState) {
                    command.setCancel(false);
                    PostEngine.requestObject(ApiPaths.doctorCollectPath, command, new DoctorFavoriteListener(DoctorDetailActivity.this));
                } else {
                    command.setCancel(true);
                    PostEngine.requestObject(ApiPaths.doctorCollectPath, command, new DoctorUnfavoriteListener(DoctorDetailActivity.this));
                }
            }

        } else if (i == R.id.tv_doctor_detail_comment) {//评价
            if (UserSession.isLoggedIn(this)) {

                // While the helped state is unknown, a loading indicator is shown and the check is
                // routed through Blockslot with the current user and doctor ids.
                if (helpedUser == null) {
                    showLoading();
                    Blockslot.invokeS("question#checkBooleanDoctorHelpedUser", getCurrentUserId(), doctorId
                            , new DoctorCommentCheckListener(this));
                } else if (helpedUser) {
                    Intent gotoIntent = new Intent(DoctorDetailActivity.this, DoctorCommentActivity.class);
                    gotoIntent.putExtra("doctor_id", doctorId);
                    startActivity(gotoIntent);
                } else {
                    Toast.makeText(this, "只有医生回复过的用户可以评价", Toast.LENGTH_SHORT).show();
                }

            } else {
                gotoLogin();
            }


        } else if (i == R.id.tv_doctor_detail_consult) {
            // Nothing happens without a doctor id, or when the loaded doctor is the current user.
            // If doctor is still null, getId throws, the exception is caught, and the route below
            // still opens.
            if (TextUtils.isEmpty(doctorId)) {
                return;
            }
            try {
                String self = doctor.getId();
                if (TextUtils.equals(self, UserSession.getCurrentUser(this).getId())) {
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The doctor id goes into the route as the doctor_id query parameter, unencoded.
            Router.Holder.INSTANCE.open("calvera://biz/question/raise/guide?doctor_id="+doctorId);

        } else if (i == R.id.tv_doctor_detail_hospital) {
            // A tap before the detail query returns is ignored, since doctor is still null.
            if (doctor == null) {
                return;
            }
            Router.Holder.INSTANCE.open("calvera://biz/user/hospital/detail?hospital_id=" + doctor.getHospitalId());

        } else if (i == R.id.tv_doctor_detail_chat) {
            // 聊天
            try {
                // A null doctor, base info or contact info throws here or below, and the catch
                // then shows the not-registered toast instead of failing.
                String self = doctor.getId();
                if (TextUtils.equals(self, UserSession.getCurrentUser(this).getId())) {
                    return;
                }

                // The login check comes after the self check, so a doctor viewing their own page
                // is never sent to login.
                if (!UserSession.isLoggedIn(this)) {
                    gotoLogin();
                    return;
                }

                String target = doctor.getBaseInfo().getName();
                target = target.trim();
                String mobile = doctor.getContactInfo().getMobile();
                TextUtils.isEmpty(target);
                mobile = StringUtils.normalize(mobile);

            } catch (Exception e) {
                e.printStackTrace();
                ToastUtil.show(this, "对不起！\n当前医生还未注册，您可以先咨询其他医生!", Toast.LENGTH_LONG);
            }

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doctor_detail);
        initToolbar();
        // May be null. In that case onResume sends no detail query and loadComments returns at
        // once.
        doctorId = getIntent().getStringExtra("doctor_id");
        headContainer = (RelativeLayout) findViewById(R.id.rlayout_doctor_head_container);

        favoriteButton = (TextView) findViewById(R.id.tv_doctor_detail_favorite);
        commentButton = (TextView) findViewById(R.id.tv_doctor_detail_comment);

        headImage = (RoundImageView) findViewById(R.id.img_doctor_detail_head);
        officeText = (TextView) findViewById(R.id.tv_doctor_detail_office);
        majorText = (TextView) findViewById(R.id.tv_doctor_detail_major);
        hospitalText = (TextView) findViewById(R.id.tv_doctor_detail_hospital);
        // favorite is false here, so the favorite view always starts unselected until later code
        // changes it.
        favoriteButton.setSelected(favorite);
        favoriteButton.setOnClickListener(this);
        commentButton.setOnClickListener(this);
        hospitalText.setOnClickListener(this);

        NestedScrollView nestedScrollView = (NestedScrollView) findViewById(R.id.scroll_doctor_comment);
        doctorContainer = (LinearLayout) findViewById(R.id.doctor_container);
        consultButton = (TextView) findViewById(R.id.tv_doctor_detail_consult);
        chatButton = (TextView) findViewById(R.id.tv_doctor_detail_chat);

        scheduleText = (TextView) findViewById(R.id.tv_doctor_schedule);
        skillText = (TextView) findViewById(R.id.tv_doctor_skill);
        introText = (TextView) findViewById(R.id.tv_doctor_intro);
        answerCountText = (TextView) findViewById(R.id.tv_doctor_answer_count);
        scoreText = (TextView) findViewById(R.id.tv_doctor_score);
        praiseNumText = (TextView) findViewById(R.id.tv_doctor_praise_num);
        consultButton.setOnClickListener(this);
        chatButton.setOnClickListener(this);

        Context mContext = ACCSManager.mContext;
        // The chat view starts hidden, so its click branch runs only if something later makes it
        // visible.
        chatButton.setVisibility(View.GONE);

        commentList = (ListView) findViewById(R.id.list_doctor_comment);

        commentAdapter = new DoctorCommentAdapter(DoctorDetailActivity.this);
        commentList.setAdapter(commentAdapter);
        commentList.setOnItemClickListener(new DoctorDetailItemListener(DoctorDetailActivity.this));
        commentList.setOnScrollListener(new DoctorDetailScrollListener(DoctorDetailActivity.this));

        // Bottom padding of 20 dp on API 21 and above, converted with the screen density: at
        // density 3.0 that is 60 px. Older versions get no padding.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            int dp20 = (int) (AppUtils.density * 20f);
            headContainer.setPadding(0, 0, 0, dp20);
        } else {
            headContainer.setPadding(0, 0, 0, 0);
        }
        prefixIntroText = (TextView) findViewById(R.id.tv_doctor_prefix_intro);
        prefixScheduleText = (TextView) findViewById(R.id.tv_doctor_prefix_schedule);

        if (introIcon == null) {
            introIcon = getTintedDrawable(R.drawable.ic_doctor_intro, R.color.colorPrimary);
        }
        prefixIntroText.setCompoundDrawablesWithIntrinsicBounds(introIcon, null, null, null);
        if (scheduleIcon == null) {
            scheduleIcon = getTintedDrawable(R.drawable.ic_doctor_schedule, R.color.colorPrimary);
        }
        prefixScheduleText.setCompoundDrawablesWithIntrinsicBounds(scheduleIcon, null, null, null);

        // requestFocus only succeeds on a focusable view, which is why both focus flags are set
        // first.
        consultButton.setFocusable(true);
        consultButton.setFocusableInTouchMode(true);
        consultButton.requestFocus();

        fab = (FloatingActionButton) findViewById(R.id.fab);
        // The floating button is optional in the layout, so it is wired only when present.
        if (fab != null) {
            fab.setOnClickListener(new DoctorWishClickListener(this));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The id is copied to a final local before it is used in the query.
        final String doctorId = this.doctorId;
        if (!TextUtils.isEmpty(doctorId)) {
            UserQO qo = new UserQO();
            // A unique-result query by id; DoctorDetailLoadListener receives the answer while the
            // loading indicator is shown.
            qo.setResultType(BaseQO.RESULT_TYPE_UNIQUE);
            qo.setId(doctorId);
            showLoading();
            PostEngine.requestObject("/user/query", qo, new DoctorDetailLoadListener(DoctorDetailActivity.this));
        }

        // Reopens the gate so that a short page or a failure from before still lets each resume
        // reload comments from page 1.
        canLoadMore = true;
        loadComments(1);

    }

    @Override
    public void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(this.title, color);
    }


}
