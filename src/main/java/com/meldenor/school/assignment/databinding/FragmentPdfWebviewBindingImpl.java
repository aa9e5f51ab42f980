/*
 * Drives a PDF web-view screen from the view model's LiveData of ViewState. setViewModel sets 0x2,
 * a LiveData change sets 0x1 and invalidateAll sets 0x4, each followed by a rebind request.
 * executeBindings then reads isLoading and isFailure and sets the visibility of contentFrame,
 * progressBar, actionButton and webView. titleText, overlayFrame and agreeCheckBox are only
 * exposed; this class never writes them.
 */
package com.meldenor.school.assignment.databinding;

import android.view.View;

import com.meldenor.school.assignment.R;
import com.meldenor.school.assignment.lib.BindingAdaptersKt;
import com.meldenor.school.assignment.ui.study.pdf.PdfWebViewViewModel;

public class FragmentPdfWebviewBindingImpl extends FragmentPdfWebviewBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    private final android.widget.FrameLayout rootLayout;
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Three views without expressions are found by id into slots 5 to 7; slots 0 to 4 come
        // from binding tags.
        sViewsWithIds.put(R.id.J6, 5);
        sViewsWithIds.put(R.id.fa, 6);
        sViewsWithIds.put(R.id.l3, 7);
    }

    public FragmentPdfWebviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentPdfWebviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field, slot 0, is used for the state LiveData.
        super(bindingComponent, root, 1
                , (android.widget.FrameLayout) bindings[2]
                , (android.widget.TextView) bindings[7]
                , (android.widget.ProgressBar) bindings[4]
                , (android.widget.FrameLayout) bindings[5]
                , (android.widget.Button) bindings[3]
                , (android.widget.CheckBox) bindings[6]
                , (com.meldenor.school.assignment.core.ui.view.web.QLearnWebView) bindings[1]
                );
        // Only tagged views have their tags cleared; the id-mapped ones keep theirs.
        this.contentFrame.setTag(null);
        this.progressBar.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.actionButton.setTag(null);
        this.webView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full rebind sets only 0x4, which the 0x7 mask in executeBindings covers.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (92 == variableId) {
            setViewModel((com.meldenor.school.assignment.ui.study.pdf.PdfWebViewViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewStateChanged((androidx.lifecycle.LiveData<com.meldenor.school.assignment.ui.study.pdf.PdfWebViewViewModel.ViewState>) object, fieldId);
        }
        return false;
    }
    private boolean onViewStateChanged(androidx.lifecycle.LiveData<com.meldenor.school.assignment.ui.study.pdf.PdfWebViewViewModel.ViewState> ViewState, int fieldId) {
        // Any change of the LiveData value sets 0x1 and triggers a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(com.meldenor.school.assignment.ui.study.pdf.PdfWebViewViewModel ViewModel) {
        // Registration of the state LiveData is deferred to executeBindings.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and resets the flags under the lock, so updates made during the pass set new
        // bits instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewStateFailure = false;
        com.meldenor.school.assignment.ui.study.pdf.PdfWebViewViewModel viewModel = mViewModel;
        boolean viewStateLoading = false;
        boolean viewStateLoadingOrFailure = false;

        if ((dirtyFlags & 0x7L) != 0) {
            com.meldenor.school.assignment.ui.study.pdf.PdfWebViewViewModel.ViewState viewModelStateValue = null;
            androidx.lifecycle.LiveData viewModelState = null;
            if (viewModel != null) {
                viewModelState = viewModel.getState();
            }
            // Re-registering on every pass follows a replaced view model and drops observation
            // when it is null.
            updateLiveDataRegistration(0, viewModelState);
            if (viewModelState != null) {
                viewModelStateValue = (PdfWebViewViewModel.ViewState) viewModelState.getValue();
            }
            // With no view model or a null state value, both flags stay false.
            if (viewModelStateValue != null) {
                viewStateLoading = viewModelStateValue.isLoading();
                viewStateFailure = viewModelStateValue.isFailure();
            }
            dirtyFlags |= viewStateLoading ? 0x10L : 0x8L;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // True when either loading or failure is set.
            viewStateLoadingOrFailure = viewStateLoading ? true : viewStateFailure;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: loading true and failure false pass true to contentFrame and progressBar,
            // false to actionButton, and true to setInvisible for webView. Loading false and
            // failure true pass true to contentFrame and actionButton and false to the rest.
            BindingAdaptersKt.setVisible(this.contentFrame, viewStateLoadingOrFailure);
            BindingAdaptersKt.setVisible(this.progressBar, viewStateLoading);
            BindingAdaptersKt.setVisible(this.actionButton, viewStateFailure);
            BindingAdaptersKt.setInvisible(this.webView, viewStateLoading);
        }
    }
}
