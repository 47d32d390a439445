/*
 * Shows the first step of a master-application form as a fixed list of 16 rows and submits it.
 * bindRecord turns an ApplyAuthMasterRecord into rows, and each row's tag holds the value while
 * its subtitle holds the text shown. Tapping a row opens a photo source dialog, a date popup, a
 * gender menu or a text popup, and each writes its result back into that row. buildRecord reads
 * the tags back by position into the record. The next button validates every row and then submits
 * through LearningNetApi, with the presenter's handlers reacting to the result. The row positions
 * 0–15 are a shared contract between bindRecord, buildRecord, validateInput, editItem and the row
 * click switch.
 */
package com.calvera.master.mvp.master.apply.edtit.first;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.core.base.util.FileUtil;
import app.master.apply.edit.presenter.ApplyEditContract;
import app.master.apply.edit.presenter.ApplyEditDismissAction;
import app.master.apply.edit.presenter.ApplyEditErrorHandler;
import app.master.apply.edit.presenter.ApplyEditPresenter;
import app.master.apply.edit.presenter.ApplyEditView;
import app.master.apply.edit.presenter.ApplyRecordResponseHandler;
import app.master.apply.edit.presenter.GenderSelectCallback;
import app.master.apply.edit.presenter.ImageUploadListener;
import app.master.apply.edit.presenter.NameInputCallback;
import app.master.apply.edit.presenter.SubmitLoadingConsumer;
import app.learning.api.LearningNetApi;
import app.common.dialog.EditPopup;
import app.ui.dialog.SexSelectDialog;
import app.ui.dialog.SexSelectMenu;
import app.ui.datepicker.BirthdayPopup;
import app.ui.list.listener.OnDataItemClickListener;
import app.common.text.util.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

import com.calvera.baseresource.common.activity.PhotoCaptureActivity;
import com.calvera.baseresource.view.recyclerview.IRecyclerView;
import com.calvera.master.R;
import com.calvera.master.base.IBaseFragment;
import com.calvera.master.model.command.ApplyAuthMasterCommand;
import com.calvera.master.model.entity.ApplyAuthMasterRecord;
import com.calvera.master.model.entity.InheritBaseInfo;
import com.calvera.master.mvp.master.apply.edtit.ApplyEditActivity;
import com.calvera.master.mvp.master.apply.edtit.adapter.SimpleItemAdapter;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 申请认证：第一步，基本信息填写
 */
public class ApplyEditFirstFragment extends IBaseFragment implements ApplyEditView {

    /**
     * Set through onResult. Several methods cast it to ApplyEditPresenter, so it must be that
     * concrete type. onResume and onPause call it, so it must be set before the first resume.
     */
    public ApplyEditContract presenter;

    /**
     * 标题
     */
    public TextView titleView;

    /**
     * 保存
     */
    public TextView saveView;

    /**
     * 下一步
     */
    public TextView nextView;

    /**
     * 数据列表
     */
    public IRecyclerView recyclerView;

    /**
     * 数据列表适配器
     */
    public SimpleItemAdapter itemAdapter;

    /**
     * 申请记录
     */
    public ApplyAuthMasterRecord record;

    /**
     * 下一步监听
     */
    public ApplyEditActivity.OnNextStepListener nextStepListener;


    /**
     * Set in onAttach and used as the context for every dialog and popup this fragment opens.
     */
    public Activity activity;


    /**
     * Formats the subtitle of the two date rows, for example a birthday of 3 March 1990 shows as
     * "1990-03-03", while the tag keeps the Date itself.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * 获取布局ID
     */
    @Override
    public int getLayoutResId() {
        return R.layout.master_fragment_apply_master_edit;
    }

    /**
     * Left empty; all view lookup and wiring happen in onDone.
     */
    @Override
    public void initViews() {
    }

