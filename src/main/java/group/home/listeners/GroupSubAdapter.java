/*
 * Builds the group home list from GroupSubFragment's GroupItem rows, each carrying a type code and
 * a data object. Type 11 is a header with the followed count, 22 a two-column grid of followed
 * groups with an expand or fold label, 33 a divider holding the refresh control, and 44 a
 * two-column grid of recommended groups. Binding wires each nested grid to listeners in this
 * package, which keep this adapter to reach subFragment. Other code reads rows by fixed position:
 * 0 is the header, 1 the followed list and 2 the refresh row.
 */
package group.home.listeners;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.calvera.baseresource.view.recyclerview.IRecyclerView;
import com.calvera.baseresource.view.recyclerview.adapter.IAdapter;
import com.calvera.baseresource.view.recyclerview.holder.IViewHolder;
import com.calvera.group.R;
import com.calvera.group.adapter.RvGroupAdapter;
import com.calvera.group.model.entity.Group;
import com.calvera.group.ui.home.GroupSubFragment;

import java.util.ArrayList;
import java.util.List;

import support.common.util.StringUtils;

/**
 * @Description 组列表适配器
 */
public class GroupSubAdapter extends IAdapter {

    /**
     * Shared by every listener created here; they reach fragment state and static helpers through
     * it.
     */
    public final GroupSubFragment subFragment;

    public GroupSubAdapter(GroupSubFragment groupSubFragment) {
        this.subFragment = groupSubFragment;
    }

