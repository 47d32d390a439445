/*
 * This RxJava zip step pairs an area list with an organization list and builds one
 * AHAdapter.AreaItem per area, named after the area and holding the organizations that belong to
 * it. An area with an empty id takes the organizations in that area's city whose address has no
 * area. An area with an id takes the organizations whose address area id matches it. Organizations
 * that fit no area are left out, and the groups follow the order of the area list.
 */
package app.hospital.listener;

import android.text.TextUtils;

import com.calvera.baselibrary.model.base.entity.Area;
import com.calvera.baselibrary.model.organization.entity.Organization;
import com.calvera.user.ui.hospital.OrganizationSearchActivity;
import com.calvera.user.ui.hospital.adapter.AHAdapter;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.BiFunction;

public class AreaOrganizationGrouper implements BiFunction {
    public AreaOrganizationGrouper(OrganizationSearchActivity activity) {
    }

    @Override
    public Object apply(Object t1, Object t2) throws Exception {
        List<Area> areas = (List<Area>) t1;
        List<Organization> organizations = (List<Organization>) t2;
        List<AHAdapter.AreaItem> data = new ArrayList<>();

        // Every area is checked against every organization, so the work grows with areas times
        // organizations.
        for (int i = 0; i < areas.size(); i++) {
            Area area = areas.get(i);
            AHAdapter.AreaItem areaBean = new AHAdapter.AreaItem();
            String areaId = area.getId();

            List<Organization> areaItem = new ArrayList<>();

            for (Organization o : organizations) {
                // An empty area id marks a whole-city entry, such as the one AreaListPrepender
                // adds at the head.
                if (TextUtils.isEmpty(areaId)) { // 市直单位
                    try {
                        String cityId = area.getCity().getId();
                        String orgCityId = o.getAddress().getCity().getId();
                        String orgAreaId = null;
                        // A missing address area throws here and is caught, which leaves orgAreaId
                        // null; the test below treats null as "no area".
                        try {
                            orgAreaId = o.getAddress().getArea().getId();
                        } catch (Exception ignore) {
                            ignore.printStackTrace();
                        }
                        // Example: for an area in city C1 with no id, an organization in city C1
                        // with no area joins the group, while the same organization with area A2
                        // does not.
                        if (TextUtils.equals(cityId, orgCityId) && !TextUtils.isEmpty(cityId) && TextUtils.isEmpty(orgAreaId)) {
                            areaItem.add(o);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // A null city on the area, or a null address or city on the organization,
                        // lands here; only this organization is skipped, and the area keeps being
                        // filled.
                        continue;
                    }
                } else {
                    try {
                        // A null address or area on the organization throws and is caught below,
                        // so that organization is simply left out of this area.
                        if (TextUtils.equals(o.getAddress().getArea().getId(), areaId) && !TextUtils.isEmpty(areaId)) {
                            areaItem.add(o);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            // If this step fails, only this area's group is dropped from the result; the whole
            // list is not aborted.
            try {
                areaBean.setType(area.getName());
                areaBean.setOrganizationList(areaItem);
                data.add(areaBean);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return data;
    }
}
