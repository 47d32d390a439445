/*
 * Shows the outcome of a learning quiz in a centred popup through data binding: remaining
 * attempts, pass or fail, and accuracy text. showResult may skip the popup and call the continue
 * callback at once. Otherwise it fills the binding and shows the popup over a dimmed background.
 * Dismissing restores the background and calls the continue callback, so the caller resumes in
 * both paths.
 */
package app.learning.popup;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.text.SpannableString;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;

import com.calvera.learning.R;
import com.calvera.learning.databinding.PopupLearningResultBinding;
import com.calvera.learning.model.entity.UserLearningSchedule;

import app.common.text.util.StringUtils;
import learning.video.question.DialogContinueCallback;

/**
 * Description：学习结果的弹出框
 * <p>
 */
public class LearningResultPopup extends PopupWindow {


    public interface ResultCallback {

        void onContinue();
    }

    public PopupLearningResultBinding binding;

    public Activity activity;

    public View anchorView;

    public ResultCallback callback;

    public LearningResultPopup(Activity activity, ResultCallback callback) {
        super(activity);
        this.activity = activity;
        this.callback = callback;

        // anchor 采用 content 占位
        anchorView = app.common.text.util.StringUtils.findView(this.activity, android.R.id.content);

        // 加载item菜单布局
        binding = DataBindingUtil.inflate(LayoutInflater.from(this.activity),
                R.layout.popup_learning_result, null, false);

        // The same callback object is bound into the layout as its result handler.
        binding.setResultHandler(this.callback);

        setContentView(binding.getRoot());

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
        // A touch outside the window does not close it.
        setOutsideTouchable(false);

        setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                StringUtils.setBackgroundAlpha(1.0f, activity);
                // The cast throws ClassCastException unless the callback passed to the constructor
                // also implements DialogContinueCallback.
                DialogContinueCallback continueCallback = (DialogContinueCallback) callback;
                continueCallback.onContinue();


            }
        });

    }


    /**
     * The schedule is read inside a try. Values not yet assigned when an exception occurs keep the
     * defaults above (zero attempts, not passed, zero accuracy), and the popup still shows.
     */
    public void showResult(UserLearningSchedule schedule) {
        int times = 0;
        int count;
        boolean success = false;
        int accuracy = 0;
        try {
            int answerSort = schedule.getAnswerSort();
            int resourceMaxSort = schedule.getResourceMaxSort();

            // The result is only reported once the last resource is reached. Before that, the
            // caller continues without the popup.
            if (answerSort < resourceMaxSort) {
                DialogContinueCallback continueCallback = (DialogContinueCallback) callback;
                continueCallback.onContinue();
                return;
            }

            count = schedule.getExamTime();
            times = schedule.getTimes();

            // This gives the remaining attempts: with an exam time of 3 and 1 use so far, 3 - 1 =
            // 2 is shown.
            times = count - times;

            int requireRate = schedule.getPassRate();
            accuracy = schedule.getAccuracy();
            // Passing needs both the last resource and an accuracy at least the pass rate. For
            // example, 80 against 60 passes and 50 does not.
            if (answerSort == resourceMaxSort && accuracy >= requireRate) {
                success = true;
            }

        } catch (Exception e) {
            // 出错时按默认值显示
        }

        String message = app.common.text.util.StringUtils.join(accuracy, "%");

        // The remaining count is put into the string resource, and the same number is passed to
        // setColorSpan with the primary color.
        SpannableString hint = new SpannableString(activity.getString(R.string.text_learning_result_failure_makeup, times));
        int color = activity.getResources().getColor(R.color.colorPrimary);

        StringUtils.setColorSpan("" + times, color, hint);

        binding.hintText.setText(hint);
        binding.setCount(times);
        binding.setSuccess(success);
        binding.setMessage(message);

        showAtLocation(anchorView, Gravity.CENTER, 0, 0);
        // 内部半透明处理
        StringUtils.setBackgroundAlpha(0.2f, activity);
    }


}
