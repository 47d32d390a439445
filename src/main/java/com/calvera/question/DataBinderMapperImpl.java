/*
 * Creates data-binding objects for this module's three binding layouts. Each layout resource id
 * goes through the INTERNAL_LAYOUT_ID_LOOKUP table to a small local constant. The constant picks a
 * binding class, which is built only when the root view's tag matches the expected
 * "layout/<name>_0" string. Two nested tables serve the reverse lookups: tag to layout id, and
 * binding variable id to variable name. Mappers from other modules are gathered through
 * collectDependencies.
 */
package com.calvera.question;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import base.common.support.util.StringUtils;

import com.calvera.question.databinding.ItemListHomeQuestionImgBindingImpl;
import com.calvera.question.databinding.QuestionHotListBindingImpl;
import com.calvera.question.databinding.QuestionItemQuestionHotBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  
  private static final int LAYOUT_ITEMLISTHOMEQUESTIONIMG = 1;

  private static final int LAYOUT_QUESTIONHOTLIST = 2;

  private static final int LAYOUT_QUESTIONITEMQUESTIONHOT = 3;

  /**
   * Maps each R.layout id to a local constant from 1 to 3. SparseIntArray.get returns 0 for a
   * missing key, so 0 means the layout does not belong to this module.
   */
  public static final android.util.SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new android.util.SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvera.question.R.layout.item_list_home_question_img, LAYOUT_ITEMLISTHOMEQUESTIONIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvera.question.R.layout.question_hot_list, LAYOUT_QUESTIONHOTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvera.question.R.layout.question_item_question_hot, LAYOUT_QUESTIONITEMQUESTIONHOT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout from another module gives 0 here and falls through to the null return below.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The binding class is chosen from the view's tag, so a view with no tag cannot be matched
      // and the method throws right away.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMLISTHOMEQUESTIONIMG: {
          // The tag has to equal the layout's "layout/<name>_0" string exactly. A known layout
          // with any other tag throws instead of returning null.
          if("layout/item_list_home_question_img_0".equals(tag)) {
            return new ItemListHomeQuestionImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_home_question_img is invalid. Received: " + tag);
        }
        case  LAYOUT_QUESTIONHOTLIST: {
          if("layout/question_hot_list_0".equals(tag)) {
            return new QuestionHotListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for question_hot_list is invalid. Received: " + tag);
        }
        case  LAYOUT_QUESTIONITEMQUESTIONHOT: {
          if("layout/question_item_question_hot_0".equals(tag)) {
            return new QuestionItemQuestionHotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for question_item_question_hot is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper has no binding for the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. After this check the method returns null for every
      // layout id.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the value that means no layout was found.
    if (tag == null) {
      return 0;
    }
    // Returns the layout id stored for an exact tag string, for example
    // "layout/question_hot_list_0" gives R.layout.question_hot_list. Any other string gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id it does not hold, so ids outside 0 to 22 give null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // StringUtils.addDataBinderMappers fills the list in place. Whatever it adds is the whole set
    // of dependency mappers.
    StringUtils.addDataBinderMappers(result);
    return result;
  }

  public static class InnerBrLookup {
    /**
     * Maps binding variable ids 0 to 22 to their names, with 0 standing for "_all". There are 23
     * entries, so the capacity of 24 leaves room to spare.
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
     * The reverse of the layout tags: each tag string maps to its R.layout id. getLayoutId reads
     * this table.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/item_list_home_question_img_0", com.calvera.question.R.layout.item_list_home_question_img);
      sKeys.put("layout/question_hot_list_0", com.calvera.question.R.layout.question_hot_list);
      sKeys.put("layout/question_item_question_hot_0", com.calvera.question.R.layout.question_item_question_hot);
    }
  }
}
