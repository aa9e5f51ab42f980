/*
 * Binds a topic-usage row by copying four string getters of the item model into four text views.
 * There are no includes, no id-located views and no observable fields. Only setModel or
 * invalidateAll marks the row dirty, and executeBindings then rewrites all four texts together.
 */
package com.meldenor.school.assignment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListitemWeeklyGoalTopicUsageBindingImpl extends ListitemWeeklyGoalTopicUsageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null tables mean every view is found by its layout tag, in slots 0 to 4.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ListitemWeeklyGoalTopicUsageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0 is the root; slots 1 to 4 are the text views in the order the superclass expects. The
     * local field count is 0, so nothing observed inside the model can trigger a rebind.
     */
    private ListitemWeeklyGoalTopicUsageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.dateText.setTag(null);
        this.countText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelText.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only the initial-bind bit; the mask 0x3 in executeBindings includes it, so all four
     * texts are rewritten.
     */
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
        if (90 == variableId) {
            setModel((com.meldenor.school.assignment.uimodel.WeeklyGoalTopicUsageItemUiModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * No updateRegistration call, so property changes inside the model are not observed; the row
     * changes only when setModel is called again.
     */
    @Override
    public void setModel(@Nullable com.meldenor.school.assignment.uimodel.WeeklyGoalTopicUsageItemUiModel Model) {
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    /**
     * With no registered fields, every callback returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelDate = null;
        java.lang.String modelLabel = null;
        java.lang.String modelValue = null;
        java.lang.String modelCount = null;
        com.meldenor.school.assignment.uimodel.WeeklyGoalTopicUsageItemUiModel model = this.model;

        // Both bits share one mask, so the four getters are always read together; a null model
        // leaves all four values null.
        if ((dirtyFlags & 0x3L) != 0) {



                    if (model != null) {
                        // read model.date
                        modelDate = model.getTopicName();
                        // read model.label
                        modelLabel = model.getWatchedText();
                        // read model.value
                        modelValue = model.getCourseName();
                        // read model.count
                        modelCount = model.getCorrectPercentText();
                    }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // The getters are routed as written: course name to dateText, watched text to
            // countText, topic name to labelText and correct-percent text to valueText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, modelValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, modelLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, modelDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, modelCount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): initial bind
    flag mapping end*/
}
