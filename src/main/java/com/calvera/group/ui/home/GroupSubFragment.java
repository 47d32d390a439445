/*
 * Shows the groups the logged-in user watches, together with recommended groups, in one recycler
 * view built from four fixed rows. Row 0 carries the total watched count, row 1 the watched-group
 * list, and row 3 the recommended groups. loadGroupPage pages through the user's watch records and
 * keeps the results in groups and topGroups. loadRecommendGroups sends the ids of the
 * recommendations already shown and then replaces row 3. Opening a group starts GroupActivity for
 * a result, and an OK result reloads page 1. The static helpers take the fragment as an argument
 * and forward to its members.
 */
package com.calvera.group.ui.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.Nullable;

import app.core.base.util.json.JsonUtils;
import app.core.group.PostApiUrls;

import group.home.listeners.GroupSubAdapter;
import group.home.listeners.GroupSubPageScrollListener;
import group.home.listeners.GroupSubTouchListener;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.engine.net.model.PaginationO;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baseresource.base.fragment.BaseLogicFragment;
import com.calvera.baseresource.view.recyclerview.IRecyclerView;
import com.calvera.baseresource.view.recyclerview.adapter.IAdapter;
import com.calvera.group.R;
import com.calvera.group.model.entity.Group;
import com.calvera.group.model.entity.WatchGroupRecord;
import com.calvera.group.model.qo.GroupQO;
import com.calvera.group.model.qo.GroupRecommendQO;
import com.calvera.group.model.qo.WatchGroupRecordQO;
import com.calvera.group.ui.GroupActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * @Description 圈子fragment
 */

public class GroupSubFragment extends BaseLogicFragment implements View.OnClickListener {


    public IRecyclerView recyclerView;
    public ImageButton toTopButton;
    /**
     * Holds four rows at fixed positions (types 11, 22, 33, 44). The loaders update them by index
     * (0, 1 and 3), so those positions must stay in this order.
     */
    public IAdapter<GroupItem> adapter;
    /**
     * Data position restored in onResume when the adapter still has more items than this value. It
     * starts at 0 and nothing in this class changes it.
     */
    public int currentItem;
    /**
     * All watched groups loaded so far, across pages; reset on page 1.
     */
    public List<Group> groups = new ArrayList<>();
    /**
     * At most the first four watched groups of page 1; row 1 shows this list until a later page is
     * loaded.
     */
    public List<Group> topGroups = new ArrayList<>();
    public int pageNo = 1;
    public int pageSize = 10;
    /**
     * Cleared when the last loaded page reports isLastPage; loadGroupPage then stops requesting
     * until page 1 is asked for again.
     */
    public boolean hasMore = true;

    /**
     * The static helpers below take the fragment explicitly and only forward to its instance
     * methods or to its context field.
     */
    public static boolean checkLogin(GroupSubFragment fragment) {
        return fragment.isLoggedIn();
    }

    public static boolean checkLoginState(GroupSubFragment fragment) {
        return fragment.isLoggedIn();
    }

    public static void toast(GroupSubFragment fragment, CharSequence message) {
        fragment.showToast(message);
    }

    public static void toastMessage(GroupSubFragment fragment, CharSequence message) {
        fragment.showToast(message);
    }

    public static void toastPageError(GroupSubFragment fragment, CharSequence message) {
        fragment.showToast(message);
    }

    public static void toastRecommendError(GroupSubFragment fragment, CharSequence message) {
        fragment.showToast(message);
    }

    public static void refreshRecommends(GroupSubFragment fragment) {
        fragment.loadRecommendGroups();
    }

    public static Context contextOf(GroupSubFragment fragment) {
        return fragment.context;
    }

    public static void loadPage(GroupSubFragment fragment, int pageNumber) {
        fragment.loadGroupPage(pageNumber);
    }

