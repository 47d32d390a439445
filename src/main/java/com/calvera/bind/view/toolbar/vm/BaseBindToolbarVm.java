/*
 * Holds the observable fields that a plain toolbar layout binds to. These are title and subtitle
 * text and colors, left and right texts and icons, background color, visibility, a selection
 * index, and switches for search and refresh. Each field starts empty, at zero, false or -1 until
 * it is set.
 */
package com.calvera.bind.view.toolbar.vm;

import android.graphics.drawable.Drawable;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.ViewModel;

public class BaseBindToolbarVm extends ViewModel {

    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<String> subtitle = new ObservableField<>();
    public ObservableField<Drawable> icon = new ObservableField<>();
    public ObservableInt titleColor = new ObservableInt();
    public ObservableInt subtitleColor = new ObservableInt();
    public ObservableField<String> leftText = new ObservableField<>();
    public ObservableField<Drawable> rightIcon = new ObservableField<>();
    public ObservableField<String> rightText = new ObservableField<>();
    public ObservableInt leftIconVisible = new ObservableInt();
    public ObservableInt backgroundColor = new ObservableInt();
    public ObservableInt endIcon = new ObservableInt();
    /**
     * True hides the toolbar.
     */
    public ObservableBoolean visible = new ObservableBoolean(false);
    /**
     * -1 is below any valid index and marks no selected entry.
     */
    public ObservableInt selectedIndex = new ObservableInt(-1);
    /**
     * Starts false, like visible and refreshEnabled, so each switch stays off until it is set.
     */
    public ObservableBoolean showSearch = new ObservableBoolean(false);
    /**
     * True when the page under the toolbar may be pulled to refresh.
     */
    public ObservableBoolean refreshEnabled = new ObservableBoolean(false);
}
