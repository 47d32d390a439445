/*
 * Holds the state of the sign-in QR screen. loadQRCode has the repository publish request states
 * into qrCodeResult. updateSignInfo copies a received DTO into the signInCode, userName and
 * headImageUrl LiveData that the layout binds to. It uses setValue, so it must be called on the
 * main thread.
 */
package com.calvera.vote.hainan.fragment.qrcode;

import androidx.lifecycle.MutableLiveData;

import app.api.AppCore;
import net.garrobex.ApiResponse2;
import app.vote.api.VoteViewModel;

import com.calvera.bind.base.mvvm.BaseVM;
import com.calvera.vote.hainan.R;
import com.calvera.vote.hainan.model.entity.VoteSignQRCodeDTO;

/**
 * 选举 签到二维码显示页 VM
 */

public class VoteQRCodeShowVM extends BaseVM<VoteViewModel> {

    /**
     * Holds the last DTO passed to updateSignInfo and stays null until the first successful load.
     */
    public VoteSignQRCodeDTO signQRCode;

    public MutableLiveData<ApiResponse2<VoteSignQRCodeDTO>> qrCodeResult = new MutableLiveData<>();

    public MutableLiveData<String> signInCode = new MutableLiveData<>();
    public MutableLiveData<String> userName = new MutableLiveData<>();
    public MutableLiveData<String> headImageUrl = new MutableLiveData<>();

    public VoteQRCodeShowVM(AppCore appCore, VoteViewModel repository) {
        super(appCore, repository);
    }

    public void updateSignInfo(VoteSignQRCodeDTO signQRCode){
        this.signQRCode = signQRCode;
        try {
            this.signInCode.setValue(this.signQRCode.getSignInCode());
        } catch (Exception e) {
            this.signInCode.setValue(null);
        }
        try {
            this.userName.setValue(this.signQRCode.getUserName());
        } catch (Exception e) {
            this.userName.setValue(null);
        }
        try {
            // A null head image makes getSpecImageMap throw, which takes the fallback below.
            this.headImageUrl.setValue(this.signQRCode.getHeadImage().getSpecImageMap().get("default"));
        } catch (Exception e) {
            this.headImageUrl.setValue("drawable://" + R.drawable.photo_account_head_default);
        }
    }

    public void loadQRCode(){
        repository.loadSignInCode(qrCodeResult);
    }
}
