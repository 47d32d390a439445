/*
 * Abstract binding for the certificate year dialog: it holds the year text and the download
 * button, plus the year as a bindable string that a subclass applies through setYear.
 */
package com.calvera.dorlanor.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of dorlanor_dialog_cert_year: the year whose certificate is downloaded.
 */
public abstract class DorlanorDialogCertYearBinding extends ViewDataBinding {

    @NonNull
    public final TextView yearText;
    @NonNull
    public final TextView downloadButton;
    /**
     * Null until setYear is called; the subclass binds it as the year text.
     */
    @Bindable
    public String mYear;

    public DorlanorDialogCertYearBinding(Object bindingComponent, View root, int localFieldCount, TextView yearText,
                                         TextView downloadButton) {
        super(bindingComponent, root, localFieldCount);
        this.yearText = yearText;
        this.downloadButton = downloadButton;
    }

    /**
     * A subclass stores the year and schedules a rebind.
     */
    public abstract void setYear(@Nullable String year);
}
