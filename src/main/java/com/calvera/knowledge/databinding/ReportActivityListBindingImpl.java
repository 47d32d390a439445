/*
 * Binds the report list screen's views to a ReportFilterState presenter and sends their clicks to
 * a ReportFilterState.ReportCallback listener. Setters and observable-change callbacks only set
 * bits in dirtyFlags and ask for a rebind. executeBindings later takes and clears those bits,
 * re-reads only the presenter values whose bits are set, re-registers observers along each chain,
 * and pushes text, visibility and slide or fade animations to the views. Each filter label shows
 * the selected item's label, or, when that label is null, a default taken from one of two string
 * arrays chosen by hasSelection. Typing in searchInput writes back into the presenter's content,
 * and all seven click listeners lead into onPositionClick, keyed by their index.
 */
package com.calvera.knowledge.databinding;

import android.animation.ObjectAnimator;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.core.knowledge.binding.callback.OnPositionClickListener;
import app.animation.listener.FadeListener;
import app.animation.listener.SlideXListener;
import app.animation.listener.SlideYListener;
import app.report.state.ReportFilterState;
import app.ui.anim.ConstantTouchListener;

import com.calvera.baseresource.view.recyclerview.IRecyclerView;
import com.calvera.knowledge.R;
import com.calvera.knowledge.report.ui.ReportListActivity;
import com.calvera.knowledge.report.vm.ItemReportListSelectVm;
import com.calvera.knowledge.report.vm.ItemReportVm;

import java.util.List;

/**
 * @see ReportListActivity
 * @see ReportFilterState
 */
public class ReportActivityListBindingImpl extends ReportActivityListBinding implements OnPositionClickListener.OnPositionClickCallback {

