/*
 * Data-binding adapter that uses one item layout for every position and hands each row's view
 * model to the generated binding, so the layout's expressions render the record.
 */
package com.calvera.conference.ui.adapter;

import com.calvera.bind.base.adapter.BaseBindAdapter;
import com.calvera.bind.base.adapter.BaseBindViewHolder;
import com.calvera.conference.R;
import com.calvera.conference.databinding.ActivityConferenceTakePlaceRecordInnerItemBinding;
import com.calvera.conference.ui.vm.ActivityConferenceTakePlaceInfoRecordsInnerVM;

public class ConferenceApplyRecordAdapter extends BaseBindAdapter<ActivityConferenceTakePlaceInfoRecordsInnerVM> {

    @Override
    public int getItemLayout(int position) {

        return R.layout.activity_conference_take_place_record_inner_item;
    }

    @Override
    public void bind(BaseBindViewHolder holder, ActivityConferenceTakePlaceInfoRecordsInnerVM vm) {

        // The vm is set only when the holder's binding has the expected generated type; other
        // bindings are left untouched.
        if (holder.getBinding() instanceof ActivityConferenceTakePlaceRecordInnerItemBinding) {

            ActivityConferenceTakePlaceRecordInnerItemBinding binding = (ActivityConferenceTakePlaceRecordInnerItemBinding) holder.getBinding();
            binding.setVm(vm);
        }
    }
}
