/*
 * Abstract data binding for the lesson play layout. It holds the player view as a final field plus
 * two bindable variables, the play view model and its progress listener, whose setters the
 * generated subclass implements. The constructor passes the binding component, root and local
 * field count on to ViewDataBinding.
 */
package com.calvera.dorlanor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calvera.baselibrary.view.player.SimplePlayerView;
import com.calvera.dorlanor.vm.ActivityPublicLessonPlayVM;

/**
 * Binding of activity_public_lesson_play: the player and the lesson's title and detail.
 */
public abstract class ActivityPublicLessonPlayBinding extends ViewDataBinding {

    @NonNull
    public final SimplePlayerView playerView;
    @Bindable
    public ActivityPublicLessonPlayVM mVm;
    @Bindable
    public ActivityPublicLessonPlayVM.ProgressListener mHandler;

    public ActivityPublicLessonPlayBinding(Object bindingComponent, View root, int localFieldCount, SimplePlayerView playerView) {
        super(bindingComponent, root, localFieldCount);
        this.playerView = playerView;
    }

    public abstract void setVm(@Nullable ActivityPublicLessonPlayVM vm);

    public abstract void setHandler(@Nullable ActivityPublicLessonPlayVM.ProgressListener handler);
}
