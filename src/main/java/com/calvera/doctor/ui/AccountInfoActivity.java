/*
 * Shows the signed-in user's profile and lets them change the avatar, nickname, name, sex and
 * birthday. onCreate binds the views, requests the user record from "/user/query" and attaches
 * click listeners that open popups; each choice updates a text view and sets that field's changed
 * flag. The avatar goes from camera or gallery through onActivityResult to cropImage, back through
 * onActivityResult to showHeadPreview, and then to uploadAvatar, whose reply goes to
 * AvatarUploadListener. onReload puts only the flagged fields into a ModifyUserBySelfCommand,
 * clears those flags and posts it to "/user/modify_user_info".
 */
package com.calvera.doctor.ui;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.user.AppUtils;
import app.user.UserSession;
import app.util.ToastUtil;
import app.doctor.popup.AccountHeadPopup;
import app.doctor.popup.AccountNamePopup;
import app.doctor.popup.AccountNicknamePopup;
import app.doctor.popup.AccountSexPopup;
import doctor.ui.callback.AccountInfoLoadListener;
import doctor.ui.callback.AccountInfoSaveListener;
import doctor.ui.callback.AvatarUploadListener;
import doctor.ui.callback.AccountInfoPickerCallback;
import doctor.ui.callback.AccountInfoNicknameListener;
import app.ui.datepicker.BirthdayPopup;
import app.image.ImageLoader;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import app.main.base.util.upload.FileUploadRequest;
import app.core.base.util.json.JsonUtils;
import app.common.text.util.StringUtils;
import app.common.DeviceUtils;
import router.Router;

import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.engine.net.progress.UploadImageManager;
import com.calvera.baselibrary.engine.net.progress.UploadImageTask;
import com.calvera.baselibrary.model.base.entity.Image;
import com.calvera.baselibrary.model.user.command.ModifyUserBySelfCommand;
import com.calvera.baselibrary.model.user.entity.User;
import com.calvera.baselibrary.model.user.qo.UserQO;
import com.calvera.baselibrary.view.RoundImageView;
import com.calvera.baseresource.base.BaseUserLoginActivity;
import com.calvera.doctor.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 个人中心页面
 *
 */
public class AccountInfoActivity extends BaseUserLoginActivity {

    /**
     * Avatar view, bound in onCreate as a RoundImageView; loadHeadImage and showHeadPreview both
     * draw into it.
     */
    public ImageView headImageView;
    public RelativeLayout headLayout;
    public RelativeLayout sexLayout;
    /**
     * Shows "男" or "女"; onReload turns this text into the gender value it sends.
     */
    public TextView sexView;
    /**
     * 用户个人信息实体
     */
    public User user;
    /**
     * 头像弹出框
     */
    public AccountHeadPopup headPopup;
    /**
     * 性别弹出框
     */
    public AccountSexPopup sexPopup;
    /**
     * 从相机获取的头像文件
     */
    public File headFile;
    /**
     * 剪切保存文件
     */
    public File cropFile;
    /**
     * 头像上传的实体
     */
    public Image headImage;
    /**
     * 从照相机获取图片
     */
    private static final int SDK_CAPTURE = 1282;
    /**
     * 从相册获取图片
     */
    private static final int SDK_GALLERY = 1281;
    /**
     * 剪裁图片
     */
    private static final int SDK_PHOTO_CROP = 4100;

    /**
     * 昵称
     */
    public TextView nicknameView;
    /**
     * 昵称布局
     */
    public RelativeLayout nicknameLayout;

    /**
     * 姓名布局
     */
    public RelativeLayout nameLayout;
    /**
     * 姓名文本
     */
    public TextView nameView;

