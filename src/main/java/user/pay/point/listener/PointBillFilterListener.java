package user.pay.point.listener;

import android.widget.ImageView;
import android.widget.TextView;

import app.common.dialog.MenuPopup;

import com.calvera.user.ui.pay.point.AccountPointBillActivity;

/**
 * Turns a menu choice into the activity's bill type filter (null for all, "award" for income,
 * "consume" for spending) and then reloads the list from page 1.
 */
public class PointBillFilterListener implements MenuPopup.OnItemSelectedListener {

    public final AccountPointBillActivity activity;

    public PointBillFilterListener(AccountPointBillActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(TextView textView, ImageView imageView, int itemIntex) {
        switch (itemIntex) {
            case 0: // 全部
                activity.billType = null;
                break;
            case 1: // 收入
                activity.billType = "award";
                break;
            case 2: // 支出
                activity.billType = "consume";
                break;
            // An unknown index keeps the current filter but still reloads page 1.
            default:
                break;
        }
        AccountPointBillActivity.loadBillPage(activity, 1);
    }
}
