/*
 * Holds the reward dialog's text, a fixed message set once when the view model is created, which
 * its embedded newline splits over two lines.
 */
package com.calvera.vip.vm;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * 奖励弹框 vm
 */
public class VipRecommendAwardDialogVM extends ViewModel {

    public MutableLiveData<String> awardText = new MutableLiveData<>();

    public VipRecommendAwardDialogVM() {
        String string = "您推荐购买的成功量越多，\n您获得的奖励越多，奖励无上限";
        awardText.setValue(string);
    }



}
