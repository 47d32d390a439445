/*
 * Shows one law case as a single tappable text, worded by the page type given at construction. The
 * case may arrive through setLawCase before or after the view exists. showLawCase does nothing
 * without a view, and onCreateView calls it once the view is made, so either order ends with the
 * text shown. Tapping opens the case detail only when a case is set.
 */
package com.calvera.article.medical.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.calvera.article.R;
import com.calvera.article.medical.MedicalLawCaseDetailActivity;
import com.calvera.article.medical.model.entity.LawCase;
import com.calvera.baseresource.base.fragment.BaseLogicFragment;

/**
 * 医疗纠纷主页的一页（参数 type：cases 案件进度，questions 咨询）：显示当前案件
 */
public class MedicalLawCaseFragment extends BaseLogicFragment {

    public LawCase lawCase;
    public TextView contentView;

    public static MedicalLawCaseFragment newInstance(String type) {
        Bundle args = new Bundle();
        args.putString("type", type);
        MedicalLawCaseFragment fragment = new MedicalLawCaseFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The whole page is one TextView, which is also the click target.
        contentView = (TextView) inflater.inflate(R.layout.article_medical_law_case_page, container, false);
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lawCase != null) {
                    Intent intent = new Intent(getContext(), MedicalLawCaseDetailActivity.class);
                    // Passes the case id, not the case object, to the detail screen.
                    intent.putExtra("law_case_id", lawCase.getId());
                    startActivity(intent);
                }
            }
        });
        showLawCase();
        return contentView;
    }

    public void setLawCase(LawCase lawCase) {
        this.lawCase = lawCase;
        showLawCase();
    }

    public void showLawCase() {
        if (contentView == null) {
            return;
        }
        // Text choice: no case gives the placeholder; type "questions" gives the unit to contact;
        // any other type, such as "cases", gives the title, the status name and a prompt to tap,
        // on three lines.
        if (lawCase == null) {
            contentView.setText("暂无案件");
        } else if ("questions".equals(getArguments().getString("type"))) {
            contentView.setText("如有疑问，请咨询受理单位：" + lawCase.getUnit());
        } else {
            contentView.setText(lawCase.getTitle() + "\n" + lawCase.getLawCaseStatusName() + "\n点击查看详情");
        }
    }
}
