/*
 * Collects a wish text and an amount in yuan for one doctor, then creates an honoraria order and
 * pays it. onCreate parses the doctor from JSON, fills the optional header, routes the five amount
 * options and the send button to onClick, and preselects the first option. Four options set fixed
 * amounts; the fifth opens an input popup whose listener gets this activity. sendWish posts the
 * order and, on success, starts payment under REQUEST_PAY. onActivityResult passes that result to
 * PayUtils and closes the screen only when payment succeeds.
 */
package com.calvera.doctor.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import doctor.ui.callback.DoctorWishCloseClickListener;
import doctor.ui.callback.WishAmountListener;
import app.common.dialog.EditPopup;
import app.core.base.util.json.JsonUtils;
import app.image.ImageLoader;
import app.pay.callback.PayCallback;
import app.pay.util.PayUtils;
import app.user.AppConstants;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.model.user.entity.MedicalWorker;
import com.calvera.baselibrary.model.user.honoraria.command.CreateHonorariaOrderCommand;
import com.calvera.baselibrary.model.user.honoraria.entity.HonorariaOrder;
import com.calvera.baseresource.base.BaseUserLoginActivity;
import com.calvera.baseresource.common.pay.model.SingleBusinessOrderDTO;
import com.calvera.doctor.R;

/**
 * 送心愿: a wish with a red packet for the doctor under "target_medical_worker_data"; sending it
 * creates the honoraria order and pays it. "show_head" false hides the doctor's head and name.
 */
public class DoctorWishActivity extends BaseUserLoginActivity implements View.OnClickListener {

    /**
     * Request code for the payment screen; onActivityResult matches on it.
     */
    public static final int REQUEST_PAY = 0x1106;

    /**
     * The recipient, read once in onCreate; its id becomes the order's target user.
     */
    public MedicalWorker doctor;

    public ImageView money1Image, money2Image, money3Image, money4Image, money5Image;
    public TextView otherMoneyText;
    public EditText wishEdit;

    /**
     * 心愿金额（元）
     */
    public int amount = 2;

    /**
     * Static helpers that take the activity. Both only show a toast.
     */
    public static void showNotice(DoctorWishActivity activity, CharSequence text) {
        activity.showToast(text);
    }

    public static void showWarning(DoctorWishActivity activity, CharSequence text) {
        activity.showToast(text);
    }

