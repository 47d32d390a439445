package com.calvera.baseresource.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.calvera.baseresource.R;

/**
 * A screen that shows one fragment, the one createFragment gives, in base_fragment_container.
 */
public abstract class BaseFragmentActivity extends BaseActivity {

    public abstract Fragment createFragment();

    /**
     * The fragment is added when the screen is first made; after a restore the fragment manager
     * brings it back itself.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_activity_fragment);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.base_fragment_container, createFragment())
                    .commit();
        }
    }
}
