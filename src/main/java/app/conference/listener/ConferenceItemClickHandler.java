/*
 * Handles a tap on a conference list row. It reads that row's item from the fragment's adapter and
 * tells the list view model which conference was tapped. It then opens ConferenceDetailActivity,
 * passing the conference id as the "conference_id" extra.
 */
package app.conference.listener;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.list.listener.OnDataItemClickListener;

import com.calvera.conference.mvvm.ui.list.ConferenceItemVM;
import com.calvera.conference.mvvm.ui.list.ConferenceListFragment;
import com.calvera.conference.mvvm.ui.list.ConferenceListVM;
import com.calvera.conference.ui.ConferenceDetailActivity;

/**
 * 跳转会议详情
 */

public class ConferenceItemClickHandler implements OnDataItemClickListener {

    public final ConferenceListFragment fragment;

    public ConferenceItemClickHandler(ConferenceListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(RecyclerView.Adapter adapter, View view, int position) {
        // The position indexes the fragment's own adapter, not the adapter argument, so both must
        // show the same rows.
        ConferenceItemVM entity = fragment.adapter.getItem(position);
        ((ConferenceListVM) fragment.viewModel).onConferenceClick(entity.conference);
        Intent intent = new Intent();
        intent.putExtra("conference_id", entity.conference.getId());
        intent.setClass(fragment.context, ConferenceDetailActivity.class);
        fragment.startActivity(intent);
    }
}
