/*
 * Single-level popup list whose items are String-to-String map entries. Each row shows the entry's
 * value, while callers keep the entry's key as the selected value.
 */
package com.calvera.train.ui;

import android.app.Activity;
import android.widget.TextView;

import app.ui.popup.SingleLevelPopup;

import java.util.Map;

public class OptionPicker extends SingleLevelPopup {

    /**
     * 构造方法
     */
    public OptionPicker(TrainApplyStep1Activity.FieldActionListener appClickListener, Activity activity, int width, int height) {
        super(activity, width, height);
    }

    @Override
    public void bindParent(TextView itemTv, Object item) {
        // Unchecked cast: every item passed to showItems must be a Map.Entry with String key and
        // value, or a ClassCastException is thrown here.
        Map.Entry<String, String> data = (Map.Entry<String, String>) item;
        // Only the label (value) is displayed. The key is what selection callbacks in
        // TrainApplyStep1Activity store into the view model.
        itemTv.setText(data.getValue().toString());
    }
}
