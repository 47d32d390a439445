/*
 * Callbacks that the record list fragment uses to hand its loaded apply records, and one chosen
 * record, to the signup screen.
 */
package com.calvera.conference.ui;

import com.calvera.conference.model.entity.ConferenceApplyRecord;
import com.calvera.conference.ui.fragement.ConfApplyRecordListFragment;

import java.util.List;

/**
 * 报名信息页接收报名记录列表：加载到的全部记录，以及当前（最近一条）记录。
 */
public interface SignupInformationActivityListener extends ConfApplyRecordListFragment.OnDataListener {

    void onRecordsLoaded(List<ConferenceApplyRecord> records);

    void onRecordSelected(ConferenceApplyRecord record);
}
