/*
 * Loads the sign-in data for one exam and splits it into separate LiveData fields for the QR
 * screen. setExamId stores the exam id and calls loadSignIn, which asks the repository to fill
 * rawSignIn. The signIn mapping then copies the DTO's user name, default image and code into their
 * fields. It also emits a response built from the raw one with this view model as its data.
 */
package com.calvera.exam.xuzhou.ui.sign;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import app.api.AppCore;
import net.garrobex.ApiResponse2;
import exam.online.candidate.OnlineExamViewModel;

import com.calvera.bind.base.mvvm.BaseVM;
import com.calvera.exam.xuzhou.data.model.entity.SignInCodeDTO;

public class ExamQRCodeVM extends BaseVM<OnlineExamViewModel> {
    public MutableLiveData<ApiResponse2<SignInCodeDTO>> rawSignIn;
    public MutableLiveData<String> userName;
    public MutableLiveData<String> defaultImage;
    public MutableLiveData<String> statusText;
    public MutableLiveData<String> signInCode;
    public LiveData<ApiResponse2<ExamQRCodeVM>> signIn;
    public String examId;

    public ExamQRCodeVM(AppCore appCore, OnlineExamViewModel repository) {
        super(appCore, repository);
        rawSignIn = new MutableLiveData<>();
        userName = new MutableLiveData<>();
        defaultImage = new MutableLiveData<>();
        statusText = new MutableLiveData<>();
        signInCode = new MutableLiveData<>();
        // The mapping has a side effect and runs only while signIn is observed, so the fields stay
        // empty unless a screen observes signIn.
        signIn = Transformations.map(rawSignIn, new Function<ApiResponse2<SignInCodeDTO>, ApiResponse2<ExamQRCodeVM>>() {
            @Override
            public ApiResponse2<ExamQRCodeVM> apply(ApiResponse2<SignInCodeDTO> input) {
                if (input == null) {
                    return null;
                }
                // The fields are updated with postValue, so observers of signInCode get the new
                // code after this mapped response has already been delivered.
                populateSignIn(input.getData());
                // ApiResponse2.convert builds the outgoing response from input with this view
                // model as the data argument, so the fragment reads state from the response and
                // fields rather than from the payload.
                return ApiResponse2.convert(input, ExamQRCodeVM.this);
            }
        });
    }

    public final void populateSignIn(SignInCodeDTO signInCode) {
        String userName = null;
        String defaultImage = null;
        String signInCodeValue = null;
        // A null DTO gives null fields and a null image a null image instead of an exception; the
        // code is read before the image, and a null code is ignored by the fragment.
        try {
            userName = signInCode.getUserName();
            signInCodeValue = signInCode.getSignInCode();
            defaultImage = signInCode.getImage().getDefaultImage();
        } catch (Exception e) {
        }
        // All three are posted even when null, which clears values from a previous load; the
        // fragment skips drawing when the code is empty.
        this.userName.postValue(userName);
        this.defaultImage.postValue(defaultImage);
        this.signInCode.postValue(signInCodeValue);
    }

    public void loadSignIn() {
        repository.requestSignIn(rawSignIn, examId);
    }

    /**
     * Must run before any loadSignIn, or the request and later pull-down refreshes use a null exam
     * id.
     */
    public void setExamId(String examId) {
        this.examId = examId;
        loadSignIn();
    }
}
