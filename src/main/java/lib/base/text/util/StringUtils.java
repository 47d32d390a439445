package lib.base.text.util;

import androidx.lifecycle.MutableLiveData;

import com.calvera.membership.data.model.entity.AuthFieldDTO;

/**
 * Puts an apply form's field settings from the server on the field's item.
 */
public class StringUtils {

    /**
     * The item is ticked (required) when the server marks the field essential.
     */
    public static void bindChecked(AuthFieldDTO field, MutableLiveData<Boolean> checked) {
        checked.setValue(field.getEssential());
    }

    /**
     * The item shows when the server marks the field for display.
     */
    public static void bindVisible(AuthFieldDTO field, MutableLiveData<Boolean> visible) {
        visible.setValue(field.getDisplay());
    }

    public static String concat(Object first, Object second) {
        return app.common.text.util.StringUtils.concat(first, second);
    }
}
