package common.library.module.files.ui;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

/**
 * The grid that a screen's file list is laid out in: spanCount files a row.
 */
public class DocLayoutManager extends GridLayoutManager {

    public DocLayoutManager(Fragment owner, Context context, int orientation, boolean reverseLayout, int spanCount) {
        super(context, spanCount, orientation, reverseLayout);
    }
}
