/*
 * Resolves data-binding layouts for this module. A layout resource ID is turned into a small local
 * constant through INTERNAL_LAYOUT_ID_LOOKUP, the root view's tag is checked against the one
 * string expected for that layout, and the matching binding class is built. InnerLayoutIdLookup
 * runs the other way, from tag string to resource ID, and InnerBrLookup turns binding variable IDs
 * into their names. collectDependencies hands back further mappers gathered by
 * StringUtils.addMapperDependencies. All three tables are filled once in static initializers and
 * only read afterwards.
 */
package com.calvera.dorlanor;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvera.dorlanor.databinding.ActivityPublicLessonPlayBindingImpl;
import com.calvera.dorlanor.databinding.DorlanorActivityInfoEditBindingImpl;
import com.calvera.dorlanor.databinding.DorlanorActivityListBindingImpl;
import com.calvera.dorlanor.databinding.DorlanorDialogCertYearBindingImpl;
import com.calvera.dorlanor.databinding.DorlanorItemListBindingImpl;
import com.calvera.dorlanor.databinding.DorlanorWindowOrderBindingImpl;
import com.calvera.dorlanor.databinding.PublicLessonActivityDetailBindingImpl;
import com.calvera.dorlanor.databinding.PublicLessonViewDetailItemBindingImpl;

import base.common.support.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get yields 0 for a key it lacks, and both
   * getDataBinder methods read 0 as a layout not handled here. A new layout needs a fresh number
   * above 8 and a matching put in the static block.
   */
  private static final int LAYOUT_ACTIVITYPUBLICLESSONPLAY = 1;

  private static final int LAYOUT_PLESSONACTIVITYINFOEDIT = 2;

  private static final int LAYOUT_PLESSONACTIVITYLIST = 3;

  private static final int LAYOUT_PLESSONDIALOGCERTYEAR = 4;

  private static final int LAYOUT_PLESSONITEMLIST = 5;

  private static final int LAYOUT_PLESSONWINDOWORDER = 6;

  private static final int LAYOUT_PUBLICLESSONACTIVITYDETAIL = 7;

  private static final int LAYOUT_PUBLICLESSONVIEWDETAILITEM = 8;

  /**
   * Keyed by R.layout resource ID and valued by the local constants above; the capacity of 8
   * matches the eight entries put in the static block.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_public_lesson_play, LAYOUT_ACTIVITYPUBLICLESSONPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dorlanor_activity_info_edit, LAYOUT_PLESSONACTIVITYINFOEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dorlanor_activity_list, LAYOUT_PLESSONACTIVITYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dorlanor_dialog_cert_year, LAYOUT_PLESSONDIALOGCERTYEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dorlanor_item_list, LAYOUT_PLESSONITEMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dorlanor_window_order, LAYOUT_PLESSONWINDOWORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.public_lesson_activity_detail, LAYOUT_PUBLICLESSONACTIVITYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.public_lesson_view_detail_item, LAYOUT_PUBLICLESSONVIEWDETAILITEM);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The 3 is only an initial capacity, and the list grows if more mappers are added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // registers the mappers of the modules this one depends on
    StringUtils.addMapperDependencies(result);
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids from 0 to 26 return a name, for example 17 gives "model"; any other id, such as 27 or
    // -1, returns null because SparseArray.get has no entry for it.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource ID from another module is absent from the table, gives 0, skips the block and
    // ends in the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is checked before the switch, so an untagged root throws even when the layout is
      // known.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYPUBLICLESSONPLAY: {
          // Calling equals on the literal makes a tag of another type, or any other string, fall
          // through to the IllegalArgumentException; only the exact "_0" tag string for this
          // layout builds the binding.
          if ("layout/activity_public_lesson_play_0".equals(tag)) {
            return new ActivityPublicLessonPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_public_lesson_play is invalid. Received: " + tag);
        }
        case  LAYOUT_PLESSONACTIVITYINFOEDIT: {
          if ("layout/dorlanor_activity_info_edit_0".equals(tag)) {
            return new DorlanorActivityInfoEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dorlanor_activity_info_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_PLESSONACTIVITYLIST: {
          if ("layout/dorlanor_activity_list_0".equals(tag)) {
            return new DorlanorActivityListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dorlanor_activity_list is invalid. Received: " + tag);
        }
        case  LAYOUT_PLESSONDIALOGCERTYEAR: {
          if ("layout/dorlanor_dialog_cert_year_0".equals(tag)) {
            return new DorlanorDialogCertYearBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dorlanor_dialog_cert_year is invalid. Received: " + tag);
        }
        case  LAYOUT_PLESSONITEMLIST: {
          if ("layout/dorlanor_item_list_0".equals(tag)) {
            return new DorlanorItemListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dorlanor_item_list is invalid. Received: " + tag);
        }
        case  LAYOUT_PLESSONWINDOWORDER: {
          if ("layout/dorlanor_window_order_0".equals(tag)) {
            return new DorlanorWindowOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dorlanor_window_order is invalid. Received: " + tag);
        }
        case  LAYOUT_PUBLICLESSONACTIVITYDETAIL: {
          if ("layout/public_lesson_activity_detail_0".equals(tag)) {
            return new PublicLessonActivityDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for public_lesson_activity_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_PUBLICLESSONVIEWDETAILITEM: {
          if ("layout/public_lesson_view_detail_item_0".equals(tag)) {
            return new PublicLessonViewDetailItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for public_lesson_view_detail_item is invalid. Received: " + tag);
        }
      }
    }
    // Null here means this mapper has no binding for layoutId.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null is answered with 0 before the HashMap lookup.
    if (tag == null) {
      return 0;
    }
    // Converts a root tag back into a resource ID; for example "layout/dorlanor_item_list_0" gives
    // R.layout.dorlanor_item_list.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unknown tags also give 0, the same value as a null tag; the null check keeps a missing entry
    // from being unboxed into a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Checking for null or empty first keeps the views[0] read below from failing.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read, and the rest of the array is not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // With no case in this switch, every call that passes the tag check still reaches the null
      // return, so none of the eight layouts is built from several root views.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  public static class InnerLayoutIdLookup {
    /**
     * Each key is the same tag string that getDataBinder compares against, so the two tables must
     * change together.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/activity_public_lesson_play_0", R.layout.activity_public_lesson_play);
      sKeys.put("layout/dorlanor_activity_info_edit_0", R.layout.dorlanor_activity_info_edit);
      sKeys.put("layout/dorlanor_activity_list_0", R.layout.dorlanor_activity_list);
      sKeys.put("layout/dorlanor_dialog_cert_year_0", R.layout.dorlanor_dialog_cert_year);
      sKeys.put("layout/dorlanor_item_list_0", R.layout.dorlanor_item_list);
      sKeys.put("layout/dorlanor_window_order_0", R.layout.dorlanor_window_order);
      sKeys.put("layout/public_lesson_activity_detail_0", R.layout.public_lesson_activity_detail);
      sKeys.put("layout/public_lesson_view_detail_item_0", R.layout.public_lesson_view_detail_item);
    }
  }

  public static class InnerBrLookup {
    /**
     * Capacity 28 is only a starting size; 27 ids, 0 through 26, are filled below.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(28);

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
      sKeys.put(23, "otherStr");
      sKeys.put(24, "dateStr");
      sKeys.put(25, "year");
      sKeys.put(26, "subjectStr");
    }
  }
}
