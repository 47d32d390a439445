/*
 * Opens the tapped search result and records the current keyword in the search history. The
 * fragment's dataType picks the screen: one code opens a group by id, another opens a post, and
 * any other opens nothing. The keyword is then moved to the top of the history, saved under
 * historyKey and shown again.
 */
package group.ui.listener;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.calvera.group.ui.GroupActivity;
import com.calvera.group.ui.GroupSearchFragment;
import com.calvera.group.ui.PostActivity;
import lib.common.storage.ListStorage;

import java.util.ArrayList;

public class SearchResultItemClickListener implements AdapterView.OnItemClickListener {

    public final GroupSearchFragment fragment;

    public SearchResultItemClickListener(GroupSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (fragment.dataType == 2730) {
            Intent intent = new Intent(fragment.context, GroupActivity.class);
            // Position indexes the adapter's dataList with no offset.
            intent.putExtra("group_id", fragment.groupAdapter.dataList.get(position).getId());
            fragment.startActivity(intent);
        } else if (fragment.dataType == 3003) {
            Intent intent = new Intent(fragment.context, PostActivity.class);
            intent.putExtra("post_id", fragment.postAdapter.dataList.get(position).getId());
            fragment.startActivity(intent);
        }

        // 保存到历史记录中
        String currKeyword = fragment.keywords;
        // The history list is created on first use and handed to the keyword adapter, so both
        // share one list object.
        if (fragment.historyKeywords == null) {
            fragment.historyKeywords = new ArrayList<>();
            fragment.keywordAdapter.setData(fragment.historyKeywords);
        }
        // Empty or null keywords are not recorded.
        if (!TextUtils.isEmpty(currKeyword)) {
            // The loop keeps the last matching index. With history [a, b] and keyword b, finded is
            // 1, so b is removed and re-added at index 0, giving [b, a].
            int finded = -1;
            for (int i = 0; i < fragment.historyKeywords.size(); i++) {
                if (TextUtils.equals(currKeyword, (String) fragment.historyKeywords.get(i))){
                    finded = i;
                }
            }
            if (finded >= 0) {
                fragment.historyKeywords.remove(finded);
            }
            // Adding at index 0 keeps the newest keyword first.
            fragment.historyKeywords.add(0, fragment.keywords);
            ListStorage.saveList(fragment.historyKeywords, fragment.historyKey, fragment.context);
            fragment.keywordAdapter.notifyDataSetChanged();
            fragment.refreshHistory();
        }
    }

}
