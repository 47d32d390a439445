/*
 * Binds the election signature layout to a VoteSignatureVM. It observes three LiveData values of
 * the view model in local slots 0 to 2: signImageUrl, editing and signFilePath. From them it loads
 * the signature image, chooses between the attend count and sign status views, and gives the
 * elected panel and preview image their selected or unselected look. Setters and LiveData
 * callbacks only set bits in dirtyFlags and request a rebind; executeBindings later takes and
 * clears those bits and updates just the views whose inputs changed. Clicks on three views go
 * through IndexedClickListener into onItemClick, which passes the current view model to the
 * handler.
 */
package com.calvera.vote.hainan.databinding;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import app.vote.indexedclick.IndexedClickListener;

import app.base.tools.AppUtils;
import com.calvera.baselibrary.view.ScaleImageView;
import com.calvera.vote.hainan.R;
import com.calvera.vote.hainan.fragment.signature.VoteSignatureVM;

/**
 * Binding for the election signature screen: three LiveData fields (title, editing, signFilePath),
 * a view model and a handler, plus three indexed click listeners routed back through
 * onItemClick.
 */
public class FragmentElectionSignatureBindingImpl extends FragmentElectionSignatureBinding implements IndexedClickListener.ItemClickCallback {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only the title view is looked up by id, at binding index 7; mapBindings fills the other
        // entries itself.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_election_signrecord_title, 7);
    }

    @NonNull
    public final ConstraintLayout layoutRoot;
    @NonNull
    public final TextView tvAttendCount;
    @NonNull
    public final ConstraintLayout layoutSignStatus;
    @NonNull
    public final ConstraintLayout layoutElected;

    // bits 0-2: live data fields, 3: view model, 4: handler, 5: full rebind
    public long dirtyFlags = -1L;

    @Nullable
    public final View.OnClickListener onSubmitClick;
    @Nullable
    public final View.OnClickListener onSignClick;
    @Nullable
    public final View.OnClickListener onCancelClick;

    public FragmentElectionSignatureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has eight entries, indexes 0 to 7, which is the largest index the two
        // constructors read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentElectionSignatureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The localFieldCount of 3 matches the three LiveData slots 0 to 2 registered in
        // executeBindings; views 4 to 7 are handed to the base class.
        super(bindingComponent, root, 3
                , (ScaleImageView) bindings[4]
                , (ImageView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
        );
        // Tags are cleared once mapBindings has found the views, so no leftover tag stays on them.
        this.signatureImage.setTag(null);
        this.layoutRoot = (ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.tvAttendCount = (TextView) bindings[1];
        this.tvAttendCount.setTag(null);
        this.layoutSignStatus = (ConstraintLayout) bindings[2];
        this.layoutSignStatus.setTag(null);
        this.layoutElected = (ConstraintLayout) bindings[3];
        this.layoutElected.setTag(null);
        this.previewImage.setTag(null);
        this.hintText.setTag(null);
        setRootTag(root);
        // The ids 1, 2 and 3 given here are the source ids switched on in
        // onItemClick, so each listener must keep its id.
        this.onSubmitClick = new IndexedClickListener(this, 3);
        this.onSignClick = new IndexedClickListener(this, 1);
        this.onCancelClick = new IndexedClickListener(this, 2);
        // This leaves only the full-rebind bit set, so the first executeBindings attaches the
        // listeners and computes every view, even while the view model is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x20 is part of the 0x2f, 0x2d, 0x2a, 0x29 and 0x20 tests, so a full rebind
            // refreshes all views and also reattaches the click listeners, which no other bit
            // does.
            dirtyFlags = 32L;
        }
        requestRebind();
    }

    /**
     * Any set bit counts as pending, including the -1 the field starts with.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The ids 17 and 3 are the property ids that setViewModel and setHandler pass to
        // notifyPropertyChanged; any other id is ignored and reported with false.
        if (17 == variableId) {
            setViewModel((VoteSignatureVM) variable);
        } else if (3 == variableId) {
            setHandler((VoteSignatureVM.SignatureAction) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable VoteSignatureVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 8 is in the 0x2d, 0x2a and 0x29 masks, so a new view model rereads all three
            // LiveData values and rebinds every view that depends on them.
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable VoteSignatureVM.SignatureAction Handler) {
        this.mHandler = Handler;
        synchronized (this) {
            // Bit 0x10 is in no mask tested by executeBindings, because onItemClick reads mHandler
            // at click time and changing the handler needs no view update.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration: 0 is signImageUrl, 1 editing
     * and 2 signFilePath; a true result means a dirty bit was set.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onTitleChanged(fieldId);
            case 1:
                return onSelectedChanged(fieldId);
            case 2:
                return onHintChanged(fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0 marks the slot dirty; any other field id returns false and leaves dirtyFlags
     * unchanged, and onSelectedChanged and onHintChanged follow the same rule.
     */
    public final boolean onTitleChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onSelectedChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onHintChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so changes arriving while views are
        // updated set new bits for the next pass. The bits from 0x100 up are added only to the
        // local copy, to steer the branches below.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        VoteSignatureVM ViewModel = mViewModel;
        String ViewModelTitleGetValue;
        boolean ViewModelTitleIsEmpty;
        boolean ViewModelTitleIsNotEmpty;
        boolean ViewModelEditing;
        String previewBackColor;
        Drawable layoutElectedBackground;
        Drawable previewImageBackground;

        // 0x2f covers every input of the first block: slot bits 1, 2 and 4, the view model bit 8
        // and the full-rebind bit 0x20. A handler-only change (0x10) skips this block.
        if ((dirtyFlags & 0x2fL) != 0) {
            // 0x2d holds the signImageUrl, signFilePath, view model and full-rebind bits.
            // Including bit 4 means a signFilePath change also recomputes the URL state that the
            // visibility logic below uses.
            if ((dirtyFlags & 0x2dL) != 0) {
                MutableLiveData<String> ViewModelTitle = null;
                if (ViewModel != null) {
                    // read ViewModel.title
                    ViewModelTitle = ViewModel.signImageUrl;
                }
                // Registering on each pass keeps slot 0 on the LiveData of the current view model;
                // with a null view model, null is registered.
                updateLiveDataRegistration(0, ViewModelTitle);

                if (ViewModelTitle != null) {
                    // read ViewModel.title.getValue()
                    ViewModelTitleGetValue = ViewModelTitle.getValue();
                } else {
                    ViewModelTitleGetValue = null;
                }
                // TextUtils.isEmpty is true for both null and "", so a missing view model, missing
                // LiveData or empty value all count as no image.
                ViewModelTitleIsEmpty = TextUtils.isEmpty(ViewModelTitleGetValue);
                // 0x8000 and 0x1000 are set only when the URL is empty; they are the bits the
                // 0x9000 test below reads.
                if ((dirtyFlags & 0x2dL) != 0) {
                    if (ViewModelTitleIsEmpty) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                ViewModelTitleIsNotEmpty = !ViewModelTitleIsEmpty;
                if ((dirtyFlags & 0x2dL) != 0) {
                    if (ViewModelTitleIsNotEmpty) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
            } else {
                ViewModelTitleIsNotEmpty = false;
                ViewModelTitleGetValue = null;
                ViewModelTitleIsEmpty = false;
            }
            // 0x2a holds the editing, view model and full-rebind bits.
            if ((dirtyFlags & 0x2aL) != 0) {
                MutableLiveData<Boolean> ViewModelEditing1 = null;
                if (ViewModel != null) {
                    // read ViewModel.editing
                    ViewModelEditing1 = ViewModel.editing;
                }
                updateLiveDataRegistration(1, ViewModelEditing1);

                // safeUnbox turns a null Boolean into false, so with no view model or no value the
                // screen shows the unselected look and hintText is disabled.
                ViewModelEditing = ViewDataBinding.safeUnbox(ViewModelEditing1 != null ? ViewModelEditing1.getValue() : null);
                if ((dirtyFlags & 0x2aL) != 0) {
                    if (ViewModelEditing) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x10000L;
                    }
                }

                // When editing is true, the title back color and the elected and selected
                // drawables are used; otherwise the default color and the unelected and unselected
                // drawables are used.
                previewBackColor = ViewModelEditing
                        ? this.previewImage.getResources().getString(R.string.vote_details_item_title_back_color)
                        : this.previewImage.getResources().getString(R.string.vote_details_item_default_back_color);
                layoutElectedBackground = ViewDataBinding.getDrawableFromResource(this.layoutElected,
                        ViewModelEditing ? R.drawable.bg_vote_elected : R.drawable.bg_vote_sign_unelected);
                previewImageBackground = ViewDataBinding.getDrawableFromResource(this.previewImage,
                        ViewModelEditing ? R.drawable.vote_signnature_attend_selected
                        : R.drawable.vote_signnature_attend_unselected);
            } else {
                ViewModelEditing = false;
                layoutElectedBackground = null;
                previewImageBackground = null;
                previewBackColor = null;
            }
        } else {
            ViewModelTitleIsNotEmpty = false;
            ViewModelEditing = false;
            layoutElectedBackground = null;
            previewImageBackground = null;
            ViewModelTitleGetValue = null;
            previewBackColor = null;
            ViewModelTitleIsEmpty = false;
        }

        boolean attendCountShown;
        boolean signStatusShown;
        // signFilePath is read and observed only when the image URL is empty: 0x9000 is 0x8000 |
        // 0x1000, and both bits are set above only for an empty URL. With a URL set, slot 2 is not
        // re-registered or read on this pass.
        if ((dirtyFlags & 0x9000L) != 0) {
            MutableLiveData<String> ViewModelSignFilePath = null;
            if (ViewModel != null) {
                // read ViewModel.signFilePath
                ViewModelSignFilePath = ViewModel.signFilePath;
            }
            updateLiveDataRegistration(2, ViewModelSignFilePath);

            // The attend count starts as shown when no signature file path is set, and the sign
            // status starts as the opposite.
            attendCountShown = TextUtils.isEmpty(ViewModelSignFilePath != null ? ViewModelSignFilePath.getValue() : null);
            if ((dirtyFlags & 0x1000L) != 0) {
                signStatusShown = !attendCountShown;
            } else {
                signStatusShown = false;
            }
        } else {
            attendCountShown = false;
            signStatusShown = false;
        }

        int signStatusVisibility;
        int attendCountVisibility;
        // Worked cases: URL "u" shows the sign status and hides the attend count, whatever the
        // file path. An empty URL with file path "p" also shows the sign status and hides the
        // attend count. Both empty shows the attend count and hides the sign status.
        if ((dirtyFlags & 0x2dL) != 0) {
            // the sign status shows when the title or the sign file is set, the attend count otherwise
            if (ViewModelTitleIsNotEmpty) {
                signStatusShown = true;
            }
            if (!ViewModelTitleIsEmpty) {
                attendCountShown = false;
            }
            if ((dirtyFlags & 0x2dL) != 0) {
                if (signStatusShown) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x2dL) != 0) {
                if (attendCountShown) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
            signStatusVisibility = signStatusShown ? View.VISIBLE : View.GONE;
            attendCountVisibility = attendCountShown ? View.VISIBLE : View.GONE;
        } else {
            // Zero equals View.VISIBLE, but these values are only applied under the same 0x2d
            // test, so they never reach the views.
            attendCountVisibility = 0;
            signStatusVisibility = 0;
        }

        // Listeners are attached only on a full rebind: signatureImage goes to id 1
        // (onToggleClick), previewImage to id 2 (onPreviewClick) and hintText to id 3
        // (onConfirmClick).
        if ((dirtyFlags & 0x20L) != 0) {
            this.signatureImage.setOnClickListener(this.onSignClick);
            this.previewImage.setOnClickListener(this.onCancelClick);
            this.hintText.setOnClickListener(this.onSubmitClick);
        }
        // 0x29 is the signImageUrl, view model and full-rebind bits; a null or empty URL is passed
        // to AppUtils.loadRectImage unchanged.
        if ((dirtyFlags & 0x29L) != 0) {
            AppUtils.loadRectImage(this.signatureImage, ViewModelTitleGetValue);
        }
        if ((dirtyFlags & 0x2dL) != 0) {
            this.tvAttendCount.setVisibility(attendCountVisibility);
            this.layoutSignStatus.setVisibility(signStatusVisibility);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            ViewBindingAdapter.setBackground(this.layoutElected, layoutElectedBackground);
            // This block runs only when the 0x2a block above ran, so the drawable and the color
            // string here come from the same editing value.
            Drawable tintedBackground = DrawableCompat.wrap(previewImageBackground);
            // Color.parseColor needs the string resource to hold a color such as #RRGGBB; it
            // throws IllegalArgumentException for text it cannot parse.
            DrawableCompat.setTint(tintedBackground, Color.parseColor(previewBackColor));
            this.previewImage.setBackground(tintedBackground);
            // hintText, which triggers onConfirmClick, is enabled only while editing is true.
            this.hintText.setEnabled(ViewModelEditing);
        }
    }

    // dispatches clicks of the generated listeners by their source id
    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // A null handler drops the click, the view model is passed as it is, possibly null, and
        // any other source id does nothing.
        switch (sourceId) {
            case 1: {
                VoteSignatureVM ViewModel = mViewModel;
                VoteSignatureVM.SignatureAction handler = mHandler;
                if (handler != null) {
                    handler.onToggleClick(ViewModel);
                }
                break;
            }
            case 2: {
                VoteSignatureVM ViewModel = mViewModel;
                VoteSignatureVM.SignatureAction handler = mHandler;
                if (handler != null) {
                    handler.onPreviewClick(ViewModel);
                }
                break;
            }
            case 3: {
                VoteSignatureVM ViewModel = mViewModel;
                VoteSignatureVM.SignatureAction handler = mHandler;
                if (handler != null) {
                    handler.onConfirmClick(ViewModel);
                }
                break;
            }
        }
    }
}
