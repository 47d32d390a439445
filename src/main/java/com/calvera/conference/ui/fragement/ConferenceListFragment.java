/*
 * Shows a paginated conference list from "/conference/query", with filter tabs for office, credit
 * type and conference status. Each tab opens a picker for a result: 102 for the office picker
 * reached through the router, 103 and 104 for TextListSelectorActivity. onActivityResult writes
 * the chosen value into fields, updates the tab label and calls refreshList. buildQuery reads
 * those fields, together with the live and type values that onAttach takes from the arguments.
 * onAttach must run before createContentView, which reads showFilterTabView and the option lists
 * it prepares. Tapping a row opens ConferenceDetailActivity with the conference id.
 */
package com.calvera.conference.ui.fragement;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import blockslot.Blockslot;

import com.calvera.baselibrary.engine.net.model.PaginationO;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baselibrary.model.hospital.entity.AdministrativeOffice;
import com.calvera.baselibrary.model.hospital.qo.AdministrativeOfficeQO;
import com.calvera.baseresource.base.fragment.BaseDataPageViewFragment;
import com.calvera.baseresource.common.activity.TextListSelectorActivity;
import com.calvera.baseresource.view.recyclerview.adapter.IAdapter;
import com.calvera.conference.R;
import com.calvera.conference.model.entity.Conference;
import com.calvera.conference.model.qo.ConferenceQO;
import com.calvera.conference.ui.ConferenceDetailActivity;
import com.calvera.conference.ui.MySponsorActivity;
import com.calvera.conference.ui.adapter.ConferenceListAdapter;

import app.core.base.util.json.JsonUtils;

import router.Router;

import java.util.ArrayList;
import java.util.List;

/**
 * 会议列表fragment
 */
public class ConferenceListFragment extends BaseDataPageViewFragment {

    /**
     * Overwritten in onAttach from the "show_filter_tab_view" argument; createContentView hides
     * the whole filter container when it is false.
     */
    public boolean showFilterTabView = true;

    /**
     * 院系行政办公区域
     */
    public TextView officeFilterView;
    /**
     * Only this office's id reaches the query; if it is null or has an empty id, no office filter
     * is sent.
     */
    public AdministrativeOffice childOffice;
    /**
     * Stored alongside the child from the picker result and serialized again in onClick, but it is
     * never added to the query.
     */
    public AdministrativeOffice parentOffice;

    /**
     * 学分筛选
     */
    public TextView scoreFilterView;
    /**
     * The index of each entry is the picker position that onActivityResult maps to a scoreType
     * code, so the order here must match that switch.
     */
    public List<String> scoreTypeItems;
    /**
     * A null value means "all types" and leaves the credit filter out of the query.
     */
    public String scoreType;

    /**
     * 会议状态筛选
     */
    public TextView statusFilterView;
    /**
     * Same index contract as scoreTypeItems: position 1 to 5 maps to a status code, and 0 means
     * all statuses.
     */
    public List<String> conferenceStatusItems;
    /**
     * A null value means no status filter is sent.
     */
    public String conferenceStatus;

    /**
     * 我主办的会议入口
     */
    public LinearLayout sponsorLayout;

    /**
     * 是否直播会议
     */
    public Boolean live = null;
    /**
     * 会议类型
     */
    public String conferenceType = null;

    /**
     * The title comes from the search box. Each call builds a fresh query object from the current
     * filter fields, so it reflects the latest selections.
     */
    @Override
    public BaseQO buildQuery(String title) {
        ConferenceQO mQO = new ConferenceQO();
        mQO.setResultType(BaseQO.RESULT_TYPE_PAGINATION);
        // Ten rows per page, sorted by sort value and then by creation date, both descending.
        mQO.setPageSize(10);
        mQO.setFetchImages(true);

        mQO.setOrderBySort(BaseQO.ORDER_DESC);
        mQO.setOrderByCreateDate(BaseQO.ORDER_DESC);
        // 参会状态
        mQO.setFetchJoinStatus(true);

        // 直播状态
        mQO.setLive(live);
        // 会议类型
        mQO.setConferenceType(conferenceType);
        // 属性
        String[] properties = new String[]{"id"
                , "baseInfo.title", "baseInfo.score", "baseInfo.scoreType"
                , "baseInfo.beginDate", "baseInfo.endDate", "baseInfo.address", "baseInfo.createDate"
                , "baseInfo.sponsor", "baseInfo.liveStatus", "baseInfo.live", "status.beginInFiveDays"};
        // The projection restricts the response to the fields the list rows need, including join
        // status and the "beginInFiveDays" flag.
        mQO.setProjectionProperties(properties);

        // An empty title adds no title condition; otherwise the title is matched as a like
        // pattern.
        if (!TextUtils.isEmpty(title)) {
            mQO.setTitle(title);
            mQO.setTitleLike(true);
        }

        // 会议状态、学分类型筛选
        if (!TextUtils.isEmpty(conferenceStatus)) {
            mQO.setConferenceStatus(conferenceStatus);
        }
        if (!TextUtils.isEmpty(scoreType)) {
            mQO.setScoreType(scoreType);
        }

        // 查询 机构行政办公区域 信息
        String officeId = null;
        // A null childOffice throws here, and the empty catch leaves officeId null, so the office
        // filter is simply skipped.
        try {
            officeId = childOffice.getId();
        } catch (Exception e) {
        }
        if (!TextUtils.isEmpty(officeId)) {
            AdministrativeOfficeQO administrativeOfficeQO = new AdministrativeOfficeQO();
            administrativeOfficeQO.setId(childOffice.getId());
            mQO.setAdministrativeOfficeQO(administrativeOfficeQO);
        }

        return mQO;
    }

