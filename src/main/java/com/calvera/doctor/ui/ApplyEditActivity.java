/*
 * Collects and submits a medical worker's certification application: name, gender, organization,
 * office, profession, title, major type, an optional party and ID card, a credit card number, and
 * a head photo plus two certificate photos. onCreate binds the views, prefills from the logged-in
 * user and from an apply record passed in the intent, requests a record from the server when none
 * is passed, clears cached temp images and shows a prompt dialog. The office, profession, major
 * type and party pickers fetch their lists on first use, keep them in fields, then call themselves
 * again to show the popup; titles are cached per profession id. Photos go through the popup to the
 * camera or gallery, through cropImage for the head slot, then into showPhotoPreview, which
 * displays and uploads them; every external result returns through onActivityResult keyed by
 * request code. Static helpers that take the activity as an argument read fields or dismiss the
 * progress dialog.
 */
package com.calvera.doctor.ui;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.api.ApiService;
import app.api.AppCore;
import app.image.ImageLoader;
import net.garrobex.ApiResponse;
import app.user.AppUtils;
import app.user.UserSession;
import app.ui.popup.SingleLevelPopup;
import app.ui.popup.TwoLevelPopup;
import app.core.base.util.FileUtil;
import app.util.ToastUtil;
import app.core.base.util.json.JsonUtils;
import app.main.base.util.upload.FileUploadRequest;
import app.hospital.api.ApiPaths;
import doctor.ui.callback.AdministrativeOfficeAdapter2;
import doctor.ui.callback.ApplyEditCallListener;
import doctor.ui.callback.ApplyEditDialogCancelListener;
import doctor.ui.callback.ApplyEditDialogClickListener;
import doctor.ui.callback.ApplyEditFieldListener;
import doctor.ui.callback.ApplyEditNegatePredicate;
import doctor.ui.callback.ApplyEditProgressListener;
import doctor.ui.callback.ApplyEditSexListener;
import doctor.ui.callback.ApplyEditSubmitConsumer;
import doctor.ui.callback.ApplyEditTextCallback;
import doctor.ui.callback.ApplyEditTextListener;
import doctor.ui.callback.ApplyImageUploadListener2;
import doctor.ui.callback.ApplyRecordLoadListener;
import doctor.ui.callback.DoctorMajorTypeSpinnerAdapter;
import doctor.ui.callback.ProfessionSpinnerAdapter;
import app.doctor.popup.IdentifyListPopup;
import app.doctor.popup.TreeSelectPicker;
import app.common.dialog.EditPopup;
import app.ui.dialog.SexSelectMenu;
import app.common.text.util.StringUtils;

import app.common.DeviceUtils;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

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
import com.calvera.baselibrary.model.user.entity.User;
import com.calvera.baselibrary.model.user.qo.MedicalWorkerAuthApplyRecordQO;
import com.calvera.baselibrary.model.user.qo.UserQO;
import com.calvera.baselibrary.view.ScaleImageView;
import com.calvera.baseresource.base.BaseUserLoginActivity;
import com.calvera.baseresource.common.activity.TextListSelectorActivity;
import com.calvera.doctor.R;
import com.calvera.doctor.ui.view.ItemApplyView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import io.reactivex.schedulers.Schedulers;

/**
 * Acts as the single click listener for the form rows, the three photo views and the photo popup's
 * buttons; onClick dispatches on the view id. The selected entities (hospital, office, profession,
 * title, majorType, party) are what onReload validates, while the row views only display them.
 */
public class ApplyEditActivity extends BaseUserLoginActivity  implements View.OnClickListener {

    /**
     * 姓名
     */
    public ItemApplyView nameView;
    /**
     * 性别
     */
    public ItemApplyView genderView;
    /**
     * 单位
     */
    public ItemApplyView hospitalView;
    /**
     * 科室
     */
    public ItemApplyView officeView;
    /**
     * 职业
     */
    public ItemApplyView professionView;
    /**
     * 职称
     */
    public ItemApplyView titleView;
    /**
     * 学分卡
     */
    public ItemApplyView creditCardView;

    /**
     * Row for the doctor major type; starred in onCreate and required by onReload, which checks
     * majorType rather than this row's text.
     */
    public ItemApplyView majorTypeView;

    /**
     * Row for party membership; onCreate shows and stars it only for one package name, and
     * onReload requires a party only for that same package.
     */
    public ItemApplyView partyView;
    /**
     * 身份证号
     */
    public ItemApplyView idCardView;
    /**
     * 申请记录
     */
    public ItemApplyView recordView;

    /**
     * Row with id testclick; a tap opens ApplyEditNewActivity through Router.
     */
    public ItemApplyView testClickView;

    /**
     * 医生相关信息
     */
    public LinearLayout doctorContainer;
    /**
     * 出诊时间
     */
    public EditText scheduleEdit;
    /**
     * 专业擅长
     */
    public EditText skillEdit;
    /**
     * 医生介绍
     */
    public EditText introEdit;

    /**
     * 申请理由
     */
    public EditText reasonEdit;
    /**
     * 荣誉证书1-2和头像 布局和照片
     */
    public ScaleImageView headPhotoView, cert1PhotoView, cert2PhotoView;

    /**
     * Which image slot the next photo fills: 1 head, 2 first certificate, 3 second certificate.
     * Set by the photo view clicks before the popup opens, then read in onActivityResult and
     * showPhotoPreview.
     */
    public int photoType = 1;

    /**
     * Temp file name used for the camera output; each photo view click resets it, and cropImage
     * overwrites it with "applyCrop.jpg".
     */
    public String photoFileName = "applyHead.jpg";

    /**
     * Output files in getTempDir for the camera and the crop activity; their existence after
     * return decides between a preview and the placeholder.
     */
    public File cameraFile, cropFile;

    /**
     * Built once by showPhotoPreview's sibling showPhotoPopup and reused on later opens.
     */
    public PopupWindow photoPopup;

    /**
     * Popup buttons; their clicks arrive in onClick by id.
     */
    public TextView cameraText, albumText, cancelText;

    /**
     * 当前登录用户
     */
    public User user;

    /**
     * 用户头像及证书图片
     */
    public Image headImage, cert1Image, cert2Image;

    /**
     * Set in onCreate and used only to inflate the photo popup layout.
     */
    public LayoutInflater mInflater;

    /**
     * 单位
     */
    public Organization hospital;

    /**
     * 行政科室
     */
    public AdministrativeOffice office;
    /**
     * Built lazily on the first showOfficePicker call that has a loaded list.
     */
    public IdentifyListPopup<AdministrativeOffice, AdministrativeOffice> officePicker;
    /**
     * Null means not loaded yet; once loaded it holds only top-level offices that have at least
     * one child office.
     */
    public List<AdministrativeOffice> offices = null;

    /**
     * 职业
     */
    public MedicalWorkerProfession profession;
    /**
     * Built lazily once professions is loaded.
     */
    public TreeSelectPicker<MedicalWorkerProfession> professionPicker;
    /**
     * Null until the profession list loads; reset to null when the server returns none, so the
     * next tap requests again.
     */
    public List<MedicalWorkerProfession> professions = null;

    /**
     * Built lazily once majorTypes is loaded.
     */
    public TreeSelectPicker<DoctorMajorType> majorTypePicker;
    public DoctorMajorType majorType;
    /**
     * Null until loaded; an empty response is stored back as null so the next tap requests again.
     */
    public List<DoctorMajorType> majorTypes;

