/*
 * Builds and runs the membership application form: once a login is confirmed, it watches the view
 * model's field-configuration result and, for each field the server marks as displayed and
 * visible, adds one row bound to a shared MemberApplyItemVM and to that row's click or input
 * listener. After the rows are built, it fills them from the logged-in medical worker. The static
 * helpers take the fragment as a parameter so that listener objects holding it can open pickers
 * for nations, professions, titles, major types and key-value options; each picker uses a cached
 * list or first posts a query. Picks made on other screens return through onActivityResult by
 * request code and write the id, label and object into the matching row. Further observers handle
 * the role check, the branch (society and validity), the options list and submission; a successful
 * submission opens the status page with request code 55.
 */
package com.calvera.membership.ui.member.apply;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import app.user.AppUtils;
import lib.base.text.util.StringUtils;
import app.util.ToastUtil;
import app.core.base.util.json.JsonUtils;
import app.ui.popup.SingleLevelPopup;
import member.apply.listener.ProfessionListResponseListener;
import member.apply.listener.TitlePickerAdapter;
import member.apply.listener.TitleSelectedListener;
import member.apply.listener.TitleListResponseListener;
import member.apply.listener.TextInputCallback;
import member.apply.listener.UploadImageResponseListener;
import member.apply.listener.PhotoPickListener;
import member.apply.listener.NameInputListener;
import member.apply.listener.SexPickerListener;
import member.apply.listener.EmptyApplyItemListener;
import member.apply.listener.CityPickerListener;
import member.apply.listener.ApplyItemClickListener;
import member.apply.listener.BirthdayPickerListener;
import member.apply.listener.IdCardInputListener;
import member.apply.listener.GraduateSchoolInputListener;
import member.apply.listener.TitlePickerListener;
import lib.app.member.ui.apply.listener.PoliticalPickerListener;
import lib.app.member.ui.apply.listener.HospitalPickerListener;
import lib.app.member.ui.apply.listener.OfficePickerListener;
import lib.app.member.ui.apply.listener.ProfessionPickerListener;
import lib.app.member.ui.apply.listener.JobTitlePickerListener;
import lib.app.member.ui.apply.listener.IcNumberInputListener;
import lib.app.member.ui.apply.listener.MajorTypePickerListener;
import lib.app.member.ui.apply.listener.NationListResponseListener;
import lib.app.member.ui.apply.listener.NationSelectedListener;
import lib.app.member.ui.apply.listener.NationPickerPopup;
import lib.app.member.ui.apply.listener.MajorTypeSelectedListener;
import lib.app.member.ui.apply.listener.MajorTypePickerPopup;
import lib.app.member.ui.apply.listener.MajorTypeListResponseListener;
import lib.app.member.ui.apply.listener.CommonMapPickerPopup;
import lib.app.member.ui.apply.listener.CommonMapSelectedListener;
import lib.app.member.ui.apply.listener.ProfessionPickerPopup;
import lib.app.member.ui.apply.listener.ProfessionSelectedListener;
import app.history.model.CloseCallback;
import app.ui.editdialog.BaseEditPopup;
import app.ui.editdialog.ShortEditPopup;

import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.engine.net.progress.UploadImageManager;
import com.calvera.baselibrary.engine.net.progress.UploadImageTask;
import com.calvera.baselibrary.model.base.entity.City;
import com.calvera.baselibrary.model.base.entity.DoctorMajorType;
import com.calvera.baselibrary.model.base.entity.Image;
import com.calvera.baselibrary.model.base.entity.MedicalWorkerProfession;
import com.calvera.baselibrary.model.base.entity.Province;
import com.calvera.baselibrary.model.base.entity.Title;
import com.calvera.baselibrary.model.base.qo.DoctorMajorTypeQO;
import com.calvera.baselibrary.model.base.qo.MedicalWorkerProfessionQO;
import com.calvera.baselibrary.model.base.qo.TitleQO;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baselibrary.model.common.CommonMap;
import com.calvera.baselibrary.model.hospital.entity.AdministrativeOffice;
import com.calvera.baselibrary.model.organization.entity.Organization;
import com.calvera.baselibrary.model.user.entity.MedicalWorker;
import com.calvera.membership.R;
import com.calvera.membership.base.BaseMemberFragment;
import com.calvera.membership.data.model.entity.AuthFieldDTO;
import com.calvera.membership.data.model.entity.MemberBranch;
import com.calvera.membership.data.model.entity.Nation;
import com.calvera.membership.databinding.MemberApplyEditBinding;
import com.calvera.membership.databinding.MemberItemApplyEditBinding;
import com.calvera.membership.ui.member.apply.status.ApplyStatusFragment;

import net.garrobex.ApiResponse2;
import router.Router2;
import router.RouteBuilder;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements CloseCallback so that getBackListener can hand out the fragment itself, and onClose
 * then closes the host. The row view models are public fields, so code outside the class can read
 * and write them directly as well as through the static accessors.
 */
public class MemberApplyFragment extends BaseMemberFragment<MemberApplyEditBinding, MemberApplyVM> implements CloseCallback {

    /**
     * Starts false and is replaced only by the roleCheck observer when a successful result carries
     * a different value; while it is true, a user whose session is not a medical worker is sent
     * away from the form.
     */
    public boolean workerCertified = false;// 是否需要医务人员认证

    /**
     * Each row keeps three values in step: text holds the value or id that is stored (for example
     * the hospital id or the raw gender code), subtitle holds the label shown in the row, and data
     * holds the full picked object when there is one. Pickers and activity results write all three
     * together.
     */
    public MemberApplyItemVM photoItem = new MemberApplyItemVM();// 头像
    public MemberApplyItemVM nameItem = new MemberApplyItemVM();// 姓名
    public MemberApplyItemVM genderItem = new MemberApplyItemVM();// 性别
    public MemberApplyItemVM mobileItem = new MemberApplyItemVM();// 手机
    public MemberApplyItemVM nativePlaceItem = new MemberApplyItemVM();// 籍贯
    public MemberApplyItemVM nationItem = new MemberApplyItemVM();// 民族
    public MemberApplyItemVM birthdayItem = new MemberApplyItemVM();// 生日
    public MemberApplyItemVM idNumberItem = new MemberApplyItemVM();// 身份证号
    /**
     * Filled only from the birthday during prefill, and added with no handler, so the user cannot
     * edit it; data holds the parsed integer, or null when no age could be derived.
     */
    public MemberApplyItemVM ageItem = new MemberApplyItemVM();// 年龄
    public MemberApplyItemVM schoolItem = new MemberApplyItemVM();// 毕业院校
    public MemberApplyItemVM educationItem = new MemberApplyItemVM();// 学历
    public MemberApplyItemVM politicalIdItem = new MemberApplyItemVM();// 政治面貌
    public MemberApplyItemVM unitNameItem = new MemberApplyItemVM();// 单位名称
    public MemberApplyItemVM administrativeOfficeItem = new MemberApplyItemVM();// 科室
    public MemberApplyItemVM workerTypeItem = new MemberApplyItemVM();// 职业
    public MemberApplyItemVM titleNameItem = new MemberApplyItemVM();// 职称
    public MemberApplyItemVM icNumberItem = new MemberApplyItemVM();// IC卡号
    public MemberApplyItemVM professionNameItem = new MemberApplyItemVM();// 专科专业
    /**
     * Filled by the branchResult observer rather than by the user: data holds the MemberBranch,
     * text its id and subtitle its name; the row has no handler.
     */
    public MemberApplyItemVM societyItem = new MemberApplyItemVM();// 入会协会
    /**
     * Set alongside the society from the branch validity: text holds the bare number of years, and
     * the subtitle holds the display label.
     */
    public MemberApplyItemVM deadlineItem = new MemberApplyItemVM();// 有效期

