/*
 * Finds the root ScrollView and three child views by ID and passes the children to the parent
 * constructor. A single dirty flag records whether a rebind is pending. The layout has no
 * variables or observables, so binding passes do nothing beyond clearing that flag.
 */
package com.meldenor.school.assignment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.R;

public class DialogTopicLockedBindingImpl extends DialogTopicLockedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * lock_icon takes slot 1, message_text slot 2 and title_text slot 3; slot 0 holds the root, so
     * mapBindings sizes the array at 4.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final ScrollView mboundView0;

    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lock_icon, 1);
        sViewsWithIds.put(R.id.message_text, 2);
        sViewsWithIds.put(R.id.title_text, 3);
    }

    public DialogTopicLockedBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DialogTopicLockedBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Argument order follows the parent constructor: slot 3 becomes titleText, slot 1 lockIcon
        // and slot 2 messageText.
        super(bindingComponent, root, 0, (TextView) bindings[3], (ImageView) bindings[1],
                (TextView) bindings[2]);
        this.mDirtyFlags = -1L;
        ScrollView scrollView = (ScrollView) bindings[0];
        this.mboundView0 = scrollView;
        // Removes the layout tag from the root, then setRootTag links this binding to root.
        scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 1 so hasPendingBindings reports true until executeBindings clears it.
            this.mDirtyFlags = 1L;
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
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable is registered in any slot.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
