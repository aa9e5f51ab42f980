/*
 * Binds the image list layout to a CoachingImageListViewModel by copying its title and subtitle
 * resource ids into primaryText and secondaryText. Nothing is observed: there are zero field slots
 * and onFieldChange always returns false. The texts therefore change only when setViewModel or
 * invalidateAll marks the binding dirty and the next executeBindings pass runs. Later changes
 * inside the view model are not picked up on their own.
 */
package com.meldenor.school.assignment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meldenor.school.assignment.R;
import com.meldenor.school.assignment.ui.dashboard.message.coaching.imagelist.CoachingImageListViewModel;

public class FragmentCoachingMessageImageListBindingImpl extends FragmentCoachingMessageImageListBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    private static final SparseIntArray idIndexMap = new SparseIntArray();

    static {
        // Only imageList and emptyGroup are found by id. Slots 0 to 2 (root, secondaryText and
        // primaryText) are found by binding tag, which is why the constructor clears their tags.
        idIndexMap.put(R.id.imageList, 3);
        idIndexMap.put(R.id.emptyGroup, 4);
    }

    private long dirtyFlags = -1L;

    private final ConstraintLayout rootLayout;

    public FragmentCoachingMessageImageListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, idIndexMap));
    }

    private FragmentCoachingMessageImageListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent,root,0
            , (TextView) bindings[2]
            , (Group) bindings[4]
            , (TextView) bindings[1]
            , (RecyclerView) bindings[3]
             );
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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
        // Any id other than 92 returns false and leaves the binding as it was.
        if (92 == variableId) {
            setViewModel((CoachingImageListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 marks a full rebind and bit 0, set in setViewModel, marks a new view model.
            // Either bit meets the mask 3 used in executeBindings.
            dirtyFlags = (2);
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int bindingComponentVariableId) {
        return false;
    }

    @Override
    public void setViewModel(CoachingImageListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= (1);
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int viewModelSubtitleResId = 0;
        int viewModelTitleResId = 0;

        CoachingImageListViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 3) != 0) {
                // With a null view model both ids stay 0, and those zeros are still passed to
                // setText below.
                if (viewModel != null) {
                    // read viewModel.getSubtitleResId()
                    viewModelSubtitleResId = viewModel.getSubtitleResId();
                    // read viewModel.getTitleResId()
                    viewModelTitleResId = viewModel.getTitleResId();
                }
        }
        // Example: after setViewModel, dirtyFlags is 1 and 1 & 3 = 1, so both texts are rewritten
        // together. They are never updated one at a time.
        if ((dirtyFlags & 3) != 0) {
            this.primaryText.setText(viewModelTitleResId);
            this.secondaryText.setText(viewModelSubtitleResId);
        }
    }
}
