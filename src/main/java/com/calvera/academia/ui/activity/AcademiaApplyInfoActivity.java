/*
 * Shows the signed-in user's head image, name and mobile in a header, with a record list fragment
 * below it, and labels a single sign button from the user's join status fetched from
 * "/academia/query". The button's text is the state that onClick reads. "确定报名" checks the name and
 * phone, then shows a confirm dialog. "取消报名" asks to confirm, posts "/academia/apply/cancel", then
 * reloads the status and the list. createOrder posts "/academia/order/create" and starts payment
 * with request code 289, and onActivityResult handles that result. initViews must run before
 * loadUserInfo and before any request callback, because both fill or read the header views and the
 * fragment.
 */
package com.calvera.academia.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import app.academia.apply.ApplyClickListener;
import app.academia.apply.DismissClickListener;
import app.image.ImageLoader;
import app.pay.callback.PayCallback;
import app.pay.util.PayUtils;

import com.calvera.academia.R;
import com.calvera.academia.model.command.user.AcademiaApplyCancelCommand;
import com.calvera.academia.model.command.user.CreateAcademiaOrderCommand;
import com.calvera.academia.model.entity.Academia;
import com.calvera.academia.model.entity.AcademiaApplyOrder;
import com.calvera.academia.model.qo.AcademiaQO;
import com.calvera.academia.ui.fragment.AcademiaApplyRecordListFragment;
import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baselibrary.model.user.entity.User;
import com.calvera.baseresource.base.BaseActivity;

/**
 * 报名信息
 *
 */
public class AcademiaApplyInfoActivity extends BaseActivity {

    /**
     * Header views found in initViews; they stay null until then.
     */
    public FrameLayout headContainer;
    public ImageView headImage;
    public TextView nameText;
    public TextView numberText;
    /**
     * Its text is the only thing onClick uses to choose between applying and cancelling, so a
     * label set here must match the literals compared in onClick exactly.
     */
    public TextView signButton;

    /**
     * Created once in initViews with the "academia_id" argument; refreshRecordList calls into it
     * after a cancel or a confirmed payment.
     */
    public AcademiaApplyRecordListFragment recordListFragment;
    public String academiaId;
    /**
     * Latest result of loadAcademiaStatus, null until the first success; the cancel path in
     * onClick reads the join status from it.
     */
    public Academia academia;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A missing or empty extra closes the screen before the layout is set, so no views exist
        // and no request is sent.
        academiaId = getIntent().getStringExtra("academia_id");
        if (TextUtils.isEmpty(academiaId)) {
            showToast("未获取到活动信息");
            finish();
            return;
        }
        setContentView(R.layout.activity_academia_apply_info);

        setTitle("报名信息");
        showBackIcon();

        // Must come before loadUserInfo, which writes into headImage, nameText and numberText;
        // loadAcademiaStatus is asynchronous and fills the button later.
        initViews();

