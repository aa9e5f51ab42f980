/*
 * Binds the coaching message detail layout to a CoachingMessageDetailViewModel and keeps two
 * LiveData values in step with the views. Changes come from three places: setViewModel,
 * invalidateAll and LiveData callbacks through onFieldChange. Each of them only ORs a bit into
 * dirtyFlags and asks for a rebind. executeBindings later takes and clears the flags under the
 * lock and updates only the views whose inputs changed. The expanded state switches
 * loadingContainer and bottomPanel in opposite directions, and the hint resource id fills
 * hintText.
 */
package com.meldenor.school.assignment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.meldenor.school.assignment.R;
import com.meldenor.school.assignment.lib.BindingAdaptersKt;
import com.meldenor.school.assignment.ui.dashboard.message.coaching.CoachingMessageDetailViewModel;
import com.meldenor.school.assignment.ui.views.SendMessageView;

public class FragmentCoachingMessageDetailBindingImpl extends FragmentCoachingMessageDetailBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Maps view ids to slots in the bindings array. Slots 0 to 5 are missing here because those
     * views are found by their binding tag instead, and they are the views whose tags the
     * constructor clears.
     */
    private static final SparseIntArray idIndexMap = new SparseIntArray();

    static {
        idIndexMap.put(R.id.contentContainer, 6);
        idIndexMap.put(R.id.messageList, 7);
        idIndexMap.put(R.id.bottomBarrier, 8);
        idIndexMap.put(R.id.avatarImage, 9);
        idIndexMap.put(R.id.labelText, 10);
        idIndexMap.put(R.id.barrier, 11);
        idIndexMap.put(R.id.sendMessageView, 12);
        idIndexMap.put(R.id.footerText, 13);
        idIndexMap.put(R.id.messageProgressBar, 14);
        idIndexMap.put(R.id.bodyText, 15);
    }

    // bit 0: expanded state, bit 1: hint text, bit 2: view model, bit 3: full rebind
    private long dirtyFlags = -1L;

    private final ConstraintLayout rootLayout;

    public FragmentCoachingMessageDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, includedLayouts, idIndexMap));
    }

    private FragmentCoachingMessageDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observed-field slots: slot 0 for the expanded-state LiveData and slot
        // 1 for the hint LiveData. These match the two cases in onFieldChange.
        super(bindingComponent,root,2
            , (Barrier) bindings[11]
            , (TextView) bindings[15]
            , (Barrier) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (FrameLayout) bindings[1]
            , (FrameLayout) bindings[6]
            , (RecyclerView) bindings[7]
            , (ConstraintLayout) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[10]
            , (ImageView) bindings[9]
            , (ProgressBar) bindings[14]
            , (SendMessageView) bindings[12]
            , (TextView) bindings[13]
             );
        this.countText.setTag(null);
        this.dateText.setTag(null);
        this.loadingContainer.setTag(null);
        this.bottomPanel.setTag(null);
        this.hintText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the starting -1 with the full-rebind bit alone (8), so the first
        // executeBindings reads both LiveData values and applies the colors.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if((dirtyFlags) != (0)) { 
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 92 is accepted. Any other id leaves the binding unchanged and returns false, and
        // a value of the wrong type fails the cast with a ClassCastException.
        if (92 == variableId) {
            setViewModel((CoachingMessageDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns instead of ORing, because bit 3 alone already meets every mask in
            // executeBindings: 8 & 13 and 8 & 14 are both nonzero.
            dirtyFlags = (8);
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int bindingComponentVariableId) {
        switch (localFieldId) {
        case 0: {
            return onChangeStatusLiveData((LiveData<Boolean>) variable, bindingComponentVariableId);
        }
        case 1: {
            return onChangeCountLiveData((LiveData<Integer>) variable, bindingComponentVariableId);
        }
        default: return false;
        }
    }

    private boolean onChangeStatusLiveData(LiveData<Boolean> StatusLiveData, int bindingComponentVariableId) {
        // Only a whole-value change (BR._all) sets bit 0. Returning true makes the runtime
        // schedule a rebind, which rereads the expanded state and leaves the hint alone.
        if (bindingComponentVariableId == com.meldenor.school.assignment.BR._all) {
            synchronized (FragmentCoachingMessageDetailBindingImpl.this) {
                dirtyFlags |= (1);
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCountLiveData(LiveData<Integer> CountLiveData, int bindingComponentVariableId) {
        // Follows the same rule for slot 1, setting bit 1 so that only the hint text is refreshed.
        if (bindingComponentVariableId == com.meldenor.school.assignment.BR._all) {
            synchronized (FragmentCoachingMessageDetailBindingImpl.this) {
                dirtyFlags |= (2);
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(CoachingMessageDetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 2 is in both mask 13 and mask 14, so a new view model makes the next pass fetch
            // both LiveData objects again and move the slot registrations onto them.
            dirtyFlags |= (4);
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock. Any change that arrives while the views
        // are being updated sets fresh bits and causes another pass, so it is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LiveData<Boolean> ExpandedStateLiveData = null;
        LiveData<Integer> HintResIdLiveData = null;
        boolean viewModelExpandedState = false;
        int viewModelHintResId = 0;

        CoachingMessageDetailViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 15) != 0) {
            // Example: a status callback leaves dirtyFlags at 1. Then 1 & 13 = 1 runs this block,
            // while 1 & 14 = 0 skips the hint block below.
            if ((dirtyFlags & 13) != 0) {
                if (viewModel != null) {
                    // read viewModel.observeExpandedState()
                    ExpandedStateLiveData = viewModel.observeExpandedState();
                }
                // Points observation slot 0 at the current LiveData, or at null when there is no
                // view model. Later changes then come back through onFieldChange with id 0.
                updateLiveDataRegistration(0, ExpandedStateLiveData);

                // read viewModel.observeExpandedState().getValue()
                viewModelExpandedState = ViewDataBinding.safeUnbox(ExpandedStateLiveData != null ? ExpandedStateLiveData.getValue() : null);
            }
            if ((dirtyFlags & 14) != 0) {
                if (viewModel != null) {
                    // read viewModel.observeHintResId()
                    HintResIdLiveData = viewModel.observeHintResId();
                }
                updateLiveDataRegistration(1, HintResIdLiveData);

                // read viewModel.observeHintResId().getValue()
                viewModelHintResId = ViewDataBinding.safeUnbox(HintResIdLiveData != null ? HintResIdLiveData.getValue() : null);
            }
        }
        // The colors depend on no variable, so only the full-rebind bit applies them.
        if ((dirtyFlags & 8) != 0) {
            this.countText.setTextColor(ViewDataBinding.getColorFromResource(this.countText, R.color.countTextColor));
            this.dateText.setTextColor(ViewDataBinding.getColorFromResource(this.dateText, R.color.dateTextColor));
        }
        if ((dirtyFlags & 13) != 0) {
            // loadingContainer gets the negated flag and bottomPanel gets the flag itself, so the
            // two are always asked for opposite visibility.
            BindingAdaptersKt.setVisible(this.loadingContainer, !viewModelExpandedState);
            BindingAdaptersKt.setVisible(this.bottomPanel, viewModelExpandedState);
        }
        if ((dirtyFlags & 14) != 0) {
            this.hintText.setText(viewModelHintResId);
        }
    }
}
