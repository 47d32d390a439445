/*
 * Shows the progress and consultation pages of the medical dispute section in a ViewPager,
 * switched by two tabs, and fetches the one case they show. The fragment list is built before the
 * pager adapter is set, and the case is requested afterwards. When the reply arrives, lawCase is
 * set and the page listener is run for the current page.
 */
package com.calvera.article.medical;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import app.medical.law.callback.MedicalLawCaseMainPageListener;
import app.medical.law.callback.MedicalLawCasePagerAdapter;

import com.calvera.article.R;
import com.calvera.article.medical.fragment.MedicalLawCaseFragment;
import com.calvera.article.medical.model.entity.LawCase;
import com.calvera.article.medical.model.qo.LawCaseQO;
import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baseresource.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 医疗纠纷：当前案件（按状态排在最前的一件）的进度与咨询两页
 */
public class MedicalLawCaseMainActivity extends BaseActivity {

    public LawCase lawCase;
    public View casesTab;
    public View questionsTab;
    public ViewPager viewPager;
    public List<MedicalLawCaseFragment> fragments = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.article_medical_law_case_main);
        setTitle("医疗纠纷");
        showBackIcon();
        casesTab = findViewById(R.id.tv_law_case_tab_cases);
        questionsTab = findViewById(R.id.tv_law_case_tab_questions);
        viewPager = (ViewPager) findViewById(R.id.vp_law_case);
        // Order matters: page 0 is cases and page 1 is questions, matching the tab clicks below.
        fragments.add(MedicalLawCaseFragment.newInstance("cases"));
        fragments.add(MedicalLawCaseFragment.newInstance("questions"));
        viewPager.setAdapter(new MedicalLawCasePagerAdapter(this, getSupportFragmentManager()));
        final MedicalLawCaseMainPageListener pageListener = new MedicalLawCaseMainPageListener(this);
        viewPager.addOnPageChangeListener(pageListener);
        // The pager opens on page 0, so the cases tab starts selected.
        casesTab.setSelected(true);
        casesTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewPager.setCurrentItem(0);
            }
        });
        questionsTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewPager.setCurrentItem(1);
            }
        });
        LawCaseQO qo = new LawCaseQO();
        // Sorted by status in ascending order with a unique result, the reply is the case that
        // comes first by status.
        qo.setOrderByLawCaseStatus(BaseQO.ORDER_ASC);
        qo.setResultType(BaseQO.RESULT_TYPE_UNIQUE);
        PostEngine.requestObject("/law_case/query", qo, new NetResponseListener() {
            @Override
            public void onFailed(JSONResultO resultO) {
                showToast(resultO.getMessage());
            }

            @Override
            public void onSuccess(JSONResultO resultO) {
                lawCase = resultO.getObject(LawCase.class);
                // Calling onPageSelected directly re-runs the page-change handling for the page
                // already shown, now that lawCase is set, since the pager raises no page change
                // here.
                pageListener.onPageSelected(viewPager.getCurrentItem());
            }
        });
    }
}
