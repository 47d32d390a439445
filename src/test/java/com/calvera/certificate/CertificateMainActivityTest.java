/*
 * Runs against a TestBackend created before each test and stopped after it. The main screen's
 * search input and search button fill the enterprise fragment, or the person fragment once its tab
 * is chosen. The tests poll adapter counts with loopUntil and build detail screens from the
 * intents the main screen started.
 */
package com.calvera.certificate;

import static backend.TestBackend.loopUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.calvera.certificate.ui.CertificateMainActivity;
import com.calvera.certificate.ui.EnterpriseDetailActivity;
import com.calvera.certificate.ui.PersonalDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.TestBackend;

/**
 * Certificates: a search lists the enterprise certificates holding its word, a row opens its detail;
 * the personal tab lists the personal ones holding a part of their code, none for an unknown word; a
 * certificate the server no longer has closes its detail with a message.
 */
@RunWith(RobolectricTestRunner.class)
public class CertificateMainActivityTest {

    private TestBackend server;

    @Before
    public void startServer() throws Exception {
        // A plain backend, without the image loader.
        server = new TestBackend();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void searchListsCertificatesAndOpensTheirDetail() {
        CertificateMainActivity main = Robolectric.buildActivity(CertificateMainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CertificateMainActivity.class)).setup().get();
        main.searchInput.setText("医院");
        main.findViewById(R.id.cert_main_search).performClick();
        // Waits for the exact count, because results arrive asynchronously after the click.
        loopUntil(() -> main.enterpriseFragment.adapter.getItemCount() == 1);
        assertEquals("市第一人民医院", main.enterpriseFragment.adapter.getItem(0).getUnitName());

        main.enterpriseFragment.onItemClick(main.enterpriseFragment.adapter.getItem(0));
        Intent detailIntent = shadowOf(main).getNextStartedActivity();
        // The detail is built from the captured intent; enterprise is set once loaded, and the
        // date shows as a start-end range.
        EnterpriseDetailActivity detail = Robolectric.buildActivity(EnterpriseDetailActivity.class, detailIntent).setup().get();
        loopUntil(() -> detail.enterprise != null);
        assertEquals("2024.01.05-2027.01.04", ((TextView) detail.findViewById(R.id.cert_detail_date)).getText().toString());

        // The person tab is chosen before searching, so the following searches fill
        // personFragment; "RY-2026" is part of one certificate's code.
        main.findViewById(R.id.cert_main_tab_person).performClick();
        main.searchInput.setText("RY-2026");
        main.findViewById(R.id.cert_main_search).performClick();
        loopUntil(() -> main.personFragment.adapter.getItemCount() == 1);
        assertEquals("赵敏", main.personFragment.adapter.getItem(0).getUserName());

        main.searchInput.setText("钱");
        main.findViewById(R.id.cert_main_search).performClick();
        // The previous search left one row, so this waits for the list to be emptied by the search
        // for 钱.
        loopUntil(() -> main.personFragment.adapter.getItemCount() == 0);
        assertEquals(0, main.personFragment.adapter.getItemCount());
    }

    @Test
    public void missingCertificateClosesItsDetail() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PersonalDetailActivity.class)
                .putExtra("personal_id", "cert-gone");
        PersonalDetailActivity detail = Robolectric.buildActivity(PersonalDetailActivity.class, intent).setup().get();
        loopUntil(detail::isFinishing);
        assertEquals("该证书不存在", ShadowToast.getTextOfLatestToast());
    }
}
