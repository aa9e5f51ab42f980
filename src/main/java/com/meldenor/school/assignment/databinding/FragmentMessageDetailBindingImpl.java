/*
 * Maps the message detail layout's views into a six-slot array and passes five of them to the
 * parent, keeping the ConstraintLayout root at slot 0 in mboundView0. setVariable accepts only id
 * 92 and routes it to setViewModel, which stores the view model without touching dirtyFlags or
 * requesting a rebind. executeBindings writes nothing to the views and only clears the flags under
 * the object lock.
 */
package com.meldenor.school.assignment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.R;
import com.meldenor.school.assignment.ui.dashboard.message.school.detail.MessageDetailViewModel;

public class FragmentMessageDetailBindingImpl extends FragmentMessageDetailBinding {

    public static final IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewIds;
    static {
        // Slots 1 to 5 come from these ids; the constructor reads titleText from slot 5 and
        // divider from slot 1.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.messageDetailDivider, 1);
        viewIds.put(R.id.contentContainer, 2);
        viewIds.put(R.id.messageList, 3);
        viewIds.put(R.id.messageDetailProgressBar, 4);
        viewIds.put(R.id.messageDetailTitleText, 5);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts as -1L, so a binding reads as pending until executeBindings first runs.
     */
    public long dirtyFlags = -1L;
    public FragmentMessageDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewIds));
    }
    public FragmentMessageDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns true for id 92 even though setting the view model changes no view; any other id
        // returns false.
        if (92 == variableId) {
            setViewModel((MessageDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only assigns mViewModel; it sets no dirty bit and requests no rebind, so hasPendingBindings
     * is unaffected.
     */
    @Override
    public void setViewModel(MessageDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
