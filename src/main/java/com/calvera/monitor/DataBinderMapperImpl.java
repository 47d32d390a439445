/*
 * Answers the data binding library's lookups for this module: layout ids to bindings, tags to
 * layout ids, and BR variable ids to names. Its layout tables are empty, so getDataBinder returns
 * null and getLayoutId returns 0 for every input. Only convertBrIdToString resolves values, from
 * the 23 names in InnerBrLookup, and collectDependencies supplies the other mappers.
 */
package com.calvera.monitor;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import base.common.support.util.StringUtils;

public class DataBinderMapperImpl extends DataBinderMapper {

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 is only an initial size; StringUtils.addDependencies adds the dependency
    // mappers.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    StringUtils.addDependencies(result);
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, and the table is empty, so the tag check
    // below never runs and null is returned.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag short-circuits to 0, the same value an unknown tag gets.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An absent key gives null from the HashMap, and unboxing that would throw, so it becomes 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id not in the table: 17 gives "model", 23 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Trying to find a tag to check layout version
    if(views != null && views.length != 0) {
    // The length check above keeps views[0] in range when the tag is read.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    }
    return null;
  }
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
  public static class InnerBrLookup {
    /**
     * An initial capacity of 24 holds the 23 entries, ids 0 to 22.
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
}
