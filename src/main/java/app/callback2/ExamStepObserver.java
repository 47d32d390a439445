/*
 * Callback contract with three toggle hooks, for id card, email and certificate, each given the
 * registration view model.
 */
package app.callback2;

import com.calvera.evvevan.vm.ActivityEvveVanRegistrationVM;

public interface ExamStepObserver {
    void toggleIdCard(ActivityEvveVanRegistrationVM vm);

    void toggleEmail(ActivityEvveVanRegistrationVM vm);

    void toggleCertificate(ActivityEvveVanRegistrationVM vm);
}
