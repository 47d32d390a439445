/*
 * Presenter type adding no members beyond LoadListener's callbacks.
 */
package app.master.inherit.apply;

import app.ui.rx.LoadListener;

public interface ApplyMasterPresenter extends LoadListener {
}