    /**
     * Opts out of the base class's toolbar layout.
     */
    @Override
    public boolean useToolbarLayout() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doctor_wish);
        Intent intent = getIntent();
        doctor = JsonUtils.parseObject(intent.getStringExtra("target_medical_worker_data"), MedicalWorker.class);

        LinearLayout headLayout = (LinearLayout) findViewById(R.id.llayout_wish_head);
        // show_head defaults to true, so a caller passes it only to hide the header.
        headLayout.setVisibility(intent.getBooleanExtra("show_head", true) ? View.VISIBLE : View.GONE);
        // The name is set only when the doctor and its base info exist; the head image also needs
        // a head image object.
        if (doctor != null && doctor.getBaseInfo() != null) {
            ((TextView) findViewById(R.id.tv_wish_doctor_name)).setText(doctor.getBaseInfo().getName());
            if (doctor.getBaseInfo().getHeadImage() != null) {
                ImageLoader.getInstance().displayImage(doctor.getBaseInfo().getHeadImage().getDefaultImage(),
                        (ImageView) findViewById(R.id.img_wish_doctor_head), null);
            }
        }

        findViewById(R.id.img_wish_close).setOnClickListener(new DoctorWishCloseClickListener(this));
        money1Image = (ImageView) findViewById(R.id.img_wish_money1);
        money2Image = (ImageView) findViewById(R.id.img_wish_money2);
        money3Image = (ImageView) findViewById(R.id.img_wish_money3);
        money4Image = (ImageView) findViewById(R.id.img_wish_money4);
        money5Image = (ImageView) findViewById(R.id.img_wish_money5);
        otherMoneyText = (TextView) findViewById(R.id.tv_wish_money_other);
        wishEdit = (EditText) findViewById(R.id.edt_wish_content);
        money1Image.setOnClickListener(this);
        money2Image.setOnClickListener(this);
        money3Image.setOnClickListener(this);
        money4Image.setOnClickListener(this);
        money5Image.setOnClickListener(this);
        findViewById(R.id.tv_wish_send).setOnClickListener(this);
        // Matches amount's starting value of 2, so the highlighted option and the amount agree
        // before any click.
        selectMoneyOption(money1Image);
    }

    /**
     * Marks one amount option as chosen and clears the others.
     */
    public final void selectMoneyOption(ImageView option) {
        // Options are compared by reference, so exactly one of the five is selected when option is
        // one of them, and any other view clears all five.
        money1Image.setSelected(option == money1Image);
        money2Image.setSelected(option == money2Image);
        money3Image.setSelected(option == money3Image);
        money4Image.setSelected(option == money4Image);
        money5Image.setSelected(option == money5Image);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.img_wish_money1) {
            selectMoneyOption(money1Image);
            amount = 2;
        } else if (id == R.id.img_wish_money2) {
            selectMoneyOption(money2Image);
            amount = 5;
        } else if (id == R.id.img_wish_money3) {
            selectMoneyOption(money3Image);
            amount = 10;
        } else if (id == R.id.img_wish_money4) {
            selectMoneyOption(money4Image);
            amount = 20;
        } else if (id == R.id.img_wish_money5) {
            // No amount is set and no option is selected at this point. The popup's listener
            // receives this activity and can set amount and the selection itself.
            new EditPopup(this, 275, "", "请输入心愿金额(元)", new WishAmountListener(this)).show();
        } else if (id == R.id.tv_wish_send) {
            sendWish();
        }
    }

    /**
     * Creates the honoraria order of the chosen amount and starts its payment.
     */
    public final void sendWish() {
        CreateHonorariaOrderCommand command = new CreateHonorariaOrderCommand();
        // The current user from the login-requiring base class is the order's user.
        command.setUserId(getCurrentUser().getId());
        command.setTargetUserId(doctor.getId());
        // The amount is held as whole yuan in an int and sent as a double; 20 becomes 20.0.
        command.setAmount((double) amount);
        String wish = wishEdit.getText().toString().trim();
        // An empty or whitespace-only wish leaves the wish unset instead of sending an empty
        // string.
        if (!TextUtils.isEmpty(wish)) {
            command.setWish(wish);
        }
        // Both callbacks hide the loading indicator.
        showLoading();
        PostEngine.requestObject(AppConstants.honoraryCreatePath, command, new NetResponseListener() {
            @Override
            public void onSuccess(JSONResultO resultO) {
                hideLoading();
                HonorariaOrder order = resultO.getObject(HonorariaOrder.class);
                SingleBusinessOrderDTO orderDTO = new SingleBusinessOrderDTO();
                // The server's order id ties the payment to the honoraria order that was just
                // created.
                orderDTO.setBusinessOrderId(order.getId());
                orderDTO.setBusinessOrderType("honoraria");
                orderDTO.setAmount((double) amount);
                PayUtils.startPay(DoctorWishActivity.this, orderDTO, REQUEST_PAY);
            }

            @Override
            public void onFailed(JSONResultO resultO) {
                hideLoading();
                showToast(resultO.getMessage());
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for other request codes are left to the base class.
        if (requestCode != REQUEST_PAY) {
            return;
        }
        // Only a successful payment closes the screen; a cancel or failure shows a toast and keeps
        // it open.
        PayUtils.handleResult(data, new PayCallback() {
            @Override
            public void onSuccess() {
                showToast("感谢您的一点心意!");
                finish();
            }

            @Override
            public void onCancel() {
                showToast("您取消了支付!");
            }

            @Override
            public void onFail(String message) {
                showToast("支付失败:" + message);
            }
        });
    }
}
