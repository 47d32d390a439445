/*
 * Turns a layout resource id into a new binding instance for this module. A static SparseIntArray
 * first translates each known layout id into a private constant from 1 to 21. getDataBinder then
 * checks that the view carries the root tag expected for that layout and, if it does, picks the
 * binding class through a switch on the constant. Unknown layouts give null. The other overrides
 * (several root views, lookup by tag, id to name) give null or 0, so this mapper serves only
 * single-root lookup by layout id.
 */
package com.calvera.evvevan;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvera.evvevan.databinding.ActivityCountrySelectBindingImpl;
import com.calvera.evvevan.databinding.ActivityEvveVanCheckBindingImpl;
import com.calvera.evvevan.databinding.ActivityEvveVanCommandBindingImpl;
import com.calvera.evvevan.databinding.ActivityEvveVanCommandNextBindingImpl;
import com.calvera.evvevan.databinding.ActivityEvveVanCommandNextExamBindingImpl;
import com.calvera.evvevan.databinding.ActivityEvveVanCommandNextImgBindingImpl;
import com.calvera.evvevan.databinding.ActivityEvveVanInformBindingImpl;
import com.calvera.evvevan.databinding.ActivityEvveVanInformDetailBindingImpl;
import com.calvera.evvevan.databinding.ActivityEvveVanMainBindingImpl;
import com.calvera.evvevan.databinding.ActivityEvveVanRecordBindingImpl;
import com.calvera.evvevan.databinding.ActivityEvveVanRegistrationBindingImpl;
import com.calvera.evvevan.databinding.ActivityEvveVanRegistrationImageBindingImpl;
import com.calvera.evvevan.databinding.DialogEvveVanBindingImpl;
import com.calvera.evvevan.databinding.ItemEvveVanCheckBindingImpl;
import com.calvera.evvevan.databinding.ItemEvveVanCommandBindingImpl;
import com.calvera.evvevan.databinding.ItemEvveVanCommandNextImgRowBindingImpl;
import com.calvera.evvevan.databinding.ItemEvveVanCommandNextImgRowItemBindingImpl;
import com.calvera.evvevan.databinding.ItemEvveVanInformBindingImpl;
import com.calvera.evvevan.databinding.ItemEvveVanMainBindingImpl;
import com.calvera.evvevan.databinding.ItemEvveVanRecordBindingImpl;
import com.calvera.evvevan.databinding.ItemEvveVanRegistrationImgBindingImpl;

