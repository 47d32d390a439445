package com.calvera.baseresource.common.dialog;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.calvera.baseresource.common.viprecommend.entry.VipRecommend;

/**
 * What the VIP recommend dialog shows for an invite code: who recommends, their words, the
 * picture and the page that the share button opens.
 */
public class DialogVipRecommendVM extends ViewModel {

    public final MutableLiveData<String> title = new MutableLiveData<>();
    public final MutableLiveData<String> body = new MutableLiveData<>();
    public final MutableLiveData<String> share = new MutableLiveData<>();
    public final MutableLiveData<String> imageUrl = new MutableLiveData<>();
    public final MutableLiveData<String> recommendUrl = new MutableLiveData<>();

    public void setRecommend(VipRecommend recommend) {
        title.setValue(recommend.getUserName());
        body.setValue(recommend.getWordDescribe());
        imageUrl.setValue(recommend.getImageUrl());
        recommendUrl.setValue(recommend.getUrl());
    }

    /**
     * The dialog's two buttons.
     */
    public interface DialogListener {
        void onShare(DialogVipRecommendVM viewModel);

        void onDismiss();
    }

    /**
     * Told when the user takes up the recommendation.
     */
    public interface OnRecommendClickListener {
        void onRecommendClick(DialogVipRecommendVM viewModel);
    }
}
