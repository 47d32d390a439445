/*
 * Shows enterprise certificate search results in the shared paged list: each Enterprise record is
 * bound into a row, two phrases of the search hint are colored, a tap opens the enterprise detail
 * screen, and each page is requested with certificate type "enterprise". The base fragment calls
 * createAdapter once when it sets up its events. It calls buildQuery and getQueryUrl on every page
 * load and parseList to turn a returned page into Enterprise items. The dateFormat field is shared
 * by every row this fragment's adapter binds.
 */
package com.calvera.certificate.ui.fragment;

import app.common.text.util.StringUtils;

import android.content.Intent;
import android.text.SpannableString;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.calvera.baselibrary.engine.net.model.PaginationO;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baseresource.view.recyclerview.adapter.IAdapter;
import com.calvera.baseresource.view.recyclerview.holder.IViewHolder;
import com.calvera.certificate.R;
import com.calvera.certificate.model.entity.Enterprise;
import com.calvera.certificate.model.qo.CertificateQO;
import com.calvera.certificate.ui.EnterpriseDetailActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 人事证书管理----》企业证书(查询)
 */
public class CertificateEnterpriseListFragment extends CertificateListFragment<Enterprise> {

    /**
     * Formats both ends of the validity range as a four-digit year, two-digit month and two-digit
     * day joined by dots.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd");

    @Override
    @NonNull
    public IAdapter<Enterprise> createAdapter() {
        // Rows read their record through the adapter's own getItem, so binding depends on the data
        // list the base fragment loads into this adapter.
        return new IAdapter<Enterprise>() {
            @Override
            public IViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // Every view type inflates the same row layout; viewType is not consulted.
                return IViewHolder.create(CertificateEnterpriseListFragment.this.getContext(), parent, R.layout.cert_item_list_enterprise);
            }

            @Override
            public void onBindViewHolder(IViewHolder holder, int position) {
                TextView tvUnitName = (TextView) holder.findView(R.id.cert_item_enterprise_tv_unit_name);
                TextView tvLevel = (TextView) holder.findView(R.id.cert_item_enterprise_tv_level);
                TextView tvRepresentative = (TextView) holder.findView(R.id.cert_item_enterprise_tv_representative);
                TextView tvAddress = (TextView) holder.findView(R.id.cert_item_enterprise_tv_address);
                TextView tvCode = (TextView) holder.findView(R.id.cert_item_enterprise_tv_code);
                TextView tvValidateDate = (TextView) holder.findView(R.id.cert_item_enterprise_tv_validate_date);

                // Each displayed value starts as the same placeholder text and is replaced only if
                // its own try block succeeds. A null getter result makes trim throw, which leaves
                // just that one field at the placeholder while the other fields still show.
                Enterprise enterprise = getItem(position);
                String unitName = "未知";
                String level = "未知";
                String representative = "未知";
                String address = "未知";
                String code = "未知";
                String validateDate = "未知";

                try {
                    unitName = enterprise.getUnitName().trim();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    level = enterprise.getLevel().trim();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    representative = enterprise.getRepresentative().trim();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    // The address is read through a nested object, so either a null address or a
                    // null detail leaves the placeholder.
                    address = enterprise.getAddress().getDetail().trim();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    code = enterprise.getCode().trim();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // validateDate is assigned only after both dates format. If either date is null,
                // format throws and the whole range stays at the placeholder, so a half-filled
                // range is never shown.
                try {
                    Date beginDateValue = enterprise.getBeginDate();
                    Date endDateValue = enterprise.getEndDate();
                    validateDate = dateFormat.format(beginDateValue) + "-" + dateFormat.format(endDateValue);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The name and level are shown bare, while the other four values get a fixed label
                // prefix.
                tvUnitName.setText(unitName);
                tvLevel.setText(level);
                tvRepresentative.setText("负责人:" + representative);
                tvAddress.setText("单位地址:" + address);
                tvCode.setText("证书编号:" + code);
                tvValidateDate.setText("有效期限:" + validateDate);
            }
        };
    }

    @Override
    public SpannableString createHint() {
        SpannableString underlineSpanHint = new SpannableString("搜索提示:请输入关键字或者编号");
        // The phrases for keyword and number inside the hint are given the text_global_price
        // color; the context must be attached, since getContext supplies the color lookup.
        StringUtils.setKeywordColor("关键字", ContextCompat.getColor(getContext(), R.color.text_global_price), underlineSpanHint);
        StringUtils.setKeywordColor("编号", ContextCompat.getColor(getContext(), R.color.text_global_price), underlineSpanHint);
        return underlineSpanHint;
    }

    @Override
    public void onItemClick(Enterprise data) {
        Intent intent = new Intent(getContext(), EnterpriseDetailActivity.class);
        // Only the record id is passed to the detail screen, under the key enterprise_id.
        intent.putExtra("enterprise_id", data.getId());
        startActivity(intent);
    }

    @Override
    public BaseQO buildQuery(int pageNo, String keywords) {
        CertificateQO certificateQO = new CertificateQO();
        // Every request asks for 10 items; pageNo comes from loadPage, which passes 1 on refresh
        // and the last page plus one on load-more.
        certificateQO.setPageSize(10);
        certificateQO.setCertificateType("enterprise");
        certificateQO.setPageNo(pageNo);
        certificateQO.setResultType(BaseQO.RESULT_TYPE_PAGINATION);
        // Keywords are null until the first search call and are stored trimmed after it.
        certificateQO.setKeywords(keywords);
        return certificateQO;
    }

    @Override
    public List<Enterprise> parseList(PaginationO paginationO) {
        // Turns the list in the returned page into Enterprise objects for the adapter.
        return paginationO.getList(Enterprise.class);
    }

    @Override
    public String getQueryUrl() {
        // The person list uses the same path, so the certificate type set in buildQuery is what
        // separates the two result sets.
        return "/certificate/query";
    }

}
