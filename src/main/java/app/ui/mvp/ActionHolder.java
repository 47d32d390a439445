/*
 * Wraps a single view action of type T in a public, reassignable field.
 */
package app.ui.mvp;

/**
 * Action持有者
 */
public class ActionHolder<T extends ViewAction> {

    public T viewAction;

    public ActionHolder(T viewAction) {
        this.viewAction = viewAction;
    }

    public void clear(){
        throw null;
    }
}
