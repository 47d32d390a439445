/*
 * Declares the bindable image-include layout: a FlexboxLayout, twelve nested row bindings, a
 * container LinearLayout, and two bindable variables, mImgVm and mVm, which the parent screen
 * binding sets through the abstract setters. The constructor stores each nested binding and
 * registers it as contained, so rebind requests from any row are routed through this binding. The
 * two plain views are only stored.
 */
package com.calvera.evvevan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class ActivityEvveVanCommandNextImgBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.google.android.flexbox.FlexboxLayout flexLayout;
    @NonNull
    public final com.calvera.evvevan.databinding.ItemEvveVanCommandNextImgRowBinding imgRowB;
    @NonNull
    public final com.calvera.evvevan.databinding.ItemEvveVanCommandNextImgRowBinding imgRowC;
    @NonNull
    public final com.calvera.evvevan.databinding.ItemEvveVanCommandNextImgRowBinding imgRowD;
    @NonNull
    public final com.calvera.evvevan.databinding.ItemEvveVanCommandNextImgRowBinding imgRowE;
    @NonNull
    public final com.calvera.evvevan.databinding.ItemEvveVanCommandNextImgRowBinding imgRowF;
    @NonNull
    public final com.calvera.evvevan.databinding.ItemEvveVanCommandNextImgRowBinding imgRowG;
    @NonNull
    public final com.calvera.evvevan.databinding.ItemEvveVanCommandNextImgRowBinding imgRowH;
    @NonNull
    public final com.calvera.evvevan.databinding.ItemEvveVanCommandNextImgRowItemBinding imgRowItemI;
    @NonNull
    public final com.calvera.evvevan.databinding.ItemEvveVanCommandNextImgRowItemBinding imgRowItemJ;
    @NonNull
    public final com.calvera.evvevan.databinding.ItemEvveVanCommandNextImgRowBinding imgRowK;
    @NonNull
    public final com.calvera.evvevan.databinding.ItemEvveVanCommandNextImgRowBinding imgRowL;
    @NonNull
    public final com.calvera.evvevan.databinding.ItemEvveVanCommandNextImgRowBinding imgRowM;
    @Bindable
    public com.calvera.evvevan.vm.ItemEvveVanCommandImgVM.CommandImgMarker mImgVm;
    @Bindable
    public com.calvera.evvevan.vm.ActivityEvveVanCommandNextVM mVm;
    @NonNull
    public final android.widget.LinearLayout containerLayout;
    /**
     * Takes the views and nested bindings in the layout's slot order, plus the local field count
     * that sizes its observer slots.
     */
    public ActivityEvveVanCommandNextImgBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.flexbox.FlexboxLayout flexLayout
    , com.calvera.evvevan.databinding.ItemEvveVanCommandNextImgRowBinding imgRowB
    , com.calvera.evvevan.databinding.ItemEvveVanCommandNextImgRowBinding imgRowC
    , com.calvera.evvevan.databinding.ItemEvveVanCommandNextImgRowBinding imgRowD
    , com.calvera.evvevan.databinding.ItemEvveVanCommandNextImgRowBinding imgRowE
    , com.calvera.evvevan.databinding.ItemEvveVanCommandNextImgRowBinding imgRowF
    , com.calvera.evvevan.databinding.ItemEvveVanCommandNextImgRowBinding imgRowG
    , com.calvera.evvevan.databinding.ItemEvveVanCommandNextImgRowBinding imgRowH
    , com.calvera.evvevan.databinding.ItemEvveVanCommandNextImgRowItemBinding imgRowItemI
    , com.calvera.evvevan.databinding.ItemEvveVanCommandNextImgRowItemBinding imgRowItemJ
    , com.calvera.evvevan.databinding.ItemEvveVanCommandNextImgRowBinding imgRowK
    , com.calvera.evvevan.databinding.ItemEvveVanCommandNextImgRowBinding imgRowL
    , com.calvera.evvevan.databinding.ItemEvveVanCommandNextImgRowBinding imgRowM
    , android.widget.LinearLayout containerLayout
) {
        // Each of the twelve nested bindings is registered as contained right after it is stored.
        // flexLayout and containerLayout are plain views, so they are only assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.flexLayout = flexLayout;
        this.imgRowB = imgRowB;
        setContainedBinding(this.imgRowB);
        this.imgRowC = imgRowC;
        setContainedBinding(this.imgRowC);
        this.imgRowD = imgRowD;
        setContainedBinding(this.imgRowD);
        this.imgRowE = imgRowE;
        setContainedBinding(this.imgRowE);
        this.imgRowF = imgRowF;
        setContainedBinding(this.imgRowF);
        this.imgRowG = imgRowG;
        setContainedBinding(this.imgRowG);
        this.imgRowH = imgRowH;
        setContainedBinding(this.imgRowH);
        this.imgRowItemI = imgRowItemI;
        setContainedBinding(this.imgRowItemI);
        this.imgRowItemJ = imgRowItemJ;
        setContainedBinding(this.imgRowItemJ);
        this.imgRowK = imgRowK;
        setContainedBinding(this.imgRowK);
        this.imgRowL = imgRowL;
        setContainedBinding(this.imgRowL);
        this.imgRowM = imgRowM;
        setContainedBinding(this.imgRowM);
        this.containerLayout = containerLayout;
    }
    /**
     * The parent binding calls this with its image handler when bit 0x8 or a full rebind is
     * pending.
     */
    public abstract void setImgVm(@Nullable com.calvera.evvevan.vm.ItemEvveVanCommandImgVM.CommandImgMarker ImgVm);
    /**
     * Receives the parent's vm whenever that vm is set, changes, or a full rebind runs.
     */
    public abstract void setVm(@Nullable com.calvera.evvevan.vm.ActivityEvveVanCommandNextVM Vm);
}
