/*
 * Hands ContainerActivity a fresh intent whose "fragment" extra is QualaTroMainFragment's
 * canonical class name, so renaming or moving that class updates the value automatically.
 */
package com.calvera.qualatro;

import android.content.Intent;

import com.calvera.baseresource.common.activity.ContainerActivity;
import com.calvera.qualatro.ui.QualaTroMainFragment;

/**
 * Always shows QualaTroMainFragment; the incoming intent and its extras are ignored.
 */
public class QualaTroMainActivity extends ContainerActivity {
    @Override
    public void showFragment(Intent intent) {
        Intent fragmentIntent = new Intent();
        String fragmentName = QualaTroMainFragment.class.getCanonicalName();
        fragmentIntent.putExtra("fragment", fragmentName);

        super.showFragment(fragmentIntent);
    }
}
