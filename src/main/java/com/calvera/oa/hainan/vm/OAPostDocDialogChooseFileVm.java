/*
 * Item view model for the choose-file dialog: a hint text, the candidate files, and a callback
 * that reports the tapped item.
 */
package com.calvera.oa.hainan.vm;

import androidx.databinding.ObservableField;

import java.util.List;

public class OAPostDocDialogChooseFileVm extends DividerItemVm {

    public interface OAPostDocDialogChooseFileCallback {
        void onFileClick(OAPostDocDialogChooseFileVm vm);
    }

    public final ObservableField<String> chooseFileHint = new ObservableField<>("请选择文件");

    // 备选文件list
    public List<OAPostDocVm> files;
}
