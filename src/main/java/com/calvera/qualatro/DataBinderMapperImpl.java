/*
 * Lets data binding turn a layout resource id, or a root view tag, into the matching binding class
 * for five credit-management layouts. getDataBinder maps the resource id to a local constant from
 * 1 to 5 through INTERNAL_LAYOUT_ID_LOOKUP. It then checks that the root view's tag string matches
 * that layout before constructing the binding. getLayoutId goes the other way, from tag to
 * resource id, through InnerLayoutIdLookup. convertBrIdToString names binding variables, and
 * collectDependencies lists the mappers consulted alongside this one.
 */
package com.calvera.qualatro;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvera.qualatro.databinding.FragmentQualaTroListBindingImpl;
import com.calvera.qualatro.databinding.FragmentQualaTroMainBindingImpl;
import com.calvera.qualatro.databinding.FragmentQualaTroTabBindingImpl;
import com.calvera.qualatro.databinding.ItemFragmentQualaTroListBindingImpl;
import com.calvera.qualatro.databinding.ItemFragmentQualaTroTabBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
   * layout is not one of these five.
   */
  private static final int LAYOUT_FRAGMENTCREDITMANAGEMENTLIST = 1;

  private static final int LAYOUT_FRAGMENTCREDITMANAGEMENTMAIN = 2;

  private static final int LAYOUT_FRAGMENTCREDITMANAGEMENTTAB = 3;

  private static final int LAYOUT_ITEMFRAGMENTCREDITMANAGEMENTLIST = 4;

  private static final int LAYOUT_ITEMFRAGMENTCREDITMANAGEMENTTAB = 5;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvera.qualatro.R.layout.fragment_credit_management_list, LAYOUT_FRAGMENTCREDITMANAGEMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvera.qualatro.R.layout.fragment_credit_management_main, LAYOUT_FRAGMENTCREDITMANAGEMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvera.qualatro.R.layout.fragment_credit_management_tab, LAYOUT_FRAGMENTCREDITMANAGEMENTTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvera.qualatro.R.layout.item_fragment_credit_management_list, LAYOUT_ITEMFRAGMENTCREDITMANAGEMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvera.qualatro.R.layout.item_fragment_credit_management_tab, LAYOUT_ITEMFRAGMENTCREDITMANAGEMENTTAB);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id yields 0, skips the block and returns null, so another mapper can
    // answer.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root view has no tag throws instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTCREDITMANAGEMENTLIST: {
          // The tag must equal this exact string. A known layout id with a different tag throws
          // IllegalArgumentException rather than falling through to null.
          if ("layout/fragment_credit_management_list_0".equals(tag)) {
            return new FragmentQualaTroListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_credit_management_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREDITMANAGEMENTMAIN: {
          if ("layout/fragment_credit_management_main_0".equals(tag)) {
            return new FragmentQualaTroMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_credit_management_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREDITMANAGEMENTTAB: {
          if ("layout/fragment_credit_management_tab_0".equals(tag)) {
            return new FragmentQualaTroTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_credit_management_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFRAGMENTCREDITMANAGEMENTLIST: {
          if ("layout/item_fragment_credit_management_list_0".equals(tag)) {
            return new ItemFragmentQualaTroListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fragment_credit_management_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFRAGMENTCREDITMANAGEMENTTAB: {
          if ("layout/item_fragment_credit_management_tab_0".equals(tag)) {
            return new ItemFragmentQualaTroTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fragment_credit_management_tab is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, and only the first view's tag is
    // checked.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // With no cases, a known layout still returns null after the tag check; only a null tag
      // throws.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as a tag not in the table.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id not in the table. For example, 17 gives "model" and
    // 30 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three mappers added below, in this order.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.calvera.qualatro.DataBinderMapperImpl());
    result.add(new com.hss01248.dialog.dialoglibrary.BRProvider());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * Fills ids 0 to 23, where 0 is "_all"; the 25 is only an initial capacity.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(25);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "btnName");
      sKeys.put(2, "titleRightDrawableDirection");
      sKeys.put(3, "listener");
      sKeys.put(4, "titleLeftDrawableDirection");
      sKeys.put(5, "title");
      sKeys.put(6, "message");
      sKeys.put(7, "titleLeftDrawablePadding");
      sKeys.put(8, "popupVariableListener");
      sKeys.put(9, "titleLeft");
      sKeys.put(10, "titleLeftDrawable");
      sKeys.put(11, "leftListener");
      sKeys.put(12, "titleRight");
      sKeys.put(13, "background");
      sKeys.put(14, "popupFixedListener");
      sKeys.put(15, "fixedListener");
      sKeys.put(16, "rightListener");
      sKeys.put(17, "model");
      sKeys.put(18, "titleRightDrawable");
      sKeys.put(19, "qrcodeStr");
      sKeys.put(20, "titleRightDrawablePadding");
      sKeys.put(21, "centerListener");
      sKeys.put(22, "variableListener");
      sKeys.put(23, "mainModel");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Holds the reverse of INTERNAL_LAYOUT_ID_LOOKUP, from tag to resource id. A new layout needs
     * entries in both tables and a case in getDataBinder.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/fragment_credit_management_list_0", com.calvera.qualatro.R.layout.fragment_credit_management_list);
      sKeys.put("layout/fragment_credit_management_main_0", com.calvera.qualatro.R.layout.fragment_credit_management_main);
      sKeys.put("layout/fragment_credit_management_tab_0", com.calvera.qualatro.R.layout.fragment_credit_management_tab);
      sKeys.put("layout/item_fragment_credit_management_list_0", com.calvera.qualatro.R.layout.item_fragment_credit_management_list);
      sKeys.put("layout/item_fragment_credit_management_tab_0", com.calvera.qualatro.R.layout.item_fragment_credit_management_tab);
    }
  }
}