        loadAcademiaStatus();
        loadUserInfo();
    }

    /**
     * 更新签约按钮
     */
    public void updateSignButton(Academia tempAcademia) {

        // Any exception in the chain, such as a null status, is swallowed and leaves null, which
        // falls through to the disabled branch.
        String myJoinStatus = null;
        try {
            myJoinStatus = tempAcademia.getStatus().getMyJoinStatus();
        } catch (Exception e) {
        }

        // Enabled first so both labelled branches leave it clickable; only an unknown or null
        // status disables it and keeps the previous text. Example: "apply_wait" gives "取消报名"
        // enabled, and null gives a disabled button.
        this.signButton.setEnabled(true);
        // 显示可报名的状态
        if (TextUtils.equals(myJoinStatus, "apply_disapproved")
                || TextUtils.equals(myJoinStatus, "apply_cancel")
                || TextUtils.equals(myJoinStatus, "not_apply")) {
            // 可以报名
            signButton.setText("确定报名");
        } else if (TextUtils.equals(myJoinStatus, "apply_wait")
                || TextUtils.equals(myJoinStatus, "apply_approved")) {
            // 可以取消报名
            signButton.setText("取消报名");
        } else {
            // 都不满足

            signButton.setEnabled(false);
        }
    }

    public void initViews() {

        headContainer = (FrameLayout) findViewById(R.id.academia_apply_head_container);

        // Inflated without a parent and attached to headContainer below.
        View headView = LayoutInflater.from(this).inflate(R.layout.item_head_academia_record, null);
        headImage = (ImageView) headView.findViewById(R.id.item_head);
        nameText = (TextView) headView.findViewById(R.id.item_name);
        numberText = (TextView) headView.findViewById(R.id.item_number);
        signButton = (TextView) headView.findViewById(R.id.conf_btn_sign);
        // The activity is the listener; onClick handles this button by its id conf_btn_sign.
        signButton.setOnClickListener(this);

        headContainer.addView(headView);

        // Reuses an existing instance; the argument bundle is set only when the fragment is first
        // created.
        if (recordListFragment == null) {
            recordListFragment = new AcademiaApplyRecordListFragment();
            Bundle bundle = new Bundle();
            bundle.putString("academia_id", academiaId);
            recordListFragment.setArguments(bundle);
        }
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.academia_apply_fragment, recordListFragment)
                .commit();
    }

    /**
     * 加载活动信息
     */
    public void loadAcademiaStatus() {

        AcademiaQO qo = new AcademiaQO();
        // Asks for one academia and its join status, which updateSignButton reads.
        qo.setResultType(BaseQO.RESULT_TYPE_UNIQUE);
        qo.setId(academiaId);
        qo.setFetchJoinStatus(true);

        // Both callbacks dismiss this loading view.
        showLoading();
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
                // Kept in the field so a later cancel click can read its status.
                academia = jsonResultO.getObject(Academia.class);
                if (academia == null) {
                    showToast("该活动已不存在!");
                    finish();
                    return;
                }
                updateSignButton(academia);
            }
        });
    }

    /**
     * 刷新活动记录列表
     */
    public void refreshRecordList() {
        // Safe to call from callbacks because initViews has already set the fragment.
        recordListFragment.refreshList();
    }

    /**
     * 根据当前学术活动的id和用户id，去创建对应的订单
     */
    public void createOrder(String academiaId) {

        // user is the inherited field from BaseActivity and is assumed non-null here.
        String userId = user.getId();
        CreateAcademiaOrderCommand command = new CreateAcademiaOrderCommand();
        command.setAcademiaId(academiaId);
        command.setUserId(userId);

        showLoading();
        PostEngine.requestObject("/academia/order/create", command, new NetResponseListener() {
            @Override
            public void onSuccess(JSONResultO jsonResultO) {
                dismissProgressDialog();
                final AcademiaApplyOrder academiaApplyOrder = jsonResultO.getObject(AcademiaApplyOrder.class);
                // Payment starts only when both the order and its payment order are present;
                // otherwise the user only gets a toast.
                if (academiaApplyOrder != null && academiaApplyOrder.getPaymentOrder() != null) {
                    // Request code 289 is the one matched in onActivityResult.
                    PayUtils.startPayOrder(AcademiaApplyInfoActivity.this, academiaApplyOrder.getPaymentOrder(), 289);
                } else {
                    showToast("订单创建失败!");
                }
            }

            @Override
            public void onFailed(JSONResultO jsonResultO) {
                dismissProgressDialog();
                showToast(jsonResultO.getMessage());
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.conf_btn_sign) { // 确定报名
            if (TextUtils.equals(signButton.getText(), "确定报名")) {
                // 校验用户信息
                if (validateUserInfo()) {
                    // The positive button is handed to ApplyClickListener with this activity, and
                    // the negative to DismissClickListener.
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle("注意：")
                            .setMessage("如果不取消又不参会，会记录失约行为，影响将来参会的优先度，请您及时参会")
                            .setPositiveButton("确认报名", new ApplyClickListener(this))
                            .setNegativeButton("取消", new DismissClickListener(this))
                            .show();
                }
            } else if (TextUtils.equals(signButton.getText(), "取消报名")) {

                // If academia is not loaded yet, the exception is swallowed, the status stays
                // null, and neither dialog is shown.
                String myJoinStatus = null;
                try {
                    myJoinStatus = academia.getStatus().getMyJoinStatus();
                } catch (Exception e) {
                }
                // 已报名，审核通过也可以取消
                if (TextUtils.equals(myJoinStatus, "apply_approved")) {
                    // 报名成功可以取消
                    new AlertDialog.Builder(this).setTitle("您的报名已通过，是否取消报名?").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // 取消报名
                            cancelApply();
                        }
                    }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).show();
                } else if (TextUtils.equals(myJoinStatus, "apply_wait")) {
                    // 等待审核可以取消
                    new AlertDialog.Builder(this).setTitle("您的报名正在审核，是否取消报名?").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // 取消报名
                            cancelApply();
                        }
                    }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).show();
                }
            }
        }
    }

    /**
     * Returns true only if both trimmed header texts are non-empty. The name is checked first so
     * only one toast appears; for example, a name of "  " trims to "" and gives the name toast and
     * false.
     */
    public boolean validateUserInfo() {

        // 校验姓名手机号必填
        String userName = nameText.getText().toString().trim();
        String userPhoneNumber = numberText.getText().toString().trim();
        if (TextUtils.isEmpty(userName)) {
            showToast("请重新认证，补全姓名信息再报名");
        } else if (TextUtils.isEmpty(userPhoneNumber)) {
            showToast("请重新认证，补全手机号信息再报名");
        } else {
            return true;
        }

        return false;
    }

    /**
     * No loading view is shown here; on success the label is set at once, then the status reload
     * relabels the button.
     */
    public final void cancelApply() {
        AcademiaApplyCancelCommand cancelCommand = new AcademiaApplyCancelCommand();
        cancelCommand.setAcademiaId(academiaId);
        PostEngine.requestObject("/academia/apply/cancel", cancelCommand, new NetResponseListener() {
            @Override
            public void onSuccess(JSONResultO jsonResultO) {
                showToast("取消报名成功");
                // This interim text matches neither label in onClick, so clicks do nothing until
                // loadAcademiaStatus succeeds and relabels the button.
                signButton.setText("我要报名");

                loadAcademiaStatus();
                refreshRecordList();
            }

            @Override
            public void onFailed(JSONResultO jsonResultO) {
                showToast(jsonResultO.getMessage());
            }
        });
    }

    /**
     * 加载用户信息
     */
    public void loadUserInfo() {

        // A missing base info falls back to the default head image. The name and mobile reads below
        // are guarded separately.
        User user = this.user;
        // Check order: a non-empty "default" spec image URL wins over gender. A null gender gives
        // the default image, and "male" or "female" give their drawables. Any other gender leaves
        // the image as it was.
        if (user.getBaseInfo() == null) {
            headImage.setImageResource(R.drawable.photo_account_head_default);
        } else if (user.getBaseInfo().getHeadImage() != null
                && user.getBaseInfo().getHeadImage().getSpecImageMap() != null
                && !TextUtils.isEmpty(user.getBaseInfo().getHeadImage().getSpecImageMap().get("default"))
                ) {
            String imgUrl = user.getBaseInfo().getHeadImage().getSpecImageMap().get("default");
            ImageLoader.getInstance().displayImage(imgUrl, headImage, null);
        } else if (user.getBaseInfo().getGender() == null) {
            headImage.setImageResource(R.drawable.photo_account_head_default);
        } else if (TextUtils.equals(user.getBaseInfo().getGender(), "male")) {
            headImage.setImageResource(R.drawable.photo_account_head_male);
        } else if (TextUtils.equals(user.getBaseInfo().getGender(), "female")) {
            headImage.setImageResource(R.drawable.photo_account_head_female);
        }

        String name = "";
        // A null base info throws here and is caught, leaving an empty name, which later makes
        // validateUserInfo reject the application.
        try {
            name = user.getBaseInfo().getName();
        } catch (Exception e) {
            name = "";
        }
        nameText.setText(name);

        String mobile = "";
        // The same guard for a null contact info; an empty mobile blocks applying in
        // validateUserInfo.
        try {
            mobile = user.getContactInfo().getMobile();
        } catch (Exception e) {
            mobile = "";
        }
        numberText.setText(mobile);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the payment screen started with 289 is handled; other
        // results only reach super.
        if (requestCode == 289 && resultCode == RESULT_OK) {
            PayUtils.handleResult(data, new PayCallback() {
                @Override
                public void onSuccess() {
                    showToast("报名成功！");
                    //报名成功，需要刷新学术活动的状态
                    loadAcademiaStatus();
                    new AlertDialog.Builder(AcademiaApplyInfoActivity.this)
                            .setTitle("提示")
                            .setMessage("报名成功!")
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();

                                    refreshRecordList();
                                }
                            })
                            .setCancelable(false).create().show();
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
        }
    }
}
