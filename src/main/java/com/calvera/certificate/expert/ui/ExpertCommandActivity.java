/*
 * Form for applying to become a certified medical expert. loadData queries the user's earlier
 * application records and opens a prompt offering to view them or keep filling in. Field edits
 * made through popups and pickers go through refreshField, which copies each TextView's text into
 * ActivityExpertCommandVM. Photo and city results come back through onActivityResult, where a new
 * head photo is previewed and uploaded. submitInfo copies the view model into applyCommand, saves
 * it and opens ExpertCommandNextActivity, and the static ...For methods let listener classes
 * elsewhere call back into the activity.
 */
package com.calvera.certificate.expert.ui;

import common.util.StringUtils;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import app.expert.listeners.ExpertCommandImageUploadResponse;
import app.expert.listeners.ExpertCommandPickListener;
import app.expert.listeners.ExpertCommandRecordResponse;
import app.expert.listeners.ExpertCommandSubmitListener;
import app.popup.SexPopupWindow;
import app.popup.TwoChoiceDialog;
import app.image.ImageLoader;
import app.core.base.util.FileUtil;
import app.core.base.util.json.JsonUtils;
import app.main.base.util.upload.FileUploadRequest;
import app.base.tools.AppUtils;
import app.common.dialog.EditPopup;
import app.ui.dialog.SexSelectDialog;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.engine.net.progress.UploadImageManager;
import com.calvera.baselibrary.engine.net.progress.UploadImageTask;
import com.calvera.baselibrary.model.base.entity.Area;
import com.calvera.baselibrary.model.base.entity.City;
import com.calvera.baselibrary.model.base.entity.Image;
import com.calvera.baselibrary.model.base.entity.Province;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baselibrary.model.expert.ApplyAuthMedicalExpertCommand;
import com.calvera.baselibrary.model.expert.MedicalExpertAuthApplyRecord;
import com.calvera.baselibrary.model.user.entity.User;
import com.calvera.baseresource.base.BaseLogicDataBindingActivity;
import com.calvera.baseresource.common.activity.PhotoCaptureActivity;
import com.calvera.certificate.R;
import com.calvera.certificate.databinding.ActivityExpertCommandBinding;
import com.calvera.certificate.expert.model.qo.MedicalExpertAuthApplyRecordQO;
import com.calvera.certificate.expert.vm.ActivityExpertCommandVM;

import router.Router;

import java.io.File;
import java.util.Calendar;

/**
 * 申请成为专家页面
 *
 */
public class ExpertCommandActivity extends BaseLogicDataBindingActivity {

    /**
     * Request codes that onActivityResult uses to tell the city picker's result from a photo
     * capture result; they only need to differ from each other.
     */
    private static final int REQUEST_CODE_SELECT_CONTROL_CITY = 0x40;
    private static final int REQUEST_CODE_SELECT_HEAD_ICON = 8737;

    /**
     * 所选择的省
     */
    public Province province;

    /**
     * 所选择的市
     */
    public City city;

    public ActivityExpertCommandBinding binding;

    public ActivityExpertCommandVM viewModel;
    public ActivityExpertCommandVM.Callback commandActions;

    /**
     * Prompt built in loadData; its two buttons are handled by listener objects that each receive
     * this activity.
     */
    public TwoChoiceDialog tipDialog;

    /**
     * 头像图片
     */
    public Image headImage;

    /**
     * 头像是否已经修改
     */
    public Boolean headChanged = false;

    public SexPopupWindow sexPopup;

    /**
     * Filled from the view model in submitInfo and saved before moving to the next step.
     */
    public ApplyAuthMedicalExpertCommand applyCommand = new ApplyAuthMedicalExpertCommand();

    /**
     * Static bridges for external listener classes; reviewRecord and reviewRecordAgain both only
     * dismiss the progress dialog.
     */
    public static void reviewRecord(ExpertCommandActivity activity) {
        activity.dismissProgressDialog();
    }

    public static void takePhotoFor(ExpertCommandActivity activity) {
        activity.takePhoto();
    }

    public static void pickPhotoFor(ExpertCommandActivity activity) {
        activity.pickPhoto();
    }

