/*
 * Matches this module's four data-binding layouts to their generated binding classes. A layout
 * resource id is first turned into a small local constant through INTERNAL_LAYOUT_ID_LOOKUP, and
 * the root view's tag must then equal the expected "layout/<name>_0" string before the matching
 * binding is constructed. getLayoutId does the reverse step, from tag string to resource id, and
 * convertBrIdToString turns numeric variable ids into names. Layouts that are not found here yield
 * null or 0, and collectDependencies supplies the mappers of the modules this one depends on.
 */
package com.calvera.cmpt.pay;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvera.cmpt.pay.databinding.ItemRightsAndInterestsPayBindingImpl;
import com.calvera.cmpt.pay.databinding.PayActivityBasePayBindingImpl;
import com.calvera.cmpt.pay.databinding.PayActivityHtmlPayBindingImpl;
import com.calvera.cmpt.pay.databinding.RightsAndInterestsPayBindingImpl;

import base.common.support.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
   * only mean the layout does not belong to this module.
   */
  private static final int LAYOUT_ITEMRIGHTSANDINTERESTSPAY = 1;

  private static final int LAYOUT_PAYACTIVITYBASEPAY = 2;

  private static final int LAYOUT_PAYACTIVITYHTMLPAY = 3;

  private static final int LAYOUT_RIGHTSANDINTERESTSPAY = 4;

  /**
   * Keys are R.layout ids and values are the local constants above, so the switch in getDataBinder
   * can use small fixed case labels.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvera.cmpt.pay.R.layout.item_rights_and_interests_pay, LAYOUT_ITEMRIGHTSANDINTERESTSPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvera.cmpt.pay.R.layout.pay_activity_base_pay, LAYOUT_PAYACTIVITYBASEPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvera.cmpt.pay.R.layout.pay_activity_html_pay, LAYOUT_PAYACTIVITYHTMLPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvera.cmpt.pay.R.layout.rights_and_interests_pay, LAYOUT_RIGHTSANDINTERESTSPAY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id gives 0 here, skips the block and ends in the null return, so another
    // mapper can handle it.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view without a tag cannot be matched to a layout variant, so this fails at once instead
      // of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMRIGHTSANDINTERESTSPAY: {
          // Only the "_0" variant tag is accepted; any other tag for a known layout throws
          // IllegalArgumentException rather than building a binding for the wrong views.
          if ("layout/item_rights_and_interests_pay_0".equals(tag)) {
            return new ItemRightsAndInterestsPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rights_and_interests_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYACTIVITYBASEPAY: {
          if ("layout/pay_activity_base_pay_0".equals(tag)) {
            return new PayActivityBasePayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pay_activity_base_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYACTIVITYHTMLPAY: {
          if ("layout/pay_activity_html_pay_0".equals(tag)) {
            return new PayActivityHtmlPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pay_activity_html_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_RIGHTSANDINTERESTSPAY: {
          if ("layout/rights_and_interests_pay_0".equals(tag)) {
            return new RightsAndInterestsPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rights_and_interests_pay is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller this layout id is not handled by this mapper.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup is made.
    if(views == null || views.length == 0) {
      return null;
    }
    // On every path this overload returns null; for a known layout it only checks that the first
    // view carries a tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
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
    // A null tag gives 0, the same value as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/pay_activity_html_pay_0" gives R.layout.pay_activity_html_pay; an
    // unknown string gives null, which is mapped to 0 rather than unboxed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids that are not in InnerBrLookup, such as 32 or a negative id, return null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The 3 is only an initial capacity; the list grows with whatever the helper adds.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // adds the mappers of the modules this one depends on
    StringUtils.addDataBinderDependencies(result);
    return result;
  }

  /**
   * Index-to-name table for bindable variable ids; index 0 is "_all", the id that the field-change
   * callbacks treat as a change to the whole object.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(33);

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
      sKeys.put(23, "hasBalancePrice");
      sKeys.put(24, "hasAlipayChannel");
      sKeys.put(25, "hasBalanceChannel");
      sKeys.put(26, "hasOfflinepayChannel");
      sKeys.put(27, "hasMarksPrice");
      sKeys.put(28, "hasWxpayChannel");
      sKeys.put(29, "canBalanceChannel");
      sKeys.put(30, "canMarksChannel");
      sKeys.put(31, "hasMarksChannel");
    }
  }

  /**
   * Reverse of the layout lookup, from tag string to resource id; getLayoutId is its only reader
   * here.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/item_rights_and_interests_pay_0", com.calvera.cmpt.pay.R.layout.item_rights_and_interests_pay);
      sKeys.put("layout/pay_activity_base_pay_0", com.calvera.cmpt.pay.R.layout.pay_activity_base_pay);
      sKeys.put("layout/pay_activity_html_pay_0", com.calvera.cmpt.pay.R.layout.pay_activity_html_pay);
      sKeys.put("layout/rights_and_interests_pay_0", com.calvera.cmpt.pay.R.layout.rights_and_interests_pay);
    }
  }
}
