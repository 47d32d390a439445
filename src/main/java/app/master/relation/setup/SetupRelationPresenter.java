/*
 * Presenter type adding no members beyond LoadListener.
 */
package app.master.relation.setup;

import app.ui.rx.LoadListener;

public interface SetupRelationPresenter extends LoadListener {

}
