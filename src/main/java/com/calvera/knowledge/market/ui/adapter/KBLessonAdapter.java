/*
 * Fills each lesson row of a RecyclerView from a KBLesson item: cover image, title, buy and
 * resource counts, a price text, VIP badge images and a purchase-state layout. The constructor
 * reads the point-pay and online-pay rules for "knowledge" once and keeps them in flags that every
 * later bind uses to blank out disabled prices. onCreateViewHolder and onBindViewHolder pass
 * straight to createItemViewHolder and the IViewHolder bind, so every row uses item_course_list.
 * The buy button stores its row position as a tag and sends taps through onClick to the
 * OnItemClickListener given to the constructor.
 */
package com.calvera.knowledge.market.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.user.AppUtils;
import app.image.ImageLoader;

import com.calvera.baselibrary.model.knowledge.entity.lesson.KBLesson;
import com.calvera.baselibrary.model.knowledge.entity.lesson.KBLessonPermission;
import com.calvera.baselibrary.model.knowledge.entity.lesson.KBLessonSaleInfo;
import com.calvera.baselibrary.model.knowledge.entity.lesson.KBLessonStatus;
import com.calvera.baselibrary.model.user.entity.CommonVIP;
import com.calvera.baselibrary.view.RotateTextView;
import com.calvera.baseresource.view.recyclerview.adapter.IAdapter;
import com.calvera.baseresource.view.recyclerview.holder.IViewHolder;
import com.calvera.knowledge.R;
import com.google.android.flexbox.FlexboxLayout;

import java.text.SimpleDateFormat;
import java.util.List;

public class KBLessonAdapter extends IAdapter implements View.OnClickListener {

    public Context context;

    public OnItemClickListener clickListener;

    /**
     * Left margin of each VIP badge; both margins come from the same global_padding_text
     * dimension.
     */
    public int horizontalMargin;

    /**
     * Split in half between the top and bottom margin of each VIP badge.
     */
    public int verticalMargin;

    //是否启用积分价格支付
    public boolean pointPriceEnabled = false;