    /**
     * 生日布局
     */
    public RelativeLayout birthLayout;
    /**
     * 生日文本
     */
    public TextView birthView;
    /**
     * 年龄文本
     */
    public TextView ageView;
    /**
     * 账号编号文本
     */
    public TextView numberView;
    /**
     * 生日弹出框
     */
    public BirthdayPopup birthdayPopup;
    /**
     * Year taken once in onCreate; the birthday listener subtracts the chosen year from it to get
     * the age shown.
     */
    public int currentYear;
    /**
     * Used in onCreate only to read the current year; the birthday listener uses its own local
     * Calendar instead.
     */
    public Calendar calendar;
    /**
     * 昵称修改弹出框
     */
    public AccountNicknamePopup nicknamePopup;
    /**
     * 名字修改弹出框
     */
    public AccountNamePopup namePopup;

    /**
     * “更多资料选项”
     */
    public TextView moreInfoView;
    /**
     * 头像变化标记
     */
    public Boolean headImageChanged = false;
    /**
     * 昵称变化标记
     */
    public Boolean nicknameChanged = false;

    /**
     * 姓名变化
     */
    public Boolean nameChanged = false;
    /**
     * 性别变化标记
     */
    public Boolean genderChanged = false;
    /**
     * 生日变化标记
     */
    public Boolean birthdayChanged = false;
    /**
     * 生日选项可编辑标记
     */
    public Boolean birthEditable = false;
    /**
     * 性别选项可编辑标记
     */
    public Boolean sexEditable = false;

    /**
     * 姓名选项可编辑标记
     */
    public Boolean nameEditable = false;
    /**
     * 选择的生日
     */
    public Date birthday = null;

    // 供外部回调类访问的辅助方法
    public static boolean checkSdCardMounted(AccountInfoActivity activity) {
        // Lets callback classes outside this activity test storage through the instance check.
        return activity.isSdCardMounted();
    }

    /**
     * This helper and dismissLoading, stopLoading and endLoading have the same effect: each one
     * only calls hideLoading on the given activity.
     */
    public static void finishLoading(AccountInfoActivity activity) {
        activity.hideLoading();
    }

    public static void dismissLoading(AccountInfoActivity activity) {
        activity.hideLoading();
    }

    public static void stopLoading(AccountInfoActivity activity) {
        activity.hideLoading();
    }

    public static void endLoading(AccountInfoActivity activity) {
        activity.hideLoading();
    }

    /**
     * 判断sd卡是否可用
     *
     * @return 是否可用
     */
    public final boolean isSdCardMounted(){
        // Only MEDIA_MOUNTED counts as usable, so storage mounted read-only gives false and the
        // camera and crop steps write no output file.
        String status = Environment.getExternalStorageState();
        return (status.equals(Environment.MEDIA_MOUNTED)) ;
    }

    /**
     * 提交修改的个人信息
     */
    @Override
    public void onReload() {
        // Starts from the user id alone, so fields whose flag is not set stay unset in the
        // command.
        ModifyUserBySelfCommand command = new ModifyUserBySelfCommand();
        command.setUserId(user.getId());
        // Each block copies one value and clears its flag at once, before the server replies, so a
        // second submit with no new edits sends only the user id.
        if (nicknameChanged) {
            command.setNickName(nicknameView.getText().toString());
            nicknameChanged = false;
        }
        if (genderChanged) {
            // The text "男" maps to "male" and any other text to "female"; this runs only after a
            // sex popup choice has set genderChanged.
            if (sexView.getText().toString().equals("男")) {
                command.setGender("male");
            } else {
                command.setGender("female");
            }
            genderChanged = false;
        }
        if (birthdayChanged) {
            command.setBirthday(birthday);
            birthdayChanged = false;
        }
        // Whenever headImageChanged is true, headImage must already hold the uploaded image, or
        // getId throws here.
        if (headImageChanged) {
            command.setHeadImageId(headImage.getId());
            headImageChanged = false;
        }
        String json = JsonUtils.toJson(command);
        // The name goes onto the same command object that is posted below, so the request carries
        // it.
        if (nameChanged) {
            command.setName(nameView.getText().toString());
            nameChanged = false;
        }
        // The loading indicator is shown before the post, and AccountInfoSaveListener is given
        // this activity so it can act on the reply.
        showLoading();
        PostEngine.requestObject("/user/modify_user_info", command , new AccountInfoSaveListener(this));
    }

