/*
 * Applies for demonstration base or unit status for one member unit. initData reads the memberId
 * extra and, when it is non-empty, asks the server for that member's details through
 * DemonstrationCommandDetailListener. The type popup fills baseType, and triggerSubmit copies the
 * bound text views into a create command and posts it. The static helpers take the activity as an
 * argument and read its binding, memberId and baseType directly, so they need initBinding to have
 * run first.
 */
package com.calvera.demonstration.ui;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.certificate.popup.DemonstrationTypePopup;
import app.common.dialog.EditPopup;
import app.demonstration.listener.DemonstrationCommandDetailListener;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baseresource.base.BaseLogicDataBindingActivity;
import com.calvera.certificate.R;
import com.calvera.certificate.databinding.ActivityDemonstrationCommandBinding;
import com.calvera.demonstration.model.command.CreateDemonstrationBaseApplyRecordCommand;
import com.calvera.demonstration.model.entity.DemonstrationBaseApplyRecord;
import com.calvera.demonstration.ui.view.ItemApplyView;
import com.calvera.demonstration.vm.ActivityDemonstrationCommandVM;

/**
 * 示范基地/单位申请表单：单位信息随会员载入，申请类型、联系人、电话、邮箱、微信和简介由用户填写
 */
public class DemonstrationCommandActivity extends BaseLogicDataBindingActivity {

    /**
     * Created in initBinding; every static helper reads the form's text views from it.
     */
    public ActivityDemonstrationCommandBinding binding;

    public ActivityDemonstrationCommandVM viewModel;

    /**
     * 申请单位的会员id
     */
    public String memberId;

    /**
     * 申请类型，未选择时为空
     */
    public DemonstrationBaseApplyRecord.BaseType baseType;

    @Override
    public void initBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_demonstration_command);
        viewModel = new ActivityDemonstrationCommandVM();
        binding.setViewModel(viewModel);
        // CommandHandler keeps this activity so layout click bindings can reach it.
        binding.setListener(new CommandHandler(this));
    }

    @Override
    public void initData() {
        memberId = getIntent().getStringExtra("memberId");
        // Without a member id no query is sent, and the unit fields stay as the layout left them.
        if (!TextUtils.isEmpty(memberId)) {
            BaseQO<String> query = new BaseQO<>();
            query.setId(memberId);
            query.setResultType(BaseQO.RESULT_TYPE_UNIQUE);
            PostEngine.requestObject("/demonstrationbase/member/query", query, new DemonstrationCommandDetailListener(this));
        }
    }

    /**
     * 编辑一项：弹出输入框，确认后写回该项
     */
    public void editItem(int editType, final ItemApplyView itemView, int hintRes) {
        // The popup opens prefilled with the item's current text; the item changes only when the
        // user confirms, so cancelling keeps the old value.
        new EditPopup(this, editType, itemView.getText().toString(), getString(hintRes), new EditPopup.OnConfirmListener() {
            @Override
            public void onConfirm(String inputStr) {
                itemView.setText(inputStr);
            }
        }).show();
    }

    /**
     * 单位简介不能为空
     */
    public boolean isIntroductionInvalid(String introduction) {
        // Blank counts as empty: null, "" and "   " all return true, while " a " returns false.
        return introduction == null || introduction.trim().isEmpty();
    }

    public void toast(String message) {
        showToast(message);
    }

    public static void showWarning(DemonstrationCommandActivity activity, CharSequence message) {
        activity.showToast(message);
    }

    /**
     * 选择申请类型：示范基地或示范单位
     */
    public static void selectApplyType(final DemonstrationCommandActivity activity) {
        // A one-element array lets the anonymous listener reach the popup it is passed to, because
        // a captured local must be effectively final and the popup does not exist yet when the
        // listener is built.
        final DemonstrationTypePopup[] popup = new DemonstrationTypePopup[1];
        popup[0] = new DemonstrationTypePopup(activity, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any clicked view other than baseView is taken as unit, and its text is read by
                // casting to TextView, so every clickable view of the popup must be a TextView.
                boolean base = v == popup[0].baseView;
                activity.baseType = base ? DemonstrationBaseApplyRecord.BaseType.base : DemonstrationBaseApplyRecord.BaseType.unit;
                activity.binding.applyTypeView.setText(((android.widget.TextView) v).getText().toString());
                popup[0].dismiss();
            }
        });
        popup[0].showAtLocation(activity.binding.getRoot(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * 提交申请，成功后关闭表单
     */
    public static void triggerSubmit(final DemonstrationCommandActivity activity) {
        CreateDemonstrationBaseApplyRecordCommand command = new CreateDemonstrationBaseApplyRecordCommand();
        // memberId is null when the form was opened without the extra, and baseType is null until
        // the type popup was used; both are sent as they are.
        command.unitId = activity.memberId;
        command.baseType = activity.baseType;
        command.contactName = activity.binding.contactView.getText().toString();
        command.mobile = activity.binding.phoneView.getText().toString();
        command.mail = activity.binding.emailView.getText().toString();
        command.weixin = activity.binding.wxView.getText().toString();
        command.unitDescription = activity.binding.introEdit.getText().toString();
        // On success the form closes; on failure it stays open with the server's message, so the
        // user can correct the fields and submit again.
        PostEngine.requestObject("/demonstrationbase/applyrecord/create", command, new NetResponseListener() {
            @Override
            public void onSuccess(JSONResultO resultO) {
                activity.showToast("提交成功");
                activity.finish();
            }

            @Override
            public void onFailed(JSONResultO resultO) {
                showWarning(activity, resultO.getMessage());
            }
        });
    }

    /**
     * 对话框监听所持有的页面引用
     */
    public static class CommandViewHandler {

        /**
         * Final, so a handler stays tied to the page it was created for.
         */
        public final DemonstrationCommandActivity activity;

        public CommandViewHandler(DemonstrationCommandActivity activity) {
            this.activity = activity;
        }
    }

    /**
     * 表单点击回调；activity 为所在页面
     */
    public static class CommandHandler extends CommandViewHandler implements ActivityDemonstrationCommandVM.DemonstrationCommandCallback {

        public CommandHandler(DemonstrationCommandActivity activity) {
            super(activity);
        }

        /**
         * 单位名称、地址、地区和入会时间随会员载入，不在此修改
         */
        public void onItemClick(ActivityDemonstrationCommandVM viewModel) {
        }
    }
}
