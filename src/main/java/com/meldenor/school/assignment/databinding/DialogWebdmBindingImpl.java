/*
 * Finds the root RelativeLayout and seven child views by ID and passes them to the parent
 * constructor. One dirty flag marks a pending rebind. The layout has no variables or observables,
 * so setVariable rejects every ID and executeBindings only clears the flag.
 */
package com.meldenor.school.assignment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.meldenor.school.assignment.R;

public class DialogWebdmBindingImpl extends DialogWebdmBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * IDs take slots 1 to 7 and slot 0 is the root, so mapBindings returns 8 entries.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final RelativeLayout mboundView0;

    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialog_title, 1);
        sViewsWithIds.put(R.id.webdm_second_divider, 2);
        sViewsWithIds.put(R.id.fragment_container, 3);
        sViewsWithIds.put(R.id.webdm_first_divider, 4);
        sViewsWithIds.put(R.id.first_button, 5);
        sViewsWithIds.put(R.id.third_button, 6);
        sViewsWithIds.put(R.id.second_button, 7);
    }

    public DialogWebdmBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private DialogWebdmBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slot 5 (first_button) becomes firstButton, 7 (second_button) secondButton, 4
        // (webdm_first_divider) firstDivider and 2 (webdm_second_divider) secondDivider. Slot 3
        // (fragment_container) becomes fragmentContainer, 6 (third_button) thirdButton and 1
        // (dialog_title) titleText.
        super(bindingComponent, root, 0, (Button) bindings[5], (Button) bindings[7],
                (View) bindings[4], (View) bindings[2],
                (FragmentContainerView) bindings[3], (Button) bindings[6],
                (TextView) bindings[1]);
        this.mDirtyFlags = -1L;
        RelativeLayout relativeLayout = (RelativeLayout) bindings[0];
        this.mboundView0 = relativeLayout;
        // Clears the root's layout tag, then setRootTag records this binding on root.
        relativeLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks one pending rebind, which runs executeBindings and returns the flag to 0.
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
        // No observable was ever registered, so no field change can need a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
