/*
 * Declares the binding for one journal cell of the grid: a clickable root layout, a cover image
 * and a phase text. A subclass receives the three views through the constructor and implements
 * setVm and setHandler. The MagazineItemGridVM supplies the cover and phase, and the handler
 * receives the cell's model when the root is clicked.
 */
package com.calvera.medicine.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.calvera.medicine.ui.magazine.grid.MagazineItemGridVM;

/**
 * Binding of medicine_magazine_item_grid: one journal: its cover and phase.
 */
public abstract class MedicineMagazineItemGridBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout itemRoot;
    @NonNull
    public final ImageView coverView;
    @NonNull
    public final TextView phaseView;
    @Bindable
    public MagazineItemGridVM mVm;
    /**
     * Read at click time by the implementation's listener, so replacing it does not change what is
     * displayed.
     */
    @Bindable
    public MagazineItemGridVM.MagazineItemMarker mHandler;

    /**
     * The implementation passes localFieldCount 2, one per observed LiveData: the cover URL and
     * the phase text.
     */
    public MedicineMagazineItemGridBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout itemRoot, ImageView coverView, TextView phaseView) {
        super(bindingComponent, root, localFieldCount);
        this.itemRoot = itemRoot;
        this.coverView = coverView;
        this.phaseView = phaseView;
    }

    public abstract void setVm(@Nullable MagazineItemGridVM vm);

    public abstract void setHandler(@Nullable MagazineItemGridVM.MagazineItemMarker handler);
}
