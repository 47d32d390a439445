/*
 * Binds a toolbar made of a left layout with its label, a centre label and a right layout with its
 * label; text, compound-drawable icons, icon padding, visibility and click handling all come from
 * the bindable fields. Each setter stores its value, sets one dirty bit and requests a rebind.
 * executeBindings then snapshots and clears the bits under the instance lock, works out
 * visibility, clickability and icon placement, and writes only to views whose inputs changed. Taps
 * go through BindingClickListener objects into _internalCallbackOnClick, which calls whichever
 * callback is set at that moment. No observable fields are tracked, so changes arrive only through
 * the setters.
 */
package com.calvera.baseresource.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.core.binding.callback.click.BindingClickListener;
import app.history.model.CloseCallback;
import app.history.model.EventCallback;
import app.history.model.ResetCallback;

public class BindBaseToolbarBindingImpl extends BindBaseToolbarBinding implements BindingClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView leftLabel;
    @Nullable
    public final View.OnClickListener rightLayoutListener;
    @Nullable
    public final View.OnClickListener leftLayoutListener;
    @Nullable
    public final View.OnClickListener centerLabelListener;
    /**
     * Variable bits: 0x1 centreListener, 0x2 rightIcon, 0x4 rightDrawablePosition, 0x8
     * rightListener, 0x10 title, 0x40 rightPadding, 0x80 leftDrawablePosition, 0x100 rightText,
     * 0x200 leftPadding, 0x400 leftListener, 0x800 centerText, 0x1000 leftIcon. The initial -1 is
     * narrowed to the full-rebind bit by the constructor's invalidateAll.
     */
    public long dirtyFlags = -1L;

    static {
        sIncludes = null;
        // With no id map, mapBindings finds all six views through the layout itself.
        sViewsWithIds = null;
    }

    public BindBaseToolbarBindingImpl(@Nullable DataBindingComponent databindingComponent, @NonNull View view) {
        // Index 0 (the root RelativeLayout) and index 2 (the left label) are kept here; the other
        // four go to the superclass.
        this(databindingComponent, view, ViewDataBinding.mapBindings(databindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    // Receives the views already looked up by mapBindings.
    private BindBaseToolbarBindingImpl(DataBindingComponent databindingComponent, View view, Object[] bindings) {
        // Passes 0 observable local fields, which is why onFieldChange never reports a change.
        super(databindingComponent, view, 0, (FrameLayout) bindings[1], (FrameLayout) bindings[3], (TextView) bindings[5], (TextView) bindings[4]);
        this.leftLayout.setTag(null);
        this.rightLayout.setTag(null);
        this.centerLabel.setTag(null);
        this.rightLabel.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.leftLabel = (TextView) bindings[2];
        this.leftLabel.setTag(null);
        this.setRootTag(view);
        // The source ids are 1 for the left layout, 2 for the right layout and 3 for the centre
        // label; they must match the cases in _internalCallbackOnClick.
        this.rightLayoutListener = new BindingClickListener(this, 2);
        this.leftLayoutListener = new BindingClickListener(this, 1);
        this.centerLabelListener = new BindingClickListener(this, 3);
        // Starts with only the full-rebind bit, so the first pass writes every value, including
        // null ones.
        this.invalidateAll();
    }

    /**
     * Each setter stores the value, sets its bit under the lock, then notifies with the variable
     * id that setVariable uses for the same property.
     */
    @Override
    public void setCenterListener(@Nullable EventCallback eventCallback) {
        this.centerListener = eventCallback;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setRightIcon(@Nullable Drawable drawable) {
        this.rightIcon = drawable;
        synchronized (this) {
            // 0x2 affects the right label's drawables and the right layout's visibility.
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setRightText(@Nullable String string) {
        this.rightText = string;
        synchronized (this) {
            // 0x100 updates the right label's text and, when there is no right icon, decides the
            // right layout's visibility.
            this.dirtyFlags |= 0x100L;
        }
        this.notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setRightDrawablePosition(int position) {
        this.rightDrawablePosition = position;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setRightPadding(int padding) {
        this.rightPadding = padding;
        synchronized (this) {
            this.dirtyFlags |= 0x40L;
        }
        this.notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long l = 0;
        synchronized (this) {
            l = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bits 0x1..0x1000 mark changed variables, 0x2000 a full rebind; higher bits record intermediate results.
        EventCallback eventCallback = this.centerListener;
        // Fields are copied to locals once; a setter that runs during this pass only sets bits for
        // the next one.
        Drawable rightIcon = this.rightIcon;
        int rightPosition = this.rightDrawablePosition;
        ResetCallback resetCallback = this.rightListener;
        String title = this.title;
        int rightPadding = this.rightPadding;
        int leftPosition = this.leftDrawablePosition;
        String rightText = this.rightText;
        int leftPadding = this.leftPadding;
        CloseCallback closeCallback = this.leftListener;
        String centerText = this.centerText;
        Drawable leftIcon = this.leftIcon;
        // The centre label is clickable only while its listener is non-null; the result is used
        // only when 0x1 or a full rebind is set.
        boolean centerClickable = (l & 0x2001L) != 0L && eventCallback != null;
        boolean hasRightIcon;
        // 0x2106 covers the right icon, its position, the right text and a full rebind, every
        // input whose result depends on whether a right icon exists.
        if ((l & 0x2106L) != 0L) {
            hasRightIcon = rightIcon != null;
            if ((l & 0x2006L) != 0L) {
                if (hasRightIcon) {
                    // With an icon, these bits enable the four side checks below; without one, the
                    // alternate bits leave them all false.
                    l |= 0x8000L | 0x80000L | 0x8000000000L | 36028797018963968L;
                } else {
                    l |= 0x4000L | 0x40000L | 0x4000000000L | 18014398509481984L;
                }
            }
            if ((l & 0x2102L) != 0L) {
                // 0x10000000000000 is set here only when there is no icon, and it is what lets
                // rightText decide the right layout's visibility below.
                l |= hasRightIcon ? 9007199254740992L : 4503599627370496L;
            }
        } else {
            hasRightIcon = false;
        }
        // The right and left layouts, like the centre label, are clickable only while their
        // callbacks are non-null.
        boolean rightClickable = (l & 0x2008L) != 0L && resetCallback != null;
        boolean leftClickable = (l & 0x2400L) != 0L && closeCallback != null;
        long centerTextFlags = l & 0x2800L;
        boolean hasCenterText;
        int centerVisibility;
        // A null centre text hides the label with GONE (8); otherwise it is VISIBLE (0).
        if (centerTextFlags != 0L) {
            hasCenterText = centerText != null;
            if (centerTextFlags != 0L) {
                if (hasCenterText) {
                    l |= 0x2000000000000L | 2251799813685248L;
                } else {
                    l |= 0x1000000000000L | 1125899906842624L;
                }
            }
            centerVisibility = hasCenterText ? 0 : 8;
        } else {
            hasCenterText = false;
            centerVisibility = 0;
        }
        long leftIconFlags = l & 0x3080L;
        boolean hasLeftIcon;
        int leftVisibility;
        // Reached for a leftIcon, leftDrawablePosition or full-rebind change; visibility is
        // recomputed only for an icon change or full rebind, since a position alone cannot hide
        // the layout.
        if (leftIconFlags != 0L) {
            hasLeftIcon = leftIcon != null;
            if (leftIconFlags != 0L) {
                if (hasLeftIcon) {
                    l |= 0x800000L | 0x8000000L | 0x2000000000L | 8796093022208L;
                } else {
                    l |= 0x400000L | 0x4000000L | 0x1000000000L | 4398046511104L;
                }
            }
            if ((l & 0x3000L) != 0L) {
                l |= hasLeftIcon ? 2147483648L : 1073741824L;
            }
            if ((l & 0x3000L) != 0L) {
                // The left layout is GONE whenever leftIcon is null, whatever the title, because
                // nothing else feeds leftVisibility.
                leftVisibility = hasLeftIcon ? 0 : 8;
            } else {
                leftVisibility = 0;
            }
        } else {
            hasLeftIcon = false;
            leftVisibility = 0;
        }
        // Positions: 0 left, 1 top, 2 right, 3 bottom.
        boolean rightAtLeft;
        boolean rightAtBottom;
        boolean rightAtRight;
        boolean rightAtTop;
        // Each side needs both the has-icon bit set above and a matching position. Example: icon
        // set with position 2 gives rightAtRight true and the other three false; position 5
        // matches no side, so no icon is shown.
        if ((l & 0x80008000088000L) != 0L) {
            rightAtLeft = (l & 0x8000000000L) != 0L && rightPosition == 0;
            rightAtBottom = (l & 0x80000000000000L) != 0L && rightPosition == 3;
            rightAtRight = (l & 0x80000L) != 0L && rightPosition == 2;
            rightAtTop = (l & 0x8000L) != 0L && rightPosition == 1;
        } else {
            rightAtTop = false;
            rightAtBottom = false;
            rightAtLeft = false;
            rightAtRight = false;
        }
        boolean leftAtRight;
        boolean leftAtLeft;
        boolean leftAtTop;
        boolean leftAtBottom;
        // The left icon uses the same gating: each side needs the icon bit set above and its
        // position value.
        if ((l & 0x82008800000L) != 0L) {
            leftAtRight = (l & 0x800000L) != 0L && leftPosition == 2;
            leftAtLeft = (l & 0x2000000000L) != 0L && leftPosition == 0;
            leftAtTop = (l & 0x80000000000L) != 0L && leftPosition == 1;
            leftAtBottom = (l & 0x8000000L) != 0L && leftPosition == 3;
        } else {
            leftAtBottom = false;
            leftAtRight = false;
            leftAtTop = false;
            leftAtLeft = false;
        }
        // True here only when there is no right icon and rightText is non-null; an icon sets it to
        // true further down.
        boolean hasRightContent = (l & 0x10000000000000L) != 0L && rightText != null;
        if ((l & 0x2800L) == 0L || !hasCenterText) {
            centerText = null;
        }
        long rightPositionFlags = l & 0x2006L;
        if (rightPositionFlags != 0L) {
            // Applies the no-icon rule again, so all four flags are false before they pick
            // drawables.
            if (!hasRightIcon) {
                rightAtTop = false;
            }
            if (!hasRightIcon) {
                rightAtRight = false;
            }
            if (!hasRightIcon) {
                rightAtLeft = false;
            }
            if (!hasRightIcon) {
                rightAtBottom = false;
            }
            if (rightPositionFlags != 0L) {
                l |= rightAtTop ? 33554432L : 16777216L;
            }
            if ((l & 0x2006L) != 0L) {
                l |= rightAtRight ? 34359738368L : 17179869184L;
            }
            if ((l & 0x2006L) != 0L) {
                l |= rightAtLeft ? 131072L : 65536L;
            }
            if ((l & 0x2006L) != 0L) {
                l |= rightAtBottom ? 140737488355328L : 70368744177664L;
            }
        } else {
            rightAtBottom = false;
            rightAtLeft = false;
            rightAtRight = false;
            rightAtTop = false;
        }
        long leftPositionFlags = l & 0x3080L;
        if (leftPositionFlags != 0L) {
            if (!hasLeftIcon) {
                leftAtRight = false;
            }
            if (!hasLeftIcon) {
                leftAtBottom = false;
            }
            if (!hasLeftIcon) {
                leftAtLeft = false;
            }
            if (!hasLeftIcon) {
                leftAtTop = false;
            }
            if (leftPositionFlags != 0L) {
                l |= leftAtRight ? 2097152L : 1048576L;
            }
            if ((l & 0x3080L) != 0L) {
                l |= leftAtBottom ? 2199023255552L : 1099511627776L;
            }
            if ((l & 0x3080L) != 0L) {
                l |= leftAtLeft ? 536870912L : 268435456L;
            }
            if ((l & 0x3080L) != 0L) {
                l |= leftAtTop ? 35184372088832L : 17592186044416L;
            }
        } else {
            leftAtBottom = false;
            leftAtRight = false;
            leftAtTop = false;
            leftAtLeft = false;
        }
        // The right layout is VISIBLE when it has an icon or a non-null rightText, and GONE
        // otherwise. Example: icon null and rightText "Reset" give 0; icon null and rightText null
        // give 8.
        long rightLayoutFlags = l & 0x2102L;
        int rightVisibility;
        if (rightLayoutFlags != 0L) {
            if (hasRightIcon) {
                hasRightContent = true;
            }
            if (rightLayoutFlags != 0L) {
                l |= hasRightContent ? 8589934592L : 4294967296L;
            }
            rightVisibility = !hasRightContent ? 8 : 0;
        } else {
            rightVisibility = 0;
        }
        long rightDrawableFlags = l & 0x2006L;
        Drawable rightLeftDrawable;
        Drawable rightTopDrawable;
        Drawable rightRightDrawable;
        if (rightDrawableFlags != 0L) {
            rightLeftDrawable = rightAtLeft ? rightIcon : null;
            rightTopDrawable = rightAtTop ? rightIcon : null;
            rightRightDrawable = rightAtRight ? rightIcon : null;
            // From here on rightIcon holds the bottom drawable.
            if (!rightAtBottom) {
                rightIcon = null;
            }
        } else {
            rightLeftDrawable = null;
            rightIcon = null;
            rightTopDrawable = null;
            rightRightDrawable = null;
        }
        long leftDrawableFlags = l & 0x3080L;
        Drawable leftRightDrawable;
        Drawable leftTopDrawable;
        Drawable leftLeftDrawable;
        Drawable leftBottomDrawable;
        if (leftDrawableFlags != 0L) {
            // When the icon exists and its position is 0 to 3, exactly one of the four left slots
            // gets leftIcon; otherwise all are null, which clears any icon set earlier.
            leftRightDrawable = leftAtRight ? leftIcon : null;
            leftLeftDrawable = leftAtLeft ? leftIcon : null;
            if (leftAtBottom) {
                leftBottomDrawable = leftIcon;
            } else {
                leftBottomDrawable = null;
            }
            leftTopDrawable = leftAtTop ? leftIcon : null;
        } else {
            leftBottomDrawable = null;
            leftLeftDrawable = null;
            leftRightDrawable = null;
            leftTopDrawable = null;
        }
        // Writes happen only for views whose inputs are dirty, and each mask pairs the variable
        // bits with the full-rebind bit 0x2000.
        if ((l & 0x3000L) != 0L) {
            this.leftLayout.setVisibility(leftVisibility);
        }
        if ((l & 0x2400L) != 0L) {
            // setOnClick sets the listener and the clickable state together, so with a null
            // callback the shared listener stays attached but the view is not clickable.
            ViewBindingAdapter.setOnClick(this.leftLayout, this.leftLayoutListener, leftClickable);
        }
        if ((l & 0x2102L) != 0L) {
            this.rightLayout.setVisibility(rightVisibility);
        }
        if ((l & 0x2008L) != 0L) {
            ViewBindingAdapter.setOnClick(this.rightLayout, this.rightLayoutListener, rightClickable);
        }
        if ((l & 0x2800L) != 0L) {
            TextViewBindingAdapter.setText(this.centerLabel, centerText);
            this.centerLabel.setVisibility(centerVisibility);
        }
        if ((l & 0x2001L) != 0L) {
            ViewBindingAdapter.setOnClick(this.centerLabel, this.centerLabelListener, centerClickable);
        }
        if (rightDrawableFlags != 0L) {
            // All four slots are written each time, so a position change removes the icon from its
            // old side.
            TextViewBindingAdapter.setDrawableBottom(this.rightLabel, rightIcon);
            TextViewBindingAdapter.setDrawableLeft(this.rightLabel, rightLeftDrawable);
            TextViewBindingAdapter.setDrawableRight(this.rightLabel, rightRightDrawable);
            TextViewBindingAdapter.setDrawableTop(this.rightLabel, rightTopDrawable);
        }
        if ((0x2040L & l) != 0L) {
            // Space between the right label's text and its icon, in pixels.
            this.rightLabel.setCompoundDrawablePadding(rightPadding);
        }
        if ((0x2100L & l) != 0L) {
            TextViewBindingAdapter.setText(this.rightLabel, rightText);
        }
        if (leftDrawableFlags != 0L) {
            TextViewBindingAdapter.setDrawableBottom(this.leftLabel, leftBottomDrawable);
            TextViewBindingAdapter.setDrawableLeft(this.leftLabel, leftLeftDrawable);
            TextViewBindingAdapter.setDrawableRight(this.leftLabel, leftRightDrawable);
            TextViewBindingAdapter.setDrawableTop(this.leftLabel, leftTopDrawable);
        }
        if ((0x2200L & l) != 0L) {
            this.leftLabel.setCompoundDrawablePadding(leftPadding);
        }
        if ((l & 0x2010L) != 0L) {
            // The left label shows the title text.
            TextViewBindingAdapter.setText(this.leftLabel, title);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all pending bits with the full-rebind bit; every write in executeBindings
            // is gated on a mask that contains 0x2000, so no update is skipped.
            dirtyFlags = 8192L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object object) {
        // Integer variables are unboxed, so a null value for ids 2, 13, 20, 4 or 7 throws
        // NullPointerException; an unknown id returns false.
        boolean bound = true;
        if (21 == variableId) {
            setCenterListener((EventCallback) object);
        } else if (18 == variableId) {
            setRightIcon((Drawable) object);
        } else if (2 == variableId) {
            setRightDrawablePosition((Integer) object);
        } else if (16 == variableId) {
            setRightListener((ResetCallback) object);
        } else if (9 == variableId) {
            setTitle((String) object);
        } else if (13 == variableId) {
            setTintColor(((Integer) object).intValue());
        } else if (20 == variableId) {
            setRightPadding((Integer) object);
        } else if (4 == variableId) {
            setLeftDrawablePosition(((Integer) object).intValue());
        } else if (12 == variableId) {
            setRightText((String) object);
        } else if (7 == variableId) {
            setLeftPadding(((Integer) object).intValue());
        } else if (11 == variableId) {
            setLeftListener((CloseCallback) object);
        } else if (5 == variableId) {
            setCenterText((String) object);
        } else if (10 == variableId) {
            this.setLeftIcon((Drawable) object);
        } else {
            bound = false;
        }
        return bound;
    }

    @Override
    public void setRightListener(@Nullable ResetCallback resetCallback) {
        this.rightListener = resetCallback;
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String string) {
        this.title = string;
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLeftPadding(int padding) {
        this.leftPadding = padding;
        synchronized (this) {
            this.dirtyFlags |= 0x200L;
        }
        this.notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setLeftListener(@Nullable CloseCallback closeCallback) {
        this.leftListener = closeCallback;
        synchronized (this) {
            this.dirtyFlags |= 0x400L;
        }
        this.notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setTintColor(int color) {
    }

    @Override
    public void setLeftDrawablePosition(int position) {
        this.leftDrawablePosition = position;
        synchronized (this) {
            this.dirtyFlags |= 0x80L;
        }
        this.notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setCenterText(@Nullable String string) {
        this.centerText = string;
        synchronized (this) {
            // 0x800 updates the centre label's text and its visibility together.
            this.dirtyFlags |= 0x800L;
        }
        this.notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLeftIcon(@Nullable Drawable drawable) {
        this.leftIcon = drawable;
        synchronized (this) {
            // 0x1000 recomputes the left label's drawables and the left layout's visibility.
            this.dirtyFlags |= 0x1000L;
        }
        this.notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * Each callback field is read at tap time, so setting a new callback needs no listener
     * rewiring, and a null callback makes the tap do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        switch (sourceId) {
            case 3: {
                EventCallback eventCallback = this.centerListener;
                boolean hasCallback = eventCallback != null;
                if (hasCallback) {
                    eventCallback.onEvent();
                }
                break;
            }
            case 2: {
                ResetCallback resetCallback = this.rightListener;
                boolean hasCallback = resetCallback != null;
                if (hasCallback) {
                    resetCallback.onReset();
                }
                break;
            }
            case 1: {
                CloseCallback closeCallback = this.leftListener;
                boolean hasCallback = closeCallback != null;
                if (hasCallback) {
                    closeCallback.onClose();
                }
                break;
            }
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable local fields, there is never a field change to report.
        return false;
    }
}
