/*
 * Maps the sex menu's selected index onto one ItemApplyView. Index 0 shows 男 with tag "male" and
 * index 1 shows 女 with tag "female"; any other index changes nothing.
 */
package doctor.ui.callback;

import app.ui.dialog.SexSelectMenu;

import com.calvera.doctor.ui.ApplyEditNewActivity;
import com.calvera.doctor.ui.view.ItemApplyView;

public class ApplyEditGenderListener implements SexSelectMenu.SexSelectMenuListener {

    private final ItemApplyView itemView;

    public ApplyEditGenderListener(ApplyEditNewActivity activity, ItemApplyView itemApplyView) {
        this.itemView = itemApplyView;
    }

    @Override
    public void onSexSelected(int index) {
        if (index == 0) {
            itemView.setText("男");
            itemView.setContentTag("male");
        } else if (index == 1) {
            itemView.setText("女");
            itemView.setContentTag("female");
        }
    }
}
