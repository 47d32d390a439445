/*
 * Wallet screen showing balance, WeChat binding state, a withdraw entry and three record tabs over
 * a ViewPager. onCreate builds the views, the three list fragments in tab order, and
 * WalletPagerAdapter with listeners on both tab bar and pager. onResume refreshes the binding text
 * and re-queries the current user each time the screen comes forward, with
 * WalletUserResponseListener getting the result. showAccountBalance renders an account's available
 * amount. assignUser and applyTitle take the activity as an argument, to replace its user and to
 * show a toast.
 */
package com.calvera.user.ui.pay;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.base.tools.AppUtils;
import app.core.base.util.MoneyUtils;
import app.user.paths.UrlPaths;
import app.user.pay.listeners.WalletPageChangeListener;
import app.user.pay.listeners.WalletPagerAdapter;
import app.user.pay.listeners.WalletTabSelectListener;
import app.user.pay.listeners.WalletUserResponseListener;
import app.user.pay.listeners.WeChatBindClickListener;

import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baselibrary.model.user.entity.User;
import com.calvera.baselibrary.model.user.qo.UserQO;
import com.calvera.baselibrary.model.va.entity.Account;
import com.calvera.baselibrary.view.TopTab;
import com.calvera.baseresource.base.BaseUserLoginActivity;
import com.calvera.user.R;
import com.calvera.user.ui.pay.fragment.HonorariaListFragment;
import com.calvera.user.ui.pay.fragment.RechargeListFragment;
import com.calvera.user.ui.pay.fragment.WithdrawCashListFragment;

/**
 * 我的钱包（calvera://biz/user/wallet）：余额、提现、微信绑定与收支记录
 */
public class DoctorWalletActivity extends BaseUserLoginActivity {

    /**
     * Order must match the tab titles "心意", "充值" and "提现" at the same index.
     */
    public List<Fragment> fragments = new ArrayList<>();
    public TopTab walletTab;
    public ViewPager walletPager;
    public int currentTab;
    public TextView balanceView;
    public TextView wxStateView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doctor_wallet);
        setTitle("我的钱包");
        showBackIcon();
        balanceView = (TextView) findViewById(R.id.tv_wallet_balance);
        wxStateView = (TextView) findViewById(R.id.tv_wallet_wx_bind);
        wxStateView.setOnClickListener(new WeChatBindClickListener(this));
        // The withdraw tap is handled in onClick below.
        findViewById(R.id.tv_wallet_withdraw).setOnClickListener(this);
        fragments.add(new HonorariaListFragment());
        fragments.add(new RechargeListFragment());
        fragments.add(new WithdrawCashListFragment());
        walletTab = (TopTab) findViewById(R.id.user_top_tab);
        walletPager = (ViewPager) findViewById(R.id.user_view_pager);
        walletPager.setAdapter(new WalletPagerAdapter(this, getSupportFragmentManager()));
        walletTab.setTabList(Arrays.asList("心意", "充值", "提现"));
        walletTab.setOnItemClickListener(new WalletTabSelectListener(this));
        walletPager.addOnPageChangeListener(new WalletPageChangeListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the return from WithdrawCashActivity, so the binding
        // text and user query repeat each time. Skipped when logged out.
        if (!isLoggedIn()) {
            return;
        }
        wxStateView.setText(AppUtils.isWeChatBound(this) ? "微信已绑定" : "绑定微信");
        UserQO userQO = new UserQO();
        userQO.setResultType(BaseQO.RESULT_TYPE_UNIQUE);
        // Uses getCurrentUser rather than the user field for the id.
        userQO.setId(getCurrentUser().getId());
        PostEngine.requestObject(UrlPaths.userQuery, userQO, new WalletUserResponseListener(this));
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.tv_wallet_withdraw) {
            startActivity(new Intent(this, WithdrawCashActivity.class));
        }
    }

    /**
     * Any missing link in account, balance or available amount gives 0, so a null account still
     * shows a formatted zero followed by 元.
     */
    public void showAccountBalance(Account account) {
        double balance = 0;
        if (account != null && account.getBalance() != null && account.getBalance().getAvaiableAmount() != null) {
            balance = account.getBalance().getAvaiableAmount();
        }
        balanceView.setText(MoneyUtils.format(balance) + "元");
    }

    /**
     * Replaces the activity's user field; nothing is redrawn here.
     */
    public static void assignUser(DoctorWalletActivity activity, User user) {
        activity.user = user;
    }

    /**
     * Shows the message as a toast; the title is not changed.
     */
    public static void applyTitle(DoctorWalletActivity activity, String message) {
        activity.showToast(message);
    }
}
