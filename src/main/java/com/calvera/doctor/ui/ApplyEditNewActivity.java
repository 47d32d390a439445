/*
 * Builds a medical worker authentication form from a server field list. The user fills each row
 * through edit popups, pickers, other screens and photo uploads, and the essential rows are
 * checked before the application is sent. onCreate asks for the field list and, when the intent
 * carries no record, loads the latest approved one. showAuthFields turns each known key into a row
 * stored in its view field and in shownFields, then fills rows from the current user and the
 * record. Each picker loads its list once, caches it in a field and calls itself again to show it;
 * the chosen objects stay in fields that hasValue reads when submitting.
 */
package com.calvera.doctor.ui;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.appcompat.app.AlertDialog;

import doctor.api.DoctorQueryApi;
import doctor.ui.callback.AdministrativeOfficeAdapter;
import doctor.ui.callback.ApplyAuthSubmitConsumer;
import doctor.ui.callback.ApplyEditGenderListener;
import doctor.ui.callback.ApplyEditItemTextCallback;
import doctor.ui.callback.ApplyEditNewDialogCancelListener;
import doctor.ui.callback.ApplyEditNewNegatePredicate;
import doctor.ui.callback.ApplyEditNewProgressListener;
import doctor.ui.callback.ApplyImageUploadListener;
import doctor.ui.callback.ApplyItemTextSetter;
import doctor.ui.callback.ApplyItemTextSetterAlt;
import doctor.ui.callback.ApplyNewRecordLoadListener;
import doctor.ui.callback.ApplyRecordNavigateListener;
import doctor.ui.callback.AuthFieldSubscriber;
import doctor.ui.callback.DoctorMajorTypeAdapter;
import doctor.ui.callback.MedicalWorkerProfessionAdapter;
import doctor.ui.callback.PostCallListener;
import app.api.ApiService;
import app.api.AppCore;
import app.common.DeviceUtils;
import app.common.dialog.EditPopup;
import app.core.base.util.json.JsonUtils;
import app.doctor.popup.IdentifyListPopup;
import app.doctor.popup.TreeSelectPicker;
import app.hospital.api.ApiPaths;
import app.image.ImageLoader;
import app.main.base.util.upload.FileUploadRequest;
import app.ui.dialog.SexSelectMenu;
import app.user.AppUtils;
import app.user.UserSession;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import net.garrobex.ApiResponse;

import router.Router;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.model.base.entity.DoctorMajorType;
import com.calvera.baselibrary.model.base.entity.Image;
import com.calvera.baselibrary.model.base.entity.MedicalWorkerProfession;
import com.calvera.baselibrary.model.base.entity.Title;
import com.calvera.baselibrary.model.base.qo.DoctorMajorTypeQO;
import com.calvera.baselibrary.model.base.qo.MedicalWorkerProfessionQO;
import com.calvera.baselibrary.model.base.qo.TitleQO;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baselibrary.model.common.CommonMap;
import com.calvera.baselibrary.model.common.CommonMapQO;
import com.calvera.baselibrary.model.hospital.entity.AdministrativeOffice;
import com.calvera.baselibrary.model.hospital.qo.AdministrativeOfficeQO;
import com.calvera.baselibrary.model.organization.entity.Organization;
import com.calvera.baselibrary.model.organization.qo.OrganizationQO;
import com.calvera.baselibrary.model.user.entity.MedicalWorkerAuthApplyRecord;
import com.calvera.baselibrary.model.user.qo.MedicalWorkerAuthApplyRecordQO;
import com.calvera.baselibrary.model.user.qo.UserQO;
import com.calvera.baseresource.base.BaseUserLoginActivity;
import com.calvera.baseresource.common.activity.TextListSelectorActivity;
import com.calvera.doctor.R;
import com.calvera.doctor.ui.view.ApplySkillIntroView;
import com.calvera.doctor.ui.view.ItemApplyView;
import com.calvera.doctor.ui.view.ProfilePhotoView;
import com.calvera.membership.data.model.entity.AuthFieldDTO;
import com.calvera.membership.data.model.qo.CertificationBusinessTypeCommand;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 申请认证: the medical worker authentication form. The server's field list (display, essential
 * and the title of each field) decides which rows the form has; a row that is not shown keeps its
 * view null and is left out of the application. The title's "提交" checks the essential rows and
 * sends the application.
 */
public class ApplyEditNewActivity extends BaseUserLoginActivity implements View.OnClickListener {

    /**
     * Request codes for startActivityForResult. onActivityResult tells the returns apart only by
     * these values, so all five must stay distinct.
     */
    public static final int REQUEST_HOSPITAL = 0x1001;
    public static final int REQUEST_CAMERA = 0x1002;
    public static final int REQUEST_ALBUM = 0x1003;
    public static final int REQUEST_TITLE = 4626;
    public static final int REQUEST_PARTY = 4627;

    /**
     * Holds the rows built by showAuthFields, which empties it each time a field list arrives. It
     * also anchors the photo popup at the bottom of the screen.
     */
    public LinearLayout fieldContainer;

