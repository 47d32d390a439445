package app.apprentice.apply.edit.first;

import app.ui.rx.LoadListener;

/**
 * 修改第一步界面契约（用于声明界面）。
 */

public interface FirstStepContract extends LoadListener {
}
