/*
 * Builds one inflated page per exam question up front and hands them to a ViewPager. Choice rows
 * or a text box are added to a page only the first time it is instantiated. The constructor can
 * restore earlier choices and answers from a state map, and saveAnswerState returns a map under
 * the same two keys, so a new adapter can be rebuilt with prior progress. Choices are kept in
 * selectedOptions by 0-based page position; collectAnswers reads typed text from inputAnswers by
 * 1-based position and merges it into submitAnswers by question id. The click, navigation and text
 * listeners are each given the adapter itself.
 */
package com.calvera.exam.offline.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.user.AppUtils;
import exam.offline.item.AnswerTextWatcher;
import exam.offline.item.NextOrSubmitListener;
import exam.offline.item.OptionClickListener;
import exam.offline.item.PrevQuestionListener;

import com.calvera.baselibrary.model.knowledge.dto.KBOptionDTO;
import com.calvera.baselibrary.model.knowledge.dto.KBQuestionDTO;
import com.calvera.exam.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * pageViews, optionLayouts, fillLayouts, answerTextLayouts and answerViews are parallel lists
 * indexed by 0-based page position. The constructor adds one entry to each per question, in list
 * order.
 */
public class ExamPagerAdapter extends PagerAdapter {
    public Context context;
    /**
     * 是否展示答案
     */
    public boolean showAnswers;

    /**
     * ViewPager
     */
    public ViewPager pager;

    /**
     * 试卷
     */
    public List<KBQuestionDTO> questions;

    /**
     * 问题类型
     */
    public String questionType;


    /**
     * 已选答案
     */
    public Map<String,String> submitAnswers;

    /**
     * Outer key is the 0-based page position as a string (page 0 is "0"); the inner map goes from
     * option key to whether that option is picked. instantiateItem reads and rebuilds it, and
     * saveAnswerState stores it.
     */
    public Map<String,Map<String,Boolean>> selectedOptions;

    /**
     * Returns the live map rather than a copy, so saved state and the adapter share the same
     * instance.
     */
    public Map<String, Map<String, Boolean>> getSelectedOptions() {
        return selectedOptions;
    }

    /**
     * 填空题答案
     */
    public Map<String ,String> inputAnswers;

    /**
     * Returns the live map that collectAnswers reads; its keys are parsed as 1-based question
     * positions.
     */
    public Map<String, String> getInputAnswers() {
        return inputAnswers;
    }


    /**
     * 问题视图列表
     */
    public ArrayList<View> pageViews;

    /**
     * 最近创建的题目视图
     */
    public ViewGroup currentPage;

    /**
     * 选择题选项
     */
    public ArrayList<LinearLayout> optionLayouts;

    /**
     * 填空题布局
     */
    public ArrayList<LinearLayout> fillLayouts;

    /**
     * 错题显示答案布局
     */
    public ArrayList<LinearLayout> answerTextLayouts;

    /**
     * 答案视图列表
     */
    public ArrayList<View> answerViews;
    /**
     * Views of the most recently inflated page; the constructor loop overwrites them on each pass,
     * so afterwards they refer to the last question's page.
     */
    public TextView titleView;
    public TextView answerView;
    public LinearLayout optionContainer;
    public LinearLayout editLayout;
    public LinearLayout answerLayout;
    public View answerScroll;//正确答案
    public TextView currentNumView;//当前位置
    public TextView totalNumView;//总答题数
    public Button prevButton;//上一题按钮


    /**
     * Delegates with a null state, so no earlier choices or answers are restored.
     */
    public ExamPagerAdapter(Context context, boolean showAnswers , ViewPager pager, List<KBQuestionDTO> questions){
        this(context,showAnswers,pager,questions,null);
    }

    /**
     * 将字符串中的字符按字节值排序
     */
    public String sortString(String str){
        // Uses the platform default charset, and each sorted byte is widened straight to a char,
        // so the result follows character order only for single-byte characters: "CAB" gives bytes
        // 67,65,66, sorted 65,66,67, which yields "ABC".
        byte[] ch=str.getBytes();

        Arrays.sort(ch);
        String newStr = "";
        for (int i=0;i<ch.length;i++){
            newStr = newStr+(char)ch[i];
        }
        return newStr;
    }

