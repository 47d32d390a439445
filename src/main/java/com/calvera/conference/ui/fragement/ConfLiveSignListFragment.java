/*
 * Drives live sign-in for one conference: it loads the conference's sign-in records and shows each
 * record's time and result, and it decides whether the sign-in button is shown. Each list load
 * runs parseList, which stores the first record's start time and then calls updateSignState to
 * show or hide the button and the hint popup. Tapping sign in leads through the popup, a confirm
 * dialog and the camera, then to onActivityResult, a network check, a photo upload, and finally
 * submitSign. submitSign sends the uploaded image id with the joinType set earlier, then reloads
 * the list. The fields conferenceId, joinStatus, conferenceEnded, signStartTime, joinType and
 * tempImageFile are shared state between these steps.
 */
package com.calvera.conference.ui.fragement;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.util.ServerClock;
import app.shared.conference.ConferenceUrls;
import app.conference.dialog.SignHintPopup;
import app.conference.listener3.SignFileClearListener;
import app.conference.listener3.SignFileDeleteListener;
import support.common.util.StringUtils;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.engine.net.progress.UploadImageManager;
import com.calvera.baselibrary.engine.net.progress.UploadImageTask;
import com.calvera.baselibrary.model.base.entity.Image;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baseresource.base.fragment.BaseDataListViewFragment;
import com.calvera.baseresource.view.recyclerview.adapter.IAdapter;
import com.calvera.baseresource.view.recyclerview.holder.IViewHolder;
import com.calvera.conference.R;
import com.calvera.conference.model.command.user.OperateSignInCommand;
import com.calvera.conference.model.entity.ConferenceSignDTO;
import com.calvera.conference.model.qo.ConferenceSignInRecordQO;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.List;

/**
 * 会议签到记录列表页面
 */

public class ConfLiveSignListFragment extends BaseDataListViewFragment {

    /**
     * Hint popup that offers the sign-in action; it is created again each time it is shown, in
     * updateSignState or in onClick.
     */
    public SignHintPopup signPopup;
    public OnDataRefreshListener dataRefreshListener;
    public boolean conferenceEnded = false;

    /**
     * Sign-in button from the content layout; it stays null until createContentView runs, and
     * setConfirmVisible guards against that.
     */
    public TextView signConfirmView;

    /**
     * Join status from the fragment arguments; only "apply_approved", "un_sign_in" and "sign_in"
     * allow the sign-in button.
     */
    public String joinStatus = null;
    public String conferenceId;
    /**
     * Start time in epoch milliseconds of the first loaded sign-in record; 0 means no start time
     * has been read yet and keeps the button hidden.
     */
    public long signStartTime = 0;
    /**
     * 头像拍照路径
     */
    public File tempImageFile;

