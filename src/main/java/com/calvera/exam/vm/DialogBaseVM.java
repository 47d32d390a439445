/*
 * Base view model for dialogs: an empty BaseObservable with an empty marker interface that dialog
 * marker interfaces extend.
 */
package com.calvera.exam.vm;

import androidx.databinding.BaseObservable;

public class DialogBaseVM extends BaseObservable {

    public interface DialogBaseVMMarker {

    }
}
