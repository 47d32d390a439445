/*
 * Callback contract with next, step-entry and step-exit hooks, each handed the command-next view
 * model.
 */
package app.callback2;

import com.calvera.evvevan.vm.ActivityEvveVanCommandNextVM;

public interface ExamStepCallback {
    void next(ActivityEvveVanCommandNextVM vm);

    void onStepEnter(ActivityEvveVanCommandNextVM vm);

    void onStepExit(ActivityEvveVanCommandNextVM vm);
}