    /**
     * Built on the first showPartyPicker call, showing at one third of the screen height.
     */
    public SingleLevelPopup<CommonMap> partyPicker;
    /**
     * Dictionary entries of type "political"; null or empty triggers a fetch.
     */
    public List<CommonMap> parties;
    public CommonMap party;

    /**
     * 职业下的所有职称为可以显示的职称列表， 为防止重复请求数据所以需要缓存起来
     */
    public Map<String, List<Title>> titlesByProfession = new HashMap<>();
    /**
     * Chosen title; cleared whenever the chosen profession changes, since titles belong to a
     * profession.
     */
    public Title title;

    /**
     * Prompt built and shown at the end of onCreate, offering to view the record list or keep
     * filling.
     */
    public AlertDialog dialog;

    /**
     * Parsed from the intent's RECORD_DATA_KEY extra as JSON; when that extra is absent onCreate
     * requests a record from the server instead.
     */
    public MedicalWorkerAuthApplyRecord applyRecord;

    /**
     * Value emitted into the submit chain in onReload; the static setFilterPassed helper writes
     * it.
     */
    public boolean filterPassed = false;

    @Override
    public void onBackPressed() {
        // Back goes through goBack, which calls the base class's exitApp instead of the default
        // back handling.
        goBack(this);
    }

    @Override
    public void onClick(View v) {

        // The base class sees every click first; the branches below then match on the view id.
        super.onClick(v);

        int i = v.getId();
        if (i == R.id.item_doc_name) {
            // An empty row shows the hint string as its text, so the hint is swapped for "" to
            // open the editor blank; a real name is passed through as the starting text.
            String toast = nameView.getText().toString();
            if (TextUtils.equals(toast, getString(R.string.toast_apply_name))) {
                toast = "";
            }
            // ApplyEditTextListener receives the edited text from the popup.
            new EditPopup(this, 0x111, toast, getString(R.string.toast_apply_name), new ApplyEditTextListener(this)).show();

        } else if (i == R.id.item_doc_gender) {
            // ApplyEditSexListener receives the chosen gender.
            new SexSelectMenu(this, new ApplyEditSexListener(this)).showDialog();

        } else if (i == R.id.item_apply_edit_hospital) {

            // Opens the organization search route with request code 0x1001; onActivityResult reads
            // the chosen organization from the "hospital_data" extra.
            Router.Holder.INSTANCE.open(this, "calvera://biz/user/organization/search/apply", 0x1001, null);

        } else if (i == R.id.item_apply_edit_office) {
            showOfficePicker();

        } else if (i == R.id.item_apply_edit_profession) {
            showProfessionPicker();

        } else if (i == R.id.item_apply_edit_title) {
            showTitlePicker();

        } else if (i == R.id.item_apply_edit_creditCardNo) {
            // Same hint swap as the name row, so the editor opens empty when no card number was
            // entered.
            String cardNo = creditCardView.getText().toString();
            if (TextUtils.equals(cardNo, getString(R.string.toast_apply_credit_card_no))) {
                cardNo = "";
            }
            new EditPopup(this, 0x118, cardNo, getString(R.string.toast_apply_credit_card_no), new ApplyEditTextCallback(this)).show();
        } else if (i == R.id.item_apply_edit_major_type) {
            showMajorTypePicker();
        } else if (i == R.id.item_apply_edit_party) {
            showPartyPicker();

        } else if (i == R.id.item_apply_edit_id_card) {
            // Same hint swap for the ID card row, whose text ApplyEditFieldListener receives.
            String idCard = this.idCardView.getText().toString();
            if (TextUtils.equals(idCard, getString(R.string.toast_apply_id_card))) {
                idCard = "";
            }
            new EditPopup(this, 0x122, idCard, getString(R.string.toast_apply_id_card), new ApplyEditFieldListener(this)).show();
        } else if (i == R.id.img_apply_photo_head) {
            // Head photo slot; its picture goes through cropImage before preview and upload.
            photoType = 1;
            photoFileName = "applyHead.jpg";
            showPhotoPopup();

        } else if (i == R.id.img_apply_photo_cert1) {
            // First certificate slot; previewed and uploaded without cropping.
            photoType = 2;
            photoFileName = "applyCert1.jpg";
            showPhotoPopup();

        } else if (i == R.id.img_apply_photo_cert2) {
            // Second certificate slot; previewed and uploaded without cropping.
            photoType = 3;
            photoFileName = "applyCert2.jpg";
            showPhotoPopup();

        } else if (i == R.id.item_apply_edit_record) {
            // Opens the list of past applications and adds this activity to the base class's
            // activity stack.
            startActivity(new Intent(ApplyEditActivity.this, ApplyRecordListActivity.class));
            ApplyEditActivity.this.addToActivityStack(ApplyEditActivity.this);

        } else if (i == R.id.tv_popup_camera) {
            // The camera opens only when the permission check passes; the popup is dismissed in
            // either case.
            if (DeviceUtils.checkCameraPermission(ApplyEditActivity.this)) {
                Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // 判断存储卡是否可以用，可用进行存储
                if (isSdCardMounted()) {
                    // Any earlier file with the same name is deleted so that, on return, the file
                    // exists only if this capture wrote it; a canceled capture then falls to the
                    // placeholder branch.
                    cameraFile = new File(getTempDir(), photoFileName);
                    if (cameraFile != null && cameraFile.exists()) {
                        try {
                            cameraFile.delete();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // Tells the camera app to write the full image to cameraFile; without mounted
                    // storage no output is set and the result branch shows the storage toast.
                    cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cameraFile));
                }
                // Result handled in onActivityResult under 0x1002.
                startActivityForResult(cameraIntent, 0x1002);
            }
            photoPopup.dismiss();

        } else if (i == R.id.tv_popup_album) {
            // The gallery opens only when the storage permission check passes; the pick returns
            // under 0x1003.
            if (DeviceUtils.checkStoragePermission(ApplyEditActivity.this)) {
                Intent albumIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(albumIntent, 0x1003);
            }
            photoPopup.dismiss();

        } else if (i == R.id.tv_popup_cancel) {
            // Dismissing restores the window alpha through the popup's dismiss listener.
            photoPopup.dismiss();

        } else if(i == R.id.testclick){
            Router.build(ApplyEditNewActivity.class.getCanonicalName()).start((Context) this);
        }}

