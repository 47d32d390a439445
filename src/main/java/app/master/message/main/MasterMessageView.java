package app.master.message.main;

import app.ui.rx.ResultListener;

/**
 * 消息视图
 * master message view
 */

public interface MasterMessageView extends ResultListener<MasterMessagePresenter> {

    /**
     * 显示申请消息数量和系统消息数量
     * show apply and system message count
     */
    void showMessageCounts(int applyCounts, int systemCounts);

    /**
     * 展示错误信息
     * show error message
     */
    void showError(String message);

    /**
     * 隐藏加载效果
     * hide loading
     */
    void hideLoading();

    /**
     * 显示加载效果
     * show loading
     */
    void showLoading();

}
