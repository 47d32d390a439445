/*
 * Bottom picker with a parent list and a child list whose contents follow the chosen parent.
 * showParents fills the parents, clears the pending selection and calls showAtAnchor, which
 * restores the last confirmed parent and child, dims the activity to alpha 0.2 and shows the popup
 * at the bottom of the content view. Taps reach selectParent and selectChild, which update the
 * pending indices and the adapters' highlight. Complete reports the pending item to a callback and
 * confirms it; Cancel or any other dismissal leaves the confirmed indices unchanged. Subclasses
 * supply row text and each parent's children.
 */
package app.doctor.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import ui.binding.BaseListAdapter;
import ui.binding.ViewHolder;
import app.support.view.util.ViewHelper;
import core.util.StringUtils;

import com.calvera.doctor.R;

import java.util.List;

public abstract class IdentifyListPopup<Parent, Child> extends PopupWindow implements View.OnClickListener {
    public TextView completeText, cancelText;
    public Activity activity;
    public ListView parentListView, childListView;
    /**
     * Pending selection, -1 when nothing is chosen. Taps change it and showParents resets it.
     */
    public int selectedParentIndex = -1;
    public int selectedChildIndex = -1;
    /**
     * Selection saved by Complete and restored by the next showAtAnchor. It starts at the first
     * parent and first child.
     */
    public int confirmedParentIndex = 0;
    public int confirmedChildIndex = 0;
    public View anchorView;
    public IdentifyAdapter<Parent> parentAdapter;
    public IdentifyAdapter<Child> childAdapter;
    public ItemCallback<Parent> parentCallback;
    public ItemCallback<Child> childCallback;

    /**
     * Fills a child row; ChildItemAdapter calls this.
     */
    public abstract void bindItem(TextView itemView, Child item);

    /**
     * Fills a parent row; ParentItemAdapter calls this.
     */
    public abstract void bindView(TextView itemView, Parent item);

    /**
     * Supplies the children of a parent. Null or an empty list leaves no child selected.
     */
    public abstract List<Child> getChildren(Parent parent);

