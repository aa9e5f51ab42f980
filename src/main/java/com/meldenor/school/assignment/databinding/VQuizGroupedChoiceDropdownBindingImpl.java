/*
 * Concrete binding for the grouped-choice dropdown layout. The public constructor maps the
 * inflated view tree into a six-slot array, passes the slots to the base class and then marks
 * everything dirty. The layout has no variables or expressions, so a rebind only resets the dirty
 * flag, and setVariable rejects every id.
 */
package com.meldenor.school.assignment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.R;
import com.meldenor.school.assignment.ui.study.quiz.QuizSectionWebView;
import com.meldenor.school.assignment.ui.views.CheckableLinearLayout;
import com.meldenor.school.assignment.ui.views.InterceptTouchEventFrameLayout;

public class VQuizGroupedChoiceDropdownBindingImpl extends VQuizGroupedChoiceDropdownBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Maps view ids to slots in the mapped-views array. Slot 0 is not listed; it receives the root
     * view, which is cast to CheckableLinearLayout and stored as optionLayout.
     */
    private static final SparseIntArray viewIdToIndex = new SparseIntArray();
    /**
     * Starts nonzero. invalidateAll in the constructor sets it to 1, and executeBindings clears it
     * to 0.
     */
    private long dirtyFlags = -1L;

    static {
        viewIdToIndex.put(R.id.subtitle_text, 1);
        viewIdToIndex.put(R.id.root_layout, 2);
        viewIdToIndex.put(R.id.touch_frame, 3);
        viewIdToIndex.put(R.id.content_web_view, 4);
        viewIdToIndex.put(R.id.title_text, 5);
    }

    public VQuizGroupedChoiceDropdownBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewIdToIndex));
    }

    private VQuizGroupedChoiceDropdownBindingImpl(final DataBindingComponent bindingComponent, final View root,
            final Object[] objects) {
        // Slot numbers here must match viewIdToIndex. For example, touch_frame is put at 3 and
        // read back from objects[3]; a mismatch would fail the cast or wire the wrong view.
        super(bindingComponent, root, 0, (InterceptTouchEventFrameLayout) objects[3], (TextView) objects[5],
                (CheckableLinearLayout) objects[0], (ConstraintLayout) objects[2], (TextView) objects[1],
                (QuizSectionWebView) objects[4]);
        this.optionLayout.setTag((Object) null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object o, int index) {
        return false;
    }

    /**
     * Nothing is bound here, so clearing the flag is the whole rebind.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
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
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
}
