/*
 * Inserts, as an RxJava mapping step, an entry for the first city's province at the head of a city
 * list; the constructor ignores its argument.
 */
package app.hospital.listener;

import com.calvera.baselibrary.model.base.entity.City;
import com.calvera.user.ui.hospital.OrganizationSearchActivity;

import java.util.List;

import io.reactivex.functions.Function;

public class CityListPrepender implements Function<List<City>, List<City>> {

    public CityListPrepender(OrganizationSearchActivity activity) {
    }

    @Override
    public List<City> apply(List<City> cities) throws Exception {
        // Needs a non-empty list, which is changed in place: [A, B] becomes [P, A, B], with P
        // using the province's name for both name fields.
        City firstCity = cities.get(0);
        City provinceEntry = new City();
        provinceEntry.setProvince(firstCity.getProvince());
        provinceEntry.setName(firstCity.getProvince().getName());
        provinceEntry.setBdName(firstCity.getProvince().getName());
        cities.add(0, provinceEntry);
        return cities;
    }

}
