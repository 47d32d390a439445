package app.master.message.main;

import app.ui.rx.LoadListener;

/**
 * 消息控制器
 * MasterMessagePresenter
 */

public interface MasterMessagePresenter extends LoadListener {
}
