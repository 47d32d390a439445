/*
 * The concrete edit popup. The base constructor fills its title, submit and input fields from the
 * layout named by Builder.layoutRes, and getSubmitButton hands the submit field to the base class
 * to wire SubmitClickListener.
 */
package app.ui.editdialog;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.calvera.baseresource.R;

/**
 * 简短输入的对话框
 */
public class ShortEditPopup extends BaseEditPopup {

    /** 标题 */
    public TextView titleView;

    /** 提交按钮 */
    public TextView submitButton;

    /** 输入编辑框 */
    public EditText editText;

    public ShortEditPopup(EditPopupBuilder builder) {
        super(builder);
    }


    @Override
    public TextView getSubmitButton() {
        return submitButton;
    }

    /**
     * A replacement layoutRes must contain the ids base_tv_edit_title, base_tv_edit_submit and
     * base_edt_edit_input.
     */
    public static class Builder extends EditPopupBuilder<ShortEditPopup>{

        // 弹出框布局的资源id
        public int layoutRes = R.layout.base_dialog_edit_short;

        public Builder(Activity activity) {
            super(activity);
        }

    }
}
