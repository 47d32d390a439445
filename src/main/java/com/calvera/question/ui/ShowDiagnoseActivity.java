/*
 * Previews a diagnose questionnaire template read-only and hands it back as the result. The
 * template arrives as JSON in the intent, and its id and title are set as the RESULT_OK result up
 * front, so any way of leaving the screen returns them. A QuestionnaireRepositoryImpl then creates
 * a questionnaire from the template id, and ShowDiagnoseResponseListener handles the response.
 */
package com.calvera.question.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ScrollView;

import app.core.base.util.json.JsonUtils;
import app.question.diagnose.QuestionnaireRepositoryImpl;
import app.question.diagnose.context.QuestionnaireContext;
import question.consult.listener.ShowDiagnoseResponseListener;

import com.calvera.baselibrary.view.ProgressLayout;
import com.calvera.baseresource.base.BaseActivity;
import com.calvera.question.model.entity.diagnose.DiagnoseQuestionnaire;
import com.calvera.question.model.entity.diagnose.DiagnoseQuestionnaireTemplate;
import com.calvera.question.view.ConsultTableUiEx;

/**
 * 预览一个诊断问卷模板（只读），并把它交回给打开模板列表的回复页
 */
public class ShowDiagnoseActivity extends BaseActivity implements QuestionnaireContext {

    public ConsultTableUiEx consultTable;
    public DiagnoseQuestionnaire questionnaire;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScrollView scrollView = new ScrollView(this);
        consultTable = new ConsultTableUiEx(this);
        scrollView.addView(consultTable);
        setContentView(scrollView);
        showBackIcon();
        DiagnoseQuestionnaireTemplate template = JsonUtils.fromJson(getIntent().getStringExtra("DIAGNOSE_TEMPLATE_KEY"), DiagnoseQuestionnaireTemplate.class);
        // A template that does not decode gives the title 问卷 and sets no result, so the caller
        // gets RESULT_CANCELED.
        setTitle(template == null ? "问卷" : template.getTitle());
        if (template != null) {
            // 预览的模板交回给回复页（模板列表转交的结果）
            setResult(RESULT_OK, new Intent().putExtra("template_id", template.getId()).putExtra("template_name", template.getTitle()));
        }
        // With no template the repository is called with a null id.
        new QuestionnaireRepositoryImpl(this).createQuestionnaire(template == null ? null : template.getId(), new ShowDiagnoseResponseListener(this));
    }

    /**
     * Both accessors return the same progressLayout, which comes from BaseActivity.
     */
    public static ProgressLayout getProgressLayout(ShowDiagnoseActivity activity) {
        return activity.progressLayout;
    }

    public static ProgressLayout getProgressLayoutAlt(ShowDiagnoseActivity activity) {
        return activity.progressLayout;
    }
}
