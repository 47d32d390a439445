package com.calvera.oa.hainan.vm;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

/**
 * 公文主页面: the count of documents waiting for the user, and whether the page serves internal
 * (发文, true) or incoming (收文, false) documents. The screens read these under several names.
 */
public class OAPostDocMainVm extends BaseObservable {

    /** The two buttons: the to-do list (待办) and the done list (已办). */
    public interface MainHandler {
        default void onPostClicked(OAPostDocMainVm vm) {
            onDraftClick(vm);
        }

        default void onGainClicked(OAPostDocMainVm vm) {
            onDoneClick(vm);
        }

        default void onDraftClick(OAPostDocMainVm vm) {
            openReceivedList(vm);
        }

        default void onDoneClick(OAPostDocMainVm vm) {
            openSentList(vm);
        }

        default void openReceivedList(OAPostDocMainVm vm) {
        }

        default void openSentList(OAPostDocMainVm vm) {
        }
    }

    public final ObservableInt count = new ObservableInt();
    public final ObservableInt pendingCount = count;
    public final ObservableBoolean isPost;
    public final ObservableBoolean flag;
    public final ObservableBoolean postMode;

    public OAPostDocMainVm(boolean isPost) {
        this.isPost = new ObservableBoolean(isPost);
        this.flag = this.isPost;
        this.postMode = this.isPost;
    }
}
