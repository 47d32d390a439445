package account.ui.listener;

import android.widget.PopupWindow;

import androidx.annotation.NonNull;

import blockslot.Blockslot;

import c.a.s;
import c.a.y.b_2;

import com.calvera.home.ui.account.AccountContentFragment;

/**
 * Stores the last emitted flag on the fragment and shows the task popup on completion if the flag
 * is false.
 */
public class AccountGzhTaskObserver implements s<Boolean> {

    public final AccountContentFragment fragment;

    public AccountGzhTaskObserver(AccountContentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubscribe(@NonNull b_2 d) {

    }

    @Override
    public void onNext(@NonNull Boolean enabled) {
        // Only the last value counts; earlier ones are overwritten.
        fragment.enabled = enabled;
    }

    @Override
    public void onError(@NonNull Throwable e) {

    }

    @Override
    public void onComplete() {
        // Unboxing throws if enabled was never set, for example when the stream completes with no
        // value.
        if (!fragment.enabled) {
            PopupWindow taskPopupWindow = (PopupWindow) Blockslot.newInstance("setting#gzhTaskDialog", fragment.getView(), fragment.getActivity());
            Blockslot.invoke(taskPopupWindow, "setting#gzhTaskDialogShow");
        }
    }
}
