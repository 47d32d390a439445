/*
 * Handles a tap on a search result in CurrentCityActivity by hiding the search panel and saving
 * the city found at the tapped position in filteredResults.
 */
package user.location;

import android.view.View;
import android.widget.AdapterView;

import com.calvera.user.ui.location.CurrentCityActivity;

/**
 * city selected item click listener
 */
public class CityItemClickListener implements AdapterView.OnItemClickListener {

    public final CurrentCityActivity activity;

    public CityItemClickListener(CurrentCityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes filteredResults, so the list on screen must be backed by that same
        // list. Any exception, such as an out-of-range index, is printed and the tap has no
        // further effect.
        try {
            activity.searchPanel.setVisibility(View.GONE);
            activity.saveAndReturnCity(activity.filteredResults.get(position).getCity());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
