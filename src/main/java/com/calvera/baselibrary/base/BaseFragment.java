package com.calvera.baselibrary.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Fragment base: keeps the host context from attach on and shows short toasts.
 */
public class BaseFragment extends Fragment {

    public Context context;

    /**
     * The host activity, for subclasses that keep it.
     */
    public Activity activity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Does nothing once the fragment is detached, or for empty text.
     */
    public void showToast(CharSequence text) {
        if (context == null || text == null || text.length() == 0) {
            return;
        }
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
