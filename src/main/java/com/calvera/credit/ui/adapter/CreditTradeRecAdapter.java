/*
 * Fills one trade-history row from a CreditTrade: its remark, its creation time and a signed
 * amount. Each read falls back to "暂无" only when its getter throws.
 */
package com.calvera.credit.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calvera.baseresource.view.recyclerview.adapter.IAdapter;
import com.calvera.baseresource.view.recyclerview.holder.IViewHolder;
import com.calvera.credit.R;
import com.calvera.credit.model.entity.CreditTrade;

import java.text.DateFormat;
import java.text.SimpleDateFormat;

/**
 * 积分交易记录适配器
 */
public class CreditTradeRecAdapter extends IAdapter<CreditTrade> {
    public Context context;
    /**
     * The pattern puts two spaces between the date and the time.
     */
    public DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss");

    public CreditTradeRecAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(IViewHolder holder, int position) {
        CreditTrade ct = getItem(position);

        // 获取每个item的控件
        TextView tvTitle = holder.getView(R.id.credit_tv_item_trade_title);
        TextView tvDate = holder.getView(R.id.credit_tv_item_trade_date);
        TextView tvNum = holder.getView(R.id.credit_tv_item_trade_num);

        // 获取每个item的数据
        String strTitle = "暂无";
        String strDate = "暂无";
        String strNum = "暂无";

        try {
            // No trim is applied, and a null remark raises no exception here, so it is passed to
            // setText instead of falling back to "暂无".
            strTitle = ct.getRemark();
        } catch (Exception e) {
            e.printStackTrace();
        }
        tvTitle.setText(strTitle);

        try {
            strDate = dateFormat.format(ct.getCreateDate());
        } catch (Exception e) {
            e.printStackTrace();
        }
        tvDate.setText(strDate);

        String type = null;

        try {
            type = ct.getType();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Only the exact type "decrease" gives "-"; a null or any other type gives "+". For
        // example, "decrease" with amount 20 shows "-20", and "increase" shows "+20".
        String operator = TextUtils.equals(type, "decrease") ? "-" : "+";

        try {
            strNum = operator + ct.getAmount();
        } catch (Exception e) {
            e.printStackTrace();
        }
        tvNum.setText(strNum);
    }

    @Override
    public IViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createTradeViewHolder(parent);

    }

    public IViewHolder createTradeViewHolder(ViewGroup parent) {
        // Every row uses this one layout, inflated with the context from the constructor.
        return IViewHolder.createViewHolder(context, parent, R.layout.credit_item_list_trade);
    }
}
