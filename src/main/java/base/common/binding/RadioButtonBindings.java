package base.common.binding;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.widget.RadioButton;

/**
 * Binding adapter of a radio button's check mark (drawn at its start) and text colour ("#rrggbb").
 */
public class RadioButtonBindings {

    public static void setDrawableAndColor(RadioButton button, Drawable drawable, String color) {
        button.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        if (color != null) {
            button.setTextColor(Color.parseColor(color));
        }
    }
}