    /**
     * 监听来自弹出框的点击拍照和打开相册事件
     */
    public View.OnClickListener popupClickListener = new View.OnClickListener() {
        // One listener serves the avatar popup, the sex popup and the birthday cancel button, and
        // tells them apart by the clicked view id.
        @Override
        public void onClick(View v) {
            int i = v.getId();
            if (i == R.id.tv_camera) {
                // If the permission check fails, the method returns and the popup stays open.
                if (!DeviceUtils.checkCameraPermission(AccountInfoActivity.this)) {
                    return;
                }
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // The camera gets a file to write to only when storage is mounted; the SDK_CAPTURE
                // branch of onActivityResult looks only at headFile.
                if (isSdCardMounted()) {
                    // The same path is reused for every capture, and the old file is deleted so
                    // that exists() later reflects only the new photo.
                    headFile = new File(StringUtils.appendPath(new StringBuilder(), "/tempCache"), "applyHead.jpg");
                    if (headFile.exists()) {
                        try {
                            headFile.delete();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(headFile));
                }
                // The popup is dismissed after the camera is launched, whether or not an output
                // file was attached.
                startActivityForResult(intent, SDK_CAPTURE);
                headPopup.dismiss();
            } else if (i == R.id.tv_gallery) {
                if (!DeviceUtils.checkStoragePermission(AccountInfoActivity.this)) {
                    return;
                }
                // Picks from the MediaStore images collection; the returned content Uri is turned
                // into a file path in onActivityResult.
                final Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(intent, SDK_GALLERY);
                headPopup.dismiss();
            } else if (i == R.id.tv_sex_male) {
                sexView.setText("男");
                sexPopup.dismiss();
                // Only the flag and the label change here; onReload sends the value on the next
                // submit.
                genderChanged = true;

            } else if (i == R.id.tv_sex_female) {
                sexView.setText("女");
                sexPopup.dismiss();
                genderChanged = true;

            } else if (i == R.id.tv_account_birth_cancel) {
                // Closes the popup only; birthday and birthdayChanged keep their values.
                birthdayPopup.dismiss();

            }
        }
    };

    /**
     * 保存选择的照片
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Three separate switches run one after another: the first handles the avatar flow by
        // request code, the second the nickname result for request code 1296, and the third the
        // name result for request code 1297.
        switch (requestCode) {
            case SDK_GALLERY:
                if (data != null) {
                    // A cancelled gallery pick usually gives null data, which the else branch
                    // handles by redrawing the server avatar through showHeadPreview(null).
                    Uri uri = data.getData();
                    final String[] imageMedia = {MediaStore.Images.Media.DATA};
                    if (uri == null) {
                        return;
                    }
                    // Reads the DATA column to get a file path, because cropImage is given a file
                    // Uri.
                    final Cursor cursor = getContentResolver().query(uri, imageMedia, null, null, null);
                    if (cursor == null) {
                        return;
                    }
                    final int columnIndex = cursor.getColumnIndex(imageMedia[0]);
                    // An empty cursor, a missing column or a missing path ends handling silently.
                    final String filePath = columnIndex >= 0 && cursor.moveToFirst() ? cursor.getString(columnIndex) : null;
                    cursor.close();
                    if (filePath == null) {
                        return;
                    }
                    File imageFile = new File(filePath);
                    // Hands the picked image to the cropper; the result comes back under
                    // SDK_PHOTO_CROP.
                    cropImage(Uri.fromFile(imageFile));
                } else {
                    showHeadPreview(null);
                }
                break;
            case SDK_CAPTURE:
                // The result code is not checked here: if the camera was cancelled and headFile
                // was not written, exists() is false and the stored avatar is shown again.
                if (isSdCardMounted()) {
                    if (headFile != null && headFile.exists()) {
                        cropImage(Uri.fromFile(headFile));
                    } else {
                        showHeadPreview(null);
                    }
                } else {
                    ToastUtil.showToast(this, "未找到存储卡，无法存储照片！", Toast.LENGTH_LONG);
                }
                if (headFile != null) {
                    StringUtils.newBuilder("uri path").append(headFile.getPath()).toString();
                }
                break;

            case SDK_PHOTO_CROP:
                if (isSdCardMounted()) {
                    // cropFile is the path cropImage gave the cropper; if the file is missing, for
                    // example after a cancelled crop, the stored avatar is redrawn.
                    if (cropFile != null && cropFile.exists()) {
                        showHeadPreview(cropFile);
                    } else {
                        showHeadPreview(null);
                    }
                } else {
                    ToastUtil.showToast(this, "未找到存储卡，无法存储照片！", Toast.LENGTH_LONG);
                }
                break;

            default:
                break;
        }

        switch (resultCode) {
            case RESULT_OK:
                // The nickname is read only on RESULT_OK, from the "nickName" extra.
                if (requestCode == 1296) {
                    String resultStr = data.getExtras().getString("nickName");
                    nicknameView.setText(resultStr);
                    nicknameChanged = true;
                }
                break;

            case RESULT_CANCELED:
                break;
            default:
                break;
        }

        switch (requestCode){
            case 1297:
            // For 1297 only data being non-null is checked, not the result code, and the name is
            // read from the "name" extra.
            if (data != null) {
                String resultStr = data.getExtras().getString("name");
                nameView.setText(resultStr);
                nameChanged = true;
                // Warns that the name cannot be changed once saved.
                ToastUtil.showToast(this, "姓名保存后将不可再修改，请认真核对", Toast.LENGTH_LONG);
            }break;
            default:break;
        }
    }

    /**
     * 剪裁图片
     *
     * @param uri
     */
    public final void cropImage(Uri uri) {
        // Asks a crop activity for a square crop through the "com.android.camera.action.CROP"
        // action.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        // Output size follows the screen width, with 1024 when that is not positive: a width of
        // 1080 asks for 1080x1080, and a width of 0 asks for 1024x1024.
        int screenWidth = AppUtils.screenWidth <= 0 ? 1024 : AppUtils.screenWidth;
        intent.putExtra("outputX", screenWidth);
        intent.putExtra("outputY", screenWidth);
        intent.putExtra("scale", true).putExtra("scaleUpIfNeeded", true);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true); // no face detection

        // Same delete-then-reuse pattern as the camera file; without mounted storage no output
        // path is set and the SDK_PHOTO_CROP branch shows a toast instead.
        if (isSdCardMounted()) {
            cropFile = new File(StringUtils.appendPath(new StringBuilder(), "/tempCache"), "headCrop.jpg");
            if (cropFile.exists()) {
                try {
                    cropFile.delete();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cropFile));
        }
        startActivityForResult(intent, SDK_PHOTO_CROP);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_info);
        showBackIcon();
        setTitle("个人中心");
        setTitleText("提交");
        // The session user must be non-null, because its id is read for the query below and again
        // in onReload.
        user = UserSession.getCurrentUser(this);
        //头像
        headLayout = (RelativeLayout) findViewById(R.id.llayout_account_head);
        //性别
        sexLayout = (RelativeLayout) findViewById(R.id.llayout_account_sex);
        //生日
        birthLayout = (RelativeLayout) findViewById(R.id.llayout_account_birth);
        sexView = (TextView) findViewById(R.id.tv_account_sex);
        //昵称
        nicknameLayout = (RelativeLayout) findViewById(R.id.llayout_account_nickname);
        nicknameView = (TextView) findViewById(R.id.tvNickname);
        nameLayout = (RelativeLayout) findViewById(R.id.llayout_account_name);
        nameView = (TextView) findViewById(R.id.tv_account_name);
        birthView = (TextView) findViewById(R.id.tv_account_birth);
        ageView = (TextView) findViewById(R.id.tv_account_age);
        numberView = (TextView) findViewById(R.id.tv_account_number);
        headImageView = (RoundImageView) findViewById(R.id.ivAccountHeadImage);
        moreInfoView = (TextView) findViewById(R.id.tv_account_more_info);

