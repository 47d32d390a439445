/*
 * Shows a three-column grid of management entries for one conference, read as JSON from the
 * conference_data extra; each entry records the activity it opens. Click handling and the
 * pending-count response are delegated to separate listener objects that receive this activity.
 * The pending count loads on create and again after every child screen returns, and each return
 * sets the result to OK.
 */
package com.calvera.conference.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import app.conference.listener2.AdminPersonnelItemClickListener;
import app.conference.listener2.AdminPersonnelResponseListener;
import app.conference.model.ItemSpec;
import app.core.base.util.json.JsonUtils;

import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baseresource.base.BaseActivity;
import com.calvera.baseresource.view.recyclerview.IRecyclerView;
import com.calvera.baseresource.view.recyclerview.adapter.IAdapter;
import com.calvera.baseresource.view.recyclerview.holder.IViewHolder;
import com.calvera.conference.R;
import com.calvera.conference.model.entity.Conference;
import com.calvera.conference.model.qo.ConferenceApplyRecordQO;

/**
 * 会议管理：会议管理人员的功能入口（报名审核、名单、签到、直播等）；待审核一项显示待审核人数。
 */
public class AdminPersonnelActivity extends BaseActivity {

    public Conference conference;
    public String conferenceId;
    public IRecyclerView menuList;
    public IAdapter<ItemSpec> menuAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        conference = JsonUtils.fromJson(getIntent().getStringExtra("conference_data"), Conference.class);
        // A missing conference or one without an id closes the screen before any layout is set, so
        // nothing below runs with a null conferenceId.
        if (conference == null || TextUtils.isEmpty(conference.getId())) {
            showToast("未获取到会议信息");
            finish();
            return;
        }
        conferenceId = conference.getId();
        setContentView(R.layout.activity_admin_personnel);
        showBackIcon();
        setTitleLabel("会议管理");

        // The adapter must exist before addMenu, which appends to it and uses its current item
        // count as each entry's position.
        menuAdapter = new IAdapter<ItemSpec>() {
            @Override
            public void onBindViewHolder(IViewHolder holder, int position) {
                ItemSpec item = getItem(position);
                ((ImageView) holder.getView(R.id.img_admin_menu_icon)).setImageResource(item.iconRes);
                ((TextView) holder.getView(R.id.tv_admin_menu_title)).setText(item.title);
                ((TextView) holder.getView(R.id.tv_admin_menu_subtitle)).setText(item.subtitle);
            }

            @Override
            public IViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return IViewHolder.create(AdminPersonnelActivity.this, parent, R.layout.item_admin_menu);
            }
        };
        // Order matters, because each entry's position is its index: 报名管理 is 0 and 待审核名单 is 1.
        addMenu("报名管理", ConfManageApplyActivity.class);
        addMenu("待审核名单", ConferenceCheckWaitActivity.class);
        addMenu("已通过名单", ConferenceCheckApprovedActivity.class);
        addMenu("未通过名单", ConferenceCheckRejectedActivity.class);
        addMenu("代报名审核", ConferenceManagerRegistrationRecordActivity.class);
        addMenu("扫码签到", ScanQRCodeActivity.class);
        addMenu("签到记录", ConferenceSignRecordActivity.class);
        addMenu("签到时间", ManagerSignTimeActivity.class);
        addMenu("会议结果", ConfResultMangeActivity.class);
        // Any exception while reading the live flag, such as a null baseInfo, leaves it false, and
        // the live control entry is left out.
        boolean live = false;
        try {
            live = conference.getBaseInfo().getLive();
        } catch (Exception e) {
            // not a live conference
        }
        if (live) {
            addMenu("直播控制", LiveControlActivity.class);
        }

        menuList = findViewById(R.id.rv_admin_menu);
        // Three columns, with pull-to-refresh and load-more switched off, since the entries are
        // built locally.
        menuList.setLayoutManager(new GridLayoutManager(this, 3));
        menuList.setEnableRefresh(false);
        menuList.setEnableLoadMore(false);
        menuList.setAdapter(menuAdapter);
        menuList.setOnDataItemClickListener(new AdminPersonnelItemClickListener(this));
        loadApplyCount();
    }

    public final void addMenu(String title, Class targetClass) {
        ItemSpec item = new ItemSpec();
        item.iconRes = R.drawable.conf_ic_admin_menu;
        item.title = title;
        // The count is read before appendItem, so positions run 0, 1, 2 in call order; the tenth
        // call gets position 9.
        item.position = menuAdapter.getItemCount();
        item.targetClass = targetClass;
        menuAdapter.appendItem(item);
    }

    /**
     * 待审核的报名人数
     */
    public final void loadApplyCount() {
        // Setting the count result type asks only for the number of records with status wait, not
        // the records themselves.
        ConferenceApplyRecordQO qo = new ConferenceApplyRecordQO();
        qo.setConferenceId(conferenceId);
        qo.setStatus("wait");
        qo.setResultType(BaseQO.RESULT_TYPE_COUNT);
        PostEngine.requestObject("/conference/apply/query", qo, new AdminPersonnelResponseListener(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The review, apply, scan, registration, sign time and live screens may change the lists.
        loadApplyCount();
        // RESULT_OK is set on every return from a child screen, whatever resultCode it came back
        // with.
        setResult(RESULT_OK);
    }

    /**
     * Takes the activity as a parameter, so a caller needs only a reference to it to show a toast.
     */
    public static void showMessageToast(AdminPersonnelActivity activity, String message) {
        activity.showToast(message);
    }

    /**
     * slot is an adapter index. A count of 3 shows "3人待审核", while zero or a negative count clears
     * the subtitle; refreshItem redraws only that entry.
     */
    public static void updateApplyCount(AdminPersonnelActivity activity, int slot, int count) {
        ItemSpec item = activity.menuAdapter.getItem(slot);
        item.subtitle = count > 0 ? count + "人待审核" : null;
        activity.menuAdapter.refreshItem(slot);
    }
}
