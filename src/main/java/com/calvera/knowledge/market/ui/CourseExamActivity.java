/*
 * Shows a course quiz as ViewPager pages, one per question whose type is handled, with a row of
 * numbered radio buttons for navigation. onCreate schedules a loading dialog for one second later,
 * then parses the RESOURCE extra and posts a questionnaire preview request whose response listener
 * holds this activity; with no extra it schedules the dismiss instead. showQuestions builds the
 * pages. Single-answer types get radio options, the multi-select type gets check boxes, and
 * written types get a four-line text box, each followed by images and an answer view from
 * QuestionViewFactory. Two listeners keep the pager and the button row in step.
 */
package com.calvera.knowledge.market.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baselibrary.model.knowledge.dto.KBOptionDTO;
import com.calvera.baselibrary.model.knowledge.dto.KBQuestionDTO;
import com.calvera.baselibrary.model.knowledge.entity.resource.KBResource;
import com.calvera.baselibrary.model.knowledge.qo.KBQuestionnaireQO;
import com.calvera.baseresource.base.BaseActivity;
import com.calvera.knowledge.R;

import app.ui.popup.LoadingDialog;
import knowledge.answer.view.QuestionViewFactory;
import market.ui.listener.CourseExamResponseListener;
import app.knowledge.api.ApiPaths;
import app.core.base.util.json.JsonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 课程测试题
 */
public class CourseExamActivity extends BaseActivity {

    /**
     * Set to this activity in the constructor and used as the context for each question view.
     */
    public Context mContext;
    public ViewPager viewPager;
    public RadioGroup navGroup;
    /**
     * Last dialog opened by showLoadingDialog; the dismiss message sets it back to null.
     */
    public LoadingDialog loadingDialog;

    public CourseExamActivity() {
        mContext = this;
    }

