/*
 * Hosts the two certificate list fragments in one container and switches between them with the
 * tabs. onCreate attaches both fragments once, then showTab hides one, shows the other and copies
 * its stored keywords into the shared input. The search button trims the input, sets the current
 * fragment's prompt and passes the keywords to its search; onKeywordsChanged copies the current
 * fragment's keywords back into the input.
 */
package com.calvera.certificate.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.calvera.baseresource.base.BaseActivity;
import com.calvera.certificate.R;
import com.calvera.certificate.ui.fragment.CertificateEnterpriseListFragment;
import com.calvera.certificate.ui.fragment.CertificateListFragment;
import com.calvera.certificate.ui.fragment.CertificatePersonListFragment;

/**
 * 人事证书管理: enterprise and personal certificates, one tab each, searched by the keywords typed
 * above them.
 */
public class CertificateMainActivity extends BaseActivity implements CertificateListFragment.KeywordsListener {

    public CertificateEnterpriseListFragment enterpriseFragment;
    public CertificatePersonListFragment personFragment;
    /**
     * The fragment that the search button and onKeywordsChanged act on; set only by showTab.
     */
    public CertificateListFragment<?> currentFragment;

    public TextView enterpriseTab;
    public TextView personTab;
    public EditText searchInput;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_certificate_main);
        setTitle(R.string.cert_main_title);
        enterpriseTab = findViewById(R.id.cert_main_tab_enterprise);
        personTab = findViewById(R.id.cert_main_tab_person);
        searchInput = findViewById(R.id.cert_main_search_input);
        // The activity itself handles all three clicks in onClick.
        enterpriseTab.setOnClickListener(this);
        personTab.setOnClickListener(this);
        findViewById(R.id.cert_main_search).setOnClickListener(this);

        // After recreation the fragment manager already holds both fragments under these tags;
        // reusing them keeps a second copy from being added to the container.
        enterpriseFragment = (CertificateEnterpriseListFragment) getSupportFragmentManager().findFragmentByTag("cert_enterprise");
        personFragment = (CertificatePersonListFragment) getSupportFragmentManager().findFragmentByTag("cert_person");
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (enterpriseFragment == null) {
            enterpriseFragment = new CertificateEnterpriseListFragment();
            transaction.add(R.id.cert_main_container, enterpriseFragment, "cert_enterprise");
        }
        if (personFragment == null) {
            personFragment = new CertificatePersonListFragment();
            transaction.add(R.id.cert_main_container, personFragment, "cert_person");
        }
        // commitNow attaches the fragments before showTab runs its own hide and show transaction
        // on them.
        transaction.commitNow();
        showTab(enterpriseFragment);
    }

    public void showTab(CertificateListFragment<?> fragment) {
        currentFragment = fragment;
        enterpriseTab.setSelected(fragment == enterpriseFragment);
        personTab.setSelected(fragment == personFragment);
        // With two fragments, the other one is whichever is not being shown.
        Fragment other = fragment == enterpriseFragment ? personFragment : enterpriseFragment;
        getSupportFragmentManager().beginTransaction().hide(other).show(fragment).commitNow();
        searchInput.setText(fragment.keywords);
        // promptView is still null until the fragment's view is built, so the prompt is only
        // updated once it exists.
        if (fragment.promptView != null) {
            fragment.showPrompt(TextUtils.isEmpty(fragment.keywords));
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.cert_main_tab_enterprise) {
            showTab(enterpriseFragment);
        } else if (v.getId() == R.id.cert_main_tab_person) {
            showTab(personFragment);
        } else if (v.getId() == R.id.cert_main_search) {
            String keywords = searchInput.getText().toString().trim();
            hideSoftInput();
            // Input that is empty after trim, such as three spaces, shows the prompt before the
            // search runs.
            currentFragment.showPrompt(TextUtils.isEmpty(keywords));
            currentFragment.search(keywords);
        }
    }

    @Override
    public void onKeywordsChanged(String keywords) {
        // Guards calls that arrive before onCreate has set the current fragment and the input.
        if (currentFragment != null && searchInput != null) {
            searchInput.setText(currentFragment.keywords);
        }
    }
}