    /**
     * Null or empty until a nation query response stores a list; loadNations treats both cases as
     * "not loaded" and queries again.
     */
    public List<Nation> nations;
    /**
     * Only null counts as "not loaded" here, so an empty list, once stored, still opens the
     * profession picker, which then has no entries.
     */
    public List<MedicalWorkerProfession> professions;
    /**
     * Keyed by the profession id held in workerTypeItem.text, so changing the profession leads to
     * a fresh query for that id, while revisiting a profession already seen reuses its cached
     * list.
     */
    public Map<String, List<Title>> titlesByProfession = new HashMap<>();// 职业id对应的职称列表
    /**
     * A null value triggers a query in loadDoctorMajorTypes; any non-null list, including an empty
     * one, is shown directly.
     */
    public List<DoctorMajorType> doctorMajorTypes;

    /**
     * These picker fields are created lazily on first use and then reused, so their settings
     * (height, owner) are fixed by the first call; the nation and major-type popups are not cached
     * and are rebuilt on every call.
     */
    public SingleLevelPopup<String> stringPicker;// 字符串列表选择器
    public SingleLevelPopup<Title> titlePicker;// 职称列表选择器
    public SingleLevelPopup<MedicalWorkerProfession> professionPicker;// 职业列表选择器
    public SingleLevelPopup<CommonMap> commonMapPicker;// 通用Map结构选择器(KV结构)

    // 供选择器与回调类使用的访问方法
    public static MemberApplyItemVM getNativePlaceItem(MemberApplyFragment fragment) {
        // Returns the live row object, not a copy, so a caller's writes to text, data or subtitle
        // change the row shown on screen.
        return fragment.nativePlaceItem;
    }

    public static MemberApplyItemVM getIdNumberItem(MemberApplyFragment fragment) {
        return fragment.idNumberItem;
    }

    public static MemberApplyItemVM getSchoolItem(MemberApplyFragment fragment) {
        return fragment.schoolItem;
    }

    public static MemberApplyItemVM getIcNumberItem(MemberApplyFragment fragment) {
        return fragment.icNumberItem;
    }

    public static MemberApplyItemVM getAdministrativeOfficeItem(MemberApplyFragment fragment) {
        return fragment.administrativeOfficeItem;
    }

    /**
     * Each one-line progress helper in this group only forwards to showLoading or hideLoading on
     * the given fragment. The helpers differ only in name, so any hide helper undoes any show
     * helper.
     */
    public static void dismissProgress(MemberApplyFragment fragment) {
        fragment.hideLoading();
    }

    public static void hideProgressDialog(MemberApplyFragment fragment) {
        fragment.hideLoading();
    }

    public static void hideProgressAfterStatus(MemberApplyFragment fragment) {
        fragment.hideLoading();
    }

    public static void hideProgressOnFailure(MemberApplyFragment fragment) {
        fragment.hideLoading();
    }

    /**
     * Reports the latest value set by the roleCheck observer, or false if no successful role
     * result has changed it yet.
     */
    public static boolean isWorkerCertified(MemberApplyFragment fragment) {
        return fragment.workerCertified;
    }

    public static void showSubmitProgress(MemberApplyFragment fragment) {
        fragment.showLoading();
    }

    public static void hideSubmitProgress(MemberApplyFragment fragment) {
        fragment.hideLoading();
    }

    public static void hideSubmitSuccess(MemberApplyFragment fragment) {
        fragment.hideLoading();
    }

    // 展示选项选择器，无数据时请求选项
    public static void refreshTitles(MemberApplyFragment fragment) {
        // The popup is created on the first call and kept in commonMapPicker; it gets the same
        // width argument -1 as the other pickers and a third of the screen height.
        if (null == fragment.commonMapPicker) {
            fragment.commonMapPicker = new CommonMapPickerPopup(fragment, fragment.getActivity(), -1, AppUtils.screenHeight / 3);
        }
        // Shows the picker only when options are already held. Otherwise it asks the view model to
        // load them; the optionsResult observer posts the loaded list into commonMapOptions, whose
        // observer calls this method again, and that second call finds a non-empty list and opens
        // the picker. An empty result stops there, because the commonMapOptions observer ignores
        // empty lists, so no request loop occurs.
        if (null != fragment.viewModel.commonMapOptions.getValue() && !fragment.viewModel.commonMapOptions.getValue().isEmpty()) {
            fragment.commonMapPicker.showItems(fragment.viewModel.commonMapOptions.getValue(), new CommonMapSelectedListener(fragment));
        } else {
            // 请求选项数据
            fragment.viewModel.loadOptions();
        }
    }

    public static void showBranchProgress(MemberApplyFragment fragment) {
        fragment.showLoading();
    }

    public static void hideSubmitFailure(MemberApplyFragment fragment) {
        fragment.hideLoading();
    }

    public static MemberApplyItemVM getDeadlineItem(MemberApplyFragment fragment) {
        return fragment.deadlineItem;
    }

    public static void hideMemberProgress(MemberApplyFragment fragment) {
        fragment.hideLoading();
    }

    /**
     * Reuses the cached nation list when it has at least one entry. Otherwise it posts a list
     * query and leaves storing and showing the result to NationListResponseListener; no loading
     * indicator is shown on this path.
     */
    public static void loadNations(MemberApplyFragment fragment) {
        List<Nation> list = fragment.nations;
        if (list != null && list.size() != 0) {
            // A new popup is built on every call, using a third of the screen height; the chosen
            // nation is handed to NationSelectedListener.
            new NationPickerPopup(fragment, fragment.getActivity(), -1, AppUtils.screenHeight / 3)
                    .showItems(fragment.nations, new NationSelectedListener(fragment));
        } else {
            BaseQO<String> qo = new BaseQO<>();
            // The list result type is set so that the query returns all rows rather than a single
            // object.
            qo.setResultType(BaseQO.RESULT_TYPE_LIST);
            PostEngine.requestObject("/nation/query", qo, new NationListResponseListener(fragment));
        }
    }

