/*
 * Maps this module's data-binding layouts to their binding classes and back. A static table turns
 * each global layout resource id into a local constant from 1 to 15. getDataBinder switches on
 * that constant, checks the root view's tag and builds the matching binding. getLayoutId goes the
 * other way, from a tag string to the layout id. convertBrIdToString names binding variables by
 * their numeric id using a second static table.
 */
package com.calvera.vote.hainan;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvera.vote.hainan.databinding.DialogVoteCheckBindingImpl;
import com.calvera.vote.hainan.databinding.FragmentElectionCeremonyItemBindingImpl;
import com.calvera.vote.hainan.databinding.FragmentElectionCeremonyListBindingImpl;
import com.calvera.vote.hainan.databinding.FragmentElectionDetailsItemBindingImpl;
import com.calvera.vote.hainan.databinding.FragmentElectionDetailsListBindingImpl;
import com.calvera.vote.hainan.databinding.FragmentElectionItemBindingImpl;
import com.calvera.vote.hainan.databinding.FragmentElectionListBindingImpl;
import com.calvera.vote.hainan.databinding.FragmentElectionRulesBindingImpl;
import com.calvera.vote.hainan.databinding.FragmentElectionSignManagerBindingImpl;
import com.calvera.vote.hainan.databinding.FragmentElectionSignRecordContainerBindingImpl;
import com.calvera.vote.hainan.databinding.FragmentElectionSignRecordItemBindingImpl;
import com.calvera.vote.hainan.databinding.FragmentElectionSignRecordListBindingImpl;
import com.calvera.vote.hainan.databinding.FragmentElectionSignatureBindingImpl;
import com.calvera.vote.hainan.databinding.FragmentElectionWaitingBindingImpl;
import com.calvera.vote.hainan.databinding.FragmentQrcoeShowBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout constants start at 1 because SparseIntArray.get returns 0 for an absent key, so 0
   * can mean the layout is not in this table.
   */
  private static final int LAYOUT_DIALOGVOTECHECK = 1;

  private static final int LAYOUT_FRAGMENTELECTIONCEREMONYITEM = 2;

  private static final int LAYOUT_FRAGMENTELECTIONCEREMONYLIST = 3;

  private static final int LAYOUT_FRAGMENTELECTIONDETAILSITEM = 4;

  private static final int LAYOUT_FRAGMENTELECTIONDETAILSLIST = 5;

  private static final int LAYOUT_FRAGMENTELECTIONITEM = 6;

  private static final int LAYOUT_FRAGMENTELECTIONLIST = 7;

  private static final int LAYOUT_FRAGMENTELECTIONRULES = 8;

  private static final int LAYOUT_FRAGMENTELECTIONSIGNMANAGER = 9;

  private static final int LAYOUT_FRAGMENTELECTIONSIGNRECORDCONTAINER = 10;

  private static final int LAYOUT_FRAGMENTELECTIONSIGNRECORDITEM = 11;

  private static final int LAYOUT_FRAGMENTELECTIONSIGNRECORDLIST = 12;

  private static final int LAYOUT_FRAGMENTELECTIONSIGNATURE = 13;

  private static final int LAYOUT_FRAGMENTELECTIONWAITING = 14;

  private static final int LAYOUT_FRAGMENTQRCOESHOW = 15;

  /**
   * Keyed by R.layout id. The static block fills it with all fifteen layouts, each paired with its
   * own constant.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);

  static {
    // Each put pairs a layout resource with its constant. A layout added here also needs a
    // constant, a switch case and an InnerLayoutIdLookup entry with the same tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_vote_check, LAYOUT_DIALOGVOTECHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_election_ceremony_item, LAYOUT_FRAGMENTELECTIONCEREMONYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_election_ceremony_list, LAYOUT_FRAGMENTELECTIONCEREMONYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_election_details_item, LAYOUT_FRAGMENTELECTIONDETAILSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_election_details_list, LAYOUT_FRAGMENTELECTIONDETAILSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_election_item, LAYOUT_FRAGMENTELECTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_election_list, LAYOUT_FRAGMENTELECTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_election_rules, LAYOUT_FRAGMENTELECTIONRULES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_election_sign_manager, LAYOUT_FRAGMENTELECTIONSIGNMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_election_sign_record_container, LAYOUT_FRAGMENTELECTIONSIGNRECORDCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_election_sign_record_item, LAYOUT_FRAGMENTELECTIONSIGNRECORDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_election_sign_record_list, LAYOUT_FRAGMENTELECTIONSIGNRECORDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_election_signature, LAYOUT_FRAGMENTELECTIONSIGNATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_election_waiting, LAYOUT_FRAGMENTELECTIONWAITING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_qrcoe_show, LAYOUT_FRAGMENTQRCOESHOW);
  }

  /**
   * Returns null for a layout missing from the table. For a mapped layout, the root view must
   * carry a tag equal to the layout's name written as layout/<name>_0, or an exception is thrown.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // The incoming id is the global resource id; this converts it into the local constant the
    // switch uses.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Example: a layout id absent from the table reads as 0 and goes straight to the null return.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A missing tag is an error for any mapped layout, and it is reported before the switch.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Each case accepts only the _0 tag for its own layout. Any other value, such as a tag
        // from a different layout, raises IllegalArgumentException naming the layout and the
        // received tag.
        case  LAYOUT_DIALOGVOTECHECK: {
          // equals is called on the literal, so a tag of any non-null type is compared without a
          // cast.
          if ("layout/dialog_vote_check_0".equals(tag)) {
            return new DialogVoteCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_vote_check is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTELECTIONCEREMONYITEM: {
          if ("layout/fragment_election_ceremony_item_0".equals(tag)) {
            return new FragmentElectionCeremonyItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_election_ceremony_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTELECTIONCEREMONYLIST: {
          if ("layout/fragment_election_ceremony_list_0".equals(tag)) {
            return new FragmentElectionCeremonyListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_election_ceremony_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTELECTIONDETAILSITEM: {
          if ("layout/fragment_election_details_item_0".equals(tag)) {
            return new FragmentElectionDetailsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_election_details_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTELECTIONDETAILSLIST: {
          if ("layout/fragment_election_details_list_0".equals(tag)) {
            return new FragmentElectionDetailsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_election_details_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTELECTIONITEM: {
          if ("layout/fragment_election_item_0".equals(tag)) {
            return new FragmentElectionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_election_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTELECTIONLIST: {
          if ("layout/fragment_election_list_0".equals(tag)) {
            return new FragmentElectionListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_election_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTELECTIONRULES: {
          if ("layout/fragment_election_rules_0".equals(tag)) {
            return new FragmentElectionRulesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_election_rules is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTELECTIONSIGNMANAGER: {
          if ("layout/fragment_election_sign_manager_0".equals(tag)) {
            return new FragmentElectionSignManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_election_sign_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTELECTIONSIGNRECORDCONTAINER: {
          if ("layout/fragment_election_sign_record_container_0".equals(tag)) {
            return new FragmentElectionSignRecordContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_election_sign_record_container is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTELECTIONSIGNRECORDITEM: {
          if ("layout/fragment_election_sign_record_item_0".equals(tag)) {
            return new FragmentElectionSignRecordItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_election_sign_record_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTELECTIONSIGNRECORDLIST: {
          if ("layout/fragment_election_sign_record_list_0".equals(tag)) {
            return new FragmentElectionSignRecordListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_election_sign_record_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTELECTIONSIGNATURE: {
          if ("layout/fragment_election_signature_0".equals(tag)) {
            return new FragmentElectionSignatureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_election_signature is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTELECTIONWAITING: {
          if ("layout/fragment_election_waiting_0".equals(tag)) {
            return new FragmentElectionWaitingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_election_waiting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQRCOESHOW: {
          if ("layout/fragment_qrcoe_show_0".equals(tag)) {
            return new FragmentQrcoeShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_qrcoe_show is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in the table, because every mapped case either
    // returns or throws.
    return null;
  }

  /**
   * Variant for a layout inflated into several root views. A null or empty array gives null, and
   * the tag is read from the first view only.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same id translation and the same 0-means-absent check as the single-view method.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No mapped layout has a case here, so a tagged first view still ends in the null return
      // below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a view tag such as layout/fragment_election_list_0 to its R.layout id. A
   * null or unknown tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null check, so an unknown tag does not throw.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the variable name for a binding id in InnerBrLookup. SparseArray.get returns null for
   * an id outside 0 to 22.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new com.calvera.vote.hainan.DataBinderMapperImpl());
    result.add(new com.calvera.vote.hainan.DataBinderMapperImpl());
    result.add(new com.calvera.vote.hainan.DataBinderMapperImpl());
    return result;
  }

  /**
   * Binding variable names indexed by numeric id. Id 0 is _all, and ids 1 to 22 each map to one
   * variable name.
   */
  public static class InnerBrLookup {
    /**
     * The capacity is only an initial size; the static block adds 23 entries.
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

  /**
   * Tag-to-layout table read by getLayoutId. Its fifteen keys are the same tag strings that
   * getDataBinder compares against, so both must change together when a layout is added or
   * renamed.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(15);

    static {
      sKeys.put("layout/dialog_vote_check_0", R.layout.dialog_vote_check);
      sKeys.put("layout/fragment_election_ceremony_item_0", R.layout.fragment_election_ceremony_item);
      sKeys.put("layout/fragment_election_ceremony_list_0", R.layout.fragment_election_ceremony_list);
      sKeys.put("layout/fragment_election_details_item_0", R.layout.fragment_election_details_item);
      sKeys.put("layout/fragment_election_details_list_0", R.layout.fragment_election_details_list);
      sKeys.put("layout/fragment_election_item_0", R.layout.fragment_election_item);
      sKeys.put("layout/fragment_election_list_0", R.layout.fragment_election_list);
      sKeys.put("layout/fragment_election_rules_0", R.layout.fragment_election_rules);
      sKeys.put("layout/fragment_election_sign_manager_0", R.layout.fragment_election_sign_manager);
      sKeys.put("layout/fragment_election_sign_record_container_0", R.layout.fragment_election_sign_record_container);
      sKeys.put("layout/fragment_election_sign_record_item_0", R.layout.fragment_election_sign_record_item);
      sKeys.put("layout/fragment_election_sign_record_list_0", R.layout.fragment_election_sign_record_list);
      sKeys.put("layout/fragment_election_signature_0", R.layout.fragment_election_signature);
      sKeys.put("layout/fragment_election_waiting_0", R.layout.fragment_election_waiting);
      sKeys.put("layout/fragment_qrcoe_show_0", R.layout.fragment_qrcoe_show);
    }
  }
}
