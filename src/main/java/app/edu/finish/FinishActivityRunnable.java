/*
 * A Runnable that, when run, finishes the activity it reaches through the CheckCallback given to
 * its constructor.
 */
package app.edu.finish;

import com.calvera.edu.medical.ui.EduCheckActivity;

public class FinishActivityRunnable implements Runnable {

    public final EduCheckActivity.CheckCallback owner;

    public FinishActivityRunnable(EduCheckActivity.CheckCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.activity.finish();
    }
}
