/*
 * Builds a focusable popup with a title, a text field and a submit button from the settings in an
 * EditPopupBuilder. Once the field's text passes a check chosen by the builder's inputMode, the
 * text goes to an OnSubmitListener. The constructor inflates the layout, installs filters, text
 * watcher and keyboard type, and wires SubmitClickListener and DismissListener. showPopup then
 * displays the popup, dims the activity and fills in the texts. getValidatedText returns the
 * checked text, or null after a toast, and only a non-null result reaches the listener and closes
 * the popup.
 */
package app.ui.editdialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import app.core.base.util.MoneyUtils;
import app.util.ToastUtil;

import common.support.shared.helper.SharedHelper;
import common.util.text.StringUtils;

import com.calvera.baseresource.R;

/**
 * 带编辑框输入的弹出框，可提交用户输入数据，也有对应的用于编辑的监听器
 */
public abstract class BaseEditPopup extends PopupWindow {

    /**
     * 弹出框的依赖view
     */
    public View anchorView;

    /**
     * 应弹出框所使用的builde
     */
    public EditPopupBuilder builder;

    /**
     * The constructor casts this to ShortEditPopup and the builder to ShortEditPopup.Builder, so
     * any other subclass or builder throws ClassCastException. The view fields it fills are what
     * getSubmitButton, getValidatedText and showPopup rely on.
     */
    public BaseEditPopup(EditPopupBuilder builder) {
        super(builder.activity);
        this.builder = builder;
        // showPopup falls back to this content view as its anchor when the builder has no
        // anchorView.
        anchorView = SharedHelper.findView(this.builder.activity, android.R.id.content);
        // 初始化布局中的各控件
        ShortEditPopup shortPopup = (ShortEditPopup) this;
        ShortEditPopup.Builder shortBuilder = (ShortEditPopup.Builder) this.builder;
        // With a null parent, the root's layout params are not applied; the size comes from
        // setWidth and setHeight below.
        View view = LayoutInflater.from(this.builder.activity).inflate(shortBuilder.layoutRes, null);
        shortPopup.titleView = (TextView) view.findViewById(R.id.base_tv_edit_title);
        shortPopup.submitButton = (TextView) view.findViewById(R.id.base_tv_edit_submit);
        shortPopup.editText = (EditText) view.findViewById(R.id.base_edt_edit_input);
        shortPopup.editText.requestFocus();
        EditText editText = shortPopup.editText;
        InputFilter[] inputFilter = this.builder.inputFilters;
        // setFilters replaces rather than adds, so the block further down decides which filters
        // remain.
        if (inputFilter != null && inputFilter.length > 0) {
            editText.setFilters(inputFilter);
        }

        // The watcher is attached before showPopup sets initialText, so it also sees that text.
        if ((this.builder.textWatcher != null)) {
            editText.addTextChangedListener(this.builder.textWatcher);
        }
        InputMethodManager manager = (InputMethodManager) this.builder.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput shows the keyboard if it is hidden and hides it if it is shown.
        manager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);

        inputFilter = this.builder.inputFilters;
        // The built-in InputTypeFilter is used when the builder's filters are null or empty;
        // otherwise the builder's filters are kept.
        // 设置到内置的filter
        if (inputFilter == null || inputFilter.length == 0) {
            editText.setFilters(new InputFilter[]{new InputTypeFilter(this)});
        } else {
            editText.setFilters(inputFilter);
        }

        // 设置输入类型
        switch (this.builder.inputMode) {
            case 273:
            case 274:
            case 276:
            case 279:
            case 280:
            case 281:
            case 290:
                editText.setInputType(InputType.TYPE_CLASS_TEXT);
                break;

            case 275:
            case 278:
            case 288:
                editText.setInputType(InputType.TYPE_CLASS_NUMBER);
                break;

            case 277:
                // In mode 277, text that MoneyUtils.parseAmount reads as 0 or below is cleared.
                String text = editText.getText().toString();
                editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                if (!TextUtils.isEmpty(text) && MoneyUtils.parseAmount(text) <= 0) {
                    editText.setText("");
                }
                break;
            case 289:
                editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                break;
            case 291:
                break;

            default:
                // 其它模式使用自定义的输入类型
                int inputType = this.builder.inputType;
                if (inputType > 0) {
                    editText.setInputType(this.builder.inputType);
                }
                break;
        }

