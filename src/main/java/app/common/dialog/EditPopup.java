/*
 * Shows a full-window, focusable popup with a title and one text field, opened at the bottom of
 * the activity's content view, that checks the entered text according to a numeric edit type and
 * passes the result to an OnConfirmListener. Both constructors store their arguments and then call
 * initViews, which inflates the layout, prefills the field and title, picks the field's input type
 * and installs a per-type input filter. show displays the popup, dims the activity to 0.2 alpha
 * and toggles the soft keyboard. A tap on the confirm button runs the type's check in onClick: a
 * failure shows a toast and leaves the popup open, a success calls back and dismisses, and every
 * dismissal restores the activity alpha to 1.0.
 */
package app.common.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import app.core.base.util.MoneyUtils;
import app.util.ToastUtil;
import common.util.text.StringUtils;

import com.calvera.baseresource.R;

/**
 * 编辑弹窗
 */
@Deprecated
public class EditPopup extends PopupWindow implements View.OnClickListener {

    /**
     * Every constructor overwrites title, inputText and editType, so these defaults only stand
     * until construction finishes.
     */
    public String title = "请输入姓名:";
    public String inputText = "姓名";
    /**
     * Read by initViews for the input type and again on every filter call and every confirm click,
     * so changing it after construction changes the filter and the check but not the input type
     * already set.
     */
    public int editType = 281;

    /**
     * Only types 292 and 293 compare against this, and only when confirm is tapped. No length
     * filter is installed, so typing is not cut off. It stays 10 unless the six-argument
     * constructor is used.
     */
    public int maxLength = 10;
    /**
     * Passed to checkChange as the first argument for types 281 and 293. Any other type ignores
     * it.
     */
    public String originalValue = "";
    public Activity activity;
    public View rootView;

    public FrameLayout dialogFrame;
    public LinearLayout containerLayout;
    public TextView titleView;
    public TextView confirmButton;
    public EditText inputView;
    /**
     * Set in initViews to the activity's content view and used by show as the parent window for
     * showAtLocation.
     */
    public View anchorView;
    /**
     * May be null. Every confirm path checks it before calling, so with a null listener a valid
     * entry just dismisses the popup.
     */
    public OnConfirmListener callback;


    /**
     * Leaves maxLength at its default of 10. The activity must be non-null because initViews uses
     * it for the inflater and the window lookup.
     */
    public EditPopup(Activity activity, int editType, String inputText, String title, OnConfirmListener onConfirmListener) {
        super(activity);
        this.activity = activity;
        this.editType = editType;
        this.inputText = inputText;
        this.title = title;
        this.callback = onConfirmListener;
        // Has to run after the fields are assigned, because initViews reads editType, inputText
        // and title.
        initViews();
    }

    public EditPopup(Activity activity, int editType, String inputText, String title, int maxLength, OnConfirmListener onConfirmListener) {
        super(activity);
        this.activity = activity;
        this.editType = editType;
        this.inputText = inputText;
        this.title = title;
        this.maxLength = maxLength;
        this.callback = onConfirmListener;
        initViews();
    }

    /**
     * Called once from each constructor. Calling it again would inflate a fresh layout and replace
     * the content view and every view field.
     */
    public final void initViews() {
        rootView = ((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.dialog_edit, null);
        dialogFrame = (FrameLayout) rootView.findViewById(R.id.container_edit_dialog);
        containerLayout = (LinearLayout) rootView.findViewById(R.id.container_poplayout);

        titleView = (TextView) rootView.findViewById(R.id.tv_modify_text_title);
        confirmButton = (TextView) rootView.findViewById(R.id.tv_account_nickname_ok);
        inputView = (EditText) rootView.findViewById(R.id.et_account_nickname);
        //默认静态文案
        inputView.setText(inputText);
        titleView.setText(title);

        // The frame tap dismisses in onClick. Clicks on containerLayout also reach onClick but
        // match neither id branch there, so they do nothing.
        dialogFrame.setOnClickListener(this);
        containerLayout.setOnClickListener(this);
        confirmButton.setOnClickListener(this);

        //根据编辑类型设置输入类型
        switch (editType) {
            // Types with no case below, including the default branch, keep whatever input type the
            // layout gives the field.
            case 273:
                inputView.setInputType(InputType.TYPE_CLASS_TEXT);
                break;
            case 274:
                inputView.setInputType(InputType.TYPE_CLASS_TEXT);
                break;
            case 275:
                inputView.setInputType(InputType.TYPE_CLASS_NUMBER);
                break;
            case 276:
                inputView.setInputType(InputType.TYPE_CLASS_TEXT);
                break;
            case 277:
                inputView.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                // For type 277, prefilled text that parses to zero or less is cleared in both the
                // field and inputText. For example, "0.00" becomes empty. Empty text skips the
                // parse.
                if (!TextUtils.isEmpty(inputText)) {
                    if (MoneyUtils.parseAmount(inputText) <= 0.0) {
                        inputText = "";
                        inputView.setText(inputText);
                    }
                }
                break;
            case 278:
                inputView.setInputType(InputType.TYPE_CLASS_NUMBER);
                break;
            case 279:
                inputView.setInputType(InputType.TYPE_CLASS_TEXT);
                break;
            case 280:
                inputView.setInputType(InputType.TYPE_CLASS_TEXT);
                break;
            case 281:
                inputView.setInputType(InputType.TYPE_CLASS_TEXT);
                break;
            case 288:
                inputView.setInputType(InputType.TYPE_CLASS_NUMBER);
                break;
            case 289:
                inputView.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                break;
            case 290:
                inputView.setInputType(InputType.TYPE_CLASS_TEXT);
                break;
            case 291:
                inputView.setInputType(InputType.TYPE_CLASS_TEXT);
                break;
            case 292:
                inputView.setInputType(InputType.TYPE_CLASS_TEXT);
                break;
            case 293:
                inputView.setInputType(InputType.TYPE_CLASS_TEXT);
                break;
            default:
                break;
        }
        // Both dimensions are MATCH_PARENT, so the popup covers the window. Focusable lets the
        // EditText take focus and keyboard input.
        setContentView(rootView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        setAnimationStyle(R.style.PopupAnimation);
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        // The colour is fully transparent, so the alpha of 204 (80 * 255 / 100 in integer
        // arithmetic) leaves the background invisible.
        dw.setAlpha(80 * 255 / 100);
        this.setBackgroundDrawable(dw);
        this.setOutsideTouchable(true);
        // Runs on every dismissal, whether from confirm, a frame tap or an outside touch. It
        // undoes the 0.2 dim set in show.
        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                StringUtils.setBackgroundAlpha(1.0f, activity);
            }
        });

