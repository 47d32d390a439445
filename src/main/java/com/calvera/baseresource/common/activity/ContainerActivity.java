package com.calvera.baseresource.common.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.calvera.baseresource.R;
import com.calvera.baseresource.base.BaseLogicActivity;

/**
 * Hosts one fragment named by class in the "fragment" extra; the other extras become the
 * fragment's arguments. The router opens every route that is no activity here.
 */
public class ContainerActivity extends BaseLogicActivity {

    public static final String EXTRA_FRAGMENT = "fragment";

    public Fragment fragment;

    /**
     * A hosted fragment that can keep the back key, e.g. to clear its search first.
     */
    public interface BackPressInterceptor {
        /**
         * @return false to stay on the page
         */
        boolean allowBack();
    }

    /**
     * There is one container, so basic and normal navigation open the page the same way.
     */
    public static Intent createIntent(Context context, String fragmentName, Bundle bundle) {
        Intent intent = new Intent(context, ContainerActivity.class);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        intent.putExtra(EXTRA_FRAGMENT, fragmentName);
        return intent;
    }

    public static void startPage(Context context, String fragmentName, Bundle bundle, boolean basicNavigate) {
        Intent intent = createIntent(context, fragmentName, bundle);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void startPageForResult(Activity activity, String fragmentName, Bundle bundle, int requestCode, boolean basicNavigate) {
        activity.startActivityForResult(createIntent(activity, fragmentName, bundle), requestCode);
    }

    public static void startPageForResultFromFragment(Fragment fragment, String fragmentName, Bundle bundle, int requestCode, boolean basicNavigate) {
        fragment.startActivityForResult(createIntent(fragment.getContext(), fragmentName, bundle), requestCode);
    }

    public static void startPageForResultFromFragment(android.app.Fragment fragment, String fragmentName, Bundle bundle, int requestCode, boolean basicNavigate) {
        fragment.startActivityForResult(createIntent(fragment.getActivity(), fragmentName, bundle), requestCode);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_activity_container);
        if (savedInstanceState == null) {
            showFragment(getIntent());
        } else {
            fragment = getSupportFragmentManager().findFragmentById(R.id.base_container);
        }
    }

    /**
     * Shows the fragment that the intent's "fragment" extra names, with the intent's extras as
     * its arguments; an unknown name closes the screen.
     */
    public void showFragment(Intent intent) {
        String fragmentName = intent.getStringExtra(EXTRA_FRAGMENT);
        if (TextUtils.isEmpty(fragmentName)) {
            showToast(getString(R.string.base_page_not_found));
            finish();
            return;
        }
        try {
            fragment = getSupportFragmentManager().getFragmentFactory().instantiate(getClassLoader(), fragmentName);
        } catch (Fragment.InstantiationException e) {
            showToast(getString(R.string.base_page_not_found));
            finish();
            return;
        }
        fragment.setArguments(intent.getExtras());
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.base_container, fragment)
                .commitNow();
    }

    @Override
    public void onBackPressed() {
        if (fragment instanceof BackPressInterceptor && !((BackPressInterceptor) fragment).allowBack()) {
            return;
        }
        super.onBackPressed();
    }
}