    /**
     * Handles taps inside the hint popup; only the sign action is handled, and it opens the photo
     * confirm dialog with join type "live".
     */
    public View.OnClickListener popupClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            int id = view.getId();
            if (id == R.id.tv_sign) {
                signPopup.dismiss();
                showSignConfirmDialog("live");
            }
        }
    };

    /**
     * Builds the list query only from conferenceId; the search condition is ignored.
     */
    @Override
    public BaseQO buildQuery(String condition) {
        ConferenceSignInRecordQO signListQO = new ConferenceSignInRecordQO();
        signListQO.setConferenceId(this.conferenceId);
        return signListQO;
    }

    public void setOnDataRefreshListener(OnDataRefreshListener dataRefreshListener) {

    }

    /**
     * Last step of sign-in: sends the uploaded image id, the conference id and the joinType stored
     * by showSignConfirmDialog; on success it reloads the list, so the records and the button
     * state are fetched again.
     */
    public final void submitSign(String imageId) {
        OperateSignInCommand command = new OperateSignInCommand();
        command.setConferenceId(conferenceId);
        command.setImageId(imageId);
        command.setJoinType(joinType);
        showLoading();
        PostEngine.requestObject(ConferenceUrls.TOKEN_SIGN, command, new NetResponseListener() {
            @Override
            public void onFailed(JSONResultO jsonResultO) {
                dismissLoading();
                showToast(jsonResultO.getMessage());
            }

            @Override
            public void onSuccess(JSONResultO jsonResultO) {
                dismissLoading();
                showToast("签到成功");
                refreshList();
            }
        });
    }

    /**
     * Works out the button state in order, and each later check can hide it again. For example,
     * with signStartTime set, the server clock past it and joinStatus "sign_in", the button shows,
     * but conferenceEnded still hides it afterwards.
     */
    public void updateSignState() {
        // Uses ServerClock rather than the device clock; the non-zero test keeps the button hidden
        // until parseList has read a start time.
        if (ServerClock.currentTime() > signStartTime && signStartTime != 0) {
            // 显示button
            this.setConfirmVisible(true);
            signPopup = new SignHintPopup(getView(), getActivity(), popupClickListener);
            signPopup.show();
        } else {
            this.setConfirmVisible(false);
        }


        // Any status other than the three allowed values, null included, hides the button even
        // when the start time has passed.
        if (!TextUtils.equals(this.joinStatus, "apply_approved") && !TextUtils.equals(this.joinStatus, "un_sign_in") && !TextUtils.equals(this.joinStatus, "sign_in")) {
            this.setConfirmVisible(false);
        }
        if (conferenceEnded) {
            this.setConfirmVisible(false);
        }
    }

    /**
     * 外部存储设备是否可用
     */
    public final boolean isExternalStorageMounted() {
        if (android.os.Environment.getExternalStorageState().equals(android.os.Environment.MEDIA_MOUNTED)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Handles the camera result; the file's presence, not the result code, decides whether an
     * image is passed on.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 0x1002 is 4098, the request code openCameraForPhoto passes to startActivityForResult, so
        // this branch handles the camera's return.
        if (requestCode == 0x1002) { // 照片返回
            if (android.os.Environment.getExternalStorageState().equals(android.os.Environment.MEDIA_MOUNTED)) { // 判断是否有SD卡
                // A missing file, for example after the camera was cancelled, still reaches
                // checkNetworkBeforeUpload, but with null.
                if (tempImageFile != null && tempImageFile.exists()) {
                    checkNetworkBeforeUpload(tempImageFile);
                } else {
                    checkNetworkBeforeUpload(null);
                }
            } else {
                showToast("未找到存储卡，无法存储照片！");
            }
        }
    }

    /**
     * Reads the arguments as soon as the fragment is attached; without a conference id the host
     * activity is closed.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        readArguments(getArguments());
        if (TextUtils.isEmpty(conferenceId)) {
            showToast("未获取到会议信息");
            getActivity().finish();
        }
    }

    /**
     * Tapping the sign-in button shows the hint popup; outside touches are turned off, so it must
     * be closed through its own controls.
     */
    @Override
    public void onClick(View view) {
        super.onClick(view);
        int id = view.getId();
        if (id == R.id.tv_conf_live_sign_confirm) { // 点击了签到
            signPopup = new SignHintPopup(getView(), getActivity(), popupClickListener);
            signPopup.setOutsideTouchable(false);
            signPopup.show();
        }
    }

    /**
     * Reuses the adapter already stored in the base class, so repeated calls return the same
     * instance.
     */
    @NonNull
    @Override
    public IAdapter<ConferenceSignDTO> createAdapter() {
        if (adapter != null) {
            return (IAdapter<ConferenceSignDTO>) adapter;
        }

        adapter = new IAdapter<ConferenceSignDTO>() {

            @Override
            public IViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return IViewHolder.create(getContext(), parent, R.layout.item_conf_list_sign_record);
            }

            // Maps the signResult codes to labels: "no_sign", "success" and "overtime"; any other
            // value, null included, shows as failed.
            @Override
            public void onBindViewHolder(IViewHolder holder, int position) {
                IViewHolder viewHolder = (IViewHolder) holder;
                TextView signDate = viewHolder.findView(R.id.tv_conf_credit_sign_date);
                TextView signState = viewHolder.findView(R.id.tv_conf_credit_sign_state);
                ConferenceSignDTO model = ((ConferenceSignDTO) getItem(position));
                signDate.setText(dateFormat.format(model.getStartTime()));
                String signResult = model.getSignResult();
                // The default colour is set on every bind because holders are recycled; without
                // it, a row bound earlier as overtime would keep its red text.
                signState.setTextColor(ContextCompat.getColor(getContext(), R.color.text_global_content));
                if (TextUtils.equals(signResult, "no_sign")) {
                    signState.setText("未签到");
                } else if (TextUtils.equals(signResult, "success")) {
                    signState.setText("签到成功");
                } else if (TextUtils.equals(signResult, "overtime")) {
                    signState.setText("签到超时");
                    signState.setTextColor(Color.RED);
                } else {
                    signState.setText("签到失败");
                }
            }
        };

        return (IAdapter<ConferenceSignDTO>) adapter;
    }

    @Override
    public void onItemClick(int position, Object itemData) {
        ConferenceSignDTO signDTO = (ConferenceSignDTO) itemData;

        this.onSignRecordChanged();
    }

    public void onSignRecordChanged() {

    }

    public void readArguments(Bundle args) {
        if (args == null) {
            return;
        }
        this.conferenceId = args.getString("conference_id");
        this.conferenceEnded = args.getBoolean("conference_end");
        this.joinStatus = args.getString("join_status");
    }


    /**
     * Runs on each list load. It reads the start time from the first record and then refreshes the
     * button state.
     */
    @Override
    public List<ConferenceSignDTO> parseList(JSONResultO resultO) {
        List<ConferenceSignDTO> signList = resultO.getList(ConferenceSignDTO.class);
        // An empty list or a missing start time throws here; the exception is swallowed, and
        // signStartTime keeps its earlier value, 0 at first.
        try {
            signStartTime = signList.get(0).getStartTime().getTime();
        } catch (Exception e) {

        }
        updateSignState();
        return signList;
    }


    /**
     * Minute-precision format used to show each record's start time.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");

    @Override
    public String getApiUrl() {
        return "/conference/sign/time";
    }

    /**
     * Inflates the page layout and wires the sign-in button to this fragment's onClick.
     */
    @Override
    public View createContentView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.fragment_conf_live_sign_list, null);
        signConfirmView = view.findViewById(R.id.tv_conf_live_sign_confirm);
        signConfirmView.setOnClickListener(this);
        return view;
    }

    /**
     * 上传头像图片
     */
    public final void uploadImage(File imageFile) {
        // The photo is limited to 640 by 640 pixels and to 1024 * 500 = 512000 bytes before it is
        // uploaded.
        UploadImageTask uploadImageTask = new UploadImageTask.Builder()
                .setFile(imageFile)
                .setMaxWidth(640)
                .setMaxHeight(640)
                .setMaxByteSize(1024 * 500)
                .setNetResponseListener(new NetResponseListener() {
                    @Override
                    public void onFailed(JSONResultO resultO) {
                        dismissLoading();
                        // The temporary photo is deleted on failure as well as on success, so the
                        // next capture starts without a leftover file.
                        if (tempImageFile != null && tempImageFile.exists()) {
                            tempImageFile.delete();
                        }
                        showToast(resultO.getMessage());
                    }

                    @Override
                    public void onSuccess(JSONResultO resultO) {
                        dismissLoading();
                        showToast("头像上传成功");
                        if (tempImageFile != null && tempImageFile.exists()) {
                            tempImageFile.delete();
                        }
                        // The server's returned image id links the photo to the sign-in request
                        // that follows.
                        Image image = resultO.getObject(Image.class);
                        String imageId = image.getId();
                        //绑定图片ID
                        submitSign(imageId);
                    }
                })
                .build();
        // The loading indicator is shown before the task is queued; both callbacks dismiss it.
        showLoading("图片上传中...");
        UploadImageManager.getInstance().addUploadImageTask(uploadImageTask);
    }

    public interface OnDataRefreshListener {
    }

    /**
     * Join type chosen in showSignConfirmDialog and read by submitSign; it stays null until that
     * dialog has been shown.
     */
    public String joinType = null;

    /**
     * Shows or hides the sign-in button; exceptions, such as the button not being inflated yet,
     * are swallowed.
     */
    public void setConfirmVisible(boolean show) {
        try {
            if (show) {
                signConfirmView.setVisibility(View.VISIBLE);
            } else {
                signConfirmView.setVisibility(View.GONE);
            }
        } catch (Exception e) {

        }

    }

    /**
     * Stores the join type for the later submitSign call, then asks the user to agree to taking a
     * photo; only the confirm button opens the camera.
     */
    public void showSignConfirmDialog(String joinType) {
        this.joinType = joinType;
        AlertDialog dialog = new AlertDialog.Builder(getContext())
                .setTitle("提示")
                .setMessage("签到需要上传您当前的照片，以确认为本人签到")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        openCameraForPhoto(ConfLiveSignListFragment.this);
                    }
                })
                .create();
        dialog.show();
    }

    /**
     * Does nothing without camera permission. When external storage is mounted, the camera is told
     * to write to a fixed file in the external cache.
     */
    public static void openCameraForPhoto(ConfLiveSignListFragment fragment) {
        if (StringUtils.hasCameraPermission(fragment.getActivity())) {
            Intent imageCaptureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            if (fragment.isExternalStorageMounted()) {
                StringBuilder pathBuilder = new StringBuilder();
                pathBuilder.append(fragment.getContext().getExternalCacheDir().getAbsolutePath());
                String imageDirPath = pathBuilder.append("/tempCache").toString();
                // Creates the tempCache folder so that the camera has a place to write the output
                // file.
                new File(imageDirPath).mkdirs();
                fragment.tempImageFile = new File(imageDirPath, "sign_live_tem.jpg");
                // Deletes a leftover file with the same name, so that the exists() check in
                // onActivityResult only sees a newly taken photo.
                if (fragment.tempImageFile != null && fragment.tempImageFile.exists()) {
                    try {
                        fragment.tempImageFile.delete();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Without mounted storage no output location is given, so tempImageFile is left as
                // it was.
                imageCaptureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(fragment.tempImageFile));
            }
            fragment.startActivityForResult(imageCaptureIntent, 4098);
        }
    }

    /**
     * 先检测网络类型， 如果非wifi环境给些提示。
     *
     * @param imageFile 图片文件，可能为空
     */
    public final void checkNetworkBeforeUpload(@NonNull File imageFile) {
        // A network type of 0 stops with a toast. Values above 1 ask first, following the dialog's
        // non-wifi message, through listeners that also receive the image. A value of 1 uploads at
        // once.
        int netState = StringUtils.getNetworkType(getContext());
        if (netState == 0) {
            showToast("当前无网络!");
        } else if (netState > 1) {
            new AlertDialog.Builder(getContext())
                    .setTitle("网络类型")
                    .setMessage("现在是非wifi环境，是否继续上传照片！")
                    .setPositiveButton("继续上传", new SignFileDeleteListener(this, imageFile))
                    .setNegativeButton("取消", new SignFileClearListener(this))
                    .create().show();
        } else {
            uploadImage(imageFile);
        }
    }
}
