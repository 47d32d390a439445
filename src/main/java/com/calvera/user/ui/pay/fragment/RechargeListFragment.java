/*
 * Shows a paged list of successful recharge orders loaded from the "/recharge/query" endpoint.
 * Each row shows the creation date, a channel label followed by a status label, and the amount.
 * The shared donation row layout is reused with its blessing line hidden. A row tap goes to
 * onRechargeItemSelected.
 */
package com.calvera.user.ui.pay.fragment;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calvera.baselibrary.engine.net.model.PaginationO;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baselibrary.model.va.entity.RechargeOrder;
import com.calvera.baselibrary.model.va.qo.RechargeOrderQO;
import com.calvera.baseresource.base.fragment.BaseDataPageViewFragment;
import com.calvera.baseresource.view.recyclerview.adapter.IAdapter;
import com.calvera.baseresource.view.recyclerview.holder.IViewHolder;
import com.calvera.user.R;

import java.text.SimpleDateFormat;
import java.util.List;

/**
 * 充值列表
 */

public class RechargeListFragment extends BaseDataPageViewFragment<RechargeOrder> {


    @Override
    public String getApiUrl() {
        return "/recharge/query";
    }

    @Override
    public BaseQO<String> buildQuery(String name) {
        // Only the status filter is set. No user id or sort order is added here, unlike the other
        // two lists.
        RechargeOrderQO rechargeOrderQO = new RechargeOrderQO();
        rechargeOrderQO.setStatus("pay_success");
        return rechargeOrderQO;
    }

    @NonNull
    @Override
    public IAdapter<RechargeOrder> createAdapter() {
        // Returns the cached adapter so that repeated calls keep one instance.
        if (null != adapter) {
            return adapter;
        }
        adapter = new IAdapter<RechargeOrder>() {
            @Override
            public void onBindViewHolder(IViewHolder holder, int position) {
                IViewHolder iHolder = holder;
                TextView donateDate = iHolder.getView(R.id.tv_donate_date);
                TextView senderName = iHolder.getView(R.id.tv_donate_name);
                TextView amount = iHolder.getView(R.id.tv_pay_amount);
                TextView bless = iHolder.getView(R.id.tv_donate_bless);

                RechargeOrder order = getItem(position);
                donateDate.setText(dateFormat.format(order.getCreateDate()));
                String channelName = "未知渠道";

                // Both the app and wap variants of a channel map to one label. Any other value,
                // including null, keeps the unknown-channel default.
                String payChannel = order.getPayChannel();
                if (TextUtils.equals(payChannel, "alipay") || TextUtils.equals(payChannel, "alipay_wap")) {
                    channelName = "支付宝";
                } else if (TextUtils.equals(payChannel, "wx") || TextUtils.equals(payChannel, "wx_wap")) {
                    channelName = "微信零钱包";
                }
                String status = "";
                // A null status makes trim throw, which is caught and leaves "", so the switch
                // shows the unknown label. Padded input such as " pay_fail " is trimmed and
                // matches.
                try {
                    status = order.getStatus().trim();
                } catch (Exception e) {
                }
                // A switch on a String throws on null, and the try above ensures the value is
                // never null here.
                switch (status) {
                    case "un_pay":
                        status = "未支付";
                        break;
                    case "pay_success":
                        status = "支付成功";
                        break;
                    case "pay_fail":
                        status = "支付失败";
                        break;
                    default:
                        status = "状态未知";
                        break;
                }

                senderName.setText(channelName + "  " + status);
                amount.setText(order.getAmount() + "元");
                // Always hidden, because recharge rows have no blessing text.
                bless.setVisibility(View.GONE);

            }

            @Override
            public IViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return IViewHolder.createViewHolder(getContext(), parent, R.layout.item_list_account_donate);
            }
        };
        return adapter;
    }

    @Override
    public List<RechargeOrder> parseList(PaginationO paginationO) {
        return paginationO.getList(RechargeOrder.class);
    }

    @Override
    public void onItemClick(int position, RechargeOrder data) {
        RechargeOrder rechargeOrder = data;
        onRechargeItemSelected();
    }

    /**
     * The body is empty, so a row tap has no visible effect unless a subclass overrides this
     * method.
     */
    public void onRechargeItemSelected() {

    }

    /**
     * dateFormat格式化
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd\nHH:mm");

}
