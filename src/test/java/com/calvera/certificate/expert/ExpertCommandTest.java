/*
 * Each test runs signed in as doctor-1 against a fresh backend with the image loader. openForm
 * goes from the hint page to the form and waits until the form is filled from the last
 * application. The first test walks the form, the middle step and the final step, then reads the
 * last medical_expert record the backend stored. The second test leaves the form's tip dialog by
 * its yes button and follows the records list into a record's detail.
 */
package com.calvera.certificate.expert;

import static backend.TestBackend.loopUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.calvera.baselibrary.model.user.entity.User;
import com.calvera.certificate.databinding.ActivityExpertCommandFinalBindingImpl;
import com.calvera.certificate.databinding.ActivityExpertCommandNextBindingImpl;
import com.calvera.certificate.expert.ui.ExpertCommandActivity;
import com.calvera.certificate.expert.ui.ExpertCommandFinalActivity;
import com.calvera.certificate.expert.ui.ExpertCommandHintActivity;
import com.calvera.certificate.expert.ui.ExpertCommandNextActivity;
import com.calvera.certificate.expert.ui.ExpertRecordActivity;
import com.calvera.certificate.expert.ui.ExpertRecordDetailActivity;

import org.json.JSONObject;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.expert.listeners.ExpertCommandProfessionSelectListener;
import app.expert.listeners.ExpertCommandTitleSelectListener;
import app.user.AppUtils;
import backend.TestBackend;

/**
 * The expert application: the hint page opens the form, filled from the user's last application;
 * the three steps post the application; the review records list it and open its detail.
 */
@RunWith(RobolectricTestRunner.class)
public class ExpertCommandTest {

    private TestBackend server;

    @Before
    public void startServer() throws Exception {
        server = TestBackend.withImageLoader();
        // The static prefs field is set to null before signIn, so it is not left over from an
        // earlier test.
        AppUtils.prefs = null;
        server.signIn("doctor-1", User.class);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private ExpertCommandActivity openForm() {
        // Signed in, the hint's next button starts the form; a guest is sent to login instead.
        ExpertCommandHintActivity hint = Robolectric.buildActivity(ExpertCommandHintActivity.class,
                TestBackend.route("calvera://biz/certificate/expert/apply/main")).setup().get();
        hint.findViewById(com.calvera.certificate.R.id.expert_command_hint_next).performClick();
        ExpertCommandActivity form = Robolectric.buildActivity(ExpertCommandActivity.class,
                shadowOf(hint).getNextStartedActivity()).setup().get();
        // The name is filled from the last application, so a non-null name means the prefill has
        // landed.
        loopUntil(() -> form.viewModel.name.get() != null);
        return form;
    }

    /**
     * Sets the text, then passes the view to refreshField, so the activity reads the typed value.
     */
    private static void type(ExpertCommandNextActivity next, TextView view, String text) {
        view.setText(text);
        next.refreshField(view);
    }

    @Test
    public void applicationGoesThroughTheThreeSteps() {
        ExpertCommandActivity form = openForm();
        // The prefilled gender shows as 男 and is posted as "male".
        assertEquals("男", form.binding.genderText.getText().toString());
        // The tip dialog is showing when the form opens; its no button closes it and keeps the
        // form, while yes opens the records.
        form.tipDialog.noButton.performClick();
        assertFalse(form.tipDialog.isShowing());
        form.binding.submitButton.performClick();

        ExpertCommandNextActivity next = Robolectric.buildActivity(ExpertCommandNextActivity.class,
                shadowOf(form).getNextStartedActivity()).setup().get();
        // The generated binding class is needed to reach the step views text7, closeItem and
        // nextStepItem.
        ActivityExpertCommandNextBindingImpl steps = (ActivityExpertCommandNextBindingImpl) next.binding;
        // text7 pressed before a unit is typed is refused with a toast; the same press at the end,
        // once every field is filled, moves to the final step.
        steps.text7.performClick();
        assertEquals("请填写所在单位", ShadowToast.getTextOfLatestToast());
        type(next, next.binding.text3, "新乡市第一人民医院");
        type(next, next.binding.text8, "主任");
        type(next, next.binding.text10, "心血管内科");
        steps.closeItem.performClick();
        // closeItem loads the professions; the first one is chosen through a listener built on the
        // activity.
        loopUntil(() -> next.professions != null);
        new ExpertCommandProfessionSelectListener(next).onSelect(next.professions.get(0));
        steps.nextStepItem.performClick();
        // nextStepItem loads titles keyed by profession id; the first "doctor" title is posted as
        // titleId title-1.
        loopUntil(() -> !next.titlesByProfession.isEmpty());
        new ExpertCommandTitleSelectListener(next).onSelect(next.titlesByProfession.get("doctor").get(0));
        steps.text7.performClick();

        ExpertCommandFinalActivity last = Robolectric.buildActivity(ExpertCommandFinalActivity.class,
                shadowOf(next).getNextStartedActivity()).setup().get();
        ActivityExpertCommandFinalBindingImpl intro = (ActivityExpertCommandFinalBindingImpl) last.binding;
        intro.personIntroEdit.setText("从事心内科临床工作二十年");
        intro.scholarshipEdit.setText("省级课题两项");
        intro.skillIntroEdit.setText("冠心病介入治疗");
        last.binding.messageText.performClick();
        // The post is asynchronous, so the test waits until a screen is started, then checks that
        // it is the records list.
        loopUntil(() -> shadowOf(last).peekNextStartedActivity() != null);
        assertEquals(ExpertRecordActivity.class.getName(),
                shadowOf(last).getNextStartedActivity().getComponent().getClassName());

        List<JSONObject> experts = server.records("medical_expert");
        // The newest record is the one just posted; it holds the prefilled name and gender along
        // with the typed fields.
        JSONObject posted = experts.get(experts.size() - 1);
        assertEquals("王医生", posted.optString("name"));
        assertEquals("male", posted.optString("gender"));
        assertEquals("新乡市第一人民医院", posted.optString("newHospitalName"));
        assertEquals("心血管内科", posted.optString("officeName"));
        assertEquals("doctor", posted.optString("professionId"));
        assertEquals("title-1", posted.optString("titleId"));
        assertEquals("冠心病介入治疗", posted.optString("skillIntro"));
    }

    @Test
    public void recordsListTheApplicationAndOpenItsDetail() {
        ExpertCommandActivity form = openForm();
        form.tipDialog.yesButton.performClick();
        Intent recordsIntent = shadowOf(form).getNextStartedActivity();
        ExpertRecordActivity records = Robolectric.buildActivity(ExpertRecordActivity.class, recordsIntent).setup().get();
        loopUntil(() -> records.adapter.getItemCount() == 1);
        // The one stored application lists as 待审核.
        assertEquals("待审核", records.adapter.getItem(0).statusText.get());

        records.itemListener.onRecordClick(records.adapter.getItem(0));
        ExpertRecordDetailActivity detail = Robolectric.buildActivity(ExpertRecordDetailActivity.class,
                shadowOf(records).getNextStartedActivity()).setup().get();
        loopUntil(() -> detail.viewModel.name.get() != null);
        // The detail's texts array is read by index: 0 holds the name and 13 the title 主治医师.
        assertEquals("王医生", detail.binding.texts[0].getText().toString());
        assertEquals("主治医师", detail.binding.texts[13].getText().toString());
    }
}