    public static void chooseMedicalWorkTypeClick(MemberApplyFragment fragment) {
        // A cached list of any size opens the picker directly. When the list is null, the query
        // runs and the loading indicator is shown first; loadProfessions calls this method again
        // once the response has filled professions.
        if (fragment.professions != null) {
            if (fragment.professionPicker == null) {
                fragment.professionPicker = new ProfessionPickerPopup(fragment, fragment.getActivity(), -1, AppUtils.screenHeight / 2);
            }
            fragment.professionPicker.showItems(fragment.professions, new ProfessionSelectedListener(fragment));
        } else {
            BaseQO<String> qo = new MedicalWorkerProfessionQO();
            qo.setResultType(BaseQO.RESULT_TYPE_LIST);
            fragment.showLoading();
            // The response listener receives the fragment; the caller must store the list in
            // professions before calling loadProfessions, otherwise this branch runs again and
            // posts another request.
            PostEngine.requestObject("/common/medical_worker_profession/query_list", qo, new ProfessionListResponseListener(fragment));
        }
    }

    public static void chooseTitleClick(MemberApplyFragment fragment) {
        // Titles depend on the chosen profession, so the user is told to pick one first when
        // workerTypeItem.text, which holds the profession id, is null or empty.
        if (TextUtils.isEmpty(fragment.workerTypeItem.text)) {
            ToastUtil.show(fragment.getContext(), "请先选择职业!", Toast.LENGTH_LONG);
        } else if (fragment.titlesByProfession.containsKey(fragment.workerTypeItem.text)) {
            List<Title> list = fragment.titlesByProfession.get(fragment.workerTypeItem.text);
            if (fragment.titlePicker == null) {
                fragment.titlePicker = new TitlePickerAdapter(fragment, fragment.getActivity(), -1, AppUtils.screenHeight / 2);
            }
            fragment.titlePicker.showItems(list, new TitleSelectedListener(fragment));
        } else {
            // The title query is filtered by the current profession id; the response listener is
            // expected to file the result under that id in titlesByProfession before calling
            // loadTitles, otherwise the query is sent again.
            TitleQO qo = new TitleQO();
            qo.setResultType(BaseQO.RESULT_TYPE_LIST);
            qo.setProfessionId(fragment.workerTypeItem.text);
            fragment.showLoading();
            PostEngine.requestObject("/medical_worker/title/query", qo, new TitleListResponseListener(fragment));
        }
    }

    /**
     * Follows the same pattern as the profession picker, except that the popup is rebuilt on each
     * call and no loading indicator is shown while the query runs.
     */
    public static void loadDoctorMajorTypes(MemberApplyFragment fragment) {
        if (fragment.doctorMajorTypes != null) {
            new MajorTypePickerPopup(fragment, fragment.getActivity(), -1, AppUtils.screenHeight / 2)
                    .showItems(fragment.doctorMajorTypes, new MajorTypeSelectedListener(fragment));
        } else {
            BaseQO<String> qo = new DoctorMajorTypeQO();
            qo.setResultType(BaseQO.RESULT_TYPE_LIST);
            PostEngine.requestObject("/common/doctor_major_type/query_list", qo, new MajorTypeListResponseListener(fragment));
        }
    }

    public static void closeProgress(MemberApplyFragment fragment) {
        fragment.hideLoading();
    }

    public static void stopProgress(MemberApplyFragment fragment) {
        fragment.hideLoading();
    }

    public static void endProgress(MemberApplyFragment fragment) {
        fragment.hideLoading();
    }

    public static void finishProgress(MemberApplyFragment fragment) {
        fragment.hideLoading();
    }

    public static void clearProgress(MemberApplyFragment fragment) {
        fragment.hideLoading();
    }

    public static void showStatusProgress(MemberApplyFragment fragment) {
        fragment.showLoading();
    }

    public static void cancelProgress(MemberApplyFragment fragment) {
        fragment.hideLoading();
    }

    /**
     * Returns the view model typed as the base ViewModel, so a caller needs a cast to reach
     * MemberApplyVM members.
     */
    public static ViewModel viewModelOf(MemberApplyFragment fragment) {
        return fragment.viewModel;
    }

    public static MemberApplyItemVM getNameItem(MemberApplyFragment fragment) {
        return fragment.nameItem;
    }

    public static MemberApplyItemVM getMobileItem(MemberApplyFragment fragment) {
        return fragment.mobileItem;
    }

    public static void hideFailureProgress(MemberApplyFragment fragment) {
        fragment.hideLoading();
    }

    public static void showPendingProgress(MemberApplyFragment fragment) {
        fragment.showLoading();
    }

    /**
     * Shows the message through the fragment's own showToast, the same path the observers use for
     * error messages.
     */
    public static void showMessage(MemberApplyFragment fragment, CharSequence message) {
        fragment.showToast(message);
    }

    public static void hideDoctorTypeProgress(MemberApplyFragment fragment) {
        fragment.hideLoading();
    }

    public static void hideTitleProgress(MemberApplyFragment fragment) {
        fragment.hideLoading();
    }

    public static void hideStatusProgress(MemberApplyFragment fragment) {
        fragment.hideLoading();
    }

    public static void hideBranchProgress(MemberApplyFragment fragment) {
        fragment.hideLoading();
    }

    public static void hideProgressAfterTitles(MemberApplyFragment fragment) {
        fragment.hideLoading();
    }

    public static void hideProgressAfterNations(MemberApplyFragment fragment) {
        fragment.hideLoading();
    }

    // 选项加载后展示选择器
    public static void loadProfessions(MemberApplyFragment fragment) {
        // Re-enters the click path after the data has arrived; this only opens the picker when
        // professions is no longer null.
        chooseMedicalWorkTypeClick(fragment);
    }

    public static void loadTitles(MemberApplyFragment fragment) {
        // Re-runs the title click path; it opens the picker only if titlesByProfession now holds
        // the current profession id.
        chooseTitleClick(fragment);
    }

    @Override
    public int getLayoutId() {
        return R.layout.member_apply_edit;
    }

    @Override
    public void bindData(MemberApplyEditBinding binding, MemberApplyVM viewModel) {
        // The data-binding setup is kept in bindViewModel, which sets the form view model and the
        // ApplyListener on the page binding.
        bindViewModel();
    }

    @Override
    public MemberApplyVM createViewModel() {
        return getViewModel(MemberApplyVM.class);
    }

    @Override
    public boolean useToolbar() {
        return true;
    }

    /**
     * Returns the fragment itself as the close callback, so a close from the back action reaches
     * onClose.
     */
    public CloseCallback getBackListener() {
        return this;
    }

    @Override
    public void onClose() {
        // Closing the form finishes the hosting screen rather than only popping this fragment.
        finishHost();
    }

