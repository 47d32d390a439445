/*
 * Picks the data-binding class for each of fourteen layouts in this module, and turns binding ids
 * and tags into names or layout ids. A layout resource id is first mapped to a local number from 1
 * to 14. getDataBinder switches on that number, checks that the root view's tag names the same
 * layout file, and builds the matching binding. getLayoutId maps such a tag string back to the
 * resource id, and convertBrIdToString turns a binding variable id into its name.
 * collectDependencies lets StringUtils.addDependencyMappers fill in the further mappers this one
 * depends on.
 */
package com.calvera.edu;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvera.edu.databinding.ActivityEduMedicalApplyBindingImpl;
import com.calvera.edu.databinding.ActivityEduMedicalApplyRecordBindingImpl;
import com.calvera.edu.databinding.EduMedicalActivityEduCourseDetailBindingImpl;
import com.calvera.edu.databinding.EduMedicalActivityEduCourseListBindingImpl;
import com.calvera.edu.databinding.EduMedicalActivityEduCourseTagBindingImpl;
import com.calvera.edu.databinding.EduMedicalActivityEduMainBindingImpl;
import com.calvera.edu.databinding.EduMedicalItemCourseBindingImpl;
import com.calvera.edu.databinding.EduMedicalItemCourseResBindingImpl;
import com.calvera.edu.databinding.EduMedicalItemCourseTagBindingImpl;
import com.calvera.edu.databinding.EduMedicalItemMainEntryBindingImpl;
import com.calvera.edu.databinding.EduMedicalItemMainNewsBindingImpl;
import com.calvera.edu.databinding.EduMedicalViewMainHeaderBindingImpl;
import com.calvera.edu.databinding.ItemEduMedicalApplyBindingImpl;
import com.calvera.edu.databinding.ToolsActivityWebBindingImpl;

import base.common.support.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@SuppressWarnings("unchecked")
public class DataBinderMapperImpl extends DataBinderMapper {
  
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can mean
   * "not a layout of this mapper".
   */
  private static final int LAYOUT_ACTIVITYEDUMEDICALAPPLY = 1;

  private static final int LAYOUT_ACTIVITYEDUMEDICALAPPLYRECORD = 2;

  private static final int LAYOUT_EDUMEDICALACTIVITYEDUCOURSEDETAIL = 3;

  private static final int LAYOUT_EDUMEDICALACTIVITYEDUCOURSELIST = 4;

  private static final int LAYOUT_EDUMEDICALACTIVITYEDUCOURSETAG = 5;

  private static final int LAYOUT_EDUMEDICALACTIVITYEDUMAIN = 6;

  private static final int LAYOUT_EDUMEDICALITEMCOURSE = 7;

  private static final int LAYOUT_EDUMEDICALITEMCOURSERES = 8;

  private static final int LAYOUT_EDUMEDICALITEMCOURSETAG = 9;

  private static final int LAYOUT_EDUMEDICALITEMMAINENTRY = 10;

  private static final int LAYOUT_EDUMEDICALITEMMAINNEWS = 11;

  private static final int LAYOUT_EDUMEDICALVIEWMAINHEADER = 12;

  private static final int LAYOUT_ITEMEDUMEDICALAPPLY = 13;

  private static final int LAYOUT_TOOLSACTIVITYWEB = 14;

