/*
 * Confirms a file download from a dialog. On any button it closes the dialog, then asks the
 * resource list fragment to download the file that was chosen when this listener was built.
 */
package app.knowledge.market.listener;

import android.content.DialogInterface;

import com.calvera.baselibrary.model.knowledge.entity.resource.KBFile;
import com.calvera.knowledge.market.ui.fragment.KBResourceListFragment;

public class FileConfirmListener implements DialogInterface.OnClickListener {

    public final KBResourceListFragment fragment;
    public final KBFile file;

    public FileConfirmListener(KBResourceListFragment fragment, KBFile file) {
        this.fragment = fragment;
        this.file = file;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        fragment.downloadFile(file);
    }
}
