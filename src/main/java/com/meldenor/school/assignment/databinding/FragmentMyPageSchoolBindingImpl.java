/*
 * Binds a scroll-view layout to two variables: a MyPageSchoolUiModel that supplies three count
 * texts and three visibility values, and a SharedDashboardMyPageSchoolViewModel whose Boolean
 * StateFlow drives studentLayout. Setters and change callbacks only OR bits into mDirtyFlags and
 * request a rebind. executeBindings later snapshots and clears those bits, reads just the values
 * whose bits are set, and writes them to titleText, subtitleText, footerText and studentLayout.
 * Bit 0x1 marks a new or wholly changed ui model, 0x2 a new StateFlow value, 0x4 a new view model,
 * 0x8 to 0x100 single ui-model properties, and 0x200 a full rebind; all flag access holds
 * synchronized(this).
 */
package com.meldenor.school.assignment.databinding;

import android.view.View;

import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.meldenor.school.assignment.R;
import com.meldenor.school.assignment.lib.BindingAdaptersKt;
import com.meldenor.school.assignment.ui.dashboard.SharedDashboardMyPageSchoolViewModel;
import com.meldenor.school.assignment.uimodel.MyPageSchoolUiModel;

import kotlinx.coroutines.flow.StateFlow;

public class FragmentMyPageSchoolBindingImpl extends FragmentMyPageSchoolBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the layout ids of views that carry no binding expression to slots 5 to 10 of the
     * bindings array, so mapBindings finds them by id rather than by binding tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    private final android.widget.ScrollView mboundView0;
    /**
     * Pending-change bit set. It starts with every bit set, but the constructor's invalidateAll
     * replaces that with 0x200 before any binding runs.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ja, 5);
        sViewsWithIds.put(R.id.Y5, 6);
        sViewsWithIds.put(R.id.T5, 7);
        sViewsWithIds.put(R.id.U5, 8);
        sViewsWithIds.put(R.id.W5, 9);
        sViewsWithIds.put(R.id.X5, 10);
    }

    public FragmentMyPageSchoolBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eleven slots: 0 to 4 hold the root and the views found by their binding tags, and 5 to
        // 10 hold the views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentMyPageSchoolBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable local fields are declared: slot 0 for the ui model and slot 1 for the
        // view model's StateFlow, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[6]
                , (androidx.appcompat.widget.Toolbar) bindings[5]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tags that mapBindings used to locate these views. setRootTag then ties the
        // root view to this binding.
        this.mboundView0.setTag(null);
        this.studentLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes every view, even before any
        // variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because 0x200 on its own is matched by every mask in
                // executeBindings.
                mDirtyFlags = 0x200L;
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
        // Only the two variable ids this layout declares are accepted. Any other id returns false,
        // so the caller knows the variable is not handled here.
        if (90 == variableId) {
            setUiModel((com.meldenor.school.assignment.uimodel.MyPageSchoolUiModel) variable);
        }
        else if (92 == variableId) {
            setViewModel((com.meldenor.school.assignment.ui.dashboard.SharedDashboardMyPageSchoolViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observed field reports a change. A true return tells the base class to
        // request a rebind.
        switch (localFieldId) {
            case 0 :
                return onUiModelChanged((com.meldenor.school.assignment.uimodel.MyPageSchoolUiModel) object, fieldId);
            case 1 :
                return onViewModelFlowChanged((kotlinx.coroutines.flow.StateFlow) object, fieldId);
        }
        return false;
    }
    // Maps the changed property id to its dirty flag bit.
    private boolean onUiModelChanged(com.meldenor.school.assignment.uimodel.MyPageSchoolUiModel UiModel, int fieldId) {
        // Property id 0 means the whole model changed and sets 0x1, which every ui-model mask
        // includes. Any other listed id dirties only the one view value that depends on it; for
        // example, 96 sets 0x10, which only the survey visibility mask 0x211 matches.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 76) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 96) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 15) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 94) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 56) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 95) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // Unlisted property ids are ignored and trigger no rebind.
        return false;
    }
    private boolean onViewModelFlowChanged(kotlinx.coroutines.flow.StateFlow ViewModelFlow, int fieldId) {
        // Every new value emitted by the StateFlow sets 0x2, so executeBindings reads it again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setUiModel(com.meldenor.school.assignment.uimodel.MyPageSchoolUiModel UiModel) {
        // Moves the change listener in slot 0 from the old model to the new one before storing it,
        // so property changes on the new object reach onUiModelChanged.
        updateRegistration(0, UiModel);
        this.mUiModel = UiModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    public void setViewModel(com.meldenor.school.assignment.ui.dashboard.SharedDashboardMyPageSchoolViewModel ViewModel) {
        // No registration happens here. The StateFlow taken from this view model is registered in
        // executeBindings, which the 0x4 bit triggers.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock. Changes that arrive while views are being
        // written then set fresh bits and schedule another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MyPageSchoolUiModel uiModel = mUiModel;
        SharedDashboardMyPageSchoolViewModel viewModel = mViewModel;
        boolean viewModelEnableFirebase = false;
        int uiModelGetSurveysVisible = 0;
        int uiModelGetMessageVisible = 0;
        java.lang.String uiModelGetSurveysCount = null;
        java.lang.String uiModelGetEventsCount = null;
        int uiModelGetEventsVisible = 0;
        java.lang.String uiModelGetMessageCount = null;

        // 0x3f9 covers every bit except the view-model bits 0x2 and 0x4, so only ui-model work
        // happens here. Each getter below runs only when 0x1, 0x200 or its own property bit is
        // set; for example, a change to property 76 (0x8) re-reads just the survey count text
        // through 0x209.
        if ((dirtyFlags & 0x3f9L) != 0) {
            // A null ui model leaves the defaults: null texts and visibility 0.
            if ((dirtyFlags & 0x211L) != 0 && uiModel != null) {
                uiModelGetSurveysVisible = uiModel.getSurveyVisibility();
            }
            if ((dirtyFlags & 0x209L) != 0 && uiModel != null) {
                uiModelGetSurveysCount = uiModel.getSurveyCountText();
            }
            if ((dirtyFlags & 0x221L) != 0 && uiModel != null) {
                uiModelGetEventsCount = uiModel.getCareerCountText();
            }
            if ((dirtyFlags & 0x241L) != 0 && uiModel != null) {
                uiModelGetEventsVisible = uiModel.getCareerVisibility();
            }
            if ((dirtyFlags & 0x281L) != 0 && uiModel != null) {
                uiModelGetMessageCount = uiModel.getMessageCountText();
            }
            if ((dirtyFlags & 0x301L) != 0 && uiModel != null) {
                uiModelGetMessageVisible = uiModel.getMessageVisibility();
            }
        }
        // 0x206 covers a new view model, a new flow value, or a full rebind.
        if ((dirtyFlags & 0x206L) != 0) {
            StateFlow viewModelEnableFirebaseFlow = null;
            if (viewModel != null) {
                viewModelEnableFirebaseFlow = viewModel.isStudyPlusSyncEnabled();
            }
            // Re-registers slot 1 on every pass, so replacing the view model swaps the observed
            // flow. Passing null drops the old observation.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelEnableFirebaseFlow);
            // safeUnbox turns a null flow or a null value into false, so studentLayout receives
            // false until the flow holds true.
            viewModelEnableFirebase = safeUnbox(viewModelEnableFirebaseFlow != null ? (Boolean) viewModelEnableFirebaseFlow.getValue() : null);
        }
        if ((dirtyFlags & 0x206L) != 0) {
            BindingAdaptersKt.setVisible(this.studentLayout, viewModelEnableFirebase);
        }
        // Each view write repeats the mask used when its value was read, so a value is written
        // only when it was just re-read.
        if ((dirtyFlags & 0x209L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, uiModelGetSurveysCount);
        }
        if ((dirtyFlags & 0x211L) != 0) {
            this.titleText.setVisibility(uiModelGetSurveysVisible);
        }
        if ((dirtyFlags & 0x221L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, uiModelGetEventsCount);
        }
        if ((dirtyFlags & 0x241L) != 0) {
            this.subtitleText.setVisibility(uiModelGetEventsVisible);
        }
        if ((dirtyFlags & 0x281L) != 0) {
            TextViewBindingAdapter.setText(this.footerText, uiModelGetMessageCount);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            this.footerText.setVisibility(uiModelGetMessageVisible);
        }
    }
}
