/*
 * Loads one academia with its images, plus the join status when the user has an id. It passes the
 * academia to a base info fragment and builds a row of bottom buttons from its button DTO list.
 * Each button carries its DTO as a tag. onClick either shows the DTO's message or opens
 * AcademiaApplyInfoActivity with request code 11, and the detail reloads when that screen returns.
 * Results with code 290 are treated as payment results. onCreate must set academiaId and
 * buttonContainer and create the fragment before loadAcademiaDetail, because its callback uses all
 * three.
 */
package com.calvera.academia.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import app.user.AppUtils;
import app.pay.callback.PayCallback;
import app.pay.util.PayUtils;

import com.calvera.academia.R;
import com.calvera.academia.model.dto.AcademiaButtonDTO;
import com.calvera.academia.model.entity.Academia;
import com.calvera.academia.model.qo.AcademiaQO;
import com.calvera.academia.ui.fragment.AcademiaBaseInfoFragment;
import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baseresource.base.BaseActivity;

import java.util.List;

/**
 * 学术活动主页
 *
 */
public class AcademiaDetailActivity extends BaseActivity {

    /**
     * base信息的fragment
     */
    public AcademiaBaseInfoFragment baseInfoFragment;
    /**
     * 底部标签按钮容器
     */
    public LinearLayout buttonContainer;
    /**
     * 课题id
     */
    public String academiaId;

