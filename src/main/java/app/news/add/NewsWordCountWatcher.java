/*
 * Shows how many characters remain in the news content box. On each text change it rereads the
 * content field from the fragment's binding and writes a remaining-count label to the view model's
 * title, or null when the box is empty.
 */
package app.news.add;

import android.text.Editable;
import android.text.TextWatcher;

import com.calvera.membership.databinding.MemberActivityNewsAddBinding;
import com.calvera.membership.ui.activity.news.add.ActivityNewsAddFragment;
import com.calvera.membership.ui.activity.news.add.ActivityNewsAddVM;

public class NewsWordCountWatcher implements TextWatcher {
    public final ActivityNewsAddFragment fragment;
    /**
     * Holds the last content read by onTextChanged and is overwritten on every change.
     */
    public String text;

    public NewsWordCountWatcher(ActivityNewsAddFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        text = ((MemberActivityNewsAddBinding) fragment.binding).contentEdit.getText().toString();
        if (text.length()==0) {
            ((ActivityNewsAddVM) fragment.viewModel).title.setValue(null);
        }else{
           // The count is 100 minus the length: 30 characters leaves 70, while 120 would give -20,
           // which the check below clamps to 0.
           int word = 100 - text.length();
           if(word < 0){
               word = 0;
           }
           ((ActivityNewsAddVM) fragment.viewModel).title.setValue("剩余"+word+"个字");
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
