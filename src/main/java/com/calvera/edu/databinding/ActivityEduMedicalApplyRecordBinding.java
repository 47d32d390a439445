/*
 * Abstract binding for the apply-record screen; it exposes the root IRecyclerView and leaves setVm
 * to a subclass.
 */
package com.calvera.edu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvera.baseresource.view.recyclerview.IRecyclerView;
import com.calvera.edu.apply.vm.ActivityEduApplyRecordVM;

/**
 * 申请记录
 */
public abstract class ActivityEduMedicalApplyRecordBinding extends ViewDataBinding {
  /**
   * Final, so the view handed in at construction stays fixed for the life of the binding.
   */
  @NonNull
  public final IRecyclerView recyclerView;

  public ActivityEduMedicalApplyRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * Nullable, so the concrete setter has to accept a null view model.
   */
  public abstract void setVm(@Nullable ActivityEduApplyRecordVM vm);
}