    /**
     * Registers every observer for the page. The login check comes first and returns early, so a
     * logged-out user never has observers attached and is routed to the login page while this
     * activity finishes.
     */
    @Override
    public void initArgs(Bundle bundle) {
        // The toolbar title is set before the login check, so it is set on both paths.
        getToolbarVm().title.set("申请入会");

        if (!getAppHolder().isLogin()) {
            // 未登录
            Router2.build("calvera://biz/user/login").open(context);
            getActivity().finish();
            return;
        }

        // Handles the field configuration: loading shows progress, failure hides it and shows the
        // server message, and success rebuilds the whole form from the returned field list and
        // then prefills it.
        viewModel.authFieldsResult.observe(this, new Observer<ApiResponse2<List<AuthFieldDTO>>>() {
            @Override
            public void onChanged(@Nullable ApiResponse2<List<AuthFieldDTO>> authResult) {
                // A null emission carries no state and is ignored; progress is left as it was.
                if (authResult == null) {
                    return;
                }
                if (authResult.isLoading()) {
                    showPendingProgress(MemberApplyFragment.this);
                } else if (authResult.isFailed()) {
                    hideProgressOnFailure(MemberApplyFragment.this);
                    showToast(authResult.getMessage());
                } else if (authResult.isSucceed()) {
                    hideMemberProgress(MemberApplyFragment.this);

                    // An empty or null field list is handled by the final else branch: the user
                    // sees a toast and the page closes.
                    List<AuthFieldDTO> authFields = authResult.getData();
                    // 构建item
                    if (authFields != null && authFields.size() > 0) {
                        // 清空已添加布局
                        binding.rootLayout.removeAllViews();

                        // Rows are added in the order the server lists the fields, not in the
                        // order of the item fields. The layout is cleared first, so a second
                        // success emission rebuilds the form instead of adding duplicate rows.
                        for (AuthFieldDTO authField : authFields) {
                            MemberApplyItemVM item = null;
                            // A field matches only when its key is known and its display flag is
                            // true; any other field leaves item null and adds no row. Each match
                            // copies the server's label into the row title and binds its checked
                            // and visible flags from the same field.
                            if ("titileImageId".equals(authField.getFieldNameKey()) && authField.getDisplay()) {
                                item = photoItem;
                                photoItem.title.setValue(authField.getFieldNameValue());

                                StringUtils.bindChecked(authField, photoItem.checked);
                                // Only the photo row is explicitly enabled here; the other rows
                                // keep their default enabled state.
                                photoItem.enabled.setValue(true);
                                StringUtils.bindVisible(authField, photoItem.visible);
                            } else if ("name".equals(authField.getFieldNameKey()) && authField.getDisplay()) {
                                item = nameItem;
                                nameItem.title.setValue(authField.getFieldNameValue());

                                StringUtils.bindChecked(authField, nameItem.checked);
                                StringUtils.bindVisible(authField, nameItem.visible);
                            } else if ("gender".equals(authField.getFieldNameKey()) && authField.getDisplay()) {
                                item = genderItem;
                                genderItem.title.setValue(authField.getFieldNameValue());

                                StringUtils.bindChecked(authField, genderItem.checked);
                                StringUtils.bindVisible(authField, genderItem.visible);
                            } else if ("mobile".equals(authField.getFieldNameKey()) && authField.getDisplay()) {
                                item = mobileItem;
                                mobileItem.title.setValue(authField.getFieldNameValue());

                                StringUtils.bindChecked(authField, mobileItem.checked);
                                StringUtils.bindVisible(authField, mobileItem.visible);
                            } else if ("nativePlace".equals(authField.getFieldNameKey()) && authField.getDisplay()) {
                                item = nativePlaceItem;
                                nativePlaceItem.title.setValue(authField.getFieldNameValue());

                                StringUtils.bindChecked(authField, nativePlaceItem.checked);
                                StringUtils.bindVisible(authField, nativePlaceItem.visible);
                            } else if ("nation".equals(authField.getFieldNameKey()) && authField.getDisplay()) {
                                item = nationItem;
                                nationItem.title.setValue(authField.getFieldNameValue());

                                StringUtils.bindChecked(authField, nationItem.checked);
                                StringUtils.bindVisible(authField, nationItem.visible);
                            } else if ("birthday".equals(authField.getFieldNameKey()) && authField.getDisplay()) {
                                item = birthdayItem;
                                birthdayItem.title.setValue(authField.getFieldNameValue());

                                StringUtils.bindChecked(authField, birthdayItem.checked);
                                StringUtils.bindVisible(authField, birthdayItem.visible);
                            } else if ("idNumber".equals(authField.getFieldNameKey()) && authField.getDisplay()) {
                                item = idNumberItem;
                                idNumberItem.title.setValue(authField.getFieldNameValue());

                                StringUtils.bindChecked(authField, idNumberItem.checked);
                                StringUtils.bindVisible(authField, idNumberItem.visible);
                            } else if ("age".equals(authField.getFieldNameKey()) && authField.getDisplay()) {
                                item = ageItem;
                                ageItem.title.setValue(authField.getFieldNameValue());

                                StringUtils.bindChecked(authField, ageItem.checked);
                                StringUtils.bindVisible(authField, ageItem.visible);
                            } else if ("school".equals(authField.getFieldNameKey()) && authField.getDisplay()) {
                                item = schoolItem;
                                schoolItem.title.setValue(authField.getFieldNameValue());

                                StringUtils.bindChecked(authField, schoolItem.checked);
                                StringUtils.bindVisible(authField, schoolItem.visible);
                            } else if ("education".equals(authField.getFieldNameKey()) && authField.getDisplay()) {
                                item = educationItem;
                                educationItem.title.setValue(authField.getFieldNameValue());

                                StringUtils.bindChecked(authField, educationItem.checked);
                                StringUtils.bindVisible(authField, educationItem.visible);
                            } else if ("unitName".equals(authField.getFieldNameKey()) && authField.getDisplay()) {
                                item = unitNameItem;
                                unitNameItem.title.setValue(authField.getFieldNameValue());

                                StringUtils.bindChecked(authField, unitNameItem.checked);
                                StringUtils.bindVisible(authField, unitNameItem.visible);
                            } else if ("administrativeOfficeName".equals(authField.getFieldNameKey()) && authField.getDisplay()) {
                                item = administrativeOfficeItem;
                                administrativeOfficeItem.title.setValue(authField.getFieldNameValue());

                                StringUtils.bindChecked(authField, administrativeOfficeItem.checked);
                                StringUtils.bindVisible(authField, administrativeOfficeItem.visible);
                            } else if ("workerType".equals(authField.getFieldNameKey()) && authField.getDisplay()) {
                                item = workerTypeItem;
                                workerTypeItem.title.setValue(authField.getFieldNameValue());

                                StringUtils.bindChecked(authField, workerTypeItem.checked);
                                StringUtils.bindVisible(authField, workerTypeItem.visible);
                            } else if ("titleName".equals(authField.getFieldNameKey()) && authField.getDisplay()) {
                                item = titleNameItem;
                                titleNameItem.title.setValue(authField.getFieldNameValue());

                                StringUtils.bindChecked(authField, titleNameItem.checked);
                                StringUtils.bindVisible(authField, titleNameItem.visible);
                            } else if ("icNumber".equals(authField.getFieldNameKey()) && authField.getDisplay()) {
                                item = icNumberItem;
                                icNumberItem.title.setValue(authField.getFieldNameValue());

                                StringUtils.bindChecked(authField, icNumberItem.checked);
                                StringUtils.bindVisible(authField, icNumberItem.visible);
                            } else if ("professionName".equals(authField.getFieldNameKey()) && authField.getDisplay()) {
                                item = professionNameItem;
                                professionNameItem.title.setValue(authField.getFieldNameValue());

                                StringUtils.bindChecked(authField, professionNameItem.checked);
                                StringUtils.bindVisible(authField, professionNameItem.visible);
                            } else if ("politicalId".equals(authField.getFieldNameKey()) && authField.getDisplay()) {
                                item = politicalIdItem;
                                politicalIdItem.title.setValue(authField.getFieldNameValue());

                                StringUtils.bindChecked(authField, politicalIdItem.checked);
                                StringUtils.bindVisible(authField, politicalIdItem.visible);
                            } else if ("society".equals(authField.getFieldNameKey()) && authField.getDisplay()) {
                                item = societyItem;
                                societyItem.title.setValue(authField.getFieldNameValue());

                                StringUtils.bindChecked(authField, societyItem.checked);
                                StringUtils.bindVisible(authField, societyItem.visible);
                            } else if ("deadline".equals(authField.getFieldNameKey()) && authField.getDisplay()) {
                                item = deadlineItem;
                                deadlineItem.title.setValue(authField.getFieldNameValue());

                                StringUtils.bindChecked(authField, deadlineItem.checked);
                                StringUtils.bindVisible(authField, deadlineItem.visible);
                            }
                            // When item is non-null, exactly one of the checks below can match,
                            // because each compares item with a different row. A row is added only
                            // when its bound visible value is set and true, so a displayed field
                            // can still be hidden by its visibility flag.
                            if (item != null) {
                                if (photoItem.equals(item) && photoItem.visible.getValue() != null && photoItem.visible.getValue()) {
                                    addItemView(photoItem, binding.rootLayout, new PhotoPickListener(MemberApplyFragment.this));
                                }

                                if (nameItem.equals(item) && nameItem.visible.getValue() != null && nameItem.visible.getValue()) {
                                    addItemView(nameItem, binding.rootLayout, new NameInputListener(MemberApplyFragment.this));
                                }

                                if (genderItem.equals(item) && genderItem.visible.getValue() != null && genderItem.visible.getValue()) {
                                    addItemView(genderItem, binding.rootLayout, new SexPickerListener(MemberApplyFragment.this));
                                }

                                if (mobileItem.equals(item) && mobileItem.visible.getValue() != null && mobileItem.visible.getValue()) {
                                    // The mobile row gets EmptyApplyItemListener, unlike the name
                                    // and ID rows, which get their own input listeners.
                                    addItemView(mobileItem, binding.rootLayout, new EmptyApplyItemListener(MemberApplyFragment.this));
                                }

                                if (nativePlaceItem.equals(item) && nativePlaceItem.visible.getValue() != null && nativePlaceItem.visible.getValue()) {
                                    addItemView(nativePlaceItem, binding.rootLayout, new CityPickerListener(MemberApplyFragment.this));
                                }

                                if (nationItem.equals(item) && nationItem.visible.getValue() != null && nationItem.visible.getValue()) {
                                    addItemView(nationItem, binding.rootLayout, new ApplyItemClickListener(MemberApplyFragment.this));
                                }

                                if (birthdayItem.equals(item) && birthdayItem.visible.getValue() != null && birthdayItem.visible.getValue()) {
                                    addItemView(birthdayItem, binding.rootLayout, new BirthdayPickerListener(MemberApplyFragment.this));
                                }

                                if (idNumberItem.equals(item) && idNumberItem.visible.getValue() != null && idNumberItem.visible.getValue()) {
                                    addItemView(idNumberItem, binding.rootLayout, new IdCardInputListener(MemberApplyFragment.this));
                                }

                                if (ageItem.equals(item) && ageItem.visible.getValue() != null && ageItem.visible.getValue()) {
                                    // Passing null means addItemView sets no handler, so the age
                                    // row only shows the value derived from the birthday.
                                    addItemView(ageItem, binding.rootLayout, null);
                                }

                                if (schoolItem.equals(item) && schoolItem.visible.getValue() != null && schoolItem.visible.getValue()) {
                                    addItemView(schoolItem, binding.rootLayout, new GraduateSchoolInputListener(MemberApplyFragment.this));
                                }

                                if (educationItem.equals(item) && educationItem.visible.getValue() != null && educationItem.visible.getValue()) {
                                    // The education row reuses TitlePickerListener, while the
                                    // title row uses JobTitlePickerListener.
                                    addItemView(educationItem, binding.rootLayout, new TitlePickerListener(MemberApplyFragment.this));
                                }

                                if (politicalIdItem.equals(item) && politicalIdItem.visible.getValue() != null && politicalIdItem.visible.getValue()) {
                                    addItemView(politicalIdItem, binding.rootLayout, new PoliticalPickerListener(MemberApplyFragment.this));
                                }

                                if (unitNameItem.equals(item) && unitNameItem.visible.getValue() != null && unitNameItem.visible.getValue()) {
                                    addItemView(unitNameItem, binding.rootLayout, new HospitalPickerListener(MemberApplyFragment.this));
                                }

                                if (administrativeOfficeItem.equals(item) && administrativeOfficeItem.visible.getValue() != null && administrativeOfficeItem.visible.getValue()) {
                                    addItemView(administrativeOfficeItem, binding.rootLayout, new OfficePickerListener(MemberApplyFragment.this));
                                }

                                if (workerTypeItem.equals(item) && workerTypeItem.visible.getValue() != null && workerTypeItem.visible.getValue()) {
                                    addItemView(workerTypeItem, binding.rootLayout, new ProfessionPickerListener(MemberApplyFragment.this));
                                }

                                if (titleNameItem.equals(item) && titleNameItem.visible.getValue() != null && titleNameItem.visible.getValue()) {
                                    addItemView(titleNameItem, binding.rootLayout, new JobTitlePickerListener(MemberApplyFragment.this));
                                }

                                if (icNumberItem.equals(item) && icNumberItem.visible.getValue() != null && icNumberItem.visible.getValue()) {
                                    addItemView(icNumberItem, binding.rootLayout, new IcNumberInputListener(MemberApplyFragment.this));
                                }

                                if (professionNameItem.equals(item) && professionNameItem.visible.getValue() != null && professionNameItem.visible.getValue()) {
                                    addItemView(professionNameItem, binding.rootLayout, new MajorTypePickerListener(MemberApplyFragment.this));
                                }

                                if (societyItem.equals(item) && societyItem.visible.getValue() != null && societyItem.visible.getValue()) {
                                    // The society and deadline rows get no handler because their
                                    // values come from the branch result.
                                    addItemView(societyItem, binding.rootLayout, null);
                                }

                                if (deadlineItem.equals(item) && deadlineItem.visible.getValue() != null && deadlineItem.visible.getValue()) {
                                    addItemView(deadlineItem, binding.rootLayout, null);
                                }
                            }
                        }
                        // 回填用户信息
                        MedicalWorker medicalWorker = (MedicalWorker) getAppHolder().getUser();
                        // Prefill runs after the rows exist. Because each row is bound to the same
                        // item object and its subtitle is LiveData, setting a subtitle here
                        // updates the visible row. Items whose fields were not displayed are
                        // filled as well, but they have no row.
                        if (medicalWorker != null) {
                            // 头像
                            String headImgId = null;
                            String headImgUrl = null;
                            Image headImage = medicalWorker.getHeadImage();
                            // If the user has no head image, or it has no spec map, the exception
                            // is swallowed and both the id and the URL stay null; data is then set
                            // to that head image, possibly null.
                            try {
                                headImgId = headImage.getId();
                                headImgUrl = (String) headImage.getSpecImageMap().get("default");
                            } catch (Exception e) {
                            }
                            if (photoItem != null) {
                                photoItem.text = headImgId;
                                photoItem.data = headImage;
                                photoItem.subtitle.setValue(headImgUrl);
                            }

                            // 姓名
                            String name = medicalWorker.getBaseInfo().getName();
                            // The name is copied into both the stored value and the shown label,
                            // since it has no separate id.
                            if (nameItem != null) {
                                nameItem.text = name;
                                nameItem.subtitle.setValue(name);
                            }

                            // 性别
                            String gender = medicalWorker.getBaseInfo().getGender();
                            // The stored text keeps the raw code, and only the label is
                            // translated: "female" shows 女, "male" shows 男, and any other value,
                            // including null, shows an empty label.
                            String genderStr = "";
                            if (TextUtils.equals(gender, "female")) {
                                // 女性
                                genderStr = "女";
                            } else if (TextUtils.equals(gender, "male")) {
                                // 男性
                                genderStr = "男";
                            }
                            if (genderItem != null) {
                                genderItem.text = gender;
                                genderItem.subtitle.setValue(genderStr);
                            }

                            // 手机
                            if (mobileItem != null) {
                                // The mobile number is used both as the stored value and as the
                                // label.
                                String mobile = medicalWorker.getContactInfo().getMobile();
                                mobileItem.text = mobile;
                                mobileItem.subtitle.setValue(mobile);
                            }

                            // 籍贯
                            if (nativePlaceItem != null) {
                                nativePlaceItem.text = medicalWorker.getNativePlace();
                                nativePlaceItem.subtitle.setValue(medicalWorker.getNativePlace());
                            }

                            // 民族
                            if (nationItem != null) {
                                nationItem.text = medicalWorker.getNation();
                                nationItem.subtitle.setValue(medicalWorker.getNation());
                            }

                            // These three values start as null and are only set if every step
                            // below succeeds; the birthday and age rows are filled either way,
                            // with nulls when parsing fails.
                            Date birthdayDate = null;
                            String birthdayText = null;
                            String ageText = null;

                            // A null birthday makes the format call throw; the empty catch then
                            // leaves the birthday text and the age text null, while birthdayDate
                            // keeps whatever getBirthday returned.
                            try {
                                birthdayDate = medicalWorker.getBaseInfo().getBirthday();
                                birthdayText = new SimpleDateFormat("yyyy-MM-dd").format(birthdayDate);
                                Calendar calendar = Calendar.getInstance();
                                calendar.setTime(birthdayDate);
                                // Age counts full years, so a birthday not yet reached this year
                                // is subtracted: a birthday of 1990-12-31 read in mid 2024 gives "33".
                                Calendar now = Calendar.getInstance();
                                // The difference in calendar years is reduced by one when this
                                // year's birthday is still ahead, judged first by month and then,
                                // within the same month, by day. For example, a birthday of
                                // 1990-06-15 read on 2024-06-10 gives 34, and since the months are
                                // equal and 10 < 15, the result is 33.
                                int age = now.get(Calendar.YEAR) - calendar.get(Calendar.YEAR);
                                if (now.get(Calendar.MONTH) < calendar.get(Calendar.MONTH)
                                        || (now.get(Calendar.MONTH) == calendar.get(Calendar.MONTH) && now.get(Calendar.DAY_OF_MONTH) < calendar.get(Calendar.DAY_OF_MONTH))) {
                                    age--;
                                }
                                ageText = String.valueOf(age);
                            } catch (Exception e) {
                            }

                            // 生日
                            if (birthdayItem != null) {
                                // The birthday row keeps the Date in data and the yyyy-MM-dd
                                // string as both its stored text and its label.
                                birthdayItem.data = birthdayDate;
                                birthdayItem.text = birthdayText;
                                birthdayItem.subtitle.setValue(birthdayText);
                            }

                            // 年龄
                            if (ageItem != null) {
                                ageItem.text = ageText;
                                ageItem.subtitle.setValue(ageText);
                                // Integer.parseInt throws NumberFormatException for a null string
                                // as well as for bad text, so a missing birthday leaves data null
                                // instead of stopping the prefill.
                                try {
                                    ageItem.data = Integer.parseInt(ageText);
                                } catch (NumberFormatException e) {
                                    ageItem.data = null;
                                }
                            }

                            // 毕业学校
                            if (schoolItem != null) {
                                schoolItem.text = medicalWorker.getGraduateSchool();
                                schoolItem.subtitle.setValue(medicalWorker.getGraduateSchool());
                            }

                            // 学历
                            if (educationItem != null) {
                                educationItem.text = medicalWorker.getEducation();
                                educationItem.subtitle.setValue(medicalWorker.getEducation());
                            }

                            // 单位名称
                            if (unitNameItem != null) {
                                // The unit row stores the hospital id but shows the hospital name;
                                // case 22 of onActivityResult keeps the same split.
                                unitNameItem.text = medicalWorker.getHospitalId();
                                unitNameItem.subtitle.setValue(medicalWorker.getHospitalName());
                            }

                            // 科室
                            if (administrativeOfficeItem != null) {
                                administrativeOfficeItem.text = medicalWorker.getAdministrativeOfficeId();
                                administrativeOfficeItem.subtitle.setValue(medicalWorker.getAdministrativeOfficeName());
                            }

                            // 职业
                            if (workerTypeItem != null) {
                                // The profession id stored here is the key that chooseTitleClick
                                // uses both to require a profession and to look up or query its
                                // titles.
                                workerTypeItem.text = medicalWorker.getProfessionId();
                                workerTypeItem.subtitle.setValue(medicalWorker.getProfessionName());
                            }

                            // 职称
                            if (titleNameItem != null) {
                                // Stores the title id and shows the title text from the user
                                // record.
                                titleNameItem.text = medicalWorker.getTitleId();
                                titleNameItem.subtitle.setValue(medicalWorker.getTitle());
                            }

                            // IC卡号
                            if (icNumberItem != null) {
                                // The IC card row is filled from the credit card number field of
                                // the user record.
                                icNumberItem.text = medicalWorker.getCreditCardNo();
                                icNumberItem.subtitle.setValue(medicalWorker.getCreditCardNo());
                            }

                            // 专科专业
                            if (professionNameItem != null) {
                                // Stores the major type id and shows its name, in the same shape
                                // as the other picked rows.
                                professionNameItem.text = medicalWorker.getMajorTypeId();
                                professionNameItem.subtitle.setValue(medicalWorker.getMajorTypeName());
                            }
                        }
                    } else {
                        // Without any field configuration, the form cannot be built, so the page
                        // is closed after the toast.
                        showToast("未获取到动态配置数据");
                        getActivity().finish();
                    }
                }
            }
        });

        // The first of two observers on submitResult; on success, it opens the apply status page
        // and closes this activity.
        viewModel.submitResult.observe(this, new Observer<ApiResponse2<Object>>() {
            @Override
            public void onChanged(@Nullable ApiResponse2<Object> submitResult) {
                if (null == submitResult) {
                    return;
                }
                if (submitResult.isLoading()) {
                    showStatusProgress(MemberApplyFragment.this);
                } else if (submitResult.isFailed()) {
                    hideFailureProgress(MemberApplyFragment.this);
                    showToast(submitResult.getMessage());
                } else if (submitResult.isSucceed()) {
                    hideProgressAfterStatus(MemberApplyFragment.this);
                    // 跳转到申请状态页
                    RouteBuilder apply = Router2.build(ApplyStatusFragment.class.getCanonicalName());
                    // Request code 55 ties this navigation to the first check in onActivityResult,
                    // which closes this page with RESULT_OK when the status page returns.
                    apply.setRequestCode(55);
                    apply.navigate(MemberApplyFragment.this);
                    getActivity().finish();
                }
            }
        });

        // Only success results are acted on; loading and failure emissions are ignored without a
        // toast.
        viewModel.roleCheck.observe(this, new Observer<ApiResponse2<Boolean>>() {
            @Override
            public void onChanged(@Nullable ApiResponse2<Boolean> isWorkerRole) {
                if (null == isWorkerRole){
                    return;
                }
                if (isWorkerRole.isSucceed()) {
                    // Unboxing a null Boolean throws; the empty catch then keeps the previous
                    // workerCertified value and still runs the certification check below.
                    try {
                        boolean isWorker = isWorkerRole.getData();
                        // An unchanged value returns early, so repeated equal results do not
                        // repeat the toast or the finish.
                        if (isWorker == workerCertified) {
                            return;
                        }
                        workerCertified = isWorker;
                    } catch (Exception e) {
                    }
                    // Certification is enforced only when it is required and the current session
                    // is not a medical worker; in that case the page closes after the toast.
                    if (workerCertified && !getAppHolder().isMedicalWorker()) {
                        showToast("请先认证为医务人员");
                        getActivity().finish();
                    }
                }
            }
        });

        // Loading shows progress and failure shows the message. Every other state is treated as
        // success and posts the data to commonMapOptions, which drives the picker through the next
        // observer.
        viewModel.optionsResult.observe(this, new Observer<ApiResponse2<List<CommonMap>>>() {
            @Override
            public void onChanged(@Nullable ApiResponse2<List<CommonMap>> optionsResult) {
                if (null == optionsResult) {
                    return;
                }
                if (optionsResult.isLoading()) {
                    showSubmitProgress(MemberApplyFragment.this);
                } else if (optionsResult.isFailed()) {
                    hideSubmitProgress(MemberApplyFragment.this);
                    showToast(optionsResult.getMessage());
                } else {
                    // postValue delivers the list on the main thread later, so commonMapOptions
                    // observers see it after this call returns.
                    hideSubmitSuccess(MemberApplyFragment.this);
                    ((MutableLiveData) viewModel.commonMapOptions).postValue(optionsResult.getData());
                }
            }
        });

        // Reopens the options flow through refreshTitles whenever a non-empty list arrives; empty
        // or null lists are ignored, so a load that returns nothing opens no picker.
        viewModel.commonMapOptions.observe(this, new Observer<List<CommonMap>>() {
            @Override
            public void onChanged(@Nullable List<CommonMap> commonMaps) {
                if (commonMaps != null && !commonMaps.isEmpty()) {
                    refreshTitles(MemberApplyFragment.this);
                }
            }
        });

        // The second observer on submitResult; it runs for the same emissions as the first one.
        // Its final else covers every state that is neither loading nor failed and shows 提交成功.
        viewModel.submitResult.observe(this, new Observer<ApiResponse2<Object>>() {
            @Override
            public void onChanged(@Nullable ApiResponse2<Object> submitResult) {
                if (null == submitResult) {
                    return;
                }
                if (submitResult.isLoading()) {
                    showBranchProgress(MemberApplyFragment.this);
                } else if (submitResult.isFailed()) {
                    hideSubmitFailure(MemberApplyFragment.this);
                    showToast(submitResult.getMessage());
                } else {
                    showMessage(MemberApplyFragment.this, "提交成功");
                }
            }
        });

        // Fills the society and validity rows from the branch; a failed result or missing data
        // leaves both rows unchanged.
        viewModel.branchResult.observe(this, new Observer<ApiResponse2<MemberBranch>>() {
            @Override
            public void onChanged(@Nullable ApiResponse2<MemberBranch> branchResult) {
                if (null == branchResult) {
                    return;
                }
                if (branchResult.isSucceed() && null != branchResult.getData()) {
                    // 加入会员对应的入会协会
                    societyItem.data = branchResult.getData();
                    // The branch id is stored as the row text and its name as the label; the full
                    // branch object stays in data.
                    societyItem.text = branchResult.getData().getId();
                    societyItem.subtitle.setValue(branchResult.getData().getName());
                    // The branch's apply protocol URL is passed on through statusMessage in the
                    // view model.
                    viewModel.statusMessage.setValue(branchResult.getData().getApplyProtocolUrl());

                    // 加入会员对应的入会有效期
                    int year = 0;
                    // If reading the validity throws, year stays 0, so the deadline shows "0" as
                    // text and "0年" as its label.
                    try {
                        year = branchResult.getData().getValidity();
                    } catch (Exception e) {
                    }
                    getDeadlineItem(MemberApplyFragment.this).text = StringUtils.concat(year, "");
                    // Validities of 999 or more are shown as 永久; smaller values get 年 appended, so
                    // a validity of 3 gives the text "3" and the label "3年".
                    getDeadlineItem(MemberApplyFragment.this).subtitle.setValue(year >= 999 ? "永久" : StringUtils.concat(year, "年"));
                }
            }
        });
    }