    /**
     * Null because this layout has no included layouts; it is passed to mapBindings together with
     * viewIds.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIds;

    static {
        includedLayouts = null;
        // Maps the recycler's id to slot 16 so mapBindings can find that view by id even though it
        // carries no binding tag; the constructor reads it back as bindings[16].
        viewIds = new SparseIntArray();
        viewIds.put(R.id.report_list_recycler_main, 16);
    }

    @NonNull
    public final ImageView backButton;
    @Nullable
    public final View.OnClickListener secondFilterClick;
    @NonNull
    public final LinearLayout secondFilterView;
    @Nullable
    public final View.OnClickListener backClick;
    @NonNull
    public final TextView secondFilterLabel;
    @Nullable
    public final View.OnClickListener thirdFilterClick;
    @NonNull
    public final LinearLayout thirdFilterView;
    @Nullable
    public final View.OnClickListener resetClick;
    @NonNull
    public final TextView thirdFilterLabel;
    @Nullable
    public final View.OnClickListener confirmClick;
    @NonNull
    public final View overlay;
    @Nullable
    public final View.OnClickListener firstFilterClick;
    @NonNull
    public final TextView titleView;
    @Nullable
    public final View.OnClickListener clearSearchClick;
    @NonNull
    public final LinearLayout panel;
    @NonNull
    public final EditText searchInput;
    @NonNull
    public final ImageView clearSearchButton;
    @NonNull
    public final TextView confirmButton;
    @NonNull
    public final ImageView resetButton;
    @NonNull
    public final LinearLayout firstFilterView;
    @NonNull
    public final TextView firstFilterLabel;
    /**
     * Reverse half of the search field's two-way binding: it copies the field's current text into
     * the presenter's content. When the presenter or its content field is null the text is
     * dropped, so anything typed before setListPresenter is not stored. It is attached only in the
     * 0x10000 block of executeBindings.
     */
    public InverseBindingListener searchInputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String inText = TextViewBindingAdapter.getTextString(searchInput);
            ReportFilterState filterState = mListPresenter;
            if (filterState != null) {
                ObservableField<String> searchContent = filterState.content;
                if (searchContent != null) {
                    searchContent.set(inText);
                }
            }
        }
    };
    /**
     * Bits 0x1 to 0x2000 stand for local fields 0 to 13 in onFieldChange order, 0x4000 for the
     * presenter, 0x8000 for the listener and 0x10000 for a full rebind; bits above 0x10000 are set
     * only inside executeBindings to record which branch was taken. The all-ones start value is
     * replaced by invalidateAll in the constructor.
     */
    public long dirtyFlags = -1L;

    public ReportActivityListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has 17 views; mapBindings fills the array by each view's tag, plus the ids in
        // viewIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, includedLayouts, viewIds));
    }

    private ReportActivityListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 is the number of observable local fields, ids 0 to 13, which updateRegistration and
        // onFieldChange share. Slots 0, 16 and 15 give the base class its container, recycler and
        // listView.
        super(bindingComponent, root, 14
                , (LinearLayout) bindings[0]
                , (IRecyclerView) bindings[16]
                , (androidx.recyclerview.widget.RecyclerView) bindings[15]
        );
        // Each view's tag held the marker mapBindings used to find it; setting the tag to null
        // clears that marker once the view is stored.
        this.container.setTag(null);
        this.backButton = (ImageView) bindings[1];
        this.backButton.setTag(null);
        this.secondFilterView = (LinearLayout) bindings[10];
        this.secondFilterView.setTag(null);
        this.secondFilterLabel = (TextView) bindings[11];
        this.secondFilterLabel.setTag(null);
        this.thirdFilterView = (LinearLayout) bindings[12];
        this.thirdFilterView.setTag(null);
        this.thirdFilterLabel = (TextView) bindings[13];
        this.thirdFilterLabel.setTag(null);
        this.overlay = (View) bindings[14];
        this.overlay.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        this.panel = (LinearLayout) bindings[3];
        this.panel.setTag(null);
        this.searchInput = (EditText) bindings[4];
        this.searchInput.setTag(null);
        this.clearSearchButton = (ImageView) bindings[5];
        this.clearSearchButton.setTag(null);
        this.confirmButton = (TextView) bindings[6];
        this.confirmButton.setTag(null);
        this.resetButton = (ImageView) bindings[7];
        this.resetButton.setTag(null);
        this.firstFilterView = (LinearLayout) bindings[8];
        this.firstFilterView.setTag(null);
        this.firstFilterLabel = (TextView) bindings[9];
        this.firstFilterLabel.setTag(null);
        this.listView.setTag(null);
        setRootTag(root);
        // listeners
        this.secondFilterClick = new OnPositionClickListener(this, 6);
        this.backClick = new OnPositionClickListener(this, 1);
        this.thirdFilterClick = new OnPositionClickListener(this, 7);
        this.resetClick = new OnPositionClickListener(this, 4);
        this.confirmClick = new OnPositionClickListener(this, 3);
        this.firstFilterClick = new OnPositionClickListener(this, 5);
        this.clearSearchClick = new OnPositionClickListener(this, 2);
        // Called last so that the first executeBindings finds every view field and click listener
        // already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing loses nothing, since 0x10000 is part of every mask in
            // executeBindings and makes every block run.
            dirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work for any set bit, including the listener bit 0x8000, which
            // executeBindings clears without re-reading anything.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 17 and 3 match the ids passed to notifyPropertyChanged in the two setters. Any other
        // id returns false, telling the caller that this layout has no such variable.
        if (17 == variableId) {
            setListPresenter((ReportFilterState) variable);
        } else if (3 == variableId) {
            setListener((ReportFilterState.ReportCallback) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * @see ReportFilterState
     */
    @Override
    public void setListPresenter(@Nullable ReportFilterState viewModel) {
        // Bit 0x4000 is in every presenter mask, so the next pass re-reads every field from the
        // new object and moves all observer registrations onto it.
        this.mListPresenter = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    /**
     * @see ReportListActivity.ListActionListener
     */
    @Override
    public void setListener(@Nullable ReportFilterState.ReportCallback listener) {
        // The listener is read only when a click happens; its bit 0x8000 lies outside the 0x17fff
        // mask, so setting it updates no view.
        this.mListener = listener;
        synchronized (this) {
            dirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that executeBindings passed to updateRegistration for that
        // observable. Returning true lets the base class schedule a rebind, and an unknown id
        // returns false.
        switch (localFieldId) {
            case 0:
                return onSelectedCItemChangedBit(fieldId);
            case 1:
                return onSelectedALabelChanged(fieldId);
            case 2:
                return onSelectedAChangedBit(fieldId);
            case 3:
                return onSelectedBItemChangedBitAlt(fieldId);
            case 4:
                return onHasCheckedAChangedBitAlt(fieldId);
            case 5:
                return onHasCheckedBChangedBit(fieldId);
            case 6:
                return onSelectedAItemChangedBit(fieldId);
            case 7:
                return onSelectedCChangedBit(fieldId);
            case 8:
                return onHasSelectionChangedBit(fieldId);
            case 9:
                return onTitleChangedBit(fieldId);
            case 10:
                return onContentChangedBit(fieldId);
            case 11:
                return onSelectedBLabelChangedBit(fieldId);
            case 12:
                return onSelectedCLabelChangedBit(fieldId);
            case 13:
                return onSelectedBChangedBit(fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0, the change of the whole observable, sets a bit; any other property id
     * returns false and causes no rebind. The thirteen methods after it follow the same pattern
     * and differ only in the bit they set.
     */
    public final boolean onSelectedCItemChangedBit(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onSelectedALabelChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onSelectedAChangedBit(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onSelectedBItemChangedBitAlt(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onHasCheckedAChangedBitAlt(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    public final boolean onHasCheckedBChangedBit(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bits 0x1, 0x8 and 0x40 track the selected items themselves, because each
     * ItemReportListSelectVm is registered as an observable in its own right, apart from its label
     * field.
     */
    public final boolean onSelectedAItemChangedBit(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    public final boolean onSelectedCChangedBit(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    public final boolean onHasSelectionChangedBit(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    public final boolean onTitleChangedBit(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    public final boolean onContentChangedBit(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    public final boolean onSelectedBLabelChangedBit(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    public final boolean onSelectedCLabelChangedBit(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    public final boolean onSelectedBChangedBit(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The bits are copied and cleared under the lock, so a change that arrives while binding
        // runs sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ReportFilterState state = mListPresenter;
        // These defaults are what the views receive while the presenter is null: false flags,
        // visibility 0 and null text.
        boolean selectedALabelEmpty = false;
        boolean selectedBLabelEmpty = false;
        boolean selectedCLabelEmpty = false;
        boolean hasCheckedA = false;
        boolean hasCheckedB = false;
        int resetVisibility = 0;
        int confirmVisibility = 0;
        String titleString = null;
        String contentString = null;
        String selectedALabelString = null;
        String selectedBLabelString = null;
        String selectedCLabelString = null;

        // 0x17fff covers bits 0x1 to 0x4000 and 0x10000 but not the listener bit 0x8000.
        if ((dirtyFlags & 0x17fffL) != 0) {
            // 0x14146 combines the full-rebind and presenter bits, hasSelection (0x100) and the
            // selectedA chain bits 0x4, 0x40 and 0x2. hasSelection is included because the default
            // label depends on it.
            if ((dirtyFlags & 0x14146L) != 0) {
                ObservableField<ItemReportListSelectVm> selectedA = null;
                if (state != null) {
                    // read listPresenter.selectedA
                    selectedA = state.selectedA;
                }

                // Re-registering at every hop keeps observation on the current objects:
                // selectedA.set(item2) sets 0x4, this block runs again, and ids 6 and 1 then point
                // at item2 and item2.label.
                updateRegistration(2, selectedA);

                ItemReportListSelectVm selectedAItem = null;
                if (selectedA != null) {
                    // read listPresenter.selectedA.get()
                    selectedAItem = selectedA.get();
                }

                updateRegistration(6, selectedAItem);

                ObservableField<String> selectedALabel = null;
                if (selectedAItem != null) {
                    // read listPresenter.selectedA.get().label
                    selectedALabel = selectedAItem.label;
                }

                updateRegistration(1, selectedALabel);

                if (selectedALabel != null) {
                    // read listPresenter.selectedA.get().label.get()
                    selectedALabelString = selectedALabel.get();
                }

                // Only null counts as empty, so a non-null label replaces the default even when it
                // has no characters.
                selectedALabelEmpty = selectedALabelString == null;
                if ((dirtyFlags & 0x14146L) != 0) {
                    if (selectedALabelEmpty) {
                        // 0x40000000 asks the block at 619 to load the default first-filter label;
                        // 0x20000000 marks that a label is present.
                        dirtyFlags |= 0x40000000L;
                    } else {
                        dirtyFlags |= 0x20000000L;
                    }
                }
            }

            if ((dirtyFlags & 0x14010L) != 0) {
                ObservableBoolean hasCheckedAField = null;
                if (state != null) {
                    // read listPresenter.hasCheckedA
                    hasCheckedAField = state.hasCheckedA;
                }

                updateRegistration(4, hasCheckedAField);

                if (hasCheckedAField != null) {
                    // read listPresenter.hasCheckedA.get()
                    hasCheckedA = hasCheckedAField.get();
                }
            }

            if ((dirtyFlags & 0x14020L) != 0) {
                ObservableBoolean hasCheckedBField = null;
                if (state != null) {
                    // read listPresenter.hasCheckedB
                    hasCheckedBField = state.hasCheckedB;
                }

                updateRegistration(5, hasCheckedBField);

                if (hasCheckedBField != null) {
                    // read listPresenter.hasCheckedB.get()
                    hasCheckedB = hasCheckedBField.get();
                }

                if ((dirtyFlags & 0x14020L) != 0) {
                    if (hasCheckedB) {
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x100000000L;
                    } else {
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x80000000L;
                    }
                }

                // 8 and 0 are View.GONE and View.VISIBLE. While hasCheckedB is true, reset is
                // hidden and confirm is shown; otherwise the two are swapped.
                resetVisibility = hasCheckedB
                        ? 8
                        : 0;
                confirmVisibility = hasCheckedB
                        ? 0
                        : 8;
            }

            // 0x15181 combines the selectedC chain bits 0x80, 0x1 and 0x1000 with hasSelection,
            // the presenter and the full-rebind bit.
            if ((dirtyFlags & 0x15181L) != 0) {
                ObservableField<ItemReportListSelectVm> selectedC = null;
                if (state != null) {
                    // read listPresenter.selectedC
                    selectedC = state.selectedC;
                }

                updateRegistration(7, selectedC);

                ItemReportListSelectVm selectedCItem = null;
                if (selectedC != null) {
                    // read listPresenter.selectedC.get()
                    selectedCItem = selectedC.get();
                }

                // The selected C item uses id 0; ids follow onFieldChange order, not the position
                // of the object in its chain.
                updateRegistration(0, selectedCItem);

                ObservableField<String> selectedCLabel = null;
                if (selectedCItem != null) {
                    // read listPresenter.selectedC.get().label
                    selectedCLabel = selectedCItem.label;
                }

                updateRegistration(12, selectedCLabel);

                if (selectedCLabel != null) {
                    // read listPresenter.selectedC.get().label.get()
                    selectedCLabelString = selectedCLabel.get();
                }

                selectedCLabelEmpty = selectedCLabelString == null;
                if ((dirtyFlags & 0x15181L) != 0) {
                    if (selectedCLabelEmpty) {
                        dirtyFlags |= 0x4000000L;
                    } else {
                        dirtyFlags |= 0x2000000L;
                    }
                }
            }

            if ((dirtyFlags & 0x14200L) != 0) {
                ObservableField<String> title = null;
                if (state != null) {
                    // read listPresenter.title
                    title = state.title;
                }

                updateRegistration(9, title);

                if (title != null) {
                    // read listPresenter.title.get()
                    titleString = title.get();
                }
            }

            if ((dirtyFlags & 0x14400L) != 0) {
                ObservableField<String> content = null;
                if (state != null) {
                    // read listPresenter.content
                    content = state.content;
                }

                updateRegistration(10, content);

                if (content != null) {
                    // read listPresenter.content.get()
                    contentString = content.get();
                }
            }

            // 0x16908 combines the selectedB chain bits 0x2000, 0x8 and 0x800 with hasSelection,
            // the presenter and the full-rebind bit.
            if ((dirtyFlags & 0x16908L) != 0) {
                ObservableField<ItemReportListSelectVm> selectedB = null;
                if (state != null) {
                    // read listPresenter.selectedB
                    selectedB = state.selectedB;
                }

                updateRegistration(13, selectedB);

                ItemReportListSelectVm selectedBItem = null;
                if (selectedB != null) {
                    // read listPresenter.selectedB.get()
                    selectedBItem = selectedB.get();
                }

                updateRegistration(3, selectedBItem);

                ObservableField<String> selectedBLabel = null;
                if (selectedBItem != null) {
                    // read listPresenter.selectedB.get().label
                    selectedBLabel = selectedBItem.label;
                }

                updateRegistration(11, selectedBLabel);

                if (selectedBLabel != null) {
                    // read listPresenter.selectedB.get().label.get()
                    selectedBLabelString = selectedBLabel.get();
                }

                selectedBLabelEmpty = selectedBLabelString == null;
                if ((dirtyFlags & 0x16908L) != 0) {
                    if (selectedBLabelEmpty) {
                        // 0x40000 asks the block at 619 to load the default second-filter label.
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
            }
        }

        // default filter labels come from the paper or report arrays, depending on hasSelection
        String thirdFilterDefault = null;
        String secondFilterText = null;
        String firstFilterText = null;
        // 0x44040000 joins the three "label is null" bits, so the string arrays are read only when
        // at least one label is missing.
        if ((dirtyFlags & 0x44040000L) != 0) {
            ObservableBoolean hasSelection = null;
            if (state != null) {
                // read listPresenter.hasSelection
                hasSelection = state.hasSelection;
            }

            updateRegistration(8, hasSelection);

            boolean hasSelectionValue = false;
            if (hasSelection != null) {
                // read listPresenter.hasSelection.get()
                hasSelectionValue = hasSelection.get();
            }

            if ((dirtyFlags & 0x4000000L) != 0) {
                dirtyFlags |= hasSelectionValue ? 0x100000L : 0x80000L;
            }
            if ((dirtyFlags & 0x40000L) != 0) {
                dirtyFlags |= hasSelectionValue ? 0x1000000L : 0x800000L;
            }
            if ((dirtyFlags & 0x40000000L) != 0) {
                dirtyFlags |= hasSelectionValue ? 0x10000000L : 0x8000000L;
            }
            if ((dirtyFlags & 0x4000000L) != 0) {
                if (hasSelectionValue) {
                    // hasSelection true takes the paper array and false the report array; indices
                    // 0, 1 and 2 give the first, second and third filter defaults.
                    thirdFilterDefault = getFromArray(thirdFilterLabel.getResources()
                            .getStringArray(R.array.report_list_paper_select), 2);
                } else {
                    thirdFilterDefault = getFromArray(thirdFilterLabel.getResources()
                            .getStringArray(R.array.report_list_report_select), 2);
                }
            }
            if ((dirtyFlags & 0x40000L) != 0) {
                if (hasSelectionValue) {
                    secondFilterText = getFromArray(secondFilterLabel.getResources()
                            .getStringArray(R.array.report_list_paper_select), 1);
                } else {
                    secondFilterText = getFromArray(secondFilterLabel.getResources()
                            .getStringArray(R.array.report_list_report_select), 1);
                }
            }
            if ((dirtyFlags & 0x40000000L) != 0) {
                if (hasSelectionValue) {
                    firstFilterText = getFromArray(firstFilterLabel.getResources()
                            .getStringArray(R.array.report_list_paper_select), 0);
                } else {
                    firstFilterText = getFromArray(firstFilterLabel.getResources()
                            .getStringArray(R.array.report_list_report_select), 0);
                }
            }
        }

        // Example: a selectedB label "X" shows "X". A null label with hasSelection false keeps the
        // text read from element 1 of report_list_report_select.
        if ((dirtyFlags & 0x16908L) != 0) {
            if (!selectedBLabelEmpty) {
                // read listPresenter.selectedB.get().label.get()
                secondFilterText = selectedBLabelString;
            }
        } else {
            // The null set here is never shown, because the setText at 702 is guarded by the same
            // mask.
            secondFilterText = null;
        }
        // Same rule as the second filter: the selectedC label when it is non-null, otherwise the
        // element-2 default.
        String thirdFilterText = (dirtyFlags & 0x15181L) != 0
                ? (selectedCLabelEmpty ? thirdFilterDefault : selectedCLabelString)
                : null;
        if ((dirtyFlags & 0x14146L) != 0) {
            if (!selectedALabelEmpty) {
                // read listPresenter.selectedA.get().label.get()
                firstFilterText = selectedALabelString;
            }
        } else {
            firstFilterText = null;
        }
        // Bit 0x10000 is set only by invalidateAll, so listeners and the text watcher are attached
        // on the first bind and after any later invalidateAll, not on ordinary changes.
        if ((dirtyFlags & 0x10000L) != 0) {
            this.backButton.setOnClickListener(backClick);
            this.secondFilterView.setOnClickListener(secondFilterClick);
            this.thirdFilterView.setOnClickListener(thirdFilterClick);
            // Only the after-change slot is filled, so searchInputListener runs after each edit of
            // the field.
            TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, null, searchInputListener);
            this.clearSearchButton.setOnClickListener(clearSearchClick);
            this.confirmButton.setOnClickListener(confirmClick);
            this.resetButton.setOnClickListener(resetClick);
            this.firstFilterView.setOnClickListener(firstFilterClick);
        }
        if ((dirtyFlags & 0x16908L) != 0) {
            TextViewBindingAdapter.setText(this.secondFilterLabel, secondFilterText);
        }
        if ((dirtyFlags & 0x15181L) != 0) {
            TextViewBindingAdapter.setText(this.thirdFilterLabel, thirdFilterText);
        }
        if ((dirtyFlags & 0x14010L) != 0) {
            View overlayView = this.overlay;
            // hasCheckedA drives three things together: the overlay's touch listener, its fade and
            // the list's vertical slide.
            Boolean touchBlocked = hasCheckedA;
            overlayView.setOnTouchListener(new ConstantTouchListener(touchBlocked));

            // fade the overlay in or out
            View fadeView = this.overlay;
            Boolean fadeAnimate = true;
            Float hiddenAlpha = 0.0F;
            Float shownAlpha = 1.0F;
            Long fadeDuration = 200L;
            Boolean fadeVisible = hasCheckedA;
            if (fadeAnimate) {
                // Starting from the current alpha lets a reversal during an animation continue
                // from where the view is.
                Float startAlpha = fadeView.getAlpha();
                ObjectAnimator animator = ObjectAnimator.ofFloat(fadeView, "alpha",
                        new float[]{startAlpha.floatValue(), (fadeVisible.booleanValue() ? shownAlpha : hiddenAlpha).floatValue()});
                float upper;
                float lower;
                if (fadeVisible) {
                    upper = shownAlpha;
                    lower = startAlpha;
                } else {
                    upper = startAlpha;
                    lower = hiddenAlpha;
                }
                // Duration scales with the distance left: fading in from alpha 0.25 takes (1.0 −
                // 0.25) × 200 = 150 ms, fading out from 0.25 takes 50 ms, and a full fade takes
                // 200 ms.
                animator.setDuration(Float.valueOf((upper - lower) * fadeDuration.longValue()).longValue());
                animator.addListener(new FadeListener(fadeVisible, fadeView, hiddenAlpha));
                animator.start();
            }

            // slide the filter list down from above its own height
            View recyclerView = this.listView;
            Boolean slideAnimate = true;
            Long slideDuration = 200L;
            Boolean slideVisible = hasCheckedA;
            if (slideAnimate) {
                // Height is read at bind time; the hidden target of −height parks the list just
                // above its own top.
                Float startY = recyclerView.getTranslationY();
                int height = recyclerView.getHeight();
                ObjectAnimator animator = ObjectAnimator.ofFloat(recyclerView, "translationY",
                        new float[]{startY.floatValue(), slideVisible.booleanValue() ? 0.0F : -height});
                // The fraction of the height still to travel is multiplied by 200 ms. Showing from
                // −height takes 200 ms and from −height/2 takes 100 ms; hiding from 0 takes (0 +
                // height) × 200 / height = 200 ms.
                animator.setDuration(Float.valueOf((slideVisible.booleanValue() ? 0.0F - startY.floatValue()
                        : startY.floatValue() + height) * slideDuration.longValue() / height).longValue());
                animator.addListener(new SlideYListener(slideVisible, recyclerView, height));
                animator.start();
            }
        }
        if ((dirtyFlags & 0x14200L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, titleString);
        }
        if ((dirtyFlags & 0x14020L) != 0) {
            // slide the panel in from the right
            View panelView = this.panel;
            Boolean panelAnimate = true;
            Long panelDuration = 200L;
            // hasCheckedB drives both the panel slide and the confirm and reset visibilities.
            Boolean panelVisible = hasCheckedB;
            if (panelAnimate) {
                Float startX = panelView.getTranslationX();
                int width = panelView.getWidth();
                ObjectAnimator animator = ObjectAnimator.ofFloat(panelView, "translationX",
                        new float[]{startX.floatValue(), panelVisible.booleanValue() ? 0.0F : width});
                // Showing from startX = width takes width × 200 / width = 200 ms. Hiding from
                // startX = width/4 takes (width − width/4) × 200 / width = 150 ms.
                animator.setDuration(Float.valueOf((panelVisible.booleanValue() ? startX.floatValue() - 0.0F
                        : width - startX.floatValue()) * panelDuration.longValue() / width).longValue());
                animator.addListener(new SlideXListener(panelVisible, panelView, width));
                animator.start();
            }
            // Both values were computed in the 0x14020 block above from the same hasCheckedB.
            this.confirmButton.setVisibility(confirmVisibility);
            this.resetButton.setVisibility(resetVisibility);
        }
        if ((dirtyFlags & 0x14400L) != 0) {
            // Forward half of the search two-way binding; the reverse half is searchInputListener.
            TextViewBindingAdapter.setText(this.searchInput, contentString);
        }
        if ((dirtyFlags & 0x14146L) != 0) {
            TextViewBindingAdapter.setText(this.firstFilterLabel, firstFilterText);
        }
    }

    @Override
    public final void onPositionClick(int positionIndex, View view) {
        // Positions come from the constructor: 1 back, 2 clear search, 3 confirm, 4 reset, 5 to 7
        // the first to third filters. Each case does nothing when mListener is null and casts it
        // to ReportListActivity.ListActionListener, so the listener must be of that type.
        switch (positionIndex) {
            case 1: {
                ReportFilterState.ReportCallback callback1 = this.mListener;
                boolean callback = callback1 != null;

                if (callback) {
                    ((ReportListActivity.ListActionListener) callback1).onBackClick(mListPresenter);
                }
                break;
            }
            case 2: {
                ReportFilterState.ReportCallback callback = this.mListener;
                boolean clear = callback != null;

                if (clear) {
                    ((ReportListActivity.ListActionListener) callback).onClearSearch(mListPresenter);
                }
                break;
            }
            case 3: {
                ReportFilterState.ReportCallback listener = this.mListener;
                boolean listenerReloadList = listener != null;
                if (listenerReloadList) {
                    // Order of steps: reloadList on the activity, then focus moves to the
                    // activity's container, then resetAndReload.
                    ReportListActivity activity = ((ReportListActivity.ListActionListener) listener).getActivity();
                    ReportListActivity.reloadList(activity);
                    activity.binding.container.requestFocus();
                    activity.resetAndReload();
                }
                break;
            }
            case 4: {
                // The reset case writes to both the activity's viewModel and this binding's
                // presenter. The presenter is not null-checked here, so setListPresenter must have
                // run before reset is clicked.
                ReportFilterState viewModel = this.mListPresenter;
                ReportFilterState.ReportCallback check = this.mListener;
                boolean listenerCheck = check != null;
                if (listenerCheck) {
                    ReportListActivity activity = ((ReportListActivity.ListActionListener) check).getActivity();
                    ReportFilterState state = activity.viewModel;
                    List<ItemReportVm> reports = activity.adapter.getItems();
                    // The current id and a reference to the adapter's item list are stored on the
                    // activity's state before the panel opens.
                    state.selectedId = state.id;
                    state.reports = reports;
                    // Setting hasCheckedB true and hasCheckedA false sets bits 0x20 and 0x10. On
                    // the next pass the panel slides in, confirm is shown, reset is hidden, the
                    // overlay fades out and the list slides up.
                    viewModel.hasCheckedB.set(true);
                    viewModel.hasCheckedA.set(false);
                    viewModel.page = ReportFilterState.sequence;
                }
                break;
            }
            case 5: {
                ReportFilterState.ReportCallback callback = this.mListener;
                boolean toggleFirstFilter = callback != null;

                if (toggleFirstFilter) {
                    ((ReportListActivity.ListActionListener) callback).onToggleFirstFilter(mListPresenter);
                }
                break;
            }
            case 6: {
                ReportFilterState.ReportCallback callback = this.mListener;
                boolean toggleSecondFilter = callback != null;

                if (toggleSecondFilter) {
                    ((ReportListActivity.ListActionListener) callback).onToggleSecondFilter(mListPresenter);
                }
                break;
            }
            case 7: {
                ReportFilterState.ReportCallback callback = this.mListener;
                boolean toggleThirdFilter = callback != null;

                if (toggleThirdFilter) {
                    ((ReportListActivity.ListActionListener) callback).onToggleThirdFilter(mListPresenter);
                }
                break;
            }
            default:
                break;
        }
    }

}
