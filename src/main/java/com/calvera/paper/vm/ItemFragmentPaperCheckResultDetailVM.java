/*
 * Holds the state of one result-detail row and derives its button text from the file on disk:
 * setting filePath checks the cached copy and sets downloadState, and each downloadState change
 * sets buttonText. A zero-length cached file is deleted and counted as not downloaded.
 */
package com.calvera.paper.vm;

import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import lesson.util.PublicLessonUtils;

import java.io.File;
import java.util.Date;

public class ItemFragmentPaperCheckResultDetailVM {

    public final ObservableBoolean selected = new ObservableBoolean();

    public final ObservableField<Date> publishDate = new ObservableField<>();

    public final ObservableInt progress = new ObservableInt();

    public final ObservableField<String> title = new ObservableField<>();

    public final ObservableField<String> filePath = new ObservableField<String>() {

        @Override
        public void notifyChange() {
            super.notifyChange();

            // A null or empty path leaves downloadState, and so the button text, as it was; set
            // only calls notifyChange when the value differs, so setting the same path object
            // again does not recheck the file.
            if (!TextUtils.isEmpty(filePath.get())) {
                File cacheFile = PublicLessonUtils.getCacheFile(filePath.get());
                if (cacheFile.exists()) {
                    // file exists
                    if (cacheFile.length() == 0) {
                        // only create file but no data
                        cacheFile.delete();
                        // Example: a zero-byte cache file is removed here, 257 is set and the
                        // button then reads 下载.
                        downloadState.set(257);
                    } else {
                        downloadState.set(259);
                    }
                } else {
                    downloadState.set(257);
                }
            }
        }
    };

    public final ObservableField<String> buttonText = new ObservableField<>();

    // 257: not downloaded, 259: downloaded
    public final ObservableInt downloadState = new ObservableInt() {

        @Override
        public void notifyChange() {
            super.notifyChange();

            // 257 and 259 give the two button labels, 258 clears the label, and any other value
            // leaves the current label unchanged.
            switch (downloadState.get()) {
                case 257:
                    buttonText.set("下载");
                    break;
                case 259:
                    buttonText.set("查看");
                    break;
                case 258:
                    buttonText.set(null);
                    break;
                default:
                    break;
            }
        }
    };

    public final ObservableField<String> remark = new ObservableField<>();

}
