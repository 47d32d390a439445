/*
 * Handles the reply to the group detail request for GroupDetailFragment and writes the loaded
 * group and its deleted state into the fragment's fields. On success it binds the group. For a
 * logged-in user it then sends a watch-record count query, whose reply GroupDetailCountListener
 * turns into the watch button state. The deleted flag is also copied to the activity held by the
 * fragment's action listener.
 */
package group.detail.callbacks;

import android.text.TextUtils;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.group.R;
import com.calvera.group.model.entity.Group;
import com.calvera.group.model.qo.GroupQO;
import com.calvera.group.model.qo.WatchGroupRecordQO;
import com.calvera.group.ui.fragment.GroupDetailFragment;

import app.core.group.PostApiUrls;
import group.ui.listener.GroupActionListener;

public class GroupDetailLoadListener extends NetResponseListener {
    public final GroupDetailFragment fragment;

    public GroupDetailLoadListener(GroupDetailFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * 加载失败
     *
     * @param jsonResult JsonResult对象
     */
    @Override
    public void onFailed(JSONResultO jsonResult) {
        fragment.showToast(jsonResult.getMessage());
        // A failed load closes the hosting activity. groupLoaded is set on both the failure and
        // the success path.
        fragment.getActivity().finish();
        fragment.groupLoaded = true;
    }

    /**
     * 加载成功
     *
     * @param jsonResult JsonResult对象
     */
    @Override
    public void onSuccess(JSONResultO jsonResult) {
        final Group group = jsonResult.getObject(Group.class);
        fragment.groupLoaded = true;
        if (group != null) {
            fragment.groupDeleted = false;
            fragment.group = group;
            fragment.refreshList();
        } else {
            // 处理本群被删除的情况
            fragment.groupDeleted = true;
            // A null group means the group no longer exists. Refresh and load-more are turned off
            // and the list shows the deleted prompt as its empty view.
            fragment.mRecyclerView.setEnableLoadMore(false);
            fragment.mRecyclerView.setEnableRefresh(false);
            fragment.mRecyclerView.setEmptyView(fragment.createDeletePromptView());
        }

        // Runs on both branches. When the reply held no group, fragment.group keeps whatever it
        // held before.
        fragment.bindGroup(fragment.group);

        // Without a logged-in user there is no user id to query with, so the button is set to not
        // watching directly.
        if (!fragment.isLoggedIn()) {
            fragment.updateWatchButton(false);
        } else {
            final WatchGroupRecordQO requestObject = new WatchGroupRecordQO();
            requestObject.setUserId(fragment.getCurrentUser().getId());
            final GroupQO groupQO = new GroupQO();
            groupQO.setId(fragment.groupId);
            // A group type is added to the query only when the group_type string resource equals
            // this value.
            if (TextUtils.equals(fragment.getString(R.string.group_type), "operating_agency_medical_worker")) {
                groupQO.setGroupType("operating_agency_medical_worker");
            }
            requestObject.setGroupQO(groupQO);
            // Asks for a count rather than records, which is why GroupDetailCountListener reads
            // the data as an Integer.
            requestObject.setResultType(BaseQO.RESULT_TYPE_COUNT);
            PostEngine.requestObject(PostApiUrls.QUERY_WATCH_GROUP_RECORD, requestObject, new GroupDetailCountListener(fragment));
        }

        // The cast requires the action listener to be a GroupActionListener. It keeps the
        // activity's deleted flag in step with the fragment's.
        if (fragment.onActionListener != null) {
            ((GroupActionListener) fragment.onActionListener).activity.groupDeleted = fragment.groupDeleted;
        }
    }
}
