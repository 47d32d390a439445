/*
 * Binds an expert application form to an ActivityExpertCommandFinalVM in both directions. Four
 * observable strings of the view model feed a title and three edit texts, and text typed into the
 * edit texts is written back through inverse listeners. Pending work is tracked as bits in
 * mDirtyFlags, set by the setters, by onFieldChange callbacks from registered observables, or by
 * invalidateAll. executeBindings consumes those bits and rereads only the fields whose bits are
 * set. Clicks on the back image and the message text reach _internalCallbackOnClick through
 * IndexClickListener, which either goes back or validates the three texts and posts the filled-in
 * ApplyAuthMedicalExpertCommand through PostEngine.
 */
package com.calvera.certificate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import app.listener.IndexClickListener;
import app.expert.listeners.ExpertCommandFinalResponse;

import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.model.expert.ApplyAuthMedicalExpertCommand;
import com.calvera.certificate.R;
import com.calvera.certificate.expert.ui.ExpertCommandFinalActivity;
import com.calvera.certificate.expert.vm.ActivityExpertCommandFinalVM;

/**
 * Implements IndexClickCallback so both click listeners built in the constructor route to one
 * method, told apart by their index.
 */
public class ActivityExpertCommandFinalBindingImpl extends com.calvera.certificate.databinding.ActivityExpertCommandFinalBinding  implements IndexClickListener.IndexClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.LinearLayout containerLayout;
    @NonNull
    public final android.widget.ImageView backImage;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.EditText personIntroEdit;
    @NonNull
    public final android.widget.EditText scholarshipEdit;
    @NonNull
    public final android.widget.EditText skillIntroEdit;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    /**
     * Inverse listener for personIntroEdit: when the text watcher reports a change, it reads the
     * edit text as a String and stores it in viewModel.personIntro. With a null view model or a
     * null field the text is dropped. Storing it notifies the observable registered in slot 3,
     * which sets bit 0x8 and leads to a rebind of this same edit text.
     */
    public InverseBindingListener personIntroListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.personIntro.get()
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(personIntroEdit);
            // localize variables for thread safety
            // viewModel.personIntro
            androidx.databinding.ObservableField<java.lang.String> viewModelPersonIntro = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.calvera.certificate.expert.vm.ActivityExpertCommandFinalVM viewModel = mViewModel;
            // viewModel.personIntro != null
            boolean viewModelPersonIntroJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPersonIntro = viewModel.personIntro;

                viewModelPersonIntroJavaLangObjectNull = (viewModelPersonIntro) != (null);
                if (viewModelPersonIntroJavaLangObjectNull) {

                    viewModelPersonIntro.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same round trip as personIntroListener, from scholarshipEdit into viewModel.scholarship,
     * whose change sets bit 0x10.
     */
    public InverseBindingListener scholarshipListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.scholarship.get()
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(scholarshipEdit);
            // localize variables for thread safety
            // viewModel.scholarship
            androidx.databinding.ObservableField<java.lang.String> viewModelScholarship = null;
            // viewModel.scholarship != null
            boolean viewModelScholarshipJavaLangObjectNull = false;
            // viewModel
            com.calvera.certificate.expert.vm.ActivityExpertCommandFinalVM viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelScholarship = viewModel.scholarship;

                viewModelScholarshipJavaLangObjectNull = (viewModelScholarship) != (null);
                if (viewModelScholarshipJavaLangObjectNull) {

                    viewModelScholarship.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same round trip as personIntroListener, from skillIntroEdit into viewModel.skillIntro, whose
     * change sets bit 0x4.
     */
    public InverseBindingListener skillIntroListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.skillIntro.get()
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(skillIntroEdit);
            // localize variables for thread safety
            // viewModel.skillIntro
            androidx.databinding.ObservableField<java.lang.String> viewModelSkillIntro = null;
            // viewModel
            com.calvera.certificate.expert.vm.ActivityExpertCommandFinalVM viewModel = mViewModel;
            // viewModel.skillIntro != null
            boolean viewModelSkillIntroJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull1 = false;

            viewModelJavaLangObjectNull1 = (viewModel) != (null);
            if (viewModelJavaLangObjectNull1) {

                viewModelSkillIntro = viewModel.skillIntro;

                viewModelSkillIntroJavaLangObjectNull = (viewModelSkillIntro) != (null);
                if (viewModelSkillIntroJavaLangObjectNull) {

                    viewModelSkillIntro.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Bit set of pending work: 0x1 view model, 0x2 title, 0x4 skillIntro, 0x8 personIntro, 0x10
     * scholarship, 0x20 click handler, and 0x40 full rebind. It starts with all bits set until the
     * constructor's invalidateAll narrows it to 0x40. All later reads and writes happen under
     * synchronized(this).
     */
    public long mDirtyFlags = -1L;

    public ActivityExpertCommandFinalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the seven views of the root into an array whose indices the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityExpertCommandFinalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots used with updateRegistration (ids 0 to 4), and
        // bindings[6] becomes the superclass's messageText.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[6]
            );
        this.containerLayout = (android.widget.LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.backImage = (android.widget.ImageView) bindings[1];
        this.backImage.setTag(null);
        this.messageText.setTag(null);
        this.personIntroEdit = (android.widget.EditText) bindings[3];
        this.personIntroEdit.setTag(null);
        this.scholarshipEdit = (android.widget.EditText) bindings[4];
        this.scholarshipEdit.setTag(null);
        this.skillIntroEdit = (android.widget.EditText) bindings[5];
        this.skillIntroEdit.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new IndexClickListener(this, 2);
        // The index passed to each IndexClickListener is the sourceId that
        // _internalCallbackOnClick switches on. Index 2 belongs to mCallback4, the message text,
        // and index 1 to mCallback5, the back image, as wired in executeBindings.
        mCallback5 = new IndexClickListener(this, 1);
        // Forces the first executeBindings to take the 0x40 branch, which attaches the click
        // listeners and text watchers and reads every field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x40 alone is in every mask executeBindings
                // tests (0x5f, 0x43, 0x45, 0x49, 0x51 and 0x40), so earlier bits need not be kept.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the click handler bit 0x20, which
            // executeBindings clears without touching a view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 17 goes to setViewModel and id 3 to setClickHandler. Any other id returns false,
        // telling the caller this binding has no such variable.
        boolean variableSet = true;
        if (17 == variableId) {
            setViewModel((com.calvera.certificate.expert.vm.ActivityExpertCommandFinalVM) variable);
        }
        else if (3 == variableId) {
            setClickHandler((com.calvera.certificate.expert.vm.ActivityExpertCommandFinalVM.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calvera.certificate.expert.vm.ActivityExpertCommandFinalVM ViewModel) {
        // Registers the new view model in slot 0 so its whole-object changes reach
        // onViewModelChanged; this happens before mViewModel is assigned.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is part of every field mask, so a new view model rereads all four strings
            // and re-registers their observables in slots 1 to 4.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@Nullable com.calvera.certificate.expert.vm.ActivityExpertCommandFinalVM.ClickHandler ClickHandler) {
        // The handler is neither registered nor tested by any mask in executeBindings. Clicks read
        // mClickHandler at the moment they happen, so a new handler takes effect at the next
        // click.
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each slot given to updateRegistration to its handler; an unknown slot reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged(fieldId);
            case 1 :
                return onTitleChanged(fieldId);
            case 2 :
                return onSkillIntroChanged(fieldId);
            case 3 :
                return onPersonIntroChanged(fieldId);
            case 4 :
                return onScholarshipChanged(fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, a change of the whole object, marks the view model dirty; any other
     * property id returns false and schedules nothing. The four handlers below follow the same
     * rule, each with its own bit.
     */
    public final boolean onViewModelChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTitleChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSkillIntroChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onPersonIntroChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onScholarshipChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes and clears the dirty bits under the lock, so changes that arrive during binding
        // set fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        // viewModel
        com.calvera.certificate.expert.vm.ActivityExpertCommandFinalVM viewModel = mViewModel;
        // local variables
        // viewModel.title.get()
        java.lang.String viewModelTitleGet = null;
        // viewModel.skillIntro.get()
        java.lang.String viewModelSkillIntroGet = null;
        // viewModel.personIntro.get()
        java.lang.String viewModelPersonIntroGet = null;
        // viewModel.scholarship.get()
        java.lang.String viewModelScholarshipGet = null;

        // 0x5f joins the four field masks, each made of the field's own bit plus 0x1 and 0x40.
        // Example: typing in personIntroEdit sets only 0x8, so 0x8 & 0x49 is nonzero while 0x43,
        // 0x45 and 0x51 give zero. Only personIntroEdit is then reread and set.
        if ((dirtyFlags & 0x5fL) != 0) {
            if ((dirtyFlags & 0x43L) != 0) {
                // viewModel != null ? viewModel.title : null
                androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
                if (viewModel != null) {
                    viewModelTitle = viewModel.title;
                }
                // Re-registers slot 1 each time the title is read, so a replaced ObservableField
                // stops reporting and the new one starts; passing null drops the registration.
                updateRegistration(1, viewModelTitle);

                // A missing view model or field leaves the string null, and that null is then set
                // as the view's text.
                if((viewModelTitle != null)) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            if ((dirtyFlags & 0x45L) != 0) {
                // viewModel != null ? viewModel.skillIntro : null
                androidx.databinding.ObservableField<java.lang.String> viewModelSkillIntro = null;
                if (viewModel != null) {
                    viewModelSkillIntro = viewModel.skillIntro;
                }
                updateRegistration(2, viewModelSkillIntro);

                if((viewModelSkillIntro != null)) {
                    // read viewModel.skillIntro.get()
                    viewModelSkillIntroGet = viewModelSkillIntro.get();
                }
            }
            if ((dirtyFlags & 0x49L) != 0) {
                // viewModel != null ? viewModel.personIntro : null
                androidx.databinding.ObservableField<java.lang.String> viewModelPersonIntro = null;
                if (viewModel != null) {
                    viewModelPersonIntro = viewModel.personIntro;
                }
                updateRegistration(3, viewModelPersonIntro);

                if((viewModelPersonIntro != null)) {
                    // read viewModel.personIntro.get()
                    viewModelPersonIntroGet = viewModelPersonIntro.get();
                }
            }
            if ((dirtyFlags & 0x51L) != 0) {
                // viewModel != null ? viewModel.scholarship : null
                androidx.databinding.ObservableField<java.lang.String> viewModelScholarship = null;
                if (viewModel != null) {
                    viewModelScholarship = viewModel.scholarship;
                }
                updateRegistration(4, viewModelScholarship);

                if((viewModelScholarship != null)) {
                    // read viewModel.scholarship.get()
                    viewModelScholarshipGet = viewModelScholarship.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {
            // Click listeners and text watchers are attached only on a full rebind (0x40), which
            // after construction comes only from invalidateAll; later passes keep the ones
            // attached here.
            this.messageText.setOnClickListener(mCallback4);
            this.backImage.setOnClickListener(mCallback5);
            // The inverse listener is passed as the after-change hook, so every edit flows back to
            // the view model through personIntroListener.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.personIntroEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, personIntroListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.scholarshipEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, scholarshipListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.skillIntroEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, skillIntroListener);
        }
        // Each view is set only when its mask matched, using the string read above.
        // TextViewBindingAdapter.setText skips text equal to what the view already shows, so the
        // inverse round trip does not reset the text the user just typed.
        if ((dirtyFlags & 0x43L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.personIntroEdit, viewModelPersonIntroGet);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scholarshipEdit, viewModelScholarshipGet);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.skillIntroEdit, viewModelSkillIntroGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The sourceId is the index each IndexClickListener was given in the constructor.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // clickHandler
                ActivityExpertCommandFinalVM.ClickHandler clickHandler = mClickHandler;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;

                // Both cases cast the handler to ExpertCommandFinalActivity.ClickHandlerImpl to
                // reach its activity, so the handler set through setClickHandler must be of that
                // type.
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {

                    ((ExpertCommandFinalActivity.ClickHandlerImpl) clickHandler).activity.onBackPressed();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // clickHandler
                ActivityExpertCommandFinalVM.ClickHandler clickHandler = mClickHandler;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;

                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {

                    ExpertCommandFinalActivity activity = ((ExpertCommandFinalActivity.ClickHandlerImpl) clickHandler).activity;
                    // every text field must be filled before submitting
                    boolean inputValid = false;
                    // Fields are checked in a fixed order: personIntro, then scholarship, then
                    // skillIntro. Only the hint for the first empty one is shown. Example: with
                    // personIntro filled and scholarship empty, only the achievement hint appears
                    // and nothing is sent.
                    if (activity.isEmptyInput(activity.viewModel.personIntro.get())) {
                        activity.showMessage(activity.getString(R.string.expert_apply_job_experience_hint));
                    } else if (activity.isEmptyInput(activity.viewModel.scholarship.get())) {
                        activity.showMessage(activity.getString(R.string.expert_apply_achievement_hint));
                    } else if (activity.isEmptyInput(activity.viewModel.skillIntro.get())) {
                        activity.showMessage(activity.getString(R.string.expert_apply_good_at_hint));
                    } else {
                        inputValid = true;
                    }
                    if (inputValid) {
                        // With a null command nothing is posted, even when all three texts pass.
                        ApplyAuthMedicalExpertCommand command = activity.command;
                        if (command != null) {
                            command.setPersonIntro(activity.viewModel.personIntro.get());
                            activity.command.setSkillIntro(activity.viewModel.skillIntro.get());
                            activity.command.setScholarship(activity.viewModel.scholarship.get());
                            // All three texts are copied into the command before the request is
                            // made, and ExpertCommandFinalResponse is built with the activity as
                            // the response handler for the post.
                            PostEngine.requestObject("/medical_expert/auth_apply", activity.command, new ExpertCommandFinalResponse(activity));
                        }
                    }
                }
                break;
            }
        }
    }
}