    /**
     * 创建item文本输入弹窗构建器
     *
     * @param fragment 所属页面
     * @param target   弹窗关联item
     * @param title    弹窗标题
     * @param hint     弹窗提示
     * @return 弹窗构建器
     */
    public static BaseEditPopup.EditPopupBuilder createItemPicker(MemberApplyFragment fragment, MemberApplyItemVM target, String title, String hint) {
        // Returns the builder unbuilt, so the caller decides when to build and show the popup.
        ShortEditPopup.Builder popupBuilder = new ShortEditPopup.Builder(fragment.getActivity());
        popupBuilder.titleText = title;
        popupBuilder.hintText = hint;
        // The edit box starts from the row's shown label, not its stored text; these are the same
        // for free-text rows such as the school or the ID number.
        popupBuilder.initialText = target.subtitle.getValue();
        // The callback gets both the fragment and the target row, so a submitted text is written
        // back into that same row.
        popupBuilder.submitListener = new TextInputCallback(fragment, target);
        return popupBuilder;
    }

    /**
     * 在父视图中添加单个item
     *
     * @param itemVM       item视图模型
     * @param parentLayout 父布局
     * @param itemListener item事件监听，可为空
     */
    public final void addItemView(MemberApplyItemVM itemVM, ViewGroup parentLayout, MemberApplyItemVM.ItemListener itemListener) {
        // 构建单个item
        MemberItemApplyEditBinding itemBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.member_item_apply_edit, parentLayout, false);
        // 使LiveData绑定随生命周期更新
        itemBinding.setLifecycleOwner(this);
        // The item view model is set before the handler, so rows without a listener still show
        // their title and value.
        itemBinding.setViewModel(itemVM);
        // A null listener leaves the handler unset, which makes the row read-only; this is how the
        // age, society and deadline rows are added.
        if (null != itemListener) {
            itemBinding.setHandler(itemListener);
        }
        // 宽度充满父布局
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // LinearLayout params are set before adding the row, so each row spans the parent's width
        // and wraps its own height; the row was inflated without being attached to the parent, so
        // addView is the only place it is attached.
        itemBinding.getRoot().setLayoutParams(linearParams);

