/*
 * Shows one of three states of a web-view screen, taken from the view model's LiveData of
 * ViewState. setViewModel sets 0x2, a LiveData change sets 0x1 and invalidateAll sets 0x4, and
 * each then requests a rebind. executeBindings reads the current state and sets the visibility of
 * blankMessage, progressBar and webView. With no view model or no state value, both state flags
 * stay false, so webView is the only view passed true.
 */
package com.meldenor.school.assignment.databinding;

import android.view.View;

import com.meldenor.school.assignment.lib.BindingAdaptersKt;
import com.meldenor.school.assignment.ui.dashboard.mypage.school.MyPageWebViewViewModel;

public class FragmentMyPageWebviewBindingImpl extends FragmentMyPageWebviewBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        // No views are looked up by id. All four are found through binding tags, with the
        // container at slot 0 as the root.
        sViewsWithIds = null;
    }

    public FragmentMyPageWebviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentMyPageWebviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field, slot 0, holds the state LiveData.
        super(bindingComponent, root, 1
                , (com.meldenor.school.assignment.ui.views.BlankMessageView) bindings[2]
                , (android.widget.ProgressBar) bindings[3]
                , (android.widget.FrameLayout) bindings[0]
                , (com.meldenor.school.assignment.core.ui.view.web.QLearnWebView) bindings[1]
                );
        this.blankMessage.setTag(null);
        this.progressBar.setTag(null);
        this.container.setTag(null);
        this.webView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone marks a full rebind and falls inside the 0x7 mask used for every view.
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
        // Only variable id 92 is accepted here.
        if (92 == variableId) {
            setViewModel((com.meldenor.school.assignment.ui.dashboard.mypage.school.MyPageWebViewViewModel) variable);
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
                return onViewStateChanged((androidx.lifecycle.LiveData<com.meldenor.school.assignment.ui.dashboard.mypage.school.MyPageWebViewViewModel.ViewState>) object, fieldId);
        }
        return false;
    }
    private boolean onViewStateChanged(androidx.lifecycle.LiveData<com.meldenor.school.assignment.ui.dashboard.mypage.school.MyPageWebViewViewModel.ViewState> ViewState, int fieldId) {
        // Any change of the LiveData value sets 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(com.meldenor.school.assignment.ui.dashboard.mypage.school.MyPageWebViewViewModel ViewModel) {
        // The LiveData is not observed here. executeBindings registers it once this bit causes a
        // rebind.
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
        // Clearing under the lock lets changes made during binding schedule a new pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.meldenor.school.assignment.ui.dashboard.mypage.school.MyPageWebViewViewModel viewModel = mViewModel;
        boolean viewStateFailure = false;
        boolean viewStateLoading = false;
        boolean notViewStateLoading = false;

        // Any of the three bits refreshes the whole state, because all three views depend on it.
        if ((dirtyFlags & 0x7L) != 0) {
            com.meldenor.school.assignment.ui.dashboard.mypage.school.MyPageWebViewViewModel.ViewState viewModelStateValue = null;
            androidx.lifecycle.LiveData viewModelState = null;
            if (viewModel != null) {
                viewModelState = viewModel.getState();
            }
            // Re-registering on every pass moves observation to the new view model's LiveData, or
            // drops it when that is null.
            updateLiveDataRegistration(0, viewModelState);
            if (viewModelState != null) {
                viewModelStateValue = (MyPageWebViewViewModel.ViewState) viewModelState.getValue();
            }
            if (viewModelStateValue != null) {
                viewStateLoading = viewModelStateValue.isLoading();
                viewStateFailure = viewModelStateValue.isFailure();
            }
            // webView gets the inverse of loading. A loading state therefore passes false to
            // webView and true to progressBar, while failure alone passes true to both
            // blankMessage and webView.
            notViewStateLoading = !viewStateLoading;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            BindingAdaptersKt.setVisible(this.blankMessage, viewStateFailure);
            BindingAdaptersKt.setVisible(this.progressBar, viewStateLoading);
            BindingAdaptersKt.setVisible(this.webView, notViewStateLoading);
        }
    }
}
