/*
 * Builds a vertical, white-backed form for a diagnosis questionnaire and leaves answer submission
 * to a DiagnoseFormBuilder. loadQuestionnaire creates the builder. For each non-null question it
 * then adds a numbered title row, followed by an input chosen by the answer type. It also stores
 * that input and a prefilled answer request in the builder's maps, keyed by the question's index.
 * setResponseListener then asks the builder to submit and relays its callbacks, so it must run
 * after loadQuestionnaire has created the builder.
 */
package com.calvera.question.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import app.question.diagnose2.DiagnoseFormBuilder;
import app.diagnose.request.DiagnoseAnswerRequest;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.model.user.entity.User;
import com.calvera.question.R;
import com.calvera.question.model.command.user.diagnose.CreateDiagnoseAnswerCommand;
import com.calvera.question.model.entity.diagnose.DiagnoseAnswerOption;
import com.calvera.question.model.entity.diagnose.DiagnoseQuestion;
import com.calvera.question.model.entity.diagnose.DiagnoseQuestionnaire;

import java.util.List;

/**
 * 在线填写会诊
 */
public class ConsultTableUiEx extends LinearLayout {
    /**
     * Null until loadQuestionnaire receives a non-null questionnaire; a null questionnaire leaves
     * any earlier builder in place.
     */
    public DiagnoseFormBuilder answerManager;

    /**
     * Kept for building child views and reading resources in loadQuestionnaire.
     */
    public Context context;

