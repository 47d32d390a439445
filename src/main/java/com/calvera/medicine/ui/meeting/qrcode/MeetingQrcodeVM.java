/*
 * Holds the state behind the sign-in QR screen. loadSignQrcode stores the meeting id and asks the
 * repository to fill signQrcodeRequest. A mediator turns each response into qrcodeResult, which
 * carries only the QR string, and on success it also publishes the user name and avatar URL.
 * loadSignRecords reuses the stored meeting id, so it depends on loadSignQrcode having run first.
 * Its record list is mapped into signStatusText, a readable signed or not-signed message.
 */
package com.calvera.medicine.ui.meeting.qrcode;

import androidx.annotation.Nullable;
import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;

import app.api.AppCore;
import net.garrobex.ApiResponse2;
import medicine.repository.MedicineViewModel;

import com.calvera.bind.base.mvvm.BaseVM;
import com.calvera.medicine.data.entity.MeetingSignQrcode;
import com.calvera.medicine.data.entity.SignRecord;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class MeetingQrcodeVM extends BaseVM<MedicineViewModel> {

    //会议id
    public String meetingId;
    //签到二维码
    public MediatorLiveData<ApiResponse2<String>> qrcodeResult;
    //用户头像
    public MutableLiveData<String> imageUrl;
    //用户姓名
    public MutableLiveData<String> userName;
    //签到二维码请求结果
    public MutableLiveData<ApiResponse2<MeetingSignQrcode>> signQrcodeRequest;
    //签到记录
    public MutableLiveData<ApiResponse2<List<SignRecord>>> signRecords;

    /**
     * Built with Transformations.map, so the mapping runs only while someone observes it and only
     * when signRecords changes.
     */
    public LiveData<ApiResponse2<String>> signStatusText;

    public MeetingQrcodeVM(AppCore appCore, MedicineViewModel repository) {
        super(appCore, repository);

        // The mediator must exist before addSource is called on it below.
        qrcodeResult = new MediatorLiveData<>();
        signQrcodeRequest = new MutableLiveData<>();
        imageUrl = new MutableLiveData<>();
        userName = new MutableLiveData<>();
        signRecords = new MutableLiveData<>();
        //当二维码请求更改时
        qrcodeResult.addSource(signQrcodeRequest, new Observer<ApiResponse2<MeetingSignQrcode>>() {
            @Override
            public void onChanged(@Nullable ApiResponse2<MeetingSignQrcode> wrap) {
                if (wrap == null) {
                    return;
                }

                // qrCode stays null when the payload is null or a getter throws, because the catch
                // swallows the resulting exception.
                String qrCode = null;
                String imageUrlTemp = null;
                try {
                    qrCode = wrap.getData().getSignQRCode();
                } catch (Exception e) {
                    // ignore
                }

                // Forwarded for every state, including loading and failure, so the fragment sees
                // each one; the string is non-null only when a payload carries a code.
                qrcodeResult.setValue(ApiResponse2.convert(wrap, qrCode));

                //获取用户姓名和头像图片
                if (wrap.isSucceed() && wrap.getData() != null) {
                    String name = wrap.getData().getUserName();
                    try {
                        // A missing image object leaves the URL null, and that null is still
                        // published.
                        imageUrlTemp = wrap.getData().getImage().getDefaultImage();
                    } catch (Exception e) {
                        // ignore
                    }
                    userName.setValue(name);
                    imageUrl.setValue(imageUrlTemp);
                }
            }
        });

        //用户签到状态
        signStatusText = Transformations.map(signRecords, new Function<ApiResponse2<List<SignRecord>>, ApiResponse2<String>>() {
            // One formatter is reused for every mapping, and it formats in the device's default
            // time zone.
            public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

            @Override
            public ApiResponse2<String> apply(ApiResponse2<List<SignRecord>> input) {
                if (input == null) {
                    return null;
                }
                // Loading and failure are passed on with null text, so observers must check the
                // state before reading data.
                if (input.isLoading() || input.isFailed()) {
                    return ApiResponse2.convert(input, null);
                }

                // The default message stays when the list is null or empty or the first record has
                // no date, because each of those throws inside the try. Only the record at index 0
                // is read.
                String text = "您还未进行签到";
                try {
                    Date date = input.getData().get(0).getCreateDate();
                    text = "您已于" + dateFormat.format(date) + "成功签到";
                } catch (Exception e) {
                    // ignore
                }
                return ApiResponse2.convert(input, text);

            }
        });
    }

    /**
     * 请求二维码
     */
    public void loadSignQrcode(String meetingId) {
        // Kept so that loadSignRecords can later query the same meeting.
        this.meetingId = meetingId;
        repository.createSignQrcode(signQrcodeRequest, meetingId);
    }

    /**
     * 请求签到记录
     */
    public void loadSignRecords() {
        // Uses the id stored by loadSignQrcode, which is null if that method was never called.
        repository.loadSignRecords(signRecords, meetingId);
    }

    public interface QrcodeCallback {

    }
}
