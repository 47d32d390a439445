/*
 * This RxJava mapping step puts a made-up entry at the head of an area list to stand for the whole
 * city, then returns the same list object it was given.
 */
package app.hospital.listener;

import android.text.TextUtils;

import app.core.base.util.json.JsonUtils;
import com.calvera.baselibrary.model.base.entity.Area;
import com.calvera.user.ui.hospital.OrganizationSearchActivity;

import java.util.List;

import io.reactivex.functions.Function;

public class AreaListPrepender implements Function<List<?>, List<?>> {
    public AreaListPrepender(OrganizationSearchActivity activity) {
    }

    @Override
    public List apply(List data) throws Exception {
        // The list must hold at least one Area, because the first area's city is copied onto the
        // new head entry; an empty list throws at this call.
        Area firstArea = (Area) data.get(0);
        Area cityDirect = new Area();
        cityDirect.setCity(firstArea.getCity());
        String message = "first area==" + JsonUtils.toJson(firstArea);
        // A city whose id equals this fixed value gets the literal label 市直; any other city is
        // labelled with its own name.
        if (TextUtils.equals(firstArea.getCity().getId(), "410700")) {
            cityDirect.setName("市直");
        } else {
            cityDirect.setName(firstArea.getCity().getName());
        }
        // Inserting at index 0 changes the caller's list in place, so the whole-city entry comes
        // first and each original area moves down one place.
        data.add(0, cityDirect);

        return data;
    }
}
