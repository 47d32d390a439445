/*
 * Lists the current user's approved conference applications, one page at a time, and opens the
 * conference detail page for a tapped record. The query asks for the conference of each record,
 * including its images, and excludes removed conferences through the nested conference query.
 * Before opening the detail page, the fragment checks the conference's remove and show flags and
 * shows a toast when the page should not open.
 */
package com.calvera.conference.ui.fragement;

import android.content.Intent;

import androidx.annotation.NonNull;

import app.shared.conference.ConferenceUrls;

import com.calvera.baselibrary.engine.net.model.PaginationO;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baseresource.base.fragment.BaseDataPageViewFragment;
import com.calvera.baseresource.view.recyclerview.adapter.IAdapter;
import com.calvera.conference.model.entity.ConferenceApplyRecord;
import com.calvera.conference.model.qo.ConferenceApplyRecordQO;
import com.calvera.conference.model.qo.ConferenceQO;
import com.calvera.conference.ui.ConferenceDetailActivity;
import com.calvera.conference.ui.adapter.ConferenceApplyAdapter;

import java.util.List;

public class ConferenceApplyFragment extends BaseDataPageViewFragment {


    /**
     * The endpoint is "/conference" followed by the shared CONFERENCE_COUNT path.
     */
    @Override
    public String getApiUrl() {
        return new StringBuilder("/conference").append(ConferenceUrls.CONFERENCE_COUNT).toString();
    }

    @Override
    public void onItemClick(int position, Object itemData) {
        ConferenceApplyRecord applyRecord = (ConferenceApplyRecord) itemData;
        //如果该会议被取消掉了，不能再显示了
        openConferenceDetail(applyRecord);
    }

    @NonNull
    @Override
    public IAdapter<ConferenceApplyRecord> createAdapter() {
        return new ConferenceApplyAdapter(context);
    }

    /**
     * Builds a paginated query for records of the current user with status "approved"; the
     * "my_apply_conference" scene and the nested conference query shape what the server returns,
     * and the condition argument is ignored.
     */
    @Override
    public BaseQO buildQuery(String condition) {
        String userId = currentUser.getId();
        ConferenceQO conferenceQO = new ConferenceQO();
        conferenceQO.setFetchImages(true);
        conferenceQO.setRemove(false);
        conferenceQO.setFetchImages(true);
        ConferenceApplyRecordQO query = new ConferenceApplyRecordQO();
        query.setUserId(userId);
        query.setResultType(BaseQO.RESULT_TYPE_PAGINATION);
        query.setFetchConference(true);
        query.setDataUseScene("my_apply_conference");
        query.setConferenceQO(conferenceQO);
        //会议状态
        query.setStatus("approved");

        return query;
    }

    /**
     * An empty result, total count 0 or less, shows a toast, but the list is still returned so the
     * page can show the empty state.
     */
    @Override
    public List<ConferenceApplyRecord> parseList(PaginationO paginationO) {
        if (0 >= paginationO.getTotalCount()) {
            showToast("你暂时没有报名记录");
        }
        return paginationO.getList(ConferenceApplyRecord.class);
    }

    /**
     * Records without a conference are ignored. A null remove flag counts as removed, and a null
     * show flag counts as hidden. The detail page opens only when the conference has an id, and
     * that id is passed as "conference_id".
     */
    public void openConferenceDetail(ConferenceApplyRecord applyRecord) {
        if (null != applyRecord.getConference()) {
            Boolean isRemove = applyRecord.getConference().getStatus().getRemove();
            Boolean isShow = applyRecord.getConference().getStatus().getShow();
            if (isRemove == null || isRemove) {
                showToast("该会议已被删除");
                return;
            } else if (isShow == null || !isShow) {
                showToast("会议不存在");
                return;
            }

            if (null != applyRecord.getConference().getId()) {
                Intent intent = new Intent();
                intent.putExtra("conference_id", applyRecord.getConference().getId());
                intent.setClass(context, ConferenceDetailActivity.class);
                startActivity(intent);
            }
        }

    }
}
