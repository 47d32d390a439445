/*
 * Profile screen for the signed-in doctor. onCreate shows the cached user's head image, then asks
 * the server for the full user through AccountDocInfoListener. The activity is the click listener
 * both for its own items and for the buttons inside the head and sex popups, so one onClick both
 * opens a popup and handles its choice. Edits are held in fields until onReload builds a
 * ModifyUserBySelfCommand from the changed ones only; a new head image is uploaded first and kept
 * in headImageEntity.
 */
package com.calvera.doctor.ui;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import doctor.ui.callback.AccountDocAvatarUploadListener;
import doctor.ui.callback.AccountDocCallListener;
import doctor.ui.callback.AccountDocInfoListener;
import doctor.ui.callback.AccountDocSaveListener;
import doctor.ui.callback.AccountDocTextCallback;
import doctor.ui.callback.AccountDocUploadProgressListener;
import app.common.DeviceUtils;
import app.doctor.popup.AccountHeadPopup;
import app.doctor.popup.AccountNicknamePopup;
import app.doctor.popup.AccountSexPopup;
import app.image.ImageLoader;
import app.main.base.util.upload.FileUploadRequest;
import app.ui.datepicker.BirthdayPopup;
import app.user.AppUtils;

import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.model.base.entity.Image;
import com.calvera.baselibrary.model.user.command.ModifyUserBySelfCommand;
import com.calvera.baselibrary.model.user.entity.MedicalWorker;
import com.calvera.baselibrary.model.user.entity.User;
import com.calvera.baselibrary.model.user.qo.UserQO;
import com.calvera.baseresource.base.BaseUserLoginActivity;
import com.calvera.doctor.R;
import com.calvera.doctor.ui.view.ItemApplyView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 医生资料: the signed-in doctor's profile with the practice details from the authentication. The
 * head image, nickname, and a gender or birthday not yet given can be changed; the title's "提交"
 * saves them.
 */
public class AccountDocActivity extends BaseUserLoginActivity implements View.OnClickListener {

    /**
     * Request codes that tell the camera and gallery results apart in onActivityResult; they must
     * differ.
     */
    public static final int REQUEST_CAMERA = 1282;
    public static final int REQUEST_GALLERY = 1281;

    public MedicalWorker medicalWorker;

    public ImageView headImageView;
    public ItemApplyView nicknameItem, nameItem, accountItem, sexItem, birthItem, ageItem, hospitalItem,
            officeItem, professionItem, titleItem, creditCardItem, majorTypeItem, scheduleItem, skillItem;

    public AccountHeadPopup headPopup;
    public AccountSexPopup sexPopup;
    public File headFile;

    /**
     * Taken when the activity is created, and used only for the age shown after a birthday is
     * picked.
     */
    public int currentYear = Calendar.getInstance().get(Calendar.YEAR);
    /**
     * While this or birthEditable is false, clicks on the sex item or birth item match no branch
     * of onClick and do nothing.
     */
    public boolean sexEditable;
    public boolean birthEditable;

    /**
     * onReload sends the image id only when this is true and headImageEntity is set.
     */
    public boolean headImageChanged;
    public boolean nicknameChanged;
    public boolean genderChanged;
    /**
     * Null until a date is picked; onReload sends a birthday only when it is set.
     */
    public Date birthday;
    /**
     * The uploaded head image, saved with the profile.
     */
    public Image headImageEntity;

    /**
     * This and the next three helpers only hide the loading indicator that uploadHeadImage or
     * onReload shows.
     */
    public static void refreshUserInfo(AccountDocActivity activity) {
        activity.hideLoading();
    }

    public static void refreshUserInfoFromActivity(AccountDocActivity activity) {
        activity.hideLoading();
    }

    public static void refreshUserInfoOnce(AccountDocActivity activity) {
        activity.hideLoading();
    }

    public static void refreshUserInfoAgain(AccountDocActivity activity) {
        activity.hideLoading();
    }

    public static void showTip(AccountDocActivity activity, CharSequence text) {
        activity.showToast(text);
    }

