/*
 * Lists the user's lesson sale orders. Each row shows the lesson's image, title, intro, cash and
 * point prices, section count and expiry, plus a pay button whose label and visibility follow the
 * lesson's permission. Tapping pay goes through checkLessonAndPay, which first asks the server
 * whether the lesson still exists. LessonCheckListener then calls onToPay on the
 * SubFragmentCallback or shows a toast. Which price fields are visible is fixed at construction
 * from the knowledge pay rules and is applied to every row.
 */
package app.knowledge.market.lesson;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ui.binding.BaseListAdapter;
import ui.binding.ViewHolder;

import app.image.ImageLoader;
import app.knowledge.api.ApiPaths;
import app.user.AppUtils;

import app.util.ToastUtil;

import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.model.base.entity.Image;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baselibrary.model.common.StringIdBaseEntity;
import com.calvera.baselibrary.model.knowledge.entity.lesson.KBLesson;
import com.calvera.baselibrary.model.knowledge.entity.lesson.KBLessonBaseInfo;
import com.calvera.baselibrary.model.knowledge.entity.lesson.KBLessonPermission;
import com.calvera.baselibrary.model.knowledge.entity.lesson.KBLessonSaleInfo;
import com.calvera.baselibrary.model.knowledge.entity.lesson.KBLessonStatus;
import com.calvera.baselibrary.model.knowledge.entity.trade.KBLessonSaleOrder;
import com.calvera.baselibrary.model.knowledge.qo.KBLessonQO;
import com.calvera.knowledge.R;

import java.text.SimpleDateFormat;

public class SaleOrderAdapter extends BaseListAdapter<KBLessonSaleOrder> {

    /**
     * Receives onToPay once the lesson check succeeds; LessonCheckListener reads both this field
     * and activity, the latter for its toast.
     */
    public SubFragmentCallback listener;
    public Activity activity;
    public boolean showPoints = false;
    public boolean showPrice = false;

