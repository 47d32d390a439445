/*
 * Dialog button listener that hands the file and path it was built with to the course detail
 * activity's startDownload when OK is pressed.
 */
package edu.pririvia.dialog;

import com.calvera.baseresource.view.dialog.SimpleDialogFragment;
import com.calvera.edu.course.ui.EduCourseDetailActivity;

import java.io.File;

public class DownloadDialogCallback implements SimpleDialogFragment.ButtonListener {

    public final EduCourseDetailActivity activity;
    public final File file;
    public final String path;

    public DownloadDialogCallback(EduCourseDetailActivity activity, File file, String path) {
        this.activity = activity;
        this.file = file;
        this.path = path;
    }

    @Override
    public void onOk() {
        activity.startDownload(file, path);
    }

    @Override
    public void onBack() {

    }

}
