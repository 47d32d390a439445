/*
 * Fills one apply-record list row from an OutCreditApplyRecord. Each field is read inside its own
 * try/catch, so a null or failing getter leaves that field's fallback text and the rest of the row
 * still binds. The status string picks both a label and a colour, and the reject-reason block is
 * shown only for disapproved records. Up to three images are loaded, and the image row collapses
 * when none load. onCreateViewHolder inflates the single row layout with the stored context.
 */
package com.calvera.credit.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.image.ImageLoader;

import com.calvera.baselibrary.model.base.entity.Image;
import com.calvera.baseresource.view.recyclerview.adapter.IAdapter;
import com.calvera.baseresource.view.recyclerview.holder.IViewHolder;
import com.calvera.credit.R;
import com.calvera.credit.model.entity.OutCreditApplyRecord;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 积分申请记录适配器
 */
public class CreditApplyRecordRecAdapter extends IAdapter<OutCreditApplyRecord> {
    /**
     * Used both to inflate rows and to resolve status colours in onBindViewHolder, so it must be
     * non-null before the first bind.
     */
    public Context context;
    public SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy年MM月dd日HH:mm");
    public SimpleDateFormat monthFormat = new SimpleDateFormat("yyyy年MM月");

    public CreditApplyRecordRecAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(IViewHolder holder, int position) {
        OutCreditApplyRecord record = getItem(position);
        // 获取每个item的控件
        TextView tvRecordType = holder.getView(R.id.credit_tv_item_record_type);
        TextView tvRecordAmount = holder.getView(R.id.credit_tv_item_record_amount);
        TextView tvRecordState = holder.getView(R.id.credit_tv_item_record_state);
        TextView tvRecordDate = holder.getView(R.id.credit_tv_item_record_date);
        TextView tvRecordSrc = holder.getView(R.id.credit_tv_item_record_src);
        TextView tvProjectTitle = holder.getView(R.id.credit_tv_item_record_project);

        TextView tvTitle = holder.getView(R.id.credit_item_record_medical_title);
        TextView tvGainDate = holder.getView(R.id.credit_tv_item_record_gain_date);

        LinearLayout picParentLayout = holder.getView(R.id.credit_item_record_img_parent);

        ImageView img_1 = holder.getView(R.id.credit_item_record_img_1);
        ImageView img_2 = holder.getView(R.id.credit_item_record_img_2);
        ImageView img_3 = holder.getView(R.id.credit_item_record_img_3);

        // The slot list lets the loop at 179 pair slot i with image i, so at most the first three
        // images are ever shown.
        List<ImageView> imgList = new ArrayList<>();
        imgList.add(img_1);
        imgList.add(img_2);
        imgList.add(img_3);


        LinearLayout rejectReasonLayout = holder.getView(R.id.credit_item_record_medical_remark_parent);
        TextView tvRejectReason = holder.getView(R.id.credit_item_record_medical_remark);

        // 获取每个item的数据
        String strType = "未知";
        String strAmount = "未知";
        String strState = "";
        String strSrc = "未知";
        String strProjectTitle = "未知";
        String strTitle = "未知";
        String strGainDate = "未知";

        try {
            strType = record.getScoreName().trim();
        } catch (Exception e) {
            e.printStackTrace();
        }
        tvRecordType.setText(strType);

        try {
            strAmount = record.getAmount() + "";
        } catch (Exception e) {
            e.printStackTrace();
        }
        tvRecordAmount.setText(strAmount);

        try {
            strState = record.getCurrentStatus().trim();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Rows are recycled, so the reason block is hidden first; otherwise a row last bound to a
        // disapproved record would keep showing its reason.
        rejectReasonLayout.setVisibility(View.GONE);
        int imgId;
        String currentState;
        // After trimming, the status must match one of these strings exactly. imgId holds a colour
        // resource, not an image. Anything else, including the empty default, shows grey "未知".
        switch (strState) {
            case "wait":
                imgId = R.color.text_global_hint;
                currentState = "待审核";
                break;
            case "approved":
                imgId = R.color.colorPrimary;
                currentState = "已通过";
                break;
            case "cancle":
                imgId = R.color.text_global_hint;
                currentState = "已取消";
                break;
            case "disapproved":
                imgId = R.color.text_global_alert;
                currentState = "未通过";

                rejectReasonLayout.setVisibility(View.VISIBLE);

                break;
            default:
                imgId = R.color.text_global_hint;
                currentState = "未知";

        }

        // getColor turns the resource id into the colour int that setTextColor expects.
        tvRecordState.setTextColor(ContextCompat.getColor(context, imgId));
        tvRecordState.setText(currentState);

        String remark = "未知";
        try {
            remark = record.getRemark().trim();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The reason text is set even when its block is hidden. A remark of only spaces trims to
        // "" and shows "未知".
        tvRejectReason.setText(TextUtils.isEmpty(remark) ? "未知" : remark);

        String strApplyDate = "未知";
        try {
            // If formatting the create date throws, the catch keeps "未知", without the " 发起申请"
            // suffix.
            strApplyDate = dateTimeFormat.format(record.getCreateDate()) + " 发起申请";
        } catch (Exception e) {
            e.printStackTrace();
        }
        tvRecordDate.setText(strApplyDate);

        try {
            strSrc = record.getScoreOrigin().trim();
        } catch (Exception e) {
            e.printStackTrace();
        }
        tvRecordSrc.setText(strSrc);

        try {
            // A null project type and a null title both land in the same catch.
            strProjectTitle = record.getProjectType().getTitle().trim();
        } catch (Exception e) {
            e.printStackTrace();
        }
        tvProjectTitle.setText(strProjectTitle);

        try {
            strTitle = "职称:" + record.getProfessionalTitle().trim();
        } catch (Exception e) {
            e.printStackTrace();
            // trim() throws before the assignment completes, so strTitle would still be the bare
            // "未知"; resetting here keeps the "职称:" prefix.
            strTitle = "职称:未知";
        }
        tvTitle.setText(strTitle);

        try {
            // Only year and month are shown; a failure resets to the prefixed fallback for the
            // same reason as the title.
            strGainDate = "获得时间:" + monthFormat.format(record.getScoreDate());
        } catch (Exception e) {
            e.printStackTrace();
            strGainDate = "获得时间:未知";
        }
        tvGainDate.setText(strGainDate);

        // 加载图像
        List<Image> imageList = record.getImages();

        int showCount = 0;
        for (int i = 0; i < imgList.size(); i++) {

            ImageView iv = imgList.get(i);
            String imgUrl = null;
            try {
                // A list shorter than three, a null list, a missing "default" key or a null URL
                // all throw here. For example, with two images, slots 1 and 2 show and showCount
                // is 2, while slot 3 throws.
                imgUrl = imageList.get(i).getSpecImageMap().get("default").trim();
                ImageLoader.getInstance().displayImage(imgUrl, iv, null);
                iv.setVisibility(View.VISIBLE);
                showCount++;
            } catch (Exception e) {
                // INVISIBLE rather than GONE keeps the empty slot's space, so the loaded images
                // keep their positions.
                iv.setVisibility(View.INVISIBLE);
            }
        }

        // The whole image row is removed only when no slot loaded an image.
        if (showCount > 0) {
            picParentLayout.setVisibility(View.VISIBLE);
        } else {
            picParentLayout.setVisibility(View.GONE);
        }

    }

    @Override
    public IViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored because every row uses the same layout.
        return createRecordViewHolder(parent);

    }

    public IViewHolder createRecordViewHolder(ViewGroup parent) {
        return IViewHolder.createViewHolder(context, parent, R.layout.credit_item_list_apply_record);
    }
}
