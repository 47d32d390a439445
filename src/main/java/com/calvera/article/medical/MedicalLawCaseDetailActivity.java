/*
 * Loads one medical dispute case by the id passed as "law_case_id" and hands the reply to
 * MedicalLawCaseDetailListener. onCreate looks up the four text views before it sends the query.
 * The public fields and the static showToast make the views, the date format and toasts reachable
 * from other classes.
 */
package com.calvera.article.medical;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import app.medical.law.callback.MedicalLawCaseDetailListener;

import com.calvera.article.R;
import com.calvera.article.medical.model.entity.LawCase;
import com.calvera.article.medical.model.qo.LawCaseQO;
import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baseresource.base.BaseActivity;

import java.text.SimpleDateFormat;

/**
 * 医疗纠纷案件详情（参数 law_case_id）：标题、状态、受理单位、时间
 */
public class MedicalLawCaseDetailActivity extends BaseActivity {

    public LawCase lawCase;
    public TextView lawCaseTitleView;
    public TextView statusView;
    public TextView acceptUnitView;
    public TextView timeView;
    /**
     * Formats to minute precision, in the device's default locale.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.article_medical_law_case_detail);
        showBackIcon();
        lawCaseTitleView = (TextView) findViewById(R.id.tv_law_case_title);
        statusView = (TextView) findViewById(R.id.tv_law_case_status);
        acceptUnitView = (TextView) findViewById(R.id.tv_law_case_unit);
        timeView = (TextView) findViewById(R.id.tv_law_case_time);
        String lawCaseId = getIntent().getStringExtra("law_case_id");
        // A null or empty id shows a toast and finishes the activity without any request.
        if (TextUtils.isEmpty(lawCaseId)) {
            showToast("案例信息获取异常");
            finish();
            return;
        }
        LawCaseQO qo = new LawCaseQO();
        qo.setId(lawCaseId);
        // The unique result type asks for a single case rather than a list or a page.
        qo.setResultType(BaseQO.RESULT_TYPE_UNIQUE);
        PostEngine.requestObject("/law_case/query", qo, new MedicalLawCaseDetailListener(this));
    }

    /**
     * Static wrapper around the instance showToast, taking the activity as its first argument.
     */
    public static void showToast(MedicalLawCaseDetailActivity activity, CharSequence message) {
        activity.showToast(message);
    }
}
