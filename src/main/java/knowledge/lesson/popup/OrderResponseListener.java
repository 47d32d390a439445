/*
 * Handles the create-order response for a lesson popup. On failure it shows the server message in
 * a toast. On success it passes the order to the popup's callback only when the order has base
 * info, a price and an id, and otherwise shows a toast.
 */
package knowledge.lesson.popup;

import android.widget.Toast;

import app.util.ToastUtil;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.model.knowledge.entity.trade.KBLessonSaleOrder;

/**
 * 创建课程订单的结果处理
 */
public class OrderResponseListener extends NetResponseListener {

    public final LessonPopupWindow popup;

    public OrderResponseListener(LessonPopupWindow popup) {
        this.popup = popup;
    }

    @Override
    public void onFailed(JSONResultO jsonResultO) {
        ToastUtil.showToast(popup.activity, jsonResultO.getMessage(), Toast.LENGTH_LONG);
    }

    @Override
    public void onSuccess(JSONResultO jsonResultO) {
        KBLessonSaleOrder saleOrder = jsonResultO.getObject(KBLessonSaleOrder.class);
        if (saleOrder.getBaseInfo() != null && saleOrder.getBaseInfo().getPrice() != null && saleOrder.getId() != null) {
            // Sends along popup.lesson, the lesson from the latest showLesson call.
            popup.orderCallback.onOrderCreated(saleOrder,popup.lesson);
        } else {
            ToastUtil.showToast(popup.activity, "", Toast.LENGTH_LONG);
        }
    }
}
