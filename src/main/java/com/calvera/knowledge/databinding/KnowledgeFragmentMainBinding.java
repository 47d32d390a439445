/*
 * Binding for the knowledge market page layout that exposes its two FrameLayout containers. It
 * also offers static helpers that inflate or bind that layout by its id.
 */
package com.calvera.knowledge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvera.knowledge.R;

/**
 * Binding of knowledge_fragment_main: the two containers of the knowledge market page.
 */
public abstract class KnowledgeFragmentMainBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout flKnowledgeFragment;

    @NonNull
    public final FrameLayout flKnowledgeFragmentTop;

    /**
     * Protected, so only subclasses and classes in this package can construct it directly; callers
     * obtain one through inflate or bind.
     */
    protected KnowledgeFragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           FrameLayout flKnowledgeFragment, FrameLayout flKnowledgeFragmentTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flKnowledgeFragment = flKnowledgeFragment;
        this.flKnowledgeFragmentTop = flKnowledgeFragmentTop;
    }

    @NonNull
    public static KnowledgeFragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil picks the binding class for this layout id. When attachToRoot is true,
        // the inflated view is added to root at once.
        return DataBindingUtil.inflate(inflater, R.layout.knowledge_fragment_main, root, attachToRoot);
    }

    public static KnowledgeFragmentMainBinding bind(@NonNull View view) {
        // Passes a null binding component and casts the result, so the view must come from this
        // layout.
        return (KnowledgeFragmentMainBinding) bind(null, view, R.layout.knowledge_fragment_main);
    }
}