/**
 * Maps this module's layouts to their binding classes, whose names are not the layout names
 * (activity_exam_apply_main: ActivityEvveVanMainBindingImpl).
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The private constants only need to be distinct and positive. SparseIntArray.get returns 0 for
   * a missing key, and getDataBinder treats values of 0 or less as unknown.
   */
  private static final int LAYOUT_ACTIVITYCOUNTRYSELECT = 1;

  private static final int LAYOUT_ACTIVITYEXAMAPPLYCHECK = 2;

  private static final int LAYOUT_ACTIVITYEXAMAPPLYCOMMAND = 3;

  private static final int LAYOUT_ACTIVITYEXAMAPPLYCOMMANDNEXT = 4;

  private static final int LAYOUT_ACTIVITYEXAMAPPLYINFORM = 5;

  private static final int LAYOUT_ACTIVITYEXAMAPPLYINFORMDETAIL = 6;

  private static final int LAYOUT_ACTIVITYEXAMAPPLYMAIN = 7;

  private static final int LAYOUT_ACTIVITYEXAMAPPLYRECORD = 8;

  private static final int LAYOUT_ACTIVITYEXAMAPPLYREGISTRATION = 9;

  private static final int LAYOUT_ACTIVITYEXAMAPPLYREGISTRATIONIMAGE = 10;

  private static final int LAYOUT_DIALOGEXAMAPPLY = 11;

  private static final int LAYOUT_ITEMEXAMAPPLYCHECK = 12;

  private static final int LAYOUT_ITEMEXAMAPPLYCOMMAND = 13;

  private static final int LAYOUT_ITEMEXAMAPPLYINFORM = 14;

  private static final int LAYOUT_ITEMEXAMAPPLYMAIN = 15;

  private static final int LAYOUT_ITEMEXAMAPPLYRECORD = 16;

  private static final int LAYOUT_ITEMEXAMAPPLYREGISTRATIONIMG = 17;

  /**
   * Numbers 18 to 21 follow 17 although their names sort earlier; order carries no meaning, only
   * uniqueness does.
   */
  private static final int LAYOUT_ACTIVITYEXAMAPPLYCOMMANDNEXTEXAM = 18;

  private static final int LAYOUT_ACTIVITYEXAMAPPLYCOMMANDNEXTIMG = 19;

  private static final int LAYOUT_ITEMEXAMAPPLYCOMMANDNEXTIMGROW = 20;

  private static final int LAYOUT_ITEMEXAMAPPLYCOMMANDNEXTIMGROWITEM = 21;

  /**
   * The capacity hint of 21 matches the number of entries put below; the array grows if more are
   * added.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(21);

  static {
    // Each framework layout id is paired with one constant; a layout missing here can never reach
    // the switch below.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_country_select, LAYOUT_ACTIVITYCOUNTRYSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exam_apply_check, LAYOUT_ACTIVITYEXAMAPPLYCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exam_apply_command, LAYOUT_ACTIVITYEXAMAPPLYCOMMAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exam_apply_command_next, LAYOUT_ACTIVITYEXAMAPPLYCOMMANDNEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exam_apply_inform, LAYOUT_ACTIVITYEXAMAPPLYINFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exam_apply_inform_detail, LAYOUT_ACTIVITYEXAMAPPLYINFORMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exam_apply_main, LAYOUT_ACTIVITYEXAMAPPLYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exam_apply_record, LAYOUT_ACTIVITYEXAMAPPLYRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exam_apply_registration, LAYOUT_ACTIVITYEXAMAPPLYREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exam_apply_registration_image, LAYOUT_ACTIVITYEXAMAPPLYREGISTRATIONIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_exam_apply, LAYOUT_DIALOGEXAMAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exam_apply_check, LAYOUT_ITEMEXAMAPPLYCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exam_apply_command, LAYOUT_ITEMEXAMAPPLYCOMMAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exam_apply_inform, LAYOUT_ITEMEXAMAPPLYINFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exam_apply_main, LAYOUT_ITEMEXAMAPPLYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exam_apply_record, LAYOUT_ITEMEXAMAPPLYRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exam_apply_registration_img, LAYOUT_ITEMEXAMAPPLYREGISTRATIONIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exam_apply_command_next_exam, LAYOUT_ACTIVITYEXAMAPPLYCOMMANDNEXTEXAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exam_apply_command_next_img, LAYOUT_ACTIVITYEXAMAPPLYCOMMANDNEXTIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exam_apply_command_next_img_row, LAYOUT_ITEMEXAMAPPLYCOMMANDNEXTIMGROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exam_apply_command_next_img_row_item, LAYOUT_ITEMEXAMAPPLYCOMMANDNEXTIMGROWITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Missing keys read as 0, for example a layout of another module. Such a layout returns null
    // before the view's tag is looked at, so an untagged view still gets null rather than an
    // exception.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId <= 0) {
      return null;
    }
    final Object tag = view.getTag();
    if (tag == null) {
      // A root without any tag raises a plain RuntimeException. A wrong tag raises
      // IllegalArgumentException below, with the expected and received values in the message.
      throw new RuntimeException("view must have a tag");
    }
    // For R.layout.activity_exam_apply_main the entry name is activity_exam_apply_main, so the tag
    // must equal "layout/activity_exam_apply_main_0". A tag from another layout, or any tag that
    // is not that String, fails equals and throws.
    String expected = "layout/" + view.getResources().getResourceEntryName(layoutId) + "_0";
    if (!expected.equals(tag)) {
      throw new IllegalArgumentException("The tag for " + expected + " is invalid. Received: " + tag);
    }
    // Continuing the example, that layout maps to 7 and builds ActivityEvveVanMainBindingImpl.
    // Every case hands the same component and the checked root view to the constructor unchanged.
    switch (localizedLayoutId) {
      case LAYOUT_ACTIVITYCOUNTRYSELECT:
        return new ActivityCountrySelectBindingImpl(component, view);
      case LAYOUT_ACTIVITYEXAMAPPLYCHECK:
        return new ActivityEvveVanCheckBindingImpl(component, view);
      case LAYOUT_ACTIVITYEXAMAPPLYCOMMAND:
        return new ActivityEvveVanCommandBindingImpl(component, view);
      case LAYOUT_ACTIVITYEXAMAPPLYCOMMANDNEXT:
        return new ActivityEvveVanCommandNextBindingImpl(component, view);
      case LAYOUT_ACTIVITYEXAMAPPLYINFORM:
        return new ActivityEvveVanInformBindingImpl(component, view);
      case LAYOUT_ACTIVITYEXAMAPPLYINFORMDETAIL:
        return new ActivityEvveVanInformDetailBindingImpl(component, view);
      case LAYOUT_ACTIVITYEXAMAPPLYMAIN:
        return new ActivityEvveVanMainBindingImpl(component, view);
      case LAYOUT_ACTIVITYEXAMAPPLYRECORD:
        return new ActivityEvveVanRecordBindingImpl(component, view);
      case LAYOUT_ACTIVITYEXAMAPPLYREGISTRATION:
        return new ActivityEvveVanRegistrationBindingImpl(component, view);
      case LAYOUT_ACTIVITYEXAMAPPLYREGISTRATIONIMAGE:
        return new ActivityEvveVanRegistrationImageBindingImpl(component, view);
      case LAYOUT_DIALOGEXAMAPPLY:
        return new DialogEvveVanBindingImpl(component, view);
      case LAYOUT_ITEMEXAMAPPLYCHECK:
        return new ItemEvveVanCheckBindingImpl(component, view);
      case LAYOUT_ITEMEXAMAPPLYCOMMAND:
        return new ItemEvveVanCommandBindingImpl(component, view);
      case LAYOUT_ITEMEXAMAPPLYINFORM:
        return new ItemEvveVanInformBindingImpl(component, view);
      case LAYOUT_ITEMEXAMAPPLYMAIN:
        return new ItemEvveVanMainBindingImpl(component, view);
      case LAYOUT_ITEMEXAMAPPLYRECORD:
        return new ItemEvveVanRecordBindingImpl(component, view);
      case LAYOUT_ITEMEXAMAPPLYREGISTRATIONIMG:
        return new ItemEvveVanRegistrationImgBindingImpl(component, view);
      case LAYOUT_ACTIVITYEXAMAPPLYCOMMANDNEXTEXAM:
        return new ActivityEvveVanCommandNextExamBindingImpl(component, view);
      case LAYOUT_ACTIVITYEXAMAPPLYCOMMANDNEXTIMG:
        return new ActivityEvveVanCommandNextImgBindingImpl(component, view);
      case LAYOUT_ITEMEXAMAPPLYCOMMANDNEXTIMGROW:
        return new ItemEvveVanCommandNextImgRowBindingImpl(component, view);
      case LAYOUT_ITEMEXAMAPPLYCOMMANDNEXTIMGROWITEM:
        return new ItemEvveVanCommandNextImgRowItemBindingImpl(component, view);
    }
    // Each of the 21 stored constants has a case above, so this return is reached only for a value
    // added to the lookup without a matching case.
    return null;
  }

  /**
   * Bindings that span several root views are not created by this mapper; it always returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Returns 0 for any tag, so no layout id is resolved from a tag string here.
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // No binding variable ids are translated to names; every id gives null.
    return null;
  }
}