        // 设置监听器
        getSubmitButton().setOnClickListener(new SubmitClickListener(this));

        setContentView(view);

        // 设置宽高
        setWidth(this.builder.width);
        // The builder defaults are MATCH_PARENT width and WRAP_CONTENT height.
        setHeight(this.builder.height);

        // 设置显示及动画
        setFocusable(true);
        setAnimationStyle(R.style.PopupAnimation);
        // The colour is transparent, so the alpha below leaves the background fully transparent.
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        dw.setAlpha(80 * 255 / 100);
        setBackgroundDrawable(dw);
        // 设置外部区域是否可取消事件
        setOutsideTouchable(this.builder.outsideTouchable);
        // 设置消失监听器
        setOnDismissListener(new DismissListener(this));
    }

    /**
     * 获取submit按钮控件
     *
     * @return
     */
    public abstract TextView getSubmitButton();

    /**
     * 判断提交的内容格式是否符合正确，不符合错误，应该给出提示
     *
     * @return
     */
    public final String getValidatedText() {
        // Modes without a case, such as 275, 280 and 291, return the raw text unchecked. In mode
        // 277, empty text becomes "0.00" and is then reformatted by MoneyUtils.formatAmount.
        String text = ((ShortEditPopup) this).editText.getText().toString();
        // 判断输入内容是否符合规则
        switch (this.builder.inputMode) {
            case 273:
                String invalidateInfo = StringUtils.validateText(text,1,50);
                if (invalidateInfo != null) {
                    ToastUtil.show(builder.activity, invalidateInfo, Toast.LENGTH_LONG);
                    text = null;
                }
                break;
            case 274:
                invalidateInfo = StringUtils.validateContent(text, 1, 50);
                if (invalidateInfo != null) {
                    ToastUtil.show(builder.activity,invalidateInfo,Toast.LENGTH_LONG);
                    text = null;
                }
                break;
            case 276:
                invalidateInfo = StringUtils.validateShortText(text, 1, 7);
                if (invalidateInfo != null) {
                    ToastUtil.show(builder.activity, invalidateInfo, Toast.LENGTH_LONG);
                    text = null;
                }
                break;
            case 277:
                String newp = TextUtils.isEmpty(text) ? "0.00" : text;
                text = MoneyUtils.formatAmount(MoneyUtils.parseAmount(newp));
                break;
            case 278:
                // Starting at -1 makes unparsable input such as "" or "abc" fail the range test.
                // "30" passes, and "101" is rejected.
                int i = -1;
                try {
                    i = Integer.parseInt(text);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                if (i < 0 || i > 100) {
                    ToastUtil.show(this.builder.activity, "请输入正确的年龄", Toast.LENGTH_LONG);
                    text = null;

                }
                break;
            case 279:
                invalidateInfo = StringUtils.validateText(text, 2, 20);
                if (invalidateInfo != null) {
                    ToastUtil.show(builder.activity, invalidateInfo, Toast.LENGTH_LONG);
                    text = null;
                }
                break;
            case 281:
                // Mode 281 passes builder.formatArg to the check, with -1 as the last bound.
                invalidateInfo = StringUtils.validateFormatted(this.builder.formatArg, text, 1, -1);
                if (invalidateInfo != null) {
                    ToastUtil.show(builder.activity, invalidateInfo, Toast.LENGTH_LONG);
                    text = null;
                }
                break;
            case 288:
                if (!StringUtils.isMobileNumber(text)) {
                    ToastUtil.show(builder.activity, "请输入正确的手机号！", Toast.LENGTH_LONG);
                    text = null;
                }
                break;
            case 289:
                if (!StringUtils.isEmail(text)) {
                    ToastUtil.show(builder.activity, "请输入正确的电子邮箱地址！", Toast.LENGTH_LONG);
                    text = null;
                }
                break;
            case 290:
                // 判断身份证格式

                if (!StringUtils.isIdCardNumber(text)) {
                    ToastUtil.show(builder.activity, "请输入正确的身份证号码！", Toast.LENGTH_LONG);
                    text = null;
                }
                break;

            default:
                break;
        }
        return text;
    }

    /**
     * With a builder anchorView the popup drops down below it, shifted by the offsets; otherwise
     * it is placed in the content view by builder.gravity, which defaults to CENTER. The activity
     * is dimmed to 0.2 alpha until DismissListener restores it. The texts are reapplied on each
     * call, so builder changes appear the next time the popup is shown.
     */
    public void showPopup() {
        if (builder.anchorView == null) {
            showAtLocation(anchorView, builder.gravity, builder.offsetX, builder.offsetY);
        } else {
            showAsDropDown(builder.anchorView, builder.offsetX, builder.offsetY);
        }
        StringUtils.setBackgroundAlpha(0.2f, this.builder.activity);
        // 设置各控件值
        ShortEditPopup shortPopup = (ShortEditPopup) this;
        shortPopup.titleView.setText(builder.titleText);
        shortPopup.submitButton.setText(builder.submitText);
        EditText editText = shortPopup.editText;
        // 提示，为空时提示
        editText.setHint(builder.hintText);

        // The cursor goes to the end of the initial text. A null or empty initialText leaves
        // whatever the field holds.
        if (!TextUtils.isEmpty(builder.initialText)) {
            editText.setText(builder.initialText);
            editText.setSelection(editText.getText().length());
        }
    }

    /**
     * 弹出框构造builder
     */
    public abstract static class EditPopupBuilder<T extends BaseEditPopup> {
        // 可变变量
        public int offsetX = 0;
        public int offsetY = 0;
        public int width;
        public int height;
        public int gravity;
        public boolean outsideTouchable;
        public String titleText;
        public String submitText;
        public String hintText;
        public String initialText;
        public Activity activity;
        // 自定义输入类型，大于0时生效
        private int inputType = 0;
        // 视图
        public View anchorView;
        // 点击保存、提交按钮，获取到的内容监听器
        public OnSubmitListener submitListener;
        // 用户输入、修改监听器
        public EditPopupListener editPopupListener;
        // 自定义输入过滤器
        public InputFilter[] inputFilters;
        // 校验时附带的参数
        public String formatArg;
        // PopupWindow消失监听器
        public PopupWindow.OnDismissListener dismissListener;
        // 构造监听对象
        private TextWatcher textWatcher;
        // 输入类型
        public int inputMode;

        public EditPopupBuilder(Activity activity) {
            // X方向偏移默认0
            offsetX = 0;
            // Y方向偏移默认0
            offsetY = 0;
            this.activity = activity;
            outsideTouchable = true;
            titleText = "请输入文本";
            hintText = "请输入文本";
            submitText = "提交";
            // Mode 291 has an empty case in the constructor's switch and no case in
            // getValidatedText, so by default the keyboard type is left as is and the text is
            // returned unchecked.
            inputMode = 291;
            this.gravity = Gravity.CENTER;
            this.width = WindowManager.LayoutParams.MATCH_PARENT;
            this.height = WindowManager.LayoutParams.WRAP_CONTENT;
        }
    }

    /**
     * 本编辑弹出框提交内容监听器
     */
    public interface OnSubmitListener {
        /**
         * Receives only text that passed getValidatedText; in mode 277 that is the formatted
         * amount.
         */
        void onSubmit(String content);
    }

    /**
     * 编辑弹出框回调接口
     */
    public interface EditPopupListener {

    }
}
