/*
 * Marker interface adding no members to LoadListener; the first step's presenter implements it.
 */
package app.master.apply.edit2;

import app.ui.rx.LoadListener;

public interface ApplyEditView extends LoadListener {

}
