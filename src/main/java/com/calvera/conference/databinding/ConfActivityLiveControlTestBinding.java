/*
 * Holds a single SimplePlayerView from its layout and no bindable variables, so exposing that
 * player view is the binding's only job.
 */
package com.calvera.conference.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calvera.baselibrary.view.player.SimplePlayerView;

/**
 * Binding of the layout that ConfActivityLiveControlTestBindingImpl binds: its views and variables.
 */
public abstract class ConfActivityLiveControlTestBinding extends ViewDataBinding {

    @NonNull
    public final SimplePlayerView liveControlPlayer;

    /**
     * The player is stored once in a final field and never replaced.
     */
    public ConfActivityLiveControlTestBinding(Object bindingComponent, View root, int localFieldCount, SimplePlayerView liveControlPlayer) {
        super(bindingComponent, root, localFieldCount);
        this.liveControlPlayer = liveControlPlayer;
    }
}
