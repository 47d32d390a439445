/*
 * Shows the detail header of one academic activity: head image, title, release date, applicant
 * count, sponsor, address, held and application periods, an HTML intro and a fee line. The
 * Academia comes either as JSON in the "academia_data" argument at attach time or later through
 * setAcademia. onCreateView looks up every view first and only then calls bindAcademia. Each field
 * is read in its own try block, so missing nested objects just leave defaults.
 */
package com.calvera.academia.ui.fragment;

import app.common.text.util.StringUtils;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import app.academia.info.ExpandToggleListener;
import app.core.base.config.DisplayConfig;
import app.image.ImageLoader;
import app.core.base.util.json.JsonUtils;

import com.calvera.academia.R;
import com.calvera.academia.model.entity.Academia;
import com.calvera.baselibrary.model.base.entity.EmAddress;
import com.calvera.baseresource.base.fragment.BaseLogicFragment;
import com.calvera.baseresource.view.web.ContentWebView;

import java.text.SimpleDateFormat;

/**
 * 学术活动 学术活动基本信息
 *
 */

public class AcademiaBaseInfoFragment extends BaseLogicFragment {
    public View rootView;
    public ImageView headImage;
    public TextView titleView, releaseDateView, applyNumView, sponsorView, addressView, beginDateView, applyDateView, tuitionFeeView;
    public View introContainer;
    public ContentWebView introWebView;
    public TextView spreadView;

    public Academia academia;

