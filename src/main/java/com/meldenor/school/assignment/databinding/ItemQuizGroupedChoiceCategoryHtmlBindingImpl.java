/*
 * Binds a frame-rooted layout that includes a dropdown-container binding and also exposes a label,
 * a dropdown layout and a QuizSectionWebView, and it stores no variables of its own. The static
 * tables tell mapBindings where each view lands in the bindings array. The constructor passes
 * those slots to the base class, adopts the included binding as a child and marks everything
 * dirty. Later, a change in the child sets flag 0x1, and executeBindings clears the flags and runs
 * the child's pending bindings.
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
import com.meldenor.school.assignment.ui.study.quiz.QuizSectionWebView;

public class ItemQuizGroupedChoiceCategoryHtmlBindingImpl extends ItemQuizGroupedChoiceCategoryHtmlBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots are used: index 0 is the frame root, 1 is the included container placed
        // inside the view at index 0, and 2 to 4 are the views matched by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"item_quiz_grouped_choice_category_dropdown_container"}, new int[] {1}, new int[] {R.layout.item_quiz_grouped_choice_category_dropdown_container});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dropdown_layout, 2);
        sViewsWithIds.put(R.id.category_label, 3);
        sViewsWithIds.put(R.id.section_web_view, 4);
    }

    public ItemQuizGroupedChoiceCategoryHtmlBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and returns an array of 5 whose indexes match
        // the static tables; the private constructor then casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemQuizGroupedChoiceCategoryHtmlBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved, which matches the single localFieldId 0 case handled in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (TextView) bindings[3]
            , (LinearLayout) bindings[2]
            , (ItemQuizGroupedChoiceCategoryDropdownContainerBinding) bindings[1]
            , (FrameLayout) bindings[0]
            , (QuizSectionWebView) bindings[4]
            );
        // Makes this binding the container of the included one, so the child's rebind requests are
        // routed through this binding.
        setContainedBinding(this.dropdownContainer);
        // Clears the mapping tag on the frame now that its slot has been filled.
        this.frame.setTag(null);
        setRootTag(root);
        // This runs last so the child binding exists before invalidateAll touches it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning replaces the all-ones value from the field initializer with the single
                // full-refresh bit.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full refresh also reaches the views inside the
        // dropdown container.
        dropdownContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, because executeBindings runs the
        // child's bindings.
        if (dropdownContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Nothing is stored for any id, and true is returned either way.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The observed object for field 0 is the dropdown container binding; any other
                // local field id falls through to false.
                return onChangeDropdownContainer((ItemQuizGroupedChoiceCategoryDropdownContainerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDropdownContainer(ItemQuizGroupedChoiceCategoryDropdownContainerBinding DropdownContainer, int fieldId) {
        // Field id 0 reports a change to all of the child's properties; only that case sets flag
        // 0x1 and returns true so the base class schedules a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before any work, so a change that arrives while
            // the child rebinds leaves a bit set for the next pass.
            mDirtyFlags = 0;
        }
        // Only the child has bindings to run; nothing is set on this layout's own views.
        executeBindingsOn(dropdownContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dropdownContainer
        flag 1 (0x2L): null
    flag mapping end*/
}
