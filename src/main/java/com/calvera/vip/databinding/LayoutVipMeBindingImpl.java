/*
 * Binds a VIP member screen to its view model and presenter. It observes three LiveData fields and
 * one ObservableBoolean, turns them into texts and visibilities, and passes the view model on to
 * an included info layout. Each change source sets a bit in mDirtyFlags: 0x1 canRenew, 0x2
 * expireTime, 0x4 the hint field, 0x8 isEmpty, 0x10 view model, 0x20 presenter and 0x40
 * invalidateAll. executeBindings reads and clears these bits under the lock, recomputes only the
 * values whose masks match, and writes them to the views. Clicks on the join text and the renew
 * button come back through onItemClick, which calls the presenter.
 */
package com.calvera.vip.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.base.tools.AppUtils;
import app.vip.bridge.VipMePresenter;
import app.vip.click.ClickListener;

import com.calvera.vip.R;

public class LayoutVipMeBindingImpl extends LayoutVipMeBinding implements ClickListener.ClickHandler {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Fourteen binding slots are reserved. The info layout included under the view in slot 1 goes
    // into slot 12, and the name text view found by id goes into slot 13.
    sIncludes = new ViewDataBinding.IncludedLayouts(14);
    sIncludes.setIncludes(1,
        new String[] {"layout_vip_info"},
        new int[] {12},
        new int[] {R.layout.layout_vip_info});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.id_tv_name, 13);
  }

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final LinearLayout llRecommend;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final TextView tvCommitDate;

  @NonNull
  public final TextView tvExpireLabel;

  @NonNull
  public final TextView tvJoinVip;

  @NonNull
  public final TextView tvOverdueHint;

  @NonNull
  public final TextView tvRenewHint;

  @NonNull
  public final TextView tvVipSubtitle;

  @Nullable
  public final View.OnClickListener mCallback1;

  @Nullable
  public final View.OnClickListener mCallback2;

  @Nullable
  public final LayoutVipInfoBinding vipInfoBinding;

  @NonNull
  public final View viewDivider;

  public long mDirtyFlags = ~0L;
  /**
   * The public constructor maps the inflated root into a 14-entry array, which the private
   * constructor unpacks by slot.
   */
  public LayoutVipMeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

  private LayoutVipMeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observed fields: canRenew, expireTime, renewHint and isEmpty use local ids 0 to 3,
        // matching onFieldChange.
        super(bindingComponent, root, 4
                , (Button) bindings[11]
                , (RecyclerView) bindings[9]
                , (TextView) bindings[13]
                );
        // Each looked-up view has its layout tag cleared once it is stored in a field.
        this.btnRenew.setTag(null);
        this.recyclerView.setTag(null);
        this.llStatus = ((LinearLayout) bindings[0]);
        this.llStatus.setTag(null);
        this.llDate = ((LinearLayout) bindings[1]);
        this.llDate.setTag(null);
        this.tvRenewHint = ((TextView) bindings[10]);
        this.tvRenewHint.setTag(null);
        this.vipInfoBinding = ((LayoutVipInfoBinding) bindings[12]);
        // Registering the included binding as contained makes this binding its parent, which the
        // invalidate, pending and lifecycle calls below rely on.
        setContainedBinding(this.vipInfoBinding);
        this.tvCommitDate = ((TextView) bindings[2]);
        this.tvCommitDate.setTag(null);
        this.tvJoinVip = ((TextView) bindings[3]);
        this.tvJoinVip.setTag(null);
        this.tvExpireLabel = ((TextView) bindings[4]);
        this.tvExpireLabel.setTag(null);
        this.tvVipSubtitle = ((TextView) bindings[5]);
        this.tvVipSubtitle.setTag(null);
        this.viewDivider = ((View) bindings[6]);
        this.viewDivider.setTag(null);
        this.llRecommend = ((LinearLayout) bindings[7]);
        this.llRecommend.setTag(null);
        this.tvOverdueHint = ((TextView) bindings[8]);
        this.tvOverdueHint.setTag(null);
        setRootTag(root);
        // Both click listeners are built once here, but they are attached in executeBindings only
        // when bit 0x40 is set. Ids 1 and 2 are the cases that onItemClick switches on.
        this.mCallback1 = new ClickListener(this, 1);
        this.mCallback2 = new ClickListener(this, 2);
        invalidateAll();
    }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Any id outside 0 to 3 returns false, so no rebind is requested.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelCanRenew(fieldId);
      case 1 :
        return onChangeViewModelExpireTime(fieldId);
      case 2 :
        return onChangeViewModelRenewHint(fieldId);
      case 3 :
        return onChangeViewModelIsEmpty(fieldId);
    }
    return false;
  }

  public final boolean onChangeViewModelExpireTime(int fieldId) {
    // Only a whole-object change counts. Returning true lets the framework request a rebind with
    // bit 0x2 set.
    if (fieldId == com.calvera.vip.BR._all) {
      synchronized (this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeViewModelIsEmpty(int fieldId) {
    // Bit 0x8 is included in every mask that depends on isEmpty: 0x58, 0x59, 0x5d and 0x5f.
    if (fieldId == com.calvera.vip.BR._all) {
      synchronized (this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeViewModelCanRenew(int fieldId) {
    // Bit 0x1 feeds the masks for the hint visibility, the overdue text and the button pair (0x51,
    // 0x55 and 0x59).
    if (fieldId == com.calvera.vip.BR._all) {
      synchronized (this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeViewModelRenewHint(int fieldId) {
    // Bit 0x4 marks the field that is read as viewModel.title, which drives both the renew hint
    // text and the overdue strings.
    if (fieldId == com.calvera.vip.BR._all) {
      synchronized (this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // The flags are copied and zeroed inside the lock, so changes that arrive during the bind set
    // fresh bits for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int viewModelIsEmptyViewVISIBLEViewGONE = 0;
    androidx.lifecycle.LiveData viewModelExpireTime = null;
    int viewModelIsEmptyViewGONEViewVISIBLE = 0;
    java.lang.String viewModelRenewHint = null;
    androidx.databinding.ObservableBoolean viewModelIsEmpty = null;
    java.util.Date viewModelExpireTime1 = null;
    androidx.lifecycle.LiveData viewModelRenewHint1 = null;
    java.lang.Boolean viewModelCanRenewGetValue = null;
    int viewModelCanRenewViewVISIBLEViewGONE = 0;
    com.calvera.vip.adapter.VipMeAdapter viewModelAdapter = null;
    androidx.lifecycle.LiveData viewModelCanRenew = null;
    // With a null view model every value falls to its default: canRenew and isEmpty read false, so
    // btnRenew, tvRenewHint, tvExpireLabel and llRecommend become GONE.
    com.calvera.vip.vm.VipMeVM viewModel = mViewModel;
    boolean viewModelIsEmptyGet = false;
    boolean viewModelCanRenewBooleanValue = false;
    boolean viewModelCanRenewAndEmpty = false;
    int viewModelCanRenewAndEmptyViewVISIBLEViewGONE = 0;
    int viewModelCanRenewAndEmptyViewGONEViewVISIBLE = 0;
    java.lang.String viewModelStatusOverdue = null;
    java.lang.String viewModelRenewHintGetResourcesGetString1 = null;
    java.lang.String viewModelStatusOverdueGetResourcesGetString = null;

    // 0x5f is the union of all bits that come from the view model. A change to the presenter alone
    // (0x20) skips this whole block, because the presenter is read only when a click happens.
    if ((dirtyFlags & 0x5fL) != 0) {


        // canRenew is read whenever any view that depends on it needs recomputing. Mask 0x5d is
        // 0x51, 0x55 and 0x59 combined.
        if ((dirtyFlags & 0x5dL) != 0) {

                if (viewModel != null) {
                    // read viewModel.canRenew
                    viewModelCanRenew = viewModel.canRenew;
                }
                // Registering slot 0 again moves observation to the current LiveData, or removes
                // it when that LiveData is null.
                updateLiveDataRegistration(0, viewModelCanRenew);


                if (viewModelCanRenew != null) {
                    // read viewModel.canRenew.getValue()
                    viewModelCanRenewGetValue = ((java.lang.Boolean) viewModelCanRenew.getValue());
                }
                // safeUnbox turns a missing or null value into false, so no data reads as cannot
                // renew.
                viewModelCanRenewBooleanValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCanRenewGetValue);
            // Each consumer of canRenew gets its own pair of branch bits recording which branch it
            // took, so later blocks compute only the input that branch uses. For example, canRenew
            // false with 0x55 matched sets 0x200.
            if((dirtyFlags & 0x55L) != 0) {
                if(viewModelCanRenewBooleanValue) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x59L) != 0) {
                if(viewModelCanRenewBooleanValue) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
                if((dirtyFlags & 0x51L) != 0) {
                if(viewModelCanRenewBooleanValue) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }


                if ((dirtyFlags & 0x51L) != 0) {

                    // read viewModel.canRenew.getValue() ? View.VISIBLE : View.GONE
                    viewModelCanRenewViewVISIBLEViewGONE = ((viewModelCanRenewBooleanValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }

        // The adapter is not observed. It is read again only when the view model itself changes or
        // on invalidateAll.
        if ((dirtyFlags & 0x50L) != 0) {


                if (viewModel != null) {
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.adapter;
                }
        }

        if ((dirtyFlags & 0x52L) != 0) {


                if (viewModel != null) {
                    // read viewModel.expireTime
                    viewModelExpireTime = viewModel.expireTime;
                }
                // The Date goes to the formatter as it is, so it is null when the LiveData is
                // absent or holds no value.
                updateLiveDataRegistration(1, viewModelExpireTime);


                if (viewModelExpireTime != null) {
                    // read viewModel.expireTime.getValue()
                    viewModelExpireTime1 = ((java.util.Date) viewModelExpireTime.getValue());
                }
        }

        if ((dirtyFlags & 0x54L) != 0) {


                // The hint LiveData is taken from viewModel.title and registered at slot 2, the
                // slot that onFieldChange maps to the hint handler.
                if (viewModel != null) {
                    // read viewModel.renewHint
                    viewModelRenewHint1 = viewModel.title;
                }
                updateLiveDataRegistration(2, viewModelRenewHint1);


                if (viewModelRenewHint1 != null) {
                    // read viewModel.renewHint.getValue()
                    viewModelRenewHint = ((java.lang.String) viewModelRenewHint1.getValue());
                }


                // The same hint value fills both format arguments of vip_me_renew_hint.
                viewModelRenewHintGetResourcesGetString1 = tvRenewHint.getResources().getString(R.string.vip_me_renew_hint, viewModelRenewHint, viewModelRenewHint);
        }
        if ((dirtyFlags & 0x58L) != 0) {


                if (viewModel != null) {
                    // read viewModel.isEmpty
                    viewModelIsEmpty = viewModel.isEmpty;
                }
                // isEmpty is an ObservableBoolean, so it uses updateRegistration rather than the
                // LiveData variant. A null field leaves the value false.
                updateRegistration(3, viewModelIsEmpty);


                if (viewModelIsEmpty != null) {
                    // read viewModel.isEmpty.get()
                    viewModelIsEmptyGet = viewModelIsEmpty.get();
                }
            if((dirtyFlags & 0x58L) != 0) {
                if(viewModelIsEmptyGet) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
            }


                    // read viewModel.isEmpty.get() ? View.VISIBLE : View.GONE
                    viewModelIsEmptyViewVISIBLEViewGONE = ((viewModelIsEmptyGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.isEmpty.get() ? View.GONE : View.VISIBLE
                    viewModelIsEmptyViewGONEViewVISIBLE = ((viewModelIsEmptyGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

        }
    }
        // Runs only when the canRenew branch bits were set above, so the overdue strings are
        // rebuilt only after canRenew or the view model changed.
        if ((dirtyFlags & 0x600L) != 0) {

                // The hint is read again here because this block can run when only canRenew
                // changed. In that case the 0x54 block above was skipped and viewModelRenewHint is
                // still null.
                if (viewModel != null) {
                    // read viewModel.renewHint
                    viewModelRenewHint1 = viewModel.title;
                }
                updateLiveDataRegistration(2, viewModelRenewHint1);


                if (viewModelRenewHint1 != null) {
                    // read viewModel.renewHint.getValue()
                    viewModelRenewHint = ((java.lang.String) viewModelRenewHint1.getValue());
                }


                if((dirtyFlags & 0x400L) != 0) {

                        // canRenew true gets the one-argument overdue string; canRenew false gets
                        // the other resource with the hint twice.
                        viewModelStatusOverdueGetResourcesGetString = tvOverdueHint.getResources().getString(R.string.vip_me_overdue_hint, viewModelRenewHint);
                }
                if((dirtyFlags & 0x200L) != 0) {

                        viewModelStatusOverdue = tvOverdueHint.getResources().getString(R.string.vip_me_overdue_huaian_hint, viewModelRenewHint, viewModelRenewHint);
                }
        }
        // Re-reads isEmpty when the canRenew-true bit is set, because the combined flag below needs
        // its value even if isEmpty itself did not change.
        if ((dirtyFlags & 0x4000L) != 0) {


                if (viewModel != null) {
                    // read viewModel.isEmpty
                    viewModelIsEmpty = viewModel.isEmpty;
                }
                updateRegistration(3, viewModelIsEmpty);


                if (viewModelIsEmpty != null) {
                    // read viewModel.isEmpty.get()
                    viewModelIsEmptyGet = viewModelIsEmpty.get();
                }
            if((dirtyFlags & 0x58L) != 0) {
                if(viewModelIsEmptyGet) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
            }
        }

        // The overdue text is picked from the branch computed above. Each branch string is filled
        // only when its own bit was set.
        if ((dirtyFlags & 0x55L) != 0) {

                // overdue hint depends on viewModel.canRenew
                viewModelStatusOverdue = (viewModelCanRenewBooleanValue) ? (viewModelStatusOverdueGetResourcesGetString) : (viewModelStatusOverdue);
        }
        // Example: canRenew true and isEmpty true make the flag true, so btnRenew shows and
        // tvJoinVip hides. Any other pair shows tvJoinVip and hides btnRenew. When canRenew is
        // false, isEmpty does not need to be read.
        if ((dirtyFlags & 0x59L) != 0) {

                // read viewModel.canRenew.getValue() ? viewModel.isEmpty.get() : false
                viewModelCanRenewAndEmpty = ((viewModelCanRenewBooleanValue) ? (viewModelIsEmptyGet) : (false));
            if((dirtyFlags & 0x59L) != 0) {
                if(viewModelCanRenewAndEmpty) {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000L;
                }
            }

                viewModelCanRenewAndEmptyViewVISIBLEViewGONE = ((viewModelCanRenewAndEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                viewModelCanRenewAndEmptyViewGONEViewVISIBLE = ((viewModelCanRenewAndEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The click listeners depend on no variable, so they are attached only on a full
        // invalidation.
        if ((dirtyFlags & 0x40L) != 0) {

            this.btnRenew.setOnClickListener(mCallback2);
            this.tvJoinVip.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x59L) != 0) {

                this.btnRenew.setVisibility(viewModelCanRenewAndEmptyViewVISIBLEViewGONE);
                this.tvJoinVip.setVisibility(viewModelCanRenewAndEmptyViewGONEViewVISIBLE);
        }
        // The same view model is handed to the included info layout, whose own bindings run at the
        // end through executeBindingsOn.
        if ((dirtyFlags & 0x50L) != 0) {

            this.recyclerView.setAdapter(viewModelAdapter);
            this.vipInfoBinding.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRenewHint, viewModelRenewHintGetResourcesGetString1);
        }
        // The hint text follows the title field, but its visibility follows canRenew, so the two
        // are updated under different masks.
        if ((dirtyFlags & 0x51L) != 0) {

            this.tvRenewHint.setVisibility(viewModelCanRenewViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            AppUtils.setFormattedDate(this.tvCommitDate, viewModelExpireTime1, this.tvCommitDate.getResources().getString(R.string.vip_commit_date_pattern));
        }
        if ((dirtyFlags & 0x58L) != 0) {

            // When isEmpty is true, the expire label and the recommend block are VISIBLE and the
            // subtitle and divider are GONE. When it is false, this is reversed.
            this.tvExpireLabel.setVisibility(viewModelIsEmptyViewVISIBLEViewGONE);
            this.tvVipSubtitle.setVisibility(viewModelIsEmptyViewGONEViewVISIBLE);
            this.viewDivider.setVisibility(viewModelIsEmptyViewGONEViewVISIBLE);
            this.llRecommend.setVisibility(viewModelIsEmptyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x55L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOverdueHint, viewModelStatusOverdue);
        }
        executeBindingsOn(vipInfoBinding);
    }

    @Override
  public boolean hasPendingBindings() {
        // Bindings are pending if this binding has dirty bits or the included layout has its own.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (vipInfoBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

  @Override
  public void invalidateAll() {
        synchronized (this) {
                // Assigning rather than OR-ing folds earlier bits into 0x40. Every view mask
                // contains 0x40, so the next pass recomputes all views. The included binding is
                // invalidated as well.
                mDirtyFlags = 0x40L;
        }
        vipInfoBinding.invalidateAll();
          requestRebind();
    }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
          // Ids 17 and 3 are the same ids the setters pass to notifyPropertyChanged. An unknown id
          // returns false and changes nothing. A value of the wrong type throws ClassCastException
          // at the cast.
          if (17 == variableId) {
            setViewModel((com.calvera.vip.vm.VipMeVM) variable);
        }
        else if (3 == variableId) {
            setPresenter((VipMePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

  @Override
  public void setPresenter(@Nullable VipMePresenter Presenter) {
                // Bit 0x20 is set, but no view mask includes it. The new presenter takes effect at
                // the next click, because onItemClick reads the field then.
                this.mPresenter = Presenter;
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                notifyPropertyChanged(3);
                super.requestRebind();
    }

  @Override
  public void setViewModel(@Nullable com.calvera.vip.vm.VipMeVM ViewModel) {
                // Bit 0x10 is part of every view mask, so a new view model causes all fields to be
                // read again and each observer to be registered on the new object's fields.
                this.mViewModel = ViewModel;
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                notifyPropertyChanged(17);
                super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included binding gets the same owner, so its LiveData observers follow the same
        // lifecycle as this layout's observers.
        super.setLifecycleOwner(lifecycleOwner);
        vipInfoBinding.setLifecycleOwner(lifecycleOwner);
    }
    // 1: tvJoinVip clicked, 2: btnRenew clicked
    @Override
    public final void onItemClick(int position, android.view.View view) {
      // Both fields are read at click time. With no presenter the click is ignored, while a null
      // view model is still passed through.
      com.calvera.vip.vm.VipMeVM ViewModel = mViewModel;
      boolean presenterJavaLangObjectNull = false;
      VipMePresenter Presenter = mPresenter;

      switch(position) {
        case 1: {
          presenterJavaLangObjectNull = (Presenter) != (null);
          if (presenterJavaLangObjectNull) {

            android.content.Context context_getRoot2 = getRoot().getContext();
            Presenter.openRenew(context_getRoot2, ViewModel);
          }
          break;
        }
        case 2: {
          presenterJavaLangObjectNull = (Presenter) != (null);
          if (presenterJavaLangObjectNull) {

            android.content.Context context_getRoot = getRoot().getContext();
            Presenter.openCommit(context_getRoot, ViewModel);
          }
          break;
        }
      }
    }
}
