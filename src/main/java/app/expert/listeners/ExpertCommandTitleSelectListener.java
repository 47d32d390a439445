/*
 * Reacts to a title picked in an IdentifyPopup. The title goes to setSelectedTitle, and then the
 * activity's title field is read back to fill the view model's titleName and titleId.
 */
package app.expert.listeners;

import com.calvera.baselibrary.model.base.entity.Title;
import com.calvera.certificate.expert.ui.ExpertCommandNextActivity;

import app.common.text.util.StringUtils;
import app.popup.IdentifyPopup;

/**
 * 专家职称选择
 * */
public class ExpertCommandTitleSelectListener implements IdentifyPopup.ItemCallback{

    public final ExpertCommandNextActivity activity;

    public ExpertCommandTitleSelectListener(final ExpertCommandNextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelect(Object item) {
        Title title = (Title) item;
        ExpertCommandNextActivity.setSelectedTitle(this.activity, title);
        // These reads go through activity.title, so they rely on setSelectedTitle having stored
        // the picked title there.
        String name = this.activity.title.getName();
        this.activity.viewModel.titleName.set(activity.title.getName());
        this.activity.viewModel.titleId.set(activity.title.getId());

        String id = activity.extra;

        StringUtils.concat("title==", name);
    }
}
