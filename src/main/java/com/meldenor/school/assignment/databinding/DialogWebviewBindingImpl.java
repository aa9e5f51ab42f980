/*
 * Shows or hides the progress bar and web view from the load status that the view model publishes
 * as LiveData. setViewModel and changes to the watched LiveData each set a dirty bit and request a
 * rebind. executeBindings then reads the current status, re-registers the LiveData in observable
 * slot 0 and applies visibility through BindingAdaptersKt.setVisible. The dirty bits are 1 for a
 * status change, 2 for a new view model and 4 for invalidateAll.
 */
package com.meldenor.school.assignment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.meldenor.school.assignment.core.ui.view.web.QLearnWebView;
import com.meldenor.school.assignment.lib.BindingAdaptersKt;
import com.meldenor.school.assignment.ui.views.coroutines.dialog.DialogWebViewViewModel;

public class DialogWebviewBindingImpl extends DialogWebviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final FrameLayout mboundView0;

    private long mDirtyFlags;

    static {
        sIncludes = null;
        // No ID map is given, so mapBindings finds the views through the tags they carry in the
        // layout instead.
        sViewsWithIds = null;
    }

    public DialogWebviewBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DialogWebviewBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slot 2 holds the progress bar and slot 1 the web view; localFieldCount 1 reserves the
        // single slot used for the status LiveData.
        super(bindingComponent, root, 1, (ProgressBar) bindings[2],
                (QLearnWebView) bindings[1]);
        this.mDirtyFlags = -1L;
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.mboundView0 = frameLayout;
        frameLayout.setTag(null);
        // Removes the layout tags on the bound views once mapBindings has used them.
        this.progressBar.setTag(null);
        this.webView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 marks a full invalidation; executeBindings masks with 7, so any bit forces a
            // recompute.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only ID 92 is accepted, and it goes to setViewModel; every other ID returns false
        // without storing anything.
        if (92 == variableId) {
            setViewModel((DialogWebViewViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only slot used, holding the status LiveData registered in executeBindings.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeLiveData((LiveData) object, fieldId);
    }

    private boolean onChangeLiveData(LiveData liveData, int fieldId) {
        // fieldId 0 means the LiveData value itself changed; setting bit 1 and returning true
        // makes the base schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable DialogWebViewViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        // Notifies listeners of ID 92, the same ID setVariable routes here, then schedules a
        // rebind so the new status source is read.
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        boolean webViewVisible;
        boolean progressVisible;
        long flags;
        synchronized (this) {
            // Takes and clears the flags in one locked step, so a change that arrives during this
            // pass sets fresh bits for the next pass.
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        DialogWebViewViewModel viewModel = this.mViewModel;
        progressVisible = false;
        webViewVisible = false;
        long flagsAnd = flags & 7L;
        if (flagsAnd != 0L) {
            LiveData status = viewModel == null ? null : viewModel.getStatus();
            // Registers status in slot 0 and replaces any earlier LiveData there; when status is
            // null, slot 0 is left with nothing to observe.
            updateLiveDataRegistration(0, status);
            DialogWebViewViewModel.UrlLoadStatus loadStatus = status == null ? null
                    : (DialogWebViewViewModel.UrlLoadStatus) status.getValue();
            // For example, LOADING shows both views, IDLE hides both, and a null status (no view
            // model or no value) shows the web view and hides the progress bar.
            webViewVisible = loadStatus != DialogWebViewViewModel.UrlLoadStatus.IDLE;
            progressVisible = loadStatus == DialogWebViewViewModel.UrlLoadStatus.LOADING;
        }
        if (flagsAnd != 0L) {
            BindingAdaptersKt.setVisible(this.progressBar, progressVisible);
            BindingAdaptersKt.setVisible(this.webView, webViewVisible);
        }
    }
}
