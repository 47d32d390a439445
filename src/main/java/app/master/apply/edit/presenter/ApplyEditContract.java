package app.master.apply.edit.presenter;

import app.ui.rx.LoadListener;

/**
 * 导师申请编辑页面 MVP契约
 */
public interface ApplyEditContract extends LoadListener {
}
