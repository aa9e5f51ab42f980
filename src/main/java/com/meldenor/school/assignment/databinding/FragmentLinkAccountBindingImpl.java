/*
 * Builds the link-account binding from a view tree that has already been inflated. The public
 * constructor maps the views into a 17-slot array. The private constructor casts each slot into
 * the parent's fields, clears the root's tag, registers itself on the root and calls
 * invalidateAll. The layout has no variables or observed fields, so a rebind only resets the dirty
 * flag and executeBindings writes nothing to the views. The static table sViewsWithIds supplies
 * the id-to-slot mapping, so its indices must match the casts in the private constructor.
 */
package com.meldenor.school.assignment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.meldenor.school.assignment.R;
import com.meldenor.school.assignment.ui.views.ProfileValidationTextInputLayout;

public class FragmentLinkAccountBindingImpl extends FragmentLinkAccountBinding  {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bitmask of pending work: -1 during construction, 1 after invalidateAll, and 0 once
     * executeBindings has run. hasPendingBindings reports any nonzero value as pending.
     */
    private long mDirtyFlags;

    public FragmentLinkAccountBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Slot 0 receives the root and slots 1 to 16 follow sViewsWithIds, which is why the array
        // has 17 slots. For example, R.id.submit_button maps to 14, and bindings[14] becomes
        // submitButton.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private FragmentLinkAccountBindingImpl(@Nullable DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout)bindings[2], (Space)bindings[4], (View)bindings[8], (View)bindings[11], (FrameLayout)bindings[1], (ConstraintLayout)bindings[3], (AppCompatTextView)bindings[15], (FrameLayout)bindings[16], (Button)bindings[14], (ImageView)bindings[5], (AppCompatTextView)bindings[13], (AppCompatTextView)bindings[12], (ProfileValidationTextInputLayout)bindings[9], (TextInputEditText)bindings[10], (ScrollView)bindings[0], (ProfileValidationTextInputLayout)bindings[6], (TextInputEditText)bindings[7]);
        this.mDirtyFlags = -1;

        // The root was matched through its tag while mapBindings ran; that tag is cleared once the
        // view has been captured.
        scrollView.setTag((Object)null);

        // Stores this binding on the root view so that DataBindingUtil can retrieve it from the
        // view later.
        setRootTag(root);

        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int index, @Nullable Object component, int propertyId) {
        // No observable fields are registered (the local field count is 0), so no change
        // notification can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The dirty flags are read and written under the instance lock, so a flag set from another
        // thread is not lost between a check and a clear.
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1;
        }
        this.requestRebind();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container_frame, 1);
        sViewsWithIds.put(R.id.button_container, 2);
        sViewsWithIds.put(R.id.container_layout, 3);
        sViewsWithIds.put(R.id.spacer, 4);
        sViewsWithIds.put(R.id.image_view5, 5);
        sViewsWithIds.put(R.id.email_input_layout, 6);
        sViewsWithIds.put(R.id.email_input, 7);
        sViewsWithIds.put(R.id.line1, 8);
        sViewsWithIds.put(R.id.text_input_layout4, 9);
        sViewsWithIds.put(R.id.password_input, 10);
        sViewsWithIds.put(R.id.line2, 11);
        sViewsWithIds.put(R.id.text_view13, 12);
        sViewsWithIds.put(R.id.text_view14, 13);
        sViewsWithIds.put(R.id.submit_button, 14);
        sViewsWithIds.put(R.id.text_view15, 15);
        sViewsWithIds.put(R.id.frame_layout2, 16);
    }
}
