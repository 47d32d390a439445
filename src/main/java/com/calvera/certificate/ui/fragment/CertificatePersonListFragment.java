/*
 * Shows personal certificate search results in the shared paged list. Each Personal record's name,
 * occupation with level, and certificate code are bound into a row, and two phrases of the hint
 * are colored. A tap opens the person detail screen with the record id. Pages are requested from
 * the shared query path with certificate type "personal", 10 items per page.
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
import com.calvera.certificate.model.entity.Personal;
import com.calvera.certificate.model.qo.CertificateQO;
import com.calvera.certificate.ui.PersonalDetailActivity;

import java.util.List;

/**
 * 人事证书管理----》人员证书(查询)
 */
public class CertificatePersonListFragment extends CertificateListFragment<Personal> {


    @Override
    @NonNull
    public IAdapter<Personal> createAdapter() {
        return new IAdapter<Personal>() {
            @Override
            public IViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // Every view type inflates the same person row layout.
                return IViewHolder.create(CertificatePersonListFragment.this.getContext(), parent, R.layout.cert_item_list_person);
            }

            @Override
            public void onBindViewHolder(IViewHolder holder, int position) {
                TextView tvName = (TextView) holder.findView(R.id.cert_item_person_tv_name);
                TextView tvLevel = (TextView) holder.findView(R.id.cert_item_person_tv_level);
                TextView tvCode = (TextView) holder.findView(R.id.cert_item_person_tv_code);
                // Values are used without null checks, so a null item throws here. A null field
                // joined into a labelled string shows as the text null.
                Personal personal = getItem(position);
                String userName = personal.getUserName();
                String occupation = personal.getOccupation();
                String level = personal.getLevel();
                String code = personal.getCode();
                tvName.setText(userName);
                // Occupation and level are joined directly, with no separator between them.
                tvLevel.setText("职业及等级:" + occupation + level);
                tvCode.setText("证书编号:" + code);
            }
        };
    }

    @Override
    public void onItemClick(Personal data) {
        Intent intent = new Intent(getContext(), PersonalDetailActivity.class);
        // Only the record id is passed, under the key personal_id.
        intent.putExtra("personal_id", data.getId());
        startActivity(intent);
    }

    @Override
    public SpannableString createHint() {
        SpannableString underlineSpanHint = new SpannableString("搜索提示:请输入姓名或者编号");
        // The phrases for name and number inside the hint get the text_global_price color; this
        // needs an attached context.
        StringUtils.setKeywordColor("姓名", ContextCompat.getColor(getContext(), R.color.text_global_price), underlineSpanHint);
        StringUtils.setKeywordColor("编号", ContextCompat.getColor(getContext(), R.color.text_global_price), underlineSpanHint);
        return underlineSpanHint;
    }

    @Override
    public BaseQO buildQuery(int pageNo, String keywords) {
        CertificateQO certificateQO = new CertificateQO();
        certificateQO.setCertificateType("personal");
        // Same page size as the enterprise list; the certificate type is what distinguishes the
        // two queries on the shared path.
        certificateQO.setPageSize(10);
        certificateQO.setPageNo(pageNo);
        certificateQO.setResultType(BaseQO.RESULT_TYPE_PAGINATION);
        certificateQO.setKeywords(keywords);
        return certificateQO;
    }

    @Override
    public List<Personal> parseList(PaginationO paginationO) {
        // Turns the returned page's list into Personal objects for the adapter.
        return paginationO.getList(Personal.class);
    }

    @Override
    public String getQueryUrl() {
        // Same path as the enterprise list; the query body selects the certificate type.
        return "/certificate/query";
    }
}
