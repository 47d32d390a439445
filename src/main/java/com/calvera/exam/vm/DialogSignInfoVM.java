/*
 * Bindable state for the sign-in info dialog, built on the dialog base. It holds two groups of
 * candidate fields: a snake_case group whose image field starts with the default photo drawable
 * URI, and a camelCase group from the scan, whose fields all start empty. The two groups are
 * independent.
 */
package com.calvera.exam.vm;

import androidx.databinding.ObservableField;

import com.calvera.exam.R;

public class DialogSignInfoVM extends DialogBaseVM {
    public ObservableField<String> user_img = new ObservableField<>("drawable://" + R.drawable.photo_account_head_default);
    public ObservableField<String> user_account = new ObservableField<>();
    public ObservableField<String> real_name = new ObservableField<>();
    public ObservableField<String> exam_address = new ObservableField<>();
    public ObservableField<String> check_code = new ObservableField<>();

    /**
     * The scanned candidate, as the sign-in scan shows it.
     */
    public ObservableField<String> headImage = new ObservableField<>();
    public ObservableField<String> userName = new ObservableField<>();
    public ObservableField<String> unitName = new ObservableField<>();
    public ObservableField<String> mobile = new ObservableField<>();
    public ObservableField<String> idCard = new ObservableField<>();

    public interface DialogSignInfoVMMarker extends DialogBaseVM.DialogBaseVMMarker{
    }
}
