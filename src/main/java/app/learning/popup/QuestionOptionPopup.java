/*
 * Lists a question's options under a text header and lets the user confirm a choice. The confirm
 * button closes the window only once an option is selected or the question's answer status is
 * "right". Closing runs QuestionPopupDismissListener, which checks the choice and either resumes
 * the video or shows a dialog about the answer. Neither question nor selectedOption is assigned in
 * this class.
 */
package app.learning.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.util.ToastUtil;

import com.calvera.baselibrary.model.knowledge.dto.KBOptionDTO;
import com.calvera.baselibrary.model.knowledge.dto.KBQuestionDTO;
import com.calvera.learning.R;

import app.learning.adapter.OptionAdapter;
import support.view.StringUtils;

/**
 * Description：选项层
 * <p>
 */
public class QuestionOptionPopup extends PopupWindow implements View.OnClickListener {

    /**
     * This must be set before the user confirms with no selection, because onClick reads its
     * answer status then.
     */
    public KBQuestionDTO question;
    /**
     * Null means no option was chosen. The dismiss listener then just resumes playback.
     */
    public KBOptionDTO selectedOption;

    public interface QuestionCallback {

        void onSubmit(KBOptionDTO option);

        void onCancel(KBOptionDTO option, View view);
    }

    public View contentView;

    public View anchorView;

    public Activity activity;

    public TextView confirmView;

    public TextView headerView;

    public ListView optionList;

    public OptionAdapter adapter;

    public QuestionCallback callback;

    public QuestionOptionPopup(Activity activity, QuestionCallback callback) {
        super(activity);
        this.activity = activity;
        this.callback = callback;

        LayoutInflater inflater = (LayoutInflater) activity.getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);

        contentView = inflater.inflate(R.layout.item_learning_question_window, null);

        confirmView = contentView.findViewById(R.id.tv_answer_confirm);
        optionList = contentView.findViewById(R.id.list_question_option);

        if (headerView == null) {
            headerView = new TextView(activity);
            headerView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            headerView.setTextColor(ContextCompat.getColor(activity, R.color.text_global_dark));
            int padding = activity.getResources().getDimensionPixelOffset(R.dimen.global_margin);
            headerView.setPadding(padding, padding, padding, padding);
        }
        // A ListView header counts as position 0 in the ListView's item callbacks, so option
        // positions there are shifted by one.
        optionList.addHeaderView(headerView);

        if (adapter == null) {
            // The adapter reports option events through QuestionOptionCallback, which holds this
            // popup.
            adapter = new OptionAdapter(activity, new QuestionOptionCallback(this));
        }
        optionList.setAdapter(adapter);

        confirmView.setOnClickListener(this);

        setContentView(contentView);

        // 设置popupwindow 属性
        // 设置弹出窗体的宽和高 ，设置具体大小
        setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体可点击
        setFocusable(true);
        setAnimationStyle(R.style.PopupAnimation);
        ColorDrawable dw = new ColorDrawable(0x00000000);
        dw.setAlpha(204);
        // 实例化一个ColorDrawable颜色为半透明
        setBackgroundDrawable(dw);
        setOutsideTouchable(false);
        // This later call overrides setFocusable(true) above, so the window is shown
        // non-focusable, and touches outside it do not close it.
        setFocusable(false);

        setOnDismissListener(new QuestionPopupDismissListener(this));

        // anchor 采用 content 占位
        anchorView = StringUtils.findView(activity, android.R.id.content);
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_answer_confirm) {
            // Because of the short-circuit, question is read only when nothing is selected. An
            // unanswered question with no choice shows a toast and keeps the popup open.
            if (selectedOption == null && !TextUtils.equals(question.getAnswerStatus(), "right")) {
                // 提示信息
                ToastUtil.show(activity, "", 1);

            } else {
                dismiss();
            }
        }
    }


}
