/*
 * Observable holder for one image of a question in the list, for data binding to watch.
 */
package com.calvera.question.vm;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;

import com.calvera.baselibrary.model.base.entity.Image;

/**
 * 问题列表的一张图片
 */
public class ItemListQuestionImgVM extends BaseObservable {

    public ObservableField<Image> image = new ObservableField<>();
}