  /**
   * Keyed by R.layout ids, which are large and not consecutive. They are translated to the small
   * local numbers above so the switch can use them.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

  static {
    // Each pairing set here decides which case the switch takes. The three course entries link the
    // edu_medical_activity_edu_pririvia_* files to the COURSE constants.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvera.edu.R.layout.activity_edu_medical_apply, LAYOUT_ACTIVITYEDUMEDICALAPPLY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvera.edu.R.layout.activity_edu_medical_apply_record, LAYOUT_ACTIVITYEDUMEDICALAPPLYRECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvera.edu.R.layout.edu_medical_activity_edu_pririvia_detail, LAYOUT_EDUMEDICALACTIVITYEDUCOURSEDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvera.edu.R.layout.edu_medical_activity_edu_pririvia_list, LAYOUT_EDUMEDICALACTIVITYEDUCOURSELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvera.edu.R.layout.edu_medical_activity_edu_pririvia_tag, LAYOUT_EDUMEDICALACTIVITYEDUCOURSETAG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvera.edu.R.layout.edu_medical_activity_edu_main, LAYOUT_EDUMEDICALACTIVITYEDUMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvera.edu.R.layout.edu_medical_item_course, LAYOUT_EDUMEDICALITEMCOURSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvera.edu.R.layout.edu_medical_item_course_res, LAYOUT_EDUMEDICALITEMCOURSERES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvera.edu.R.layout.edu_medical_item_course_tag, LAYOUT_EDUMEDICALITEMCOURSETAG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvera.edu.R.layout.edu_medical_item_main_entry, LAYOUT_EDUMEDICALITEMMAINENTRY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvera.edu.R.layout.edu_medical_item_main_news, LAYOUT_EDUMEDICALITEMMAINNEWS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvera.edu.R.layout.edu_medical_view_main_header, LAYOUT_EDUMEDICALVIEWMAINHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvera.edu.R.layout.item_edu_medical_apply, LAYOUT_ITEMEDUMEDICALAPPLY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvera.edu.R.layout.tools_activity_web, LAYOUT_TOOLSACTIVITYWEB);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout missing from the lookup gives 0, which skips the switch and returns null, leaving
    // that layout to other mappers.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root tag is the only way to check which layout file the view came from. A view without
      // one throws at once rather than returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYEDUMEDICALAPPLY: {
          if ("layout/activity_edu_medical_apply_0".equals(tag)) {
            return new ActivityEduMedicalApplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edu_medical_apply is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDUMEDICALAPPLYRECORD: {
          if ("layout/activity_edu_medical_apply_record_0".equals(tag)) {
            return new ActivityEduMedicalApplyRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edu_medical_apply_record is invalid. Received: " + tag);
        }
        case  LAYOUT_EDUMEDICALACTIVITYEDUCOURSEDETAIL: {
          // The tag names the edu_medical_activity_edu_pririvia_detail file, and the class built
          // is the CourseDetail binding. File name and class name differ, and this case is where
          // they are matched.
          if ("layout/edu_medical_activity_edu_pririvia_detail_0".equals(tag)) {
            return new EduMedicalActivityEduCourseDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edu_medical_activity_edu_pririvia_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_EDUMEDICALACTIVITYEDUCOURSELIST: {
          if ("layout/edu_medical_activity_edu_pririvia_list_0".equals(tag)) {
            return new EduMedicalActivityEduCourseListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edu_medical_activity_edu_pririvia_list is invalid. Received: " + tag);
        }
        case  LAYOUT_EDUMEDICALACTIVITYEDUCOURSETAG: {
          if ("layout/edu_medical_activity_edu_pririvia_tag_0".equals(tag)) {
            return new EduMedicalActivityEduCourseTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edu_medical_activity_edu_pririvia_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_EDUMEDICALACTIVITYEDUMAIN: {
          if ("layout/edu_medical_activity_edu_main_0".equals(tag)) {
            return new EduMedicalActivityEduMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edu_medical_activity_edu_main is invalid. Received: " + tag);
        }
        case  LAYOUT_EDUMEDICALITEMCOURSE: {
          if ("layout/edu_medical_item_course_0".equals(tag)) {
            return new EduMedicalItemCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edu_medical_item_course is invalid. Received: " + tag);
        }
        case  LAYOUT_EDUMEDICALITEMCOURSERES: {
          if ("layout/edu_medical_item_course_res_0".equals(tag)) {
            return new EduMedicalItemCourseResBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edu_medical_item_course_res is invalid. Received: " + tag);
        }
        case  LAYOUT_EDUMEDICALITEMCOURSETAG: {
          if ("layout/edu_medical_item_course_tag_0".equals(tag)) {
            return new EduMedicalItemCourseTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edu_medical_item_course_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_EDUMEDICALITEMMAINENTRY: {
          if ("layout/edu_medical_item_main_entry_0".equals(tag)) {
            return new EduMedicalItemMainEntryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edu_medical_item_main_entry is invalid. Received: " + tag);
        }
        case  LAYOUT_EDUMEDICALITEMMAINNEWS: {
          if ("layout/edu_medical_item_main_news_0".equals(tag)) {
            return new EduMedicalItemMainNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edu_medical_item_main_news is invalid. Received: " + tag);
        }
        case  LAYOUT_EDUMEDICALVIEWMAINHEADER: {
          if ("layout/edu_medical_view_main_header_0".equals(tag)) {
            return new EduMedicalViewMainHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edu_medical_view_main_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEDUMEDICALAPPLY: {
          if ("layout/item_edu_medical_apply_0".equals(tag)) {
            return new ItemEduMedicalApplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_edu_medical_apply is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLSACTIVITYWEB: {
          if ("layout/tools_activity_web_0".equals(tag)) {
            return new ToolsActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tools_activity_web is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts not in the lookup, because each known layout either returns a
    // binding or throws above.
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
      // Only the first view's tag is read for the check.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so after the tag check this method returns null for each layout. A null
      // tag on a known layout still throws.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same answer as a tag that is not in the table.
    if (tag == null) {
      return 0;
    }
    // For "layout/tools_activity_web_0" this returns R.layout.tools_activity_web. A miss returns
    // null, which is turned into 0 instead of being unboxed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id without an entry, which is how SparseArray.get reports a missing
    // key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity only pre-sizes the list. addDependencyMappers decides how many entries it ends
    // up with.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    StringUtils.addDependencyMappers(result);
    return result;
  }

  public static class InnerBrLookup {
    /**
     * Id 0, "_all", stands for all variables of a binding. The other ids name single variables
     * such as title or model.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(26);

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
      sKeys.put(23, "statusString");
      sKeys.put(24, "statusBoolean");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * The reverse of the tag checks in getDataBinder. Each key is the tag string a layout root
     * carries, and each value is that layout's resource id.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(14);

    static {
      sKeys.put("layout/activity_edu_medical_apply_0", com.calvera.edu.R.layout.activity_edu_medical_apply);
      sKeys.put("layout/activity_edu_medical_apply_record_0", com.calvera.edu.R.layout.activity_edu_medical_apply_record);
      sKeys.put("layout/edu_medical_activity_edu_pririvia_detail_0", com.calvera.edu.R.layout.edu_medical_activity_edu_pririvia_detail);
      sKeys.put("layout/edu_medical_activity_edu_pririvia_list_0", com.calvera.edu.R.layout.edu_medical_activity_edu_pririvia_list);
      sKeys.put("layout/edu_medical_activity_edu_pririvia_tag_0", com.calvera.edu.R.layout.edu_medical_activity_edu_pririvia_tag);
      sKeys.put("layout/edu_medical_activity_edu_main_0", com.calvera.edu.R.layout.edu_medical_activity_edu_main);
      sKeys.put("layout/edu_medical_item_course_0", com.calvera.edu.R.layout.edu_medical_item_course);
      sKeys.put("layout/edu_medical_item_course_res_0", com.calvera.edu.R.layout.edu_medical_item_course_res);
      sKeys.put("layout/edu_medical_item_course_tag_0", com.calvera.edu.R.layout.edu_medical_item_course_tag);
      sKeys.put("layout/edu_medical_item_main_entry_0", com.calvera.edu.R.layout.edu_medical_item_main_entry);
      sKeys.put("layout/edu_medical_item_main_news_0", com.calvera.edu.R.layout.edu_medical_item_main_news);
      sKeys.put("layout/edu_medical_view_main_header_0", com.calvera.edu.R.layout.edu_medical_view_main_header);
      sKeys.put("layout/item_edu_medical_apply_0", com.calvera.edu.R.layout.item_edu_medical_apply);
      sKeys.put("layout/tools_activity_web_0", com.calvera.edu.R.layout.tools_activity_web);
    }
  }
}
