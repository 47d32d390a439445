/*
 * Extends ExoPlayer's DefaultTimeBar with a seekEnabled flag that gates setEnabled. While the flag
 * is false, both enable and disable calls are dropped, so the bar keeps whatever enabled state it
 * had.
 */
package com.calvera.baselibrary.view.player;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.ui.DefaultTimeBar;

public class SimpleTimeBar extends DefaultTimeBar {

    /**
     * Starts true, so setEnabled passes through until setSeekEnable(false) is called.
     */
    public boolean seekEnabled=true;
    public SimpleTimeBar(Context context) {
        super(context);
    }

    public SimpleTimeBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SimpleTimeBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SimpleTimeBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr, @Nullable AttributeSet timebarAttrs) {
        super(context, attrs, defStyleAttr, timebarAttrs);
    }

    public SimpleTimeBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr, @Nullable AttributeSet timebarAttrs, int defStyleRes) {
        super(context, attrs, defStyleAttr, timebarAttrs, defStyleRes);
    }

    @Override
    public void setEnabled(boolean enabled) {
        // To change the enabled state, a caller must first call setSeekEnable(true); otherwise
        // this returns without effect.
        if (!seekEnabled)return;
        super.setEnabled(enabled);
    }

    public void setSeekEnable(boolean enable){
        this.seekEnabled=enable;
    }

}
