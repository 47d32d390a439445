package market.ui.listener;

import com.calvera.baselibrary.model.knowledge.entity.resource.KBFile;

/**
 * Told which media file of a lesson was picked to play.
 */
public interface PlayFileSelectListener {

    void onFileSelected(KBFile file);
}
