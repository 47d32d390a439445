/*
 * Fills item_sponsor rows with the conference name, amount and date of each ConferenceSponsorDTO.
 * Every field is read in its own try block, so a failure in one field leaves that field at its
 * default without affecting the others.
 */
package com.calvera.conference.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calvera.baseresource.view.recyclerview.adapter.IAdapter;
import com.calvera.baseresource.view.recyclerview.holder.IViewHolder;
import com.calvera.conference.R;
import com.calvera.conference.model.dto.ConferenceSponsorDTO;

import java.text.SimpleDateFormat;
import java.util.Date;

public class MySponsorAdapter extends IAdapter {

    /**
     * 时间格式化对象
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    /**
     * context
     */
    public Context context;

    public MySponsorAdapter(Context context) {
        this.context = context;
    }

    public void onBindViewHolder(IViewHolder holder, final int position) {
        TextView tvConfName = holder.getView(R.id.tv_sponsor_conf_name); // 会议名称
        TextView tvMoney = holder.getView(R.id.tv_sponsor_money); // 金额
        TextView tvSponDate = holder.getView(R.id.tv_sponsor_date); // 日期

        try {
            tvConfName.setText(((ConferenceSponsorDTO) getItem(position)).getConferenceName());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Stays 0.0 when the item cannot be read, so the row then shows "0.0".
        double money = 0.00;
        try {
            money = ((ConferenceSponsorDTO) getItem(position)).getAmount();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Double-to-string conversion, so 100 shows as "100.0" and 12.5 as "12.5", with no
        // currency formatting.
        tvMoney.setText(money + "");

        String date = "";
        try {
            // A cast or format failure, including a null date, is caught and leaves the date text
            // empty.
            Date time = ((ConferenceSponsorDTO) getItem(position)).getSponsorDate();
            date = dateFormat.format(time);
        } catch (Exception e) {
            e.printStackTrace();
        }
        tvSponDate.setText(date);

    }

    /**
     * Rows are inflated with the context passed to the constructor.
     */
    public IViewHolder createViewHolder(ViewGroup parent) {
        return IViewHolder.create(context, parent, R.layout.item_sponsor);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder((IViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }
}
