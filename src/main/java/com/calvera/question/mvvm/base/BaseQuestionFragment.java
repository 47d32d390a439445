/*
 * Base fragment for the question pages that supplies the view-model factory. As in the activity
 * counterpart, it asks the app holder's RepositoryRegistry for a factory keyed by the page name
 * and QuestionListLoader, so HotQuestionVM can receive its loader.
 */
package com.calvera.question.mvvm.base;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.bind.mvvm.RepositoryRegistry;
import app.question.query.QuestionListLoader;

import com.calvera.bind.base.mvvm.BaseMvvmFragment;

public abstract class BaseQuestionFragment<VDB extends ViewDataBinding, VM extends ViewModel>
        extends BaseMvvmFragment<VDB, VM> {

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return RepositoryRegistry.getInstance((getAppHolder())).createViewModelFactory(getPageName(), QuestionListLoader.class);
    }

    /**
     * Fed into the factory request above; a subclass overriding it gets a factory for a different
     * page key.
     */
    @Override
    public String getPageName() {
        return "question";
    }
}