    //是否启用人民币支付
    public boolean priceEnabled = false;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored because the adapter has only one row layout.
        return createItemViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because every holder comes from createItemViewHolder.
        onBindViewHolder((IViewHolder) holder, position);
    }

    /**
     * Called only for taps on the buy button, with the position read from that button's tag.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public KBLessonAdapter(Context context, OnItemClickListener clickListener) {
        this.clickListener = clickListener;
        this.context = context;
        //计算价格支付配置
        pointPriceEnabled = AppUtils.hasPointPayRule(context, "knowledge");
        priceEnabled = AppUtils.hasOnlinePayRule(context, "knowledge");
        horizontalMargin = context.getResources().getDimensionPixelSize(R.dimen.global_padding_text);
        verticalMargin = context.getResources().getDimensionPixelSize(R.dimen.global_padding_text);
    }

    public IViewHolder createItemViewHolder(ViewGroup parent) {
        return IViewHolder.create(context, parent, R.layout.item_course_list);
    }

    public void onBindViewHolder(IViewHolder holder, int position) {
        ImageView tvItemImage = holder.findView(R.id.ivItemImage);
        TextView tvItemTitle = holder.findView(R.id.tvItemTitle);
        TextView tvItemCount = holder.findView(R.id.tvItemCount);
        TextView tvBuyNum = holder.findView(R.id.tvBuyNum);  //购买量
        LinearLayout llTOBUY = holder.findView(R.id.llToBuy);
        TextView tvTOBUY = holder.findView(R.id.toBuy);
        FrameLayout llToStudy = holder.findView(R.id.llToStudy);

        LinearLayout llItmeEndTime = holder.findView(R.id.llItmeEndTime);
        TextView tvItmeEndTime = holder.findView(R.id.tvItmeEndTime);
        RelativeLayout rllayout = holder.findView(R.id.rllayout);
        RotateTextView tvLessonStatus = holder.findView(R.id.lessonStatus);
        FlexboxLayout knowledgeLessonItemVip = holder.findView(R.id.knowledge_lesson_item_vip);
        TextView knowledgeLessonItemPrice = holder.findView(R.id.knowledge_lesson_item_price);


        // Items must be KBLesson instances, or this cast throws.
        KBLesson data = (KBLesson) getItem(position);

        String imageUrl = null;
        // A null anywhere along this chain is caught, leaving imageUrl null so the local
        // placeholder drawable is shown.
        try {
            imageUrl = data.getTitleImage().getSpecImageMap().get("default");
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (TextUtils.isEmpty(imageUrl)) {
            tvItemImage.setImageResource(R.drawable.test1);
        } else {
            ImageLoader.getInstance().displayImage(imageUrl, tvItemImage, null);
        }

        String lessonTitle = "";
        try {
            // A missing base info is caught and shows an empty title.
            lessonTitle = data.getBaseInfo().getTitle();
        } catch (Exception e) {
            e.printStackTrace();
        }
        tvItemTitle.setText(lessonTitle);

        int resourceCount = 0;
        int buyCount = 0;
        // A missing status or a null count shows 0 rather than leaving text from a recycled row.
        try {
            KBLessonStatus status = data.getStatus();
            if (status != null) {
                if (status.getBuyNum() != null) {
                    buyCount = status.getBuyNum();
                }
                if (status.getResoureNum() != null) {
                    resourceCount = status.getResoureNum();
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        tvBuyNum.setText(String.valueOf(buyCount));
        tvItemCount.setText(String.valueOf(resourceCount));

        // The tag is reset on every bind because recycled rows get new positions, and onClick
        // reads it back.
        tvTOBUY.setTag(position);
        tvTOBUY.setOnClickListener(this);
        //是否免费
        boolean free = false;
        //计算价格
        double pointPrice = 0d, price = 0d;
        try {
            KBLessonSaleInfo saleInfo = data.getSaleInfo();
            if (saleInfo != null) {
                pointPrice = saleInfo.getPointPrice() == null ? 0d : saleInfo.getPointPrice();
                price = saleInfo.getPrice() == null ? 0d : saleInfo.getPrice();
            }
        } catch (Exception e) {
            // Only price is reset here; pointPrice keeps any value already read before the
            // exception.
            price = 0d;
        }
        // free is decided before the disabled flags zero the prices, so a lesson priced only in
        // points while point pay is off stays not free: pointPrice 50 gives free false, an empty
        // price text and a visible buy button.
        free = !(pointPrice > 0 || price > 0);
        //处理价格配置禁用的
        if (!pointPriceEnabled) {
            pointPrice = 0d;
        }
        if (!priceEnabled) {
            price = 0d;
        }
        //拼接价格
        String priceString = "";
        // The cash amount comes first, then the point amount, each in Java's default double text;
        // price 0 with 100 points gives "100.0".
        if (pointPrice > 0 || price > 0) {
            if (price > 0) {
                priceString += "" + price;
            }
            String pointString = pointPrice > 0 ? pointPrice + "" : "";

            if (pointPrice > 0 && price > 0) {
                priceString = priceString + "" + pointString;
            } else {
                priceString = priceString + pointString;
            }

        } else if (free) {
            priceString = "";
        }
        knowledgeLessonItemPrice.setText(priceString);

        //处理VIP
        int childCount;
        // The first two children come from the layout and are kept; badges added by an earlier
        // bind are removed so a recycled row doesn't pile them up, e.g. 5 children removes 3
        // starting at index 2.
        childCount = knowledgeLessonItemVip.getChildCount();
        if (childCount > 2) {
            knowledgeLessonItemVip.removeViews(2, childCount - 2);
        }
        List<CommonVIP> freeList;
        freeList = data.getFreeList();
        if (null != freeList) {
            // Badge height is fixed by this dimension, and width wraps with adjustViewBounds so
            // each image keeps its aspect ratio.
            int intrinsicHeight = context.getResources().getDimensionPixelSize(R.dimen.knowledge_item_vip);
            for (CommonVIP commonVIP : freeList) {
                FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams.WRAP_CONTENT, intrinsicHeight);
                layoutParams.setMargins(horizontalMargin, verticalMargin / 2, 0, verticalMargin / 2);
                ImageView imageView = new ImageView(context);
                imageView.setLayoutParams(layoutParams);
                imageView.setAdjustViewBounds(true);
                knowledgeLessonItemVip.addView(imageView);
                // Each badge image is loaded asynchronously from the VIP's background icon.
                ImageLoader.getInstance().displayGif(commonVIP.getBgIcon(), imageView);
            }
        }

        // Every branch sets the visibility of the buy and study views explicitly, because a
        // recycled row may still show the state of another lesson.
        if (!free) {
            KBLessonPermission permission = data.getPermission();
            if (null != permission) {
                //购买了
                if (permission.getValid()) {
                    llItmeEndTime.setVisibility(View.VISIBLE);
                    rllayout.setVisibility(View.VISIBLE);
                    String dataStr = "";
                    if (permission.getInvalidDate() != null) {
                        // Formatted with the default locale and time zone; a null date leaves the
                        // expiry text empty.
                        SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd");
                        dataStr = s.format(permission.getInvalidDate());
                    }
                    tvItmeEndTime.setText(dataStr);
                    tvLessonStatus.setText("");

                    llTOBUY.setVisibility(View.GONE);
                    llToStudy.setVisibility(View.VISIBLE);
                } else {
                    //过期了
                    llItmeEndTime.setVisibility(View.GONE);
                    rllayout.setVisibility(View.GONE);

                    llTOBUY.setVisibility(View.VISIBLE);
                    llToStudy.setVisibility(View.GONE);

                    tvLessonStatus.setText("");
                    llTOBUY.setVisibility(View.VISIBLE);
                    llToStudy.setVisibility(View.GONE);
                }
            } else {
                //没有购买
                llItmeEndTime.setVisibility(View.GONE);
                rllayout.setVisibility(View.GONE);


                llTOBUY.setVisibility(View.VISIBLE);
                llToStudy.setVisibility(View.GONE);

            }
        } else {
            // Free lessons need no purchase, so only the study button is shown.
            llTOBUY.setVisibility(View.GONE);
            rllayout.setVisibility(View.GONE);
            llToStudy.setVisibility(View.VISIBLE);
            llItmeEndTime.setVisibility(View.GONE);
        }


    }

    @Override
    public void onClick(View v) {
        // Only the buy button is registered with this listener in bind, and its tag is the boxed
        // position set there.
        if (v.getId() == R.id.toBuy) {
            int position = (int) v.getTag();
            clickListener.onItemClick(v, position);
        }
    }
}
