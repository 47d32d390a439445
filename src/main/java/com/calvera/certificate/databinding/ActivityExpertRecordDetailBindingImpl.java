/*
 * Shows a record's twenty fields in twenty text views by index: slot i+1 of the mapped views and
 * entry i of fields(vm) belong together, and executeBindings copies each value's string form
 * across. Instead of the base class's field registrations it hangs one shared callback on every
 * field of the vm, so any field change invalidates the whole binding.
 */
package com.calvera.certificate.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import com.calvera.certificate.R;
import com.calvera.certificate.expert.vm.ActivityExpertRecordDetailVM;

/**
 * Variables vm (17) and handler (3); slot 0 the root, slots 1.. the text views of FIELDS, the head
 * image by id. The views follow the vm's fields, which the record query fills after binding.
 */
public class ActivityExpertRecordDetailBindingImpl extends ActivityExpertRecordDetailBinding {

    /**
     * Adding a field means raising FIELDS, adding it to fields() at the matching position and
     * giving it the matching view slot before the head image.
     */
    public static final int FIELDS = 20;

    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // The head image takes the slot after the last text view: with FIELDS 20 that is 21, and
        // mapBindings gets 22 slots.
        sViewsWithIds.put(R.id.iv_head, FIELDS + 1);
    }

    public boolean dirty = true;

    private final Observable.OnPropertyChangedCallback fieldChanged = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            invalidateAll();
        }
    };

    public ActivityExpertRecordDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // No includes are passed, only the id map for the head image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, FIELDS + 2, null, sViewsWithIds));
    }

    private ActivityExpertRecordDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[FIELDS + 1], new TextView[FIELDS]);
        root.setTag(null);
        for (int i = 0; i < FIELDS; i++) {
            // Example: texts[0] is slot 1 and shows vm.name; texts[19] is slot 20 and shows
            // vm.skillIntro.
            texts[i] = (TextView) bindings[i + 1];
            texts[i].setTag(null);
        }
        setRootTag(root);
    }

    /** The vm's fields shown, in the order of the text views. */
    public static ObservableField<?>[] fields(ActivityExpertRecordDetailVM vm) {
        // A new array on each call, so the order here is the only link between a field and its
        // view.
        return new ObservableField<?>[]{vm.name, vm.genderName, vm.nation, vm.idCard, vm.birthday, vm.birthPlace,
                vm.homePlace, vm.loginName, vm.email, vm.hospitalName, vm.officeName, vm.position, vm.professionName,
                vm.title, vm.practiceDate, vm.creditCardNo, vm.certificateNumber, vm.personIntro, vm.scholarship,
                vm.skillIntro};
    }

    @Override
    public void invalidateAll() {
        dirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return dirty;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (17 == variableId) {
            setVm((ActivityExpertRecordDetailVM) variable);
        } else if (3 == variableId) {
            setHandler((ActivityExpertRecordDetailVM.Callback) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setVm(@Nullable ActivityExpertRecordDetailVM vm) {
        this.vm = vm;
        if (vm != null) {
            for (ObservableField<?> field : fields(vm)) {
                // The same callback object goes on all twenty fields; any one of them changing
                // reruns every setText.
                field.addOnPropertyChangedCallback(fieldChanged);
            }
        }
        invalidateAll();
    }

    @Override
    public void setHandler(@Nullable ActivityExpertRecordDetailVM.Callback handler) {
        this.handler = handler;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldCount is 0 and nothing is registered through the base class, so there is no
        // field id to handle here.
        return false;
    }

    @Override
    public void executeBindings() {
        dirty = false;
        if (vm != null) {
            ObservableField<?>[] values = fields(vm);
            for (int i = 0; i < FIELDS; i++) {
                Object value = values[i].get();
                // A null value clears the text view; other values show their toString.
                texts[i].setText(value == null ? null : value.toString());
            }
        }
    }
}