    /**
     * One row per known field key. A row stays null when the server list does not show its key.
     * Each use outside showAuthFields either checks for null or runs only for a key known to be
     * shown. In onClick a null row never equals the clicked view.
     */
    public ItemApplyView nameView, genderView, hospitalView, officeView, professionView, titleView,
            majorTypeView, partyView, idCardView, creditCardView;
    /**
     * Free-text rows. hasValue reads their bottom text trimmed, and fillRecord writes it from the
     * record.
     */
    public ApplySkillIntroView scheduleIntroView, skillIntroView, applyReasonView;
    /**
     * Photo rows for the three image slots. Only each row's inner scale image takes clicks.
     */
    public ProfilePhotoView headImageView, cert1View, cert2View;

    /**
     * The shown fields by key, in the server's order, to check the essential ones before submitting.
     */
    public Map<String, AuthFieldDTO> shownFields = new LinkedHashMap<>();

    /**
     * Set either from the hospital search result as JSON or by fillRecord with only the record's
     * id and name.
     */
    public Organization hospital;
    public AdministrativeOffice office;
    /**
     * Parent offices that have children, cached after the first non-empty load. While null, each
     * tap on the office row requests the list again.
     */
    public List<AdministrativeOffice> offices;
    /**
     * Created on the first show and reused afterwards, so it keeps the same popup instance for
     * later picks.
     */
    public IdentifyListPopup<AdministrativeOffice, AdministrativeOffice> officePicker;
    /**
     * The chosen profession. showTitlePicker requires it, and a change of profession clears title.
     */
    public MedicalWorkerProfession profession;
    public List<MedicalWorkerProfession> professions;
    public TreeSelectPicker<MedicalWorkerProfession> professionPicker;
    public Title title;
    /**
     * Title lists cached by profession id. Switching between professions loads each list once.
     * onActivityResult maps a returned position against the list of the current profession.
     */
    public Map<String, List<Title>> titlesByProfession = new HashMap<>();
    public DoctorMajorType majorType;
    public List<DoctorMajorType> majorTypes;
    public TreeSelectPicker<DoctorMajorType> majorTypePicker;
    /**
     * The chosen party. Its valueOne is shown in the row, and a non-null value counts as filled.
     */
    public CommonMap party;
    /**
     * The political dictionary cached after a non-empty reply; null until then.
     */
    public List<CommonMap> parties;

    /**
     * Images from uploads or from the record. hasValue checks these fields rather than the views,
     * so a photo only previewed in uploadPhoto does not count until an Image is stored here.
     */
    public Image headImage, cert1Image, cert2Image;
    /**
     * 1 head image, 2 doctor certificate, 3 title certificate: the slot the picked photo fills.
     */
    public int photoType = 1;
    /**
     * The file the camera app writes to. It is a field because the capture result is handled from
     * here rather than from the returned intent's data.
     */
    public File cameraFile;
    /**
     * Inflated on the first showPhotoPopup and reused. Its camera, album and cancel buttons are
     * routed to onClick.
     */
    public PopupWindow photoPopup;

    /**
     * The record being reapplied, parsed from the intent. If it is absent, loadLatestRecord asks
     * the server for one.
     */
    public MedicalWorkerAuthApplyRecord applyRecord;
    /**
     * Created only when the intent carries no record. Its buttons lead to the record list or back
     * to the form.
     */
    public AlertDialog dialog;

    /**
     * Set while an application is on its way; a failure clears it so the form can be sent again.
     */
    public boolean submitting;

    /**
     * Writes submitting and returns the value just written, so a callback can set the flag through
     * a static call.
     */
    public static boolean setFilterPassed(ApplyEditNewActivity activity, boolean value) {
        return activity.submitting = value;
    }

    /**
     * Static accessors let callback classes in another package read the row views. Each returns
     * null when its field is not shown.
     */
    public static ItemApplyView getNameView(ApplyEditNewActivity activity) {
        return activity.nameView;
    }

    public static ItemApplyView getIdCardView(ApplyEditNewActivity activity) {
        return activity.idCardView;
    }

    public static ItemApplyView getCreditCardView(ApplyEditNewActivity activity) {
        return activity.creditCardView;
    }

    public static ApplySkillIntroView getApplyReasonView(ApplyEditNewActivity activity) {
        return activity.applyReasonView;
    }

    public static ApplySkillIntroView getSkillIntroView(ApplyEditNewActivity activity) {
        return activity.skillIntroView;
    }

    public static ProfilePhotoView getCert1View(ApplyEditNewActivity activity) {
        return activity.cert1View;
    }

    /**
     * Static wrappers around the loading indicator for callbacks that hold only the activity.
     */
    public static void hideLoading(ApplyEditNewActivity activity) {
        activity.hideLoading();
    }

    public static void hideLoadingOnError(ApplyEditNewActivity activity) {
        activity.hideLoading();
    }

    /**
     * Each progress update only shows the loading indicator again; no progress value is displayed.
     */
    public static void updateUploadProgress(ApplyEditNewActivity activity) {
        activity.showLoading();
    }

    /**
     * Keeps the form on the stack of the screens it opened, so that leaving them closes it too.
     */
    public static void startActivityFrom(ApplyEditNewActivity activity, Activity source) {
        activity.addToActivityStack(source);
    }

