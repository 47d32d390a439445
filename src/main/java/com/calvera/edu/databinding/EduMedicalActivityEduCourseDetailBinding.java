/*
 * Abstract binding for the course detail screen. It holds the banner, recycler view and content
 * web view handed to its constructor, plus bindable LessonDetail and LessonDetail.Callback
 * variables whose setters a subclass supplies.
 */
package com.calvera.edu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import edu.teldalor.vm.LessonDetail;

import com.calvera.baseresource.view.web.ContentWebView;
import com.youth.banner.Banner;

/**
 * 继续教育详情
 */
public abstract class EduMedicalActivityEduCourseDetailBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ContentWebView contentWebView;

  /**
   * Both variables start null and the setters accept null, so readers have to check before use.
   */
  @Bindable
  public LessonDetail mCourseDetailVm;

  @Bindable
  public LessonDetail.Callback mListener;

  /**
   * The three views arrive already resolved and are stored as final fields, so they cannot be
   * swapped after construction.
   */
  public EduMedicalActivityEduCourseDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Banner banner, RecyclerView recyclerView,
      ContentWebView contentWebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.recyclerView = recyclerView;
    this.contentWebView = contentWebView;
  }

  public abstract void setCourseDetailVm(@Nullable LessonDetail courseDetailVm);

  public abstract void setListener(@Nullable LessonDetail.Callback listener);
}
