/*
 * Resolves data binding classes for the five layouts of this module and answers the reverse
 * lookups the binding runtime asks a mapper for. A layout resource id is first turned into a small
 * index through layoutIds. getDataBinder switches on that index, checks that the root view's tag
 * equals the expected "layout/<name>_0" string and builds the matching BindingImpl. getLayoutId
 * goes the other way, from such a tag to the layout id through LayoutIdMap, and
 * convertBrIdToString names a variable id through BrIdMap. The tag strings in getDataBinder and in
 * LayoutIdMap must stay identical for both directions to agree.
 */
package com.calvera.paper;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvera.paper.databinding.FragmentPaperCheckMainBindingImpl;
import com.calvera.paper.databinding.FragmentPaperCheckResultDetailBindingImpl;
import com.calvera.paper.databinding.FragmentPaperCheckResultListBindingImpl;
import com.calvera.paper.databinding.ItemFragmentPaperCheckResultDetailBindingImpl;
import com.calvera.paper.databinding.ItemFragmentPaperCheckResultListBindingImpl;

import base.common.support.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    // Layout id map
    public static final SparseIntArray layoutIds = new SparseIntArray(5);
    static {
        layoutIds.put(R.layout.fragment_paper_check_main, 1);
        layoutIds.put(R.layout.fragment_paper_check_result_detail, 2);
        layoutIds.put(R.layout.fragment_paper_check_result_list, 3);
        layoutIds.put(R.layout.item_fragment_paper_check_result_detail, 4);
        layoutIds.put(R.layout.item_fragment_paper_check_result_list, 5);
    }

    /**
     * Creates a list with room for three, hands it to StringUtils.addDependencies and returns
     * whatever the list holds afterwards as the other mappers to consult.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        StringUtils.addDependencies(result);
        return result;
    }

    /**
     * SparseArray.get yields null for any id outside the 0 to 22 registered in BrIdMap.
     */
    @Override
    public String convertBrIdToString(int id) {
        return BrIdMap.names.get(id);
    }

    /**
     * An unknown layout id returns null so another mapper can answer. A known layout whose root
     * has no tag throws RuntimeException, and a tag that differs from the expected one throws
     * IllegalArgumentException. Example: R.layout.fragment_paper_check_result_list maps to index
     * 3, so the view's tag must be exactly "layout/fragment_paper_check_result_list_0".
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        int indexKey = layoutIds.get(layoutId);
        if (indexKey > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Every case either returns or throws, so no case falls through into the next.
            switch (indexKey) {
                case 1: {
                    if ("layout/fragment_paper_check_main_0".equals(tag)) {
                        return new FragmentPaperCheckMainBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_paper_check_main is invalid. Received: ", tag));
                }
                case 2: {
                    if ("layout/fragment_paper_check_result_detail_0".equals(tag)) {
                        return new FragmentPaperCheckResultDetailBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_paper_check_result_detail is invalid. Received: ", tag));
                }
                case 3: {
                    if ("layout/fragment_paper_check_result_list_0".equals(tag)) {
                        return new FragmentPaperCheckResultListBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_paper_check_result_list is invalid. Received: ", tag));
                }
                case 4: {
                    if ("layout/item_fragment_paper_check_result_detail_0".equals(tag)) {
                        return new ItemFragmentPaperCheckResultDetailBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concat("The tag for item_fragment_paper_check_result_detail is invalid. Received: ", tag));
                }
                case 5: {
                    if ("layout/item_fragment_paper_check_result_list_0".equals(tag)) {
                        return new ItemFragmentPaperCheckResultListBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concat("The tag for item_fragment_paper_check_result_list is invalid. Received: ", tag));
                }
            }
        }
        return null;
    }

    /**
     * 0 means no layout, both for a null tag and for a tag not in LayoutIdMap, which matches the 0
     * that layoutIds.get gives for unknown ids.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIdMap.idsByTag.get(tag);
        return tmpVal == null ? 0 : tmpVal.intValue();
    }

    /**
     * A null or empty array returns null before any lookup. For a known layout only the first
     * view's tag is checked, and when that tag is present the method still returns null, so none
     * of the five layouts is built from a view array here.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        if (views == null || views.length == 0) {
            return null;
        }
        int indexKey = layoutIds.get(layoutId);
        if (indexKey > 0) {
            Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Capacity 24 covers the 23 entries. Ids 17 ("model") and 3 ("listener") are the two that the
     * binding classes' setVariable methods accept.
     */
    public static class BrIdMap {

        public static final SparseArray<String> names = new SparseArray<>(24);

        static {

            names.put(0, "_all");

            names.put(1, "btnName");

            names.put(2, "titleRightDrawableDirection");

            names.put(3, "listener");

            names.put(4, "titleLeftDrawableDirection");

            names.put(5, "title");

            names.put(6, "message");

            names.put(7, "titleLeftDrawablePadding");

            names.put(8, "popupVariableListener");

            names.put(9, "titleLeft");

            names.put(10, "titleLeftDrawable");

            names.put(11, "leftListener");

            names.put(12, "titleRight");

            names.put(13, "background");

            names.put(14, "popupFixedListener");

            names.put(15, "fixedListener");

            names.put(16, "rightListener");

            names.put(17, "model");

            names.put(18, "titleRightDrawable");

            names.put(19, "qrcodeStr");

            names.put(20, "titleRightDrawablePadding");

            names.put(21, "centerListener");

            names.put(22, "variableListener");

        }
    }

    /**
     * The keys are the same tag strings that getDataBinder compares against, so renaming a layout
     * means changing both places.
     */
    public static class LayoutIdMap {

        public static final HashMap<String, Integer> idsByTag = new HashMap<>(5);

        static {

            idsByTag.put("layout/fragment_paper_check_main_0", R.layout.fragment_paper_check_main);

            idsByTag.put("layout/fragment_paper_check_result_detail_0", R.layout.fragment_paper_check_result_detail);

            idsByTag.put("layout/fragment_paper_check_result_list_0", R.layout.fragment_paper_check_result_list);

            idsByTag.put("layout/item_fragment_paper_check_result_detail_0", R.layout.item_fragment_paper_check_result_detail);

            idsByTag.put("layout/item_fragment_paper_check_result_list_0", R.layout.item_fragment_paper_check_result_list);

        }
    }
}
