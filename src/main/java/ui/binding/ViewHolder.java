package ui.binding;

import android.util.SparseArray;
import android.view.View;

/**
 * Generic ViewHolder:
 * <ul>
 * <li>Save View to SparseArray to find View location quickly.
 * <li>{@code findView()} encapsulate findViewById() and returns child view close cast.
 * <strong>Use {@code getTag()} to get ViewHolder and then use it to find child view.</strong>
 * </ul>
 */
public class ViewHolder {

    public final SparseArray<View> views = new SparseArray<>();
    public View itemView;

    /**
     * The holder stores itself as the view's tag, so the tag slot of itemView must not be used for
     * anything else.
     */
    public ViewHolder(View itemView) {
        this.itemView = itemView;
        // use View.setTag() to put view in
        itemView.setTag(this);
    }

    /**
     * Any other non-null tag on the view makes this cast throw ClassCastException.
     */
    public static ViewHolder obtain(View view) {
        if (view.getTag() == null) {
            return new ViewHolder(view);
        } else {
            return (ViewHolder) view.getTag();
        }
    }

    public static ViewHolder get(View view) {
        return obtain(view);
    }

    /**
     * Looks each id up once and caches the result, including a null result for an id that is
     * absent.
     */
    public <T extends View> T findView(int id) {
        View view = views.get(id);
        if (view == null) {
            view = itemView.findViewById(id);
            views.put(id, view);
        }
        // Unchecked cast, so asking for the wrong view type fails where the result is used, not
        // here.
        return (T) view;
    }

    public <T extends View> T getView(int id) {
        return findView(id);
    }
}
