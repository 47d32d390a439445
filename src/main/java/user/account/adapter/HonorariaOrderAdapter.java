/*
 * Shows tip orders with a date, the receiving doctor's name, an optional wish or remark, and an
 * amount styled by payment status. Unpaid rows store their order as the amount view's tag and
 * register this adapter as its click listener; onClick reads that tag back and starts payment
 * through PayUtils, so the result returns to the hosting activity. The activity is kept to look up
 * colors and to launch payment.
 */
package user.account.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calvera.baselibrary.model.user.honoraria.entity.HonorariaOrder;
import com.calvera.baselibrary.model.user.honoraria.entity.OrderBaseInfo;
import com.calvera.user.R;

import java.text.SimpleDateFormat;

import app.pay.util.PayUtils;
import app.common.text.util.StringUtils;
import ui.binding.BaseListAdapter;
import ui.binding.ViewHolder;

/**
 * 打赏订单展示适配器
 *
 */
public class HonorariaOrderAdapter extends BaseListAdapter<HonorariaOrder> implements View.OnClickListener {

    /**
     * 日期格式
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd\nHH:mm");
    /**
     * 父Activity
     */
    public Activity activity;

    public HonorariaOrderAdapter(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_list_account_donate, null);
        }

        ViewHolder holder = ViewHolder.obtain(convertView);
        TextView dateTV = (TextView) holder.findView(R.id.tv_donate_date);
        TextView nameTV = (TextView) holder.findView(R.id.tv_donate_name);
        TextView amountTV = (TextView) holder.findView(R.id.tv_pay_amount);
        TextView blessTV = (TextView) holder.findView(R.id.tv_donate_bless);

        HonorariaOrder order = items.get(position);

        // Hidden first so a recycled view does not keep a previous row's note; it becomes visible
        // only when a wish or remark exists.
        blessTV.setVisibility(View.GONE);
        if (order.getBaseInfo() != null) {
            OrderBaseInfo info = order.getBaseInfo();
            dateTV.setText(dateFormat.format(info.getCreateDate()));

            // 表白or备注
            if (!TextUtils.isEmpty(info.getWish())) {
                blessTV.setVisibility(View.VISIBLE);
                blessTV.setText(info.getWish());
            } else if (!TextUtils.isEmpty(info.getRemark())) {
                blessTV.setVisibility(View.VISIBLE);
                blessTV.setText(info.getRemark());
            }
        }

        // 设置金额
        amountTV.setTag(null);
        if (order.getBaseInfo() != null) {
            OrderBaseInfo info = order.getBaseInfo();


            // Color, tag and selected state are reset on every bind because views are recycled;
            // without this a paid row reusing an unpaid row's view would keep the light color and
            // a clickable order tag.
            amountTV.setTextColor(activity.getResources().getColor(R.color.text_global_dark));
            amountTV.setTag(null);
            amountTV.setSelected(false);

            // Exact status strings choose the text: "pay_success" with amount 20 shows "20元",
            // "un_pay" shows "待付款20元", and any other status, including null, shows the failure
            // text.
            if (TextUtils.equals(order.getStatus(), "pay_success")) { // 支付成功
                amountTV.setText(info.getAmount() + "元");
            } else if (TextUtils.equals(order.getStatus(), "un_pay")) { // 待付款
                amountTV.setText(StringUtils.newBuilder("待付款").append(info.getAmount()).append("元").toString());
                amountTV.setBackgroundResource(R.drawable.bg_honoraia_order_amount_selector);
                amountTV.setTextColor(activity.getResources().getColor(R.color.text_global_light));

                // The tag is the only link from the view back to its order; onClick ignores views
                // whose tag is null, so only unpaid rows start a payment.
                amountTV.setTag(order);
                amountTV.setOnClickListener(this);
                amountTV.setSelected(true);
            } else { // 支付失败
                amountTV.setText(info.getAmount() + "元支付失败");
            }
        }

        // 设置姓名
        if (order.getDoctorUserInfo() != null) {
            nameTV.setText(StringUtils.newBuilder("赠予").append(order.getDoctorUserInfo().getDoctorUserName()).append("医生").toString());
        }

        return convertView;
    }

    /**
     * 待支付订单付款
     */
    @Override
    public void onClick(View v) {
        // Both the view id and a non-null tag are required, which limits payment to amount views
        // bound as unpaid.
        if (v.getId() == R.id.tv_pay_amount && v.getTag() != null) { // 点击待支付的打赏
            HonorariaOrder order = (HonorariaOrder) v.getTag();
            // Passes the order's payment order and the fixed value 257 to PayUtils, with this
            // adapter's activity as the host.
            PayUtils.startPayOrder(activity, order.getPaymentOrder(), 257);
        }
    }
}
