/*
 * Builds the Android views for a diagnosis questionnaire and later reads the user's input back
 * from them as answer commands. buildQuestionView turns one question into a RadioGroup of its
 * options, optionally stacked above a free-text field tied to the option that has empty content.
 * submitAnswers expects questionViews and answerDrafts to be filled under the same question
 * indexes; it checks each drafted view according to its description type. It then reports either
 * the first failure or the full command list to the listener. isEditable decides whether the radio
 * buttons accept taps.
 */
package app.question.diagnose2;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.model.user.entity.User;
import com.calvera.question.R;
import com.calvera.question.model.command.user.diagnose.CreateDiagnoseAnswerCommand;
import com.calvera.question.model.entity.diagnose.DiagnoseAnswerOption;
import com.calvera.question.model.entity.diagnose.DiagnoseQuestion;
import com.calvera.question.model.entity.diagnose.DiagnoseQuestionnaire;

import lesson.util.PublicLessonUtils;
import app.diagnose.request.DiagnoseAnswerRequest;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 问诊表单，构造器
 */
public class DiagnoseFormBuilder {

    /**
     * 集合
     */
    public List<DiagnoseQuestion> questions;
    /**
     * Built view for each question index; submitAnswers looks up a view for every key in
     * answerDrafts, so each draft key needs an entry here.
     */
    public Map<Integer, View> questionViews;
    /**
     * 草稿，缓存
     */
    public Map<Integer, DiagnoseAnswerRequest> answerDrafts;
    public DiagnoseQuestionnaire questionnaire;
    public User user;
    /**
     * Compared with the current user's id in isEditable: a doctor user may edit only when that id
     * matches this one.
     */
    public String ownerId;

    public DiagnoseFormBuilder(DiagnoseQuestionnaire questionnaire, User user, String ownerId) {
        this.answerDrafts = new LinkedHashMap<>();
        this.questionViews = new LinkedHashMap<>();
        this.questionnaire = questionnaire;
        this.user = user;
        this.ownerId = ownerId;
        // Every index used by this class is a position in this list, taken once here.
        this.questions = questionnaire.getQuestions();
    }