    /**
     * 初始化列表与按钮
     */
    @Override
    public void onDone() {

        recyclerView = (IRecyclerView) findView(R.id.master_list_apply_edit);
        // The list is a fixed form, so pull-to-refresh and load-more are turned off.
        recyclerView.setEnableRefresh(false);
        recyclerView.setEnableLoadMore(false);
        // This creates the adapter through the lazy getter. bindRecord writes to the itemAdapter
        // field directly, so it relies on this having run first.
        recyclerView.setAdapter(getItemAdapter());


        titleView = (TextView) findView(R.id.tv_master_apply_edt_title);
        saveView = (TextView) findView(R.id.tv_master_apply_edt_save);
        nextView = (TextView) findView(R.id.tv_master_apply_edt_next);

        // 标题
        titleView.setText("第一步：基本信息填写");
        // 保存
        saveView.setText("保存");
        // 下一步
        nextView.setText("下一步");


        /**
         * 下一步
         */
        nextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // validateInput shows a toast for the first empty row and returns false, so
                // nothing is sent until every row has a value.
                if (validateInput()) {
                    ApplyEditPresenter editPresenter = (ApplyEditPresenter) presenter;
                    // The command is built by the presenter. The request runs on the io scheduler
                    // and results arrive on the main thread. The loading, response, error and
                    // completion handlers are all attached as side effects. The empty error
                    // consumer in subscribe keeps an error, already passed to doOnError, from
                    // being rethrown as unhandled.
                    Disposable disposable = LearningNetApi.submitApply(editPresenter.buildCommand())
                            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnSubscribe(new SubmitLoadingConsumer(editPresenter))
                            .doOnNext(new ApplyRecordResponseHandler(editPresenter))
                            .doOnError(new ApplyEditErrorHandler(editPresenter))
                            .doOnComplete(new ApplyEditDismissAction(editPresenter))
                            .subscribe(Functions.emptyConsumer(), Functions.emptyConsumer());
                    // Kept in the presenter's composite so the presenter can dispose an in-flight
                    // submit.
                    editPresenter.disposables.add(disposable);
                }
            }


        });


        recyclerView.setOnDataItemClickListener(new OnDataItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.Adapter adapter, View view, int position) {
                // Positions are the row indexes built in bindRecord: 0 is the avatar, 5 is the
                // birth date and 12 is the graduation date. Every other row goes to editItem as
                // text.
                switch (position) {
                    case 0:
                        // In this dialog, type 0 opens the camera and type 1 opens the gallery;
                        // any other value does nothing.
                        new SexSelectDialog(activity, new SexSelectDialog.SexSelectListener() {
                            @Override
                            public void onSexSelected(int type) {
                                switch (type) {
                                    case 0:
                                        takePhotoFor(ApplyEditFirstFragment.this);
                                        break;
                                    case 1:
                                        pickPhotoFor(ApplyEditFirstFragment.this);
                                        break;
                                }
                            }
                        }).showDialog();
                        break;
                    case 5:
                        // 年月
                        BirthdayPopup birthdayPopup = new BirthdayPopup(activity, new BirthdayPopup.OnDateSelectListener() {
                            @Override
                            public void onDateSelected(Date date) {
                                // The Date goes into the tag, which buildRecord and validateInput
                                // read, and the formatted text goes into the subtitle. Writing
                                // both keeps the display and the stored value in step.
                                SimpleItemAdapter.ListItem listItem = (SimpleItemAdapter.ListItem) adapterOf(ApplyEditFirstFragment.this).getItem(5);
                                listItem.tag = date;
                                listItem.subtitle = dateFormat.format(date);
                                getItemAdapter().updateItem(5, listItem);
                            }
                        });
                        birthdayPopup.show();
                        break;
                    case 12:
                        // 毕业时间
                        BirthdayPopup graduationPopup = new BirthdayPopup(activity, new BirthdayPopup.OnDateSelectListener() {
                            @Override
                            public void onDateSelected(Date date) {
                                SimpleItemAdapter.ListItem listItem = (SimpleItemAdapter.ListItem) adapterOf(ApplyEditFirstFragment.this).getItem(12);
                                listItem.tag = date;
                                listItem.subtitle = dateFormat.format(date);
                                getItemAdapter().updateItem(12, listItem);
                            }
                        });
                        graduationPopup.show();
                        break;
                    default:
                        editItem(ApplyEditFirstFragment.this, position);
                        break;
                }
            }
        });


    }

    /**
     * 绑定数据到列表
     *
     * @param applyAuthMasterRecord 申请记录
     */
    @Override
    public void bindRecord(ApplyAuthMasterRecord applyAuthMasterRecord) {

        // A null record, or one without base info, is replaced with empty objects so every
        // getBaseInfo() call below can be dereferenced.
        if (applyAuthMasterRecord == null) {
            applyAuthMasterRecord = new ApplyAuthMasterRecord();
        }
        if (applyAuthMasterRecord.getBaseInfo() == null) {
            applyAuthMasterRecord.setBaseInfo(new InheritBaseInfo());
        }
        // Rebinding the same instance is a no-op, so rows are not rebuilt from it. A null argument
        // always yields a new instance, so a reset never takes this return.
        if (record == applyAuthMasterRecord) {
            return;
        }

        record = applyAuthMasterRecord;

        List<SimpleItemAdapter.ListItem> list = new ArrayList<>();

        // 头像
        String headImageUrl = null;
        String headImagId = null;
        try {
            headImageUrl = (String) applyAuthMasterRecord.getBaseInfo().getHeadImageMap().get("default");
            headImagId = applyAuthMasterRecord.getHeadImageId();
        } catch (Exception ignored) {
        }

        // 头像
        SimpleItemAdapter.ListItem headItem = new SimpleItemAdapter.ListItem("头像",
                headImageUrl, SimpleItemAdapter.ListItem.ItemType.image, headImagId);

        // 出生时间
        Date birthday = applyAuthMasterRecord.getBaseInfo().getBirthday();
        String birthDayStr = null;
        // Formatting a null date throws, and the catch leaves the text null; the row then shows
        // nothing and its tag stays the null Date.
        try {
            birthDayStr = dateFormat.format(birthday);
        } catch (Exception ignored) {

        }

        // 毕业时间
        Date graduateDate = applyAuthMasterRecord.getBaseInfo().getGraduateDate();
        String graduateDateStr = null;
        try {
            graduateDateStr = dateFormat.format(graduateDate);
        } catch (Exception ignored) {

        }

        // The order of these adds fixes the positions 0–15 that every other method indexes by, so
        // inserting or reordering a row shifts all of them. For each row the second argument is
        // the shown text and the third is the tag. The tag is a String except at rows 5 and 12,
        // which hold a Date.
        list.add(headItem);
        // 姓名
        String name = applyAuthMasterRecord.getInitiatorUserName();
        list.add(new SimpleItemAdapter.ListItem("姓名", name, name));

        // 性别
        String sex = applyAuthMasterRecord.getBaseInfo().getGender();
        list.add(new SimpleItemAdapter.ListItem("性别", sex, sex));

        // 民族
        String nation = applyAuthMasterRecord.getBaseInfo().getNation();
        list.add(new SimpleItemAdapter.ListItem("民族", nation, nation));

        // 身份证号
        String idCard = applyAuthMasterRecord.getBaseInfo().getIdCard();
        list.add(new SimpleItemAdapter.ListItem("身份证号", idCard, idCard));

        // 出生年月
        list.add(new SimpleItemAdapter.ListItem("出生年月", birthDayStr, birthday));

        // 出生地
        String birthPlace = applyAuthMasterRecord.getBaseInfo().getBirthPlace();
        list.add(new SimpleItemAdapter.ListItem("出生地", birthPlace, birthPlace));

        // 家庭地址
        String homePlace = applyAuthMasterRecord.getBaseInfo().getHomePlace();
        list.add(new SimpleItemAdapter.ListItem("家庭住址", homePlace, homePlace));

        // 手机号
        String mobile = applyAuthMasterRecord.getInitiatorUserMobile();
        list.add(new SimpleItemAdapter.ListItem("手机号", mobile, mobile));

        // 电子邮箱:
        String email = applyAuthMasterRecord.getBaseInfo().getEmail();
        list.add(new SimpleItemAdapter.ListItem("电子邮箱", email, email));

        // 微信号：
        String wechat = applyAuthMasterRecord.getBaseInfo().getWechat();
        list.add(new SimpleItemAdapter.ListItem("微信号", wechat, wechat));

        // 毕业院校：
        String graduateSchool = applyAuthMasterRecord.getBaseInfo().getGraduateSchool();
        list.add(new SimpleItemAdapter.ListItem("毕业学校", graduateSchool, graduateSchool));

        // 毕业时间
        list.add(new SimpleItemAdapter.ListItem("毕业时间", graduateDateStr, graduateDate));

        // 学历：
        String education = applyAuthMasterRecord.getBaseInfo().getEducation();
        list.add(new SimpleItemAdapter.ListItem("学历", education, education));

        // 学位：
        String degree = applyAuthMasterRecord.getBaseInfo().getDegree();
        list.add(new SimpleItemAdapter.ListItem("学位", degree, degree));

        // 专业：
        String profession = applyAuthMasterRecord.getBaseInfo().getProfession();
        list.add(new SimpleItemAdapter.ListItem("专业", profession, profession));


        // Replaces every row, which drops any edits that were not yet copied into a record by
        // buildRecord.
        itemAdapter.setItems(list);
    }

    /**
     * 结束加载状态
     */
    @Override
    public void finishPage() {
        // Called when the page's work ends, to hide any loading indicator raised by showTip.
        dismissLoading();
    }

    /**
     * 显示提示信息
     */
    @Override
    public void showMessage(String message) {
        showToast(message);
    }

    /**
     * 下一步
     */
    @Override
    public void notifyNextStep(ApplyAuthMasterRecord record, ApplyAuthMasterCommand command) {
        // With no listener registered, the result is dropped and the flow does not move to the
        // next step.
        if (nextStepListener != null) {
            nextStepListener.onNextStep(record, command);
        }
    }

    /**
     * 根据列表内容生成申请记录
     */
    @Override
    public ApplyAuthMasterRecord buildRecord() {
        // Returns null before any rows exist. Otherwise it reuses the bound record, so fields this
        // list does not cover keep their values.
        if (getItemAdapter().getItems() == null || getItemAdapter().getItems().size() == 0) {
            return null;
        }
        if (record == null) {
            record = new ApplyAuthMasterRecord();
        }

        // Each value is read by position and cast. Rows 5 and 12 must hold a Date and the rest a
        // String, or the cast throws ClassCastException. A new baseInfo is created when absent and
        // attached at the end.
        InheritBaseInfo baseInfo = record.getBaseInfo();
        if (baseInfo == null) {
            baseInfo = new InheritBaseInfo();
        }

        // 头像
        record.setHeadImageId((String) getItemValue(0));

        // 姓名
        record.setInitiatorUserId(currentUser.getId());
        // The user id comes from the current user, not from the list; the name comes from row 1.
        record.setInitiatorUserName((String) getItemValue(1));

        // 性别
        baseInfo.setGender((String) getItemValue(2));

        // 民族
        baseInfo.setNation((String) getItemValue(3));

        // 身份证号
        baseInfo.setIdCard((String) getItemValue(4));

        // 出生年月
        baseInfo.setBirthday((Date) getItemValue(5));

        // 出生地
        baseInfo.setBirthPlace((String) getItemValue(6));

        // 家庭住址
        baseInfo.setHomePlace((String) getItemValue(7));

        // 手机号
        record.setInitiatorUserMobile((String) getItemValue(8));

        // 电子邮箱
        baseInfo.setEmail((String) getItemValue(9));

        // 微信号
        baseInfo.setWechat((String) getItemValue(10));

        // 毕业学校
        baseInfo.setGraduateSchool((String) getItemValue(11));

        // 毕业时间
        baseInfo.setGraduateDate((Date) getItemValue(12));

        // 学历
        baseInfo.setEducation((String) getItemValue(13));

        // 学位
        baseInfo.setDegree((String) getItemValue(14));

        // 专业
        baseInfo.setProfession((String) getItemValue(15));

        // Needed because baseInfo may be the new instance created above and not yet attached to
        // the record.
        record.setBaseInfo(baseInfo);

        return record;

    }

    /**
     * 是否输入了全部内容
     */
    public boolean validateInput() {
        // 头像
        if (getItemValue(0) == null) {
            // Rows are checked in order 0 to 15 and the first null tag stops the check. Only null
            // is tested, so an empty string counts as filled. An empty list fails on the avatar
            // row, since getItemValue returns null out of range.
            showToast("请上传头像");
            return false;
        }
        // 姓名
        if (getItemValue(1) == null) {
            showToast("请输入姓名");
            return false;
        }
        // 性别
        if (getItemValue(2) == null) {
            showToast("请输入性别");
            return false;
        }
        // 民族
        if (getItemValue(3) == null) {
            showToast("请输入民族");
            return false;
        }
        // 身份证号
        if (getItemValue(4) == null) {
            showToast("请输入身份证号");
            return false;
        }
        // 出生年月
        if (getItemValue(5) == null) {
            showToast("请输入生日");
            return false;
        }
        // 出生地
        if (getItemValue(6) == null) {
            showToast("请输入出生地");
            return false;
        }
        // 家庭住址
        if (getItemValue(7) == null) {
            showToast("请输入家庭地址");
            return false;
        }
        // 手机号
        if (getItemValue(8) == null) {
            showToast("请输入手机号码");
            return false;
        }
        // 电子邮箱
        if (getItemValue(9) == null) {
            showToast("请输入电子邮箱");
            return false;
        }
        // 微信号
        if (getItemValue(10) == null) {
            showToast("请输入微信号");
            return false;
        }
        // 毕业学校
        if (getItemValue(11) == null) {
            showToast("请输入毕业学校");
            return false;
        }
        // 毕业时间
        if (getItemValue(12) == null) {
            showToast("请输入毕业时间");
            return false;
        }
        // 学历
        if (getItemValue(13) == null) {
            showToast("请输入学历");
            return false;
        }
        // 学位
        if (getItemValue(14) == null) {
            showToast("请输入学位");
            return false;
        }
        // 专业
        if (getItemValue(15) == null) {
            showToast("请输入专业");
            return false;
        }

        // Reached only when all 16 tags are non-null.
        return true;
    }


    /**
     * 提示是否继续填写
     */
    @Override
    public void showContinueDialog() {
        // The positive button only closes the dialog and keeps the current input. The negative
        // button clears the presenter's record and command, then binds null. That creates a fresh
        // empty record, so every row is emptied.
        new AlertDialog.Builder(this.getContext()).setTitle("您正在填写资料是否继续填写")
                .setPositiveButton("继续填写", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setNegativeButton("重新填写", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ApplyEditPresenter editPresenter = (ApplyEditPresenter) presenter;
                        editPresenter.record = null;
                        editPresenter.command = new ApplyAuthMasterCommand();
                        editPresenter.view.bindRecord(editPresenter.record);
                    }
                })
                .create()
                .show();
    }

    /**
     * 显示加载提示
     */
    @Override
    public void showTip(String content) {
        showLoading(content);
    }

    /**
     * 选择图片后上传
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 matches the code passed to startCapture in openCamera and openGallery;
        // cancelled captures are ignored.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            // On RESULT_OK the intent is used without a null check. The Uri is resolved to a file
            // path, the loading tip is shown through the presenter's view, and the file is
            // uploaded with a listener that holds the presenter.
            Uri uri = data.getData();
            String path = FileUtil.getPathFromUri(getContext(), uri);
            File file = new File(path);
            ApplyEditPresenter editPresenter = (ApplyEditPresenter) presenter;
            editPresenter.view.showTip("正在上传，请稍后...");
            LearningNetApi.uploadImage(file, new ImageUploadListener(editPresenter));
        }
    }

    //region 申请填写


    /**
     * 获取指定位置列表项的值
     */
    public final Object getItemValue(int position) {
        // Returns null for a position past the end or a null row, so callers can treat a short
        // list as unfilled.
        List<SimpleItemAdapter.ListItem> list = getItemAdapter().getItems();
        if (list.size() <= position || list.get(position) == null) {
            return null;
        }
        return list.get(position).tag;
    }

    /**
     * 获取列表适配器
     */
    public final SimpleItemAdapter getItemAdapter() {
        // Created once on first use with the fragment's context; every later call returns the same
        // adapter.
        if (itemAdapter == null) {
            itemAdapter = new SimpleItemAdapter(this.getContext(),
                    false, new int[]{7, 10});
        }
        return itemAdapter;
    }


    /**
     * 编辑指定列表项
     */
    public static void editItem(ApplyEditFirstFragment self, int position) {
        // The tag is cast to String, which holds for the rows routed here: rows 0, 5 and 12 are
        // handled by the click switch and never reach this method. A null value opens the editor
        // with an empty string.
        String itemValue = (String) self.getItemValue(position);
        if (itemValue == null) {
            itemValue = "";
        }

        String title = ((SimpleItemAdapter.ListItem) self.getItemAdapter().getItem(position)).title;
        // The title is cut at the first half-width or full-width parenthesis, for example "学历(必填)"
        // becomes "学历". The result serves as the popup title and the hint.
        if (title.contains("(")) {
            title = title.substring(0, title.indexOf("("));
        } else if (title.contains("（")) {
            title = title.substring(0, title.indexOf("（"));
        }

        // Each row gets its own flag, passed unchanged to EditPopup; rows without a case use the
        // default.
        int flag;
        switch (position) {
            case 1:
                // 名称
                flag = 273;
                break;
            case 2:
                // 性别
                new SexSelectMenu(self.activity, new GenderSelectCallback(self, position)).showDialog();
                return;
            case 4:
                // 身份证号
                flag = 290;
                break;
            case 8:
                // 电话号码
                flag = 288;
                break;
            case 9:
                // 邮箱
                flag = 289;
                break;
            case 10:
                // 微信号
                flag = 291;
                break;
            default:
                flag = 281;
                break;
        }
        EditPopup popup = new EditPopup(self.activity, flag,
                itemValue, StringUtils.buildHint("请输入", title),
                new NameInputCallback(self, position));
        // The trimmed title is set after construction, on top of the hint built from the same
        // title.
        popup.title = title;
        popup.show();
    }

    /**
     * 设置展示器
     */
    @Override
    public void onResult(ApplyEditContract presenter) {
        // Receives the presenter; onResume and onPause depend on this having run.
        this.presenter = presenter;
    }

    /**
     * 更新头像
     */
    @Override
    public void updateHeadImage(String url, String imageId) {
        // Row 0 must already exist, so bindRecord must have run. The url goes into the shown
        // subtitle and the image id into the tag, which validation and buildRecord read.
        SimpleItemAdapter.ListItem listItem = (SimpleItemAdapter.ListItem) getItemAdapter().getItem(0);
        listItem.subtitle = url;
        listItem.tag = imageId;
        getItemAdapter().updateItem(0, listItem);
    }

    /**
     * 设置下一个步骤监听器
     */
    public void setOnNextStepListener(ApplyEditActivity.OnNextStepListener nextStepListener) {
        this.nextStepListener = nextStepListener;
    }


    //region 图片获取

    /**
     * 打开相机
     */
    public final void openCamera() {
        // Both the camera and the gallery use request code 1, so onActivityResult uploads their
        // results the same way.
        PhotoCaptureActivity.startCapture(this,
                PhotoCaptureActivity.CaptureMode.ZOOM_AFTER_TAKE_PHOTO,
                1);
    }

    /**
     * 打开相册
     */
    public final void openGallery() {
        PhotoCaptureActivity.startCapture(this,
                PhotoCaptureActivity.CaptureMode.ZOOM_AFTER_PICTURE_CAPTURE,
                1);
    }

    /**
     * 打开相机请求图片
     */
    public static void takePhotoFor(ApplyEditFirstFragment self) {
        // The static helpers let the anonymous listeners call through an explicit fragment
        // reference.
        self.openCamera();
    }

    /**
     * 打开相册选择图片
     */
    public static void pickPhotoFor(ApplyEditFirstFragment self) {
        self.openGallery();
    }

    /**
     * 获取列表适配器
     */
    public static SimpleItemAdapter adapterOf(ApplyEditFirstFragment self) {
        return self.getItemAdapter();
    }
    //endregion


    /**
     * 生命周期函数
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the fragment is attached to a context that is not
        // an Activity.
        activity = (Activity) context;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with onStart in onResume, so the presenter is told each time the fragment leaves
        // and re-enters the foreground.
        presenter.onFinish();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onStart();
    }

    //endregion

}
