/*
 * Binds account transaction rows into a list item, grouping them by month: a year-month header is
 * shown only when a row's month differs from the row above it, followed by day, time, a signed
 * amount and a description. getView reuses the recycled view, reads the trade from the inherited
 * items list, and compares formatted month strings of adjacent items to decide header visibility.
 */
package user.account.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calvera.baselibrary.model.va.entity.AccountTrade;
import com.calvera.user.R;

import java.text.SimpleDateFormat;
import java.util.Date;

import app.common.text.util.StringUtils;
import ui.binding.BaseListAdapter;
import ui.binding.ViewHolder;

/**
 * 账户交易流水 列表Adapter
 *
 */

public class AccountTradeAdapter extends BaseListAdapter<AccountTrade> {

    /**
     * These formatters are shared by every row; the year-month one gives a four-digit year and
     * two-digit month joined by Chinese unit characters, so equal strings mean the same calendar
     * month.
     */
    public SimpleDateFormat yearMonthFormat=new SimpleDateFormat("yyyy年MM月");
    public SimpleDateFormat dayFormat=new SimpleDateFormat("dd");
    public SimpleDateFormat timeFormat=new SimpleDateFormat("HH:mm");

    public AccountTradeAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView==null){
            convertView=inflater.inflate(R.layout.item_account_bill_list,null);
        }

        ViewHolder holder=ViewHolder.obtain(convertView);
        TextView dayTV=(TextView) holder.findView(R.id.tv_bill_day);
        TextView timeTV=(TextView) holder.findView(R.id.tv_bill_time);
        TextView moneyTV=(TextView) holder.findView(R.id.tv_bill_num);
        TextView yearMonthTV=(TextView) holder.findView(R.id.tv_bill_date);
        TextView introductionTV=(TextView) holder.findView(R.id.tv_bill_intro);

        AccountTrade trade=items.get(position);
        Date date=trade.getCreateDate();

        //设置年月
        String yearMonth=yearMonthFormat.format(date);
        String previousYearMonth=null;
        try {
            // At position 0 getItem(-1) throws and previousYearMonth stays null, so the first row
            // always shows its month header.
            previousYearMonth=yearMonthFormat.format(getItem(position-1).getCreateDate());
        }catch (Exception e){
            e.printStackTrace();
        }

        yearMonthTV.setText(yearMonth);
        // A null previous month never equals a real one, so the header shows; rows sharing a month
        // with the row above hide it, leaving one visible header per month.
        if (TextUtils.equals(yearMonth,previousYearMonth)){
            yearMonthTV.setVisibility(View.GONE);
        }else {
            // Visibility is set in both branches because a recycled view may still carry the
            // previous row's state.
            yearMonthTV.setVisibility(View.VISIBLE);
        }

        dayTV.setText(dayFormat.format(date));
        timeTV.setText(timeFormat.format(date));

        // Only the exact type "in" gets a plus sign; any other type, including null, is shown as a
        // minus, e.g. amount 12.5 of type "in" gives "+12.5".
        if (TextUtils.equals(trade.getType(),"in")){
            moneyTV.setText(StringUtils.newBuilder("+").append(trade.getAmount()).toString());
        }else {
            moneyTV.setText(StringUtils.newBuilder("-").append(trade.getAmount()).toString());
        }
        introductionTV.setText(trade.getDescription());

        return convertView;
    }
}