    /**
     * 保存当前答题状态
     */
    public HashMap saveAnswerState() {
        // collectAnswers runs first so the stored submitAnswers already holds merged typed text;
        // both values are the adapter's own maps, and the keys match what the five-argument
        // constructor reads.
        HashMap state = new HashMap<>();
        state.put("submitAnswers", collectAnswers());
        state.put("selecteds", getSelectedOptions());
        return state;
    }

/**
 * 页面适配器的构造方法，主要是初始化布局
 */
public ExamPagerAdapter(@NonNull Context context, boolean showAnswers, ViewPager pager, List<KBQuestionDTO> questions, HashMap state ) {
    this.context = context;
    this.showAnswers = showAnswers;
    this.pager = pager;
    this.questions = questions;

    // Saved state is read under the keys "submitAnswers" and "selecteds", the same keys saveAnswerState
    // writes.
    if (state != null && !state.isEmpty()){
        // If reading the state throws, the exception is ignored; a null selectedOptions is
        // replaced just below, and a null submitAnswers is created on demand in collectAnswers.
        try {
            this.submitAnswers = (Map<String,String>) state.get("submitAnswers");
            this.selectedOptions = (Map<String,Map<String,Boolean>>) state.get("selecteds");
        }catch (Exception e){
        }
    }

    if (this.selectedOptions == null){
        this.selectedOptions = new HashMap<>();
    }

    // inputAnswers is not restored from state, so it is still null here and always starts empty;
    // earlier typed text reaches a new adapter only through submitAnswers.
    if (this.inputAnswers == null){
        this.inputAnswers = new HashMap<>();
    }
    //初始化视图
    this.pageViews = new ArrayList<>();
    // questions must be non-null, since the loop below calls size() on it.
    this.optionLayouts = new ArrayList<>();
    this.fillLayouts = new ArrayList<>();
    this.answerTextLayouts = new ArrayList<>();
    this.answerViews = new ArrayList<>();
    //遍历加入每一个问题视图
    for (int i = 0 ; i < this.questions.size() ; i ++){
        //视图问题布局
        currentPage = (ViewGroup) LayoutInflater.from(this.context).inflate(R.layout.item_exam_question,null);
        // These lookups need the item_exam_question layout to contain every id used here.
        this.optionContainer = currentPage.findViewById(R.id.linearlayout_v);//选择题目的容器
        this.editLayout = currentPage.findViewById(R.id.ll_editText);//填空题容器
        this.answerLayout = currentPage.findViewById(R.id.ll_answer_text);//答案容器
        this.answerScroll = currentPage.findViewById(R.id.sl_answer);//答案区

        TextView typeView = currentPage.findViewById(R.id.tv_question_type);//问题类型
        this.titleView = currentPage.findViewById(R.id.tv_question_title);//问题标题
        this.answerView = currentPage.findViewById(R.id.tv_answer);//正确答案
        this.currentNumView = currentPage.findViewById(R.id.tv_current_num);//当前位置
        this.totalNumView = currentPage.findViewById(R.id.tv_all_num);//总答题数
        this.prevButton = currentPage.findViewById(R.id.btn_exam_previous);//上一题按钮
        Button nextButton = currentPage.findViewById(R.id.btn_exam_next);//下一题或提交按钮

        // In review mode the first page hides previous and the last hides next. The one-question
        // check runs after the position branches, so it overrides the i == 0 branch and hides both
        // buttons.
        if(this.showAnswers){
            //显示答案
            this.answerLayout.setVisibility(View.VISIBLE);
            this.answerScroll.setVisibility(View.VISIBLE);
            this.editLayout.setVisibility(View.GONE);
            //如果是第一道
            if(i == 0){
                //不显示上一题
                this.prevButton.setVisibility(View.GONE);
                //显示下一题
                nextButton.setVisibility(View.VISIBLE);
            }else if(i == this.questions.size() - 1){
                //如果是最后一道
                this.prevButton.setVisibility(View.VISIBLE);
                nextButton.setVisibility(View.GONE);
            }else{
                this.prevButton.setVisibility(View.VISIBLE);
                nextButton.setVisibility(View.VISIBLE);
            }

            if(this.questions.size() == 1){
                this.prevButton.setVisibility(View.GONE);
                nextButton.setVisibility(View.GONE);
            }
        }else{
            //隐藏答案，显示输入区
            this.answerLayout.setVisibility(View.GONE);
            this.answerScroll.setVisibility(View.GONE);
            this.editLayout.setVisibility(View.VISIBLE);
            // Outside review mode the last page relabels next as the submit button and hides
            // previous, as the first page does, so previous shows only on middle pages.
            if(i == 0){
                //不显示上一题
                this.prevButton.setVisibility(View.GONE);
                nextButton.setText("下一题");
            }else if(i == this.questions.size() - 1){
                //如果是最后一道
                this.prevButton.setVisibility(View.GONE);
                nextButton.setText("交卷并提交答案");
            }else{
                this.prevButton.setVisibility(View.VISIBLE);
                nextButton.setText("下一题");
            }
        }
        //填充问题
        if(this.questions != null && this.questions.size() > 0) {
            if(this.questions.get(i).getTitle() != null){
                this.titleView.setText(this.questions.get(i).getTitle());
            }
            if(this.questions.get(i).getStandardAnswer() != null && this.questions.get(i).getStandardAnswer().length() >= 4){
                    // The text shown drops the first two and the last two characters of the
                    // standard answer; an answer shorter than four characters is not shown.
                    this.answerView.setText(this.questions.get(i).getStandardAnswer().substring(2,this.questions.get(i).getStandardAnswer().length() - 2));
            }
        }
        // The counter is 1-based for display: with ten questions, i = 0 shows 1 and 10.
        this.currentNumView.setText(String.valueOf(i+1));
        this.totalNumView.setText(String.valueOf(this.questions.size()));
        //选择题布局项目容器
        this.optionLayouts.add(this.optionContainer);
        //填空题布局容器
        this.fillLayouts.add(this.editLayout);
        //答案布局容器
        this.answerTextLayouts.add(this.answerLayout);
        // answerViews holds each page's answer scroll area, the same view that review mode made
        // visible above.
        this.answerViews.add(this.answerScroll);
        //加入每一个题目视图
        this.pageViews.add(currentPage);
        //点击上一题
        this.prevButton.setOnClickListener(new PrevQuestionListener(this));
        //点击下一题
        nextButton.setOnClickListener(new NextOrSubmitListener(this,nextButton));
    }
}

