/*
 * Exposes a title bar's search EditText as a typed, non-null field set at construction; no
 * variables are declared, so callers read and watch the text through this field.
 */
package com.calvera.membership.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of member_title_search: the search box of a title bar.
 */
public abstract class MemberTitleSearchBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.EditText memberEdtSearch;

    public MemberTitleSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.EditText memberEdtSearch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.memberEdtSearch = memberEdtSearch;
    }
}