    /**
     * what 1 shows the loading dialog and what 2 dismisses it. The dismiss drops a show still
     * pending, only acts if the dialog is showing, and then drops the reference.
     */
    public Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            switch (message.what) {
                case 1:
                    // show loading dialog
                    showLoadingDialogDelayed(CourseExamActivity.this);
                    break;
                case 2:
                    // dismiss dialog
                    removeMessages(1);
                    Dialog dialog = loadingDialog;
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                        loadingDialog = null;
                    }
                    break;
            }
        }
    };

    /**
     * Static hop used by the handler to reach the instance method.
     */
    public static void showLoadingDialogDelayed(CourseExamActivity activity) {
        activity.showLoadingDialog();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_exam);
        showBackIcon();

        // The one-second delay lets a dismiss (what 2) that arrives within that second remove the
        // pending show, so a quick load never shows the dialog.
        messageHandler.sendEmptyMessageDelayed(1, 1000);

        viewPager = findViewById(R.id.viewPager);
        navGroup = findViewById(R.id.llButton);
        // The listener is attached before any buttons exist; buildQuestionPages adds them later.
        navGroup.setOnCheckedChangeListener(new CheckedChangeListener());

        String resourceStr = getIntent().getStringExtra("RESOURCE");
        if (!TextUtils.isEmpty(resourceStr)) {
            KBResource kbResource = JsonUtils.parse(resourceStr, KBResource.class);
            // When parsing yields null, no request is sent and no dismiss is scheduled here.
            if (kbResource != null) {
                KBQuestionnaireQO questionnaireQO = new KBQuestionnaireQO();
                questionnaireQO.setRemove(false);
                questionnaireQO.setId(kbResource.getId());
                questionnaireQO.setResourceType(kbResource.getResourceType());
                questionnaireQO.setResultType(BaseQO.RESULT_TYPE_UNIQUE);
                JsonUtils.prepare(questionnaireQO);
                // The response listener gets this activity and can hand it the loaded questions
                // through showQuestions.
                PostEngine.requestObject(ApiPaths.questionnairePreviewUrl, questionnaireQO, new CourseExamResponseListener(this));
            }
        } else {
            // Both delays are 1000 ms and the show was queued first, so the dialog appears and is
            // closed right after.
            messageHandler.sendEmptyMessageDelayed(2, 1000);
        }
    }

    @Override
    public void onDestroy() {
        // A show still pending would put the dialog on a screen that is gone.
        messageHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Static entry point that hands a loaded question list to this activity.
     */
    public static void showQuestions(CourseExamActivity activity, List<KBQuestionDTO> questions) {
        activity.buildQuestionPages(questions);
    }

    /**
     * A null or empty list builds nothing and sets no adapter on the pager.
     */
    public final void buildQuestionPages(List<KBQuestionDTO> questions) {
        QuestionViewFactory questionViewFactory = new QuestionViewFactory(questions);
        if (questions != null && questions.size() > 0) {
            List<View> pages = new ArrayList<>();
            for (int i = 0; i < questions.size(); i++) {
                View answerAreaLayout = null;
                Context context = mContext;
                // qIndex is the question's position in the full list and is used for numbering,
                // images and the answer view, even when earlier questions produced no page.
                int qIndex = i;
                // A type not listed here leaves answerAreaLayout null, so that question gets no
                // page and no nav button.
                switch (questionViewFactory.questions.get(qIndex).getQuestionType()) {
                    case "10_single_select_a1":
                    case "20_single_select_a2":
                    case "40_single_select_group_B1":
                    case "50_single_select_group_A3":
                    case "60_single_select_xp":
                    case "70_single_select_xd":
                    case "90_single_judge":
                    case "80_single_select_lcjc":
                        // one answer
                        try {
                            LinearLayout oneAnswerLayout = new LinearLayout(context);
                            // a partly built page is still shown if building fails later
                            answerAreaLayout = oneAnswerLayout;
                            oneAnswerLayout.setOrientation(LinearLayout.VERTICAL);
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            oneAnswerLayout.setLayoutParams(layoutParams);
                            RadioGroup answerArea = new RadioGroup(context);
                            RadioGroup.LayoutParams answerAreaLayoutParams = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT);
                            answerArea.setLayoutParams(answerAreaLayoutParams);
                            TextView questionAndScore = (TextView) questionViewFactory.createNumberedText(context, qIndex, questionViewFactory.questions.get(qIndex).getTitle());
                            oneAnswerLayout.addView(questionAndScore);
                            // Options keep list order; the RadioGroup lets only one of them be
                            // checked at a time.
                            for (KBOptionDTO kbOptionDTO : questionViewFactory.questions.get(qIndex).getOptions()) {
                                RadioButton answerOption = (RadioButton) LayoutInflater.from(context).inflate(R.layout.item_radio_button, null);
                                answerOption.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                                // Key and value are joined with no separator, so key "A" and value
                                // "Fever" show as "AFever".
                                answerOption.setText(kbOptionDTO.getOptionKey() + kbOptionDTO.getOptionValue());
                                answerOption.setTextColor(Color.parseColor("#666666"));
                                answerArea.addView(answerOption);
                            }
                            oneAnswerLayout.addView(answerArea);
                            // question images
                            oneAnswerLayout.addView(questionViewFactory.createImageLayout(context, qIndex));
                            // answer layout
                            oneAnswerLayout.addView(questionViewFactory.createAnswerView(context, qIndex));
                        } catch (Exception e) {
                            e.getStackTrace();
                        }
                        break;
                    // Multi-select uses check boxes in a plain LinearLayout, so any number of
                    // options can be checked at once.
                    case "30_muti_select_x":
                        // multi answer
                        try {
                            LinearLayout multiSelectLayout = new LinearLayout(context);
                            // Assigned at once, like the other branches, so a failure later in
                            // this block still yields a page with what was built.
                            answerAreaLayout = multiSelectLayout;
                            multiSelectLayout.setOrientation(LinearLayout.VERTICAL);
                            multiSelectLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                            // question text
                            TextView questionAndScore = (TextView) questionViewFactory.createNumberedText(context, qIndex, questionViewFactory.questions.get(qIndex).getTitle());
                            multiSelectLayout.addView(questionAndScore);
                            // answer options
                            LinearLayout answerArea = new LinearLayout(context);
                            answerArea.setOrientation(LinearLayout.VERTICAL);
                            answerArea.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                            for (KBOptionDTO kbOptionDTO : questionViewFactory.questions.get(qIndex).getOptions()) {
                                CheckBox answerOption = (CheckBox) LayoutInflater.from(context).inflate(R.layout.item_checkbox, null);
                                answerOption.setText(kbOptionDTO.getOptionKey() + kbOptionDTO.getOptionValue());
                                answerOption.setTextColor(Color.parseColor("#666666"));
                                answerArea.addView(answerOption);
                            }
                            multiSelectLayout.addView(answerArea);
                            // question images
                            multiSelectLayout.addView(questionViewFactory.createImageLayout(context, qIndex));
                            // answer layout
                            multiSelectLayout.addView(questionViewFactory.createAnswerView(context, qIndex));
                        } catch (Exception e) {
                            e.getStackTrace();
                        }
                        break;
                    // Written-answer types all get the same free-text box.
                    case "100_single_fill":
                    case "110_explanation_of_nouns":
                    case "120_qa_answer":
                    case "130_case_analysis":
                    case "140_medical_history":
                        // text input answer
                        try {
                            LinearLayout textInputLayout = new LinearLayout(context);
                            answerAreaLayout = textInputLayout;
                            textInputLayout.setOrientation(LinearLayout.VERTICAL);
                            textInputLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                            // question text
                            TextView questionAndScore = (TextView) questionViewFactory.createNumberedText(context, qIndex, questionViewFactory.questions.get(qIndex).getTitle());
                            textInputLayout.addView(questionAndScore);
                            // text input
                            EditText textInput = new EditText(context);
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            // 1 dp on every side, converted to pixels for this context.
                            layoutParams.setMargins(QuestionViewFactory.dpToPx(context, 1.0F), QuestionViewFactory.dpToPx(context, 1.0F), QuestionViewFactory.dpToPx(context, 1.0F),
                                    QuestionViewFactory.dpToPx(context, 1.0F));
                            textInput.setLayoutParams(layoutParams);
                            textInput.setGravity(Gravity.TOP);
                            // Setting both the line count and the maximum to 4 keeps the box four
                            // lines tall.
                            textInput.setLines(4);
                            textInput.setMaxLines(4);
                            textInput.setBackgroundResource(R.drawable.selector_btn_gray);
                            textInputLayout.addView(textInput);
                            // question images
                            textInputLayout.addView(questionViewFactory.createImageLayout(context, qIndex));
                            // answer layout
                            textInputLayout.addView(questionViewFactory.createAnswerView(context, qIndex));
                        } catch (Exception e) {
                            e.getStackTrace();
                        }
                        break;
                }
                // Each page is wrapped in a ScrollView so long questions can scroll. Its layout
                // params are replaced with FrameLayout params because ScrollView is a FrameLayout.
                if (answerAreaLayout != null) {
                    ScrollView scrollView = new ScrollView(this);
                    answerAreaLayout.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                    scrollView.addView(answerAreaLayout);
                    pages.add(scrollView);
                }
            }

            // One button per built page, not per question. For example, questions of types single,
            // unknown and multi give two pages, labelled "1" and "2".
            if (pages.size() > 0) {
                for (int j = 0; j < pages.size(); j++) {
                    RadioButton radioButton = new RadioButton(this);
                    // The id equals the page index, so CheckedChangeListener can pass the checked
                    // id straight to the pager.
                    radioButton.setId(j);
                    // The transparent drawable hides the radio circle, leaving the selector
                    // background to show which page is checked.
                    radioButton.setButtonDrawable(getResources().getDrawable(android.R.color.transparent));
                    radioButton.setBackgroundResource(R.drawable.bg_corner_exam_primary_color_selector);
                    radioButton.setTextColor(Color.WHITE);
                    radioButton.setText(String.valueOf(j + 1));
                    radioButton.setGravity(Gravity.CENTER);
                    RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams.gravity = Gravity.CENTER;
                    // These margins are raw pixels, not dp.
                    layoutParams.setMargins(2, 0, 2, 0);
                    radioButton.setChecked(false);
                    radioButton.setLayoutParams(layoutParams);
                    navGroup.addView(radioButton);
                }
            }

            // The adapter is set even when no page was built; its count is then 0.
            viewPager.setAdapter(new QuestionPagerAdapter(pages));
            viewPager.setCurrentItem(0);
            RadioButton firstPage = (RadioButton) navGroup.getChildAt(0);
            // Checking the first button fires CheckedChangeListener, which moves the pager to page
            // 0 as well. With no page built there is no button to check.
            if (firstPage != null) {
                firstPage.setChecked(true);
            }
            // Added after the first check. Later, a swipe checks the matching button, which calls
            // setCurrentItem with the page already shown, so the two listeners do not loop.
            viewPager.setOnPageChangeListener(new PageSelectListener());
        }
    }

    /**
     * Builds a new dialog with the waiting text on each call and keeps it so that what 2 can close
     * it.
     */
    public final void showLoadingDialog() {
        int message = R.string.waiting;
        LoadingDialog dialog = new LoadingDialog(this);
        dialog.messageView.setText(message);
        loadingDialog = dialog;
        loadingDialog.show();
    }

    public class PageSelectListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int i, float v, int i1) {

        }

        @Override
        public void onPageSelected(int i) {
            // Button i matches page i because the buttons were added once per page, in page order.
            RadioButton button = (RadioButton) navGroup.getChildAt(i);
            button.setChecked(true);
        }

        @Override
        public void onPageScrollStateChanged(int i) {

        }
    }

    public class CheckedChangeListener implements RadioGroup.OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(RadioGroup radioGroup, int i) {
            // The checked id is used as the page index, and the page jumps there without a smooth
            // scroll.
            viewPager.setCurrentItem(i, false);
        }
    }

    /**
     * Serves a fixed list of prebuilt views, each view also serving as its own page key.
     */
    public class QuestionPagerAdapter extends PagerAdapter {

        public List<View> pages;

        public QuestionPagerAdapter(List<View> pages) {
            this.pages = pages;
        }

        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The view stays in the list after removal, so it can be added again when the user
            // pages back.
            container.removeView(pages.get(position));
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The same view instance is returned as the key, which isViewFromObject compares by
            // identity.
            container.addView(pages.get(position));
            return pages.get(position);
        }
    }
}
