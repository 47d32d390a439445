/*
 * Holds one row of the rights list. Two observable fields override notifyChange so that a new
 * tenant code updates the icon and a new remaining count updates the remaining text.
 */
package com.calvera.cmpt.pay.vm;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;

import com.calvera.baselibrary.base.BaseApplicationLib;
import com.calvera.cmpt.pay.R;

public class ItemRightsAndInterestsPayVM extends BaseObservable {

    public String rightsId;

    public String rightsTitle;

    public Double price;

    public String chargingMethod;

    public ObservableField<String> title = new ObservableField<>();

    public ObservableField<String> tenantCode = new ObservableField<String>() {
        @Override
        public void notifyChange() {
            super.notifyChange();
            // Only the two listed tenant codes set an icon; any other code, or null, leaves the
            // current icon unchanged.
            if (tenantCode.get() != null) {
                switch (tenantCode.get()) {
                    case "calvera":
                        iconDrawable.set(ContextCompat.getDrawable(BaseApplicationLib.getInstance(), R.drawable.pay_ic_vip));
                        break;
                    case "yancheng":
                        iconDrawable.set(ContextCompat.getDrawable(BaseApplicationLib.getInstance(), R.drawable.pay_ic_membership));
                        break;
                    default:
                        break;
                }
            }
        }
    };

    public ObservableField<Drawable> iconDrawable = new ObservableField<>();

    public MutableLiveData<String> amountText = new MutableLiveData<>();

    public ObservableInt remainingTimes = new ObservableInt(0) {
        @Override
        public void notifyChange() {
            super.notifyChange();
            // -1 stands for unlimited uses; any other value is shown as its count.
            if (remainingTimes.get() == -1) {
                remainingText.set("不限次数");
            } else {
                remainingText.set(new StringBuilder("剩余").append(remainingTimes.get()).append("次").toString());
            }
        }
    };

    /**
     * Preset to match the initial count of 0, because setting 0 again does not change the value
     * and so does not trigger notifyChange.
     */
    public ObservableField<String> remainingText = new ObservableField<>("剩余0次");

    public ObservableBoolean selected = new ObservableBoolean();
}
