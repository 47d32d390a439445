package common.util.text;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.regex.Pattern;

/**
 * Checks of what the user typed: a check* or validate* method gives the message to show, or null when the
 * text passes; an is* method answers yes or no.
 */
public class StringUtils {

    static final Pattern MOBILE = Pattern.compile("^1\\d{10}$");
    static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");
    static final Pattern ID_CARD = Pattern.compile("^(\\d{15}|\\d{17}[\\dXx])$");
    static final Pattern DIGITS = Pattern.compile("^\\d+$");
    /** Chinese characters, letters, digits, the middle dot of names, spaces, "." and "-". */
    static final Pattern NAME = Pattern.compile("^[\\u4e00-\\u9fa5A-Za-z0-9\\u00b7 .\\-]+$");
    static final Pattern CODE = Pattern.compile("^[A-Za-z0-9]+$");

    public static boolean isEmpty(CharSequence text) {
        return TextUtils.isEmpty(text);
    }

    /**
     * True when the view shows no text: a TextView, or a view such as an apply item that gives its text
     * through getText().
     */
    public static boolean isEmpty(View view, Context context) {
        if (view instanceof TextView) {
            return TextUtils.isEmpty(((TextView) view).getText());
        }
        try {
            Method getText = view.getClass().getMethod("getText");
            return TextUtils.isEmpty((CharSequence) getText.invoke(view));
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException | ClassCastException e) {
            return true;
        }
    }

    public static boolean isBlank(CharSequence text) {
        return text == null || text.toString().trim().isEmpty();
    }

    public static boolean isMobile(String text) {
        return text != null && MOBILE.matcher(text.trim()).matches();
    }

    public static boolean isMobileNumber(String text) {
        return isMobile(text);
    }

    public static boolean validateMobile(String text) {
        return isMobile(text);
    }

    public static boolean isEmail(String text) {
        return text != null && EMAIL.matcher(text.trim()).matches();
    }

    /**
     * A 15-digit or an 18-character resident identity number (the last may be X).
     */
    public static boolean isIdCard(String text) {
        return text != null && ID_CARD.matcher(text.trim()).matches();
    }

    public static boolean isIdCardNumber(String text) {
        return isIdCard(text);
    }

    public static boolean isNumeric(String text) {
        return text != null && DIGITS.matcher(text).matches();
    }

    public static boolean isNumber(String text) {
        return isNumeric(text);
    }

    /**
     * The message when the text is empty or its length is outside min..max (a max below 0 sets no limit).
     */
    static String checkLength(String text, int min, int max) {
        if (TextUtils.isEmpty(text)) {
            return min > 0 ? "输入内容不能为空" : null;
        }
        if (text.length() < min) {
            return "输入内容不能少于" + min + "个字";
        }
        if (max >= 0 && text.length() > max) {
            return "输入内容不能超过" + max + "个字";
        }
        return null;
    }

    /**
     * A name: min..max characters of Chinese, letters, digits, spaces, "·", "." and "-".
     */
    public static String checkName(String text, int min, int max) {
        String message = checkLength(text, min, max);
        if (message == null && !TextUtils.isEmpty(text) && !NAME.matcher(text).matches()) {
            message = "不能输入特殊字符";
        }
        return message;
    }

    public static String checkContent(String text, int min, int max) {
        return checkLength(text, min, max);
    }

    /**
     * A code: min..max letters and digits.
     */
    public static String checkCode(String text, int min, int max) {
        String message = checkLength(text, min, max);
        if (message == null && !TextUtils.isEmpty(text) && !CODE.matcher(text).matches()) {
            message = "只能输入字母和数字";
        }
        return message;
    }

    /**
     * A new value: its length is checked and it must differ from the value it replaces.
     */
    public static String checkChange(String original, String text, int min, int max) {
        String message = checkLength(text, min, max);
        if (message == null && TextUtils.equals(original, text)) {
            message = "内容未修改";
        }
        return message;
    }

    public static String validateText(String text, int min, int max) {
        return checkName(text, min, max);
    }

    public static String validateContent(String text, int min, int max) {
        return checkContent(text, min, max);
    }

    public static String validateShortText(String text, int min, int max) {
        return checkCode(text, min, max);
    }

    public static String validateFormatted(String original, String text, int min, int max) {
        return checkChange(original, text, min, max);
    }

    /**
     * A password of min..max characters without spaces.
     */
    public static String checkPassword(String password, int min, int max) {
        if (TextUtils.isEmpty(password)) {
            return "请输入密码";
        }
        if (password.contains(" ")) {
            return "密码不能包含空格";
        }
        if (password.length() < min || password.length() > max) {
            return "密码长度为" + min + "-" + max + "位";
        }
        return null;
    }

    // the popups that check their input also dim the window behind them

    public static void setBackgroundAlpha(float alpha, Activity activity) {
        core.util.StringUtils.setBackgroundAlpha(alpha, activity);
    }
}
