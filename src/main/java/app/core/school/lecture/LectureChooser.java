package app.core.school.lecture;

import com.calvera.baseresource.view.dialog.MultieChooseDialogFragment;

/**
 * Told which row of the single-choice dialog was picked.
 */
public interface LectureChooser extends MultieChooseDialogFragment.ChooseListener {

    void onChoose(int which);
}
