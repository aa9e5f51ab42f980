/*
 * Fills the category and display name TextViews of a lesson row from a GuidanceTopic. setTopic
 * sets bit 0x1 and invalidateAll sets 0x2. Either bit makes executeBindings write both strings.
 * The other views are only located, never bound.
 */
package com.meldenor.school.assignment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meldenor.school.assignment.R;

/**
 * Item guidance lesson content.
 */
public class ItemGuidanceLessonContentBindingImpl extends ItemGuidanceLessonContentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Slots 3, 4 and 5 are found by id. They end up as iconView, arrowView and separatorView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.V9, 3);
        sViewsWithIds.put(R.id.pa, 4);
        sViewsWithIds.put(R.id.v0, 5);
    }

    public ItemGuidanceLessonContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemGuidanceLessonContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no observed local fields. Slots 2 and 1 are categoryView and displayNameView,
        // the two views whose tags are cleared below.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (android.widget.ImageView) bindings[4]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.categoryView.setTag(null);
        this.displayNameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setTopic(@Nullable com.meldenor.schema.response.GuidanceTopic Topic) {
        this.topic = Topic;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.meldenor.schema.response.GuidanceTopic topic = this.topic;
        java.lang.String displayName = null;
        java.lang.String categoryName = null;
        // With a null topic both strings stay null, and both TextViews receive null.
        if ((dirtyFlags & 0x3L) != 0) {


            if (topic != null) {
                displayName = topic.getDisplayName();
                categoryName = topic.getCategoryName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryView, categoryName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.displayNameView, displayName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 92 is the only id accepted. Any other id returns false.
        if (92 == variableId) {
            setTopic((com.meldenor.schema.response.GuidanceTopic) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        // 0x2 lies inside mask 0x3, so the next pass writes both strings.
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
