/*
 * Lists diagnose questionnaire templates as rows from one item layout, each showing only the
 * template's title.
 */
package com.calvera.question.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calvera.baseresource.view.recyclerview.adapter.IAdapter;
import com.calvera.baseresource.view.recyclerview.holder.IViewHolder;
import com.calvera.question.R;
import com.calvera.question.model.entity.diagnose.DiagnoseQuestionnaireTemplate;

public class QuestionnaireRvAdapter extends IAdapter<DiagnoseQuestionnaireTemplate> {

    public Context context;

    public QuestionnaireRvAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(IViewHolder holder, int position) {
        // getItem's result is cast to the template type, and the row text is taken from its title
        // alone.
        DiagnoseQuestionnaireTemplate template = (DiagnoseQuestionnaireTemplate) getItem((position));

        TextView tv_question_template = holder.getView(R.id.DiagnoseQuestionnaireTemplateText);
        tv_question_template.setText(template.getTitle());
    }

    @Override
    public IViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return IViewHolder.create(this.context, parent, R.layout.item_diagnose_questionnaire_template);
    }
}
