/*
 * Holds the signature screen's state as LiveData shared with VoteSignatureFragment and its layout.
 * Each request method hands one result LiveData to the repository: loadSignature fills
 * signatureResult, saveSignature fills saveResult, and uploadSignature fills uploadResult, the
 * last two sending signImageId. The fragment chains save into upload.
 */
package com.calvera.vote.hainan.fragment.signature;

import androidx.lifecycle.MutableLiveData;

import app.api.AppCore;
import net.garrobex.ApiResponse2;
import app.vote.api.VoteViewModel;

import com.calvera.bind.base.mvvm.BaseVM;
import com.calvera.vote.hainan.model.entity.SupervisorSignature;

/**
 * 选举 签名设置VM
 */

public class VoteSignatureVM extends BaseVM<VoteViewModel> {

    public MutableLiveData<ApiResponse2<SupervisorSignature>> signatureResult = new MutableLiveData<>();

    public MutableLiveData<ApiResponse2<SupervisorSignature>> saveResult = new MutableLiveData<>();

    public MutableLiveData<String> signImageUrl = new MutableLiveData<>();

    public MutableLiveData<String> signImageId = new MutableLiveData<>();

    public MutableLiveData<String> signFilePath = new MutableLiveData<>();

    public MutableLiveData<Boolean> editing = new MutableLiveData<>();

    public MutableLiveData<ApiResponse2<Object>> uploadResult = new MutableLiveData<>();

    public VoteSignatureVM(AppCore appCore, VoteViewModel repository) {
        super(appCore, repository);
        // Starting at false keeps editing non-null, which onToggleClick needs before it can flip
        // it and onConfirmClick needs before it acts.
        editing.setValue(false);
    }

    public void loadSignature(){
        repository.loadSupervisorSignature(signatureResult);
    }

    public void saveSignature(){
        // signImageId is read at call time, so it must be set first, as the upload success
        // callback does.
        repository.saveSupervisorSignature(saveResult, signImageId.getValue());
    }

    public void uploadSignature(){
        repository.scrutinizeVotes(uploadResult, signImageId.getValue());
     }

    /**
     * These are the click callbacks the fragment implements. Each receives the view model whose
     * state it reads.
     */
    public interface SignatureAction {
        void onConfirmClick(VoteSignatureVM vm);
        void onToggleClick(VoteSignatureVM vm);
        void onPreviewClick(VoteSignatureVM vm);
    }
}