    /**
     * After a successful application the form and the screens opened from it close.
     */
    public static void onSubmitSuccess(ApplyEditNewActivity activity) {
        activity.exitApp();
    }

    /**
     * The fields of the server's list that the form shows, in the server's order.
     */
    public static List<AuthFieldDTO> buildAuthFieldItems(ApplyEditNewActivity activity, List<AuthFieldDTO> authFields) {
        // Keeps the server's order and drops hidden fields. For example, A shown, B hidden and C
        // shown give [A, C]. An empty input gives an empty list.
        List<AuthFieldDTO> items = new ArrayList<>();
        for (AuthFieldDTO field : authFields) {
            if (field.getDisplay()) {
                items.add(field);
            }
        }
        return items;
    }

    @Override
    public void onBackPressed() {
        // Back runs exitApp, the same call onSubmitSuccess makes, instead of the default back
        // handling.
        exitApp();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_edit_new);
        setTitle("申请认证");
        showBackIcon();
        setTitleText("提交");
        // Must be found before the field list can arrive, because showAuthFields adds every row to
        // this container.
        fieldContainer = (LinearLayout) findViewById(R.id.llayout_apply_fields);
        // The record entry is handled in onClick by its id, which opens the application record
        // list.
        findViewById(R.id.item_apply_edit_record).setOnClickListener(this);

        // The record JSON is parsed here in onCreate. The field list reply is observed on the main
        // thread and so arrives later, when showAuthFields can fill the rows from applyRecord.
        String applyRecordJson = getIntent().getStringExtra("RECORD_DATA_KEY");
        if (applyRecordJson != null) {
            applyRecord = JsonUtils.fromJson(applyRecordJson, MedicalWorkerAuthApplyRecord.class);
        }

