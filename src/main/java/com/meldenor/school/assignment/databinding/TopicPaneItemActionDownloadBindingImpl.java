/*
 * Shows the description of an ActionDownloadItem's document in the row's description text. setItem
 * stores the item, marks it dirty and schedules a rebind; executeBindings then reads the item
 * once, walks from item to document to description, and sets the text. The item is not observed,
 * so later changes inside it appear only after another setItem or invalidateAll.
 */
package com.meldenor.school.assignment.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.meldenor.schema.Document;
import com.meldenor.school.assignment.R;

public class TopicPaneItemActionDownloadBindingImpl extends TopicPaneItemActionDownloadBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The icon is found by id at slot 2; the description is found by its binding tag at slot
        // 1.
        sViewsWithIds.put(R.id.action_icon, 2);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // Dirty flags: 0x1 item, 0x2 full rebind.
    private long mDirtyFlags = -1L;
    public TopicPaneItemActionDownloadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TopicPaneItemActionDownloadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        // Zero local fields: the item is held as a plain value and nothing registers for its
        // changes.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tag that let mapBindings find the description view.
        this.description.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Id 49 is the one setItem reports through notifyPropertyChanged; other ids return false
        // and change nothing.
        if (49 == variableId) {
            setItem((com.meldenor.school.assignment.ui.study.drawer.ActionDownloadItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setItem(com.meldenor.school.assignment.ui.study.drawer.ActionDownloadItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together means a setItem during this pass sets a new bit
        // and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.meldenor.school.assignment.ui.study.drawer.ActionDownloadItem item = mItem;
        java.lang.String descriptionGetDocumentGetDescription = null;

        // 0x3 is the item bit plus the full-rebind bit, so either path refreshes the text.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null item or a null document leaves the description null, and setText then
                // leaves the text view empty.
                Document document = (item != null) ? item.getDocument() : null;
                if (document != null) {
                    descriptionGetDocumentGetDescription = document.getDescription();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, descriptionGetDocumentGetDescription);
        }
    }
}
