/*
 * A fixed list of sixteen profile rows is edited here and then submitted. Each row keeps its raw
 * value in `tag` and its display text in `subtitle`. `fillRecord` builds the rows from a record,
 * `getRecord` copies the tags back by position, and `validateInput` checks every tag before the
 * next button submits through `LearningNetApi`. Submission callbacks go to the presenter. Row taps
 * open a photo source dialog, a date popup, a gender menu or a text popup, depending on position.
 * The presenter must be delivered through `onResult` before resume, pause or submit, because those
 * paths call it and cast it to `FirstStepPresenter`.
 */
package com.calvera.master.mvp.apprentice.apply.edtit.first;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.apprentice.apply.edit.first.FirstStepContract;
import app.apprentice.apply.edit.first.FirstStepView;
import app.apprentice.apply.edit.first.SelectionListener;
import app.apprentice.apply.edit.first.FirstStepDismissAction;
import app.apprentice.apply.edit.first.FirstStepErrorConsumer;
import app.apprentice.apply.edit.first.FirstStepLoadConsumer;
import app.apprentice.apply.edit.first.FirstStepSubmitConsumer;
import app.apprentice.apply.edit.first.ImageUploadListener;
import app.apprentice.apply.edit.first.FirstStepPresenter;
import app.apprentice.apply.edit.first.GenderSelectListener;
import app.common.dialog.EditPopup;
import app.ui.dialog.SexSelectDialog;
import app.ui.dialog.SexSelectMenu;
import app.ui.datepicker.BirthdayPopup;
import app.ui.list.listener.OnDataItemClickListener;
import app.learning.api.LearningNetApi;
import app.common.text.util.StringUtils;
import app.core.base.util.FileUtil;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

