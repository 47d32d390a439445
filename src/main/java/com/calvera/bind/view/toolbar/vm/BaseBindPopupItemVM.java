package com.calvera.bind.view.toolbar.vm;

import android.view.Gravity;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.ViewModel;

import com.calvera.baselibrary.base.BaseApplicationLib;
import com.calvera.baseresource.R;

/**
 * One row of the toolbar popup: the text shown, the value it stands for, and its look; a
 * selected row is shown bold.
 */
public class BaseBindPopupItemVM extends ViewModel {

    public final ObservableField<String> text = new ObservableField<>();
    public final ObservableField<String> value = new ObservableField<>();
    public final ObservableInt textColor = new ObservableInt(ContextCompat.getColor(BaseApplicationLib.getInstance(), R.color.text_global_dark));
    public final ObservableInt gravity = new ObservableInt(Gravity.CENTER);
    public final ObservableBoolean visible = new ObservableBoolean(true);
    public final ObservableBoolean selected = new ObservableBoolean(false);
}
