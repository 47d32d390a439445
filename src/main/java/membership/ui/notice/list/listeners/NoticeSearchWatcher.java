/*
 * Pushes the trimmed search text into the view model's keyword LiveData. It does this only when
 * the text differs from the current value, so observers of the keyword do not fire for text that
 * trims to the same string.
 */
package membership.ui.notice.list.listeners;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.calvera.membership.ui.notice.list.NoticeListFragment;
import com.calvera.membership.ui.notice.list.NoticeListVM;

public class NoticeSearchWatcher implements TextWatcher {
    public final NoticeListFragment outer;

    public NoticeSearchWatcher(NoticeListFragment outer) {
        this.outer = outer;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // do nothing
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // do nothing
    }

    @Override
    public void afterTextChanged(Editable s) {
        String keyword = s.toString().trim();
        // TextUtils.equals also handles nulls. Typing "abc " when the keyword is already "abc"
        // trims to an equal string and returns without setting anything.
        if (TextUtils.equals(keyword, ((NoticeListVM) NoticeListFragment.getViewModelAlt(outer)).keyword.getValue())) {
            return;
        }
        outer.viewModel.keyword.setValue(keyword);
    }
}
