/*
 * Binds the single-character category layout, which has a frame root, an included dropdown
 * container, a dropdown layout and two text views, and it holds no variables. mapBindings fills a
 * five-slot array from the static tables, and the constructor casts the slots into the base-class
 * fields. After that, the included container is made a child. Dirty flags record a full refresh
 * (0x2) or a child change (0x1). executeBindings clears both flags and runs only the child's
 * pending bindings.
 */
package com.meldenor.school.assignment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.R;

public class ItemQuizGroupedChoiceCategorySingleCharacterBindingImpl
        extends ItemQuizGroupedChoiceCategorySingleCharacterBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the frame root, slot 1 the included container inside it, and slots 2 to 4 are
        // views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"item_quiz_grouped_choice_category_dropdown_container"},
                new int[] {1}, new int[] {R.layout.item_quiz_grouped_choice_category_dropdown_container});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dropdown_layout, 2);
        sViewsWithIds.put(R.id.character_hint, 3);
        sViewsWithIds.put(R.id.character_text, 4);
    }

    // dirty flag
    private long mDirtyFlags = -1L;

    public ItemQuizGroupedChoiceCategorySingleCharacterBindingImpl(DataBindingComponent bindingComponent,
            View root) {
        // The size 5 passed here must match the highest slot index plus one used in the static
        // tables.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemQuizGroupedChoiceCategorySingleCharacterBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slot 4 becomes characterText and slot 3 characterHint, following the id table rather
        // than field order.
        super(bindingComponent, root, 1, (TextView) bindings[4], (TextView) bindings[3],
                (LinearLayout) bindings[2], (ItemQuizGroupedChoiceCategoryDropdownContainerBinding) bindings[1],
                (FrameLayout) bindings[0]);
        // Registers this binding as the container of the included one, so rebind requests from the
        // child are routed here.
        setContainedBinding(this.dropdownContainer);
        // Clears the root's mapping tag once its slot has been read.
        this.rootLayout.setTag(null);
        setRootTag(root);

        // invalidate after bindings set up
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the all-ones initial value with the single full-refresh bit.
            mDirtyFlags = 0x2;
        }

        // invalidate embedded nodes
        dropdownContainer.invalidateAll();

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        // Reports pending work in the included container as well, since executeBindings runs its
        // bindings.
        if (dropdownContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // No variable is stored, and true is returned for any id.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the included container; any other id returns false.
                return this.onChangeDropdownContainer(
                        (ItemQuizGroupedChoiceCategoryDropdownContainerBinding) object,
                        fieldId);
        }
        return false;
    }

    private boolean onChangeDropdownContainer(
            ItemQuizGroupedChoiceCategoryDropdownContainerBinding DropdownContainer, int fieldId) {
        // Field id 0 signals that all of the child's properties changed; any other field id is
        // ignored and leaves the flags unchanged.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are reset before the child runs, so a change raised during that run survives
            // for the next pass.
            mDirtyFlags = 0;
        }
        // The only work is executing the child's pending bindings; this layout's own views get no
        // values here.
        executeBindingsOn(dropdownContainer);
    }
}