    /**
     *  显示选择科室的弹层
     */
    public final void showOfficePicker() {

        if (offices != null) {
            if (officePicker == null) {
                // Popup is as wide as the parent and half the screen tall; created once and
                // reused.
                officePicker = new AdministrativeOfficeAdapter2(ApplyEditActivity.this, this, ViewGroup.LayoutParams.MATCH_PARENT,
                        AppUtils.screenHeight / 2);
            }
            // Shows the top-level offices; the callback stores the chosen office and shows its
            // name on the row.
            officePicker.showParents(offices, new IdentifyListPopup.ItemCallback<AdministrativeOffice>() {
                @Override
                public void onItemSelected(AdministrativeOffice itemData) {
                    ApplyEditActivity.this.office = itemData;
                    officeView.setText(office.getName());
                }
            });
        } else {
            // Requests the office list with child offices included and removed entries left out.
            AdministrativeOfficeQO officeQO = new AdministrativeOfficeQO();
            officeQO.setFetchChildOffices(true);
            officeQO.setResultType(BaseQO.RESULT_TYPE_LIST);
            officeQO.setRemove(false);
            PostEngine.requestObject(ApiPaths.administrativeOfficeQueryPath, officeQO, new NetResponseListener() {
                @Override
                public void onFailed(JSONResultO jsonResultO) {
                    // Dismisses any progress dialog and shows the server's message.
                    hideOfficeLoading(ApplyEditActivity.this);
                    showToast(jsonResultO.getMessage());
                }

                @Override
                public void onSuccess(JSONResultO jsonResultO) {
                    // Keeps only offices that have children. For example, a reply of three offices
                    // where one has children leaves a list of one; a reply where none have
                    // children leaves null, so the next tap asks the server again.
                    List<AdministrativeOffice> officesChilds = jsonResultO.getList(AdministrativeOffice.class);
                    if (officesChilds == null || officesChilds.size() <= 0) {
                        offices = null;
                    } else {

                        offices = new ArrayList<>();
                        for (AdministrativeOffice item : officesChilds){
                            if (item.getChildOffices() != null && item.getChildOffices().size() > 0){
                                offices.add(item);
                            }
                        }

                        if (offices.size() == 0){
                            offices = null;
                        }
                    }
                    // A non-empty list re-enters this method, which now takes the cached branch
                    // and shows the popup, ending the recursion.
                    if (offices != null && offices.size() > 0) {
                        showOfficePicker();
                    } else {
                        offices = null;
                        showToast("暂未获取到科室列表!");
                    }
                }
            });
        }
    }

    /**
     * 显示选择职称的弹层
     */
    public final void showTitlePicker() {
        // Titles depend on the profession, so a profession with a non-empty id is required first.
        if (profession != null && !TextUtils.isEmpty(this.profession.getId())) {
            // Cache hit: titles for this profession were fetched earlier in this activity.
            if (titlesByProfession.containsKey(profession.getId())) {
                List<Title> titles = titlesByProfession.get(profession.getId());

                // The names are added in the cached list's order, so the "selected_position"
                // returned by the selector indexes straight into that same cached list in
                // onActivityResult.
                Intent intent = new Intent(this, TextListSelectorActivity.class);
                List<String> textList = new ArrayList<>();
                for (int i = 0, size = titles.size(); i < size; i++) {
                    Title title = titles.get(i);
                    textList.add(title.getName());
                }
                String itemsString = JsonUtils.toJson(textList);
                intent.putExtra("text_list", itemsString);
                // The row's current text is passed so the selector can mark it.
                String selectedString = this.titleView.getText().toString();
                if (!TextUtils.isEmpty(selectedString)) {
                    intent.putExtra("selected_text", selectedString);
                }
                intent.putExtra("title", "选择");
                // Result handled in onActivityResult under 4626.
                startActivityForResult(intent, 4626);
            } else {
                TitleQO titleQO = new TitleQO();
                titleQO.setResultType(BaseQO.RESULT_TYPE_LIST);
                titleQO.setProfessionId(profession.getId());
                // Both callbacks below dismiss this progress dialog.
                showLoading();
                PostEngine.requestObject(ApiPaths.medicalWorkerTitleQueryPath, titleQO, new NetResponseListener() {
                    @Override
                    public void onFailed(JSONResultO jsonResultO) {
                        hideTitleLoadingOnError(ApplyEditActivity.this);
                        showToast(jsonResultO.getMessage());
                    }

                    @Override
                    public void onSuccess(JSONResultO jsonResultO) {
                        hideTitleLoading(ApplyEditActivity.this);
                        List<Title> titles = jsonResultO.getList(Title.class);
                        if (titles == null || titles.size() <= 0) {
                            showToast("暂未获取到职称列表!");
                        } else {
                            // Caches under the profession id and re-enters, taking the cache-hit
                            // branch; an empty reply is not cached, so the next tap requests
                            // again.
                            titlesByProfession.put(profession.getId(), titles);
                            showTitlePicker();
                        }
                    }
                });
            }
        } else {
            ToastUtil.show(this, "请先选择职业!", Toast.LENGTH_LONG);
        }
    }

    /**
     * 显示选择 职业的弹层
     */
    public final void showProfessionPicker() {
        // Same load-then-show pattern as the office picker: a cached list shows the popup,
        // otherwise it is fetched and this method is called again.
        if (professions != null) {
            if (professionPicker == null) {
                professionPicker = new ProfessionSpinnerAdapter(ApplyEditActivity.this, this, ViewGroup.LayoutParams.MATCH_PARENT,
                        AppUtils.screenHeight / 2);
            }
            professionPicker.setItems(professions, new IdentifyListPopup.ItemCallback<MedicalWorkerProfession>() {
                @Override
                public void onItemSelected(MedicalWorkerProfession itemData) {
                    // Clears the title when the chosen profession differs from the current one or
                    // the current one has no id. For example, switching from profession A to B
                    // clears the title; choosing A again while A is set keeps it.
                    if (!TextUtils.equals(profession == null ? null : profession.getId(), itemData.getId())
                            || TextUtils.isEmpty(profession == null ? null : profession.getId())) {
                        title = null;
                        titleView.setText("请选择职称");
                    }
                    profession = itemData;
                    professionView.setText(profession.getName());
                    // Choosing a profession reveals the doctor-specific fields.
                    showDoctorContainer();
                }
            });
        } else {
            MedicalWorkerProfessionQO professionQO = new MedicalWorkerProfessionQO();
            professionQO.setResultType(BaseQO.RESULT_TYPE_LIST);
            // Both callbacks dismiss this progress dialog.
            showLoading();
            PostEngine.requestObject(ApiPaths.medicalWorkerProfessionListPath, professionQO, new NetResponseListener() {
                @Override
                public void onFailed(JSONResultO jsonResultO) {
                    hideProfessionLoadingOnError(ApplyEditActivity.this);
                    showToast(jsonResultO.getMessage());
                }

                @Override
                public void onSuccess(JSONResultO jsonResultO) {
                    hideProfessionLoading(ApplyEditActivity.this);
                    // An empty reply is stored as null so the next tap requests again.
                    professions = jsonResultO.getList(MedicalWorkerProfession.class);
                    if (professions != null && professions.size() > 0) {
                        showProfessionPicker();
                    } else {
                        professions = null;
                        showToast("暂未获取到职业列表!");
                    }
                }
            });
        }
    }

