package app.apprentice.apply.edit.second;

import app.ui.rx.LoadListener;

/**
 * 修改第二步界面契约（用于声明界面）。
 */

public interface SecondStepContract extends LoadListener {
}
