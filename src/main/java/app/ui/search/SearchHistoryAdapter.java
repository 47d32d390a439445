/*
 * List adapter that shows search-history strings and can resize a ListView so that all of its rows
 * fit.
 */
package app.ui.search;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import ui.binding.BaseListAdapter;
import ui.binding.ViewHolder;

import com.calvera.baseresource.R;

/**
 * 历史搜索适配器
 */
public class SearchHistoryAdapter extends BaseListAdapter<String> {
    public SearchHistoryAdapter(Context context) {
        super(context);
    }

    /**
     * Sums each row's measured height plus one divider between each pair of rows: three 40px rows
     * with a 2px divider give 120 + 4 = 124. An empty adapter gives 0, and no adapter leaves the
     * height unchanged.
     */
    public void updateListHeight(ListView listView) {
        int totalHeight = 0;
        ListAdapter adapter = listView.getAdapter();
        if (adapter == null) {
            return;
        }
        for (int i = 0, len = adapter.getCount(); i < len; i++) {// adapter.getCount()返回数据项的数目
            View listItem = adapter.getView(i, null, listView);
            // Passing 0 for both specs measures without constraints, so each row reports its
            // natural size.
            listItem.measure(0, 0);// 计算子项View的宽高
            totalHeight += listItem.getMeasuredHeight();// 统计所有子项的总高度
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = totalHeight
                + (listView.getDividerHeight() * Math.max(0, adapter.getCount() - 1));
        listView.setLayoutParams(params);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses the recycled row when one is given and inflates the history row layout only
        // otherwise.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_list_history_keyword, null);
        }
        ViewHolder holder = ViewHolder.obtain(convertView);
        TextView keyword = (TextView) holder.findView(R.id.tv_history_keyword);
        keyword.setText(items.get(position));
        return convertView;
    }
}
