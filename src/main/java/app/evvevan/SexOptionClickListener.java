/*
 * One click listener for the gender selector: the male and female options set the view model's
 * gender and dismiss the selector, cancel only dismisses it, and any other view is ignored.
 */
package app.evvevan;

import android.view.View;

import com.calvera.evvevan.R;
import com.calvera.evvevan.ui.EvveVanCommandActivity;

public class SexOptionClickListener implements View.OnClickListener {
    public final EvveVanCommandActivity activity;

    public SexOptionClickListener(EvveVanCommandActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_sex_male) {
            activity.viewModel.setGender("male");
            activity.selector.dismiss();
        } else if (v.getId() == R.id.tv_sex_female) {
            activity.viewModel.setGender("female");
            activity.selector.dismiss();
        } else if (v.getId() == R.id.tv_sex_cancle) {
            activity.selector.dismiss();
        }
    }

}