    public SaleOrderAdapter(Activity context, SubFragmentCallback listener) {
        super(context);
        activity = context;
        this.listener = listener;
        //检查规则
        showPoints = AppUtils.hasPointPayRule(context, "knowledge");
        // Both flags are read only here, so a rule change shows up only when a new adapter is
        // built.
        showPrice = AppUtils.hasOnlinePayRule(context, "knowledge");
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_lesson_saleorder_list, null);
        }
        ViewHolder holder = ViewHolder.obtain(convertView);

        ImageView logo = (ImageView) holder.findView(R.id.ivItemImage);
        TextView title = (TextView) holder.findView(R.id.tvItemTitle);
        TextView intro = (TextView) holder.findView(R.id.tvItemIntro);
        TextView price = (TextView) holder.findView(R.id.tvItemPrice);
        TextView priceDivider = (TextView) holder.findView(R.id.tvItemPriceDivider);
        TextView pricePoint = (TextView) holder.findView(R.id.tvItemPricePoint);
        TextView count = (TextView) holder.findView(R.id.tvItemCount);
        TextView creatTime = (TextView) holder.findView(R.id.tvItmeCreatTime);
        TextView toPay = (TextView) holder.findView(R.id.toPay);
        LinearLayout creatTimeLayout = (LinearLayout) holder.findView(R.id.llItmeCreatTime);

        // A fresh listener on each bind captures this row's position, so a recycled button pays
        // for the row it currently shows.
        PayClickListener clickListener = new PayClickListener(position);
        toPay.setOnClickListener(clickListener);

        KBLesson lesson = null;
        // A null link anywhere in the order-to-lesson chain is caught here and leaves lesson null,
        // which skips every lesson field below.
        try {
            lesson = items.get(position).getBaseInfo().getLesson();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (lesson != null) {
            Image titleImage = lesson.getTitleImage();
            String imageUrl = null;
            try {
                // Uses the URL under the default spec; a null image or spec map throws, is caught
                // and leaves the URL null, so the placeholder drawable is shown.
                imageUrl = titleImage.getSpecImageMap().get("default");
            } catch (Exception e) {
                e.printStackTrace();
            }

            //是否有图片
            if (TextUtils.isEmpty(imageUrl)) {
                logo.setImageResource(R.drawable.test1);
            } else {
                ImageLoader.getInstance().displayImage(imageUrl, logo, null);
            }
            KBLessonBaseInfo baseInfo = lesson.getBaseInfo();
            if (baseInfo != null) {
                title.setText(baseInfo.getTitle());
                intro.setText(baseInfo.getIntro());
            }
            //售价
            KBLessonSaleInfo saleInfo = lesson.getSaleInfo();
            // All three price fields are cleared first so a recycled row never keeps another
            // order's prices; the divider only gets text when a point price exists.
            price.setText("");
            pricePoint.setText("");
            priceDivider.setText("");
            if (saleInfo != null) {
                if (saleInfo.getPointPrice() != null) {
                    priceDivider.setText("/");
                    pricePoint.setText(saleInfo.getPointPrice() + "积分");
                }
                // The cash price is prefixed with the yuan sign; with a price of 20 and a point
                // price of 50, the row reads ￥20, then /, then 50积分.
                price.setText(new StringBuilder("￥").append(saleInfo.getPrice()).toString());
            }


            KBLessonStatus status = lesson.getStatus();
            if (status != null) {
                // A null resource count is shown as 0, so the text reads 共0节; with 12 resources it
                // reads 共12节.
                count.setText(new StringBuilder("共")
                        .append(String.valueOf(status.getResoureNum() != null ? status.getResoureNum() : "0"))
                        .append("节").toString());
            }

            KBLessonPermission permission = lesson.getPermission();
            if (permission != null) {
                // A valid permission shows only the expiry. An invalid one shows the expiry plus a
                // pay-again button. No permission at all means the order is unpaid, so the expiry
                // is hidden and a plain pay button shows.
                if (permission.getValid()) {
                    //已购买的,显示失效日期
                    creatTimeLayout.setVisibility(View.VISIBLE);
                    toPay.setVisibility(View.GONE);

                } else {
                    //已过期的,显示重新购买
                    creatTimeLayout.setVisibility(View.VISIBLE);
                    toPay.setVisibility(View.VISIBLE);
                    toPay.setText("重新付款");
                }
                // creatTime is set for valid and expired orders alike, so a recycled row never
                // keeps another order's date.
                creatTime.setText(permission.getInvalidDate() != null ? new SimpleDateFormat("yyyy-MM-dd").format(permission.getInvalidDate()) : "");
            } else {
                //未购买的
                creatTimeLayout.setVisibility(View.GONE);
                toPay.setVisibility(View.VISIBLE);
                toPay.setText("付款");
            }


        }

        // These visibility switches run for every row, even when lesson is null, and depend only
        // on the two pay-rule flags; the divider shows only when both price kinds are on.
        if (showPoints) {
            pricePoint.setVisibility(View.VISIBLE);
        } else {
            pricePoint.setVisibility(View.GONE);
        }

        if (showPrice) {
            price.setVisibility(View.VISIBLE);
        } else {
            price.setVisibility(View.GONE);
        }

        if (showPrice && showPoints) {
            priceDivider.setVisibility(View.VISIBLE);
        } else {
            priceDivider.setVisibility(View.GONE);
        }

        return convertView;
    }

    /**
     * Runs when the pay button is tapped. An order without a lesson reference fails at once with a
     * toast. Otherwise the lesson id is queried and LessonCheckListener decides whether to go on
     * to payment.
     */
    public static void checkLessonAndPay(SaleOrderAdapter adapter, int position) {
        KBLessonSaleOrder order = adapter.items.get(position);
        // An order with no base info is treated as having no lesson.
        StringIdBaseEntity lesson = order.getBaseInfo() != null ? order.getBaseInfo().getLesson() : null;
        if (lesson == null) {
            //跟订单有关的课程被删除
            ToastUtil.show(adapter.activity, "该课程已不存在!", 1);
            return;
        }
        // Asks for a single lesson by id; the position and order travel inside the listener so the
        // callback still has them when the response comes back.
        BaseQO<String> qo = new KBLessonQO();
        qo.setId(lesson.getId());
        qo.setResultType(BaseQO.RESULT_TYPE_UNIQUE);
        PostEngine.requestObject(ApiPaths.lessonQueryUrl, qo, new LessonCheckListener(adapter, position, order));
    }

    /**
     * Implemented by the host screen to start payment for an order whose lesson still exists.
     */
    public interface SubFragmentCallback{
        void onToPay(int position, KBLessonSaleOrder order);
    }

    /**
     * Declared as an inner class so it can hand the enclosing adapter to checkLessonAndPay.
     */
    public class PayClickListener implements View.OnClickListener {

        public int position;

        public PayClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            checkLessonAndPay(SaleOrderAdapter.this, position);
        }
    }

}