    public IdentifyListPopup(Activity activity, int width, int height) {
        super(width, height);
        this.activity = activity;
        // The activity's content root, used only as the anchor for showAtLocation.
        anchorView = ViewHelper.findContentView(activity, android.R.id.content);
        View layoutView = LayoutInflater.from(this.activity).inflate(R.layout.popup_identify_list, null);
        completeText = (TextView) layoutView.findViewById(R.id.tv_apply_popup_complete);
        cancelText = (TextView) layoutView.findViewById(R.id.tv_apply_popup_cancel);
        parentListView = (ListView) layoutView.findViewById(R.id.list_identify_popup_parent);
        childListView = (ListView) layoutView.findViewById(R.id.list_identify_popup_child);
        setContentView(layoutView);
        setFocusable(true);
        setAnimationStyle(com.calvera.baseresource.R.style.PopupAnimation);
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        dw.setAlpha(204);
        setBackgroundDrawable(dw);
        // With a background drawable set, outside taps close the popup, and PopupDismissListener
        // then restores the window alpha.
        setOutsideTouchable(true);
        setOnDismissListener(new PopupDismissListener(this));
        parentAdapter = new ParentItemAdapter(this, this.activity);
        childAdapter = new ChildItemAdapter(this, this.activity);
        parentListView.setAdapter(parentAdapter);
        childListView.setAdapter(childAdapter);
        completeText.setOnClickListener(this);
        cancelText.setOnClickListener(this);
        parentListView.setOnItemClickListener(new ParentItemClickListener(this));
        childListView.setOnItemClickListener(new ChildItemClickListener(this));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_apply_popup_complete) {
            // Which callback fires depends on the child list's visibility: gone reports the parent
            // item, visible reports the child item. showParents always makes it visible, so in
            // that flow childCallback receives the result.
            if (childListView.getVisibility() == View.GONE) {
                if (selectedParentIndex >= 0 && selectedParentIndex < parentAdapter.getCount()) {
                    parentCallback.onItemSelected(parentAdapter.getItem(selectedParentIndex));
                }
            } else {
                // An index out of range, such as -1 when the parent has no children, skips the
                // callback but still confirms and dismisses.
                if (selectedChildIndex >= 0 && selectedChildIndex < childAdapter.getCount()) {
                    childCallback.onItemSelected(childAdapter.getItem(selectedChildIndex));
                }
            }
            // Copying the pending indices here makes the next showAtAnchor reopen on this choice;
            // Cancel skips this step.
            confirmedParentIndex = selectedParentIndex;
            confirmedChildIndex = selectedChildIndex;
            dismiss();
        } else if (id == R.id.tv_apply_popup_cancel) {
            dismiss();
        }
    }

    /**
     * Base for both list adapters. Each row comes from item_list_popup_identify, and the row at
     * selectedIndex is drawn selected and bold.
     */
    public abstract class IdentifyAdapter<T> extends BaseListAdapter<T> {
        /**
         * Row to highlight. The int default of 0 highlights the first row until a selection sets
         * it.
         */
        public int selectedIndex;

        public IdentifyAdapter(Context context) {
            super(context);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = convertView;
            // Reuses convertView when given. Both highlight branches below must run so a recycled
            // row never keeps an earlier row's selected or bold state.
            if (view == null) {
                view = inflater.inflate(R.layout.item_list_popup_identify, null);
            }
            final ViewHolder holder = ViewHolder.obtain(view);
            TextView parentName = (TextView) holder.findView(R.id.tv_popup_identify);
            bindItem(parentName, items.get(position));
            if (position == selectedIndex) {
                parentName.setSelected(true);
                parentName.getPaint().setFakeBoldText(true);
            } else {
                parentName.setSelected(false);
                parentName.getPaint().setFakeBoldText(false);
            }
            return view;
        }

        public abstract void bindItem(TextView parentName, T parent);

    }

    /**
     * Static entry points used by the parent and child item-click listener classes.
     */
    public static void onParentItemClick(IdentifyListPopup popup, int position) {
        popup.selectParent(position);
    }

    public static void onChildItemClick(IdentifyListPopup popup, int position) {
        popup.selectChild(position);
    }

    /**
     * Ignored while the child list is hidden or empty. Otherwise it scrolls to the position,
     * highlights it and records it as the pending child.
     */
    public final void selectChild(int position) {
        if (childListView.getVisibility() == View.GONE) {
            return;
        }
        int count = childAdapter.getCount();
        if (count == 0) {
            return;
        }
        childListView.setSelection(position);
        childAdapter.selectedIndex = position;
        childAdapter.notifyDataSetChanged();
        selectedChildIndex = position;
    }

    public final void selectParent(int position) {
        // Tapping the current parent again returns early, so the child selection is not reset.
        // showParents sets the index to -1 first so the initial call always proceeds.
        if (selectedParentIndex == position) {
            return;
        }
        int count = parentAdapter.getCount();
        if (count == 0) {
            return;
        }
        parentListView.setSelection(position);
        parentAdapter.selectedIndex = position;
        parentAdapter.notifyDataSetChanged();
        // Reads the parent straight from the adapter's items, so position must be within them.
        Parent parent = parentAdapter.items.get(position);
        selectedParentIndex = position;
        if (childListView.getVisibility() == View.VISIBLE) {
            List<Child> children = getChildren(parent);
            childAdapter.setItems(children);
            // A new parent starts its child selection at the first child. For example, picking a
            // parent with children A, B and C highlights A and sets selectedChildIndex to 0.
            if (children == null || children.size() <= 0) {
                selectedChildIndex = -1;
            } else {
                selectedChildIndex = 0;
                childAdapter.selectedIndex = selectedChildIndex;
                childAdapter.notifyDataSetChanged();
                childListView.setSelection(selectedChildIndex);
            }
        }
    }

    public final void showAtAnchor() {
        // A confirmed index beyond a shorter new list, say 4 against 3 parents, falls back to the
        // first parent and child. With no parents, selectParent simply returns.
        if (confirmedParentIndex >= parentAdapter.getCount()) {
            confirmedParentIndex = 0;
            confirmedChildIndex = 0;
        }
        selectParent(confirmedParentIndex);
        // selectParent has just selected child 0 of the restored parent; this call moves the
        // highlight on to the confirmed child, for example child 3.
        selectChild(confirmedChildIndex);
        // Dims the activity window before showing; the dismiss listener sets it back to 1.
        StringUtils.setWindowAlpha(0.2f, activity);
        showAtLocation(anchorView, Gravity.BOTTOM, 0, 0);
    }

    public void showParents(List<Parent> parents, ItemCallback<Child> childCallback) {
        // Clearing parentCallback and showing the child list means only child choices are
        // reported.
        this.parentCallback = null;
        this.childCallback = childCallback;
        childListView.setVisibility(View.VISIBLE);
        parentAdapter.setItems(parents);
        selectedParentIndex = -1;
        selectedChildIndex = -1;
        showAtAnchor();
    }

    public interface ItemCallback<T> {

        void onItemSelected(T item);

    }

}
