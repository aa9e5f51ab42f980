/*
 * Builds a shimmer loading placeholder: a linear container inside the shimmer root includes the
 * same lesson placeholder layout eight times. There are no variables and no observed fields.
 * Invalidation, pending checks and binding passes are only forwarded to the eight included
 * bindings.
 */
package com.meldenor.school.assignment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class StudyPlanContentPlaceholderBindingImpl extends StudyPlanContentPlaceholderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots: slot 1 is the container, and slots 2 to 9 receive the eight included lesson
        // placeholders in order.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"guidance_lesson_placeholder", "guidance_lesson_placeholder", "guidance_lesson_placeholder", "guidance_lesson_placeholder", "guidance_lesson_placeholder", "guidance_lesson_placeholder", "guidance_lesson_placeholder", "guidance_lesson_placeholder"},
            new int[] {2, 3, 4, 5, 6, 7, 8, 9},
            new int[] {com.meldenor.school.assignment.R.layout.guidance_lesson_placeholder, com.meldenor.school.assignment.R.layout.guidance_lesson_placeholder, com.meldenor.school.assignment.R.layout.guidance_lesson_placeholder, com.meldenor.school.assignment.R.layout.guidance_lesson_placeholder, com.meldenor.school.assignment.R.layout.guidance_lesson_placeholder, com.meldenor.school.assignment.R.layout.guidance_lesson_placeholder, com.meldenor.school.assignment.R.layout.guidance_lesson_placeholder, com.meldenor.school.assignment.R.layout.guidance_lesson_placeholder});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout placeholderContainer;
    @NonNull
    private final com.meldenor.school.assignment.databinding.GuidanceLessonPlaceholderBinding placeholder1;
    @NonNull
    private final com.meldenor.school.assignment.databinding.GuidanceLessonPlaceholderBinding placeholder2;
    @NonNull
    private final com.meldenor.school.assignment.databinding.GuidanceLessonPlaceholderBinding placeholder3;
    @NonNull
    private final com.meldenor.school.assignment.databinding.GuidanceLessonPlaceholderBinding placeholder4;
    @NonNull
    private final com.meldenor.school.assignment.databinding.GuidanceLessonPlaceholderBinding placeholder5;
    @NonNull
    private final com.meldenor.school.assignment.databinding.GuidanceLessonPlaceholderBinding placeholder6;
    @NonNull
    private final com.meldenor.school.assignment.databinding.GuidanceLessonPlaceholderBinding placeholder7;
    @NonNull
    private final com.meldenor.school.assignment.databinding.GuidanceLessonPlaceholderBinding placeholder8;

    public StudyPlanContentPlaceholderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0 is the shimmer root itself, passed up as shimmerLayout. The local field count is 0,
     * since nothing is observed.
     */
    private StudyPlanContentPlaceholderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[0]
            );
        this.placeholderContainer = (android.widget.LinearLayout) bindings[1];
        this.placeholderContainer.setTag(null);
        this.placeholder1 = (com.meldenor.school.assignment.databinding.GuidanceLessonPlaceholderBinding) bindings[2];
        setContainedBinding(this.placeholder1);
        this.placeholder2 = (com.meldenor.school.assignment.databinding.GuidanceLessonPlaceholderBinding) bindings[3];
        setContainedBinding(this.placeholder2);
        this.placeholder3 = (com.meldenor.school.assignment.databinding.GuidanceLessonPlaceholderBinding) bindings[4];
        setContainedBinding(this.placeholder3);
        this.placeholder4 = (com.meldenor.school.assignment.databinding.GuidanceLessonPlaceholderBinding) bindings[5];
        setContainedBinding(this.placeholder4);
        this.placeholder5 = (com.meldenor.school.assignment.databinding.GuidanceLessonPlaceholderBinding) bindings[6];
        setContainedBinding(this.placeholder5);
        this.placeholder6 = (com.meldenor.school.assignment.databinding.GuidanceLessonPlaceholderBinding) bindings[7];
        setContainedBinding(this.placeholder6);
        this.placeholder7 = (com.meldenor.school.assignment.databinding.GuidanceLessonPlaceholderBinding) bindings[8];
        setContainedBinding(this.placeholder7);
        this.placeholder8 = (com.meldenor.school.assignment.databinding.GuidanceLessonPlaceholderBinding) bindings[9];
        setContainedBinding(this.placeholder8);
        this.shimmerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the single initial-bind bit and invalidates all eight included placeholders before
     * requesting a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        placeholder1.invalidateAll();
        placeholder2.invalidateAll();
        placeholder3.invalidateAll();
        placeholder4.invalidateAll();
        placeholder5.invalidateAll();
        placeholder6.invalidateAll();
        placeholder7.invalidateAll();
        placeholder8.invalidateAll();
        requestRebind();
    }

    /**
     * True if this binding's bit is still set or any of the eight placeholders has pending work.
     * This binding is checked first, under the lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (placeholder1.hasPendingBindings()) {
            return true;
        }
        if (placeholder2.hasPendingBindings()) {
            return true;
        }
        if (placeholder3.hasPendingBindings()) {
            return true;
        }
        if (placeholder4.hasPendingBindings()) {
            return true;
        }
        if (placeholder5.hasPendingBindings()) {
            return true;
        }
        if (placeholder6.hasPendingBindings()) {
            return true;
        }
        if (placeholder7.hasPendingBindings()) {
            return true;
        }
        if (placeholder8.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    /**
     * No bindable variables exist, so every id is rejected with false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }



    /**
     * There is nothing of its own to write, so the pass clears the flag and runs each included
     * placeholder binding in order.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(placeholder1);
        executeBindingsOn(placeholder2);
        executeBindingsOn(placeholder3);
        executeBindingsOn(placeholder4);
        executeBindingsOn(placeholder5);
        executeBindingsOn(placeholder6);
        executeBindingsOn(placeholder7);
        executeBindingsOn(placeholder8);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): initial bind
    flag mapping end*/
}
