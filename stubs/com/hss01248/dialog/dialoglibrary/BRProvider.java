// Stand-in for the data-binding mapper of hss01248's DialogUtil library (served only by JitPack).
// None of that library's bound layouts is in this app, so this mapper knows no layout and no
// binding id, and leaves every lookup to the other mappers.
package com.hss01248.dialog.dialoglibrary;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class BRProvider extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
