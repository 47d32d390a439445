/*
 * Adapts the data binding after-text-changed callback to a listener that also receives the
 * position fixed at construction, so one listener can serve several text fields and tell them
 * apart by index.
 */
package com.calvera.oa.hainan.generated.callback;

import android.text.Editable;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class AfterTextChanged implements TextViewBindingAdapter.AfterTextChanged {

    public interface IndexedTextListener {
        void onTextChanged(int position, Editable s);
    }

    public final int position;
    public final IndexedTextListener listener;

    public AfterTextChanged(IndexedTextListener listener, int position) {
        this.listener = listener;
        this.position = position;
    }


    @Override
    public void afterTextChanged(Editable s) {
        listener.onTextChanged(position, s);
    }
}
