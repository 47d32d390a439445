/*
 * Adapts the data binding after-text-changed callback to one shared listener, forwarding each
 * edited text with the id fixed at construction so that listener can tell which binding fired.
 */
package com.calvera.baseresource.generated.callback;

import android.text.Editable;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class AfterTextChanged implements TextViewBindingAdapter.AfterTextChanged {
    public final TextChangeListener listener;
    /**
     * Passed back unchanged on every call.
     */
    public final int callbackId;

    @Override
    public void afterTextChanged(Editable editable) {
        listener.onTextChanged(callbackId, editable);
    }

    public interface TextChangeListener {
        void onTextChanged(int callbackId, Editable editable);
    }
    public AfterTextChanged(TextChangeListener listener, int callbackId) {
        this.listener = listener;
        this.callbackId = callbackId;
    }
}