    public static void openGroup(GroupSubFragment fragment, Group group) {
        fragment.openGroupDetail(group);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 43417 is the request code openGroupDetail uses, so only an OK result from that launch
        // reloads the watched groups from page 1.
        if (requestCode == 43417 && resultCode == Activity.RESULT_OK) {
            loadGroupPage(1);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_to_top) {
            // Scrolls to the first data row by skipping the loading header and the regular
            // headers. For example, 1 loading header and 0 headers scroll to position 1. Nothing
            // happens while the adapter is empty.
            if (adapter.getItemCount() > 0) {
                int bodyPos = recyclerView.getLoadingHeadCount();
                recyclerView.smoothScrollToPosition(bodyPos + recyclerView.getHeadCount());
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_group_sub, container, false);

        toTopButton = view.findViewById(R.id.iv_to_top);
        toTopButton.setOnClickListener(this);

        recyclerView = view.findViewById(R.id.rv_group_grid);
        // Pull refresh and load-more are turned off on the view, so new data arrives only through
        // explicit loadGroupPage and loadRecommendGroups calls.
        recyclerView.setEnableRefresh(false);
        recyclerView.setEnableLoadMore(false);

        // The rows and the first watched-group load are set up only once per adapter. A rebuilt
        // view keeps the existing rows and does not reload page 1 here. Row 1 starts with the
        // Integer 0 as its data until a page arrives.
        if (adapter == null) {
            adapter = new GroupSubAdapter(this);
            List<GroupItem> headDatas = new ArrayList<>();
            headDatas.add(new GroupItem(null, 11));
            headDatas.add(new GroupItem(0, 22));
            headDatas.add(new GroupItem(null, 33));
            headDatas.add(new GroupItem(null, 44));
            adapter.setDataList(headDatas);
            loadGroupPage(1);
        }

        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollItemListener(new GroupSubPageScrollListener(this));
        recyclerView.setOnTouchListener(new GroupSubTouchListener(this));

        // Runs on every view creation, unlike the one-time page 1 load above, so recommendations
        // refresh each time the view is rebuilt.
        loadRecommendGroups();

        return view;
    }

    public final void loadRecommendGroups() {
        GroupRecommendQO recommendQO = new GroupRecommendQO();
        recommendQO.setResultType(BaseQO.RESULT_TYPE_LIST);
        recommendQO.setOrderByWatchNum(BaseQO.ORDER_DESC);
        recommendQO.setRemove(false);
        recommendQO.setShow(true);
        List<Group> recommends = null;
        try {
            // Reads the list currently shown in row 3. The catch treats a missing row, or data
            // that is not a list, as no current recommendations.
            GroupItem groupItem = adapter.getItem(3);
            recommends = (List<Group>) groupItem.getItemData();
        } catch (Exception e) {
            recommends = null;
        }
        // When recommendations are already shown, their ids are sent as lastGroupIds. On the first
        // call row 3 holds null, so this is skipped.
        if(recommends != null && recommends.size() > 0){
            List<String> ids = new ArrayList<>();
            for (Group group : recommends) {
                ids.add(group.getId());
            }
            recommendQO.setLastGroupIds(ids);
        }

        if (TextUtils.equals(getString(R.string.group_type), "operating_agency_medical_worker")) {
            recommendQO.setGroupType("operating_agency_medical_worker");
        }
        PostEngine.requestObject(PostApiUrls.RECOMMEND_GROUPS_URL, recommendQO, new NetResponseListener() {
            @Override
            public void onFailed(JSONResultO jsonResultO) {
                showToast(jsonResultO.getMessage());
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onSuccess(JSONResultO jsonResultO) {
                List<Group> recommends = jsonResultO.getList(Group.class);
                // Replaces row 3's data and redraws only that row. On failure the whole adapter is
                // notified instead, after a toast.
                adapter.getItem(3).setItemData(recommends);
                adapter.refreshItem(3);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        // Restores the remembered scroll position first; a page 1 reload follows only for a
        // logged-in user when isUserChanged reports a different user.
        if (adapter != null && adapter.getItemCount() > currentItem) {
            recyclerView.scrollToDataPosition(currentItem);
        }
        if (!isLoggedIn()){
            return;
        }
        if (isUserChanged()) {
            loadGroupPage(1);
        }
    }

    public final void loadGroupPage(int pageNumber) {
        // Without a login no request is made; the adapter is only notified so the rows redraw with
        // their current data.
        if (!isLoggedIn()){
            adapter.notifyDataSetChanged();
            return;
        }
        // Page 1 starts a fresh run: hasMore is re-enabled and both lists are replaced, so the
        // hasMore check below never blocks a page 1 load.
        if (pageNumber == 1) {
            hasMore = true;
            topGroups = new ArrayList<>();
            groups = new ArrayList<>();
        }

        if (!hasMore) {
            return;
        }

        // Stored in the field because the success callback reads pageNo to decide between
        // appending and replacing.
        pageNo = pageNumber;
        GroupQO groupQO = new GroupQO();
        groupQO.setRemove(false);
        groupQO.setShow(true);

        WatchGroupRecordQO recordQO = new WatchGroupRecordQO();
        recordQO.setPageNo(pageNo);
        recordQO.setPageSize(pageSize);
        recordQO.setResultType(BaseQO.RESULT_TYPE_PAGINATION);
        // Watch records are requested for the current user, 10 per page, with each record's group
        // fetched and only groups that are not removed and are shown.
        recordQO.setUserId(getCurrentUser().getId());
        recordQO.setFetchGroup(true);
        recordQO.setGroupQO(groupQO);

        if (TextUtils.equals(getString(R.string.group_type), "operating_agency_medical_worker")) {
            groupQO.setGroupType("operating_agency_medical_worker");
        }

        PostEngine.requestObject(PostApiUrls.WATCH_GROUP_RECORDS_URL, recordQO, new NetResponseListener() {
            @Override
            public void onFailed(JSONResultO jsonResultO) {
                showToast(jsonResultO.getMessage());
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onSuccess(JSONResultO jsonResultO) {
                PaginationO pagination = jsonResultO.getObject(PaginationO.class);
                List<WatchGroupRecord> recordList = pagination.getList(WatchGroupRecord.class);
                List<Group> watchedGroups = new ArrayList<>();
                for (WatchGroupRecord record : recordList) {
                    watchedGroups.add(record.getGroup());
                }

                // For example, page 1 returning 10 records puts the first 4 in topGroups and all
                // 10 in groups, and row 1 shows the 4. Page 2 returning 10 more makes groups 20,
                // and row 1 then shows all 20.
                GroupItem myGroupItem = adapter.getItem(1);
                if (pageNo > 1) {
                    //加载更多
                    groups.addAll(watchedGroups);
                    myGroupItem.setItemData(groups);
                } else {
                    //设置top Group
                    topGroups = new ArrayList<>();
                    groups = new ArrayList<>();
                    for (int i = 0; i < watchedGroups.size(); i++) {
                        Group group = watchedGroups.get(i);
                        if (i < 4) {
                            topGroups.add(group);
                        }
                        groups.add(group);
                    }
                    myGroupItem.setItemData(topGroups);
                }
                adapter.refreshItem(1);

                // Updated only after a successful response, so a failed request leaves hasMore as
                // it was.
                hasMore = !pagination.isLastPage();

                int totalCount = pagination.getTotalCount();
                // Row 0 takes the server's total watched count, which can exceed the number of
                // groups loaded so far.
                GroupItem headItem = adapter.getItem(0);
                headItem.setItemData(totalCount);
                adapter.refreshItem(0);
            }
        });
    }

    public final void openGroupDetail(Group group) {
        // Does nothing for a null group or an empty id, because GroupActivity is always given a
        // group id.
        if (group == null) {
            return;
        }
        String groupId = group.getId();
        if (TextUtils.isEmpty(groupId)) {
            return;
        }
        Intent intent = new Intent(context, GroupActivity.class);
        intent.putExtra("group_id", groupId);
        // The whole group is passed as JSON alongside its id.
        intent.putExtra("group_data", JsonUtils.toJson(group));
        String organizationId = null;
        // The try covers a group with no owning organisation. In that case organizationId stays
        // null and the extra is left out.
        try {
            organizationId = group.getBelongOrg().getDomainId();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!TextUtils.isEmpty(organizationId)) {
            intent.putExtra("organization_id", organizationId);
        }
        // Launched for a result so that onActivityResult can reload the watched groups when the
        // detail screen returns OK.
        startActivityForResult(intent, 43417);
    }

    /**
     * Row holder pairing a row type with untyped data; the loaders replace the data in place and
     * then refresh that row by its position.
     */
    public class GroupItem implements Serializable {

        /**
         * type=11 我的圈子头部(关注总数)
         * type=22 我的圈子列表
         * type=44 推荐圈子
         */

        public Object itemData;

        /**
         * Fixed when the rows are built in onCreateView; the loaders select rows by position
         * rather than by this value.
         */
        public int type;

        public GroupItem(Object itemData, int type) {
            this.itemData = itemData;
            this.type = type;
        }

        public Object getItemData() {
            return itemData;
        }

        public int getType() {
            return type;
        }

        public void setItemData(Object itemData) {
            this.itemData = itemData;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
