/*
 * Binds point transactions into rows showing the remark as title, a formatted timestamp and a
 * signed point amount. Type "award" gets a plus sign, any other type a minus, and a zero amount
 * gets no sign.
 */
package user.account.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calvera.baselibrary.model.point.entity.PointTrade;
import com.calvera.user.R;

import java.text.SimpleDateFormat;
import java.util.Date;

import ui.binding.BaseListAdapter;
import ui.binding.ViewHolder;

public class PointTradeAdapter extends BaseListAdapter<PointTrade> {

    /**
     * Three spaces separate the date from the time in the displayed text.
     */
    public SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd   HH:mm:ss");

    public PointTradeAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        convertView = convertView == null ? inflater.inflate(R.layout.item_list_point_trade, null) : convertView;

        ViewHolder vh = ViewHolder.obtain(convertView);
        TextView tvTitle = (TextView) vh.findView(R.id.user_tv_point_bill_title);
        TextView tvDate = (TextView) vh.findView(R.id.user_tv_point_bill_date);
        TextView tvNum = (TextView) vh.findView(R.id.user_tv_point_bill_num);

        PointTrade tradeInfo = items.get(position);

        tvTitle.setText(tradeInfo.getRemark());
        Date createDate = tradeInfo.getCreateDate();
        tvDate.setText(this.dateTimeFormat.format(createDate));

        // The amount is a double, so concatenation prints a decimal part: an award of 10 shows
        // "+10.0", a consume of 5 shows "-5.0", and 0 shows "0.0".
        double amount = tradeInfo.getAmount();
        String pointStr = "" + amount;
        String preffix = "";
        if (amount == 0) {
            pointStr = "" + amount;
        } else {
            if (TextUtils.equals(tradeInfo.getType(), "award")) {
                preffix = "+";
            } else {
                preffix = "-";
            }
            pointStr = preffix + amount;
        }

        tvNum.setText(pointStr);

        return convertView;
    }
}
