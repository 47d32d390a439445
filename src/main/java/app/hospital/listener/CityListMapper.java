/*
 * This RxJava mapping step turns a server JSON result into the list of City entities it carries.
 * It does not keep the activity given to the constructor.
 */
package app.hospital.listener;

import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.model.base.entity.City;
import com.calvera.user.ui.hospital.OrganizationSearchActivity;

import java.util.List;

import io.reactivex.functions.Function;

public class CityListMapper implements Function<JSONResultO, List<?>> {

    public CityListMapper(OrganizationSearchActivity activity) {
    }

    @Override
    public List<?> apply(JSONResultO jsonResultO) throws Exception {
        return jsonResultO.getList(City.class);
    }
}
