/*
 * loadPrizeInfo hands prizeResult to the repository's loadRecommendPage, and bindPageInfo keeps a
 * RecommendPageInfoVO in pageInfo and spreads its values over five live data fields for the prize
 * page. PrizeCallback lets the page open the award explanation or the command dialog for this view
 * model.
 */
package com.calvera.vip.vm;

import androidx.lifecycle.MutableLiveData;

import net.garrobex.ApiResponse2;

import app.api.AppCore;

import vip.recommend.RecommendPageLoader;

import com.calvera.bind.base.mvvm.BaseVM;
import com.calvera.vip.model.vo.RecommendPageInfoVO;

/**
 * VM
 */
public class VipRecommendedPrizeVM extends BaseVM<RecommendPageLoader> {

    /**
     * 邀请码
     */
    public MutableLiveData<String> inviteCode = new MutableLiveData<>();

    /**
     * 编号
     */
    public MutableLiveData<String> inviteNumber = new MutableLiveData<>();

    /**
     * 描述
     */
    public MutableLiveData<String> inviteWord = new MutableLiveData<>();

    /**
     * 规则地址
     */
    public MutableLiveData<String> rulesUrl = new MutableLiveData<>();


    /**
     * 图片地址
     */
    public MutableLiveData<String> imageUrl = new MutableLiveData<>();

    public MutableLiveData<ApiResponse2<RecommendPageInfoVO>> prizeResult = new MutableLiveData<>();

    public RecommendPageInfoVO pageInfo;

    /**
     * Each value is read in its own try block, so a failing getter leaves only that field null
     * while the others are still set, and a null bean sets all five to null. setValue is used, so
     * this must run on the main thread.
     */
    public void bindPageInfo(RecommendPageInfoVO bean) {
        pageInfo = bean;
        // 取值失败时写入 null
        String code = null;
        try {
            code = pageInfo.getInviteCode();
        } catch (Exception e) {

        }
        inviteCode.setValue(code);

        String number = null;
        try {
            // The string concatenation turns the number into text, e.g. 42 becomes "42".
            number = "" + pageInfo.getInviteNumber();
        } catch (Exception e) {

        }
        inviteNumber.setValue(number);

        String word = null;
        try {
            word = pageInfo.getInviteWord();
        } catch (Exception e) {
        }
        inviteWord.setValue(word);

        String rules = null;
        try {
            rules = pageInfo.getRulesUrl();
        } catch (Exception e) {
        }
        rulesUrl.setValue(rules);

        String image = null;
        try {
            image = pageInfo.getImageUrl();
        } catch (Exception e) {
        }
        imageUrl.setValue(image);
    }

    public VipRecommendedPrizeVM(AppCore appCore, RecommendPageLoader loader) {
        super(appCore, loader);
    }

    /**
     * The response arrives through prizeResult rather than as a return value, so observers of that
     * live data receive it.
     */
    public void loadPrizeInfo() {
        repository.loadRecommendPage(prizeResult);
    }

    /**
     * Both actions receive this view model so the handler can read its fields.
     */
    public interface PrizeCallback {

        void showAwardExplain(VipRecommendedPrizeVM vm);

        void showCommandDialog(VipRecommendedPrizeVM vm);
    }
}
