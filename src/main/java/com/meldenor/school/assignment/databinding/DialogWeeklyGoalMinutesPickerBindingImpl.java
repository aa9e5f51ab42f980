/*
 * Finds the root RelativeLayout and seven child views by ID and hands them to the parent
 * constructor in its parameter order. One dirty flag records a pending rebind. No variables or
 * observables are bound, so setVariable refuses every ID and executeBindings only resets the flag.
 */
package com.meldenor.school.assignment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.R;

public class DialogWeeklyGoalMinutesPickerBindingImpl extends DialogWeeklyGoalMinutesPickerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Seven IDs fill slots 1 to 7 and slot 0 is the root, so mapBindings returns an array of 8.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final RelativeLayout mboundView0;

    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.detail_text, 1);
        sViewsWithIds.put(R.id.picker_layout, 2);
        sViewsWithIds.put(R.id.hours_picker, 3);
        sViewsWithIds.put(R.id.unit_text, 4);
        sViewsWithIds.put(R.id.minutes_picker, 5);
        sViewsWithIds.put(R.id.hours_label, 6);
        sViewsWithIds.put(R.id.header_text, 7);
    }

    public DialogWeeklyGoalMinutesPickerBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private DialogWeeklyGoalMinutesPickerBindingImpl(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // Slot 2 (picker_layout) becomes pickerLayout, 7 (header_text) titleText, 4 (unit_text)
        // unitText and 3 (hours_picker) hoursPicker. Slot 6 (hours_label) becomes hoursLabel, 5
        // (minutes_picker) minutesPicker and 1 (detail_text) minutesLabel.
        super(bindingComponent, root, 0, (RelativeLayout) bindings[2], (TextView) bindings[7],
                (TextView) bindings[4], (NumberPicker) bindings[3], (TextView) bindings[6],
                (NumberPicker) bindings[5], (TextView) bindings[1]);
        this.mDirtyFlags = -1L;
        RelativeLayout relativeLayout = (RelativeLayout) bindings[0];
        this.mboundView0 = relativeLayout;
        // Clears the root's layout tag before setRootTag records this binding on root.
        relativeLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the one bit this binding uses, so hasPendingBindings is true until the next
            // pass.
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
        // The layout declares no variables, so false is returned for every ID.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound to the views; the pass only marks the binding clean.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
