/*
 * Shows the two message entries, 申请消息 and 系统消息, with their unread counts, driven by a presenter.
 * The fragment is the MasterMessageView handed to MasterMessagePresenterImpl: onResult stores the
 * presenter, onDone finds the count views and wires the two entries to their click listeners, and
 * showMessageCounts or showError show the outcome. initViews starts the presenter and
 * onDestroyView finishes it.
 */
package com.calvera.master.mvp.message.main;

import android.widget.TextView;

import app.master.message.main.InheritRecordClickListener;
import app.master.message.main.InheritRelationClickListener;
import app.master.message.main.MasterMessagePresenter;
import app.master.message.main.MasterMessagePresenterImpl;
import app.master.message.main.MasterMessageView;

import com.calvera.master.R;
import com.calvera.master.base.IBaseFragment;

/**
 * 两类通知入口（申请消息、系统消息）及各自的未读数
 */
public class MasterMessageFragment extends IBaseFragment implements MasterMessageView {

    public MasterMessagePresenter presenter;

    public TextView applyCountView;

    public TextView systemCountView;

    @Override
    public int getLayoutResId() {
        return R.layout.master_fragment_message;
    }

    /**
     * The counts load once, when the view is made.
     */
    @Override
    public void initViews() {
        if (presenter == null) {
            // The new presenter is not assigned here; the field is set only by onResult, and
            // presenter.onStart below needs it set by then.
            new MasterMessagePresenterImpl(getCurrentUser().getId(), this);
        }
        presenter.onStart();
    }

    @Override
    public void onDone() {
        // The count views are found only here, so showMessageCounts needs onDone to have run
        // first.
        applyCountView = findView(R.id.master_tv_message_apply_count);
        systemCountView = findView(R.id.master_tv_message_system_count);
        findView(R.id.master_layout_message_apply).setOnClickListener(new InheritRecordClickListener(this));
        findView(R.id.master_layout_message_system).setOnClickListener(new InheritRelationClickListener(this));
    }

    @Override
    public void onResult(MasterMessagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showMessageCounts(int applyCounts, int systemCounts) {
        applyCountView.setText(String.valueOf(applyCounts));
        systemCountView.setText(String.valueOf(systemCounts));
    }

    @Override
    public void showError(String message) {
        showToast(message);
    }

    @Override
    public void onDestroyView() {
        presenter.onFinish();
        super.onDestroyView();
    }
}
