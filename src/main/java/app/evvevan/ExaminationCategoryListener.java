/*
 * Copies a picked ExaminationCategory's name and code into the view model's two category fields,
 * so the shown name and the stored code come from one item; any other item type makes the cast
 * throw.
 */
package app.evvevan;

import app.ui.popup.TwoLevelPopup;

import com.calvera.evvevan.model.vo.ExaminationCategory;
import com.calvera.evvevan.ui.EvveVanCommandNextActivity;

public class ExaminationCategoryListener implements TwoLevelPopup.SelectionCallback {

    public final EvveVanCommandNextActivity.CategoryListObserver owner;

    public ExaminationCategoryListener(EvveVanCommandNextActivity.CategoryListObserver owner) {
        this.owner = owner;
    }

    @Override
    public void onSelected(Object item) {
        ExaminationCategory choice = (ExaminationCategory) item;
        owner.activity.viewModel.examinationCategory.set(choice.getName());
        owner.activity.viewModel.examinationCategoryCode.set(choice.getCode());
    }

}
