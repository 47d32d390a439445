/*
 * Dialog for editing a person's real name. It prefills an edit box and, on OK, checks the text
 * against a forbidden-character list and a byte-length window. A valid name is written straight
 * into the profile activity reached through the callback field, which must hold an
 * AccountInfoPickerCallback before OK is pressed. An invalid one keeps the popup open and shows a
 * hint. Every dismissal resets the activity window's alpha to 1.
 */
package app.doctor.popup;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.calvera.doctor.R;

import doctor.ui.callback.AccountInfoPickerCallback;
import core.util.StringUtils;

import java.util.ArrayList;

/**
 * 设置姓名PopupWindow
 * <p/>
 */

public class AccountNamePopup extends PopupWindow {
    public View contentView;
    public TextView okText;
    public EditText nameEdit;

    /**
     * Declared as NameSubmitCallback but used only after a cast to AccountInfoPickerCallback,
     * whose activity field gives access to nameView and nameChanged.
     */
    public NameSubmitCallback callback;

    /**
     * Holds the text last submitted with OK, whether or not it passed validation.
     */
    public String name;

    public AccountNamePopup(final Activity context, String name) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.item_account_popwindow_name, null);

        okText = (TextView) contentView.findViewById(R.id.tv_account_name_ok);
        nameEdit = (EditText) contentView.findViewById(R.id.et_account_name);
        nameEdit.setText(name);
        // Places the cursor after the prefilled text so typing appends to it.
        nameEdit.setSelection(nameEdit.getText().length());

        okText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AccountNamePopup.this.name = nameEdit.getText().toString();
                // getBytes uses the platform default charset, UTF-8 on Android. There each Chinese
                // character takes three bytes and each ASCII character one.
                byte[] nameByte = AccountNamePopup.this.name.getBytes();

                // The 6 to 24 byte window equals 2 to 8 Chinese characters. Two characters give 6
                // bytes and pass, one gives 3 and fails, and six ASCII letters also pass on
                // length.
                if (isValidName(AccountNamePopup.this.name) && nameByte.length <= 24 && nameByte.length >= 6) {
                    // 回调由资料页实现，直接写回姓名并标记已修改
                    AccountInfoPickerCallback pickerCallback = (AccountInfoPickerCallback) callback;
                    pickerCallback.activity.nameView.setText(AccountNamePopup.this.name);
                    // Flags the edit on the activity; the popup itself stores nothing beyond its
                    // name field.
                    pickerCallback.activity.nameChanged = true;
                    dismiss();
                } else {
                    Toast.makeText(context, "中文姓名包含2到8个中文，且不能包含数字、特殊字符及空格，请检查后重新输入", Toast.LENGTH_SHORT).show();
                }
            }
        });

        this.setContentView(contentView);
        this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);
        this.setAnimationStyle(R.style.PopupAnimation);
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        dw.setAlpha(204);
        this.setBackgroundDrawable(dw);
        setOutsideTouchable(true);
        this.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Runs on every dismissal, whether from OK, an outside tap or back, and restores
                // the window to full opacity.
                StringUtils.setWindowAlpha(1f, context);
            }
        });
    }


    /**
     * 昵称/姓名 需要正则的非法字符数组
     */
    private ArrayList<String> initSpecialChar() {
        // A fresh list is built on each validation call. Entries are matched as substrings, so "_
        // " matches only an underscore followed by a space. The digits 0 to 9 make any name
        // containing a number invalid.
        ArrayList<String> specialChars = new ArrayList<>();
        specialChars.add("_ ");
        specialChars.add("。");
        specialChars.add("/");
        specialChars.add("@");
        specialChars.add("$");
        specialChars.add("(");
        specialChars.add(")");
        specialChars.add("（");
        specialChars.add("）");
        specialChars.add(".");
        specialChars.add("、");
        specialChars.add("，");
        specialChars.add("、");
        specialChars.add("·");
        specialChars.add("！");
        specialChars.add("!");
        specialChars.add("#");
        specialChars.add("￥");
        specialChars.add("%");
        specialChars.add("*");
        specialChars.add("=");
        specialChars.add("+");
        specialChars.add("-");
        specialChars.add("^");
        specialChars.add(" ");
        specialChars.add("`");
        specialChars.add("0");
        specialChars.add("1");
        specialChars.add("2");
        specialChars.add("3");
        specialChars.add("4");
        specialChars.add("5");
        specialChars.add("6");
        specialChars.add("7");
        specialChars.add("8");
        specialChars.add("9");
        return specialChars;
    }

    /**
     * Returns false at the first listed string found anywhere in result, and true if none occurs.
     * result must be non-null because contains is called on it.
     */
    public final boolean isValidName(String result) {
        for (String charStr : initSpecialChar()) {
            if (result.contains(charStr)) {
                return false;
            }
        }
        return true;
    }

    public interface NameSubmitCallback {
        String getName();
    }
}
