/*
 * Concrete quiz-section binding: it maps views from the inflated tree, fills the web-view field
 * and tracks pending work in one dirty-flag field. No data is bound, so executeBindings only
 * clears the flags. invalidateAll sets them to 1 and requests a rebind, and it is the only method
 * that makes hasPendingBindings true again after a pass.
 */
package com.meldenor.school.assignment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.R;

/**
 * Generated from /res/layout/item_quiz_section_html.xml
 */
public class ItemQuizSectionHtmlBindingImpl extends ItemQuizSectionHtmlBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static
    {
        // R.id.Xa fills slot 1, which the private constructor casts to QuizSectionWebView; slot 0
        // holds the FrameLayout kept as rootLayout.
        viewIdMap.put(R.id.Xa, 1);
    }

    private final FrameLayout rootLayout;
    private long dirtyFlags = -1L;

    public ItemQuizSectionHtmlBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots are requested: index 0 for the root and index 1 for the web view.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, viewIdMap));
    }

    private ItemQuizSectionHtmlBindingImpl(DataBindingComponent bindingComponent, View root,
                                           Object[] bindings) {
        super(bindingComponent, root, 0, (com.meldenor.school.assignment.ui.study.quiz.QuizSectionWebView) bindings[1]);
        rootLayout = (FrameLayout) bindings[0];
        rootLayout.setTag(null);
        // Stores this binding as a tag on the root view before the first rebind is scheduled.
        setRootTag(root);
        // Runs last so the first pass sees every field assigned.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every variable id.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int index, Object variable, int previousValue) {
        // The local field count is 0, so there is no observed field to react to.
        return false;
    }

}
