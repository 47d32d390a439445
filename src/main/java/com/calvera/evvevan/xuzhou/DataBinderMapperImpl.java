/*
 * Turns an inflated view into its data-binding object for eight layouts of this module. A static
 * table first maps each R.layout id to a local number from 1 to 8. getDataBinder switches on that
 * number and checks the root view's tag before it builds the matching binding class. getLayoutId
 * goes the other way, from a tag string to an R.layout id, and convertBrIdToString names binding
 * variables by their numeric id. Layouts or tags the tables do not hold yield null or 0, and
 * collectDependencies hands a list to CodeOutlines to fill with further mappers.
 */
package com.calvera.evvevan.xuzhou;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvera.evvevan.xuzhou.databinding.BindLayoutSearchViewBindingImpl;
import com.calvera.evvevan.xuzhou.databinding.EvvevanFragmentAdmissionTicketBindingImpl;
import com.calvera.evvevan.xuzhou.databinding.EvvevanFragmentEvveVanDetailBindingImpl;
import com.calvera.evvevan.xuzhou.databinding.EvvevanFragmentEvveVanMainBindingImpl;
import com.calvera.evvevan.xuzhou.databinding.EvvevanFragmentEvveVanPlanDetailBindingImpl;
import com.calvera.evvevan.xuzhou.databinding.EvvevanFragmentExaminationListBindingImpl;
import com.calvera.evvevan.xuzhou.databinding.EvvevanItemEvveVanMainBindingImpl;
import com.calvera.evvevan.xuzhou.databinding.EvvevanItemExaminationBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import support.outline.CodeOutlines;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key; getDataBinder
   * treats 0 as a layout this mapper does not know, so no constant may be 0.
   */
  private static final int LAYOUT_BINDLAYOUTSEARCHVIEW = 1;

  private static final int LAYOUT_EXAMAPPLYFRAGMENTADMISSIONTICKET = 2;

  private static final int LAYOUT_EXAMAPPLYFRAGMENTEXAMAPPLYDETAIL = 3;

  private static final int LAYOUT_EXAMAPPLYFRAGMENTEXAMAPPLYMAIN = 4;

  private static final int LAYOUT_EXAMAPPLYFRAGMENTEXAMAPPLYPLANDETAIL = 5;

  private static final int LAYOUT_EXAMAPPLYFRAGMENTEXAMINATIONLIST = 6;

  private static final int LAYOUT_EXAMAPPLYITEMEXAMAPPLYMAIN = 7;

  private static final int LAYOUT_EXAMAPPLYITEMEXAMINATION = 8;

  /**
   * Each key is an R.layout id and each value is one of the eight local numbers above; the initial
   * capacity of 8 equals the number of entries.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bind_layout_search_view, LAYOUT_BINDLAYOUTSEARCHVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.evvevan_fragment_admission_ticket, LAYOUT_EXAMAPPLYFRAGMENTADMISSIONTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.evvevan_fragment_exam_apply_detail, LAYOUT_EXAMAPPLYFRAGMENTEXAMAPPLYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.evvevan_fragment_exam_apply_main, LAYOUT_EXAMAPPLYFRAGMENTEXAMAPPLYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.evvevan_fragment_exam_apply_plan_detail, LAYOUT_EXAMAPPLYFRAGMENTEXAMAPPLYPLANDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.evvevan_fragment_examination_list, LAYOUT_EXAMAPPLYFRAGMENTEXAMINATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.evvevan_item_exam_apply_main, LAYOUT_EXAMAPPLYITEMEXAMAPPLYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.evvevan_item_examination, LAYOUT_EXAMAPPLYITEMEXAMINATION);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example R.layout.evvevan_item_examination gives 8, while an id from another module gives
    // 0, skips the switch and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout whose root view carries no tag is an error rather than a miss, so it throws
      // instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_BINDLAYOUTSEARCHVIEW: {
          // The tag must equal this exact string, including the _0 suffix; any other tag on a
          // known layout throws IllegalArgumentException.
          if ("layout/bind_layout_search_view_0".equals(tag)) {
            return new BindLayoutSearchViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bind_layout_search_view is invalid. Received: " + tag);
        }
        case  LAYOUT_EXAMAPPLYFRAGMENTADMISSIONTICKET: {
          if ("layout/evvevan_fragment_admission_ticket_0".equals(tag)) {
            return new EvvevanFragmentAdmissionTicketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for evvevan_fragment_admission_ticket is invalid. Received: " + tag);
        }
        // Constant names, layout names and binding class names do not follow one pattern here:
        // evvevan_fragment_exam_apply_detail builds EvvevanFragmentEvveVanDetailBindingImpl. Pair
        // them by layout id when editing.
        case  LAYOUT_EXAMAPPLYFRAGMENTEXAMAPPLYDETAIL: {
          if ("layout/evvevan_fragment_exam_apply_detail_0".equals(tag)) {
            return new EvvevanFragmentEvveVanDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for evvevan_fragment_exam_apply_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_EXAMAPPLYFRAGMENTEXAMAPPLYMAIN: {
          if ("layout/evvevan_fragment_exam_apply_main_0".equals(tag)) {
            return new EvvevanFragmentEvveVanMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for evvevan_fragment_exam_apply_main is invalid. Received: " + tag);
        }
        case  LAYOUT_EXAMAPPLYFRAGMENTEXAMAPPLYPLANDETAIL: {
          if ("layout/evvevan_fragment_exam_apply_plan_detail_0".equals(tag)) {
            return new EvvevanFragmentEvveVanPlanDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for evvevan_fragment_exam_apply_plan_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_EXAMAPPLYFRAGMENTEXAMINATIONLIST: {
          if ("layout/evvevan_fragment_examination_list_0".equals(tag)) {
            return new EvvevanFragmentExaminationListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for evvevan_fragment_examination_list is invalid. Received: " + tag);
        }
        case  LAYOUT_EXAMAPPLYITEMEXAMAPPLYMAIN: {
          if ("layout/evvevan_item_exam_apply_main_0".equals(tag)) {
            return new EvvevanItemEvveVanMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for evvevan_item_exam_apply_main is invalid. Received: " + tag);
        }
        case  LAYOUT_EXAMAPPLYITEMEXAMINATION: {
          if ("layout/evvevan_item_examination_0".equals(tag)) {
            return new EvvevanItemExaminationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for evvevan_item_examination is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper has no binding for the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout only the first view's tag is checked. No case here builds a binding from
    // several views, so whenever this method does not throw it returns null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // 0 is the same "no layout" value that INTERNAL_LAYOUT_ID_LOOKUP yields for a missing key.
    if (tag == null) {
      return 0;
    }
    // For example "layout/evvevan_item_examination_0" gives R.layout.evvevan_item_examination; an
    // unknown tag gives a null Integer, which is returned as 0 rather than unboxed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for an id with no entry: 17 gives "model", 24 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // 3 is only a starting capacity; the list grows if more mappers are added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // adds the mappers of the modules this one depends on
    CodeOutlines.addDependencyMappers(result);
    return result;
  }

  /**
   * Maps the numeric binding variable ids 0 to 23 to their names, with 0 mapped to "_all"; the
   * capacity of 25 is a size hint, not a count.
   */
  public static class InnerBrLookup {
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
      sKeys.put(23, "isFirst");
    }
  }

  /**
   * Inverse of the tag checks in getDataBinder: each key is the exact tag string expected there,
   * so a tag changed in one place and not the other makes getLayoutId and getDataBinder disagree.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/bind_layout_search_view_0", R.layout.bind_layout_search_view);
      sKeys.put("layout/evvevan_fragment_admission_ticket_0", R.layout.evvevan_fragment_admission_ticket);
      sKeys.put("layout/evvevan_fragment_exam_apply_detail_0", R.layout.evvevan_fragment_exam_apply_detail);
      sKeys.put("layout/evvevan_fragment_exam_apply_main_0", R.layout.evvevan_fragment_exam_apply_main);
      sKeys.put("layout/evvevan_fragment_exam_apply_plan_detail_0", R.layout.evvevan_fragment_exam_apply_plan_detail);
      sKeys.put("layout/evvevan_fragment_examination_list_0", R.layout.evvevan_fragment_examination_list);
      sKeys.put("layout/evvevan_item_exam_apply_main_0", R.layout.evvevan_item_exam_apply_main);
      sKeys.put("layout/evvevan_item_examination_0", R.layout.evvevan_item_examination);
    }
  }
}
