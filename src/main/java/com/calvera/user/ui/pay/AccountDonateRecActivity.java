/*
 * Shows the gifts received by the logged-in user. onCreate wires the order list with
 * HonorariaOrderAdapter and its click and long-click listeners first. Only when logged in does it
 * send two separate requests: a unique user query handled by DonateUserResponseListener, and a
 * list query of orders where the user is the doctor, newest first, handled by
 * DonateOrderListResponseListener. The two requests can complete in either order. assignUser and
 * applyTitle take the activity as an argument, to replace its user and to show a toast.
 */
package com.calvera.user.ui.pay;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import app.user.paths.UrlPaths;
import app.user.pay.listeners.DonateOrderListResponseListener;
import app.user.pay.listeners.DonateRecordClickListener;
import app.user.pay.listeners.DonateRecordLongClickListener;
import app.user.pay.listeners.DonateUserResponseListener;
import user.account.adapter.HonorariaOrderAdapter;

import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baselibrary.model.user.entity.User;
import com.calvera.baselibrary.model.user.honoraria.entity.HonorariaOrder;
import com.calvera.baselibrary.model.user.honoraria.qo.HonorariaOrderQO;
import com.calvera.baselibrary.model.user.qo.UserQO;
import com.calvera.baseresource.base.BaseUserLoginActivity;
import com.calvera.user.R;

/**
 * 我的心意记录（calvera://biz/user/pay/donate/account）：收到的心意合计与订单，点击看祝福，长按删除
 */
public class AccountDonateRecActivity extends BaseUserLoginActivity {

    public List<HonorariaOrder> orders = new ArrayList<>();
    public HonorariaOrderAdapter donateAdapter;
    public TextView donateSumView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_donate);
        setTitle("我的心意");
        showBackIcon();
        donateSumView = (TextView) findViewById(R.id.tv_donate_sum);
        ListView listView = (ListView) findViewById(R.id.list_account_donate);
        donateAdapter = new HonorariaOrderAdapter(this);
        listView.setAdapter(donateAdapter);
        listView.setOnItemClickListener(new DonateRecordClickListener(this));
        listView.setOnItemLongClickListener(new DonateRecordLongClickListener(this));
        // The listeners are already attached, so an early return leaves a wired but empty list.
        if (!isLoggedIn()) {
            return;
        }
        UserQO userQO = new UserQO();
        userQO.setResultType(BaseQO.RESULT_TYPE_UNIQUE);
        userQO.setId(user.getId());
        PostEngine.requestObject(UrlPaths.userQuery, userQO, new DonateUserResponseListener(this));
        HonorariaOrderQO orderQO = new HonorariaOrderQO();
        orderQO.setResultType(BaseQO.RESULT_TYPE_LIST);
        // The same user id serves as the user to fetch and as the doctor side of the orders.
        orderQO.setDoctorUserId(user.getId());
        orderQO.setOrderByCreateDate(BaseQO.ORDER_DESC);
        PostEngine.requestObject(UrlPaths.honorariaOrderQuery, orderQO, new DonateOrderListResponseListener(this));
    }

    /**
     * Replaces the activity's user field; nothing is redrawn here.
     */
    public static void assignUser(AccountDonateRecActivity activity, User user) {
        activity.user = user;
    }

    /**
     * Shows the message as a toast; the title is not changed.
     */
    public static void applyTitle(AccountDonateRecActivity activity, String message) {
        activity.showToast(message);
    }
}
