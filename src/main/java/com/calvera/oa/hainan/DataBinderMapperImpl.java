/*
 * Links layout resources to their binding classes for the data binding library. A layout resource
 * id is turned into a local index from 1 to 23, and getDataBinder switches on that index. It
 * checks that the root view's tag equals the expected "layout/<name>_0" string and builds the
 * matching BindingImpl. getLayoutId goes the other way, from tag to resource id, and
 * convertBrIdToString turns binding variable ids into names. Unknown ids give null or 0 rather
 * than an error.
 */
package com.calvera.oa.hainan;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import base.common.support.util.StringUtils;

import com.calvera.oa.hainan.databinding.BindBaseActivityToolbarSearchTabBindingImpl;
import com.calvera.oa.hainan.databinding.BindBaseToolbarSearchHistoryTabBindingImpl;
import com.calvera.oa.hainan.databinding.BindBaseToolbarSearchTabBindingImpl;
import com.calvera.oa.hainan.databinding.DialogCommonBindingImpl;
import com.calvera.oa.hainan.databinding.OaHainanActivityPostAndGainMainBindingImpl;
import com.calvera.oa.hainan.databinding.OaHainanActivityPostDetailBindingImpl;
import com.calvera.oa.hainan.databinding.OaHainanActivityPostGetNumberBindingImpl;
import com.calvera.oa.hainan.databinding.OaHainanActivityPostInfoBindingImpl;
import com.calvera.oa.hainan.databinding.OaHainanActivityPostListBindingImpl;
import com.calvera.oa.hainan.databinding.OaHainanActivityPostMainBindingImpl;
import com.calvera.oa.hainan.databinding.OaHainanActivityPostNextPointBindingImpl;
import com.calvera.oa.hainan.databinding.OaHainanActivityPostNextPointUserChooseBindingImpl;
import com.calvera.oa.hainan.databinding.OaHainanActivityPostOpinionBindingImpl;
import com.calvera.oa.hainan.databinding.OaHainanActivityPostProcessBindingImpl;
import com.calvera.oa.hainan.databinding.OaHainanDialogChooseFileBindingImpl;
import com.calvera.oa.hainan.databinding.OaHainanItemDelNextPointBindingImpl;
import com.calvera.oa.hainan.databinding.OaHainanItemDelNextPointGoneBindingImpl;
import com.calvera.oa.hainan.databinding.OaHainanItemDocumentBindingImpl;
import com.calvera.oa.hainan.databinding.OaHainanItemNormalBindingImpl;
import com.calvera.oa.hainan.databinding.OaHainanItemPostListBindingImpl;
import com.calvera.oa.hainan.databinding.OaHainanItemPostNextPointUserChooseBindingImpl;
import com.calvera.oa.hainan.databinding.OaHainanItemPostOpinnionBindingImpl;
import com.calvera.oa.hainan.databinding.OaHainanItemPostProcessBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout appears in four places: a LAYOUT_ constant, a put into INTERNAL_LAYOUT_ID_LOOKUP, a
 * switch case with its tag string, and a put into InnerLayoutIdLookup. Adding or renaming a layout
 * means changing all four together. Otherwise lookups quietly return 0 or null, or the tag check
 * throws.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 must
   * mean a layout this mapper does not handle. Each value must be unique and match a case label
   * below.
   */
  private static final int LAYOUT_BINDBASEACTIVITYTOOLBARSEARCHTAB = 1;

  private static final int LAYOUT_BINDBASETOOLBARSEARCHHISTORYTAB = 2;

  private static final int LAYOUT_BINDBASETOOLBARSEARCHTAB = 3;

  private static final int LAYOUT_DIALOGCOMMON = 4;

  private static final int LAYOUT_OAHAINANACTIVITYPOSTANDGAINMAIN = 5;

  private static final int LAYOUT_OAHAINANACTIVITYPOSTDETAIL = 6;

  private static final int LAYOUT_OAHAINANACTIVITYPOSTGETNUMBER = 7;

  private static final int LAYOUT_OAHAINANACTIVITYPOSTINFO = 8;

  private static final int LAYOUT_OAHAINANACTIVITYPOSTLIST = 9;

  private static final int LAYOUT_OAHAINANACTIVITYPOSTMAIN = 10;

  private static final int LAYOUT_OAHAINANACTIVITYPOSTNEXTPOINT = 11;

  private static final int LAYOUT_OAHAINANACTIVITYPOSTNEXTPOINTUSERCHOOSE = 12;

  private static final int LAYOUT_OAHAINANACTIVITYPOSTOPINION = 13;

  private static final int LAYOUT_OAHAINANACTIVITYPOSTPROCESS = 14;

  private static final int LAYOUT_OAHAINANDIALOGCHOOSEFILE = 15;

  private static final int LAYOUT_OAHAINANITEMDELNEXTPOINT = 16;

  private static final int LAYOUT_OAHAINANITEMDELNEXTPOINTGONE = 17;

  private static final int LAYOUT_OAHAINANITEMDOCUMENT = 18;

  private static final int LAYOUT_OAHAINANITEMNORMAL = 19;

  private static final int LAYOUT_OAHAINANITEMPOSTLIST = 20;

  private static final int LAYOUT_OAHAINANITEMPOSTNEXTPOINTUSERCHOOSE = 21;

  private static final int LAYOUT_OAHAINANITEMPOSTOPINNION = 22;

  /**
   * The highest index, 23, equals the number of layouts and the initial capacity of both lookup
   * tables.
   */
  private static final int LAYOUT_OAHAINANITEMPOSTPROCESS = 23;

  /**
   * Filled in the static initializer, so it is complete before any instance method runs. Keys are
   * layout resource ids and values are the LAYOUT_ indices above.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(23);

  static {
    // One put per layout; a duplicate resource id would overwrite the earlier entry, leaving that
    // layout's index unreachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bind_base_activity_toolbar_search_tab, LAYOUT_BINDBASEACTIVITYTOOLBARSEARCHTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bind_base_toolbar_search_history_tab, LAYOUT_BINDBASETOOLBARSEARCHHISTORYTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bind_base_toolbar_search_tab, LAYOUT_BINDBASETOOLBARSEARCHTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common, LAYOUT_DIALOGCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.oa_hainan_activity_post_and_gain_main, LAYOUT_OAHAINANACTIVITYPOSTANDGAINMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.oa_hainan_activity_post_detail, LAYOUT_OAHAINANACTIVITYPOSTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.oa_hainan_activity_post_get_number, LAYOUT_OAHAINANACTIVITYPOSTGETNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.oa_hainan_activity_post_info, LAYOUT_OAHAINANACTIVITYPOSTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.oa_hainan_activity_post_list, LAYOUT_OAHAINANACTIVITYPOSTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.oa_hainan_activity_post_main, LAYOUT_OAHAINANACTIVITYPOSTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.oa_hainan_activity_post_next_point, LAYOUT_OAHAINANACTIVITYPOSTNEXTPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.oa_hainan_activity_post_next_point_user_choose, LAYOUT_OAHAINANACTIVITYPOSTNEXTPOINTUSERCHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.oa_hainan_activity_post_opinion, LAYOUT_OAHAINANACTIVITYPOSTOPINION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.oa_hainan_activity_post_process, LAYOUT_OAHAINANACTIVITYPOSTPROCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.oa_hainan_dialog_choose_file, LAYOUT_OAHAINANDIALOGCHOOSEFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.oa_hainan_item_del_next_point, LAYOUT_OAHAINANITEMDELNEXTPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.oa_hainan_item_del_next_point_gone, LAYOUT_OAHAINANITEMDELNEXTPOINTGONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.oa_hainan_item_document, LAYOUT_OAHAINANITEMDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.oa_hainan_item_normal, LAYOUT_OAHAINANITEMNORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.oa_hainan_item_post_list, LAYOUT_OAHAINANITEMPOSTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.oa_hainan_item_post_next_point_user_choose, LAYOUT_OAHAINANITEMPOSTNEXTPOINTUSERCHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.oa_hainan_item_post_opinnion, LAYOUT_OAHAINANITEMPOSTOPINNION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.oa_hainan_item_post_process, LAYOUT_OAHAINANITEMPOSTPROCESS);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: the resource id of dialog_common maps to 4, and an id missing from the table maps
    // to 0, so the check below skips straight to the final null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts. A view from an unknown layout may have any tag or
      // none without causing an error here.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root has no tag cannot be matched, so this fails at once instead of
        // returning null.
        throw new RuntimeException("view must have a tag");
      }
      // Every case compares the tag by exact string equality, suffix "_0" included, and throws
      // IllegalArgumentException naming the layout and the tag it received on a mismatch. For
      // example, index 4 accepts only "layout/dialog_common_0".
      switch(localizedLayoutId) {
        // The tag is compared through the constant's equals, so a tag of another type simply fails
        // the match and leads to the throw.
        case  LAYOUT_BINDBASEACTIVITYTOOLBARSEARCHTAB: {
          if ("layout/bind_base_activity_toolbar_search_tab_0".equals(tag)) {
            return new BindBaseActivityToolbarSearchTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bind_base_activity_toolbar_search_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_BINDBASETOOLBARSEARCHHISTORYTAB: {
          if ("layout/bind_base_toolbar_search_history_tab_0".equals(tag)) {
            return new BindBaseToolbarSearchHistoryTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bind_base_toolbar_search_history_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_BINDBASETOOLBARSEARCHTAB: {
          if ("layout/bind_base_toolbar_search_tab_0".equals(tag)) {
            return new BindBaseToolbarSearchTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bind_base_toolbar_search_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMMON: {
          if ("layout/dialog_common_0".equals(tag)) {
            return new DialogCommonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_common is invalid. Received: " + tag);
        }
        case  LAYOUT_OAHAINANACTIVITYPOSTANDGAINMAIN: {
          if ("layout/oa_hainan_activity_post_and_gain_main_0".equals(tag)) {
            return new OaHainanActivityPostAndGainMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for oa_hainan_activity_post_and_gain_main is invalid. Received: " + tag);
        }
        case  LAYOUT_OAHAINANACTIVITYPOSTDETAIL: {
          if ("layout/oa_hainan_activity_post_detail_0".equals(tag)) {
            return new OaHainanActivityPostDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for oa_hainan_activity_post_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_OAHAINANACTIVITYPOSTGETNUMBER: {
          if ("layout/oa_hainan_activity_post_get_number_0".equals(tag)) {
            return new OaHainanActivityPostGetNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for oa_hainan_activity_post_get_number is invalid. Received: " + tag);
        }
        case  LAYOUT_OAHAINANACTIVITYPOSTINFO: {
          if ("layout/oa_hainan_activity_post_info_0".equals(tag)) {
            return new OaHainanActivityPostInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for oa_hainan_activity_post_info is invalid. Received: " + tag);
        }
        case  LAYOUT_OAHAINANACTIVITYPOSTLIST: {
          if ("layout/oa_hainan_activity_post_list_0".equals(tag)) {
            return new OaHainanActivityPostListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for oa_hainan_activity_post_list is invalid. Received: " + tag);
        }
        case  LAYOUT_OAHAINANACTIVITYPOSTMAIN: {
          if ("layout/oa_hainan_activity_post_main_0".equals(tag)) {
            return new OaHainanActivityPostMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for oa_hainan_activity_post_main is invalid. Received: " + tag);
        }
        case  LAYOUT_OAHAINANACTIVITYPOSTNEXTPOINT: {
          if ("layout/oa_hainan_activity_post_next_point_0".equals(tag)) {
            return new OaHainanActivityPostNextPointBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for oa_hainan_activity_post_next_point is invalid. Received: " + tag);
        }
        case  LAYOUT_OAHAINANACTIVITYPOSTNEXTPOINTUSERCHOOSE: {
          if ("layout/oa_hainan_activity_post_next_point_user_choose_0".equals(tag)) {
            return new OaHainanActivityPostNextPointUserChooseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for oa_hainan_activity_post_next_point_user_choose is invalid. Received: " + tag);
        }
        case  LAYOUT_OAHAINANACTIVITYPOSTOPINION: {
          if ("layout/oa_hainan_activity_post_opinion_0".equals(tag)) {
            return new OaHainanActivityPostOpinionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for oa_hainan_activity_post_opinion is invalid. Received: " + tag);
        }
        case  LAYOUT_OAHAINANACTIVITYPOSTPROCESS: {
          if ("layout/oa_hainan_activity_post_process_0".equals(tag)) {
            return new OaHainanActivityPostProcessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for oa_hainan_activity_post_process is invalid. Received: " + tag);
        }
        case  LAYOUT_OAHAINANDIALOGCHOOSEFILE: {
          if ("layout/oa_hainan_dialog_choose_file_0".equals(tag)) {
            return new OaHainanDialogChooseFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for oa_hainan_dialog_choose_file is invalid. Received: " + tag);
        }
        case  LAYOUT_OAHAINANITEMDELNEXTPOINT: {
          if ("layout/oa_hainan_item_del_next_point_0".equals(tag)) {
            return new OaHainanItemDelNextPointBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for oa_hainan_item_del_next_point is invalid. Received: " + tag);
        }
        // This _gone layout has its own index, tag and binding class; it is separate from case 16.
        case  LAYOUT_OAHAINANITEMDELNEXTPOINTGONE: {
          if ("layout/oa_hainan_item_del_next_point_gone_0".equals(tag)) {
            return new OaHainanItemDelNextPointGoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for oa_hainan_item_del_next_point_gone is invalid. Received: " + tag);
        }
        case  LAYOUT_OAHAINANITEMDOCUMENT: {
          if ("layout/oa_hainan_item_document_0".equals(tag)) {
            return new OaHainanItemDocumentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for oa_hainan_item_document is invalid. Received: " + tag);
        }
        case  LAYOUT_OAHAINANITEMNORMAL: {
          if ("layout/oa_hainan_item_normal_0".equals(tag)) {
            return new OaHainanItemNormalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for oa_hainan_item_normal is invalid. Received: " + tag);
        }
        case  LAYOUT_OAHAINANITEMPOSTLIST: {
          if ("layout/oa_hainan_item_post_list_0".equals(tag)) {
            return new OaHainanItemPostListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for oa_hainan_item_post_list is invalid. Received: " + tag);
        }
        case  LAYOUT_OAHAINANITEMPOSTNEXTPOINTUSERCHOOSE: {
          if ("layout/oa_hainan_item_post_next_point_user_choose_0".equals(tag)) {
            return new OaHainanItemPostNextPointUserChooseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for oa_hainan_item_post_next_point_user_choose is invalid. Received: " + tag);
        }
        case  LAYOUT_OAHAINANITEMPOSTOPINNION: {
          if ("layout/oa_hainan_item_post_opinnion_0".equals(tag)) {
            return new OaHainanItemPostOpinnionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for oa_hainan_item_post_opinnion is invalid. Received: " + tag);
        }
        case  LAYOUT_OAHAINANITEMPOSTPROCESS: {
          if ("layout/oa_hainan_item_post_process_0".equals(tag)) {
            return new OaHainanItemPostProcessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for oa_hainan_item_post_process is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids not in INTERNAL_LAYOUT_ID_LOOKUP, since each index from 1 to 23 has a
    // case that either returns or throws.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without a map lookup.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/dialog_common_0" gives the dialog_common resource id. An unknown tag gives
    // a null Integer, which becomes 0 before unboxing could fail.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    // For a known layout only views[0] is checked, and only for a missing tag. Even a tagged known
    // layout falls through to null, so the sole way this overload throws is a null tag on the
    // first view.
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
  public List<DataBinderMapper> collectDependencies() {
    // 3 is only the starting capacity; StringUtils.addDependencies fills the list, and the code
    // here does not limit its size.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    StringUtils.addDependencies(result);
    return result;
  }

  @Override
  public String convertBrIdToString(int id) {
    // SparseArray.get returns null for unmapped ids. For example, 5 gives "title", and 31 or any
    // negative id gives null.
    return InnerBrLookup.sKeys.get(id);
  }

  public static class InnerBrLookup {
    /**
     * Keys 0 through 30 hold 31 names, within the initial capacity of 32. Each key must keep the
     * same number the binding classes use for that variable.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(32);

    static {
      // Id 0 is the data binding library's "_all" id, which stands for every variable at once;
      // named variables start at 1.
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
      sKeys.put(23, "showCountersignOpinions");
      sKeys.put(24, "name");
      sKeys.put(25, "showLeaderOpinions");
      sKeys.put(26, "showCurrentUsers");
      sKeys.put(27, "showAuditList");
      sKeys.put(28, "showMsg");
      sKeys.put(29, "value");
      sKeys.put(30, "hideArrow");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * The inverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag string instead of resource id. Each
     * key must equal, character for character, the tag tested in the matching switch case, or
     * getLayoutId and getDataBinder disagree about that layout.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(23);

    static {
      // Keys follow "layout/<layout name>_0"; a tag with any other suffix is not found and
      // getLayoutId returns 0.
      sKeys.put("layout/bind_base_activity_toolbar_search_tab_0", R.layout.bind_base_activity_toolbar_search_tab);
      sKeys.put("layout/bind_base_toolbar_search_history_tab_0", R.layout.bind_base_toolbar_search_history_tab);
      sKeys.put("layout/bind_base_toolbar_search_tab_0", R.layout.bind_base_toolbar_search_tab);
      sKeys.put("layout/dialog_common_0", R.layout.dialog_common);
      sKeys.put("layout/oa_hainan_activity_post_and_gain_main_0", R.layout.oa_hainan_activity_post_and_gain_main);
      sKeys.put("layout/oa_hainan_activity_post_detail_0", R.layout.oa_hainan_activity_post_detail);
      sKeys.put("layout/oa_hainan_activity_post_get_number_0", R.layout.oa_hainan_activity_post_get_number);
      sKeys.put("layout/oa_hainan_activity_post_info_0", R.layout.oa_hainan_activity_post_info);
      sKeys.put("layout/oa_hainan_activity_post_list_0", R.layout.oa_hainan_activity_post_list);
      sKeys.put("layout/oa_hainan_activity_post_main_0", R.layout.oa_hainan_activity_post_main);
      sKeys.put("layout/oa_hainan_activity_post_next_point_0", R.layout.oa_hainan_activity_post_next_point);
      sKeys.put("layout/oa_hainan_activity_post_next_point_user_choose_0", R.layout.oa_hainan_activity_post_next_point_user_choose);
      sKeys.put("layout/oa_hainan_activity_post_opinion_0", R.layout.oa_hainan_activity_post_opinion);
      sKeys.put("layout/oa_hainan_activity_post_process_0", R.layout.oa_hainan_activity_post_process);
      sKeys.put("layout/oa_hainan_dialog_choose_file_0", R.layout.oa_hainan_dialog_choose_file);
      sKeys.put("layout/oa_hainan_item_del_next_point_0", R.layout.oa_hainan_item_del_next_point);
      sKeys.put("layout/oa_hainan_item_del_next_point_gone_0", R.layout.oa_hainan_item_del_next_point_gone);
      sKeys.put("layout/oa_hainan_item_document_0", R.layout.oa_hainan_item_document);
      sKeys.put("layout/oa_hainan_item_normal_0", R.layout.oa_hainan_item_normal);
      sKeys.put("layout/oa_hainan_item_post_list_0", R.layout.oa_hainan_item_post_list);
      sKeys.put("layout/oa_hainan_item_post_next_point_user_choose_0", R.layout.oa_hainan_item_post_next_point_user_choose);
      sKeys.put("layout/oa_hainan_item_post_opinnion_0", R.layout.oa_hainan_item_post_opinnion);
      sKeys.put("layout/oa_hainan_item_post_process_0", R.layout.oa_hainan_item_post_process);
    }
  }
}