    /**
     * Returns the activity title, which onCreate sets to 个人资料.
     */
    public static CharSequence getTitleText(AccountDocActivity activity) {
        return activity.getTitle();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_doc);
        showBackIcon();
        setTitle("个人资料");
        setTitleText("提交");
        // medicalWorker.getId() is used below without a check, so this screen needs a signed-in
        // user.
        medicalWorker = getCurrentUser();

        headImageView = (ImageView) findViewById(R.id.img_account_doc_head);
        nicknameItem = (ItemApplyView) findViewById(R.id.item_account_doc_nickname);
        nameItem = (ItemApplyView) findViewById(R.id.item_account_doc_name);
        accountItem = (ItemApplyView) findViewById(R.id.item_account_doc_account);
        sexItem = (ItemApplyView) findViewById(R.id.item_account_doc_sex);
        birthItem = (ItemApplyView) findViewById(R.id.item_account_doc_birth);
        ageItem = (ItemApplyView) findViewById(R.id.item_account_doc_age);
        hospitalItem = (ItemApplyView) findViewById(R.id.item_account_doc_hospital);
        officeItem = (ItemApplyView) findViewById(R.id.item_account_doc_office);
        professionItem = (ItemApplyView) findViewById(R.id.item_account_doc_profession);
        titleItem = (ItemApplyView) findViewById(R.id.item_account_doc_title);
        creditCardItem = (ItemApplyView) findViewById(R.id.item_account_doc_credit_card);
        majorTypeItem = (ItemApplyView) findViewById(R.id.item_account_doc_major_type);
        scheduleItem = (ItemApplyView) findViewById(R.id.item_account_doc_schedule);
        skillItem = (ItemApplyView) findViewById(R.id.item_account_doc_skill);
        headImageView.setOnClickListener(this);
        nicknameItem.setOnClickListener(this);
        sexItem.setOnClickListener(this);
        birthItem.setOnClickListener(this);
        // Shows the cached user's image before the server query answers.
        loadHeadImage(medicalWorker);

