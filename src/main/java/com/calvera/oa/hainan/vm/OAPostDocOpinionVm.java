/*
 * Holds an opinion editor's state: the isPost flag, whether the opinion is shown, the text, a
 * checked flag and a plain opinion string, plus a callback that clears it.
 */
package com.calvera.oa.hainan.vm;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

public class OAPostDocOpinionVm extends BaseObservable {

    public interface OAPostDocOpinionCallback {
        void clearOpinion(OAPostDocOpinionVm vm);
    }

    public final ObservableBoolean isPost = new ObservableBoolean();
    public final ObservableBoolean showOpinion = new ObservableBoolean(true);
    public ObservableField<String> opinionText = new ObservableField<>("");

    public ObservableBoolean checked = new ObservableBoolean();
    public String opinion;
}
