/*
 * Shows a centred order-confirmation popup whose layout is inflated through data binding and bound
 * to an OrderViewModel. createContentView builds the binding and a prompt line led by an inline
 * icon; the constructor then attaches the order and an OrderDialogListener holding this window and
 * the callback. showOrderWindow first requires a logged-in user and otherwise opens the login
 * route instead of showing anything.
 */
package app.ui.popup3;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.model.bind.OrderViewModel;
import app.ui.popup2.BasePopup;
import app.user.AppUtils;
import app.user.UserSession;
import app.common.text.util.StringUtils;

import com.calvera.dorlanor.R;
import com.calvera.dorlanor.databinding.DorlanorWindowOrderBinding;

import router.Router;

/**
 * 订单弹窗
 */
public class OrderPopupWindow extends BasePopup {
    public DorlanorWindowOrderBinding binding;
    public OrderViewModel order;

    public OrderPopupWindow(Activity activity, OrderViewModel order, OrderCallback callback) {
        super(activity);
        // binding is only assigned in createContentView, so the binding calls below need that
        // method to have run inside super(activity); otherwise binding is still null here.
        this.order = order;
        // The confirm button closes this window and hands the order to the callback.
        this.binding.setOrder(this.order);
        this.binding.setHandler(new OrderDialogListener(this, callback));
    }

    @Override
    public View createContentView() {
        this.binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dorlanor_window_order, null, false);
        // The two leading spaces give the span a character to replace: the icon takes index 0 and
        // the second space separates it from the prompt text.
        SpannableString prompt = new SpannableString(StringUtils.newBuilder("  ").append(activity.getString(R.string.dorlanor_window_order_prompt)).toString());
        Resources resources = activity.getResources();
        Drawable drawable = resources.getDrawable(R.drawable.public_lesson_ic_order_prompt);
        // ImageSpan draws within the drawable's bounds, which default to zero size, so they are
        // set to the intrinsic size for the icon to appear.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        prompt.setSpan(new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        this.binding.promptText.setText(prompt);
        return binding.getRoot();
    }

    public void showOrderWindow() {
        if (!UserSession.isLoggedIn(this.activity)) {
            Router.Holder.INSTANCE.open("calvera://biz/user/login", null);
            return;
        }
        // Width is 85% of the screen width, truncated to int: a 1080 px screen gives 918.
        setWidth((int) (0.85 * AppUtils.screenWidth));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Dims the activity behind the popup to 20% alpha before it is shown.
        core.util.StringUtils.setBackgroundAlpha(0.2f, this.activity);
        this.showAt(Gravity.CENTER);
    }

    /**
     * The binding's handler: the window to close and the callback to confirm to.
     */
    public static class OrderDialogListener implements OrderViewModel.OrderListener {
        public final OrderPopupWindow dialog;
        public final OrderCallback listener;

        public OrderDialogListener(OrderPopupWindow dialog, OrderCallback listener) {
            this.dialog = dialog;
            this.listener = listener;
        }
    }

    /**
     * 订单回调
     */
    public interface OrderCallback {
        void onOrderConfirmed(OrderViewModel order);
    }
}
