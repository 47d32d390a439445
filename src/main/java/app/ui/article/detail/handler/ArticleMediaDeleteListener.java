/*
 * Handles the confirm button of an alert popup for one downloaded media item: it removes the
 * item's local file and asks the article detail fragment to download that item again.
 */
package app.ui.article.detail.handler;

import android.view.View;

import app.ui.dialog.alert.AlertPopup;

import com.calvera.medicine.ui.article.detail.ArticleDetailFragment;
import com.calvera.medicine.ui.article.detail.MediaItemVM;

public class ArticleMediaDeleteListener implements AlertPopup.ButtonClickListener {


    public final ArticleDetailFragment fragment;
    public final MediaItemVM vm;

    public ArticleMediaDeleteListener(ArticleDetailFragment fragment, MediaItemVM vm) {
        this.fragment = fragment;
        this.vm = vm;
    }

    @Override
    public void onButtonClick(AlertPopup popup, View view) {
        // The file is deleted before startDownload is called, so the download begins with no local
        // copy of the item on disk.
        vm.getLocalFile().delete();
        fragment.startDownload(vm);
    }
}
