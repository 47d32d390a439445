package app.core.base.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Amounts and sizes as text with a fixed number of decimals.
 */
public class MoneyUtils {

    /**
     * The value rounded half up to the given number of decimals, e.g. format(3.456, 1) gives "3.5".
     */
    public static String format(double value, int decimals) {
        return BigDecimal.valueOf(value).setScale(decimals, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * Two decimals, e.g. 12.5 gives "12.50".
     */
    public static String format(double value) {
        return format(value, 2);
    }

    public static String formatDecimal(double value) {
        return format(value, 2);
    }

    public static String formatAmount(double amount) {
        return format(amount, 2);
    }

    /**
     * The amount in the text; 0 for empty or unreadable text.
     */
    public static double parseAmount(String text) {
        try {
            return Double.parseDouble(text.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
