/*
 * Checks whether the signed-in user is a student before opening the medical main screen. loadData
 * asks a check service, reached through Blockslot, for an Observable of Boolean and handles the
 * answer on the main thread. A true answer opens EduMainActivity and then closes this screen. A
 * false answer, an error or a signed-out user shows a toast and closes the screen at once.
 */
package com.calvera.edu.medical.ui;

import blockslot.Blockslot;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import com.calvera.baselibrary.engine.net.BaseDataObserver;
import com.calvera.baselibrary.engine.net.exception.DataException;
import com.calvera.bind.base.BaseBindActivity;
import com.calvera.edu.R;

import app.edu.finish.FinishActivityRunnable;

/**
 * 检查学生身份页面。
 */
public class EduCheckActivity extends BaseBindActivity {

    @Override
    public void loadData() {
        if (isLoggedIn()) {
            // The loading indicator is posted to the window's decor view, so it appears 300 ms
            // after the check starts.
            getWindow().getDecorView().postDelayed(() -> {
                showLoading();
            }, 300);
            // The cast is unchecked: whatever object the key "eduMedical#schoolAccountCheck"
            // returns is used as an Observable of Boolean.
            Observable<Boolean> os = (Observable<Boolean>) Blockslot.invokeS("eduMedical#schoolAccountCheck");
            os.observeOn(AndroidSchedulers.mainThread()).subscribe(new CheckCallback(this) {
                @Override
                public void onDataError(DataException error) {
                    dismissProgressDialog();
                    showToast(error.getMsg());
                    finish();
                }

                @Override
                public void onNext(Boolean isStudent) {
                    dismissProgressDialog();
                    if (isStudent) {
                        EduMainActivity.launch(EduCheckActivity.this.getContext());
                        // The finishing runnable is posted 300 ms after the main screen is
                        // launched instead of finishing immediately; it is constructed with this
                        // observer.
                        getWindow().getDecorView().postDelayed(new FinishActivityRunnable(this), 300);
                    } else {
                        showToast(getString(R.string.eduMedical_check_no_student));
                        finish();
                    }
                }
            });
        } else {
            showToast(getString(R.string.eduMedical_check_no_student));
            finish();
        }
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {

    }

    /**
     * The observer of the student check; it holds the screen that the check closes.
     */
    public abstract static class CheckCallback extends BaseDataObserver<Boolean> {
        public final EduCheckActivity activity;

        public CheckCallback(EduCheckActivity activity) {
            this.activity = activity;
        }
    }

}
