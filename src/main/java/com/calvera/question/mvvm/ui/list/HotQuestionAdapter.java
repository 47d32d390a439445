/*
 * List adapter for hot question rows: every row uses the same layout, and binding just hands the
 * row's HotQuestionItemVM to the generated layout binding.
 */
package com.calvera.question.mvvm.ui.list;

import androidx.databinding.ViewDataBinding;

import com.calvera.bind.base.adapter.BaseBindAdapter;
import com.calvera.bind.base.adapter.BaseBindViewHolder;
import com.calvera.question.R;
import com.calvera.question.databinding.QuestionItemQuestionHotBinding;

public class HotQuestionAdapter extends BaseBindAdapter<HotQuestionItemVM> {

    @Override
    public int getItemLayout(int viewType) {
        return R.layout.question_item_question_hot;
    }

    @Override
    public void bind(BaseBindViewHolder holder, HotQuestionItemVM data) {
        ViewDataBinding binding = holder.getBinding();
        // Any other binding type is skipped, leaving that row unbound rather than throwing a
        // ClassCastException.
        if (!(binding instanceof QuestionItemQuestionHotBinding)) {
            return;
        }
        QuestionItemQuestionHotBinding QD = (QuestionItemQuestionHotBinding) binding;
        QD.setViewModel(data);
    }

}