    public int dp50Px = 0;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // Bad or absent JSON is swallowed and leaves academia null; bindAcademia then shows
            // the default for every field.
            academia = JsonUtils.fromJson(getArguments().getString("academia_data"), Academia.class);
        } catch (Exception e) {
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_academia_base_info, null);

        // findView resolves against rootView, so these lookups only work after the inflate above.
        headImage = findView(R.id.img_academia_base_head);
        titleView = findView(R.id.tv_academia_base_title);
        releaseDateView = findView(R.id.tv_academia_base_release_date);
        applyNumView = findView(R.id.tv_academia_base_apply_num);
        sponsorView = findView(R.id.tv_academia_base_sponsor);
        addressView = findView(R.id.tv_academia_base_address);
        beginDateView = findView(R.id.tv_academia_base_begin_date);
        applyDateView = findView(R.id.tv_academia_base_apply_date);
        tuitionFeeView = findView(R.id.tv_conf_base_apply_tuition_fee);
        introContainer = findView(R.id.container_academia_base_intro);
        introWebView = findView(R.id.web_academia_base_intro);
        spreadView = findView(R.id.tv_academia_base_spread);

        dp50Px = (int) (DisplayConfig.density * 50.0F);

        spreadView.setOnClickListener(new ExpandToggleListener(this));

        //绑定数据
        bindAcademia(academia);

        return rootView;
    }

    /**
     * 绑定数据
     */
    public final void bindAcademia(Academia info) {
        // A new formatter is made on each bind and used for all the date fields below.
        SimpleDateFormat dateFormat = new SimpleDateFormat("");

        //设置头图
        String imageUrl = null;
        try {
            imageUrl = info.getImages().get(0).getSpecImageMap().get("default");
        } catch (Exception e) {
        }
        // Unlike the list adapter, a missing head image hides the view instead of showing a
        // placeholder.
        if (!TextUtils.isEmpty(imageUrl)) {
            headImage.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().displayImage(imageUrl, headImage, null);
        } else {
            headImage.setVisibility(View.GONE);
        }

        //标题
        String title = "";
        try {
            title = info.getBaseInfo().getTitle();
        } catch (Exception e) {
        }
        titleView.setText(title);

        //发布时间
        String createDate = "";
        try {
            createDate = dateFormat.format(info.getBaseInfo().getCreateDate());
        } catch (Exception e) {
        }
        releaseDateView.setText("" + createDate);

        //报名人数
        int applyNum = 0;
        try {
            // Stays 0 when the status object is missing.
            applyNum = info.getStatus().getApplyNum();
        } catch (Exception e) {
        }
        applyNumView.setText("" + applyNum);

        //主办方
        String sponsor = "";
        try {
            sponsor = info.getBaseInfo().getSponsor();
        } catch (Exception e) {
        }
        app.common.text.util.StringUtils.setLabelText("", sponsor, sponsorView);

        //地址
        String addressString = "";
        try {
            EmAddress address = info.getBaseInfo().getAddress();
            // If the city, the area or one of their names is missing, the whole address is left
            // empty rather than shown in part.
            addressString = address.getCity().getName() + address.getArea().getName() + address.getDetail();
        } catch (Exception e) {
        }
        app.common.text.util.StringUtils.setLabelText("", addressString, addressView);

        //举办时间
        String beginDate = "";
        try {
            beginDate = dateFormat.format(info.getBaseInfo().getBeginDate()) + "~" + dateFormat.format(info.getBaseInfo().getEndDate());
        } catch (Exception e) {
        }
        app.common.text.util.StringUtils.setLabelText("", beginDate, beginDateView);

        //报名时间
        String applyDate = "";
        try {
            applyDate = dateFormat.format(info.getApplyInfo().getApplyBeginDate()) + "~" + dateFormat.format(info.getApplyInfo().getApplyEndDate());
        } catch (Exception e) {
        }
        app.common.text.util.StringUtils.setLabelText("", applyDate, applyDateView);

        //简介
        String intro = null;
        try {
            intro = info.getBaseInfo().getIntro();
        } catch (Exception e) {
        }
        // intro may still be null here; it is passed straight to ContentWebView.loadText.
        introWebView.loadText(intro);

        //设置费用
        String saleType = null;
        try {
            saleType = info.getBaseInfo().getSaleType();
        } catch (Exception e) {
        }

        // -1.0 marks a fee that could not be read; it stays below zero, so the <= 0 checks below
        // drop it.
        double money = -1.0;
        double integral = -1.0;
        try {
            money = info.getBaseInfo().getTuitionFee();
        } catch (Exception e) {
        }
        try {
            integral = info.getBaseInfo().getTuitionFeePoint();
        } catch (Exception e) {
        }

        // Concatenating a double gives text such as "200.0" for a fee of 200.
        String moneyString = money + "";
        String integralString = integral + "";
        String priceType = "";
        // A saleType of "free" gets no label and no price; "offline" gets the offline fee label;
        // any other value, including null, gets the online fee label.
        boolean isFree = TextUtils.equals(saleType, "free");
        if (isFree) {
            priceType = "";
        } else if (TextUtils.equals(saleType, "offline")) {
            priceType = "线下报名费用:";
        } else {
            priceType = "在线报名费用:";
        }

        String separator = "";
        // For example, tuitionFee 200.0 with no point fee gives moneyString "200.0",
        // integralString "" and separator "", so only the money appears.
        if (money <= 0) {
            moneyString = "";
            separator = "";
        }
        if (integral <= 0) {
            integralString = "";
            separator = "";
        }

        String priceTypeString = app.common.text.util.StringUtils.concat("", priceType);
        String priceString = app.common.text.util.StringUtils.join(moneyString, separator, integralString);
        // Free activities show no price even when fee fields are set.
        if (isFree) {
            priceString = "";
        }
        int unlockPriceColor = ContextCompat.getColor(getContext(), R.color.text_global_price);
        // The label and price are joined into one span, and highlight receives the price text and
        // the price colour to mark inside it.
        SpannableString priceSpan = new SpannableString(app.common.text.util.StringUtils.concat(priceTypeString, priceString));
        StringUtils.highlight(priceString, unlockPriceColor, priceSpan);
        tuitionFeeView.setText(priceSpan);
    }

    /**
     * 设置学术活动
     */
    public void setAcademia(Academia academia) {
        // The value is stored even before the views exist, so onCreateView binds it later.
        this.academia = academia;
        // spreadView is assigned only in onCreateView; binding before then would dereference null
        // view fields.
        if (spreadView == null) {
            //未初始化
            return;
        }
        bindAcademia(this.academia);
    }

    public final <T extends View> T findView(@IdRes int id) {
        return rootView.findViewById(id);
    }
}
