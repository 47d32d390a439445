/*
 * Exercises the registration form and its exam step in Robolectric against a server seeded with
 * u1's draft d1 and one examinationType row that names hainan_weisheng. The form loads the
 * signed-in user's draft and validates on actionText, answering with a toast. On success it saves
 * into that same draft and starts EvveVanCommandNextActivity. The exam step appends a second
 * record with status_wait and starts EvveVanCheckActivity, and the records page then lists both
 * rows. Asynchronous loads and saves are awaited with EvveVanTestSupport.waitFor before any
 * assertion, and tearDown stops the server through AppStart.stop.
 */
package com.calvera.evvevan.ui;

import com.calvera.AppStart;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Button;

import com.calvera.conference.ConferenceScreens;
import com.calvera.evvevan.R;
import com.calvera.evvevan.databinding.ActivityEvveVanCommandBindingImpl;
import com.calvera.evvevan.vm.ActivityEvveVanCommandNextVM;
import com.calvera.evvevan.vm.ActivityEvveVanCommandVM;
import com.calvera.evvevan.vm.ItemEvveVanCommandImgRowVM;
import com.calvera.evvevan.vm.ItemEvveVanCommandImgVM;

import org.json.JSONObject;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.BackendServer;
import router.RouteBuilder;
import router.Router2;

/**
 * The registration form: the saved draft is loaded, an incomplete form is refused with the form's
 * own message, a complete one is saved and leads to the exam step, which asks for the level before
 * the exams of a level and sends the exam choice for review.
 */
