/*
 * Handles a tap on one answer option, updating both the option's look and the adapter's shared
 * answer state. Single-choice types reset the question's options, mark the tapped one, store its
 * key and rebuild the selected-option map. The multi-select type toggles the tapped key in the
 * stored answer string. inputAnswers is keyed by one-based question number, and selectedOptions by
 * zero-based position.
 */
package exam.offline.item;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calvera.baselibrary.model.knowledge.dto.KBOptionDTO;
import com.calvera.exam.R;
import com.calvera.exam.offline.adapter.ExamPagerAdapter;

import app.common.text.util.StringUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OptionClickListener implements View.OnClickListener {

    public final ExamPagerAdapter adapter;
    public final int position;
    public final TextView choiceView;
    public final TextView labelView;
    public final KBOptionDTO option;

    public OptionClickListener(ExamPagerAdapter adapter, int position, TextView choiceView, TextView labelView, KBOptionDTO option) {
        this.adapter = adapter;
        this.position = position;
        this.choiceView = choiceView;
        this.labelView = labelView;
        this.option = option;
    }

    @Override
    public void onClick(View v) {

        // The question type is read from the question list on each tap and left in the adapter's
        // shared questionType field.
        adapter.questionType = adapter.questions.get(position).getQuestionType();
        // single choice: reset every option of this question, then mark the clicked one
        if(adapter.questionType.equals("10_single_select_a1")||adapter.questionType.equals("20_single_select_a2")||adapter.questionType.equals("40_single_select_group_B1")||adapter.questionType.equals("50_single_select_group_A3")||adapter.questionType.equals("90_single_judge")){

            // Each child of the option layout is expected to be a LinearLayout whose first child
            // is the choice circle and whose second is the label text.
            for(int i=0;i<adapter.optionLayouts.get(position).getChildCount();i++){
                ((LinearLayout)adapter.optionLayouts.get(position).getChildAt(i)).getChildAt(0).setBackgroundResource(R.drawable.btn_circle_null);
                ((TextView)((LinearLayout)adapter.optionLayouts.get(position).getChildAt(i)).getChildAt(1)).setTextColor(adapter.context.getResources().getColorStateList(R.color.text_global_dark));
            }
            choiceView.setBackgroundResource(R.drawable.btn_circle_selected);
            labelView.setTextColor(adapter.context.getResources().getColorStateList(R.color.colorPrimary));

            // The circle's text becomes the answer, so it must equal the option key for the map
            // below to mark the right option.
            adapter.inputAnswers.put(String.valueOf(position + 1), choiceView.getText().toString());

            List<KBOptionDTO> options = adapter.questions.get(position).getOptions();
            // An existing map for this position is cleared and reused, so after the loop at most
            // one key maps to true.
            if(adapter.selectedOptions.containsKey("" + position)){
                adapter.selectedOptions.get("" + position).clear();
            }else {
                adapter.selectedOptions.put(position + "", new HashMap<String, Boolean>());
            }

            for (KBOptionDTO option : options) {
                String optionKey = option.getOptionKey();
                boolean isChecked = false;
                if (TextUtils.equals(choiceView.getText().toString(), optionKey)) {
                    isChecked = true;
                }
                adapter.selectedOptions.get("" + position).put(optionKey, isChecked);
            }
        }

        // multiple choice: toggle the clicked option and keep the answer keys sorted
        if (adapter.questionType.equals("30_muti_select_x")) {
            // Requires selectedOptions to already hold a map for this position containing this
            // option's key; a missing entry unboxes null and throws.
            boolean isChecked = adapter.selectedOptions.get(position+"").get(option.getOptionKey());
            String answer = adapter.inputAnswers.get(String.valueOf(position + 1));
            if (isChecked) {
                choiceView.setBackgroundResource(R.drawable.btn_circle_null);
                labelView.setTextColor(adapter.context.getResources().getColorStateList(R.color.text_global_dark));
                if(!TextUtils.isEmpty(answer)){
                    // Unchecking deletes the key from the answer: with answer AC and key C the
                    // result is A.
                    answer = answer.replace(option.getOptionKey(), "");
                }
            } else {
                choiceView.setBackgroundResource(R.drawable.btn_circle_selected);
                labelView.setTextColor(adapter.context.getResources().getColorStateList(R.color.colorPrimary));
                if (TextUtils.isEmpty(answer)) {
                    answer = option.getOptionKey();
                } else {
                    // Checking appends the key, so answer C plus key A gives CA before sortString
                    // runs.
                    answer = StringUtils.toStringBuilder(answer).append(option.getOptionKey()).toString();
                }
            }
            answer = adapter.sortString(answer);
            adapter.inputAnswers.put(String.valueOf(position + 1), answer);
            // If the last checked option was cleared, the answer is empty and the question's entry
            // is removed rather than kept as an empty string.
            if (TextUtils.isEmpty(answer)) {
                adapter.inputAnswers.remove(String.valueOf(position + 1));
            }
            Map<String, Boolean> en = adapter.selectedOptions.get(position+"");
            en.put(choiceView.getText().toString(), !isChecked);
            adapter.selectedOptions.put(position+"",en);
        }
    }

}
