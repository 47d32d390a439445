/*
 * Crop screen view model that adds nothing to its base; PhotoFixedCropActivity implements its
 * ActionListener for confirm and cancel and binds itself as photoActions.
 */
package com.calvera.baseresource.common.activity.mvvm;

import app.api.AppCore;
import ext.app.resource.search.filter.params.model.FilterParams;

import com.calvera.bind.base.mvvm.BaseVM;

/**
 * photo_fixedcrop
 *
 */
public class PhotoFixedVM extends BaseVM<FilterParams> {

    public PhotoFixedVM(AppCore appCore, FilterParams filterParams) {
        super(appCore, filterParams);
    }


    public interface ActionListener {
        void onConfirm(PhotoFixedVM vm);

        void onCancel(PhotoFixedVM vm);
    }
}
