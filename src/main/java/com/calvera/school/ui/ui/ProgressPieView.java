/*
 * A horizontal progress bar with a fixed range of 0 to 100, so progress values are percentages.
 */
package com.calvera.school.ui.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * The upload progress of a media, 0 to 100.
 */
public class ProgressPieView extends ProgressBar {

    public ProgressPieView(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        setMax(100);
    }
}
