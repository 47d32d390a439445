/*
 * Binds the report download screen: an observable view model's loaded flag drives the download
 * button's label, and its content field is rendered as HTML in the web view. A separate handler
 * object serves as the toolbar's back listener and receives download clicks. Setters and
 * field-change callbacks only set bits in dirtyFlags and request a rebind; executeBindings later
 * takes the flags under the lock and updates just the views whose bits are set. The included
 * toolbar binding is invalidated, given the lifecycle owner and executed together with this one.
 */
package com.calvera.knowledge.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import app.base.tools.AppUtils;
import app.position.click.PositionClickListener;

import com.calvera.baseresource.databinding.BindBaseToolbarBinding;
import com.calvera.baseresource.view.web.ContentWebView;
import com.calvera.knowledge.BR;
import com.calvera.knowledge.R;
import com.calvera.knowledge.report.ui.ReportDownloadActivity;
import com.calvera.knowledge.report.ui.vm.ActivityReportPreviewVm;

public class ReportActivityDownloadBindingImpl extends ReportActivityDownloadBinding implements PositionClickListener.PositionClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Sized for the five slots mapBindings fills; the view at slot 1 (the frame layout) hosts
        // the bind_base_toolbar include, whose binding lands in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, new String[]{"bind_base_toolbar"}, new int[]{4}, new int[]{com.calvera.baseresource.R.layout.bind_base_toolbar});
        // No views are looked up by id; every view comes from its tagged position in the bindings
        // array.
        sViewsWithIds = null;
    }

    // dirty bits: 0x1 vm, 0x2 vm.downloadState, 0x4 vm.content, 0x8 handler, 0x10 initial bind
    public long dirtyFlags;

    // views
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final FrameLayout frameLayout;
    @Nullable
    public final BindBaseToolbarBinding toolbarBinding;
    @NonNull
    public final TextView downloadText;

    // listeners
    @Nullable
    public final View.OnClickListener clickListener;

    public ReportActivityDownloadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ReportActivityDownloadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 matches the three observable registrations: 0 for the view
        // model, 1 for its loaded flag and 2 for its content field.
        super(bindingComponent, root, 3
                , (ContentWebView) bindings[3]
        );
        // Overwritten by invalidateAll at the end of the constructor, which leaves only the
        // initial-bind bit 0x10.
        this.dirtyFlags = -1;
        this.contentLayout = (LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.frameLayout = (FrameLayout) bindings[1];
        this.frameLayout.setTag(null);
        this.toolbarBinding = (BindBaseToolbarBinding) bindings[4];
        // Marks this binding as the container of the toolbar binding.
        setContainedBinding(this.toolbarBinding);
        this.downloadText = (TextView) bindings[2];
        this.downloadText.setTag(null);
        this.webView.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new PositionClickListener(this, 1);

        // Runs before any variable is set, so the first executeBindings applies the static toolbar
        // setup and reads a null view model.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar's pending work counts as pending here, since executeBindings runs it through
        // executeBindingsOn.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; 16 is 0x10, which is inside every mask tested in
            // executeBindings (0x17, 0x13, 0x15, 0x18), so this one bit refreshes every view.
            dirtyFlags = 16;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id leaves the binding untouched and returns false.
        if (17 == variableId) {
            setVm((com.calvera.knowledge.report.ui.vm.ActivityReportPreviewVm) variable);
        } else if (3 == variableId) {
            setHandler((ActivityReportPreviewVm.PreviewListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable ActivityReportPreviewVm Vm) {
        // Re-points local field 0 at the new view model, so its property changes arrive in
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Vm);
        this.vm = Vm;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable ActivityReportPreviewVm.PreviewListener Handler) {
        // The handler is not registered as an observable; views see a new handler only through the
        // 0x8 bit set here.
        this.handler = Handler;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration: 0 is the view model, 1 its loaded
        // flag, 2 its content field.
        switch (localFieldId) {
            case 0:
                return onPreviewVmChange(fieldId);
            case 1:
                return onDownloadStateChange(fieldId);
            case 2:
                return onTitleChange(fieldId);
        }
        return false;
    }

    public final boolean onPreviewVmChange(int fieldId) {
        // Only a BR._all notification marks the view model dirty, and because 0x1 is inside both
        // 0x13 and 0x15, it re-reads both the loaded flag and the content.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else {
            return false;
        }
    }

    public final boolean onDownloadStateChange(int fieldId) {
        // Bit 0x2 is inside only the 0x13 mask, so this refreshes the button label but not the web
        // view.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        } else {
            return false;
        }
    }

    public final boolean onTitleChange(int fieldId) {
        // Bit 0x4 is inside only the 0x15 mask, so this reloads the web view content.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means changes arriving during the update set
            // fresh bits and trigger another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.calvera.knowledge.report.ui.vm.ActivityReportPreviewVm ActivityReportPreviewVmVm = vm;
        ActivityReportPreviewVm.PreviewListener handler = this.handler;
        java.lang.String downloadTextDownloadText = null;
        java.lang.String contentContentGet = null;
        boolean downloadStateBoolean = false;
        ObservableBoolean DownloadState = null;
        ObservableField<java.lang.String> VmContent = null;

        // 0x17 covers the view model, the loaded flag, the content and the initial bind.
        if ((dirtyFlags & 0x17L) != 0) {
            if ((dirtyFlags & 0x13L) != 0) {
                // read vm.downloadState
                if (ActivityReportPreviewVmVm != null) {
                    DownloadState = ActivityReportPreviewVmVm.loaded;
                }
                // Registers even when the value is null, so the listener on local field 1 follows
                // the current flag and a replaced ObservableBoolean stops notifying.
                updateRegistration(1, DownloadState);

                if (DownloadState != null) {
                    // read vm.downloadState.get()
                    downloadStateBoolean = DownloadState.get();
                }
                if ((dirtyFlags & 0x13L) != 0) {
                    if (downloadStateBoolean) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }

                // With loaded true the label is report_preview_open; with it false, or with no
                // view model, it is report_preview_download.
                downloadTextDownloadText = downloadText.getResources().getString(
                        downloadStateBoolean ? R.string.report_preview_open : R.string.report_preview_download);
            }
            if ((dirtyFlags & 0x15L) != 0) {
                // read vm.content
                if (ActivityReportPreviewVmVm != null) {
                    VmContent = ActivityReportPreviewVmVm.content;
                }
                updateRegistration(2, VmContent);

                // When the view model or its content field is null, loadHtml below receives null.
                if (VmContent != null) {
                    // read vm.content.get()
                    contentContentGet = VmContent.get();
                }
            }
        }
        // Runs only after invalidateAll: sets the toolbar tint, title and back icon, and attaches
        // the click listener to the download text.
        if ((dirtyFlags & 0x10L) != 0) {
            this.toolbarBinding.setTintColor(getColorFromResource(getRoot(), R.color.colorPrimary));
            this.toolbarBinding.setCenterText(getRoot().getResources().getString(R.string.report_preview_title));
            this.toolbarBinding.setLeftIcon(getDrawableFromResource(getRoot(), R.drawable.ic_action_bar_back));
            downloadText.setOnClickListener(clickListener);
        }
        // 0x18 means the handler changed or an initial bind; the handler becomes the toolbar's
        // left listener.
        if ((dirtyFlags & 0x18L) != 0) {
            this.toolbarBinding.setLeftListener(handler);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            TextViewBindingAdapter.setText(this.downloadText, downloadTextDownloadText);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            AppUtils.loadHtml(this.webView, contentContentGet);
        }
        // Runs last so the toolbar binding applies the values set on it above in the same pass.
        executeBindingsOn(toolbarBinding);
    }

    @Override
    public final void onPositionClick(int index, android.view.View sourceview) {
        // localize variables for thread safety
        com.calvera.knowledge.report.ui.vm.ActivityReportPreviewVm vm = this.vm;
        // The handler must also be a ReportDownloadActivity.DownloadActionListener, or the cast
        // below throws ClassCastException; the view model may be passed as null.
        ActivityReportPreviewVm.PreviewListener handler = this.handler;

        if ((handler != null)) {
            ((ReportDownloadActivity.DownloadActionListener) handler).onDownloadClick(vm);
        }
    }
}