    @Override
    public int getItemViewType(int position) {
        // The row's own type code picks the layout, so the four codes handled below must match the
        // codes set on the GroupItem rows.
        GroupSubFragment.GroupItem groupItem = (GroupSubFragment.GroupItem) getItem(position);
        return groupItem.getType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        IViewHolder iViewHolder = null;
        switch (viewType) {
            case 11:
                iViewHolder = IViewHolder.create(subFragment.getContext(), null, R.layout.item_tab_group_head);
                break;
            case 22:
                iViewHolder = IViewHolder.create(subFragment.getContext(), null, R.layout.item_tab_group_watch);
                break;
            case 33:
                iViewHolder = IViewHolder.create(subFragment.getContext(), null, R.layout.item_tab_group_divider);
                break;
            case 44:
                // Type 44 has no layout file: the row view is itself a full-width IRecyclerView,
                // which onBindViewHolder reads back as itemView.
                IRecyclerView recyclerView = new IRecyclerView(subFragment.getContext());
                recyclerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                iViewHolder = new IViewHolder(subFragment.getContext(), recyclerView);
                break;
        }
        return iViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        IViewHolder iViewHolder = (IViewHolder) viewHolder;
        GroupSubFragment.GroupItem groupItem = (GroupSubFragment.GroupItem) getItem(position);
        int viewItemType = groupItem.getType();
        switch (viewItemType) {
            case 11:
                TextView tvWatchNum = iViewHolder.getView(R.id.tv_watch_num);
                // The header count falls back to 0 unless the data is an Integer; for example,
                // data 3 shows 已关注（3）.
                int watchNum = 0;
                if (groupItem.getItemData() != null && groupItem.getItemData() instanceof Integer) {
                    watchNum = (int) groupItem.getItemData();
                }
                tvWatchNum.setText("已关注（" + watchNum + "）");
                break;
            case 22:
                final IRecyclerView watchRecyclerView = iViewHolder.getView(R.id.rv_group_watch);
                final TextView tvGroupSpread = iViewHolder.getView(R.id.tv_group_spread);
                TextView tvGroupWatchState = iViewHolder.getView(R.id.tv_watch_state);
                // Refresh and load-more are off for both nested grids; paging of the followed list
                // is driven by GroupSubScrollListener instead.
                watchRecyclerView.setEnableLoadMore(false);
                watchRecyclerView.setEnableRefresh(false);
                GridLayoutManager manager = new GridLayoutManager(subFragment.getContext(), 2);
                manager.setOrientation(OrientationHelper.VERTICAL);
                watchRecyclerView.setLayoutManager(manager);
                // A new layout manager and adapter are made on every bind, so the grid always
                // shows the row's current data.
                final RvGroupAdapter followAdapter = new RvGroupAdapter(subFragment.getContext(), true);
                watchRecyclerView.setAdapter(followAdapter);
                List<Group> watchedGroups = null;
                try {
                    // Data that is not a List throws here and leaves watchedGroups null, and a
                    // null list counts as 0 below.
                    watchedGroups = (List<Group>) groupItem.getItemData();
                } catch (Exception e) {
                }
                followAdapter.setDataList(watchedGroups);
                // Scrolling this grid may load the next page of followed groups, and a tap opens
                // the tapped group.
                watchRecyclerView.addOnScrollItemListener(new GroupSubScrollListener(this));
                watchRecyclerView.setOnDataItemClickListener(new GroupItemClickListener(this));
                tvGroupSpread.setOnClickListener(new GroupTabClickListener(this));
                // The login check sets the message, but the watch-count check below decides final
                // visibility: a positive count in row 0 shows the expand label and hides the
                // message even when logged out.
                if (!GroupSubFragment.checkLogin(subFragment)) {
                    tvGroupWatchState.setText("请登录后再关注!");
                    tvGroupSpread.setVisibility(View.GONE);
                    tvGroupWatchState.setVisibility(View.VISIBLE);
                } else {
                    tvGroupWatchState.setText("暂无关注");
                }
                int headerWatchNum = 0;
                try {
                    headerWatchNum = (int) subFragment.adapter.getItem(0).getItemData();
                } catch (Exception e) {
                }
                if (headerWatchNum > 0) {
                    tvGroupSpread.setVisibility(View.VISIBLE);
                    tvGroupWatchState.setVisibility(View.GONE);
                } else {
                    tvGroupWatchState.setVisibility(View.VISIBLE);
                }
                // The label works with GroupTabClickListener: 4 or fewer shown items means the
                // short list, so the label offers more, and above 4 it offers folding. For
                // example, 4 shown of 9 in groups gives show-more, and 9 shown gives fold.
                int watchedCount = watchedGroups == null ? 0 : watchedGroups.size();
                if (watchedCount <= 4) {
                    tvGroupSpread.setText(R.string.group_show_more);
                } else {
                    tvGroupSpread.setText(R.string.group_fold);
                }
                // With 4 or fewer groups in total there is nothing to expand, so the label says no
                // more and matches neither text that GroupTabClickListener acts on.
                int subgroupCount = subFragment.groups == null ? 0 : subFragment.groups.size();
                if (subgroupCount <= 4) {
                    tvGroupSpread.setText(R.string.group_no_more);
                }
                break;
            case 33:
                iViewHolder.getView(R.id.container_group_refresh).setOnClickListener(new GroupRefreshClickListener(this));
                break;
            case 44:
                IRecyclerView subGroupRecyclerView = (IRecyclerView) iViewHolder.itemView;
                subGroupRecyclerView.setEnableLoadMore(false);
                subGroupRecyclerView.setEnableRefresh(false);
                // Margins need MarginLayoutParams; other params are copied into new ones so the 7
                // dp left, right and bottom margins can be set.
                ViewGroup.LayoutParams layoutParams = subGroupRecyclerView.getLayoutParams();
                ViewGroup.MarginLayoutParams marginLayoutParams = null;
                if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                    marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
                } else {
                    marginLayoutParams = new ViewGroup.MarginLayoutParams(layoutParams);
                }
                marginLayoutParams.leftMargin = StringUtils.dpToPx(GroupSubFragment.contextOf(subFragment), 7);
                marginLayoutParams.rightMargin = StringUtils.dpToPx(subFragment.context, 7);
                marginLayoutParams.bottomMargin = StringUtils.dpToPx(subFragment.context, 7);
                subGroupRecyclerView.setLayoutParams(marginLayoutParams);
                GridLayoutManager gridLayoutManager = new GridLayoutManager(subFragment.getContext(), 2);
                gridLayoutManager.setOrientation(OrientationHelper.VERTICAL);
                subGroupRecyclerView.setLayoutManager(gridLayoutManager);
                RvGroupAdapter subGroupAdapter = new RvGroupAdapter(subFragment.getContext(),false);
                // Only the recommended grid gets a focus listener, which is how follow requests
                // reach GroupFollowObserver.
                subGroupAdapter.setOnFocusListener(new GroupAdapterFocusListener(this));
                subGroupRecyclerView.setAdapter(subGroupAdapter);
                List<Group> subgroups = new ArrayList<Group>();
                try {
                    // If the cast throws, the empty list stays; null data still replaces it with
                    // null.
                    subgroups = (List<Group>) groupItem.getItemData();
                } catch (Exception e) {
                }
                subGroupAdapter.setDataList(subgroups);
                subGroupRecyclerView.setOnDataItemClickListener(new GroupSubItemClickListener(this));
                break;
        }
    }
}
