/*
 * Shows a paged list of successful honoraria orders addressed to the current user, newest first.
 * The base fragment drives loading through getApiUrl, buildQuery and parseList, and renders rows
 * with the adapter from createAdapter. Each row shows the date, the sender's name, an optional
 * wish or remark line and the amount with a status suffix. Tapping a row opens the same text in a
 * BlessPopup. In both places a non-empty wish takes precedence over the remark.
 */
package com.calvera.user.ui.pay.fragment;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.user.paths.UrlPaths;
import app.user.popup.BlessPopup;

import com.calvera.baselibrary.engine.net.model.PaginationO;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baselibrary.model.user.honoraria.entity.HonorariaOrder;
import com.calvera.baselibrary.model.user.honoraria.entity.OrderBaseInfo;
import com.calvera.baselibrary.model.user.honoraria.qo.HonorariaOrderQO;
import com.calvera.baseresource.base.fragment.BaseDataPageViewFragment;
import com.calvera.baseresource.view.recyclerview.adapter.IAdapter;
import com.calvera.baseresource.view.recyclerview.holder.IViewHolder;
import com.calvera.user.R;

import java.text.SimpleDateFormat;
import java.util.List;

/**
 * 心愿记录列表
 */
public class HonorariaListFragment extends BaseDataPageViewFragment<HonorariaOrder> {


    @Override
    public String getApiUrl() {
        return UrlPaths.honorariaOrderQuery;
    }

    @Override
    public BaseQO<String> buildQuery(String name) {
        HonorariaOrderQO honorariaQO = new HonorariaOrderQO();
        // Filters to paid orders marked for display, sorted by creation date in descending order.
        honorariaQO.setStatus("pay_success");
        honorariaQO.setOrderByCreateDate(BaseQO.ORDER_DESC);
        try {
            // If currentUser is null the call throws, and the query is sent without a doctor id.
            honorariaQO.setDoctorUserId(currentUser.getId());
        } catch (Exception e) {
        }
        honorariaQO.setShow(true);
        return honorariaQO;
    }

    @NonNull
    @Override
    public IAdapter<HonorariaOrder> createAdapter() {
        // The adapter is kept in the base-class field, so later calls return the same instance
        // instead of building a new one.
        if (null != adapter) {
            return adapter;
        }
        adapter = new IAdapter<HonorariaOrder>() {
            @Override
            public void onBindViewHolder(IViewHolder holder, int position) {
                IViewHolder iHolder = holder;
                TextView donateDate = iHolder.getView(R.id.tv_donate_date);
                TextView senderName = iHolder.getView(R.id.tv_donate_name);
                TextView amount = iHolder.getView(R.id.tv_pay_amount);
                TextView bless = iHolder.getView(R.id.tv_donate_bless);
                HonorariaOrder order = getItem(position);
                // Hidden on every bind because holders are recycled; otherwise a previous row's
                // blessing could stay visible on a row that has none.
                bless.setVisibility(View.GONE);

                if (null != order.getBaseInfo()) {
                    OrderBaseInfo baseInfo = order.getBaseInfo();
                    donateDate.setText(dateFormat.format(baseInfo.getCreateDate()));
                    // Wish first, then remark. For example, an empty wish with the remark "thanks"
                    // shows "thanks", and both empty leaves the line hidden.
                    if (!TextUtils.isEmpty(baseInfo.getWish())) {
                        bless.setVisibility(View.VISIBLE);
                        bless.setText(baseInfo.getWish());
                    } else if (!TextUtils.isEmpty(baseInfo.getRemark())) {
                        bless.setVisibility(View.VISIBLE);
                        bless.setText(baseInfo.getRemark());
                    }
                }

                // If the user info is missing, the name stays empty and the row shows only the
                // fixed suffix text.
                String userName = "";
                try {
                    userName = order.getUserInfo().getUserName();
                } catch (Exception e) {
                }

                senderName.setText(userName + "向您送心愿");
                // Like the date and blessing above, the amount is read only when baseInfo is
                // present.
                OrderBaseInfo baseInfo = order.getBaseInfo();
                // Colour and selected state are reset on each bind, for the same recycling reason
                // as the blessing line.
                amount.setTextColor(context.getResources().getColor(R.color.text_global_dark));
                amount.setSelected(false);
                // The suffix is chosen by order status. For example, "pay_success" with an amount
                // of 5.0 gives "5.0元", "un_pay" appends the unpaid label, and any other status
                // appends the failure label.
                if (null == baseInfo) {
                    amount.setText("");
                } else if (TextUtils.equals(order.getStatus(), "pay_success")) {
                    amount.setText(baseInfo.getAmount() + "元");
                } else if (TextUtils.equals(order.getStatus(), "un_pay")) {
                    amount.setText(baseInfo.getAmount() + "元待付款");
                } else {
                    amount.setText(baseInfo.getAmount() + "元支付失败");
                }

            }

            @Override
            public IViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // Uses the same row layout as the recharge list.
                return IViewHolder.createViewHolder(getContext(), parent, R.layout.item_list_account_donate);
            }
        };
        return adapter;
    }

    @Override
    public List<HonorariaOrder> parseList(PaginationO paginationO) {
        return paginationO.getList(HonorariaOrder.class);
    }

    /**
     * 日期格式化
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd\nHH:mm");


    @Override
    public void onItemClick(int position, HonorariaOrder data) {
        HonorariaOrder order = data;
        showWishOrRemark(order);
    }

    /**
     * The remark is the default text and a non-empty wish replaces it. Nothing is shown when the
     * order or its base info is null, or when both texts are empty.
     */
    public void showWishOrRemark(HonorariaOrder order) {
        if (null != order && null != order.getBaseInfo()) {
            String wish = order.getBaseInfo().getWish();
            String content = order.getBaseInfo().getRemark();
            if (!TextUtils.isEmpty(wish)) {
                content = wish;
            }
            if (!TextUtils.isEmpty(content)) {
                new BlessPopup(getActivity()).show(content);
            }
        }
    }
}
