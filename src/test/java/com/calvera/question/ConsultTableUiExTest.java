/*
 * Robolectric tests that build a questionnaire in memory, load it into a ConsultTableUiEx on the
 * test application, and check how the table reacts without any backend. An unanswered text
 * question is reported to the response listener as a failure that names the question. A
 * single-choice option with no content is drawn as a radio button labelled "其他" that the user can
 * tick.
 */
package com.calvera.question;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.RadioButton;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.conference.ConferenceScreens;
import com.calvera.question.model.entity.diagnose.DiagnoseAnswerOption;
import com.calvera.question.model.entity.diagnose.DiagnoseQuestion;
import com.calvera.question.model.entity.diagnose.DiagnoseQuestionnaire;
import com.calvera.question.view.ConsultTableUiEx;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;

/**
 * The consult table: each question's answer type, stored with its draft, picks how the answer is
 * read back; an empty text answer is refused with the question's own message.
 */
@RunWith(RobolectricTestRunner.class)
public class ConsultTableUiExTest {

    @Test
    public void emptyContentAnswerIsRefusedWithTheQuestionsName() {
        DiagnoseQuestion question = new DiagnoseQuestion();
        question.setId("q1");
        question.setContent("病史");
        // The answer type "content" makes this a free-text question, and no answer is ever typed
        // into it.
        question.setAnswerType("content");
        DiagnoseQuestionnaire questionnaire = new DiagnoseQuestionnaire();
        questionnaire.setId("n1");
        questionnaire.setDoctorRead(false);
        questionnaire.setQuestions(Collections.singletonList(question));
        ConsultTableUiEx table = new ConsultTableUiEx(RuntimeEnvironment.getApplication());
        // The questionnaire is loaded before the listener is set, so the table already holds the
        // question whose empty answer is checked.
        table.loadQuestionnaire(questionnaire, null, "h1");

        // A one-slot array lets the anonymous listener hand a value back, since a captured local
        // must be effectively final; it stays null if neither callback runs.
        final String[] failure = new String[1];
        // Nothing else is called after this, so the test expects the table to run its check and
        // report through the listener while the listener is being set.
        table.setResponseListener(new NetResponseListener() {
            @Override
            public void onSuccess(JSONResultO resultO) {
                // A fixed marker rather than null, so an empty answer that was wrongly accepted
                // fails the assertion with a readable value.
                failure[0] = "success";
            }

            @Override
            public void onFailed(JSONResultO resultO) {
                failure[0] = resultO.getMessage();
            }
        });
        // The expected text is the question's content from the setup, "病史", followed by "未填写!".
        assertEquals("病史未填写!", failure[0]);
    }

    /** A single-choice question whose option with no content is shown as "其他": the user ticks it. */
    @Test
    public void theOtherOptionOfASingleChoiceIsTicked() {
        DiagnoseAnswerOption yes = new DiagnoseAnswerOption();
        yes.setKey("A");
        yes.setContent("有");
        // This option gets a key but no content, and that is what makes it the one shown as "其他".
        DiagnoseAnswerOption other = new DiagnoseAnswerOption();
        other.setKey("B");
        DiagnoseQuestion question = new DiagnoseQuestion();
        question.setId("q2");
        question.setContent("过敏史");
        question.setAnswerType("single_select");
        question.setAnswerOptions(Arrays.asList(yes, other));
        DiagnoseQuestionnaire questionnaire = new DiagnoseQuestionnaire();
        questionnaire.setId("n2");
        questionnaire.setDoctorRead(false);
        questionnaire.setQuestions(Collections.singletonList(question));
        ConsultTableUiEx table = new ConsultTableUiEx(RuntimeEnvironment.getApplication());
        table.loadQuestionnaire(questionnaire, null, "h1");

        // The button is found by its shown label; the cast expects the view that carries "其他" to
        // be the option's RadioButton.
        RadioButton button = (RadioButton) ConferenceScreens.find(table, "其他");
        // performClick goes through the button's click handling, which is the path a user's tap
        // takes, unlike setChecked.
        button.performClick();
        assertTrue(button.isChecked());
    }
}
