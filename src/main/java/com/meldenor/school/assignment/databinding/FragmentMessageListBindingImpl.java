/*
 * Wires the message list binding to an inflated view tree that contains one included layout. The
 * static block declares the caution box include at slot 1 and nine other slots by id. mapBindings
 * fills a ten-slot array, and the constructor casts the slots into fields, attaches the included
 * binding and invalidates. Work is forwarded to the caution box: invalidation, execution and the
 * pending check each consult it. A change the caution box reports marks this binding dirty again
 * through onFieldChange.
 */
package com.meldenor.school.assignment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.meldenor.school.assignment.R;
import com.meldenor.school.assignment.ui.views.BlankMessageView;

public class FragmentMessageListBindingImpl extends FragmentMessageListBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 marks a change reported by the caution box and bit 2 marks a full invalidation;
     * executeBindings resets both.
     */
    private long mDirtyFlags;

    public FragmentMessageListBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentMessageListBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root, Object[] bindings) {
        // The local field count is 1 because the caution box is the one observed field, handled as
        // index 0 in onFieldChange.
        super(bindingComponent, root, 1, (CautionBoxMessageListBinding)bindings[1], (FrameLayout)bindings[4], (BlankMessageView)bindings[6], (ConstraintLayout)bindings[7], (RecyclerView)bindings[5], (ConstraintLayout)bindings[0], (TextView)bindings[8], (SwipeRefreshLayout)bindings[3], (MaterialButton)bindings[9], (Toolbar)bindings[2]);
        this.mDirtyFlags = -1;

        // Registers this binding as the container of the included binding, so a rebind that the
        // caution box requests is routed through this binding.
        setContainedBinding(this.cautionBox);

        this.linearLayout.setTag((Object)null);

        setRootTag(root);

        invalidateAll();
    }

    private boolean onCautionBoxChanged(@NonNull CautionBoxMessageListBinding cautionBox,
            int fieldId) {
        // Only property id 0 marks this binding dirty. Any other id returns false, which tells the
        // caller that nothing here changed.
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.mDirtyFlags |= 1;
                return true;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int index, @Nullable Object component, int propertyId) {
        switch(index) {
            case 0:
                return this.onCautionBoxChanged((CautionBoxMessageListBinding)component, propertyId);
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0;
        }

        // The included binding is flushed right after this one, so its views are current when
        // executeBindings returns.
        ViewDataBinding.executeBindingsOn(this.cautionBox);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }

        // Even when this binding's own flags are clean, pending work in the caution box makes this
        // method report true.
        return this.cautionBox.hasPendingBindings();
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
            this.mDirtyFlags = 2;
        }

        // Invalidating the included binding as well makes the next executeBindings refresh both
        // layouts.
        this.cautionBox.invalidateAll();
        this.requestRebind();
    }

    static {
        // Slot 0, the root, includes caution_box_message_list, and that layout's binding is placed
        // at slot 1 of the ten-slot array.
        sIncludes = new IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[]{"caution_box_message_list"}, new int[]{1}, new int[]{R.layout.caution_box_message_list});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_app_bar, 2);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 3);
        sViewsWithIds.put(R.id.fab, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
        sViewsWithIds.put(R.id.blank_message_view, 6);
        sViewsWithIds.put(R.id.container, 7);
        sViewsWithIds.put(R.id.empty_hint_view, 8);
        sViewsWithIds.put(R.id.start_message_button, 9);
    }
}
