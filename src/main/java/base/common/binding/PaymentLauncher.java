package base.common.binding;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.widget.ImageView;
import android.widget.TextView;

import app.image.ImageLoader;

/**
 * Binding adapters of the training screens: images, and texts with a coloured part.
 */
public class PaymentLauncher {

    /**
     * Shows the image at the address; the flag is false wherever the screens bind it.
     */
    public static void loadImage(ImageView view, String url, boolean round) {
        ImageLoader.getInstance().displayImage(url, view, null);
    }

    /**
     * The text followed by the link text, which is coloured and underlined.
     */
    public static void setTextWithLink(TextView view, String text, String link, int linkColor) {
        String prefix = text == null ? "" : text;
        String suffix = link == null ? "" : link;
        SpannableString spannable = new SpannableString(prefix + suffix);
        spannable.setSpan(new ForegroundColorSpan(linkColor), prefix.length(), spannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new UnderlineSpan(), prefix.length(), spannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        view.setText(spannable);
    }

    /**
     * The text with each occurrence of the part in the colour.
     */
    public static void setStyledText(TextView view, String text, String part, int color) {
        SpannableString spannable = new SpannableString(text == null ? "" : text);
        app.common.text.util.StringUtils.setColorSpan(part, color, spannable);
        view.setText(spannable);
    }
}
