/*
 * Implements both the resource-list listener and the file-selection listener. onFileSelected
 * passes the chosen KBFile straight to the activity's play method.
 */
package app.modules.knowledge.market.ui;

import com.calvera.baselibrary.model.knowledge.entity.resource.KBFile;
import com.calvera.knowledge.market.ui.KnowLedgePlayActivity;
import com.calvera.knowledge.market.ui.fragment.KBResourceListFragment;

import market.ui.listener.PlayFileSelectListener;

/**
 * Plays the media file picked in a resource tab of the lesson player.
 */
public class PlayResourceActionListener implements KBResourceListFragment.OnKBResourceActionListener, PlayFileSelectListener {

    public final KnowLedgePlayActivity activity;

    public PlayResourceActionListener(KnowLedgePlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFileSelected(KBFile file) {
        activity.play(file);
    }
}
