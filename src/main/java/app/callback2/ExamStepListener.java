/*
 * Single-method callback that is handed the command view model.
 */
package app.callback2;

import com.calvera.evvevan.vm.ActivityEvveVanCommandVM;

public interface ExamStepListener {
    void onStep(ActivityEvveVanCommandVM vm);
}
