/*
 * Checks the server's answer to a lesson lookup made before paying for a sale order. If a lesson
 * comes back, the adapter's callback starts payment for the same row and order. If no lesson comes
 * back, or the request fails, a toast says the lesson no longer exists. The adapter, row position
 * and order are captured when the request is made, so they are still at hand when the response
 * arrives.
 */
package app.knowledge.market.lesson;

import app.util.ToastUtil;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.model.knowledge.entity.lesson.KBLesson;
import com.calvera.baselibrary.model.knowledge.entity.trade.KBLessonSaleOrder;

public class LessonCheckListener extends NetResponseListener {

    public final KBLessonSaleOrder order;
    public final int position;
    public final SaleOrderAdapter adapter;

    public LessonCheckListener(SaleOrderAdapter adapter, int position, KBLessonSaleOrder order) {
        this.adapter = adapter;
        this.position = position;
        this.order = order;
    }

    @Override
    public void onFailed(JSONResultO jsonResultO) {
        ToastUtil.show(adapter.activity, "该课程已不存在!", 1);
    }

    @Override
    public void onSuccess(JSONResultO jsonResultO) {
        // A successful response that holds no lesson object is handled the same way as a failed
        // request.
        KBLesson lesson = jsonResultO.getObject(KBLesson.class);
        if (lesson != null) {
            //存在, 跳转到支付
            adapter.listener.onToPay(position,this.order);
        } else {
            ToastUtil.show(adapter.activity, "该课程已不存在!", 1);
        }
    }
}
