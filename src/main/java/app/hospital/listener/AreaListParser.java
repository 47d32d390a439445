/*
 * This RxJava mapping step turns a server JSON result into the list of Area entities it carries.
 * It does not keep the activity passed to the constructor.
 */
package app.hospital.listener;

import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.model.base.entity.Area;
import com.calvera.user.ui.hospital.OrganizationSearchActivity;

import java.util.List;

import io.reactivex.functions.Function;

public class AreaListParser implements Function<JSONResultO, List<?>> {

    public AreaListParser(OrganizationSearchActivity activity) {
    }

    @Override
    public List<?> apply(JSONResultO jsonResultO) throws Exception {
        return jsonResultO.getList(Area.class);
    }
}
