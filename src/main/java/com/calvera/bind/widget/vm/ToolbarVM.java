package com.calvera.bind.widget.vm;

import android.graphics.drawable.Drawable;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

/**
 * State of the Toolbar widget: title and subtitle, the logos on both sides, the right text and
 * the search box; only the left logo shows at first.
 */
public class ToolbarVM extends BaseObservable {

    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> subtitle = new ObservableField<>();
    public final ObservableBoolean subtitleVisible = new ObservableBoolean(false);
    public final ObservableField<Drawable> leftLogo = new ObservableField<>();
    public final ObservableBoolean leftVisible = new ObservableBoolean(true);
    public final ObservableField<Drawable> rightLogo = new ObservableField<>();
    public final ObservableField<String> rightText = new ObservableField<>();
    public final ObservableBoolean rightTextVisible = new ObservableBoolean(false);
    public final ObservableField<String> searchHint = new ObservableField<>();
    public final ObservableBoolean searchVisible = new ObservableBoolean(false);
}
