package app.hospital.listener;

import com.calvera.baselibrary.model.base.entity.City;
import com.calvera.user.ui.hospital.OrganizationSearchActivity;

import java.util.List;

import io.reactivex.functions.Function;

/**
 * Puts an entry for the whole province at the front of the list, named after the province of the
 * first city.
 */
public class CityListPrepender implements Function<List<City>, List<City>> {

    public CityListPrepender(OrganizationSearchActivity activity) {
    }

    @Override
    public List<City> apply(List<City> cities) throws Exception {
        // Throws on an empty list, so a non-empty filter must run before this step.
        City city = cities.get(0);
        City city2 = new City();
        city2.setProvince(city.getProvince());
        city2.setName(city.getProvince().getName());
        city2.setBdName(city.getProvince().getName());
        // This changes the incoming list itself, so the list must be modifiable.
        cities.add(0, city2);
        return cities;
    }

}
