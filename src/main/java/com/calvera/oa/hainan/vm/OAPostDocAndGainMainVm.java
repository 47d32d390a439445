/*
 * Holds one observable flag that picks between the two tabs, set from the constructor.
 */
package com.calvera.oa.hainan.vm;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;

/**
 * OA收发文主界面: two tabs, 发文 and 收文.
 */
public class OAPostDocAndGainMainVm extends BaseObservable {

    /**
     * Declares no methods.
     */
    public interface PostGainHandler {
    }

    /**
     * Final, so the two-way flag object itself is never replaced.
     */
    public final ObservableBoolean isPost;

    public OAPostDocAndGainMainVm(boolean isPost) {
        this.isPost = new ObservableBoolean(isPost);
    }
}
