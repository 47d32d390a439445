/*
 * Handles a tap on the fragment's read-contribution list: it stores the tapped item as the
 * fragment's current one and starts the detail screen, passing that item serialized to JSON.
 */
package app.periodical.listener;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import app.core.base.util.json.JsonUtils;

import com.calvera.periodical.activity.ContributeDetailActivity;
import com.calvera.periodical.fragment.ContributeReadFragment;

/**
 * Opens the chosen read contribution in ContributeDetailActivity, as JSON under "readContributeStr".
 */
public class ContributeReadItemClickListener implements AdapterView.OnItemClickListener {

    public final ContributeReadFragment fragment;

    public ContributeReadItemClickListener(ContributeReadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Ignores taps while no list is loaded, and taps on positions at or past the list's end.
        if (fragment.contributes == null || position >= fragment.contributes.size()) {
            return;
        }
        // The item stays on the fragment after the detail screen starts, so the fragment still
        // holds the one that was opened.
        fragment.currentContribute = fragment.contributes.get(position);
        Intent intent = new Intent(fragment.getActivity(), ContributeDetailActivity.class);
        intent.putExtra("readContributeStr", JsonUtils.toJson(fragment.currentContribute));
        fragment.startActivity(intent);
    }
}
