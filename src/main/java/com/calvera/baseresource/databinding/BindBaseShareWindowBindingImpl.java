/*
 * Binds a share window layout to a ShareVM and a share handler: it shows the view model's text
 * LiveData as the title and routes taps on five views to the handler. Each setter stores its
 * value, sets one dirty bit and requests a rebind; executeBindings later snapshots and clears
 * those bits under the instance lock and updates only what they cover. The title LiveData is
 * observed through local field 0, so a new value arrives through onFieldChange and
 * onLiveDataChanged, which set its bit for the next rebind. The click listeners carry fixed source
 * ids and read the current handler only when tapped.
 */
package com.calvera.baseresource.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.core.binding.callback.click.BindingClickListener;
import app.ui.share.ShareActionListener;

import com.calvera.baseresource.R;
import com.calvera.bind.widget.vm.ShareVM;

/**
 * Implements BindingClickListener.Listener so the five BindingClickListener objects built in the
 * constructor call back into _internalCallbackOnClick with their source id.
 */
public class BindBaseShareWindowBindingImpl extends BindBaseShareWindowBinding implements BindingClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout rootLayout;
    @Nullable
    public final View.OnClickListener firstClick;
    @Nullable
    public final View.OnClickListener secondClick;
    @Nullable
    public final View.OnClickListener thirdClick;
    @Nullable
    public final View.OnClickListener fourthClick;
    @Nullable
    public final View.OnClickListener closeClick;
    /**
     * Dirty bits: 0x1 the title LiveData changed, 0x2 shareVM was set, 0x4 shareHandler was set,
     * 0x8 full rebind. Starting at -1 marks everything pending until the constructor's
     * invalidateAll narrows it to 0x8; every read and write of this field is done inside
     * synchronized (this).
     */
    public long dirtyFlags = -1L;

    static {
        sIncludes = null;
        // The two views that have ids but no binding expression are placed at the fixed indexes 7
        // and 8 of the array that mapBindings fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.base_share_head, 7);
        sViewsWithIds.put(R.id.base_share_divider, 8);
    }

    public BindBaseShareWindowBindingImpl(@Nullable DataBindingComponent databindingComponent, @NonNull View view) {
        // Looks up 9 views, indexes 0 to 8, and hands the filled array to the private constructor.
        this(databindingComponent, view, ViewDataBinding.mapBindings(databindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    // Receives the views already looked up by mapBindings.
    private BindBaseShareWindowBindingImpl(DataBindingComponent databindingComponent, View view, Object[] bindings) {
        // Index 0, the root LinearLayout, is kept by this class; the other eight go to the
        // superclass constructor in its parameter order.
        super(databindingComponent, view, 1, (TextView) bindings[6], (View) bindings[8], (View) bindings[7], (TextView) bindings[1],
                (ImageView) bindings[2], (TextView) bindings[4], (ImageView) bindings[3], (TextView) bindings[5]);
        // The views have already been found by mapBindings, so their tags are cleared here.
        this.closeView.setTag(null);
        this.titleView.setTag(null);
        this.firstView.setTag(null);
        this.thirdView.setTag(null);
        this.secondView.setTag(null);
        this.fourthView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(view);
        // The ids 1 to 5 passed here are the source ids that _internalCallbackOnClick switches on; changing one
        // means changing its case too.
        this.firstClick = new BindingClickListener(this, 1);
        this.secondClick = new BindingClickListener(this, 2);
        this.thirdClick = new BindingClickListener(this, 3);
        this.fourthClick = new BindingClickListener(this, 4);
        this.closeClick = new BindingClickListener(this, 5);
        // Leaves only the full-rebind bit, so the first executeBindings sets the title and
        // attaches all five listeners.
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 17 is shareVM and 3 is shareHandler, the same ids the setters pass to
        // notifyPropertyChanged; any other id returns false to show it was not bound here.
        if (17 == variableId) {
            setShareVM((ShareVM) variable);
        } else if (3 == variableId) {
            setShareHandler((ShareVM.ShareHandler) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setShareVM(@Nullable ShareVM shareVM) {
        // A new view model sets 0x2, which makes the next executeBindings register the new model's
        // text LiveData and read its value.
        this.shareVM = shareVM;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long l = 0;
        synchronized (this) {
            l = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ShareVM shareVM = this.shareVM;
        String title = null;
        // 0xb covers a LiveData change, a new shareVM and a full rebind, but not a handler change
        // (0x4), so a new handler alone leaves the title untouched.
        if ((l & 0xbL) != 0L) {
            LiveData text = null;
            if (shareVM != null) {
                text = shareVM.textLiveData;
            }
            // Registering under local field 0 ties later LiveData changes to onFieldChange; with a
            // null shareVM, text stays null and the title is set to null.
            this.updateLiveDataRegistration(0, text);
            String value = text != null ? (String) text.getValue() : null;
            title = value;
        }
        // Listeners are fixed objects, so they are set only on a full rebind; a handler change
        // needs no rewiring because _internalCallbackOnClick reads shareHandler at click time.
        boolean fullRebind = (l & 0x8L) != 0L;
        if (fullRebind) {
            this.closeView.setOnClickListener(this.closeClick);
            this.firstView.setOnClickListener(this.firstClick);
            this.thirdView.setOnClickListener(this.thirdClick);
            this.secondView.setOnClickListener(this.secondClick);
            this.fourthView.setOnClickListener(this.fourthClick);
        }
        if ((l & 0xbL) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while any dirty bit is set, including the initial -1.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the bits; 0x8 alone is enough because every update in
            // executeBindings runs when it is set.
            this.dirtyFlags =0x8L ;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title LiveData, is observed; other ids report no change.
        switch (localFieldId) {
            case 0: {
                MutableLiveData liveData = (MutableLiveData) object;
                return this.onLiveDataChanged(fieldId);
            }
        }
        return false;
    }

    @Override
    public void setShareHandler(@Nullable ShareVM.ShareHandler shareHandler) {
        this.shareHandler = shareHandler;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Field id 0 marks 0x1 so the title is reread on the next pass, and returns true to report the
     * change.
     */
    public final boolean onLiveDataChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 0x1L;
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Ids 1 and 3 both call onSessionShare, 2 and 4 both call onTimelineShare, each with the
     * current shareVM, and 5 closes the window. The handler is read at tap time and must be a
     * ShareActionListener or the cast throws ClassCastException; a null handler makes the tap do
     * nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        switch (sourceId) {
            case 5: {
                ShareVM.ShareHandler handler = this.shareHandler;
                boolean hasHandler = handler != null;
                if (hasHandler) {
                    ShareActionListener listener = (ShareActionListener) handler;
                    // Moves the listener's lifecycle to ON_DESTROY before dismissing, so observers
                    // tied to that owner stop before the window goes away.
                    listener.lifecycleOwner.registry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
                    listener.window.dismiss();
                }
            }
            break;
            case 4: {
                ShareVM shareVM = this.shareVM;
                ShareVM.ShareHandler handler = this.shareHandler;
                boolean hasHandler = handler != null;
                if (hasHandler) {
                    ((ShareActionListener) handler).onTimelineShare(shareVM);
                }
            }
            break;
            case 3: {
                ShareVM shareVM = this.shareVM;
                ShareVM.ShareHandler handler = this.shareHandler;
                boolean hasHandler = handler != null;
                if (hasHandler) {
                    ((ShareActionListener) handler).onSessionShare(shareVM);
                }
            }
            break;
            case 2: {
                ShareVM shareVM = this.shareVM;
                ShareVM.ShareHandler handler = this.shareHandler;
                boolean hasHandler = handler != null;
                if (hasHandler) {
                    ((ShareActionListener) handler).onTimelineShare(shareVM);
                }
            }
            break;
            case 1: {
                ShareVM shareVM = this.shareVM;
                ShareVM.ShareHandler handler = this.shareHandler;
                boolean hasHandler = handler != null;
                if (hasHandler) {
                    ((ShareActionListener) handler).onSessionShare(shareVM);
                }
            }
            break;
        }
    }
}
