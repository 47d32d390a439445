/*
 * Dialog for editing a nickname or another short text, with a title supplied by the caller. On OK
 * it checks the text against a forbidden-character list and a 3 to 24 byte window. A valid value
 * goes to nicknameCallback.setNickname and closes the popup; an invalid one shows a hint and keeps
 * it open. setNicknameCallback must be called before the user presses OK, and every dismissal
 * resets the window alpha to 1.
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

import core.util.StringUtils;

import java.util.ArrayList;

/**
 * 设置昵称、修改自定义文本PopupWindow
 * <p/>
 */

public class AccountNicknamePopup extends PopupWindow {
    public View contentView;
    public TextView okText, titleText;
    public EditText nicknameEdit;

    /**
     * Receives the accepted text; it is assigned through setNicknameCallback.
     */
    public NicknameCallback nicknameCallback;
    public String nickname;

    public AccountNicknamePopup(final Activity context, String nickname, String title) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.item_account_popwindow_nickname, null);

        titleText = (TextView) contentView.findViewById(R.id.tv_modify_text_title);
        okText = (TextView) contentView.findViewById(R.id.tv_account_nickname_ok);
        nicknameEdit = (EditText) contentView.findViewById(R.id.et_account_nickname);
        nicknameEdit.setText(nickname);
        nicknameEdit.setSelection(nicknameEdit.getText().length());
        // The same layout serves different text edits, so the heading comes from the caller.
        titleText.setText(title);

        okText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AccountNicknamePopup.this.nickname = nicknameEdit.getText().toString();
                // Byte length under the default UTF-8 charset counts three per Chinese character
                // and one per ASCII character.
                byte[] nicknameByte = AccountNicknamePopup.this.nickname.getBytes();

                // 3 to 24 bytes allows one to eight Chinese characters. A single Chinese character
                // gives 3 bytes and passes, while two ASCII letters give 2 bytes and fail.
                if (isValidNickname(AccountNicknamePopup.this.nickname) && nicknameByte.length <= 24 && nicknameByte.length >= 3) {
                    nicknameCallback.setNickname(AccountNicknamePopup.this.nickname);
                    dismiss();
                } else {
                    Toast.makeText(context, "昵称长度为一个中文到8个中文，且不能包含特殊字符及空格，请检查后重新输入", Toast.LENGTH_SHORT).show();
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
                StringUtils.setWindowAlpha(1f, context);
            }
        });
    }

    /**
     * 昵称/姓名 需要正则的非法字符数组
     */
    private ArrayList<String> initSpecialChar() {
        // Unlike the name check, this list allows digits and underscores but also rejects the
        // ASCII and full-width colons. Entries are matched as substrings of the input.
        ArrayList<String> specialChars = new ArrayList<>();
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
        specialChars.add(":");
        specialChars.add("：");
        return specialChars;
    }

    /**
     * Returns false as soon as any listed string occurs in result, otherwise true.
     */
    public final boolean isValidNickname(String result) {
        for (String charStr : initSpecialChar()) {
            if (result.contains(charStr)) {
                return false;
            }
        }
        return true;
    }

    public interface NicknameCallback {
        String getNickname();

        void setNickname(String nickname);
    }

    /**
     * Also copies the callback's current nickname into the nickname field, but the edit box keeps
     * the text given to the constructor. A null callback is stored without that read.
     */
    public void setNicknameCallback(NicknameCallback nicknameCallback) {
        this.nicknameCallback = nicknameCallback;
        if (nicknameCallback != null) {
            this.nickname = nicknameCallback.getNickname();
        }
    }

}
