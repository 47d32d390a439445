/*
 * RxJava mapping step that extracts the list of Organization entries from a JSON result; the
 * activity passed to the constructor is not kept.
 */
package app.hospital.listener;

import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.model.organization.entity.Organization;
import com.calvera.user.ui.hospital.OrganizationSearchActivity;

import java.util.List;

import io.reactivex.functions.Function;

public class OrganizationListMapper implements Function<JSONResultO, List<Organization>> {

    public OrganizationListMapper(OrganizationSearchActivity activity) {
    }

    @Override
    public List<Organization> apply(JSONResultO jsonResultO) throws Exception {
        return jsonResultO.getList(Organization.class);
    }

}
