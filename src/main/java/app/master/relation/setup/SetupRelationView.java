package app.master.relation.setup;

import com.calvera.master.model.entity.SettingUpRelationRecord;

import app.ui.rx.ResultListener;

/**
 * View callbacks for the relation setup page; the presenter registers through the result listener.
 */
public interface SetupRelationView extends ResultListener<SetupRelationPresenter> {

    void showRecord(final SettingUpRelationRecord record);

    void showToast(final String message);

    /**
     * Shows a blocking progress message; paired with hideProgress by the save and submit
     * chains.
     */
    void showProgress(final String message);

    void hideProgress();

    void finishWithRecord(final SettingUpRelationRecord record);

    SettingUpRelationRecord getRecord();
}
