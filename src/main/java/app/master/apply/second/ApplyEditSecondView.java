/*
 * Marker interface adding no members to LoadListener; the second step's presenter implements it.
 */
package app.master.apply.second;

import app.ui.rx.LoadListener;

public interface ApplyEditSecondView extends LoadListener {

}