    /**
     * Inflates a numbered row; the number is shown as its decimal text, for example 3 becomes "3".
     */
    public View buildTableRow(Context context, int position, String title) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_table_ll, null);
        TextView tvPosition = view.findViewById(R.id.tvPosition);
        TextView tvTitle = view.findViewById(R.id.tvTitle);
        tvPosition.setText(position + "");
        tvTitle.setText(title);
        return view;
    }

    // 累加偏移，使每个选项按钮的id不重复
    public static int num;

    /**
     * 构建Question布局
     */
    public View buildQuestionView(Context context, int index, boolean isCanWrite) {
        // index must be a valid position in questions, or get throws.
        final DiagnoseQuestion question = questions.get(index);
        RadioGroup rgSingle = (RadioGroup) LayoutInflater.from(context).inflate(R.layout.item_radio_group, null);
        // This fixed id is how submitAnswers finds the group again with findViewById.
        rgSingle.setId(R.id.rgSingle);
        LinearLayout llTable = new LinearLayout(context);
        final EditText etTable;
        if (isCanWrite) {
            etTable = new EditText(context);
            // submitAnswers reads the "other" text through this id.
            etTable.setId(R.id.etTable);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Margins of 15dp on the left, right and bottom, converted to pixels for the current
            // screen.
            layoutParams.setMargins(dp2px(context, 15), dp2px(context, 0), dp2px(context, 15), dp2px(context, 15));
            etTable.setBackgroundResource(R.drawable.selector_btn_gray);
            etTable.setLayoutParams(layoutParams);
            etTable.setLines(1);
            etTable.setTextColor(Color.parseColor("#666666"));
            // A saved answer fills the field with its content and locks it against further typing.
            if (question.getAnswer() != null) {
                etTable.setText(question.getAnswer().getContent() + "");
                etTable.setEnabled(false);
            }
            etTable.setVisibility(View.VISIBLE);
        } else {
            etTable = null;
        }
        List<DiagnoseAnswerOption> answerOptions = question.getAnswerOptions();
        // Stays null when there is no saved answer, so no button starts checked.
        List<String> selectedOptionKeys = null;
        if (question.getAnswer() != null) {
            selectedOptionKeys = question.getAnswer().getAnswerOptionKeys();
        }
        for (final DiagnoseAnswerOption option : answerOptions) {
            // num is static and grows by 111 for each button across all calls, so ids differ
            // between question views; the third button ever built gets R.id.rbSingle + 333.
            num = num + 111;
            RadioButton radioButton = (RadioButton) LayoutInflater.from(context).inflate(R.layout.item_radio_button, null);
            radioButton.setId(R.id.rbSingle + num);
            // The option rides on the button as its tag so submitAnswers can get its key back from
            // the checked button.
            radioButton.setTag(option);
            radioButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            radioButton.setTextColor(Color.parseColor("#666666"));
            if (null != selectedOptionKeys && selectedOptionKeys.contains(option.getKey())) {
                radioButton.setChecked(true);
            }
            // A saved choice stays visibly checked even when the button is made unclickable.
            if (!isEditable()) {
                radioButton.setClickable(false);
            }
            // An option with empty content is the free-text choice and gets the fixed label
            // instead.
            if (TextUtils.isEmpty(option.getContent())) {
                radioButton.setText("其他");
            } else {
                radioButton.setText(option.getContent());
            }

            // When isCanWrite is false this is null, and the listener then leaves the view as is.
            final EditText editText = etTable;
            radioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (editText == null) {
                        return;
                    }
                    // Only the empty-content option toggles the text field: checking it shows the
                    // field, unchecking hides it with GONE.
                    if (isChecked) {
                        if (TextUtils.isEmpty(option.getContent())) {
                            editText.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (TextUtils.isEmpty(option.getContent())) {
                            editText.setVisibility(View.GONE);
                        }
                    }
                }
            });
            RadioGroup.LayoutParams radioParam = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT);

            rgSingle.addView(radioButton, radioParam);
        }
        // With a text field, the group and the field are stacked vertically; otherwise the bare
        // RadioGroup is the question's view.
        if (isCanWrite) {
            llTable.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            llTable.setOrientation(LinearLayout.VERTICAL);
            llTable.addView(rgSingle);
            llTable.addView(etTable);
            return llTable;
        }else {
            return rgSingle;
        }
    }

    /**
     * Scales by screen density and adds 0.5 before truncating, which rounds; 15dp at density 2.75
     * gives 41.25 + 0.5 = 41.75, so 41.
     */
    public static int dp2px(Context context, float dipValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5f);
    }

    /**
     * 提交答复
     *
     * @param listener
     */
    public void submitAnswers(NetResponseListener listener) {
        List<CreateDiagnoseAnswerCommand> commands = new ArrayList<>();

        // The LinkedHashMap keeps insertion order, so the commands and the first reported error
        // follow the order in which drafts were added.
        for (Map.Entry<Integer, DiagnoseAnswerRequest> entry : this.answerDrafts.entrySet()) {
            //获取对应问题
            Integer index = entry.getKey();
            DiagnoseAnswerRequest answerRequest = entry.getValue();
            CreateDiagnoseAnswerCommand command = answerRequest.command;
            // 校验对应问题选项是否填写正确
            command.setDiagnoseQuestionId(questions.get(index).getId());
            // Text answers are read from a view with id etContent; empty text stops the whole
            // submit with code -1, and no commands are sent.
            if ("content".equals(answerRequest.description)) {
                EditText editText = this.questionViews.get(index).findViewById(R.id.etContent);
                String content = editText.getText().toString();
                if (TextUtils.isEmpty(content)) {
                    listener.onFailed(new JSONResultO("-1", questions.get(index).getContent() + "未填写!"));
                    return;
                }
                command.setContent(content);
            }
            if ("single_select".equals(answerRequest.description)) {
                LinearLayout llTable = (LinearLayout) this.questionViews.get(index);
                RadioGroup rgSingle = (RadioGroup) llTable.findViewById(R.id.rgSingle);
                // RadioGroup returns -1 when no button is checked.
                if (rgSingle.getCheckedRadioButtonId() < 0) {
                    listener.onFailed(new JSONResultO("-1", questions.get(index).getContent() + "未选择!"));
                    return;
                }
                int id = rgSingle.getCheckedRadioButtonId();

                // The checked id leads back to the button, whose tag is the option set in
                // buildQuestionView.
                RadioButton rbSingle = (RadioButton) llTable.findViewById(id);
                DiagnoseAnswerOption tag = (DiagnoseAnswerOption) rbSingle.getTag();
                List<String> strings = new ArrayList<>();
                strings.add(tag.getKey());
                command.setAnswerOptionKeys(strings);
            }
            if ("select_with_other".equals(answerRequest.description)) {
                LinearLayout llTable = (LinearLayout) this.questionViews.get(index);
                RadioGroup rgSingle = (RadioGroup) llTable.findViewById(R.id.rgSingle);
                if (rgSingle.getCheckedRadioButtonId() < 0) {
                    listener.onFailed(new JSONResultO("-1", questions.get(index).getContent() + "未选择!"));
                    return;
                }
                int id = rgSingle.getCheckedRadioButtonId();
                RadioButton rbSingle = llTable.findViewById(id);
                DiagnoseAnswerOption tag = (DiagnoseAnswerOption) rbSingle.getTag();
                List<String> strings = new ArrayList<>();
                strings.add(tag.getKey());
                // Picking the empty-content option requires text in the field; that text goes into
                // content next to the option key.
                if (TextUtils.isEmpty(tag.getContent())) {
                    EditText etTable = llTable.findViewById(R.id.etTable);
                    if (TextUtils.isEmpty(etTable.getText().toString())) {
                        listener.onFailed(new JSONResultO("-1", new StringBuilder().append("请填写").append(questions.get(index).getContent()).append("内容").toString()));
                        return;
                    }
                    command.setContent(etTable.getText().toString());
                }
                command.setAnswerOptionKeys(strings);
            }
            // Multi-select expects each direct child of the view to be a CheckBox whose tag, as a
            // string, is the option key.
            if ("multi_select".equals(answerRequest.description)) {
                LinearLayout llTable = (LinearLayout) this.questionViews.get(index);
                int count = llTable.getChildCount();
                List<String> stringList = new ArrayList<>();
                for (int i = 0; i < count; i++) {
                    CheckBox checkBox = (CheckBox) llTable.getChildAt(i);
                    if (checkBox.isChecked()) {
                        String key = checkBox.getTag().toString();
                        stringList.add(key);
                    }
                }
                // At least one box must be checked, or the submit stops here.
                if (stringList.size() == 0) {
                    listener.onFailed(new JSONResultO("-1", questions.get(index).getContent() + "未选择!"));
                    return;
                }
                command.setAnswerOptionKeys(stringList);
            }
            commands.add(command);
        }
        // Reached only when every draft has passed its checks; code 0 carries the commands in
        // draft order.
        listener.onSuccess(new JSONResultO("0", "success", commands));
    }

    /**
     * Returns false once the questionnaire has been read by the doctor. Otherwise a doctor user
     * may edit only when their id equals ownerId, and any other user may edit. A null
     * questionnaire counts as editable.
     */
    public final boolean isEditable() {
        if (questionnaire != null) {
            if (questionnaire.getDoctorRead()) {
                return false;
            }
            if (PublicLessonUtils.isDoctorUser(user)) {
                if (user.getId().equals(ownerId)) {
                    return true;
                } else {
                    return false;
                }
            } else {
                return true;
            }
        }
        return true;
    }
}