        /**
         * 获取用户信息
         */
        UserQO userQO = new UserQO();
        userQO.setId(user.getId());
        userQO.setResultType(1);
        // AccountInfoLoadListener receives this activity so it can work with the loaded user.
        PostEngine.requestObject("/user/query", userQO, new AccountInfoLoadListener(AccountInfoActivity.this));

        calendar = Calendar.getInstance();
        currentYear = calendar.get(Calendar.YEAR);
        //点击生日
        birthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // birthEditable starts false, so a click does nothing until the flag is set to
                // true.
                if (birthEditable) {
                    birthdayPopup = new BirthdayPopup(AccountInfoActivity.this, new BirthdayPopup.OnDateSelectListener() {
                        @Override
                        public void onDateSelected(Date date) {
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                            // The chosen Date is kept for onReload, and the text views only show
                            // it.
                            birthday = date;
                            String resBirth = sdf.format(date);
                            Calendar calendar = Calendar.getInstance();
                            calendar.setTime(date);
                            int getYear = calendar.get(Calendar.YEAR);
                            // Age counts calendar years only: a birth year 30 below currentYear
                            // shows "30岁" whatever the month and day.
                            ageView.setText((currentYear - getYear) + "岁");
                            birthView.setText(resBirth);
                            birthdayChanged = true;
                        }
                    });
                    birthdayPopup.show();
                    ToastUtil.showToast(getApplicationContext(), "生日保存后将不可再修改，请认真核对", Toast.LENGTH_LONG);
                }
            }
        });
        //点击头像
        headLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new popup is built on each click and kept in headPopup so that
                // popupClickListener can dismiss it.
                headPopup = new AccountHeadPopup(AccountInfoActivity.this, popupClickListener);
                headPopup.showAtLocation((View) findViewById(R.id.layout_account_info), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            }
        });
        //点击性别layout
        sexLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sexEditable) {
                    // Same pattern as the avatar popup; the choice goes back through
                    // popupClickListener, which sets genderChanged.
                    sexPopup = new AccountSexPopup(AccountInfoActivity.this, popupClickListener);
                    sexPopup.showAtLocation((View) findViewById(R.id.layout_account_info), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                    ToastUtil.showToast(getApplicationContext(), "性别保存后将不可再修改，请认真核对", Toast.LENGTH_LONG);
                }
            }
        });

        //点击昵称
        nicknameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String nickName = nicknameView.getText().toString();
                // The popup starts with the current nickname and the window is dimmed to 0.2 alpha
                // while it shows; the edited value comes back through AccountInfoNicknameListener.
                nicknamePopup = new AccountNicknamePopup(AccountInfoActivity.this, nickName, getString(R.string.title_account_nickname));
                nicknamePopup.showAtLocation((View) findViewById(R.id.layout_account_info), Gravity.CENTER, 0, 0);
                DeviceUtils.setWindowAlpha(0.2f, AccountInfoActivity.this);

                //设置弹出框回调
                if (nicknamePopup != null) {
                    nicknamePopup.setNicknameCallback(new AccountInfoNicknameListener(AccountInfoActivity.this));
                }

            }
        });
        //点击姓名
        nameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (nameEditable) {
                    String nickName = nameView.getText().toString();
                    // Starts the popup with the name currently shown.
                    namePopup = new AccountNamePopup(AccountInfoActivity.this, nickName);
                    namePopup.showAtLocation((View) findViewById(R.id.layout_account_info), Gravity.CENTER, 0, 0);
                    ToastUtil.showToast(getApplicationContext(), "姓名保存后将不可再修改，请认真核对", Toast.LENGTH_LONG);
                    DeviceUtils.setWindowAlpha(0.2f, AccountInfoActivity.this);
                    //设置弹出框回调
                    if (namePopup != null) {
                        // The callback is attached first and then gives the popup its starting
                        // name, which AccountInfoPickerCallback leaves empty.
                        namePopup.callback = new AccountInfoPickerCallback(AccountInfoActivity.this);
                        AccountNamePopup.NameSubmitCallback callback = namePopup.callback;
                        if (callback != null) {
                            namePopup.name = ((AccountInfoPickerCallback) callback).getName();
                        }
                    }
                }
            }
        });

        moreInfoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the doctor application page through the router with no extra data.
                Router.Holder.INSTANCE.open("calvera://biz/doctor/apply", null);
            }
        });

    }

    /**
     * 加载头像
     *
     * @param user 用户实体
     */
    public final void loadHeadImage(User user) {
        //头像显示
        if (user != null && user.getBaseInfo() != null && user.getBaseInfo().getHeadImage() != null &&
                user.getBaseInfo().getHeadImage().getSpecImageMap() != null && !TextUtils.isEmpty(user.getBaseInfo().getHeadImage().getSpecImageMap().get("default"))) {
            // A non-empty "default" entry in the head image's spec map wins; otherwise a default
            // drawable is chosen from the gender.
            String url = user.getBaseInfo().getHeadImage().getSpecImageMap().get("default");
            ImageLoader.getInstance().displayImage(url, headImageView, null);
        } else {
            //根据性别加载默认头像
            if (user != null && user.getBaseInfo() != null && user.getBaseInfo().getGender() != null) {
                // A gender that is neither "male" nor "female" matches neither branch and leaves
                // the current image as it is.
                if (TextUtils.equals(user.getBaseInfo().getGender(), "male")) {
                    headImageView.setImageResource(R.drawable.photo_account_head_male);
                } else if (TextUtils.equals(user.getBaseInfo().getGender(), "female")) {
                    headImageView.setImageResource(R.drawable.photo_account_head_female);
                }
            } else {
                // Used when the user, its base info or its gender is null.
                headImageView.setImageResource(R.drawable.photo_account_head_default);
            }
        }
    }

    /**
     * 显示处理成功后的头像显示
     *
     * @param imageHeadFile
     */
    public final void showHeadPreview(File imageHeadFile) {
        DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();
        int defaultHead = R.drawable.photo_account_head_default;
        builder.showImageOnLoading(defaultHead);
        builder.showImageForEmptyUri(defaultHead);
        builder.showImageOnFail(defaultHead);
        // Caching is turned off because every crop is written to the same headCrop.jpg path, so a
        // cached copy would show an older crop.
        builder.cacheInMemory(false);
        builder.cacheOnDisk(false);
        DisplayImageOptions options = builder.build();

        if (imageHeadFile != null && imageHeadFile.exists()) {
            StringUtils.newBuilder("tem crop==").append(imageHeadFile.getAbsolutePath()).toString();
            String imgUri = Uri.fromFile(imageHeadFile).toString();

            ImageLoader.getInstance().displayImage(imgUri, headImageView, options);
            // The upload starts right after the local preview; if there is no file, the stored
            // avatar is shown and nothing is uploaded.
            uploadAvatar(new FileUploadRequest(new File(imageHeadFile.getAbsolutePath())));
        } else {
            loadHeadImage(user);
        }
    }

    /**
     * 更新头像
     *
     * @param imageInfo
     */
    public final void uploadAvatar(FileUploadRequest imageInfo) {
        // The request's own size limits use the screen width for both sides, while the task below
        // takes width and height from AppUtils separately.
        imageInfo.maxWidth = imageInfo.maxHeight = AppUtils.screenWidth;
        StringUtils.newBuilder("path==").append(imageInfo.file.getAbsolutePath()).toString();
        // The loading indicator is shown before the upload is queued; AvatarUploadListener
        // receives the upload's reply.
        showLoading();
        UploadImageTask task = new UploadImageTask.Builder()
                .setFile(imageInfo.file)
                .setMaxWidth(AppUtils.screenWidth)
                .setMaxHeight(AppUtils.screenHeight)
                .setNetResponseListener(new AvatarUploadListener(this))
                .build();
        // The task is queued on the shared UploadImageManager instance rather than run here.
        UploadImageManager.getInstance().addUploadImageTask(task);
    }
}