        anchorView = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        // setFilters replaces the whole filter array, including any filters from the layout.
        // Returning null keeps the inserted chunk and returning "" drops it. Each insertion is
        // judged on its own, not the whole text. For type 277, typing "12" or "." passes, while
        // pasting "1a" drops the entire paste.
        inputView.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end,
                                       Spanned dest, int dstart, int dend) {
                switch (editType) {
                    case 273:
                        return StringUtils.checkName(source.toString(), 1, 50) == null ? null : "";
                    case 277:
                        return (source.equals(".") || StringUtils.isNumeric(source.toString())) ? null : "";
                    default:
                        break;
                }
                return null;
            }
        }});
    }

    /**
     * 显示弹窗
     */
    public void show() {
        // Cursor placement runs after showAtLocation and moves to the end of the prefilled text.
        // toggleSoftInput flips the keyboard, which opens it when it is currently hidden.
        this.showAtLocation(anchorView, Gravity.BOTTOM, 0, 0);
        StringUtils.setBackgroundAlpha(0.2f, activity);
        inputView.setSelection(inputView.getText().length());
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    @Override
    public void onClick(View v) {
        int vId = v.getId();
        // Only the confirm button and the outer frame are handled. Any other clicked view is
        // ignored.
        if (vId == R.id.tv_account_nickname_ok) {
            //获取编辑好的值
            inputText = inputView.getText().toString();
            switch (editType) {
                case 273:
                    // checkName and the checkContent, checkCode and checkChange calls below are
                    // all treated the same way: null passes, and any other string is shown as the
                    // toast message while the popup stays open.
                    String checkNameStr = StringUtils.checkName(inputText, 1, 50);
                    if (checkNameStr != null) {
                        ToastUtil.show(activity, checkNameStr, Toast.LENGTH_LONG);
                    } else {
                        if (callback != null) {
                            callback.onConfirm(inputText);
                        }
                        dismiss();
                    }
                    break;
                case 274:
                    String checkContentStr = StringUtils.checkContent(inputText, 1, 50);
                    if (checkContentStr != null) {
                        ToastUtil.show(activity, checkContentStr, Toast.LENGTH_LONG);
                    } else {
                        if (callback != null) {
                            callback.onConfirm(inputText);
                        }
                        dismiss();
                    }
                    break;
                // Type 275 has no check, so any text, empty included, is passed on.
                case 275:
                    if (callback != null) {
                        callback.onConfirm(inputText);
                    }
                    dismiss();
                    break;
                case 276:
                    String checkCodeStr = StringUtils.checkCode(inputText, 1, 7);
                    if (checkCodeStr != null) {
                        ToastUtil.show(activity, checkCodeStr, Toast.LENGTH_LONG);
                    } else {
                        if (callback != null) {
                            callback.onConfirm(inputText);
                        }
                        dismiss();
                    }
                    break;
                case 277:
                    // Type 277 turns empty input into "0.00". Whatever was typed is parsed and
                    // reformatted, so the callback always receives formatAmount's output rather
                    // than the raw text.
                    if (TextUtils.isEmpty(inputText)) {
                        inputText = "0.00";
                    }
                    double amount = MoneyUtils.parseAmount(inputText);
                    inputText = MoneyUtils.formatAmount(amount);
                    if (callback != null) {
                        callback.onConfirm(inputText);
                    }
                    dismiss();
                    break;
                case 278:
                    // The -1 sentinel makes unparsable text, such as "", "abc" or a number beyond
                    // int range, fail the 0..100 range check. "100" passes and "101" fails. The
                    // callback gets the raw text, so "007" passes as 7 but is sent as "007".
                    int age = -1;
                    try {
                        age = Integer.parseInt(inputText);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                    if (age < 0 || age > 100) {
                        ToastUtil.show(activity, "请输入正确的年龄", Toast.LENGTH_LONG);
                    } else {
                        if (callback != null) {
                            callback.onConfirm(inputText);
                        }
                        dismiss();
                    }
                    break;
                case 279:
                    // Type 279 uses checkName with the bounds 2 and 20, where type 273 uses 1 and
                    // 50.
                    String checkShortName = StringUtils.checkName(inputText, 2, 20);
                    if (checkShortName != null) {
                        ToastUtil.show(activity, checkShortName, Toast.LENGTH_LONG);
                    } else {
                        if (callback != null) {
                            callback.onConfirm(inputText);
                        }
                        dismiss();
                    }
                    break;
                case 280:
                    if (callback != null) {
                        // Type 280 is the only type that trims the text before calling back.
                        // Nothing is checked, so blank input is sent as "".
                        callback.onConfirm(inputText.trim());
                    }
                    dismiss();
                    break;
                case 281:
                    // Passes the text only when checkChange, given originalValue and the bounds 1
                    // and -1, returns null.
                    String checkMessage = StringUtils.checkChange(originalValue, inputText, 1, -1);
                    if (checkMessage != null) {
                        ToastUtil.show(activity, checkMessage, Toast.LENGTH_LONG);
                    } else {
                        if (callback != null) {
                            callback.onConfirm(inputText);
                        }
                        dismiss();
                    }
                    break;
                case 288:
                    if (!StringUtils.isMobile(inputText)) {
                        ToastUtil.show(activity, "请输入正确的手机号！", Toast.LENGTH_LONG);
                    } else {
                        if (callback != null) {
                            callback.onConfirm(inputText);
                        }
                        dismiss();
                    }
                    break;
                case 289:
                    if (!StringUtils.isEmail(inputText)) {
                        ToastUtil.show(activity, "请输入正确的电子邮箱地址！", Toast.LENGTH_LONG);
                    } else {
                        if (callback != null) {
                            callback.onConfirm(inputText);
                        }
                        dismiss();
                    }
                    break;
                case 290:
                    if (!StringUtils.isIdCard(inputText)) {
                        ToastUtil.show(activity, "请输入正确的身份证号码！", Toast.LENGTH_LONG);
                    } else {
                        if (callback != null) {
                            callback.onConfirm(inputText);
                        }
                        dismiss();
                    }
                    break;
                case 291:
                    // Type 291 has no check, like type 275.
                    if (callback != null) {
                        callback.onConfirm(inputText);
                    }
                    dismiss();
                    break;
                case 292:
                    // Only the ASCII space is rejected, and it is checked before length. With
                    // maxLength 10, "abc def" fails on the space and an 11-character word fails on
                    // length.
                    if (inputText.contains(" ")) {
                        ToastUtil.show(activity, "不能包含空格", Toast.LENGTH_LONG);
                    } else if (inputText.length() > maxLength) {
                        ToastUtil.show(activity, "超出输入限制长度:" + maxLength, Toast.LENGTH_LONG);
                    } else {
                        if (callback != null) {
                            callback.onConfirm(inputText);
                        }
                        dismiss();
                    }
                    break;
                case 293:
                    // checkChange runs before the length limit, so its message wins when both
                    // would fail.
                    String check = StringUtils.checkChange(originalValue, inputText, 1, -1);
                    if (check != null) {
                        ToastUtil.show(activity, check, Toast.LENGTH_LONG);
                    } else if (inputText.length() > maxLength) {
                        ToastUtil.show(activity, "超出输入限制长度:" + maxLength, Toast.LENGTH_LONG);
                    } else {
                        if (callback != null) {
                            callback.onConfirm(inputText);
                        }
                        dismiss();
                    }
                    break;
                default:
                    // For a type not listed here, confirm does nothing and the popup stays open.
                    break;
            }
        } else if (vId == R.id.container_edit_dialog) {
            // The frame tap closes the popup without calling the listener.
            dismiss();
        }
    }

    /**
     * onConfirm runs before dismiss, so the listener sees the popup still showing and the activity
     * still dimmed.
     */
    public interface OnConfirmListener {
        /**
         * 保存方法回调
         *
         * @param newMessage 改变后的字符串
         */
        void onConfirm(String newMessage);
    }
}