        UserQO qo = new UserQO();
        qo.setId(medicalWorker.getId());
        qo.setResultType(1);
        PostEngine.requestObject("/user/query", qo, new AccountDocInfoListener(this));
    }

    /**
     * The user's head image, or the default head of the user's gender.
     */
    public final void loadHeadImage(User user) {
        // Checks in order: a non-empty getDefaultImage URL, then gender male, then female, then
        // the default drawable. A user with no head image and gender female gets the female head,
        // and a missing user or base info gets the default.
        if (user != null && user.getBaseInfo() != null && user.getBaseInfo().getHeadImage() != null
                && !TextUtils.isEmpty(user.getBaseInfo().getHeadImage().getDefaultImage())) {
            ImageLoader.getInstance().displayImage(user.getBaseInfo().getHeadImage().getDefaultImage(), headImageView, null);
        } else if (user != null && user.getBaseInfo() != null && "male".equals(user.getBaseInfo().getGender())) {
            headImageView.setImageResource(R.drawable.photo_account_head_male);
        } else if (user != null && user.getBaseInfo() != null && "female".equals(user.getBaseInfo().getGender())) {
            headImageView.setImageResource(R.drawable.photo_account_head_female);
        } else {
            headImageView.setImageResource(R.drawable.photo_account_head_default);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.img_account_doc_head) {
            // Passing this as the listener sends the popup's camera and gallery buttons back to
            // onClick.
            headPopup = new AccountHeadPopup(this, this);
            headPopup.showAtLocation(headImageView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        } else if (id == R.id.item_account_doc_nickname) {
            AccountNicknamePopup nicknamePopup = new AccountNicknamePopup(this, nicknameItem.getText().toString(), getString(R.string.title_account_nickname));
            nicknamePopup.setNicknameCallback(new AccountDocTextCallback(this));
            nicknamePopup.showAtLocation(headImageView, Gravity.CENTER, 0, 0);
        } else if (id == R.id.item_account_doc_sex && sexEditable) {
            sexPopup = new AccountSexPopup(this, this);
            sexPopup.showAtLocation(headImageView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        } else if (id == R.id.item_account_doc_birth && birthEditable) {
            new BirthdayPopup(this, new BirthdayPopup.OnDateSelectListener() {
                @Override
                public void onDateSelected(Date date) {
                    birthday = date;
                    // The item shows the date as yyyy-MM-dd, and the age uses the year only: a
                    // date 35 years before currentYear shows 35岁 whatever its month and day.
                    birthItem.setText(new SimpleDateFormat("yyyy-MM-dd").format(date));
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(date);
                    ageItem.setText((currentYear - calendar.get(Calendar.YEAR)) + "岁");
                }
            }).show();
        } else if (id == R.id.tv_sex_male || id == R.id.tv_sex_female) {
            // onReload maps 男 to male and any other text to female, so the item must hold one of
            // these two words.
            sexItem.setText(id == R.id.tv_sex_male ? "男" : "女");
            genderChanged = true;
            sexPopup.dismiss();
        } else if (id == R.id.tv_camera) {
            // Dismissed before the permission check, so the popup closes even when the check
            // fails.
            headPopup.dismiss();
            if (DeviceUtils.checkCameraPermission(this)) {
                // The same file is reused for every capture, so a new photo overwrites the last
                // one.
                headFile = new File(AppUtils.getDirPath(this, "tempCache"), "docHead.jpg");
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // EXTRA_OUTPUT makes the camera write to headFile, which is why onActivityResult
                // looks at the file rather than the returned intent.
                intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(headFile));
                startActivityForResult(intent, REQUEST_CAMERA);
            }
        } else if (id == R.id.tv_gallery) {
            headPopup.dismiss();
            if (DeviceUtils.checkStoragePermission(this)) {
                startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), REQUEST_GALLERY);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks end here and leave the current head image.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_CAMERA && headFile != null && headFile.exists()) {
            uploadHeadImage(headFile);
        } else if (requestCode == REQUEST_GALLERY && data != null && data.getData() != null) {
            // The picked content URI is resolved to a file path through the DATA column; a missing
            // column, an empty cursor or an empty path uploads nothing.
            String[] projection = {MediaStore.Images.Media.DATA};
            Cursor cursor = getContentResolver().query(data.getData(), projection, null, null, null);
            if (cursor != null) {
                int column = cursor.getColumnIndex(projection[0]);
                if (column >= 0 && cursor.moveToFirst()) {
                    String path = cursor.getString(column);
                    if (!TextUtils.isEmpty(path)) {
                        uploadHeadImage(new File(path));
                    }
                }
                // Closed whether or not a path was found.
                cursor.close();
            }
        }
    }

    /**
     * Shows the picked head image and uploads it; AccountDocAvatarUploadListener keeps the result.
     */
    public final void uploadHeadImage(File file) {
        // The local file is shown at once, before the upload finishes.
        ImageLoader.getInstance().displayImage(Uri.fromFile(file).toString(), headImageView, null);
        FileUploadRequest request = new FileUploadRequest(file);
        request.maxWidth = request.maxHeight = AppUtils.screenWidth;
        showLoading();
        PostEngine.uploadData(request, new AccountDocUploadProgressListener(this), new AccountDocAvatarUploadListener(this), new AccountDocCallListener(this));
    }

    /**
     * Saves what was changed on this screen.
     */
    @Override
    public void onReload() {
        ModifyUserBySelfCommand command = new ModifyUserBySelfCommand();
        // The user id is always sent; every other field is set only when it was changed, so
        // untouched fields are left out.
        command.setUserId(medicalWorker.getId());
        if (nicknameChanged) {
            command.setNickName(nicknameItem.getText().toString());
        }
        if (genderChanged) {
            command.setGender("男".equals(sexItem.getText().toString()) ? "male" : "female");
        }
        if (birthday != null) {
            command.setBirthday(birthday);
        }
        // An image id is sent only after an upload has produced headImageEntity.
        if (headImageChanged && headImageEntity != null) {
            command.setHeadImageId(headImageEntity.getId());
        }
        showLoading();
        PostEngine.requestObject("/user/modify_user_info", command, new AccountDocSaveListener(this));
    }
}
