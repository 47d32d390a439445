/*
 * Date picker dialog that passes its arguments straight to DatePickerDialog and replaces onStop
 * with an empty body, which skips the superclass stop handling.
 */
package app.binding;

import android.app.DatePickerDialog;
import android.content.Context;

public final class NoStopDatePicker extends DatePickerDialog {

    public NoStopDatePicker(Context context, OnDateSetListener onDateSetListener, int year, int monthOfYear, int dayOfMonth) {
        super(context, onDateSetListener, year, monthOfYear, dayOfMonth);
    }

    @Override
    public void onStop() {
        // does nothing on stop
    }

}