    public static void openRecordsFor(ExpertCommandActivity activity) {
        activity.openRecords();
    }

    public static void reviewRecordAgain(ExpertCommandActivity activity) {
        activity.dismissProgressDialog();
    }

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this,
                R.layout.activity_expert_command);
        viewModel = new ActivityExpertCommandVM();
        binding.setVm(viewModel);

        // One CommandActions instance serves all of the layout's click bindings, including
        // chooseCity and chooseHeadSource.
        commandActions = new CommandActions();
        binding.setClickHandler(commandActions);
    }

    @Override
    public void initRecyclerView() {

    }

    @Override
    public void loadData() {
        //查询申请信息记录
        MedicalExpertAuthApplyRecordQO qo = new MedicalExpertAuthApplyRecordQO();
        user = getCurrentUser();
        // An account with an empty user type is looked up by device id instead of user id, so
        // records for such users are tied to the device.
        qo.setUserId(TextUtils.isEmpty(user.getUserType()) ? StringUtils.getDeviceId(this) : user.getId());
        qo.setResultType(BaseQO.RESULT_TYPE_LIST);
        // The reply goes to ExpertCommandRecordResponse, which receives this activity.
        PostEngine.requestObject("/medical_expert/record/query", qo, new ExpertCommandRecordResponse(this));

        // The prompt is built and shown on every load, regardless of what the record query
        // returns.
        tipDialog = new TwoChoiceDialog(this);
        tipDialog.setTitle("提示");
        tipDialog.message = "请先查看审核记录,再考虑要不要重新填写";
        tipDialog.yesText = "查看记录";
        tipDialog.yesListener = new ExpertCommandSubmitListener(this);
        tipDialog.noText = "继续填写";
        tipDialog.noListener = new ExpertCommandPickListener(this);
        tipDialog.show();

        // Marks the form as submitted last time; showEditDialog sets this back to false after any
        // confirmed edit.
        AppUtils.putSharedData(this, "isInfoCommitLastTime", true);

    }

    public class CommandActions implements ActivityExpertCommandVM.Callback {

        public final ExpertCommandActivity activity = ExpertCommandActivity.this;

        @Override
        public void chooseCity(ActivityExpertCommandVM viewModel) {
            Intent intent = new Intent();
            // Opens the city picker route with REQUEST_CODE_SELECT_CONTROL_CITY, so the chosen
            // province and city come back through onActivityResult.
            Router.Holder.INSTANCE.open(ExpertCommandActivity.this,
                    "calvera://biz/user/hospital/city",
                    REQUEST_CODE_SELECT_CONTROL_CITY, intent);
        }

        @Override
        public void chooseHeadSource(ActivityExpertCommandVM viewModel) {
            new SexSelectDialog(ExpertCommandActivity.this, new SexSelectDialog.SexSelectListener() {
                @Override
                public void onSexSelected(int sex) {
                    // The reused two-option dialog reports 0 or 1: 0 takes a new photo, 1 picks an
                    // existing one, and any other value does nothing.
                    switch (sex) {
                        case 0:
                            takePhoto();
                            break;
                        case 1:
                            pickPhoto();
                            break;
                        default:
                    }
                }
            }).showDialog();
        }
    }

    /**
     * 选择头像
     */
    public final void pickPhoto() {
        // Uses the same request code as takePhoto and differs only in zoom mode, so
        // onActivityResult handles both results alike.
        PhotoCaptureActivity.start(this,
                PhotoCaptureActivity.ZoomMode.ZOOM_AFTER_PICTURE_CAPTURE,
                REQUEST_CODE_SELECT_HEAD_ICON);
    }

    /**
     * 拍照
     */
    public final void takePhoto() {
        PhotoCaptureActivity.start(this,
                PhotoCaptureActivity.ZoomMode.ZOOM_AFTER_TAKE_PHOTO,
                REQUEST_CODE_SELECT_HEAD_ICON);
    }

    /**
     * The phone field is sent as loginName. If viewModel is null, applyCommand keeps its earlier
     * values and is still saved.
     */
    public final void submitInfo() {
        Intent intent = new Intent(this, ExpertCommandNextActivity.class);

        if (viewModel != null){
            applyCommand.setHeadImageId(viewModel.headImageId.get());
            applyCommand.setName(viewModel.name.get());
            applyCommand.setGender(viewModel.gender.get());
            applyCommand.setNation(viewModel.nation.get());
            applyCommand.setIdCard(viewModel.idCard.get());
            applyCommand.setBirthday(viewModel.birthday.get());
            applyCommand.setBirthPlace(viewModel.birthPlace.get());
            applyCommand.setHomePlace(viewModel.homePlace.get());
            applyCommand.setLoginName(viewModel.phone.get());
            applyCommand.setEmail(viewModel.email.get());
        }
        app.user.AppUtils.saveExpertCommand(this, applyCommand);

        // The head image id travels as the headIconId extra only when headChanged is true and
        // headImage is set; otherwise the next screen gets no image id in the Intent.
        if (headChanged) {
            if (headImage != null) {
                intent.putExtra("headIconId",headImage.getId());
            }
        }
        startActivity(intent);
    }


    /**
     * 审核记录
     */
    public final void openRecords() {
        Intent intent = new Intent(this, ExpertRecordActivity.class);
        startActivity(intent);
    }

    /**
     * 校验一个字符串是否为空
     *
     * @param body 验证的对象
     * @return 是否为空
     */
    public final boolean isBlank(String body) {
        // Whitespace-only text counts as blank, so both null and "  " return true.
        return null == body || "".equals(body.trim());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case REQUEST_CODE_SELECT_HEAD_ICON:
                // Only a successful capture that resolves to an existing file is previewed and
                // uploaded; a cancelled capture, an unresolved path or a missing file leaves the
                // current head image in place.
                if (resultCode == Activity.RESULT_OK) {
                    Uri uri = data.getData();
                    String filePath = FileUtil.getFilePath(getContext(), uri);
                    if (null != filePath && !"".equals(filePath)) {
                        if (new File(filePath).exists()) {
                            File compressFile = new File(filePath);
                            // The preview shows the default head drawable while loading, for an
                            // empty uri and on failure, and bypasses memory and disk caches, so
                            // the file is read anew each time.
                            DisplayImageOptions.Builder optionsBuilder = new DisplayImageOptions.Builder();
                            int headDefault = R.drawable.photo_account_head_default;
                            optionsBuilder.showImageOnLoading(headDefault);
                            optionsBuilder.showImageForEmptyUri(headDefault);
                            optionsBuilder.showImageOnFail(headDefault);
                            optionsBuilder.cacheInMemory(false);
                            optionsBuilder.cacheOnDisk(false);
                            DisplayImageOptions options = optionsBuilder.build();
                            if (compressFile.exists()) {
                                File tempFile = compressFile;
                                new StringBuilder("tem crop==").append(tempFile.getAbsolutePath()).toString();
                                ImageLoader.getInstance().displayImage(Uri.fromFile(tempFile).toString(),
                                        binding.headIcon, options);
                                // The upload starts right after the preview is shown, and its
                                // result goes to ExpertCommandImageUploadResponse.
                                uploadHeadImage(new FileUploadRequest(new File(tempFile.getAbsolutePath())));
                            } else {
                                // Reached only if the file is gone by this second existence check;
                                // the head then falls back to the current user's stored image.
                                showUserHead(user);
                            }
                        }
                    }
                }
                break;
            case REQUEST_CODE_SELECT_CONTROL_CITY:
                // Province and city arrive as JSON strings in the extras and are kept in the
                // province and city fields. The birth place becomes the province name, a dash and
                // the city name, so Hebei and Shijiazhuang give Hebei-Shijiazhuang.
                if (data != null) {
                    String provinceStr = data.getStringExtra("PROVINCE_KEY");
                    province = JsonUtils.fromJson(provinceStr, Province.class);

                    String cityStr = data.getStringExtra("city_data");
                    city = JsonUtils.fromJson(cityStr, City.class);

                    String areaStr = data.getStringExtra("area_data");
                    Area area = JsonUtils.fromJson(areaStr, Area.class);
                    viewModel.birthPlace.set(province.getName() + "-" + city.getName());

                }
                break;
            default:
        }
    }

    /**
     * Static bridge so external listeners can push a TextView's text into the view model.
     */
    public static void refreshFieldFor(ExpertCommandActivity activity, TextView textView) {
        activity.refreshField(textView);
    }

    /**
     * Dispatches on the view id to the matching view model field, and a TextView with any other id
     * is ignored. For gender the shown text goes to genderText and a code goes to gender: 男 gives
     * male, 女 gives female, and any other text leaves gender unchanged.
     */
    public final void refreshField(TextView view) {
        int viewId = view.getId();
        if (viewId == R.id.name) {
            viewModel.name.set(view.getText().toString());
        } else if (viewId == R.id.gender) {
            viewModel.genderText.set(view.getText().toString());
            switch (view.getText().toString()) {
                case "男":
                    viewModel.gender.set("male");
                    break;
                case "女":
                    viewModel.gender.set("female");
                    break;
                default:
            }
        } else if (viewId == R.id.nation) {
            viewModel.nation.set(view.getText().toString());
        } else if (viewId == R.id.id_number) {
            viewModel.idCard.set(view.getText().toString());
        } else if (viewId == R.id.birthday) {
            viewModel.birthday.set(view.getText().toString());
        } else if (viewId == R.id.birthday_place) {
            viewModel.birthPlace.set(view.getText().toString());
        } else if (viewId == R.id.address) {
            viewModel.homePlace.set(view.getText().toString());
        } else if (viewId == R.id.phone) {
            viewModel.phone.set(view.getText().toString());
        } else if (viewId == R.id.email) {
            viewModel.email.set(view.getText().toString());
        }
    }

    /**
     * 弹出性别选择框
     *
     * @param editText 获取性别的TextView
     */
    public final void showSexPicker(final TextView editText) {
        //实例化SexPopupWindow
        sexPopup = new SexPopupWindow(ExpertCommandActivity.this, new View.OnClickListener() {
            // Male or female writes the label into the TextView and runs refreshField so the view
            // model's gender follows; cancel only closes the popup.
            public void onClick(View v) {
                if (v.getId() == R.id.tv_sex_male) {
                    editText.setText("男");
                    refreshField(editText);
                    sexPopup.dismiss();
                } else if (v.getId() == R.id.tv_sex_female) {
                    editText.setText("女");
                    refreshField(editText);
                    sexPopup.dismiss();
                } else if (v.getId() == R.id.tv_sex_cancle) {
                    sexPopup.dismiss();
                }
            }
        });
        // Anchored to layout_main at the bottom centre of the window.
        sexPopup.showAtLocation((View) findViewById(R.id.layout_main), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    public static void showToastFor(ExpertCommandActivity activity, CharSequence text) {
        activity.showToast(text);
    }

    public final void loadHeadImage(ImageView imageView, MedicalExpertAuthApplyRecord record) {
        ImageLoader loader = ImageLoader.getInstance();
        String url = null;
        try {
            if (!TextUtils.isEmpty(record.getHeadImage().getSpecImageMap().get("default"))) {
                url = record.getHeadImage().getSpecImageMap().get("default");
            }
        } catch (Exception e) {
            url = null;
        }
        try {
            if (TextUtils.isEmpty(url)) {
                url = "drawable://" + R.drawable.photo_account_head_default;
                if (TextUtils.equals(record.getGender(), "male")) {
                    url = "drawable://" + R.drawable.photo_account_head_male;
                } else if (TextUtils.equals(record.getGender(), "female")) {
                    url = "drawable://" + R.drawable.photo_account_head_female;
                }
            }
        } catch (Exception e) {
            // Reached when reading the gender throws, for instance when the record itself is null,
            // and the default head is used.
            url = new StringBuilder("drawable://").append(R.drawable.photo_account_head_default).toString();
        }
        loader.displayImage(url, imageView, null);
    }

    /**
     * Shows the user's default-size head image when the whole chain from user to image URL is
     * present and the URL is non-empty. Otherwise it sets a gender drawable: default when the
     * user, base info or gender is missing, male or female for those codes, while any other gender
     * value leaves the current image unchanged.
     */
    public final void showUserHead(User userInfo) {
        String url = null;
        if (userInfo == null || userInfo.getBaseInfo() == null || userInfo.getBaseInfo().getHeadImage() == null || userInfo.getBaseInfo().getHeadImage().getSpecImageMap() == null || TextUtils.isEmpty(userInfo.getBaseInfo().getHeadImage().getSpecImageMap().get("default"))) {
            if (userInfo == null || userInfo.getBaseInfo() == null || userInfo.getBaseInfo().getGender() == null) {
                binding.headIcon.setImageResource(R.drawable.photo_account_head_default);
            } else if (TextUtils.equals(userInfo.getBaseInfo().getGender(), "male")) {
                binding.headIcon.setImageResource(R.drawable.photo_account_head_male);
            } else if (TextUtils.equals(userInfo.getBaseInfo().getGender(), "female")) {
                binding.headIcon.setImageResource(R.drawable.photo_account_head_female);
            }
            return;
        }
        url = userInfo.getBaseInfo().getHeadImage().getSpecImageMap().get("default");
        ImageLoader.getInstance().displayImage(url, binding.headIcon, null);
    }

    /**
     * 上传头像
     */
    public final void uploadHeadImage(FileUploadRequest fileUploadRequest) {
        // The request's own limits use the screen width for both sides, while the upload task gets
        // screen width and height separately.
        fileUploadRequest.maxWidth = fileUploadRequest.maxHeight = app.user.AppUtils.screenWidth;
        new StringBuilder("path==").append(fileUploadRequest.file.getAbsolutePath()).toString();
        // Loading is shown before the task is queued, and the task's response listener receives
        // this activity.
        showLoading();
        UploadImageTask task = new UploadImageTask.Builder()
                .setFile(fileUploadRequest.file)
                .setMaxWidth(app.user.AppUtils.screenWidth)
                .setMaxHeight(app.user.AppUtils.screenHeight)
                .setNetResponseListener(new ExpertCommandImageUploadResponse(this)).build();
        UploadImageManager.getInstance().addUploadImageTask(task);
    }

    /**
     * len is handed to EditPopup along with the current text and the title string. If the TextView
     * still shows its title text as a placeholder, the popup opens empty instead.
     */
    public final void showEditDialog(int len, final TextView textView, int titleId) {
        String content = textView.getText().toString();
        if (TextUtils.equals(content, getString(titleId))) {
            content = "";
        }
        EditPopup editPopup = new EditPopup(this, len, content, getString(titleId),
                new EditPopup.OnConfirmListener() {
                    @Override
                    public void onConfirm(String content) {
                        // Empty or whitespace-only input is ignored, leaving the field and the
                        // stored values as they were.
                        if (null == content || "".equals(content.trim())) {
                            return;
                        }
                        textView.setText(content);
                        refreshField(textView);
                        // A confirmed edit clears the submitted flag and saves the text under the
                        // view id as a string key, so a view id of 2131230900 becomes the key
                        // "2131230900".
                        AppUtils.putSharedData(ExpertCommandActivity.this, "isInfoCommitLastTime", false);
                        AppUtils.putSharedData(ExpertCommandActivity.this,
                                textView.getId() + "", content);
                    }
                });
        editPopup.show();
    }

    /**
     * 弹出日期选择框
     *
     * @param textView 显示日期的TextView
     */
    public final void showDatePicker(final TextView textView) {
        final StringBuffer date = new StringBuffer();
        // The dialog opens on today's date.
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog dialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year,
                                  int monthOfYear, int dayOfMonth) {
                // DatePicker months are zero-based, hence the +1, and parts are not zero-padded:
                // 1990 with month index 4 and day 7 gives 1990-5-7.
                date.append(new StringBuilder().append(year).append("-").append(monthOfYear + 1).append("-").append(dayOfMonth).toString());
                textView.setText(date.toString());
                refreshField(textView);
            }
        }, year, month, day) {

            @Override
            public void onStop() {

            }
        };
        dialog.show();
    }

}