    /**
     * 描述：保存选择科室等数据
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 102 is the office picker started through the router in onClick.
        if (requestCode == 102) {
            if (resultCode == Activity.RESULT_OK) {
                // A null intent or unparsable JSON is swallowed, and the previous office values
                // may stay in place.
                try {
                    childOffice = JsonUtils.fromJson(data.getStringExtra("office_child"), AdministrativeOffice.class);
                    parentOffice = JsonUtils.fromJson(data.getStringExtra("office_parent"), AdministrativeOffice.class);
                } catch (Exception e) {
                }
                // The label only changes when an office was parsed, but the list is refreshed
                // either way.
                if (childOffice != null) {
                    officeFilterView.setText(childOffice.getName());
                }
                refreshList();
            }
        } else if (requestCode == 103) {
            if (resultCode == Activity.RESULT_OK) {
                // A missing "selected_position" extra yields -1, and get(-1) throws. The catch
                // leaves position at -1, so the default branch resets the filter to all types.
                int position = 0;
                String text = "学分";
                try {
                    position = data.getIntExtra("selected_position", -1);
                    text = scoreTypeItems.get(position);
                } catch (Exception e) {
                }
                // Positions map to backend codes. For example, position 2 gives "two" with the
                // label "二类学分"; position 0 or any unknown value clears scoreType and restores the
                // label "学分".
                switch (position) {
                    case 1:
                        scoreType = "one";
                        break;
                    case 2:
                        scoreType = "two";
                        break;
                    case 3:
                        scoreType = "twoCounty";
                        break;
                    case 4:
                        scoreType = "twoSelfManage";
                        break;
                    case 0:
                    default:
                        scoreType = null;
                        text = "学分";
                        break;
                }
                scoreFilterView.setText(text);
                refreshList();
            }
        } else if (requestCode == 104) {
            if (resultCode == Activity.RESULT_OK) {
                // The same fallback as for credits applies: an invalid or missing position falls
                // to the default branch, which clears the status filter and restores the label
                // "筛选".
                int position = 0;
                String text = "筛选";
                try {
                    position = data.getIntExtra("selected_position", -1);
                    text = conferenceStatusItems.get(position);
                } catch (Exception e) {
                }
                // For example, position 3 gives "apply_end" with the label "报名截止".
                switch (position) {
                    case 1:
                        conferenceStatus = "apply_not_start";
                        break;
                    case 2:
                        conferenceStatus = "apply_start";
                        break;
                    case 3:
                        conferenceStatus = "apply_end";
                        break;
                    case 4:
                        conferenceStatus = "conference_start";
                        break;
                    case 5:
                        conferenceStatus = "conference_end";
                        break;
                    case 0:
                    default:
                        conferenceStatus = null;
                        text = "筛选";
                        break;
                }
                // The label shows the selected option text, and the selector later receives it
                // back as "selected_text".
                statusFilterView.setText(text);
                refreshList();
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The lists are rebuilt on every attach, so their order always lines up with the position
        // switches in onActivityResult.
        this.scoreTypeItems = new ArrayList<>();
        scoreTypeItems.add("全部类型");
        scoreTypeItems.add("一类学分");
        scoreTypeItems.add("二类学分");
        scoreTypeItems.add("二类学分(区县项目)");
        scoreTypeItems.add("二类学分(单位自管项目)");

        this.conferenceStatusItems = new ArrayList<>();
        conferenceStatusItems.add("全部状态");
        conferenceStatusItems.add("报名未开始");
        conferenceStatusItems.add("报名进行中");
        conferenceStatusItems.add("报名截止");
        conferenceStatusItems.add("会议进行中");
        conferenceStatusItems.add("会议已结束");

        // Without arguments, live and conferenceType stay null and showFilterTabView stays true.
        Bundle arg = this.getArguments();
        if (arg == null) {
            return;
        }
        String live_ = arg.getString("conferenceLive");
        // Only the exact value "live" enables the live filter; any other value, or none, leaves
        // live null.
        if (TextUtils.equals(live_, "live")) {
            this.live = true;
        } else {
            live = null;
        }
        this.conferenceType = arg.getString("conferenceType");

        // This is read here, before createContentView applies it to the filter container.
        this.showFilterTabView = arg.getBoolean("show_filter_tab_view", true);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The office filter opens the router target with request code 102, whose result is handled
        // in onActivityResult.
        if (v.getId() == R.id.btn_conf_list_filter_office) {
            // 院系行政办公区域
            Intent intent = new Intent();
            intent.putExtra("office_child", JsonUtils.toJson(childOffice));
            intent.putExtra("office_parent", JsonUtils.toJson(parentOffice));
            Router.Holder.INSTANCE.open(this, "calvera://biz/doctor/filter/office", 102, null);
        } else if (v.getId() == R.id.btn_conf_list_filter_score) {
            // 学分
            Intent intent = new Intent(getContext(), TextListSelectorActivity.class);
            // The selector receives the options as JSON plus the current label, presumably so it
            // can mark the current choice.
            intent.putExtra("text_list", JsonUtils.toJson(scoreTypeItems));
            intent.putExtra("selected_text", scoreFilterView.getText());
            startActivityForResult(intent, 103);
        } else if (v.getId() == R.id.btn_conf_list_filter_state) {
            // 会议状态
            Intent intent = new Intent(getContext(), TextListSelectorActivity.class);
            intent.putExtra("selected_text", statusFilterView.getText());
            intent.putExtra("text_list", JsonUtils.toJson(conferenceStatusItems));
            // Request code 104 routes the status selection back to the status branch of
            // onActivityResult.
            startActivityForResult(intent, 104);
        } else if (v.getId() == R.id.tv_bt_my_sponsor) {
            // 我主办的
            startActivity(new Intent(getContext(), MySponsorActivity.class));
        }

    }

    @Override
    public View createContentView(LayoutInflater inflater) {
        // Inflated without a parent; the base class is responsible for placing the returned view.
        View view = inflater.inflate(R.layout.fragment_conf_list_main, null);

        officeFilterView = view.findViewById(R.id.tv_conf_list_filter_office);
        scoreFilterView = view.findViewById(R.id.tv_conf_list_filter_score);
        statusFilterView = view.findViewById(R.id.tv_conf_list_filter_state);
        sponsorLayout = (LinearLayout) view.findViewById(R.id.ll_sponsor);

        // All four buttons share this fragment's onClick, which dispatches on the view id.
        view.findViewById(R.id.btn_conf_list_filter_office).setOnClickListener(this);
        view.findViewById(R.id.btn_conf_list_filter_score).setOnClickListener(this);
        view.findViewById(R.id.btn_conf_list_filter_state).setOnClickListener(this);
        view.findViewById(R.id.tv_bt_my_sponsor).setOnClickListener(this);

        View tabs = view.findViewById(R.id.conf_list_filter_container);
        tabs.setVisibility(View.VISIBLE);
        // This decides the final visibility of the filter tabs from the argument read in onAttach.
        if (showFilterTabView) {
            tabs.setVisibility(View.VISIBLE);
        } else {
            tabs.setVisibility(View.GONE);
        }

        // 是否显示我主办的入口
        if (TextUtils.equals(currentUser.getSponsorMark(), "sponsor")
                && ((Boolean) Blockslot.invokeS("user#checkAppPackageName", getContext()))) {
            // The "my sponsored" entry is shown only when the current user's sponsor mark is
            // "sponsor" and the Blockslot call "user#checkAppPackageName" returns true.
            sponsorLayout.setVisibility(View.VISIBLE);
        } else {
            sponsorLayout.setVisibility(View.GONE);
        }
        return view;
    }

    @Override
    public void onItemClick(int position, Object item) {
        openDetail((Conference) item);
    }

    public void openDetail(Conference conference) {
        Intent intent = new Intent();
        // The detail screen receives only the conference id under "conference_id", not the row
        // object.
        intent.putExtra("conference_id", conference.getId());
        intent.setClass(context, ConferenceDetailActivity.class);
        startActivity(intent);
    }

    @NonNull
    @Override
    public IAdapter<Conference> createAdapter() {
        return new ConferenceListAdapter(context);
    }

    @Override
    public String getApiUrl() {
        return "/conference/query";
    }

    @Override
    public List<Conference> parseList(PaginationO pagination) {
        // Rows are read from the paginated response as Conference objects, limited to the
        // projected fields requested in buildQuery.
        return pagination.getList(Conference.class);
    }

}
