/*
 * Decides what tapping a check-result row does, based on its status text. A row that is still
 * being checked or has been refunded only shows a hint toast. Any other status opens the result
 * detail screen with the row's order id.
 */
package app.paper.check.ui;

import android.content.Context;

import androidx.fragment.app.Fragment;

import app.bind.search.listener.SearchFragmentCallback;
import app.util.ToastUtil;
import app.paper.check.model.PaperCheckResultItemVM;

import com.calvera.paper.R;
import com.calvera.paper.ui.PaperCheckResultDetailFragment;

import router.RouteBuilder;
import router.Router2;

public class PaperCheckStatusPresenter extends SearchFragmentCallback {
    public PaperCheckStatusPresenter(Fragment fragment) {
        super(fragment);
    }

    public void handleResultItemClick(Context context, PaperCheckResultItemVM vm) {
        // A null status does nothing, which also keeps the string switch from throwing.
        if (vm.status.get() != null) {
            switch (vm.status.get()) {
                case "查重完毕":
                // The finished status shares the default branch, so an unknown status also opens
                // the detail screen.
                default:
                    RouteBuilder builder = Router2.build(PaperCheckResultDetailFragment.class.getCanonicalName());
                    builder.extras.putString("KEY_ORDER_ID", vm.orderId);
                    builder.navigate(context);
                    break;
                case "正在查重":
                    ToastUtil.show(context, context.getString(R.string.paper_check_result_item_checking_hint), 1);
                    break;
                case "已退款":
                    ToastUtil.show(context, context.getString(R.string.paper_check_result_item_refund_hint), 1);
                    break;
            }
        }
    }
}
