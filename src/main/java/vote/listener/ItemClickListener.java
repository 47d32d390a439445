/*
 * Row click listener for the candidate list; it ignores the fragment it is given and does nothing
 * on click.
 */
package vote.listener;

import android.view.View;
import android.widget.AdapterView;

import com.calvera.vote.fragment.VoteCandidateFragment;

public class ItemClickListener implements AdapterView.OnItemClickListener {

    public ItemClickListener(VoteCandidateFragment voteCandidateFragment) {
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }
}