    /**
     * Merges typed answers into submitAnswers keyed by question id and returns the same map
     * instance, which is also what saveAnswerState stores.
     */
    public Map<String ,String> collectAnswers(){

        // Created lazily when no state supplied it, so a call before any restore still returns a
        // usable map.
        if(submitAnswers == null){
            submitAnswers= new HashMap<>();
        }
        for(KBQuestionDTO questionDTO:questions){
            String key = questionDTO.getQuestionId();
            String value = "";
            // Each key must parse as an integer from 1 to questions.size(). Example: with
            // inputAnswers {"2":"abc"} and questions with ids A and B, key 2 maps to
            // questions.get(1), id B, so A gets nothing here and B gets "abc".
            for (String name : inputAnswers.keySet()) {
                int index = Integer.parseInt(name);
                if (TextUtils.equals(key, questions.get(index-1).getQuestionId())){
                    value = inputAnswers.get(String.valueOf(index));
                    break;
                }
            }
            // Empty typed text does not overwrite an answer already stored for that question id,
            // so restored answers survive until new text is typed.
            if (TextUtils.isEmpty(value) && submitAnswers.containsKey(key)){
                value = submitAnswers.get(key);
            }
            // Every question id gets an entry, including "" for questions never answered, so the
            // map size matches the number of distinct ids.
            submitAnswers.put(key,value);
        }

        return submitAnswers;
    }

    /**
     * 提交答案的监听
     */
    public interface OnSubmitAnswerListener {

