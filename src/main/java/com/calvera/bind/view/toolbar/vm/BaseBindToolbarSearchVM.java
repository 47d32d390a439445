/*
 * Holds the observable state of a search toolbar and its popup, which data binding layouts read
 * and write. That state covers the search box text and icons, the title and action labels, the
 * history list, and the popup's items, selection and button labels. Two fields react to their own
 * changes: switching searchMode to NORMAL clears the search button's text and icon, and showing
 * the history hides the popup. The default colors are resolved through the application instance
 * while the model is built, so that instance must already exist when the model is constructed.
 */
package com.calvera.bind.view.toolbar.vm;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;

import app.history.model.PopupItemState;

import com.calvera.baselibrary.base.BaseApplicationLib;
import com.calvera.baseresource.R;

import java.util.List;

public class BaseBindToolbarSearchVM extends ViewModel {

    public ObservableField<String> pageId = new ObservableField<>("pageId");
    public boolean enabled = true;
    /**
     * ObservableField calls notifyChange only when set to a different value, so only a switch into
     * NORMAL clears the button. Switching back to SEARCH does not bring back the default text or
     * icon; the caller has to set them again.
     */
    public ObservableField<SearchMode> searchMode = new ObservableField<SearchMode>(SearchMode.SEARCH) {
        @Override
        public void notifyChange() {
            super.notifyChange();
            // notifyChange runs only after construction, when searchMode is already assigned; the
            // null checks also cover a mode set to null, which clears nothing.
            if (searchMode != null && searchMode.get() != null && searchMode.get() == SearchMode.NORMAL) {
                searchButtonText.set(null);
                searchButtonIcon.set(null);
            }
        }
    };
    public ObservableBoolean expanded = new ObservableBoolean(false);
    public ObservableBoolean historyVisible = new ObservableBoolean();
    public ObservableField<String> searchText = new ObservableField<>();
    public ObservableBoolean clearVisible = new ObservableBoolean();
    public ObservableField<String> keyword = new ObservableField<>("");
    public ObservableField<String> hint = new ObservableField<>();
    public ObservableField<Drawable> leftIcon = new ObservableField<>();
    public ObservableInt leftIconVisible = new ObservableInt();
    public ObservableInt rightIconVisible = new ObservableInt();
    public ObservableBoolean searchButtonVisible = new ObservableBoolean(true);
    /**
     * Default label text, replaced by null whenever searchMode changes to NORMAL.
     */
    public ObservableField<String> searchButtonText = new ObservableField<>("搜索");
    public ObservableField<Drawable> searchButtonIcon = new ObservableField<>();
    public ObservableInt rightIconColor = new ObservableInt();
    public ObservableInt leftIconColor = new ObservableInt();
    public ObservableInt searchButtonIconPadding = new ObservableInt();
    /**
     * 0 left, 1 top, 2 right, 3 bottom; the same for titleIconPosition.
     */
    public ObservableInt searchButtonIconPosition = new ObservableInt();
    public ObservableBoolean searchClickable = new ObservableBoolean(true);
    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<Drawable> titleIcon = new ObservableField<>();
    public ObservableInt titleIconPadding = new ObservableInt();
    public ObservableInt titleIconPosition = new ObservableInt();
    public ObservableField<String> actionText = new ObservableField<>();
    public ObservableBoolean actionClickable = new ObservableBoolean(true);
    public ObservableInt backgroundColor = new ObservableInt(Color.WHITE);

    /**
     * -1 is below any valid index, so it marks that nothing is selected.
     */
    public ObservableInt selectedIndex = new ObservableInt(-1);
    public ObservableList<PopupItemState> historyItems = new ObservableArrayList<>();
    /**
     * This is a separate field from historyVisible. Changing it to true forces popupVisible to
     * false, so the history and the popup never show together. Changing it to false leaves
     * popupVisible as it is.
     */
    public ObservableBoolean historyShown = new ObservableBoolean() {
        @Override
        public void notifyChange() {
            super.notifyChange();
            if (historyShown.get()) {
                popupVisible.set(false);
            }
        }
    };
    public final ObservableBoolean popupVisible = new ObservableBoolean();
    /**
     * The popup layout reads this name; it is the same field as popupVisible.
     */
    public final ObservableBoolean popupShown = popupVisible;
    public final ObservableInt overScrollMode = new ObservableInt(View.OVER_SCROLL_NEVER);
    public final ObservableInt popupPosition = new ObservableInt(0);
    /**
     * Both start at -1, which is below any valid list position.
     */
    public int lastPosition = -1;
    public int lastSelected = -1;
    public final ObservableField<String> cancelText = new ObservableField<>("取消");
    /**
     * These colors are resolved once, through the application instance, when the model is
     * constructed. A later change needs an explicit set on the field.
     */
    public final ObservableInt cancelTextColor = new ObservableInt(ContextCompat.getColor(BaseApplicationLib.getInstance(), R.color.colorPrimary));
    public final ObservableField<String> confirmText = new ObservableField<>("确定");
    public final ObservableInt confirmTextColor = new ObservableInt(ContextCompat.getColor(BaseApplicationLib.getInstance(), R.color.colorPrimary));
    public final ObservableField<String> titleText = new ObservableField<>();
    public final ObservableInt titleTextColor = new ObservableInt(ContextCompat.getColor(BaseApplicationLib.getInstance(), R.color.colorPrimary));
    /**
     * Held as LiveData rather than an ObservableField, so observers receive the list through a
     * lifecycle owner.
     */
    public final MediatorLiveData<List<BaseBindPopupItemVM>> popupItems = new MediatorLiveData<>();
    public final ObservableInt spanCount = new ObservableInt(2);
    public BaseBindPopupItemVM popupItemModel;
    public BaseBindPopupItemVM confirmedPopupItemModel;
    public ObservableField<String> variableListenerId = new ObservableField<>("variableListenerId");
    public ObservableField<String> popupVariableListenerId = new ObservableField<>("popupVariableListenerId");

    public enum SearchMode {

        // Clears the search button text and icon when selected
        NORMAL,
        SEARCH,
        SEARCH_WITHOUT_HISTORY
    }
}
