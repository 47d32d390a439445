/*
 * Drives the country picker in Robolectric against a local BackendServer seeded with three
 * nationalities, with user u1 signed in. One test reaches the picker the way the medical form
 * does: through its nationality row, as an intent started for a result. It then hands the picker
 * to AppStart.searchToolbarLeaves together with the expected box hint. The other test opens the
 * picker by route, waits for the asynchronous load, searches by initials and checks the result
 * that comes back. setUp starts the server and then signs in, and tearDown stops the server, so
 * each test gets a fresh store under the rule's temporary folder.
 */
package com.calvera.evvevan.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.calvera.AppStart;
import com.calvera.bind.view.toolbar.vm.BaseBindToolbarSearchVM;
import com.calvera.evvevan.base.BaseBindToolbarSearchActivity;
import com.calvera.evvevan.databinding.ActivityEvveVanCommandBindingImpl;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import backend.BackendServer;
import router.Router2;

/**
 * Country pick, opened from the medical form's nationality row (its toolbar's box shows 搜索国家, its
 * 返回 leaves): the nationalities are fetched once into the local table, listed by their index
 * letter, found by their pinyin initials, and the picked one is handed back.
 */
@RunWith(RobolectricTestRunner.class)
public class CountrySelectActivityTest {

    /**
     * JUnit creates this folder before each test and deletes it afterwards; its root is handed to
     * startServer as the server's storage.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        // The seed lists the countries in neither sort nor letter order, so the assertions below
        // show which of the two the picker follows.
        server = EvveVanTestSupport.startServer(folder.getRoot(), "qualificationExamination",
                "[{\"name\":\"美国\",\"sort\":\"2\"},{\"name\":\"中国\",\"sort\":\"1\"},{\"name\":\"澳大利亚\",\"sort\":\"3\"}]");
        EvveVanTestSupport.signIn("u1");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void theMedicalFormsNationalityRowOpensThePicker() throws Exception {
        // as the registration main page opens the form of the physician exam
        Activity main = Robolectric.buildActivity(Activity.class).setup().get();
        // start only issues an intent, which the shadow records instead of launching; the next
        // line fetches it so the form can be built from it.
        EvveVanCommandActivity.start(main, 2, "hainan_yishi");
        Intent started = shadowOf(main).getNextStartedActivity();
        try (ActivityController<EvveVanCommandActivity> controller = Robolectric.buildActivity(EvveVanCommandActivity.class, started).setup()) {
            EvveVanCommandActivity form = controller.get();
            // Flushes pending data binding so the row's click listener is attached before the
            // click below.
            form.binding.executePendingBindings();
            ((ActivityEvveVanCommandBindingImpl) form.binding).rowCountry.performClick();
            // The row starts the picker for a result, so its intent is taken from the for-result
            // queue rather than from getNextStartedActivity.
            Intent picker = shadowOf(form).getNextStartedActivityForResult().intent;
            assertEquals(CountrySelectActivity.class.getName(), picker.getComponent().getClassName());
            CountrySelectActivity countries = Robolectric.buildActivity(CountrySelectActivity.class, picker).setup().get();
            AppStart.searchToolbarLeaves(countries, ((BaseBindToolbarSearchActivity) countries).binding.searchBinding, "搜索国家");
        }
    }

    @Test
    public void countriesAreListedByLetterFoundByInitialsAndReturned() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Router2.build("calvera://biz/evveVan/country/select").navigate(app);
        Intent started = shadowOf(app).getNextStartedActivity();
        try (ActivityController<CountrySelectActivity> controller = Robolectric.buildActivity(CountrySelectActivity.class, started).setup()) {
            CountrySelectActivity activity = controller.get();
            // Loading runs asynchronously, so the test polls until all three seeded countries have
            // reached the adapter.
            EvveVanTestSupport.waitFor(() -> activity.countryAdapter.getItemCount() == 3);
            // Rows follow their index letter, not the seeded sort: 澳大利亚 (A) is first and 中国 (Z) is
            // third, although 中国 has sort 1.
            assertEquals("澳大利亚", activity.countryAdapter.getItem(0).getTarget());
            assertEquals("A", activity.countryAdapter.getItem(0).getTag());
            assertEquals("中国", activity.countryAdapter.getItem(2).getTarget());

            BaseBindToolbarSearchVM search = activity.getViewModel();
            // mg are the pinyin initials of 美国; 中国 and 澳大利亚 have other initials, so exactly one
            // row is left.
            search.keyword.set("mg");
            // onSearch reads the keyword from the view model it is given and fills searchAdapter,
            // which is a list separate from countryAdapter.
            activity.onSearch(search);
            assertEquals(1, activity.searchAdapter.getItemCount());
            assertEquals("美国", activity.searchAdapter.getItem(0).target.get());

            // Returning a search row ends the picker with RESULT_OK and puts the country's name
            // under the name extra.
            activity.clickHandler.returnCountry(activity.searchAdapter.getItem(0));
            assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
            assertEquals("美国", shadowOf(activity).getResultIntent().getStringExtra("name"));
        }
    }
}