    public ConsultTableUiEx(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public ConsultTableUiEx(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        init();
    }

    public ConsultTableUiEx(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;

        init();
    }

    /**
     * Final because every constructor calls it; the vertical orientation stacks each title row
     * above its input.
     */
    public final void init() {
        setOrientation(VERTICAL);
        setBackgroundResource(android.R.color.white);
    }

    public void loadQuestionnaire(DiagnoseQuestionnaire diagnoseQuestionnaire,
                                  User answerUser,
                                  String hosId) {
        if (diagnoseQuestionnaire == null) {
            return;
        }
        // The builder is created before the empty-questions check, so even a questionnaire without
        // questions replaces answerManager.
        answerManager = new DiagnoseFormBuilder(diagnoseQuestionnaire, answerUser, hosId);
        List<DiagnoseQuestion> questions = diagnoseQuestionnaire.getQuestions();
        if (questions == null || questions.size() <= 0) {
            return;
        }
        for (int i = 0; i < questions.size(); i++) {
            DiagnoseQuestion question = questions.get(i);
            // A null entry gets no row, view or draft, which leaves a gap at index i in the
            // builder's maps.
            if (question == null) {
                continue;
            }
            StringBuilder builder = new StringBuilder();
            builder.append(i)
                    .append("")
                    .append(question.getContent())
                    .append("   ")
                    .append(question.getAnswerType());

            // Row labels are one-based while map keys stay zero-based: the first question is shown
            // as 1 and stored under 0.
            this.addView(answerManager.buildTableRow(context, i + 1, question.getContent()));
            // The answer type is read from the builder's own question list at the same index, not
            // from the question read above.
            DiagnoseQuestion formQuestion = answerManager.questions.get(i);
            // A null answer type would make the string switch below throw a NullPointerException.
            String answerType = formQuestion.getAnswerType();
            View questionView;
            // build the answer input matching the question's answer type
            switch (answerType) {
                // Both select kinds share buildQuestionView; the flag is true only for
                // select_with_other.
                case "single_select":
                    questionView = answerManager.buildQuestionView(context, i, false);
                    break;
                case "select_with_other":
                    questionView = answerManager.buildQuestionView(context, i, true);
                    break;
                case "content": {
                    DiagnoseQuestion contentQuestion = answerManager.questions.get(i);
                    EditText editText = new EditText(context);
                    questionView = editText;
                    // Every content question gets this same view id.
                    editText.setId(R.id.etContent);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                            LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                    params.setMargins(DiagnoseFormBuilder.dp2px(context, 5.0F),
                            DiagnoseFormBuilder.dp2px(context, 5.0F),
                            DiagnoseFormBuilder.dp2px(context, 5.0F),
                            DiagnoseFormBuilder.dp2px(context, 5.0F));
                    editText.setGravity(Gravity.TOP);
                    editText.setLayoutParams(params);
                    // Setting both setLines and setMaxLines to 4 fixes the box at four lines tall,
                    // with text starting at the top.
                    editText.setLines(4);
                    editText.setMaxLines(4);
                    editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13.0F);
                    editText.setTextColor(Color.parseColor("#666666"));
                    editText.setBackgroundResource(R.drawable.selector_btn_gray);
                    // Prefills the box with any saved answer text.
                    if (contentQuestion.getAnswer() != null) {
                        editText.setText(contentQuestion.getAnswer().getContent());
                    }
                    // When the form is not editable the box is disabled, so its text is shown but
                    // cannot be changed.
                    if (!answerManager.isEditable()) {
                        editText.setEnabled(false);
                    }
                    break;
                }
                case "multi_select": {
                    DiagnoseQuestion multiQuestion = answerManager.questions.get(i);
                    LinearLayout wrapperLayout = new LinearLayout(context);
                    wrapperLayout.setOrientation(VERTICAL);
                    wrapperLayout.setLayoutParams(new LinearLayout.LayoutParams(
                            LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                    LinearLayout optionLayout = new LinearLayout(context);
                    optionLayout.setShowDividers(SHOW_DIVIDER_MIDDLE);
                    optionLayout.setDividerDrawable(context.getResources().getDrawable(R.drawable.shape_line));
                    optionLayout.setOrientation(VERTICAL);
                    optionLayout.setLayoutParams(new LinearLayout.LayoutParams(
                            LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                    // This list must be non-null, since the for-each loop below iterates it
                    // directly.
                    List<DiagnoseAnswerOption> answerOptions = multiQuestion.getAnswerOptions();
                    List<String> answerOptionKeys;
                    // Keys of previously chosen options; null when there is no saved answer, in
                    // which case every box starts unchecked.
                    if (multiQuestion.getAnswer() != null) {
                        answerOptionKeys = multiQuestion.getAnswer().getAnswerOptionKeys();
                    } else {
                        answerOptionKeys = null;
                    }
                    for (DiagnoseAnswerOption option : answerOptions) {
                        CheckBox checkBox = (CheckBox) LayoutInflater.from(context)
                                .inflate(R.layout.item_checkbox, null);
                        checkBox.setText(option.getContent());
                        checkBox.setTextColor(Color.parseColor("#666666"));
                        // Each checkbox carries its option key as its tag, the same key that is
                        // compared against the saved answer below.
                        checkBox.setTag(option.getKey());
                        if (answerOptionKeys != null && answerOptionKeys.contains(option.getKey())) {
                            checkBox.setChecked(true);
                        }
                        if (!answerManager.isEditable()) {
                            // The box is made unclickable rather than disabled, so it keeps its
                            // normal look but ignores taps.
                            checkBox.setClickable(false);
                        }
                        optionLayout.addView(checkBox);
                    }
                    new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                            .setMargins(DiagnoseFormBuilder.dp2px(context, 5.0F),
                                    DiagnoseFormBuilder.dp2px(context, 5.0F),
                                    DiagnoseFormBuilder.dp2px(context, 5.0F),
                                    DiagnoseFormBuilder.dp2px(context, 5.0F));
                    // The divided option list itself, not wrapperLayout, becomes the question's
                    // view.
                    questionView = optionLayout;
                    break;
                }
                default:
                    // An unknown type gets no input. Null is still stored in questionViews and a
                    // draft is still made, but nothing is added to the layout.
                    questionView = null;
                    break;
            }
            answerManager.questionViews.put(i, questionView);
            DiagnoseAnswerRequest diagnoseAnswerRequest = new DiagnoseAnswerRequest();
            CreateDiagnoseAnswerCommand createDiagnoseAnswerCommand = new CreateDiagnoseAnswerCommand();
            // The user id is set only for a user with a non-empty id.
            if (answerManager.user != null && !TextUtils.isEmpty(answerManager.user.getId())) {
                createDiagnoseAnswerCommand.setUserId(answerManager.user.getId());
            }
            createDiagnoseAnswerCommand.setDiagnoseQuestionId(answerManager.questionnaire.getId());
            createDiagnoseAnswerCommand.setDiagnoseQuestionnairId(answerManager.questionnaire.getId());
            diagnoseAnswerRequest.command = createDiagnoseAnswerCommand;
            // Replaces the question id set above with this question's own id, while the
            // questionnaire id stays as set.
            diagnoseAnswerRequest.getCommand().setDiagnoseQuestionId(formQuestion.getId());
            // The answer type is carried in the request's description field.
            diagnoseAnswerRequest.description = answerType;
            // Drafts use the same index keys as questionViews, pairing each input with its
            // request.
            answerManager.answerDrafts.put(i, diagnoseAnswerRequest);
            if (questionView != null) {
                this.addView(questionView);
            }
        }
    }

    /**
     * Starts submission at once by calling submitAnswers, forwarding failure and success results
     * unchanged to the given listener. answerManager must already be set, or this throws a
     * NullPointerException.
     */
    public void setResponseListener(final NetResponseListener listener) {
        answerManager.submitAnswers(new NetResponseListener() {
            @Override
            public void onFailed(JSONResultO jsonResultO) {
                listener.onFailed(jsonResultO);
            }

            @Override
            public void onSuccess(JSONResultO jsonResultO) {
                listener.onSuccess(jsonResultO);
            }
        });
    }
}
