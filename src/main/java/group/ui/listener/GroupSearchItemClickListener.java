/*
 * When a search-history row is clicked, its keyword is written into the search input. The input is
 * reached through the fragment's key listener, cast to the activity's handler type.
 */
package group.ui.listener;

import android.view.View;
import android.widget.AdapterView;

import com.calvera.group.ui.GroupSearchActivity;
import com.calvera.group.ui.GroupSearchFragment;

public class GroupSearchItemClickListener implements AdapterView.OnItemClickListener {

    public final GroupSearchFragment fragment;

    public GroupSearchItemClickListener(GroupSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        GroupSearchFragment.SearchKeyListener keyListener = fragment.keyListener;
        // 搜索历史记录的item
        String key = fragment.keywordAdapter.getItem(position - 1);
        // The cast works only while keyListener is a SearchKeyHandler. Any other type throws
        // ClassCastException.
        GroupSearchActivity.getSearchInput(((GroupSearchActivity.SearchKeyHandler) keyListener).activity).setText(key);
    }
}