        // Asks for the fields of the medical_worker business type on the io scheduler. The reply
        // is received on the main thread, where views may be touched.
        CertificationBusinessTypeCommand command = new CertificationBusinessTypeCommand();
        command.setBusinessType("medical_worker");
        AppCore.getInstance().getDataSource().create(DoctorQueryApi.class)
                .queryAuthField(command)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AuthFieldSubscriber(this));

        // Without a record from the record screen, the user's latest approved application fills
        // the form.
        if (applyRecord == null) {
            loadLatestRecord();
            // Only a fresh form gets this prompt. The positive button's listener leads to the
            // records, and the negative one lets the user go on filling in the form.
            dialog = new AlertDialog.Builder(this).setTitle("温馨提示:")
                    .setMessage("请先查看审核记录，再考虑要不要重新申请")
                    .setPositiveButton("查看记录", new ApplyRecordNavigateListener(this))
                    .setNegativeButton("继续填写", new ApplyEditNewDialogCancelListener(this))
                    .create();
            dialog.show();
        }
    }

    /**
     * Builds one row per shown field. The user's name and gender, and the record being reapplied,
     * fill the new rows.
     */
    public void showAuthFields(List<AuthFieldDTO> fields) {
        // Clearing both the container and shownFields lets a later list replace the rows instead
        // of adding a second set.
        fieldContainer.removeAllViews();
        shownFields.clear();
        // Keys not matched below give no row and are left out of shownFields, so the submit check
        // never asks for them.
        for (AuthFieldDTO field : fields) {
            String key = field.getFieldNameKey();
            boolean essential = field.getEssential();
            String name = field.getFieldNameValue();
            View row = null;
            if ("name".equals(key)) {
                // The chained assignment stores the new row both in its field and in row, and a
                // non-null row marks the key as shown.
                row = nameView = itemRow(essential, name);
            } else if ("gender".equals(key)) {
                row = genderView = itemRow(essential, name);
            } else if ("hospitalId".equals(key)) {
                row = hospitalView = itemRow(essential, name);
            } else if ("administrativeOfficeId".equals(key)) {
                row = officeView = itemRow(essential, name);
            } else if ("professionId".equals(key)) {
                row = professionView = itemRow(essential, name);
            } else if ("titleId".equals(key)) {
                row = titleView = itemRow(essential, name);
            } else if ("doctorMajorTypeId".equals(key)) {
                row = majorTypeView = itemRow(essential, name);
            } else if ("partyId".equals(key)) {
                row = partyView = itemRow(essential, name);
            } else if ("idCard".equals(key)) {
                row = idCardView = itemRow(essential, name);
            } else if ("creditCardNo".equals(key)) {
                row = creditCardView = itemRow(essential, name);
            } else if ("expertsScheduleIntro".equals(key)) {
                row = scheduleIntroView = introRow(essential, name);
            } else if ("skillIntro".equals(key)) {
                row = skillIntroView = introRow(essential, name);
            } else if ("applyReason".equals(key)) {
                row = applyReasonView = introRow(essential, name);
            } else if ("headImageId".equals(key)) {
                row = headImageView = photoRow(essential, name);
            } else if ("cerImageId1".equals(key)) {
                row = cert1View = photoRow(essential, name);
            } else if ("cerImageId2".equals(key)) {
                row = cert2View = photoRow(essential, name);
            }
            // Only matched keys reach the container and shownFields, which keeps the two in step.
            if (row != null) {
                fieldContainer.addView(row);
                shownFields.put(key, field);
            }
        }
        // The user's base info fills name and gender first. fillRecord then overwrites the name
        // when the record has a non-empty one, and the gender when the record's value is male or
        // female.
        if (nameView != null && UserSession.getCurrentUser(this).getBaseInfo() != null) {
            nameView.setText(UserSession.getCurrentUser(this).getBaseInfo().getName());
        }
        if (genderView != null && UserSession.getCurrentUser(this).getBaseInfo() != null) {
            setGender(UserSession.getCurrentUser(this).getBaseInfo().getGender());
        }
        fillRecord(applyRecord);
    }

    /**
     * Text and choice rows take clicks through onClick, which matches them by identity against the
     * row fields.
     */
    public final ItemApplyView itemRow(boolean essential, String title) {
        ItemApplyView view = new ItemApplyView(this);
        view.updatePrefix(essential, title);
        view.setOnClickListener(this);
        return view;
    }

    /**
     * No click listener is set on these rows. Their text is read later through getBottomText.
     */
    public final ApplySkillIntroView introRow(boolean essential, String title) {
        ApplySkillIntroView view = new ApplySkillIntroView(this);
        view.updateTitle(essential, title);
        return view;
    }

    /**
     * Only the inner image takes clicks. onClick compares it with each photo row's image to pick
     * slot 1, 2 or 3.
     */
    public final ProfilePhotoView photoRow(boolean essential, String title) {
        ProfilePhotoView view = new ProfilePhotoView(this);
        view.updateBottom(title, essential);
        view.getScaleImagePhoto().setOnClickListener(this);
        return view;
    }

    /**
     * Shows a label and keeps the raw value as the content tag, which hasValue checks for gender.
     * Any other value, null included, leaves the row as it was.
     */
    public final void setGender(String gender) {
        if (TextUtils.equals(gender, "male")) {
            genderView.setText("男");
            genderView.setContentTag("male");
        } else if (TextUtils.equals(gender, "female")) {
            genderView.setText("女");
            genderView.setContentTag("female");
        }
    }

    @Override
    public void onClick(View v) {
        // One listener serves the rows, the record entry and the photo popup's buttons. Rows are
        // matched by identity first, then other views by id.
        super.onClick(v);
        int id = v.getId();
        if (v == nameView) {
            // The callback gets the name row so it can write the edited text back to it.
            new EditPopup(this, 273, nameView.getText().toString(), "请输入真实姓名", new ApplyEditItemTextCallback(this, nameView)).show();
        } else if (v == genderView) {
            new SexSelectMenu(this, new ApplyEditGenderListener(this, genderView)).showDialog();
        } else if (v == hospitalView) {
            // Opens the organization search route for a result. The pick returns under
            // REQUEST_HOSPITAL.
            Router.Holder.INSTANCE.open(this, "calvera://biz/user/organization/search/apply", REQUEST_HOSPITAL, null);
        } else if (v == officeView) {
            showOfficePicker();
        } else if (v == professionView) {
            showProfessionPicker();
        } else if (v == titleView) {
            showTitlePicker();
        } else if (v == majorTypeView) {
            showMajorTypePicker();
        } else if (v == partyView) {
            showPartyPicker();
        } else if (v == idCardView) {
            new EditPopup(this, 290, idCardView.getText().toString(), getString(R.string.toast_apply_id_card), new ApplyItemTextSetter(this, idCardView)).show();
        } else if (v == creditCardView) {
            new EditPopup(this, 280, creditCardView.getText().toString(), getString(R.string.toast_apply_credit_card_no), new ApplyItemTextSetterAlt(this, creditCardView)).show();
        } else if (headImageView != null && v == headImageView.getScaleImagePhoto()) {
            showPhotoPopup(1);
        } else if (cert1View != null && v == cert1View.getScaleImagePhoto()) {
            showPhotoPopup(2);
        } else if (cert2View != null && v == cert2View.getScaleImagePhoto()) {
            showPhotoPopup(3);
        } else if (id == R.id.item_apply_edit_record) {
            startActivity(new Intent(this, ApplyRecordListActivity.class));
            startActivityFrom(this, this);
        } else if (id == R.id.tv_popup_camera) {
            // The popup is dismissed before the permission check, so a refusal leaves no popup
            // open.
            photoPopup.dismiss();
            if (DeviceUtils.checkCameraPermission(this)) {
                Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // The file name carries the slot, for example apply2.jpg for slot 2. Each slot has
                // its own temp file, and a new capture for the same slot replaces it.
                cameraFile = new File(AppUtils.getDirPath(this, "tempCache"), "apply" + photoType + ".jpg");
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cameraFile));
                // The camera writes to cameraFile. onActivityResult handles this code before it
                // checks the returned data.
                startActivityForResult(cameraIntent, REQUEST_CAMERA);
            }
        } else if (id == R.id.tv_popup_album) {
            photoPopup.dismiss();
            // Without storage permission the album is not opened. The popup is already dismissed.
            if (DeviceUtils.checkStoragePermission(this)) {
                startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), REQUEST_ALBUM);
            }
        } else if (id == R.id.tv_popup_cancel) {
            photoPopup.dismiss();
        }
    }

    public final void showPhotoPopup(int photoType) {
        // The slot is stored before the popup shows, because uploadPhoto reads photoType only when
        // the camera or album result arrives.
        this.photoType = photoType;
        if (photoPopup == null) {
            View menu = getLayoutInflater().inflate(R.layout.popup_pick_photo_selector, null);
            menu.findViewById(R.id.tv_popup_camera).setOnClickListener(this);
            menu.findViewById(R.id.tv_popup_album).setOnClickListener(this);
            menu.findViewById(R.id.tv_popup_cancel).setOnClickListener(this);
            // The last argument makes the popup focusable, and it is sized to full width and its
            // content height.
            photoPopup = new PopupWindow(menu, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        }
        photoPopup.showAtLocation(fieldContainer, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Uploads the picked photo into the slot of photoType; ApplyImageUploadListener keeps the image.
     */
    public final void uploadPhoto(File file) {
        FileUploadRequest request = new FileUploadRequest(file);
        // Limits both dimensions of the uploaded image to the screen width.
        request.maxWidth = request.maxHeight = AppUtils.screenWidth;
        // Slot 1 is the head image, 2 the first certificate, and any other value the second. A
        // slot whose field is not shown gets no preview but is still uploaded.
        ProfilePhotoView photoView = photoType == 1 ? headImageView : photoType == 2 ? cert1View : cert2View;
        if (photoView != null) {
            // The local file is previewed at once, before the upload finishes.
            ImageLoader.getInstance().displayImage(Uri.fromFile(file).toString(), photoView.getScaleImagePhoto(), null);
        }
        showLoading();
        // The slot is passed by value here, so a later change of photoType does not affect which
        // slot this upload fills.
        PostEngine.uploadData(request, new ApplyEditNewProgressListener(this), new ApplyImageUploadListener(this, photoType), new PostCallListener(this));
    }

    public final void showOfficePicker() {
        // With a cached list the picker shows at once. Otherwise the list is requested and this
        // method calls itself after caching it.
        if (offices != null) {
            if (officePicker == null) {
                // The popup is full width and half the screen height.
                officePicker = new AdministrativeOfficeAdapter(this, this, ViewGroup.LayoutParams.MATCH_PARENT, AppUtils.screenHeight / 2);
            }
            // The callback stores the chosen office and shows its name in the office row.
            officePicker.showParents(offices, new IdentifyListPopup.ItemCallback<AdministrativeOffice>() {
                @Override
                public void onItemSelected(AdministrativeOffice item) {
                    office = item;
                    officeView.setText(item.getName());
                }
            });
            return;
        }
        AdministrativeOfficeQO qo = new AdministrativeOfficeQO();
        // Child offices are fetched so that each parent arrives with the entries the picker
        // offers.
        qo.setFetchChildOffices(true);
        qo.setResultType(BaseQO.RESULT_TYPE_LIST);
        qo.setRemove(false);
        PostEngine.requestObject(ApiPaths.administrativeOfficeQueryPath, qo, new NetResponseListener() {
            @Override
            public void onSuccess(JSONResultO resultO) {
                List<AdministrativeOffice> list = resultO.getList(AdministrativeOffice.class);
                List<AdministrativeOffice> parents = new ArrayList<>();
                if (list != null) {
                    for (AdministrativeOffice item : list) {
                        // The picker chooses among children, so parents without any are left out.
                        if (item.getChildOffices() != null && item.getChildOffices().size() > 0) {
                            parents.add(item);
                        }
                    }
                }
                // A reply with no usable parents leaves offices null, so the next tap asks again.
                if (parents.isEmpty()) {
                    showToast("暂未获取到科室列表!");
                } else {
                    offices = parents;
                    showOfficePicker();
                }
            }

            @Override
            public void onFailed(JSONResultO resultO) {
                // Shows the server's message. offices stays null, so a later tap retries.
                showToast(resultO.getMessage());
            }
        });
    }

    public final void showProfessionPicker() {
        // The same caching as for offices: a cached list shows the picker, a missing one is loaded
        // first.
        if (professions != null) {
            if (professionPicker == null) {
                professionPicker = new MedicalWorkerProfessionAdapter(this, this, ViewGroup.LayoutParams.MATCH_PARENT, AppUtils.screenHeight / 2);
            }
            professionPicker.setItems(professions, new IdentifyListPopup.ItemCallback<MedicalWorkerProfession>() {
                @Override
                public void onItemSelected(MedicalWorkerProfession item) {
                    // A title belongs to one profession, so another profession clears it.
                    if (profession == null || !TextUtils.equals(profession.getId(), item.getId())) {
                        title = null;
                        if (titleView != null) {
                            titleView.setText("");
                        }
                    }
                    profession = item;
                    professionView.setText(item.getName());
                }
            });
            return;
        }
        MedicalWorkerProfessionQO qo = new MedicalWorkerProfessionQO();
        qo.setResultType(BaseQO.RESULT_TYPE_LIST);
        PostEngine.requestObject(ApiPaths.medicalWorkerProfessionListPath, qo, new NetResponseListener() {
            @Override
            public void onSuccess(JSONResultO resultO) {
                List<MedicalWorkerProfession> list = resultO.getList(MedicalWorkerProfession.class);
                // A null or empty reply leaves professions null, so the next tap requests again.
                if (list == null || list.isEmpty()) {
                    showToast("暂未获取到职业列表!");
                } else {
                    professions = list;
                    showProfessionPicker();
                }
            }

            @Override
            public void onFailed(JSONResultO resultO) {
                showToast(resultO.getMessage());
            }
        });
    }

    public final void showTitlePicker() {
        // Titles are listed per profession, so a missing profession or profession id stops here
        // with a toast.
        if (profession == null || TextUtils.isEmpty(profession.getId())) {
            showToast("请先选择职业!");
            return;
        }
        // A cached list opens the text selector straight away; a missing one is requested below.
        final List<Title> titles = titlesByProfession.get(profession.getId());
        if (titles != null) {
            List<String> names = new ArrayList<>();
            for (Title item : titles) {
                names.add(item.getName());
            }
            // The selector returns only a position. onActivityResult resolves it against this same
            // cached list.
            openTextList(names, titleView.getText().toString(), REQUEST_TITLE);
            return;
        }
        TitleQO qo = new TitleQO();
        qo.setResultType(BaseQO.RESULT_TYPE_LIST);
        qo.setProfessionId(profession.getId());
        PostEngine.requestObject(ApiPaths.medicalWorkerTitleQueryPath, qo, new NetResponseListener() {
            @Override
            public void onSuccess(JSONResultO resultO) {
                List<Title> list = resultO.getList(Title.class);
                if (list == null || list.isEmpty()) {
                    showToast("暂未获取到职称列表!");
                } else {
                    // The list is cached under the profession id, then this method runs again and
                    // takes the cached branch.
                    titlesByProfession.put(profession.getId(), list);
                    showTitlePicker();
                }
            }

            @Override
            public void onFailed(JSONResultO resultO) {
                showToast(resultO.getMessage());
            }
        });
    }

    public final void showMajorTypePicker() {
        // The same load-once flow as the profession picker, without any dependent field to clear.
        if (majorTypes != null) {
            if (majorTypePicker == null) {
                majorTypePicker = new DoctorMajorTypeAdapter(this, this, ViewGroup.LayoutParams.MATCH_PARENT, AppUtils.screenHeight / 2);
            }
            majorTypePicker.setItems(majorTypes, new IdentifyListPopup.ItemCallback<DoctorMajorType>() {
                @Override
                public void onItemSelected(DoctorMajorType item) {
                    // Stores the chosen type, which is all hasValue needs for doctorMajorTypeId.
                    majorType = item;
                    majorTypeView.setText(item.getName());
                }
            });
            return;
        }
        DoctorMajorTypeQO qo = new DoctorMajorTypeQO();
        qo.setResultType(BaseQO.RESULT_TYPE_LIST);
        PostEngine.requestObject(ApiPaths.doctorMajorTypeListPath, qo, new NetResponseListener() {
            @Override
            public void onSuccess(JSONResultO resultO) {
                List<DoctorMajorType> list = resultO.getList(DoctorMajorType.class);
                if (list == null || list.isEmpty()) {
                    // A null or empty reply leaves majorTypes null, so the next tap requests
                    // again.
                    showToast("暂未获取到专业类别列表!");
                } else {
                    majorTypes = list;
                    showMajorTypePicker();
                }
            }

            @Override
            public void onFailed(JSONResultO resultO) {
                showToast(resultO.getMessage());
            }
        });
    }

    /**
     * The parties are the "political" dictionary.
     */
    public final void showPartyPicker() {
        // Party names are the entries' valueOne. The selection returns as a position into parties.
        if (parties != null) {
            List<String> names = new ArrayList<>();
            for (CommonMap item : parties) {
                names.add(item.getValueOne());
            }
            openTextList(names, partyView.getText().toString(), REQUEST_PARTY);
            return;
        }
        CommonMapQO qo = new CommonMapQO();
        qo.setType("political");
        qo.setResultType(BaseQO.RESULT_TYPE_LIST);
        // The dictionary is read through the Rx ApiService instead of PostEngine. Its reply is
        // handled on the main thread.
        AppCore.getInstance().getDataSource().create(ApiService.class)
                .queryDictionary(qo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiResponse<List<CommonMap>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ApiResponse<List<CommonMap>> response) {
                        // A failed, null or empty reply leaves parties null, so the next tap asks
                        // again.
                        if (response.isSuccessful() && response.getData() != null && !response.getData().isEmpty()) {
                            parties = response.getData();
                            showPartyPicker();
                        } else {
                            showToast("没有党派数据！");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Shows the error text after a fixed prefix.
                        showToast("党派信息查询失败：\n" + e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * The names are sent as JSON together with the row's current text, and the result comes back
     * under the given request code.
     */
    public final void openTextList(List<String> names, String selected, int requestCode) {
        Intent intent = new Intent(this, TextListSelectorActivity.class);
        intent.putExtra("text_list", JsonUtils.toJson(names));
        intent.putExtra("selected_text", selected);
        intent.putExtra("title", "选择");
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The camera case is handled before the data check, because its result is read from
        // cameraFile rather than from the intent. It uploads only when the file exists.
        if (requestCode == REQUEST_CAMERA) {
            if (resultCode == RESULT_OK && cameraFile != null && cameraFile.exists()) {
                uploadPhoto(cameraFile);
            }
            return;
        }
        // A cancelled result or one without data is ignored for the other requests.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == REQUEST_HOSPITAL) {
            // The search screen returns the organization as JSON under hospital_data.
            hospital = JsonUtils.fromJson(data.getStringExtra("hospital_data"), Organization.class);
            hospitalView.setText(hospital.getName());
        } else if (requestCode == REQUEST_ALBUM && data.getData() != null) {
            // Resolves the picked content Uri to a file path through the DATA column. A missing
            // column, an empty cursor or an empty path uploads nothing.
            String[] projection = {MediaStore.Images.Media.DATA};
            Cursor cursor = getContentResolver().query(data.getData(), projection, null, null, null);
            if (cursor != null) {
                int column = cursor.getColumnIndex(projection[0]);
                if (column >= 0 && cursor.moveToFirst()) {
                    String path = cursor.getString(column);
                    if (!TextUtils.isEmpty(path)) {
                        uploadPhoto(new File(path));
                    }
                }
                // The cursor is closed whether or not a path was read.
                cursor.close();
            }
        } else if (requestCode == REQUEST_TITLE) {
            // The position defaults to -1 when it is absent, and the range check drops it. For
            // example, three titles accept 0 to 2.
            int position = data.getIntExtra("selected_position", -1);
            // The list is looked up by the current profession, which showTitlePicker required
            // before opening the selector.
            List<Title> titles = titlesByProfession.get(profession.getId());
            if (position >= 0 && position < titles.size()) {
                title = titles.get(position);
                titleView.setText(title.getName());
            }
        } else if (requestCode == REQUEST_PARTY) {
            int position = data.getIntExtra("selected_position", -1);
            // The same range check applies against the cached party list.
            if (position >= 0 && position < parties.size()) {
                party = parties.get(position);
                partyView.setText(party.getValueOne());
            }
        }
    }

    /**
     * The reapplied record fills the rows it has a value for; the hospital is loaded again by id.
     */
    public final void fillRecord(MedicalWorkerAuthApplyRecord record) {
        // With no record there is nothing to fill, as on a fresh form before the latest approved
        // record is loaded.
        if (record == null) {
            return;
        }
        // An empty name in the record keeps the name already taken from the user's base info.
        if (nameView != null && !TextUtils.isEmpty(record.getName())) {
            nameView.setText(record.getName());
        }
        if (genderView != null) {
            setGender(record.getGender());
        }
        // Each id-based choice is rebuilt from the record's id and name only, which is enough for
        // hasValue and the row text. The choice field is set even when its row is not shown.
        if (!TextUtils.isEmpty(record.getHospitalId())) {
            hospital = new Organization();
            hospital.setId(record.getHospitalId());
            hospital.setName(record.getHospitalName());
            if (hospitalView != null) {
                hospitalView.setText(record.getHospitalName());
            }
        }
        if (!TextUtils.isEmpty(record.getAdministrativeOfficeId())) {
            office = new AdministrativeOffice();
            office.setId(record.getAdministrativeOfficeId());
            office.setName(record.getOfficeName());
            if (officeView != null) {
                officeView.setText(record.getOfficeName());
            }
        }
        if (!TextUtils.isEmpty(record.getMedicalWorkerProfessionId())) {
            profession = new MedicalWorkerProfession();
            profession.setId(record.getMedicalWorkerProfessionId());
            profession.setName(record.getMedicalWorkerProfessionName());
            if (professionView != null) {
                professionView.setText(record.getMedicalWorkerProfessionName());
            }
        }
        if (!TextUtils.isEmpty(record.getTitleId())) {
            title = new Title();
            title.setId(record.getTitleId());
            title.setName(record.getTitle());
            if (titleView != null) {
                titleView.setText(record.getTitle());
            }
        }
        if (!TextUtils.isEmpty(record.getDoctorMajorTypeId())) {
            majorType = new DoctorMajorType();
            majorType.setId(record.getDoctorMajorTypeId());
            majorType.setName(record.getDoctorMajorTypeName());
            if (majorTypeView != null) {
                majorTypeView.setText(record.getDoctorMajorTypeName());
            }
        }
        if (!TextUtils.isEmpty(record.getPartyId())) {
            party = new CommonMap();
            party.setId(record.getPartyId());
            party.setValueOne(record.getParty());
            if (partyView != null) {
                partyView.setText(record.getParty());
            }
        }
        // Unlike the choices above, these rows take the record's value even when it is empty.
        if (idCardView != null) {
            idCardView.setText(record.getIdCard());
        }
        if (creditCardView != null && record.getUser() != null) {
            creditCardView.setText(record.getUser().getCreditCardNo());
        }
        if (scheduleIntroView != null) {
            scheduleIntroView.setBottomText(record.getExpertsScheduleIntro());
        }
        if (skillIntroView != null) {
            skillIntroView.setBottomText(record.getSkillIntro());
        }
        // The images are assigned even when null, so a record without one clears any earlier
        // upload in that slot.
        headImage = record.getHeadImage();
        cert1Image = record.getCerImage1();
        cert2Image = record.getCerImage2();
        showImage(headImage, headImageView);
        showImage(cert1Image, cert1View);
        showImage(cert2Image, cert2View);
    }

    /**
     * Displays the default image only when the image has a spec image map and its slot has a row.
     */
    public final void showImage(Image image, ProfilePhotoView view) {
        if (image != null && view != null && image.getSpecImageMap() != null) {
            ImageLoader.getInstance().displayImage(image.getDefaultImage(), view.getScaleImagePhoto(), null);
        }
    }

    /**
     * Loads the record's organization and fills the form again with it.
     */
    public final void loadOrganization(String hospitalId) {
        // Asks for one organization by id, searching across all organizations.
        OrganizationQO qo = new OrganizationQO();
        qo.setId(hospitalId);
        qo.setResultType(BaseQO.RESULT_TYPE_UNIQUE);
        qo.setSearchAllOrg(true);
        PostEngine.requestObject("/organization/query", qo, new NetResponseListener() {
            @Override
            public void onSuccess(JSONResultO resultO) {
                // fillRecord runs before hospital is replaced, so the loaded organization, when
                // the reply holds one, takes the place of the partial one built from the record.
                fillRecord(applyRecord);
                Organization organization = resultO.getObject(Organization.class);
                if (organization != null) {
                    hospital = organization;
                }
            }

            // A failure is ignored, and the form keeps its current values.
            @Override
            public void onFailed(JSONResultO resultO) {
            }
        });
    }

    /**
     * Loads the user's latest approved application into the form.
     */
    public final void loadLatestRecord() {
        // Asks for a single record: approved, newest first by creation date, with its images and
        // user, and limited to the current user's id.
        MedicalWorkerAuthApplyRecordQO qo = new MedicalWorkerAuthApplyRecordQO();
        qo.setResultType(BaseQO.RESULT_TYPE_UNIQUE);
        qo.setFetchApplyRecordImages(true);
        qo.setCreateDateDesc(BaseQO.ORDER_DESC);
        qo.setStatus("approved");
        qo.setFetchUser(true);
        UserQO userQO = new UserQO();
        userQO.setId(getCurrentUser().getId());
        qo.setUserQO(userQO);
        // ApplyNewRecordLoadListener receives the reply for the form.
        PostEngine.requestObject(ApiPaths.medicalWorkerAuthApplyRecordPath, qo, new ApplyNewRecordLoadListener(this));
    }

    /**
     * Checks that every essential row holds a value, then sends the application once.
     */
    @Override
    public void onReload() {
        // Walks the fields in the server's order, so the first essential row without a value is
        // the one named in the toast. For example, an empty name and an empty idCard give only the
        // name prompt.
        for (Map.Entry<String, AuthFieldDTO> entry : shownFields.entrySet()) {
            if (entry.getValue().getEssential() && !hasValue(entry.getKey())) {
                showToast("请填写" + entry.getValue().getFieldNameValue() + "！");
                return;
            }
        }
        // The value of submitting is copied when onReload runs. It is then handed on the main
        // thread to the predicate and, if it passes, to the submit consumer.
        Observable.just(submitting)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new ApplyEditNewNegatePredicate(this))
                .doOnNext(new ApplyAuthSubmitConsumer(this))
                .subscribe();
    }

    /**
     * Called only for keys in shownFields, whose rows exist, so the views are read without null
     * checks. Choice and image fields count by their stored object, text rows by non-empty text.
     */
    public final boolean hasValue(String key) {
        switch (key) {
            case "name":
                return !TextUtils.isEmpty(nameView.getText());
            case "gender":
                // A gender counts only once setGender or the gender listener has stored a tag, not
                // by the row's text.
                return genderView.getContentTag() != null;
            case "hospitalId":
                return hospital != null;
            case "administrativeOfficeId":
                return office != null;
            case "professionId":
                return profession != null;
            case "titleId":
                return title != null;
            case "doctorMajorTypeId":
                return majorType != null;
            case "partyId":
                return party != null;
            case "idCard":
                return !TextUtils.isEmpty(idCardView.getText());
            case "creditCardNo":
                return !TextUtils.isEmpty(creditCardView.getText());
            case "expertsScheduleIntro":
                // Trimming makes text of only spaces count as empty.
                return !TextUtils.isEmpty(scheduleIntroView.getBottomText().toString().trim());
            case "skillIntro":
                return !TextUtils.isEmpty(skillIntroView.getBottomText().toString().trim());
            case "applyReason":
                return !TextUtils.isEmpty(applyReasonView.getBottomText().toString().trim());
            case "headImageId":
                return headImage != null;
            case "cerImageId1":
                return cert1Image != null;
            case "cerImageId2":
                return cert2Image != null;
            default:
                // Keys without a case count as filled and never block submitting.
                return true;
        }
    }
}