import com.calvera.baseresource.common.activity.PhotoCaptureActivity;
import com.calvera.baseresource.view.recyclerview.IRecyclerView;
import com.calvera.master.R;
import com.calvera.master.base.IBaseFragment;
import com.calvera.master.model.command.ApplyFollowMasterCommand;
import com.calvera.master.model.entity.InheritBaseInfo;
import com.calvera.master.model.entity.SettingUpRelationRecord;
import com.calvera.master.mvp.apprentice.apply.edtit.FollowMasterEditActivity;
import com.calvera.master.mvp.master.apply.edtit.adapter.SimpleItemAdapter;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ApplyEditFirstFragment extends IBaseFragment implements FirstStepView {

    /**
     * Record last given to `fillRecord` or created by `getRecord`. `fillRecord` compares against
     * this instance to decide whether the rows must be rebuilt.
     */
    public SettingUpRelationRecord record;

    /**
     * Created lazily by `getAdapter`. `fillRecord` writes to this field directly, so `getAdapter`
     * must have run first, which `onDone` does.
     */
    public SimpleItemAdapter adapter;
    /**
     * Set in `onAttach` and used as the context for every dialog and popup opened from the list.
     */
    public Activity activity;
    /**
     * May be null, in which case `showRecord` does nothing.
     */
    public FollowMasterEditActivity.OnNextStepListener nextStepListener;
    /**
     * Formats the birthday and graduation dates shown in rows 5 and 12, e.g. a date in January
     * 2000 becomes "2000-01-31".
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    public IRecyclerView recyclerView;

    public TextView titleView;
    public TextView saveView;
    public TextView nextView;
    /**
     * Set by `onResult`; several methods cast it to `FirstStepPresenter`, so another
     * implementation would throw `ClassCastException` there.
     */
    public FirstStepContract presenter;

    @Override
    public int getLayoutResId() {
        return R.layout.master_fragment_apply_master_edit;
    }

    @Override
    public void dismissProgress() {
        hideLoading();
    }

    @Override
    public void initViews() {

    }

    @Override
    public void onDone() {
        // Wires the views once the layout exists; the list is a fixed form, so refresh and
        // load-more are switched off.
        recyclerView = (IRecyclerView) findView(R.id.master_list_apply_edit);
        recyclerView.setEnableRefresh(false);
        recyclerView.setEnableLoadMore(false);
        recyclerView.setAdapter(getAdapter());

        titleView = (TextView) findView(R.id.tv_master_apply_edt_title);
        saveView = (TextView) findView(R.id.tv_master_apply_edt_save);
        nextView = (TextView) findView(R.id.tv_master_apply_edt_next);
        titleView.setText("第一步：基本信息填写");
        saveView.setText("保存");
        nextView.setText("下一步");
        nextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is sent unless every one of the sixteen rows has a non-null tag.
                if (validateInput()) {
                    // 提交申请，订阅交由presenter统一管理
                    FirstStepPresenter firstStepPresenter = (FirstStepPresenter) presenter;
                    // The request runs on the io scheduler and the callbacks run on the main
                    // thread. Subscribe, next, error and complete each hand off to the presenter.
                    // The empty error consumer keeps an error already passed to `doOnError` from
                    // being rethrown as unhandled.
                    Disposable disposable = LearningNetApi.submitApply(firstStepPresenter.buildApplyCommand())
                            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnSubscribe(new FirstStepSubmitConsumer(firstStepPresenter))
                            .doOnNext(new FirstStepLoadConsumer(firstStepPresenter))
                            .doOnError(new FirstStepErrorConsumer(firstStepPresenter))
                            .doOnComplete(new FirstStepDismissAction(firstStepPresenter))
                            .subscribe(Functions.emptyConsumer(), Functions.emptyConsumer());
                    // The subscription is stored in the presenter's collection rather than in the
                    // fragment, so it lives as long as the presenter holds it.
                    firstStepPresenter.disposables.add(disposable);
                }
            }
        });

        // Dispatch is purely by position, so these cases must match the row order built in
        // `fillRecord`.
        recyclerView.setOnDataItemClickListener(new OnDataItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.Adapter adapter, View v, int position) {
                switch (position) {
                    case 0:
                        // Row 0 is the head image: choice 0 starts the camera, choice 1 the
                        // gallery, and any other value is ignored.
                        new SexSelectDialog(activity, new SexSelectDialog.SexSelectListener() {
                            @Override
                            public void onSexSelected(int which) {
                                switch (which) {
                                    case 0:
                                        startCamera();
                                        break;
                                    case 1:
                                        startGallery();
                                        break;
                                }
                            }
                        }).showDialog();
                        break;
                    case 5:
                        // The birth date row stores the `Date` itself in the tag, which
                        // `getRecord` reads back, and the formatted text in the subtitle for
                        // display.
                        new BirthdayPopup(activity, new BirthdayPopup.OnDateSelectListener() {
                            @Override
                            public void onDateSelected(Date date) {
                                SimpleItemAdapter.ListItem listItem = (SimpleItemAdapter.ListItem) getAdapter().getItem(5);
                                listItem.tag = date;
                                listItem.subtitle = dateFormat.format(date);
                                getAdapter().updateItem(5, listItem);
                            }
                        }).show();
                        break;
                    case 12:
                        // The graduation date row is handled like row 5: a `Date` tag plus
                        // formatted text.
                        new BirthdayPopup(activity, new BirthdayPopup.OnDateSelectListener() {
                            @Override
                            public void onDateSelected(Date date) {
                                SimpleItemAdapter.ListItem listItem = (SimpleItemAdapter.ListItem) getAdapter().getItem(12);
                                listItem.tag = date;
                                listItem.subtitle = dateFormat.format(date);
                                getAdapter().updateItem(12, listItem);
                            }
                        }).show();
                        break;
                    default:
                        // All remaining rows, including the gender row 2, are routed to the text
                        // or gender editor.
                        showEditDialog(ApplyEditFirstFragment.this, position);
                }
            }
        });
    }

    @Override
    public void onResult(FirstStepContract presenter) {
        this.presenter = presenter;
    }

    /**
     * Opens the editor for one row and routes the chosen value to a listener bound to that row's
     * position.
     */
    public static void showEditDialog(ApplyEditFirstFragment master, int position) {
        // Rows 0, 5 and 12 never reach here because the click handler handles them first, so the
        // tags seen here are strings. A missing value becomes an empty prefill.
        String rawValue = (String) master.getItemValue(position);
        rawValue = rawValue == null ? "" : rawValue;
        SimpleItemAdapter.ListItem listItem = (SimpleItemAdapter.ListItem) master.getAdapter().getItem(position);
        String name = listItem.title;
        // 输入框类型按位置确定，性别单独弹出选择菜单
        int category;
        // Drops a bracketed suffix from the row title, ASCII bracket first, then full-width. For
        // example, "Name(required)" becomes "Name", which is used for both the prompt and the
        // popup title.
        if (name.contains("(")) {
            name = name.substring(0, name.indexOf("("));
        } else if (name.contains("（")) {
            name = name.substring(0, name.indexOf("（"));
        }
        // The category passed to `EditPopup` is picked per row: 273, 290, 288, 289 and 291 for
        // rows 1, 4, 8, 9 and 10, and 281 for every other row. Row 2 instead opens the gender menu
        // and returns without a text popup.
        switch (position) {
            case 1:
                category = 273;
                break;
            case 2:
                new SexSelectMenu(master.activity, new GenderSelectListener(master, position)).showDialog();
                return;
            case 4:
                category = 290;
                break;
            case 8:
                category = 288;
                break;
            case 9:
                category = 289;
                break;
            case 10:
                category = 291;
                break;
            default:
                category = 281;
        }
        // The hint is "请输入" joined with the trimmed title; `SelectionListener` receives the
        // fragment and the position to write back to.
        EditPopup pop = new EditPopup(master.activity, category, rawValue,
                StringUtils.concat("请输入", name), new SelectionListener(master, position));
        pop.title = name;
        pop.show();
    }


    /**
     * Gallery and camera share request code 1, which is the only code `onActivityResult` acts on;
     * only the capture mode differs.
     */
    public final void startGallery() {
        PhotoCaptureActivity.startForResult(this, PhotoCaptureActivity.CaptureMode.ZOOM_AFTER_PICTURE_CAPTURE, 1);
    }

    public final void startCamera() {
        PhotoCaptureActivity.startForResult(this, PhotoCaptureActivity.CaptureMode.ZOOM_AFTER_TAKE_PHOTO, 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 1 with `RESULT_OK` is handled. The returned Uri is turned into a file path,
        // a loading hint is shown through the presenter's view, and the upload outcome goes to
        // `ImageUploadListener`.
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                Uri uri = data.getData();
                String imagePath = FileUtil.getPath(getContext(), uri);
                File file = new File(imagePath);
                FirstStepPresenter firstStepPresenter = (FirstStepPresenter) presenter;
                firstStepPresenter.view.showSubmitting("正在上传，请稍后...");
                LearningNetApi.uploadImage(file, new ImageUploadListener(firstStepPresenter));
            }
        }
    }

    public static SimpleItemAdapter getAdapterOf(ApplyEditFirstFragment fragment) {
        return fragment.getAdapter();
    }

    public final SimpleItemAdapter getAdapter() {
        if (adapter == null) {
            // Created on first use so that the list, `getRecord` and `getItemValue` all share one
            // adapter instance.
            adapter = new SimpleItemAdapter(getContext(), false, new int[]{7, 10});
        }
        return adapter;
    }

    @Override
    public SettingUpRelationRecord getRecord() {

        // Before `fillRecord` has produced rows there is nothing to read, so the result is null
        // rather than an empty record.
        if (getAdapter().getDataList() == null || getAdapter().getDataList().size() == 0) {
            return null;
        }

        // The existing record and base info are reused, so fields that have no row, such as the
        // head image map, are kept.
        if (this.record == null) {
            this.record = new SettingUpRelationRecord();
        }

        InheritBaseInfo baseInfo = this.record.getBaseInfo();
        if (baseInfo == null) {
            baseInfo = new InheritBaseInfo();
        }

        // Each tag is cast by position: rows 5 and 12 hold `Date` values and the rest hold
        // strings. The user id comes from the current user, not from the list.
        this.record.setHeadImageId((String) getItemValue(0));
        this.record.setApprenticeUserId(currentUser.getId());
        this.record.setApprenticeUserName((String) getItemValue(1));

        baseInfo.setGender((String) getItemValue(2));
        baseInfo.setNation((String) getItemValue(3));
        baseInfo.setIdCard((String) getItemValue(4));
        baseInfo.setBirthday((Date) getItemValue(5));
        baseInfo.setBirthPlace((String) getItemValue(6));
        baseInfo.setHomePlace((String) getItemValue(7));
        this.record.setApprenticeUserMobile((String) getItemValue(8));
        baseInfo.setEmail((String) getItemValue(9));
        baseInfo.setWechat((String) getItemValue(10));
        baseInfo.setGraduateSchool((String) getItemValue(11));
        baseInfo.setGraduateDate((Date) getItemValue(12));
        baseInfo.setEducation((String) getItemValue(13));
        baseInfo.setDegree((String) getItemValue(14));
        baseInfo.setProfession((String) getItemValue(15));

        this.record.setBaseInfo(baseInfo);
        return this.record;
    }

    @Override
    public void fillRecord(SettingUpRelationRecord record) {
        // 先制造空对象
        if (record == null) {
            record = new SettingUpRelationRecord();
        }
        if (record.getBaseInfo() == null) {
            record.setBaseInfo(new InheritBaseInfo());
        }
        // 二次请求则不必更新adapter
        if (this.record == record) {
            return;
        }
        this.record = record;
        List<SimpleItemAdapter.ListItem> items = new ArrayList<>();

        String headImageUrl = null;
        String headId = null;
        // A null head image map throws before `headId` is read, so both stay null. Row 0 then
        // shows no image and fails validation until an upload.
        try {
            headImageUrl = (String) record.getBaseInfo().getHeadImageMap().get("default");
            headId = record.getHeadImageId();
        } catch (Exception e) {
        }
        Date date = record.getBaseInfo().getBirthday();
        String birthday = null;
        // A null date makes `format` throw; the exception is swallowed and the display text stays
        // null.
        try {
            birthday = dateFormat.format(date);
        } catch (Exception e) {
        }
        Date graduateDate = record.getBaseInfo().getGraduateDate();
        String graduate = null;
        try {
            graduate = dateFormat.format(graduateDate);
        } catch (Exception e) {
        }
        // Each row is built from title, display text and tag, in this order. Positions 0–15 here
        // are the contract used by `getRecord`, `validateInput`, the click handler and
        // `showEditDialog`.
        items.add(new SimpleItemAdapter.ListItem("头像", headImageUrl, SimpleItemAdapter.ListItem.ItemType.image, headId));
        String userName = record.getApprenticeUserName();
        items.add(new SimpleItemAdapter.ListItem("姓名", userName, userName));
        String gender = record.getBaseInfo().getGender();
        items.add(new SimpleItemAdapter.ListItem("性别", gender, gender));
        String nation = record.getBaseInfo().getNation();
        items.add(new SimpleItemAdapter.ListItem("民族", nation, nation));
        String id = record.getBaseInfo().getIdCard();
        items.add(new SimpleItemAdapter.ListItem("身份证号", id, id));
        items.add(new SimpleItemAdapter.ListItem("出生年月", birthday, date));
        String place = record.getBaseInfo().getBirthPlace();
        items.add(new SimpleItemAdapter.ListItem("出生地", place, place));
        String home = record.getBaseInfo().getHomePlace();
        items.add(new SimpleItemAdapter.ListItem("家庭住址", home, home));
        String mobile = record.getApprenticeUserMobile();
        items.add(new SimpleItemAdapter.ListItem("手机号", mobile, mobile));
        String email = record.getBaseInfo().getEmail();
        items.add(new SimpleItemAdapter.ListItem("电子邮箱", email, email));
        String wx = record.getBaseInfo().getWechat();
        items.add(new SimpleItemAdapter.ListItem("微信号", wx, wx));
        String school = record.getBaseInfo().getGraduateSchool();
        items.add(new SimpleItemAdapter.ListItem("毕业学校", school, school));
        items.add(new SimpleItemAdapter.ListItem("毕业时间", graduate, graduateDate));
        String education = record.getBaseInfo().getEducation();
        items.add(new SimpleItemAdapter.ListItem("学历", education, education));
        String degree = record.getBaseInfo().getDegree();
        items.add(new SimpleItemAdapter.ListItem("学位", degree, degree));
        String pro = record.getBaseInfo().getProfession();
        items.add(new SimpleItemAdapter.ListItem("专业", pro, pro));

        adapter.setDataList(items);
    }

    @Override
    public void showRecord(SettingUpRelationRecord record, ApplyFollowMasterCommand command) {
        // Hands the record and command to the listener for the next step; with no listener set,
        // nothing happens.
        if (nextStepListener != null) {
            nextStepListener.onNextStep(record, command);
        }
    }

    @Override
    public void onRecordSaved() {
        // "Continue" just closes the dialog. "Start over" clears the presenter's record and
        // replaces its command with a fresh one that keeps only the master id.
        new AlertDialog.Builder(getContext()).setTitle("您正在填写资料是否继续填写").setPositiveButton("继续填写", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).setNegativeButton("重新填写", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // 清空已填资料，只保留师傅id
                FirstStepPresenter firstStepPresenter = (FirstStepPresenter) presenter;
                firstStepPresenter.record = null;
                String masterId = firstStepPresenter.command.getMasterId();
                firstStepPresenter.command = new ApplyFollowMasterCommand();
                firstStepPresenter.command.setMasterId(masterId);
                // Passing null makes `fillRecord` create a new empty record. That record is a
                // different instance from the stored one, so the list is rebuilt with empty rows.
                firstStepPresenter.view.fillRecord(firstStepPresenter.record);
            }
        }).create().show();
    }

    /**
     * 在获取值的时候做了保护措施，所以不必担心越界
     */
    public final Object getItemValue(int position) {
        // Yields the row's tag, or null when the position is past the end or the row is null. For
        // example, with sixteen rows position 20 gives null.
        List<SimpleItemAdapter.ListItem> items = getAdapter().getDataList();
        if (items.size() > position && items.get(position) != null) {
            return items.get(position).tag;
        }
        return null;
    }

    /**
     * Rows are checked in order 0–15 and only the first missing one is reported. Only null fails,
     * so an empty string passes.
     */
    public boolean validateInput() {
        if (getItemValue(0) == null) {
            showToast("请上传头像");
            return false;
        }
        if (getItemValue(1) == null) {
            showToast("请输入姓名");
            return false;
        }
        if (getItemValue(2) == null) {
            showToast("请输入性别");
            return false;
        }
        if (getItemValue(3) == null) {
            showToast("请输入民族");
            return false;
        }
        if (getItemValue(4) == null) {
            showToast("请输入身份证号");
            return false;
        }
        if (getItemValue(5) == null) {
            showToast("请输入生日");
            return false;
        }
        if (getItemValue(6) == null) {
            showToast("请输入出生地");
            return false;
        }
        if (getItemValue(7) == null) {
            showToast("请输入家庭地址");
            return false;
        }
        if (getItemValue(8) == null) {
            showToast("请输入手机号码");
            return false;
        }
        if (getItemValue(9) == null) {
            showToast("请输入电子邮箱");
            return false;
        }
        if (getItemValue(10) == null) {
            showToast("请输入微信号");
            return false;
        }
        if (getItemValue(11) == null) {
            showToast("请输入毕业学校");
            return false;
        }
        if (getItemValue(12) == null) {
            showToast("请输入毕业时间");
            return false;
        }
        if (getItemValue(13) == null) {
            showToast("请输入学历");
            return false;
        }
        if (getItemValue(14) == null) {
            showToast("请输入学位");
            return false;
        }
        if (getItemValue(15) == null) {
            showToast("请输入专业");
            return false;
        }
        return true;
    }

    @Override
    public void onResume() {
        // The presenter is started on resume and finished on pause, so `onResult` must have
        // supplied it before the fragment first resumes.
        super.onResume();
        presenter.onStart();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.onFinish();
    }

    public void setOnNextStepListener(FollowMasterEditActivity.OnNextStepListener nextStepListener) {
        this.nextStepListener = nextStepListener;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host context is assumed to be an `Activity`; any other kind of context would throw
        // here.
        activity = (Activity) context;
    }

    @Override
    public void showError(String s) {
        showToast(s);
    }

    @Override
    public void showSubmitting(String hint) {
        showLoading(hint);
    }

    @Override
    public void showImage(String url, String id) {
        // After an upload, row 0 shows the image URL and keeps the returned id as its tag.
        // `getRecord` stores that id as the head image id and `validateInput` checks it.
        SimpleItemAdapter.ListItem item = (SimpleItemAdapter.ListItem) getAdapter().getItem(0);
        item.subtitle = url;
        item.tag = id;
        getAdapter().updateItem(0, item);
    }
}