    public final void showPhotoPopup() {
        // The first call inflates and configures the popup; later calls only reshow it, keeping
        // the same listeners.
        if (photoPopup == null) {
            View menuPop = mInflater.inflate(R.layout.popup_pick_photo_selector, null);
            cameraText = (TextView) menuPop.findViewById(R.id.tv_popup_camera);
            albumText = (TextView) menuPop.findViewById(R.id.tv_popup_album);
            cancelText = (TextView) menuPop.findViewById(R.id.tv_popup_cancel);
            // The three buttons route back into this activity's onClick.
            cameraText.setOnClickListener(this);
            albumText.setOnClickListener(this);
            cancelText.setOnClickListener(this);
            photoPopup = new PopupWindow(menuPop, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            photoPopup.setTouchable(true);
            photoPopup.setOutsideTouchable(true);
            // Focusable plus a non-null background drawable lets the PopupWindow take touches
            // outside its content.
            photoPopup.setFocusable(true);
            photoPopup.setBackgroundDrawable(new BitmapDrawable());
            // Dims the activity window to 0.2 alpha while the popup shows; the dismiss listener
            // restores it to 1 on every dismiss path.
            DeviceUtils.setWindowAlpha(0.2f, ApplyEditActivity.this);
            photoPopup.showAtLocation(menuPop, Gravity.BOTTOM, 0, 0);
            // Touches outside the popup dismiss it and are consumed; all other touches pass
            // through.
            photoPopup.setTouchInterceptor(new View.OnTouchListener() {

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                        photoPopup.dismiss();
                        return true;
                    }
                    return false;
                }
            });
            photoPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    DeviceUtils.setWindowAlpha(1f, ApplyEditActivity.this);
                }
            });

        } else {
            // Dims again on each reopen, since the previous dismiss restored full alpha.
            DeviceUtils.setWindowAlpha(0.2f, ApplyEditActivity.this);
            // When it is reopened, the popup is anchored to the activity's decor view, since the
            // inflated content view is already attached to the popup.
            photoPopup.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        }
    }

    /**
     * Called after a hospital or profession is chosen and from fillRecord.
     */
    public final void showDoctorContainer() {
        this.doctorContainer.setVisibility(View.VISIBLE);
    }

    /**
     * 校验填写内容，通过后提交申请
     */
    @Override
    public void onReload() {

        // Validates in a fixed order and shows only the first failing rule's toast; canApply
        // becomes true only when every branch is passed.
        String name = nameView.getText().toString().trim();
        // Gender comes from the row's tag ("male" or "female"), not its displayed text; onCreate
        // sets the tag from the user's profile.
        String gender = null;
        if (genderView.getTag() != null) {
            gender = (String) genderView.getTag();
        }
        String idCard = idCardView.getText().toString().trim();
        String scheduleIntro = StringUtils.getText(scheduleEdit);
        String skillIntro = StringUtils.getText(skillEdit);
        String selfIntro = StringUtils.getText(introEdit);
        String applyReason = reasonEdit.getText().toString().trim();
        boolean canApply = false;
        // The row shows the hint string when empty, so matching the hint counts as no name.
        if (TextUtils.isEmpty(name) || TextUtils.equals(name, getResources().getString(R.string.toast_apply_name))) {
            ToastUtil.show(this, "请输入真实姓名！", Toast.LENGTH_LONG);

        } else if (TextUtils.isEmpty(gender) && genderView.isPrefixStar()) {
            ToastUtil.show(this, "请先选择性别！", Toast.LENGTH_LONG);

        } else if (hospital == null || hospitalView.getText().toString().equals("请选择单位")) {
            ToastUtil.show(this, "请先选择单位！", Toast.LENGTH_LONG);

        } else if (this.office == null || TextUtils.isEmpty(this.office.getId())) {
            ToastUtil.show(this, "请先选择科室！", Toast.LENGTH_LONG);

        } else if (this.profession == null || TextUtils.isEmpty(this.profession.getId())) {
            ToastUtil.show(this, "请先选择职业！", Toast.LENGTH_LONG);

        } else if (this.title == null) {
            ToastUtil.show(this, "请选择职称！", Toast.LENGTH_LONG);
        }else if (majorType == null || TextUtils.isEmpty(majorType.getId())) {
            ToastUtil.show(this, "请先选择专业类别！", Toast.LENGTH_LONG);
        }else if (TextUtils.equals(getPackageName(),"com.calvera.jiaozuo") && (TextUtils.isEmpty(idCard) || TextUtils.equals(idCard, getResources().getString(R.string.toast_apply_id_card)))) {
            ToastUtil.show(this, "请填写身份证号！", Toast.LENGTH_LONG);
        }else if (TextUtils.equals(getPackageName(),"com.calvera.wuhan") && (party == null || TextUtils.isEmpty(party.getId()))) {
            ToastUtil.show(this, "请选择党派信息！", Toast.LENGTH_LONG);
        } else if (scheduleIntro.length() > 500) {
            ToastUtil.show(this, "出诊时间内容的长度在500字以内！", Toast.LENGTH_LONG);

        } else if (skillIntro.length() > 500) {
            ToastUtil.show(this, "专业擅长内容的长度在500字以内！", Toast.LENGTH_LONG);

        } else if (selfIntro.length() > 500) {
            ToastUtil.show(this, "个人介绍内容的长度在500字以内！", Toast.LENGTH_LONG);

        } else if (this.headImage == null) {
            ToastUtil.show(this, "请先上传头像！", Toast.LENGTH_LONG);

        }else if ((TextUtils.equals(getPackageName(),"com.calvera.yancheng") || TextUtils.equals(getPackageName(),"com.calvera.yangzhou") || TextUtils.equals(getPackageName(),"com.calvera.changzhou")) && TextUtils.isEmpty(creditCardView.getText().toString().trim())){
            ToastUtil.show(this, "请填写学分卡号！", Toast.LENGTH_LONG);

        } else {
            canApply = true;
        }

        if (canApply) {
            // Emits the current filterPassed value, subscribed on the io scheduler and observed on
            // the main thread; the value reaches ApplyEditSubmitConsumer only if
            // ApplyEditNegatePredicate accepts it.
            Observable.just(filterPassed)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .filter(new ApplyEditNegatePredicate(this))
                    .doOnNext(new ApplyEditSubmitConsumer(this))
                    .subscribe();

        }
    }
    /**
     * Read by the dictionary callback below to check the freshly stored list.
     */
    public static List getParties(ApplyEditActivity activity){
        return activity.parties;
    }

    public final void showPartyPicker() {

        // Created once with a third of the screen height; each item shows its valueOne text.
        if (this.partyPicker == null) {
            this.partyPicker = new SingleLevelPopup<CommonMap>(this, ViewGroup.LayoutParams.MATCH_PARENT,
                    AppUtils.screenHeight / 3) {
                @Override
                public void bindParent(TextView view, CommonMap item) {
                    view.setText(item.getValueOne());
                }
            };
        }
        // A cached non-empty list is shown at once; the callback stores the chosen entry and shows
        // its valueOne on the row.
        if (this.parties != null && !this.parties.isEmpty()) {
            this.partyPicker.showItems(this.parties, new TwoLevelPopup.SelectionCallback<CommonMap>() {
                @Override
                public void onSelected(CommonMap selectedItem) {
                    party = selectedItem;
                    partyView.setText(party.getValueOne());
                }
            });
        } else {

            // Requests dictionary entries of type "political" as a list.
            CommonMapQO commonMapQO = new CommonMapQO();
            commonMapQO.setType("political");
            commonMapQO.setResultType(BaseQO.RESULT_TYPE_LIST);

            AppCore.getInstance().getDataSource().create(ApiService.class)
                    .queryDictionary(commonMapQO)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Object>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(Object object) {
                            // The reply is cast to ApiResponse and its data to a list of
                            // CommonMap; a non-empty list re-enters this method to show the popup.
                            ApiResponse apiResponse = (ApiResponse) object;
                            if (apiResponse.isSuccessful()) {
                                parties = (List<CommonMap>) apiResponse.getData();
                                if (getParties(ApplyEditActivity.this) != null && getParties(ApplyEditActivity.this).size() > 0) {
                                    showPartyPicker();
                                } else {
                                    showToast("没有党派数据！");
                                }
                            } else {
                                // An unsuccessful reply shows the server's message; a transport
                                // error below shows the exception text.
                                showToast(ApplyEditActivity.this, apiResponse.getMessage());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            showMessage(ApplyEditActivity.this, "党派信息查询失败：\n" + e);
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }

    public final void showMajorTypePicker() {
        // Same load-then-show pattern as the profession picker, with the popup half the screen
        // tall.
        if (majorTypes != null) {
            if (majorTypePicker == null) {
                majorTypePicker = new DoctorMajorTypeSpinnerAdapter(ApplyEditActivity.this, this, ViewGroup.LayoutParams.MATCH_PARENT,
                        AppUtils.screenHeight / 2);
            }
            majorTypePicker.setItems(majorTypes, new IdentifyListPopup.ItemCallback<DoctorMajorType>() {
                @Override
                public void onItemSelected(DoctorMajorType itemData) {
                    majorType = itemData;
                    majorTypeView.setText(majorType.getName());
                }
            });
        } else {
            // Requests the full list of major types.
            BaseQO<String> baseQO = new DoctorMajorTypeQO();
            baseQO.setResultType(BaseQO.RESULT_TYPE_LIST);
            PostEngine.requestObject(ApiPaths.doctorMajorTypeListPath, baseQO, new NetResponseListener() {
                @Override
                public void onFailed(JSONResultO jsonResultO) {
                    // Dismisses any progress dialog and shows the server's message.
                    hideMajorTypeLoading(ApplyEditActivity.this);
                    showToast(jsonResultO.getMessage());
                }

                @Override
                public void onSuccess(JSONResultO jsonResultO) {
                    majorTypes = jsonResultO.getList(DoctorMajorType.class);
                    if (majorTypes != null && majorTypes.size() > 0) {
                        showMajorTypePicker();
                    } else {
                        majorTypes = null;
                        showToast("暂未获取到专业类别列表!");
                    }
                }
            });
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Dispatches on the request code. The camera, gallery and crop branches do not check
        // resultCode; they rely on whether an output file or data exists.
        switch (requestCode) {
            case 0x1001:
                if (resultCode == RESULT_OK) {
                    // The search page returns the organization as JSON in "hospital_data";
                    // choosing one also reveals the doctor fields.
                    String orgJson = data.getStringExtra("hospital_data");
                    hospital = JsonUtils.fromJson(orgJson, Organization.class);
                    hospitalView.setText(hospital.getName());
                    showDoctorContainer();
                }

                break;
            case 0x1002: //拍照
                if (isSdCardMounted()) {
                    if (cameraFile != null && cameraFile.exists()) {
                        // A head photo goes to the crop activity first; certificate photos are
                        // previewed and uploaded directly. A missing cameraFile resets the slot to
                        // the placeholder.
                        if (photoType == 1) {
                            cropImage(Uri.fromFile(cameraFile));
                        } else {
                            showPhotoPreview(cameraFile);
                        }

                    } else {
                        showPhotoPreview(null);
                    }
                } else {
                    ToastUtil.show(ApplyEditActivity.this, "未找到存储卡，无法存储照片！", Toast.LENGTH_LONG);
                }
                break;
            case 0x1003: // 相册
                // Resolves the picked content URI to a file path through the MediaStore DATA
                // column; a null URI, a null cursor, an empty cursor or a missing column ends the
                // handler without changing the slot.
                if (data != null) {
                    Uri outUri = data.getData();

                    String[] proj = {MediaStore.Images.Media.DATA};
                    if (outUri == null) {

                        return;
                    }
                    Cursor cursor = getContentResolver().query(outUri, proj, null, null, null);
                    if (cursor == null) {
                        return;
                    }
                    boolean hasRow = cursor.moveToFirst();
                    int column_index = cursor
                            .getColumnIndex(proj[0]);
                    String path = hasRow && column_index >= 0 ? cursor.getString(column_index) : null;
                    cursor.close();
                    if (path == null) {
                        return;
                    }
                    //在这里进行判断后缀
                    if (FileUtil.isUnsupportedImage(path)) {
                        ToastUtil.show(ApplyEditActivity.this, "图片格式不正确，请重新选择!", Toast.LENGTH_LONG);
                    } else {
                        File file = new File(path);
                        // Same split as the camera branch: the head slot is cropped first,
                        // certificates are previewed directly.
                        if (photoType == 1) {
                            cropImage(Uri.fromFile(file));
                        } else {
                            showPhotoPreview(new File(path));
                        }
                        StringUtils.logError("uri path==", path);
                    }
                } else {
                    // No data, as when the pick is canceled, resets the current slot to the
                    // placeholder.
                    showPhotoPreview(null);
                }
                break;
            case 0x1004:
                // photoType is still 1 after a crop, so the cropped file is previewed and uploaded
                // as the head photo.
                if (isSdCardMounted()) {
                    if (cropFile != null && cropFile.exists()) {
                        showPhotoPreview(cropFile);
                    } else {
                        showPhotoPreview(null);
                    }
                } else {
                    ToastUtil.show(ApplyEditActivity.this, "未找到存储卡，无法存储照片！", Toast.LENGTH_LONG);
                }
                break;

            case 4626:
                // The returned index points into the cached titles of the current profession. For
                // example, index 2 with three cached titles picks the third; -1 or an index past
                // the end keeps the previous title.
                if (resultCode == RESULT_OK) {
                    int selectedIndex = data.getIntExtra("selected_position", -1);

                    List<Title> titles = this.titlesByProfession.get(this.profession.getId());
                    if (selectedIndex != -1 && selectedIndex < titles.size()) {
                        this.title = titles.get(selectedIndex);
                    }
                    // The row text is taken from "selected_text" separately from the index check
                    // above.
                    String position = data.getStringExtra("selected_text");
                    if (!TextUtils.isEmpty(position)) {
                        this.titleView.setText(position);
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Layout, title and the "submit" title-bar text are set before any view lookup.
        setContentView(R.layout.activity_apply_edit);
        setTitle("申请认证");
        showBackIcon();
        setTitleText("提交");

        // Needed before showPhotoPopup inflates its layout.
        mInflater = LayoutInflater.from(this);

        Intent intent = getIntent();

        this.scheduleEdit = findViewById(R.id.edt_apply_edit_schedule);
        this.skillEdit = findViewById(R.id.edt_apply_edit_skill);
        this.introEdit = findViewById(R.id.edt_apply_edit_intro);
        this.reasonEdit = findViewById(R.id.edt_apply_reason);

        nameView = (ItemApplyView) findViewById(R.id.item_doc_name);
        genderView = (ItemApplyView) findViewById(R.id.item_doc_gender);
        hospitalView = (ItemApplyView) findViewById(R.id.item_apply_edit_hospital);
        officeView = (ItemApplyView) findViewById(R.id.item_apply_edit_office);
        professionView = (ItemApplyView) findViewById(R.id.item_apply_edit_profession);
        titleView = (ItemApplyView) findViewById(R.id.item_apply_edit_title);
        creditCardView = (ItemApplyView) findViewById(R.id.item_apply_edit_creditCardNo);

        majorTypeView = (ItemApplyView) findViewById(R.id.item_apply_edit_major_type);
        partyView = (ItemApplyView) findViewById(R.id.item_apply_edit_party);

        idCardView = (ItemApplyView) findViewById(R.id.item_apply_edit_id_card);
        testClickView = (ItemApplyView) findViewById(R.id.testclick);

        // The ID card row shows only for one package name, matching the rule in onReload.
        if (TextUtils.equals(getPackageName(),"com.calvera.jiaozuo")){
            idCardView.setVisibility(View.VISIBLE);
        }else {
            idCardView.setVisibility(View.GONE);
        }

        // The party row shows only for one package name, matching the rule in onReload.
        if (TextUtils.equals(getPackageName(),"com.calvera.wuhan")){
            partyView.setVisibility(View.VISIBLE);
        }else {
            partyView.setVisibility(View.GONE);
        }

        recordView = (ItemApplyView) findViewById(R.id.item_apply_edit_record);

        doctorContainer = (LinearLayout) findViewById(R.id.llayout_apply_edit_doctor_container);

        headPhotoView = (ScaleImageView) findViewById(R.id.img_apply_photo_head);
        cert1PhotoView = (ScaleImageView) findViewById(R.id.img_apply_photo_cert1);
        cert2PhotoView = (ScaleImageView) findViewById(R.id.img_apply_photo_cert2);

        // Stars mark required rows; onReload uses the gender row's star to decide whether gender
        // is required.
        nameView.setPrefixStar(true);
        genderView.setPrefixStar(true);
        hospitalView.setPrefixStar(true);
        officeView.setPrefixStar(true);
        professionView.setPrefixStar(true);
        titleView.setPrefixStar(true);
        // The credit card row is starred only for one package name.
        if (TextUtils.equals(getPackageName(),"com.calvera.yancheng")){
            creditCardView.setPrefixStar(true);
        }

        if (TextUtils.equals(getPackageName(),"com.calvera.wuhan")){
            partyView.setPrefixStar(true);
        }

        majorTypeView.setPrefixStar(true);

        idCardView.setPrefixStar(true);

        nameView.setOnClickListener(this);
        genderView.setOnClickListener(this);
        hospitalView.setOnClickListener(this);
        officeView.setOnClickListener(this);
        professionView.setOnClickListener(this);
        titleView.setOnClickListener(this);
        creditCardView.setOnClickListener(this);
        majorTypeView.setOnClickListener(this);
        partyView.setOnClickListener(this);
        idCardView.setOnClickListener(this);
        recordView.setOnClickListener(this);
        headPhotoView.setOnClickListener(this);
        cert1PhotoView.setOnClickListener(this);
        cert2PhotoView.setOnClickListener(this);
        testClickView.setOnClickListener(this);
        // Prefills name and gender from the logged-in user's base info; a gender other than "male"
        // or "female" leaves the row empty and untagged.
        user = UserSession.getCurrentUser(this);
        String nameStr = user.getBaseInfo().getName();
        if (!TextUtils.isEmpty(nameStr))
            nameView.setText(nameStr);
        String genderStr = user.getBaseInfo().getGender();
        genderView.setText("");
        if (TextUtils.equals(genderStr, "male")) {
            genderView.setText("男");
            genderView.setTag("male");
        } else if (TextUtils.equals(genderStr, "female")) {
            genderView.setText("女");
            genderView.setTag("female");
        }

        // An apply record may arrive as JSON under RECORD_DATA_KEY.
        String applyRecordJson = intent.getStringExtra("RECORD_DATA_KEY");
        if (applyRecordJson != null) {
            this.applyRecord = JsonUtils.fromJson(applyRecordJson, MedicalWorkerAuthApplyRecord.class);
        }

        StringUtils.newBuilder("record info==").append(JsonUtils.toJson(applyRecord)).toString();
        // Without a record, a user with no id is sent to login; otherwise the newest approved
        // record for this user, with its images and user, is requested as a single result and
        // handled by ApplyRecordLoadListener.
        if (applyRecord == null) {
            user = UserSession.getCurrentUser(ApplyEditActivity.this);
            if (TextUtils.isEmpty(user.getId())) {
                gotoLogin();
            } else {
                MedicalWorkerAuthApplyRecordQO applyRecordQO = new MedicalWorkerAuthApplyRecordQO();
                applyRecordQO.setResultType(BaseQO.RESULT_TYPE_UNIQUE);
                applyRecordQO.setFetchApplyRecordImages(true);
                applyRecordQO.setCreateDateDesc(BaseQO.ORDER_DESC);
                applyRecordQO.setStatus("approved");
                applyRecordQO.setFetchUser(true);
                UserQO userQO = new UserQO();
                userQO.setId(user.getId());
                applyRecordQO.setUserQO(userQO);
                PostEngine.requestObject(ApiPaths.medicalWorkerAuthApplyRecordPath, applyRecordQO, new ApplyRecordLoadListener(ApplyEditActivity.this));
            }

        } else {
            // With a record, fillRecord runs at once and loadOrganization fetches the
            // organization, whose success runs fillRecord again.
            loadOrganization(applyRecord.getHospitalId());
            fillRecord(applyRecord);
        }

        // Removes temp images from an earlier session so no stale file is taken as a fresh camera
        // or crop output.
        deleteCachedFile("applyCrop.jpg");
        deleteCachedFile("applyHead.jpg");
        deleteCachedFile("applyCert1.jpg");
        deleteCachedFile("applyCert2.jpg");
        ImageLoader.getInstance().clearMemoryCache();
        ImageLoader.getInstance().clearDiskCache();

        // The prompt offers to view the record list or continue filling in the form.
        if (dialog == null) {
            dialog = new AlertDialog.Builder(ApplyEditActivity.this).setTitle("温馨提示:")
                    .setMessage("请先查看审核记录，再考虑要不要重新申请")
                    .setPositiveButton("查看记录", new ApplyEditDialogClickListener(ApplyEditActivity.this))
                    .setNegativeButton("继续填写", new ApplyEditDialogCancelListener(this))
                    .create();
        }
        dialog.show();
    }

    /**
     * 删除缓存目录中的图片
     *
     * @param fileName 需要删除的文件名.
     */
    public final void deleteCachedFile(String fileName) {
        // Only runs when external storage is mounted; a failed delete is logged and ignored.
        if (isSdCardMounted()) {
            try {
                File file = new File(getTempDir(), fileName);
                if (file.exists()) {
                    file.delete();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public final void loadOrganization(String hospitalId) {
        // Looks up one organization by id across all organizations; a failure is ignored and the
        // form keeps what fillRecord set.
        OrganizationQO organizationQO = new OrganizationQO();
        organizationQO.setId(hospitalId);
        organizationQO.setResultType(BaseQO.RESULT_TYPE_UNIQUE);
        organizationQO.setSearchAllOrg(true);
        PostEngine.requestObject("/organization/query", organizationQO, new NetResponseListener() {
            @Override
            public void onSuccess(JSONResultO jsonResultO) {
                hospital = jsonResultO.getObject(Organization.class);
                // Refills the form from the stored record once the organization arrives.
                fillRecord(applyRecord);
            }

            @Override
            public void onFailed(JSONResultO jsonResultO) {

            }
        });
    }

    /**
     * 获取临时缓存目录.
     *
     * @return 返回临时缓存目录路径.
     */
    public final String getTempDir() {
        // Every camera, crop and cached file name resolves inside this "tempCache" directory.
        return AppUtils.getDirPath(ApplyEditActivity.this, "tempCache");
    }

    /**
     * 判断SD卡是否存在.
     *
     * @return true存在; false不存在.
     */
    public final boolean isSdCardMounted() {
        // Camera output, crop output and temp cleanup all require this to be true.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            return true;
        } else {
            return false;
        }
    }

    public final void showPhotoPreview(File file) {
        // Loading, empty and failure all show the upload placeholder, and caching is off because
        // the same file names are reused for new pictures.
        DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();
        int photoRes = R.drawable.ic_def_photo_upload;
        builder.showImageOnLoading(photoRes);
        builder.showImageForEmptyUri(photoRes);
        builder.showImageOnFail(photoRes);
        builder.cacheInMemory(false);
        builder.cacheOnDisk(false);
        DisplayImageOptions options = builder.build();

        // Each slot follows the same rule: a null file or a failed format check shows the
        // placeholder; otherwise the file is displayed and uploaded with photoType as the slot.
        // Values other than 1 to 3 do nothing.
        switch (photoType) {
            case 1:
                if (file != null) {
                    FileUploadRequest uploadRequest = new FileUploadRequest(new File(file.getAbsolutePath()));
                    if (checkImageFormat(uploadRequest)) {
                        ImageLoader.getInstance().displayImage("file://" + file.getAbsolutePath(), headPhotoView, options);
                        // Caps the upload size at the screen width in both directions; with a
                        // 1080-pixel-wide screen both limits are 1080.
                        uploadRequest.maxWidth = uploadRequest.maxHeight = AppUtils.screenWidth;
                        uploadPhoto(uploadRequest, 1);
                    } else {
                        headPhotoView.setImageResource(R.drawable.ic_def_photo_upload);
                    }
                } else {
                    headPhotoView.setImageResource(R.drawable.ic_def_photo_upload);
                }
                break;
            case 2:
                if (file != null) {
                    FileUploadRequest uploadRequest = new FileUploadRequest(new File(file.getAbsolutePath()));
                    if (checkImageFormat(uploadRequest)) {
                        ImageLoader.getInstance().displayImage("file://" + file.getAbsolutePath(), cert1PhotoView, options);
                        uploadRequest.maxWidth = uploadRequest.maxHeight = AppUtils.screenWidth;
                        uploadPhoto(uploadRequest, 2);
                    } else {
                        cert1PhotoView.setImageResource(R.drawable.ic_def_photo_upload);
                    }
                } else {
                    cert1PhotoView.setImageResource(R.drawable.ic_def_photo_upload);
                }
                break;
            case 3:
                if (file != null) {
                    FileUploadRequest uploadRequest = new FileUploadRequest(new File(file.getAbsolutePath()));
                    if (checkImageFormat(uploadRequest)) {
                        ImageLoader.getInstance().displayImage("file://" + file.getAbsolutePath(), cert2PhotoView, options);
                        uploadRequest.maxWidth = uploadRequest.maxHeight = AppUtils.screenWidth;
                        uploadPhoto(uploadRequest, 3);
                    } else {
                        cert2PhotoView.setImageResource(R.drawable.ic_def_photo_upload);
                    }
                } else {
                    cert2PhotoView.setImageResource(R.drawable.ic_def_photo_upload);
                }
                break;
        }
    }

    /**
     * 填充申请记录.
     *
     * @param applyRecord 填充数据源.
     */
    public final void fillRecord(MedicalWorkerAuthApplyRecord applyRecord) {
        // The credit card row and the doctor fields are shown even when no record is given.
        creditCardView.setVisibility(View.VISIBLE);
        showDoctorContainer();
        if (applyRecord == null) {
            return;
        }
        /**行政科室**/
        if (TextUtils.isEmpty(applyRecord.getAdministrativeOfficeId())) {
            this.office = null;
            officeView.setText("");
        } else {
            this.office = new AdministrativeOffice();
            this.office.setId(applyRecord.getAdministrativeOfficeId());
            this.office.setName(applyRecord.getOfficeName());
            officeView.setText(applyRecord.getOfficeName());
        }

        /**职业**/
        if (TextUtils.isEmpty(applyRecord.getMedicalWorkerProfessionId())) {
            this.profession = null;
            professionView.setText("");
        } else {
            this.profession = new MedicalWorkerProfession();
            this.profession.setId(applyRecord.getMedicalWorkerProfessionId());
            this.profession.setName(applyRecord.getMedicalWorkerProfessionName());
            professionView.setText(applyRecord.getMedicalWorkerProfessionName());
        }

        /**职称**/
        if (TextUtils.isEmpty(applyRecord.getTitleId())) {
            this.title = null;
            titleView.setText("");
        } else {
            this.title = new Title();
            this.title.setName(applyRecord.getTitle());
            this.title.setId(applyRecord.getTitleId());
            titleView.setText(applyRecord.getTitle());
        }

        /**专业类别**/
        if (TextUtils.isEmpty(applyRecord.getDoctorMajorTypeId())){
            this.majorType = null;
            majorTypeView.setText("");
        }else {
            this.majorType = new DoctorMajorType();
            this.majorType.setId(applyRecord.getDoctorMajorTypeId());
            this.majorType.setName(applyRecord.getDoctorMajorTypeName());
            majorTypeView.setText(applyRecord.getDoctorMajorTypeName());
        }

        /**党派信息**/
        if (TextUtils.isEmpty(applyRecord.getPartyId())){
            this.party = null;
            partyView.setText("");
        }else {
            this.party = new CommonMap();
            this.party.setId(applyRecord.getPartyId());
            this.party.setValueOne(applyRecord.getParty());
            partyView.setText(applyRecord.getParty());
        }

        /**医院**/
        if (TextUtils.isEmpty(applyRecord.getHospitalId())) {
            this.hospital = null;
            hospitalView.setText("");
        } else {
            this.hospital = new Organization();
            this.hospital.setId(applyRecord.getHospitalId());
            this.hospital.setName(applyRecord.getHospitalName());
            hospitalView.setText(applyRecord.getHospitalName());
        }

        nameView.setText(applyRecord.getName());

        String genderString = "";

        // Only the displayed gender text is set here; the tag that onReload reads is left as
        // onCreate set it.
        if (TextUtils.equals(applyRecord.getGender(), "male")) {
            genderString = "男";

        } else if (TextUtils.equals(applyRecord.getGender(), "female")) {
            genderString = "女";
        }
        genderView.setText(genderString);

        // The credit card number is read from the record's nested user.
        creditCardView.setText(applyRecord.getUser().getCreditCardNo());
        // Storing the record's images lets onReload's head image check pass without a new upload.
        this.headImage = applyRecord.getHeadImage();
        this.cert1Image = applyRecord.getCerImage1();
        this.cert2Image = applyRecord.getCerImage2();

        idCardView.setText(applyRecord.getIdCard());

        this.scheduleEdit.setText(applyRecord.getExpertsScheduleIntro());
        this.skillEdit.setText(applyRecord.getSkillIntro());
        this.introEdit.setText(applyRecord.getPersonIntro());

        ImageLoader imageLoader = ImageLoader.getInstance();
        // Each image is shown only when it and its spec image map are present; a display failure
        // is ignored.
        if (applyRecord.getHeadImage() != null && applyRecord.getHeadImage().getSpecImageMap() != null) {
            try {
                imageLoader.displayImage(applyRecord.getHeadImage().getDefaultImage(), headPhotoView, null);
            } catch (Exception e) {
                //do-nothing
            }
        }

        if (applyRecord.getCerImage1() != null && applyRecord.getCerImage1().getSpecImageMap() != null) {
            try {
                imageLoader.displayImage(applyRecord.getCerImage1().getDefaultImage(), cert1PhotoView, null);
            } catch (Exception e) {
                //do-nothing
            }
        }

        if (applyRecord.getCerImage2() != null && applyRecord.getCerImage2().getSpecImageMap() != null) {
            try {
                imageLoader.displayImage(applyRecord.getCerImage2().getDefaultImage(), cert2PhotoView, null);
            } catch (Exception e) {
                //do-nothing
            }
        }
    }

    public final boolean checkImageFormat(FileUploadRequest uploadRequest) {
        // Allows only paths ending in .jpg, .png, .JPG or .PNG; a ".jpeg" path is rejected with a
        // toast. A null path is allowed.
        boolean isAllowed = true;

        String filePath = uploadRequest.getFilePath();
        if (filePath != null) {
            if (!filePath.endsWith(".jpg") && !filePath.endsWith(".png") && !filePath.endsWith(".JPG") && !filePath.endsWith(".PNG")) {
                ToastUtil.show(ApplyEditActivity.this, "请上传格式为jpg或png的图片!", Toast.LENGTH_LONG);
                isAllowed = false;
            }
        }
        return isAllowed;
    }

    public final void cropImage(Uri originUri) {
        // Renames the target so the crop output does not overwrite the camera file it is reading.
        this.photoFileName = "applyCrop.jpg";
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(originUri, "image/*");
        intent.putExtra("crop", "true");
        // aspectX aspectY 是宽高的比例
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        // outputX,outputY 是剪裁图片的宽高
        int maxWidth = AppUtils.screenWidth;
        if (maxWidth <= 0) {
            maxWidth = 1024;
        }
        intent.putExtra("outputX", maxWidth);
        intent.putExtra("outputY", maxWidth);
        intent.putExtra("scale", true);
        intent.putExtra("scaleUpIfNeeded", true);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true); // no face detection
        if (isSdCardMounted()) {
            // A stale crop file is deleted so its existence after return means this crop wrote it.
            cropFile = new File(getTempDir(), photoFileName);
            if (cropFile.exists()) {
                try {
                    cropFile.delete();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cropFile));
        }
        // Result handled in onActivityResult under 0x1004.
        startActivityForResult(intent, 0x1004);
    }

    public final void uploadPhoto(FileUploadRequest uploadRequest, int photoType) {
        // Type 0 stops with a no-network toast; any value above 1 is treated as non-wifi by the
        // dialog text and asks for confirmation; 1 uploads at once.
        int netWorkType = DeviceUtils.getNetworkType(ApplyEditActivity.this);
        StringUtils.logValue("net type==", netWorkType);
        if (netWorkType == 0) {
            ToastUtil.show(this, "当前无网络!", Toast.LENGTH_LONG);
            return;
        } else if (netWorkType > 1) {
            new AlertDialog.Builder(ApplyEditActivity.this)
                    .setTitle("网络类型").setMessage("现在是非wifi环境，是否继续上传照片！")
                    .setPositiveButton("继续上传", new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            uploadPhotoFromDialog(ApplyEditActivity.this, uploadRequest, photoType);
                        }
                    }).setNegativeButton("取消", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Canceling resets all three photo views, then showPhotoPreview(null) resets
                    // the current slot again.
                    headPhotoView.setImageResource(R.drawable.ic_def_photo_upload);
                    cert1PhotoView.setImageResource(R.drawable.ic_def_photo_upload);
                    cert2PhotoView.setImageResource(R.drawable.ic_def_photo_upload);
                    showPhotoPreview(null);
                }
            }).create().show();
        } else {
            // Uploads with progress, result and call listeners; the result listener is told which
            // slot the file belongs to.
            showLoading();
            PostEngine.uploadData(uploadRequest, new ApplyEditProgressListener(ApplyEditActivity.this), new ApplyImageUploadListener2(ApplyEditActivity.this, photoType), new ApplyEditCallListener(ApplyEditActivity.this));
        }
    }

    /**
     * Same upload as the direct branch, callable from the dialog's anonymous listener with the
     * activity passed in.
     */
    public static void uploadPhotoFromDialog(ApplyEditActivity applyEditActivity, FileUploadRequest uploadRequest, int photoType) {
        applyEditActivity.showLoading();
        PostEngine.uploadData(uploadRequest, new ApplyEditProgressListener(applyEditActivity), new ApplyImageUploadListener2(applyEditActivity, photoType), new ApplyEditCallListener(applyEditActivity));
    }

    /**
     * Static accessors like this one let the callback classes read the activity's fields.
     */
    public static AdministrativeOffice getOffice(ApplyEditActivity applyEditActivity) {
        return applyEditActivity.office;
    }

    /**
     * Each hide helper below dismisses the base class's progress dialog.
     */
    public static void hideOfficeLoading(ApplyEditActivity applyEditActivity) {
        applyEditActivity.dismissProgressDialog();
    }

    public static void hideMajorTypeLoading(ApplyEditActivity applyEditActivity) {
        applyEditActivity.dismissProgressDialog();
    }

    public static Title getTitle(ApplyEditActivity applyEditActivity) {
        return applyEditActivity.title;
    }

    public static void hideTitleLoading(ApplyEditActivity applyEditActivity) {
        applyEditActivity.dismissProgressDialog();
    }

    public static void hideTitleLoadingOnError(ApplyEditActivity applyEditActivity) {
        applyEditActivity.dismissProgressDialog();
    }

    public static void hideProfessionLoading(ApplyEditActivity applyEditActivity) {
        applyEditActivity.dismissProgressDialog();
    }

    public static void hideProfessionLoadingOnError(ApplyEditActivity applyEditActivity) {
        applyEditActivity.dismissProgressDialog();
    }

    /**
     * Both toast helpers delegate to the instance showToast.
     */
    public static void showToast(ApplyEditActivity applyEditActivity, CharSequence charSequence) {
        applyEditActivity.showToast(charSequence);
    }

    public static void showMessage(ApplyEditActivity applyEditActivity, CharSequence charSequence) {
        applyEditActivity.showToast(charSequence);
    }

    public static void hideLoading(ApplyEditActivity applyEditActivity) {
        applyEditActivity.dismissProgressDialog();
    }

    public static void hideLoadingQuietly(ApplyEditActivity applyEditActivity) {
        applyEditActivity.dismissProgressDialog();
    }

    /**
     * Backs onBackPressed by calling the base class's exitApp.
     */
    public static void goBack(ApplyEditActivity applyEditActivity) {
        applyEditActivity.exitApp();
    }

    public static ItemApplyView getNameView(ApplyEditActivity applyEditActivity) {
        return applyEditActivity.nameView;
    }

    public static ItemApplyView getIdCardView(ApplyEditActivity applyEditActivity) {
        return applyEditActivity.idCardView;
    }

    public static ItemApplyView getCreditCardView(ApplyEditActivity applyEditActivity) {
        return applyEditActivity.creditCardView;
    }

    /**
     * Sets the flag that onReload emits into the submit chain and returns the new value.
     */
    public static boolean setFilterPassed(ApplyEditActivity applyEditActivity, boolean value) {
        return applyEditActivity.filterPassed = value;
    }

    /**
     * Adds the given activity to the base class's activity stack.
     */
    public static void startActivityFrom(ApplyEditActivity applyEditActivity, Activity source) {
        applyEditActivity.addToActivityStack(source);
    }
}
