/*
 * Connects this module's layout resources to their binding classes for the data binding library
 * through three static tables. LayoutIdMap turns a root view tag such as
 * "layout/learning_item_list_0" into a layout id. layoutTypes turns a layout id into a local index
 * from 1 to 7, and BrIdNames turns a binding variable id into its name. getDataBinder looks up the
 * local index, checks that the root view's tag equals the expected string and then constructs the
 * matching BindingImpl. Layouts missing from layoutTypes give null.
 */
package com.calvera.learning;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import base.common.support.util.StringUtils;

import com.calvera.learning.databinding.DialogLearningPersonalDataConfirmBindingImpl;
import com.calvera.learning.databinding.LearningFragmentCreditApplyBindingImpl;
import com.calvera.learning.databinding.LearningFragmentDetailBindingImpl;
import com.calvera.learning.databinding.LearningFragmentListBindingImpl;
import com.calvera.learning.databinding.LearningItemListBindingImpl;
import com.calvera.learning.databinding.LearningItemListResourceBindingImpl;
import com.calvera.learning.databinding.PopupLearningResultBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Keys are the tag strings carried by each layout's root view. getLayoutId reads this map to
     * turn a tag back into a layout resource id.
     */
    public static class LayoutIdMap {
        public static final HashMap<String, Integer> layoutNameToId;

        static {
            // The initial capacity of 7 matches the seven layouts registered below and in
            // layoutTypes.
            layoutNameToId = new HashMap<>(7);
            layoutNameToId.put("layout/dialog_learning_personal_data_confirm_0", R.layout.dialog_learning_personal_data_confirm);
            layoutNameToId.put("layout/learning_fragment_credit_apply_0", R.layout.learning_fragment_credit_apply);
            layoutNameToId.put("layout/learning_fragment_detail_0", R.layout.learning_fragment_detail);
            layoutNameToId.put("layout/learning_fragment_list_0", R.layout.learning_fragment_list);
            layoutNameToId.put("layout/learning_item_list_0", R.layout.learning_item_list);
            layoutNameToId.put("layout/learning_item_list_resource_0", R.layout.learning_item_list_resource);
            layoutNameToId.put("layout/popup_learning_result_0", R.layout.popup_learning_result);
        }
    }

    /**
     * Index-to-name table for binding variable ids, read by convertBrIdToString. It holds the ids
     * 0 through 34, and SparseArray.get returns null for any id without an entry.
     */
    public static class BrIdNames {
        public static final SparseArray<String> brIdToName;

        static {
            brIdToName = new SparseArray<>(36);
            brIdToName.put(0, "_all");
            brIdToName.put(1, "btnName");
            brIdToName.put(2, "titleRightDrawableDirection");
            brIdToName.put(3, "listener");
            brIdToName.put(4, "titleLeftDrawableDirection");
            brIdToName.put(5, "title");
            brIdToName.put(6, "message");
            brIdToName.put(7, "titleLeftDrawablePadding");
            brIdToName.put(8, "popupVariableListener");
            brIdToName.put(9, "titleLeft");
            brIdToName.put(10, "titleLeftDrawable");
            brIdToName.put(11, "leftListener");
            brIdToName.put(12, "titleRight");
            brIdToName.put(13, "background");
            brIdToName.put(14, "popupFixedListener");
            brIdToName.put(15, "fixedListener");
            brIdToName.put(16, "rightListener");
            brIdToName.put(17, "model");
            brIdToName.put(18, "titleRightDrawable");
            brIdToName.put(19, "qrcodeStr");
            brIdToName.put(20, "titleRightDrawablePadding");
            brIdToName.put(21, "centerListener");
            brIdToName.put(22, "variableListener");
            brIdToName.put(23, "gender");
            brIdToName.put(24, "approval");
            brIdToName.put(25, "makeupCount");
            brIdToName.put(26, "score");
            brIdToName.put(27, "showCertificateDate");
            brIdToName.put(28, "organization");
            brIdToName.put(29, "name");
            brIdToName.put(30, "showApplyNum");
            brIdToName.put(31, "showCertificateEndDate");
            brIdToName.put(32, "position");
            brIdToName.put(33, "projectName");
            brIdToName.put(34, "IDNumber");
        }
    }


    /**
     * Maps each layout resource id to a local index from 1 to 7 that selects a case in
     * getDataBinder. SparseIntArray.get returns 0 for an unknown id, which is why both
     * getDataBinder overloads test for a value greater than 0.
     */
    public static final SparseIntArray layoutTypes = new SparseIntArray(7);

    static {
        layoutTypes.put(R.layout.dialog_learning_personal_data_confirm, 1);
        layoutTypes.put(R.layout.learning_fragment_credit_apply, 2);
        layoutTypes.put(R.layout.learning_fragment_detail, 3);
        layoutTypes.put(R.layout.learning_fragment_list, 4);
        layoutTypes.put(R.layout.learning_item_list, 5);
        layoutTypes.put(R.layout.learning_item_list_resource, 6);
        layoutTypes.put(R.layout.popup_learning_result, 7);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Starts with room for three mappers and returns whatever StringUtils.addDependencies adds
        // to the list.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        StringUtils.addDependencies(result);
        return result;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // For example, localId 3 gives "listener", while an id outside 0 to 34 gives null.
        return BrIdNames.brIdToName.get(localId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example, R.layout.learning_item_list maps to 5 and reaches case 5. A layout from
        // anywhere else maps to 0 and falls through to the final return null.
        int localizedLayoutId = layoutTypes.get(layoutId);
        if (localizedLayoutId > 0) {
            // A registered layout must have a tagged root view. A missing tag throws
            // RuntimeException instead of returning null.
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case 1: {
                    // The tag must equal the expected string exactly. Any other value throws
                    // IllegalArgumentException with the received tag in its message, and every
                    // case follows this same pattern.
                    if ("layout/dialog_learning_personal_data_confirm_0".equals(tag)) {
                        return new DialogLearningPersonalDataConfirmBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_learning_personal_data_confirm is invalid. Received: " + tag);
                }
                case 2: {
                    if ("layout/learning_fragment_credit_apply_0".equals(tag)) {
                        return new LearningFragmentCreditApplyBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for learning_fragment_credit_apply is invalid. Received: " + tag);
                }
                case 3: {
                    if ("layout/learning_fragment_detail_0".equals(tag)) {
                        return new LearningFragmentDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for learning_fragment_detail is invalid. Received: " + tag);
                }
                case 4: {
                    if ("layout/learning_fragment_list_0".equals(tag)) {
                        return new LearningFragmentListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for learning_fragment_list is invalid. Received: " + tag);
                }
                case 5: {
                    if ("layout/learning_item_list_0".equals(tag)) {
                        return new LearningItemListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for learning_item_list is invalid. Received: " + tag);
                }
                case 6: {
                    if ("layout/learning_item_list_resource_0".equals(tag)) {
                        return new LearningItemListResourceBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for learning_item_list_resource is invalid. Received: " + tag);
                }
                case 7: {
                    if ("layout/popup_learning_result_0".equals(tag)) {
                        return new PopupLearningResultBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for popup_learning_result is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when layoutTypes gave 0, meaning the layout is not registered here.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag gives 0, the same result as a tag missing from the map.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIdMap.layoutNameToId.get(tag);
        // The boxed result is unboxed here, and a missing key becomes 0.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array of root views gives null before any lookup is done.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutTypes.get(layoutId);
        if (localizedLayoutId > 0) {
            // For a registered layout, only the first view's tag is checked, and a null tag
            // throws. No binding is constructed, so every call that does not throw returns null.
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

}
