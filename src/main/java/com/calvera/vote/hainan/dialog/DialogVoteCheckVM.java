package com.calvera.vote.hainan.dialog;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

/**
 * 投票确认弹框 VM: up to four lines of text, the last two of which can be hidden and tapped.
 */
public class DialogVoteCheckVM extends BaseObservable {

    public final ObservableField<String> firstText = new ObservableField<>();
    public final ObservableField<String> secondText = new ObservableField<>();
    public final ObservableField<String> thirdText = new ObservableField<>();
    public final ObservableField<String> fourthText = new ObservableField<>();
    public final ObservableBoolean thirdTextVisible = new ObservableBoolean();
    public final ObservableBoolean fourthTextVisible = new ObservableBoolean();

    /**
     * Taps on the dialog; each gets the dialog's VM.
     */
    public interface DialogVoteCheckListener {

        void onRootLayoutClick(DialogVoteCheckVM vm);

        void onThirdTextClick(DialogVoteCheckVM vm);

        void onFourthTextClick(DialogVoteCheckVM vm);
    }
}
