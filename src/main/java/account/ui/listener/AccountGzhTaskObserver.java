/*
 * Observes a Boolean stream for the account content fragment and stores each emitted value on the
 * fragment. When the stream completes and the last stored value is false, it creates and shows the
 * gzh task popup through Blockslot.
 */
package account.ui.listener;

import android.widget.PopupWindow;

import androidx.annotation.NonNull;

import blockslot.Blockslot;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import com.calvera.home.ui.account.AccountContentFragment;

public class AccountGzhTaskObserver implements Observer<Boolean> {

    public final AccountContentFragment fragment;

    public AccountGzhTaskObserver(AccountContentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {

    }

    @Override
    public void onNext(@NonNull Boolean enabled) {
        fragment.enabled = enabled;
    }

    @Override
    public void onError(@NonNull Throwable e) {

    }

    @Override
    public void onComplete() {
        // Only the last stored value counts; after onError, RxJava never calls onComplete, so a
        // failed stream shows no popup, and an empty stream leaves the earlier value in place.
        if (!fragment.enabled) {
            PopupWindow taskPopupWindow = (PopupWindow) Blockslot.newInstance("setting#gzhTaskDialog", fragment.getView(), fragment.getActivity());
            // The popup made by the first Blockslot key is passed to the second, so creation must
            // come before showing.
            Blockslot.invoke(taskPopupWindow, "setting#gzhTaskDialogShow");
        }
    }
}
