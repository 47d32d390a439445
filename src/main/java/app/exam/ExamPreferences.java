/*
 * Opens a private SharedPreferences file whose name is the fixed prefix followed by key.
 */
package app.exam;

import android.content.Context;
import android.content.SharedPreferences;

public class ExamPreferences {

    public static SharedPreferences getExamPreferences(Context context, String key) {
        return context.getSharedPreferences("exam_xuzhou_" + key, Context.MODE_PRIVATE);
    }
}
