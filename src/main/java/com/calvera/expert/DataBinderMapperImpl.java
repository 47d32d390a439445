/*
 * Maps the four layouts of this module to their binding classes for Android data binding.
 * INTERNAL_LAYOUT_ID_LOOKUP first narrows a layout resource id to a small internal id, then the
 * root view's tag must match that layout's tag string before a binding is built. LayoutTagMap
 * handles the reverse lookup from tag to layout id, BrIdNameMap turns binding variable ids into
 * names, and collectDependencies lets StringUtils.addMappers add further mappers.
 */
package com.calvera.expert;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvera.expert.databinding.ExpertFragmentDetailBindingImpl;
import com.calvera.expert.databinding.ExpertFragmentListBindingImpl;
import com.calvera.expert.databinding.ExpertFragmentTabBindingImpl;
import com.calvera.expert.databinding.ExpertItemListBindingImpl;

import base.common.support.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Internal ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 must
     * mean a layout this mapper does not know.
     */
    private static final int LAYOUT_EXPERTFRAGMENTDETAIL = 1;

    private static final int LAYOUT_EXPERTFRAGMENTLIST = 2;

    private static final int LAYOUT_EXPERTFRAGMENTTAB = 3;

    private static final int LAYOUT_EXPERTITEMLIST = 4;

    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.expert_fragment_detail, LAYOUT_EXPERTFRAGMENTDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.expert_fragment_list, LAYOUT_EXPERTFRAGMENTLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.expert_fragment_tab, LAYOUT_EXPERTFRAGMENTTAB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.expert_item_list, LAYOUT_EXPERTITEMLIST);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: R.layout.expert_item_list gives 4, and a view tagged layout/expert_item_list_0
        // then yields ExpertItemListBindingImpl; an unknown layout id gives 0 and falls through to
        // the final null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // For a known layout, a root view with no tag is an error rather than a null result.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case  LAYOUT_EXPERTFRAGMENTDETAIL: {
                    // The tag must match exactly, including the _0 suffix; any other tag on a
                    // known layout throws instead of returning null.
                    if ("layout/expert_fragment_detail_0".equals(tag)) {
                        return new ExpertFragmentDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for expert_fragment_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_EXPERTFRAGMENTLIST: {
                    if ("layout/expert_fragment_list_0".equals(tag)) {
                        return new ExpertFragmentListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for expert_fragment_list is invalid. Received: " + tag);
                }
                case  LAYOUT_EXPERTFRAGMENTTAB: {
                    if ("layout/expert_fragment_tab_0".equals(tag)) {
                        return new ExpertFragmentTabBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for expert_fragment_tab is invalid. Received: " + tag);
                }
                case  LAYOUT_EXPERTITEMLIST: {
                    if ("layout/expert_item_list_0".equals(tag)) {
                        return new ExpertItemListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for expert_item_list is invalid. Received: " + tag);
                }
            }
        }
        // Null tells the caller that this mapper does not handle the layout.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty view array returns null before any lookup.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Only the first view's tag is checked and no case builds a binding here, so a known
        // layout either throws on a missing tag or returns null.
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Null and unknown tags both give 0.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutTagMap.tagToLayoutId.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // An id that is not in BrIdNameMap gives null.
        String tmpVal = BrIdNameMap.idToName.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The list starts with room for three mappers; StringUtils.addMappers decides what goes
        // into it.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        StringUtils.addMappers(result);
        return result;
    }

    public static class BrIdNameMap {
        /**
         * Holds ids 0 through 22, which is 23 entries, in an array sized for 24; the name for id 0
         * is _all.
         */
        public static final SparseArray<String> idToName = new SparseArray<String>(24);
        static {
            idToName.put(0, "_all");
            idToName.put(1, "btnName");
            idToName.put(2, "titleRightDrawableDirection");
            idToName.put(3, "listener");
            idToName.put(4, "titleLeftDrawableDirection");
            idToName.put(5, "title");
            idToName.put(6, "message");
            idToName.put(7, "titleLeftDrawablePadding");
            idToName.put(8, "popupVariableListener");
            idToName.put(9, "titleLeft");
            idToName.put(10, "titleLeftDrawable");
            idToName.put(11, "leftListener");
            idToName.put(12, "titleRight");
            idToName.put(13, "background");
            idToName.put(14, "popupFixedListener");
            idToName.put(15, "fixedListener");
            idToName.put(16, "rightListener");
            idToName.put(17, "model");
            idToName.put(18, "titleRightDrawable");
            idToName.put(19, "qrcodeStr");
            idToName.put(20, "titleRightDrawablePadding");
            idToName.put(21, "centerListener");
            idToName.put(22, "variableListener");
        }
    }

    public static class LayoutTagMap {
        /**
         * Each key is a tag string in the same form that getDataBinder checks, mapped back to its
         * layout resource id.
         */
        public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(4);
        static {
            tagToLayoutId.put("layout/expert_fragment_detail_0", R.layout.expert_fragment_detail);
            tagToLayoutId.put("layout/expert_fragment_list_0", R.layout.expert_fragment_list);
            tagToLayoutId.put("layout/expert_fragment_tab_0", R.layout.expert_fragment_tab);
            tagToLayoutId.put("layout/expert_item_list_0", R.layout.expert_item_list);
        }
    }
}