        void onSubmit();
    }

    /**
     * Stored through the setter below; no method in this class calls onSubmit.
     */
    public OnSubmitAnswerListener submitListener;

    public void setOnSubmitAnswerListener(OnSubmitAnswerListener listener) {
        this.submitListener = listener;
    }


    /**
     * 移除页面视图，翻页用
     */
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, Object object) {
        // The view is only detached; it stays in pageViews, so a later instantiateItem re-adds the
        // same page with its built rows and typed text.
        container.removeView(this.pageViews.get(position));
    }

    /**
     * 页面数量
     */
    @Override
    public int getCount() {
        // Equals questions.size(), since the constructor adds exactly one page per question.
        return this.pageViews.size();
    }

    /**
     * 主要做当前选择题和填空题的切换展示，及选择题选项的展示，关闭，及当前题做的选中情况
     */
    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        // The page type decides whether choice rows or a text box are built, and the page is then
        // attached to the container and returned as its own key object.
        if(this.pageViews != null && this.pageViews.size() != 0) {
            if (this.questions != null && this.questions.size() > 0) {
                if (this.questions.get(position).getQuestionType() != null) {
                    // This shared field is overwritten on every instantiation; ViewPager also
                    // instantiates neighbouring pages, so it holds the type of the last page
                    // built, which is not necessarily the visible one.
                    this.questionType = this.questions.get(position).getQuestionType();
                    // Rows are built only while the page's option container is still empty, so
                    // re-instantiating a destroyed page does not add duplicate rows or listeners.
                    if (this.questionType.equals("10_single_select_a1")
                            || this.questionType.equals("20_single_select_a2")
                            || this.questionType.equals("40_single_select_group_B1")
                            || this.questionType.equals("50_single_select_group_A3")
                            || this.questionType.equals("30_muti_select_x")
                    || this.questionType.equals("90_single_judge")) {
                        //选择题布局
                        if (this.optionLayouts.get(position).getChildAt(0) == null) {

                            // True/false questions get two generated options, which replace
                            // whatever option list the question carried.
                            if (this.questionType.equals("90_single_judge")){
                                //判断题目
                                TextView tv= (TextView) ((RelativeLayout)(((ViewGroup) this.pageViews.get(position)).getChildAt(0))).getChildAt(0)
                                        ;
                                tv.setText("判断题");
                                List<KBOptionDTO> options = new ArrayList<>();
                                KBOptionDTO kbOptionDTO_T =new KBOptionDTO();
                                // Option ids combine the 1-based position and the key: position 2
                                // gives 3T and 3F.
                                kbOptionDTO_T.setOptionId(String.valueOf(position+1)+"T");
                                kbOptionDTO_T.setOptionKey("T");
                                kbOptionDTO_T.setOptionValue("正确");
                                KBOptionDTO kbOptionDTO_F =new KBOptionDTO();
                                kbOptionDTO_F.setOptionId(String.valueOf(position+1)+"F");
                                kbOptionDTO_F.setOptionKey("F");
                                kbOptionDTO_F.setOptionValue("错误");
                                options.add(kbOptionDTO_T);
                                options.add(kbOptionDTO_F);
                                this.questions.get(position).setOptions(options);
                            }else
                            if (this.questionType.equals("10_single_select_a1")
                                    || this.questionType.equals("20_single_select_a2")
                                    || this.questionType.equals("40_single_select_group_B1")
                                    || this.questionType.equals("50_single_select_group_A3")) {
                                // The header text view is found by position: the page root's first
                                // child must be a RelativeLayout whose first child is that
                                // TextView, or these casts fail.
                                TextView tv= (TextView) ((RelativeLayout)(((ViewGroup) this.pageViews.get(position)).getChildAt(0))).getChildAt(0)
                                        ;
                                tv.setText("单项选择题");
                            } else if (this.questionType.equals("30_muti_select_x")){
                                TextView tv= (TextView) ((RelativeLayout)(((ViewGroup) this.pageViews.get(position)).getChildAt(0))).getChildAt(0)
                                        ;
                                tv.setText("多项选择题");
                            }
                            if (this.questions.get(position).getOptions() != null && this.questions.get(position).getOptions().size() > 0) {
                                Map<String,Boolean> selectedMap = new HashMap<>();
                                List<KBOptionDTO> options = this.questions.get(position).getOptions();
                                //记录该题正确答案
                                List<String> standAnswers = new ArrayList<>();
                                if(this.questions.get(position).getStandardAnswers() != null && this.questions.get(position).getStandardAnswers().size() > 0){
                                    // Only the first standard-answer string is used and split into
                                    // single characters, so "AC" marks options A and C as correct.
                                    String one = this.questions.get(position).getStandardAnswers().get(0);
                                    for (int i = 0 ; i < one.length() ; i++){
                                        standAnswers.add(String.valueOf(one.charAt(i)));
                                    }
                                }
                                for (KBOptionDTO option : options) {
                                    // Options without an id get no row and no entry in
                                    // selectedMap, so they drop out of the saved selections.
                                    if (option.getOptionId() == null) {
                                        continue;
                                    }
                                    //针对多行文本的绘制，构建显示数据，包括选项和选项标题
                                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
                                    int spacing = 5;
                                    layoutParams.bottomMargin = spacing;

                                    LinearLayout optionLayout = new LinearLayout(this.context);
                                    optionLayout.setLayoutParams(layoutParams);
                                    optionLayout.setOrientation(LinearLayout.HORIZONTAL);
                                    optionLayout.setGravity(Gravity.CENTER_VERTICAL);

                                    //组装选项key
                                    LinearLayout.LayoutParams circleLayoutParams = new LinearLayout.LayoutParams((int)(AppUtils.dpiScale * 33),(int)(AppUtils.dpiScale * 33));
                                    // The key circle is a 33-unit square scaled by
                                    // AppUtils.dpiScale, indented by the global_padding dimension.
                                    circleLayoutParams.setMargins((int) this.context.getResources().getDimension(R.dimen.global_padding),0,0,0);
                                    circleLayoutParams.gravity = Gravity.TOP;
                                    TextView circleView = new TextView(this.context);
                                    circleView.setLayoutParams(circleLayoutParams);
                                    circleView.setBackgroundResource(R.drawable.btn_circle_null);
                                    circleView.setText(option.getOptionKey());
                                    circleView.setTextSize(TypedValue.COMPLEX_UNIT_SP,13);
                                    circleView.setGravity(Gravity.CENTER);

                                    boolean selected = false;
                                    // A pick is restored only when an entry exists for this
                                    // 0-based position and this option key; anything missing
                                    // counts as not selected.
                                    if(this.selectedOptions != null && this.selectedOptions.size() > 0 && this.selectedOptions.get(position+"") != null && this.selectedOptions.get(position+"").get(option.getOptionKey()) != null){
                                        selected = this.selectedOptions.get(position+"").get(option.getOptionKey());
                                    }
                                    // selectedMap is rebuilt from scratch, so its keys are exactly
                                    // the keys of the rows built on this pass.
                                    selectedMap.put(option.getOptionKey(),selected);
                                    //组装选项值
                                    LinearLayout.LayoutParams valueLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
                                    TextView valueTextView = new TextView(this.context);
                                    valueLayoutParams.setMargins(30,0,0,0);
                                    valueTextView.setLayoutParams(valueLayoutParams);
                                    valueTextView.setTextColor(this.context.getResources().getColorStateList(R.color.text_global_dark));
                                    valueTextView.setText(option.getOptionValue());
                                    //添加到选项区
                                    optionLayout.addView(circleView);
                                    optionLayout.addView(valueTextView);
                                    //判断是否选中
                                    if(selected){
                                        circleView.setBackgroundResource(R.drawable.btn_circle_selected);
                                        valueTextView.setTextColor(this.context.getResources().getColorStateList(R.color.colorPrimary));
                                    }else{
                                        circleView.setBackgroundResource(R.drawable.btn_circle_null);
                                        valueTextView.setTextColor(this.context.getResources().getColorStateList(R.color.text_global_dark));
                                    }
                                    this.optionLayouts.get(position).addView(optionLayout);
                                    // In review mode correct keys get the same highlight as
                                    // restored picks and no click listener is attached, so options
                                    // cannot be changed.
                                    if(showAnswers){
                                        for(String s:standAnswers){
                                            if (option.getOptionKey().equals(s)){
                                                circleView.setBackgroundResource(R.drawable.btn_circle_selected);
                                                valueTextView.setTextColor(this.context.getResources().getColorStateList(R.color.colorPrimary));
                                            }
                                        }
                                    }else {
                                        //点击选项
                                        circleView.setOnClickListener(new OptionClickListener(this, position, circleView, valueTextView, option));
                                    }

                                }
                                // Replaces any earlier map for this position with the rebuilt one.
                                this.selectedOptions.put(position+"",selectedMap);
                            }
                        }
                        // The text input area is hidden on choice pages.
                        this.fillLayouts.get(position).setVisibility(View.GONE);
                    } else if (this.questionType.equals("110_explanation_of_nouns")
                            || this.questionType.equals("120_qa_answer")
                            || this.questionType.equals("100_single_fill")) {
                        // Built only while the fill container is empty. After this block the
                        // option container's parent is hidden, which requires that parent to be a
                        // ScrollView in the layout.
                        if (this.fillLayouts.get(position).getChildAt(0) == null) {

                            if(this.questionType.equals("110_explanation_of_nouns")){
                                TextView tv= (TextView) ((RelativeLayout)(((ViewGroup) this.pageViews.get(position)).getChildAt(0))).getChildAt(0)
                                        ;
                                tv.setText("名词解释题");
                            }
                            else if(this.questionType.equals("120_qa_answer")){
                                TextView tv= (TextView) ((RelativeLayout)(((ViewGroup) this.pageViews.get(position)).getChildAt(0))).getChildAt(0)
                                        ;
                                tv.setText("问答题");
                            }else if(this.questionType.equals("100_single_fill")){
                                TextView tv= (TextView) ((RelativeLayout)(((ViewGroup) this.pageViews.get(position)).getChildAt(0))).getChildAt(0)
                                        ;
                                tv.setText("填空题");
                            }

                            // The box height is 300 scaled by screen density, so a density of 2.0
                            // gives 600 pixels.
                            float density = this.context.getResources().getDisplayMetrics().density;
                            int height = (int)(300.0F * density);
                            LinearLayout.LayoutParams textLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height);
                            textLayoutParams.setMargins(30,0,30,0);
                            EditText editText = new EditText(this.context);
                            editText.setLayoutParams(textLayoutParams);
                            editText.setBackgroundResource(R.drawable.bg_edit_text);
                            editText.setGravity(Gravity.TOP);
                            editText.setPadding(20,20,20,20);
                            editText.setTextSize(12.0F);
                            editText.setTextColor(this.context.getResources().getColor(R.color.text_global_hint));
                            editText.setHint("请输入您的答案...");
                            editText.setHintTextColor(this.context.getResources().getColor(R.color.text_global_hint));
                            // The text watcher gets the 0-based position of this page.
                            this.fillLayouts.get(position).addView(editText);
                            //输入文本内容监听
                            editText.addTextChangedListener(new AnswerTextWatcher(this,position));
                        }
                        ((ScrollView)this.optionLayouts.get(position).getParent()).setVisibility(View.GONE);
                    } else {
                        // Unrecognised types get a short notice, and both input areas are hidden.
                        Toast.makeText(this.context, "暂无此题型", Toast.LENGTH_SHORT).show();
                        this.fillLayouts.get(position).setVisibility(View.GONE);
                        this.optionLayouts.get(position).setVisibility(View.GONE);
                    }
                }
            }
            // The page is attached whatever its type, including when the type is null and nothing
            // was built.
            container.addView(this.pageViews.get(position));
            return this.pageViews.get(position);
        }
       container.addView(this.pageViews.get(position));
        return this.pageViews.get(position);
    }

    /**
     * 判断View是否来自Object
     */
    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Matches by identity, since instantiateItem returns the page view itself as the key.
        return view == object;
    }
}
