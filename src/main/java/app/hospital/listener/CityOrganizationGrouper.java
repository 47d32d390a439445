/*
 * This RxJava zip step pairs a city list with an organization list and builds one
 * AHAdapter.AreaItem per city, holding the organizations located in that city. A city with an
 * empty id stands for its whole province: it collects the organizations in that province whose
 * address has no city, and it takes the province's name as its label. The groups follow the order
 * of the city list.
 */
package app.hospital.listener;

import android.text.TextUtils;

import com.calvera.baselibrary.model.base.entity.City;
import com.calvera.baselibrary.model.organization.entity.Organization;
import com.calvera.user.ui.hospital.OrganizationSearchActivity;
import com.calvera.user.ui.hospital.adapter.AHAdapter;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.BiFunction;

public class CityOrganizationGrouper implements BiFunction {
    public CityOrganizationGrouper(OrganizationSearchActivity activity) {
    }

    @Override
    public Object apply(Object t1, Object t2) throws Exception {
        List<City> cities = (List<City>) t1;
        List<Organization> organizations = (List<Organization>) t2;
        List<AHAdapter.AreaItem> data = new ArrayList<>();

        for (City city : cities) {
            AHAdapter.AreaItem areaBean = new AHAdapter.AreaItem();
            String cityId = city.getId();

            List<Organization> cityItem = new ArrayList<>();

            for (Organization o : organizations) {

                {
                    // Only the organization's city lookup is guarded in this branch. A missing
                    // province on the city or on the organization's address throws out of apply,
                    // which fails the whole zip.
                    if (TextUtils.isEmpty(cityId)) {
                        String provinceId = city.getProvince().getId();
                        String orgId = o.getAddress().getProvince().getId();
                        String orgCityId = null;
                        try {
                            // A missing address city is caught and leaves orgCityId null; a null
                            // orgCityId is exactly what lets the organization into the
                            // province-wide group.
                            orgCityId = o.getAddress().getCity().getId();
                        } catch (Exception ignore) {
                            ignore.printStackTrace();
                        }
                        // Example: in province P1, organization A (province P1, no city) joins the
                        // group, while organization B (province P1, city C2) does not.
                        if (TextUtils.equals(provinceId, orgId) && !TextUtils.isEmpty(provinceId) && TextUtils.isEmpty(orgCityId)) {
                            cityItem.add(o);
                        }
                    } else {
                        // For a city with an id, an organization whose address has no city is
                        // not placed in this group.
                        if (o.getAddress().getCity() != null && TextUtils.equals(o.getAddress().getCity().getId(), cityId) && !TextUtils.isEmpty(cityId)) {
                            cityItem.add(o);
                        }
                    }
                }
            }
                {
                try {
                    String name = city.getName();
                    // When the city has no id, the group is labelled with the province name, to
                    // match the province-wide filter above; a failure here drops only this group.
                    if (TextUtils.isEmpty(cityId)) {
                        name = city.getProvince().getName();
                    }
                    areaBean.setType(name);
                    areaBean.setOrganizationList(cityItem);
                    data.add(areaBean);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return data;
    }
}
