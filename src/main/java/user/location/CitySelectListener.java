/*
 * Wraps a CurrentCityActivity as a CitySelectedListener; CityLetterAdapter casts its listener to
 * this type to reach the activity when a city is tapped.
 */
package user.location;

import user.location.city.CityLetterAdapter;

import com.calvera.user.ui.location.CurrentCityActivity;

public class CitySelectListener implements CityLetterAdapter.CitySelectedListener {

    public final CurrentCityActivity activity;

    public CitySelectListener(CurrentCityActivity activity) {
        this.activity = activity;
    }
}