    /**
     * 加载学术活动的详情
     */
    public void loadAcademiaDetail() {

        AcademiaQO qo = new AcademiaQO();
        qo.setResultType(qo.RESULT_TYPE_UNIQUE);
        qo.setFetchImages(true);
        qo.setId(academiaId);
        // The join status is requested only when the inherited user has a non-empty id.
        if (!TextUtils.isEmpty(user.getId())) {
            qo.setFetchJoinStatus(true);
        }
        showLoading();
        // Content is hidden while loading and shown again only in onSuccess; a failure closes the
        // screen instead.
        setContentVisible(false);
        PostEngine.requestObject("/academia/query", qo, new NetResponseListener() {
            @Override
            public void onFailed(JSONResultO jsonResultO) {
                dismissProgressDialog();
                showToast(jsonResultO.getMessage());
                finish();
            }

            @Override
            public void onSuccess(JSONResultO jsonResultO) {
                dismissProgressDialog();
                setContentVisible(true);
                Academia academia = jsonResultO.getObject(Academia.class);
                if (academia == null) {
                    showToast("该活动已不存在!");
                    finish();
                    return;
                }

                showAcademia(academia);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code with 290 is passed to PayUtils.handleResult, which calls one of the
        // three callbacks.
        if (requestCode == 290) {
            PayUtils.handleResult(data, new PayCallback() {
                @Override
                public void onSuccess() {
                    showToast("报名成功！");
                    Intent intent = new Intent();
                    intent.putExtra("academia_id", academiaId);
                    intent.setClass(AcademiaDetailActivity.this, AcademiaApplyInfoActivity.class);
                    // Opened with code 11 so that returning from it reloads this page.
                    startActivityForResult(intent, 11);
                }

                @Override
                public void onCancel() {
                    showToast("您取消了支付!");
                }

                @Override
                public void onFail(String reason) {
                    showToast("支付失败:" + reason);
                }
            });
        } else if (requestCode == 11) { // 报名信息界面返回
            // 报名信息页面返回后刷新活动信息
            loadAcademiaDetail();
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        Intent intent = new Intent();
        String clickAction = null;
        String buttonType = null;
        String showMessage = null;
        try {
            // The tag is the DTO set in showAcademia. A missing or foreign tag throws inside the
            // try, leaving all three values null, which leads to the default toast.
            AcademiaButtonDTO buttonDTO = (AcademiaButtonDTO) v.getTag();
            clickAction = buttonDTO.getClickType();
            buttonType = buttonDTO.getButtonType();
            showMessage = buttonDTO.getMessage();
        } catch (Exception e) {
        }

        // A "show" button only displays its message and never navigates.
        if (TextUtils.equals(clickAction, "show")) {
            showToast(showMessage);
            return;
        }

        // Mapped to "" because a switch on a null String throws NullPointerException; "" falls to
        // the default case.
        if (buttonType == null) {
            buttonType = "";
        }

        // 上面条件都没满足的,就是跳转页面的
        switch (buttonType) {
            // "apply" and "apply_record" both open the apply info screen with the same extra and
            // request code.
            case "apply":
                intent.setClass(this, AcademiaApplyInfoActivity.class);
                intent.putExtra("academia_id", academiaId);
                startActivityForResult(intent, 11);
                break;
            case "apply_record":
                intent.setClass(this, AcademiaApplyInfoActivity.class);
                intent.putExtra("academia_id", academiaId);
                startActivityForResult(intent, 11);
                break;
            default:
                showToast("按钮信息不详!");
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without an id the screen closes before the layout is set or any request is made.
        academiaId = getIntent().getStringExtra("academia_id");
        if (TextUtils.isEmpty(academiaId)) {
            showToast("未获取到活动id");
            finish();
            return;
        }
        setContentView(R.layout.activity_academia_detail);

        setTitle("学术活动");
        showBackIcon();

        buttonContainer = (LinearLayout) findViewById(R.id.container_academia_detail_button);

        // Created once here; it is added to the layout only in showAcademia.
        if (baseInfoFragment == null) {
            baseInfoFragment = new AcademiaBaseInfoFragment();
        }

        loadAcademiaDetail();

    }

    /**
     * 把课题显示
     *
     * @param academia
     */
    public final void showAcademia(@NonNull Academia academia) {

        // A missing base info closes the screen before the fragment or buttons are touched.
        if (academia.getBaseInfo() == null) {
            showToast("活动基本信息异常");
            finish();
            return;
        }

        // The transaction is skipped once the activity is destroyed. commitAllowingStateLoss
        // avoids the exception a plain commit throws when this callback arrives after the state
        // was saved.
        if (!this.isDestroyed()) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.academia_base_fragment, baseInfoFragment)
                    .commitAllowingStateLoss();

        }

        baseInfoFragment.setAcademia(academia);

        List<AcademiaButtonDTO> academiaButtonDTOList = academia.getAcademiaButtonDTOList();

        // 加入按钮信息
        buttonContainer.removeAllViews();

        if (academiaButtonDTOList == null || academiaButtonDTOList.size() == 0) {
            return;
        }

        for (int i = 0; i < academiaButtonDTOList.size(); i++) {
            AcademiaButtonDTO academiaButtonDTO = academiaButtonDTOList.get(i);
            TextView textView = new TextView(this);
            textView.setTag(academiaButtonDTO);

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            // Each button gets weight 1, so they share the container's spare space equally.
            params.weight = 1;
            // Container padding depends only on the list size, so it is set once, on the first
            // pass.
            if (i == 0) {
                if (academiaButtonDTOList.size() == 1) {
                    buttonContainer.setPadding(0, 0, 0, 0);
                } else {
                    // Example: with two buttons at dpiScale 2, this gives 20 px vertical padding
                    // and 20 px side margins. A single button gets no padding or margin and a flat
                    // colour.
                    buttonContainer.setPadding(0, (int) (10 * AppUtils.dpiScale), 0, (int) (10 * AppUtils.dpiScale));
                }
            }
            int margin = (int) (10 * AppUtils.dpiScale);
            if (academiaButtonDTOList.size() == 1) {
                params.leftMargin = 0;
                params.rightMargin = 0;
                textView.setBackgroundResource(R.color.colorPrimary);
            } else {
                params.leftMargin = margin;
                params.rightMargin = margin;
                textView.setBackgroundResource(R.drawable.bg_corner_4dp_primary_color_selector);
            }

            textView.setLayoutParams(params);
            buttonContainer.addView(textView);
            // 上下距离
            textView.setPadding(0, (int) (10 * AppUtils.dpiScale), 0, (int) (10 * AppUtils.dpiScale));

            // 设置按钮可用,是否可以点击
            String buttonName = academiaButtonDTO.getButtonName();
            String actionType = academiaButtonDTO.getClickType();

            textView.setText(buttonName);
            // A "disabled" button gets no click listener. When it is the only one, it also gets
            // the hint colour instead of the primary background.
            if (TextUtils.equals(actionType, "disabled")) {
                if (academiaButtonDTOList.size() == 1) {
                    params.leftMargin = 0;
                    params.rightMargin = 0;
                    textView.setBackgroundResource(R.color.text_global_hint);
                }
                textView.setEnabled(false);
            } else {
                // Only enabled buttons route to onClick, which reads the DTO from the tag.
                textView.setOnClickListener(this);
                textView.setEnabled(true);
            }

            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(ContextCompat.getColor(this, R.color.text_global_title));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        }

    }
}
