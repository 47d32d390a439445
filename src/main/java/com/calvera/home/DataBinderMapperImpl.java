/*
 * Maps this module's layout resources to their binding classes for the data binding runtime. A
 * layout id is first turned into a small internal number through INTERNAL_LAYOUT_ID_LOOKUP. The
 * view's tag must then equal the expected "layout/<name>_0" string before the matching binding is
 * constructed. InnerLayoutIdLookup maps those tag strings back to layout ids, and InnerBrLookup
 * maps binding variable ids to their names.
 */
package com.calvera.home;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvera.home.databinding.BindEntryNewsMainBindingImpl;
import com.calvera.home.databinding.BindEntrySimpleMainBindingImpl;
import com.calvera.home.databinding.BindEntryViewMainBindingImpl;
import com.calvera.home.databinding.BindItemEntryNewsBindingImpl;
import com.calvera.home.databinding.BindItemEntrySimpleBindingImpl;
import com.calvera.home.databinding.BindItemEntryViewBindingImpl;
import com.calvera.home.databinding.BindItemEntryViewIndicatorBindingImpl;
import com.calvera.home.databinding.DialogVipMainBindingImpl;
import com.calvera.home.databinding.HomeFragmentMainBindingImpl;
import com.calvera.home.databinding.HomeFragmentOnlineActivityBindingImpl;
import com.calvera.home.databinding.HomeNewsItemListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * the layout is not in this mapper's table.
   */
  private static final int LAYOUT_BINDENTRYNEWSMAIN = 1;

  private static final int LAYOUT_BINDENTRYSIMPLEMAIN = 2;

  private static final int LAYOUT_BINDENTRYVIEWMAIN = 3;

  private static final int LAYOUT_BINDITEMENTRYNEWS = 4;

  private static final int LAYOUT_BINDITEMENTRYSIMPLE = 5;

  private static final int LAYOUT_BINDITEMENTRYVIEW = 6;

  private static final int LAYOUT_BINDITEMENTRYVIEWINDICATOR = 7;

  private static final int LAYOUT_DIALOGVIPMAIN = 8;

  private static final int LAYOUT_HOMEFRAGMENTMAIN = 9;

  private static final int LAYOUT_HOMEFRAGMENTONLINEACTIVITY = 10;

  private static final int LAYOUT_HOMENEWSITEMLIST = 11;

  /**
   * Holds eleven entries keyed by layout resource id, one for each internal constant.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bind_entry_news_main, LAYOUT_BINDENTRYNEWSMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bind_entry_simple_main, LAYOUT_BINDENTRYSIMPLEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bind_entry_view_main, LAYOUT_BINDENTRYVIEWMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bind_item_entry_news, LAYOUT_BINDITEMENTRYNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bind_item_entry_simple, LAYOUT_BINDITEMENTRYSIMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bind_item_entry_view, LAYOUT_BINDITEMENTRYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bind_item_entry_view_indicator, LAYOUT_BINDITEMENTRYVIEWINDICATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_vip_main, LAYOUT_DIALOGVIPMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment_main, LAYOUT_HOMEFRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment_online_activity, LAYOUT_HOMEFRAGMENTONLINEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_news_item_list, LAYOUT_HOMENEWSITEMLIST);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.dialog_vip_main yields 8 and is handled below; an unknown id yields 0 and
    // skips straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout whose view has no tag throws a RuntimeException rather than returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The table only stores the values 1 to 11, and each has a case, so every known layout
      // reaches one of the branches below.
      switch(localizedLayoutId) {
        case  LAYOUT_BINDENTRYNEWSMAIN: {
          // Each case accepts only the one tag string for its layout; any other tag throws
          // IllegalArgumentException naming the layout and the tag received.
          if("layout/bind_entry_news_main_0".equals(tag)) {
            return new BindEntryNewsMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bind_entry_news_main is invalid. Received: " + tag);
        }
        case  LAYOUT_BINDENTRYSIMPLEMAIN: {
          if("layout/bind_entry_simple_main_0".equals(tag)) {
            return new BindEntrySimpleMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bind_entry_simple_main is invalid. Received: " + tag);
        }
        case  LAYOUT_BINDENTRYVIEWMAIN: {
          if("layout/bind_entry_view_main_0".equals(tag)) {
            return new BindEntryViewMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bind_entry_view_main is invalid. Received: " + tag);
        }
        case  LAYOUT_BINDITEMENTRYNEWS: {
          if("layout/bind_item_entry_news_0".equals(tag)) {
            return new BindItemEntryNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bind_item_entry_news is invalid. Received: " + tag);
        }
        case  LAYOUT_BINDITEMENTRYSIMPLE: {
          if("layout/bind_item_entry_simple_0".equals(tag)) {
            return new BindItemEntrySimpleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bind_item_entry_simple is invalid. Received: " + tag);
        }
        case  LAYOUT_BINDITEMENTRYVIEW: {
          if("layout/bind_item_entry_view_0".equals(tag)) {
            return new BindItemEntryViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bind_item_entry_view is invalid. Received: " + tag);
        }
        case  LAYOUT_BINDITEMENTRYVIEWINDICATOR: {
          if("layout/bind_item_entry_view_indicator_0".equals(tag)) {
            return new BindItemEntryViewIndicatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bind_item_entry_view_indicator is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVIPMAIN: {
          if("layout/dialog_vip_main_0".equals(tag)) {
            return new DialogVipMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_vip_main is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENTMAIN: {
          if("layout/home_fragment_main_0".equals(tag)) {
            return new HomeFragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENTONLINEACTIVITY: {
          if("layout/home_fragment_online_activity_0".equals(tag)) {
            return new HomeFragmentOnlineActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment_online_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMENEWSITEMLIST: {
          if("layout/home_news_item_list_0".equals(tag)) {
            return new HomeNewsItemListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_news_item_list is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from the table, since each known id either returns a
    // binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout whose first view has no tag throws; every other path returns null, so this
      // overload never builds a binding.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test avoids unboxing a missing key. For example, "layout/home_fragment_main_0"
    // gives R.layout.home_fragment_main, and any other string gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id not in InnerBrLookup, so callers get null rather than
    // an exception.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a new list on each call, holding three mappers; the last one comes from the library's
    // base adapters.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new com.calvera.home.DataBinderMapperImpl());
    result.add(new com.calvera.home.DataBinderMapperImpl());
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * Table from variable id to name: id 0 is "_all" and ids 1 through 22 name the binding
     * variables, giving 23 entries in a capacity of 24.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(24);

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
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Inverse of the tag check in getDataBinder: each of the eleven accepted tag strings leads
     * back to its layout resource id.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

    static {
      sKeys.put("layout/bind_entry_news_main_0", com.calvera.home.R.layout.bind_entry_news_main);
      sKeys.put("layout/bind_entry_simple_main_0", com.calvera.home.R.layout.bind_entry_simple_main);
      sKeys.put("layout/bind_entry_view_main_0", com.calvera.home.R.layout.bind_entry_view_main);
      sKeys.put("layout/bind_item_entry_news_0", com.calvera.home.R.layout.bind_item_entry_news);
      sKeys.put("layout/bind_item_entry_simple_0", com.calvera.home.R.layout.bind_item_entry_simple);
      sKeys.put("layout/bind_item_entry_view_0", com.calvera.home.R.layout.bind_item_entry_view);
      sKeys.put("layout/bind_item_entry_view_indicator_0", com.calvera.home.R.layout.bind_item_entry_view_indicator);
      sKeys.put("layout/dialog_vip_main_0", com.calvera.home.R.layout.dialog_vip_main);
      sKeys.put("layout/home_fragment_main_0", com.calvera.home.R.layout.home_fragment_main);
      sKeys.put("layout/home_fragment_online_activity_0", com.calvera.home.R.layout.home_fragment_online_activity);
      sKeys.put("layout/home_news_item_list_0", com.calvera.home.R.layout.home_news_item_list);
    }
  }
}
