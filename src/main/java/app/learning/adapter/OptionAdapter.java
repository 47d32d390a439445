/*
 * Shows a question's answer options as checkbox rows and keeps at most one option selected. Each
 * row's checkbox carries its option as a tag. A click updates selectedKey and the popup's
 * selectedOption through the callback. A full redraw then re-checks only the row whose key matches
 * selectedKey. All rows are disabled when the two answer keys mark the question as locked.
 */
package app.learning.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import ui.binding.BaseListAdapter;
import ui.binding.ViewHolder;

import app.learning.popup.QuestionOptionCallback;

import com.calvera.baselibrary.model.knowledge.dto.KBOptionDTO;
import com.calvera.learning.R;

import java.util.List;

/**
 * 题目选项列表
 *
 */

public class OptionAdapter extends BaseListAdapter<KBOptionDTO> {

    public OptionCallback callback;
    /**
     * Key of the single checked option; null means no row is checked.
     */
    public String selectedKey;

    /**
     * 本存储答案的key
     */
    public String answerKey;
    /**
     * 本存锁定答案的key
     */
    public String lockedAnswerKey;

    /**
     * Marker type with no methods; the click handler casts it to QuestionOptionCallback to reach
     * its popup, so the passed callback must be one.
     */
    public interface OptionCallback {
    }

    public OptionAdapter(Context context, OptionCallback callback) {
        super(context);
        this.callback = callback;
    }

    @Override
    public void setItems(List<KBOptionDTO> items) {
        super.setItems(items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_question_option, null);
        }
        ViewHolder holder = ViewHolder.obtain(convertView);
        CheckBox checkBox = (CheckBox) holder.findView(R.id.check_option);
        TextView content = (TextView) holder.findView(R.id.tv_option_content);

        KBOptionDTO option = items.get(position);
        try {
            content.setText(option.getOptionKey() + ": " + option.getOptionValue());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Checked state is set both ways on every bind because recycled row views keep the
        // previous row's state.
        if (selectedKey != null && TextUtils.equals(option.getOptionKey(), selectedKey)) {
            checkBox.setChecked(true);
        } else {
            checkBox.setChecked(false);
        }
        // The tag lets the listener read the option currently bound to this recycled view rather
        // than the one captured at creation.
        checkBox.setTag(option);
        // Locked when lockedAnswerKey is non-empty and equal to answerKey; then no row reacts to
        // clicks.
        if (!TextUtils.isEmpty(lockedAnswerKey) && TextUtils.equals(answerKey, lockedAnswerKey)) {
            checkBox.setEnabled(false);
            checkBox.setOnClickListener(null);
        } else {
            checkBox.setEnabled(true);
            checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    KBOptionDTO optionTemp = (KBOptionDTO) v.getTag();
                    // Checking a row replaces any earlier selection; unchecking clears both
                    // selectedKey and the popup's selected option.
                    if (((CheckBox) v).isChecked()) {
                        selectedKey = optionTemp.getOptionKey();
                        ((QuestionOptionCallback) callback).popup.selectedOption = optionTemp;
                    } else {
                        selectedKey = null;
                        ((QuestionOptionCallback) callback).popup.selectedOption = null;
                    }
                    // The redraw unchecks the previously selected row, which keeps the selection
                    // to one.
                    notifyDataSetChanged();
                }
            });
        }
        return convertView;
    }
}