@RunWith(RobolectricTestRunner.class)
public class EvveVanCommandActivityTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        // Draft d1 holds a name, gender and mobile but no birthday, so the first save attempt
        // below is refused.
        server = EvveVanTestSupport.startServer(folder.getRoot(), "qualificationExamination",
                "[{\"id\":\"d1\",\"userId\":\"u1\",\"status\":\"status_temp\",\"name\":\"张三\",\"gender\":\"male\",\"mobile\":\"13800000000\"}]",
                "examinationType", "[{\"type\":\"hainan_weisheng\",\"name\":\"卫生专业技术资格考试\"}]");
        EvveVanTestSupport.signIn("u1");
    }

    @After
    public void tearDown() {
        AppStart.stop(server);
    }

    @Test
    public void commandRouteLoadsTheDraftRefusesAnIncompleteFormAndSavesACompleteOne() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Router2.build("calvera://biz/evveVan/command").navigate(app);
        Intent started = shadowOf(app).getNextStartedActivity();
        try (ActivityController<EvveVanCommandActivity> controller = Robolectric.buildActivity(EvveVanCommandActivity.class, started).setup()) {
            EvveVanCommandActivity activity = controller.get();
            ActivityEvveVanCommandVM vm = activity.viewModel;
            // The draft loads asynchronously; the test waits for its name before asserting the
            // mapped fields.
            EvveVanTestSupport.waitFor(() -> "张三".equals(vm.name.get()));
            // The stored gender code male is displayed through genderLabel as 男.
            assertEquals("男", vm.genderLabel.get());

            // Flushes bindings so actionText has its click handler before it is clicked.
            activity.binding.executePendingBindings();
            activity.binding.actionText.performClick();
            // The draft has no birthday, so the click is refused with the birthday toast and
            // nothing is started.
            assertEquals("请选择出生日期", ShadowToast.getTextOfLatestToast());

            // Fills the remaining fields so the second click passes validation.
            vm.birthday.set("1990-01-01");
            vm.cardType.set("居民身份证");
            vm.cardCoding.set("110101199001010011");
            vm.education.set("本科");
            vm.major.set("护理");
            vm.graduationDate.set("2012-07-01");
            vm.graduateSchool.set("医学院");
            vm.degree.set("学士学位");
            vm.schoolSystem.set("四年");
            vm.workUnit.set("人民医院");
            activity.binding.actionText.performClick();
            // The save completes asynchronously; peek waits without consuming the intent, which
            // the next line then takes.
            EvveVanTestSupport.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(EvveVanCommandNextActivity.class.getName(), next.getComponent().getClassName());
            // kept in the user's draft
            List<JSONObject> saved = server.store.families.get("qualificationExamination");
            // Still one record: the save updates draft d1 in place rather than adding a row, and
            // the status stays status_temp.
            assertEquals(1, saved.size());
            assertEquals("110101199001010011", saved.get(0).getString("cardCoding"));
            assertEquals("status_temp", saved.get(0).getString("status"));
        }
    }

    @Test
    public void aDraftWithoutGenderFillsTheFormWithAnEmptyGender() throws Exception {
        // A draft for another user, u9, with no gender; once signed in as u9, the form loads this
        // draft instead of d1.
        server.store.families.get("qualificationExamination").add(
                new JSONObject("{\"id\":\"d9\",\"userId\":\"u9\",\"status\":\"status_temp\",\"name\":\"李四\"}"));
        EvveVanTestSupport.signIn("u9");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EvveVanCommandActivity.class);
        try (ActivityController<EvveVanCommandActivity> controller = Robolectric.buildActivity(EvveVanCommandActivity.class, intent).setup()) {
            ActivityEvveVanCommandVM vm = controller.get().viewModel;
            EvveVanTestSupport.waitFor(() -> "李四".equals(vm.name.get()));
            // A missing gender becomes an empty label rather than null.
            assertEquals("", vm.genderLabel.get());
        }
    }

    @Test
    public void aDoubleTapOnTheBirthdayPickersOkShowsTheDateOnce() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EvveVanCommandActivity.class);
        try (ActivityController<EvveVanCommandActivity> controller = Robolectric.buildActivity(EvveVanCommandActivity.class, intent).setup()) {
            EvveVanCommandActivity activity = controller.get();
            activity.binding.executePendingBindings();
            ((ActivityEvveVanCommandBindingImpl) activity.binding).rowBirthday.performClick();
            DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
            // DatePicker months are zero-based, so month 0 is January.
            picker.updateDate(1990, 0, 1);
            Button ok = picker.getButton(DialogInterface.BUTTON_POSITIVE);
            ok.performClick();
            // A second tap on OK stands for a double tap; birthday must still hold just the one
            // picked date.
            ok.performClick();
            // Dismissal can finish on a later loop pass, so the test waits for it before reading
            // birthday.
            EvveVanTestSupport.waitFor(() -> !picker.isShowing());
            assertEquals("1990-01-01", activity.viewModel.birthday.get());
        }
    }

    @Test
    public void nextStepAsksForTheLevelFirstThenSendsTheExamChoiceForReview() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        RouteBuilder route = Router2.build("calvera://biz/evveVan/command/next");
        route.bundle.putInt("EXAM_TYPE", 1);
        // EXAM_TYPE 1 selects the health advice text, and EXAM_TYPE_STRING becomes the type saved
        // in the record.
        route.bundle.putString("EXAM_TYPE_STRING", "hainan_weisheng");
        route.navigate(app);
        Intent started = shadowOf(app).getNextStartedActivity();
        try (ActivityController<EvveVanCommandNextActivity> controller = Robolectric.buildActivity(EvveVanCommandNextActivity.class, started).setup()) {
            EvveVanCommandNextActivity activity = controller.get();
            ActivityEvveVanCommandNextVM vm = activity.viewModel;
            assertEquals(app.getString(R.string.exam_apply_command_next_advice_health), vm.signature.get());

            // Loading the exams needs a level first; without one the call only shows a toast.
            activity.clickHandler.loadExaminations(vm);
            assertEquals("请先选择报考级别", ShadowToast.getTextOfLatestToast());

            vm.examinationLevel.set("中级");
            vm.examinationMajor.set("内科护理");
            // Flushes the new level and major into the views before the submit click.
            activity.binding.executePendingBindings();
            activity.binding.actionText.performClick();
            EvveVanTestSupport.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
            Intent check = shadowOf(activity).getNextStartedActivity();
            assertEquals(EvveVanCheckActivity.class.getName(), check.getComponent().getClassName());
            // Index 1 is the new record, appended after d1 at index 0; it holds status_wait, the
            // chosen level as examinationLevelOne and the type taken from EXAM_TYPE_STRING.
            JSONObject saved = server.store.families.get("qualificationExamination").get(1);
            assertEquals("status_wait", saved.getString("status"));
            assertEquals("中级", saved.getString("examinationLevelOne"));
            assertEquals("hainan_weisheng", saved.getString("type"));

            // its review page shows the steps, and no refusal message while none was given
            try (ActivityController<EvveVanCheckActivity> review = Robolectric.buildActivity(EvveVanCheckActivity.class, check).setup()) {
                // The review page loads its steps asynchronously, so the test waits for at least
                // one row.
                EvveVanTestSupport.waitFor(() -> review.get().adapter.getItemCount() > 0);
                review.get().binding.executePendingBindings();
                // Java string concatenation of two null values yields nullnull, so its absence
                // shows that no displayed text was built from unset fields.
                assertFalse(ConferenceScreens.shownTexts(review.get()).contains("nullnull"));
            }
        }

        // the user's records list it under the exam's name, waiting for review
        Router2.build("calvera://biz/evveVan/record").navigate(app);
        try (ActivityController<EvveVanRecordActivity> list = Robolectric.buildActivity(EvveVanRecordActivity.class,
                shadowOf(app).getNextStartedActivity()).setup()) {
            // Two records belong to u1: draft d1 and the one just submitted.
            EvveVanTestSupport.waitFor(() -> list.get().adapter.getItemCount() == 2);
            // The exam name is looked up from the record's type, hainan_weisheng, in the seeded
            // examinationType row.
            assertEquals("卫生专业技术资格考试", list.get().adapter.getItem(1).examName.get());
            // status_wait is displayed as 等待审核.
            assertEquals("等待审核", list.get().adapter.getItem(1).status.get());
        }
    }

    @Test
    public void tappingAnImageSlotKeepsItsPhotoAndClearingItRemovesIt() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EvveVanCommandNextActivity.class);
        // A plain intent carrying only EXAM_TYPE is enough; no route and no type string are
        // needed.
        intent.putExtra("EXAM_TYPE", 1);
        try (ActivityController<EvveVanCommandNextActivity> controller = Robolectric.buildActivity(EvveVanCommandNextActivity.class, intent).setup()) {
            EvveVanCommandNextActivity activity = controller.get();
            ItemEvveVanCommandImgRowVM row = activity.viewModel.photoRow2.get();
            ItemEvveVanCommandImgVM slot = row.imgSlot1.get();
            // a photo uploaded into the row's first slot
            slot.imagePath.set("/upload/diploma.jpg");
            // The path is set as an upload would set it, and the row's step is advanced before the
            // slot is bound.
            row.advanceStep();

            // Binding a slot that already holds a photo keeps its path rather than replacing it.
            activity.clickHandler.bindImage(slot, row);
            assertEquals("/upload/diploma.jpg", slot.imagePath.get());

            // Clearing sets imagePath to null, not to an empty string.
            activity.clickHandler.onImageCleared(slot, row);
            assertNull(slot.imagePath.get());
        }
    }
}
