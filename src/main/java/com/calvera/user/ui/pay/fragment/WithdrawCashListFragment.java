/*
 * Shows a paged list of the current user's withdrawal orders, newest first. Each row shows the
 * creation date or a fallback, the amount or a fixed zero text, and a channel label followed by a
 * status taken from userStatus. Tapping a failed or cancelled order with a non-empty remark shows
 * that remark in a WithdrawRemarkPopup centred over the content view, and dims the activity behind
 * it.
 */
package com.calvera.user.ui.pay.fragment;

import core.util.StringUtils;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.user.paths.UrlPaths;
import app.user.popup.WithdrawRemarkPopup;
import app.support.view.util.ViewHelper;

import com.calvera.baselibrary.engine.net.model.PaginationO;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baselibrary.model.va.entity.WithdrawCashOrder;
import com.calvera.baselibrary.model.va.qo.WithdrawCashOrderQO;
import com.calvera.baseresource.base.fragment.BaseDataPageViewFragment;
import com.calvera.baseresource.view.recyclerview.adapter.IAdapter;
import com.calvera.baseresource.view.recyclerview.holder.IViewHolder;
import com.calvera.user.R;

import java.text.SimpleDateFormat;
import java.util.List;

/**
 * 提现列表
 */

public class WithdrawCashListFragment extends BaseDataPageViewFragment<WithdrawCashOrder> {

    /**
     * dateFormat格式化
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd\nHH:mm");

    @Override
    public String getApiUrl() {
        return UrlPaths.withdrawQuery;
    }

    @Override
    public BaseQO<String> buildQuery(String name) {
        WithdrawCashOrderQO withdrawCashOrderQO = new WithdrawCashOrderQO();
        try {
            // If currentUser is null the call throws, and the query is sent without a user id.
            withdrawCashOrderQO.setUserId(currentUser.getId());
        } catch (Exception e) {
        }
        withdrawCashOrderQO.setOrderByCreateDate(BaseQO.ORDER_DESC);
        return withdrawCashOrderQO;
    }

    @NonNull
    @Override
    public IAdapter<WithdrawCashOrder> createAdapter() {
        // Returns the cached adapter so that repeated calls keep one instance.
        if (null != adapter) {
            return adapter;
        }
        adapter = new IAdapter<WithdrawCashOrder>() {
            @Override
            public void onBindViewHolder(IViewHolder holder, int position) {
                IViewHolder iHolder = holder;
                TextView donateDate = iHolder.getView(R.id.tv_withdraw_date);
                TextView senderName = iHolder.getView(R.id.tv_withdraw_channel);
                TextView amount = iHolder.getView(R.id.tv_withdraw_amount);
                WithdrawCashOrder order = getItem(position);
                // A missing date shows fixed placeholder text instead of being formatted.
                if (null != order.getCreateDate()) {
                    donateDate.setText(dateFormat.format(order.getCreateDate()));
                } else {
                    donateDate.setText("日期未知");
                }

                // A null amount shows the fixed text "0.00元" rather than being concatenated.
                if (null == order.getAmount()) {
                    amount.setText("0.00元");
                } else {
                    amount.setText(order.getAmount() + "元");
                }

                //渠道名
                String channelName = order.getPayChannel();
                // Known channels get a label with trailing spaces as a gap before the status. Any
                // other value is concatenated as is, and a null becomes the text "null".
                if (TextUtils.equals(channelName, "alipay")) {
                    channelName = "支付宝     ";
                } else if (TextUtils.equals(channelName, "wx")) {
                    channelName = "微信零钱包   ";
                }
                //状态
                String userStatus = order.getUserStatus();
                // Any status other than success, failure or cancel, including null, is shown as
                // still processing.
                if (TextUtils.equals(userStatus, "pay_success")) {
                    senderName.setText(channelName + "提现成功");
                } else if (TextUtils.equals(userStatus, "pay_fail")) {
                    senderName.setText(channelName + "提现失败");
                } else if (TextUtils.equals(userStatus, "cancel")) {
                    senderName.setText(channelName + "已取消");
                } else {
                    senderName.setText(channelName + "处理中");
                }
            }

            @Override
            public IViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return IViewHolder.createViewHolder(getContext(), parent, R.layout.item_list_withdraw_cash);
            }
        };
        return adapter;
    }

    @Override
    public List<WithdrawCashOrder> parseList(PaginationO paginationO) {
        return paginationO.getList(WithdrawCashOrder.class);
    }

    @Override
    public void onItemClick(int position, WithdrawCashOrder data) {
        WithdrawCashOrder withdrawCashOrder = data;
        showOrderRemark(withdrawCashOrder);

    }

    /**
     * 显示   返回理由
     */
    public void showOrderRemark(WithdrawCashOrder withdrawCashOrder) {
        String userStatus = withdrawCashOrder.getUserStatus();
        // Only failed or cancelled orders can have their remark shown. Taps on other orders do
        // nothing.
        if (TextUtils.equals(userStatus, "pay_fail") || TextUtils.equals(userStatus, "cancel")) {
            //显示失败理由
            String remark = withdrawCashOrder.getRemark();
            if (!TextUtils.isEmpty(remark)) {
                WithdrawRemarkPopup withdrawRemarkPopup = new WithdrawRemarkPopup(getActivity());
                // The popup's text is filled before it is shown.
                withdrawRemarkPopup.remarkText.setText(remark);
                withdrawRemarkPopup.showAtLocation(ViewHelper.getContentView(withdrawRemarkPopup.activity, android.R.id.content), Gravity.CENTER, 0, 0);
                // The activity background is set to 0.2 alpha once the popup is shown.
                StringUtils.setBackgroundAlpha(0.2f, withdrawRemarkPopup.activity);
            }
        }

    }

}