        // 父布局中添加单个item
        parentLayout.addView(itemBinding.getRoot());
    }

    /**
     * An instance is bound as the page handler in bindViewModel; its fragment field gives the
     * layout's handler access to the owning fragment.
     */
    public class ApplyListener implements MemberApplyVM.Navigator {
        public final MemberApplyFragment fragment = MemberApplyFragment.this;

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Checked before the result code, so any return from the status page closes this page with
        // RESULT_OK, even if the status page reported a cancel.
        if (requestCode == 55) {
            // 申请状态页返回后关闭当前页
            if (getActivity() != null) {
                getActivity().setResult(Activity.RESULT_OK);
                getActivity().finish();
            }
            return;
        }
        // Every other request code needs RESULT_OK and an Intent; a cancel or missing data leaves
        // all rows unchanged.
        if (resultCode == Activity.RESULT_OK && null != data) {
            switch (requestCode) {

                // Photo pick: the first path in select_result is compressed to at most 720 by 720
                // and uploaded, and UploadImageResponseListener handles the response.
                case 11:
                    ArrayList<String> imgList = data.getStringArrayListExtra("select_result");
                    // A null first entry ends the handling without starting an upload or showing
                    // progress.
                    String imgPath = imgList.get(0);
                    if (imgPath == null) {
                        return;
                    }
                    UploadImageManager preUploadImageManager = UploadImageManager.getInstance();
                    // The upload manager is pointed at the app temp directory, with a trailing
                    // slash added, before a task is queued.
                    preUploadImageManager.initImageTempPath(getAppHolder().fileDirs.tempDir + "/");

                    // 压缩并上传
                    UploadImageTask.Builder uploadHeadImgTaskBuilder = new UploadImageTask.Builder()
                            .setFile(new File(imgPath))
                            .setMaxWidth(720)
                            .setMaxHeight(720)
                            .setNetResponseListener(new UploadImageResponseListener(this));
                    // Progress is shown before the task is queued, and the response listener is
                    // expected to hide it.
                    showLoading();
                    preUploadImageManager.addUploadImageTask(uploadHeadImgTaskBuilder.build());
                    break;
                // Hospital pick: the organization is parsed from JSON, and a parse failure leaves
                // it null, which makes the method return without touching the unit row.
                case 22:
                    String orgJson = data.getStringExtra("hospital_data");
                    Organization organization = null;
                    try {
                        // The unit row keeps the whole Organization in data, its id as text and
                        // its name as the label.
                        organization = JsonUtils.parse(orgJson, Organization.class);
                    } catch (Exception e) {
                    }
                    if (organization == null) {
                        return;
                    }
                    if (unitNameItem != null) {
                        unitNameItem.data = organization;
                        unitNameItem.text = organization.getId();
                        unitNameItem.subtitle.setValue(organization.getName());
                    }
                    break;
                // Office pick: the child and parent offices are parsed, and the parent is attached
                // to the child. If the child is null, the attach throws, so the child stays null
                // and nothing is written.
                case 33:
                    AdministrativeOffice administrativeOffice = null;
                    try {
                        administrativeOffice = JsonUtils.parse(data.getStringExtra("office_child"), AdministrativeOffice.class);
                        AdministrativeOffice parentOffice = JsonUtils.parse(data.getStringExtra("office_parent"), AdministrativeOffice.class);
                        // If parsing the parent throws after the child was parsed, the child is
                        // still applied, without a parent attached.
                        administrativeOffice.setParentOffice(parentOffice);
                    } catch (Exception e) {
                    }
                    if (administrativeOffice == null) {
                        return;
                    }
                    if (administrativeOfficeItem != null) {
                        administrativeOfficeItem.data = administrativeOffice;
                        administrativeOfficeItem.text = administrativeOffice.getId();
                        administrativeOfficeItem.subtitle.setValue(administrativeOffice.getName());
                    }
                    break;
                // Native place pick: the province and city are parsed, and the label joins their
                // names with a dash, so province "Hubei" and city "Wuhan" show "Hubei-Wuhan".
                case 44:
                    String fullAddress = "";
                    City cityEntity = null;
                    try {
                        Province parentProvinceEntity = JsonUtils.parse(data.getStringExtra("PROVINCE_KEY"), Province.class);
                        cityEntity = JsonUtils.parse(data.getStringExtra("city_data"), City.class);
                        cityEntity.setProvince(parentProvinceEntity);
                        // If any step before this throws, fullAddress stays empty; a parsed city
                        // is still stored, with an empty label.
                        fullAddress = parentProvinceEntity.getName() + "-" + cityEntity.getName();
                    } catch (Exception e) {
                    }
                    // A city that failed to parse, or that was null, leaves the native place row
                    // unchanged.
                    if (cityEntity == null) {
                        return;
                    }
                    if (nativePlaceItem != null) {
                        nativePlaceItem.data = cityEntity;
                        nativePlaceItem.text = cityEntity.getId();
                        nativePlaceItem.subtitle.setValue(fullAddress);
                    }
                    break;
                default:
                    break;
            }
        }

    }

    // 视图绑定
    public void bindViewModel() {
        // Binds the page to the view model and to a new ApplyListener; this is called from
        // bindData.
        binding.setApplyVm(viewModel);
        binding.setApplyHandler(new ApplyListener());
    }
}
