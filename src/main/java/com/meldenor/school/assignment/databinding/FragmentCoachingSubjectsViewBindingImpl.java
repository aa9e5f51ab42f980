/*
 * Implements the binding for the subjects layout. The constructor takes the LinearLayout root and
 * ten views out of an eleven-slot bindings array and then starts one binding pass. With no
 * variables or observed fields, setVariable rejects every id, onFieldChange ignores every change,
 * and executeBindings only clears dirtyFlags.
 */
package com.meldenor.school.assignment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.meldenor.school.assignment.R;
import com.meldenor.school.assignment.ui.views.BlankMessageView;

public class FragmentCoachingSubjectsViewBindingImpl extends FragmentCoachingSubjectsViewBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    private static final SparseIntArray idIndexMap = new SparseIntArray();

    static {
        // Every child view is found by id, in slots 1 to 10. Only slot 0, the root, is left to the
        // binding tag.
        idIndexMap.put(R.id.scrollView, 1);
        idIndexMap.put(R.id.headerText, 2);
        idIndexMap.put(R.id.titleText, 3);
        idIndexMap.put(R.id.emptyText, 4);
        idIndexMap.put(R.id.tagsContainer, 5);
        idIndexMap.put(R.id.tagsLayout, 6);
        idIndexMap.put(R.id.footerContainer, 7);
        idIndexMap.put(R.id.footerTagsLayout, 8);
        idIndexMap.put(R.id.blankView, 9);
        idIndexMap.put(R.id.addButton, 10);
    }

    private long dirtyFlags = -1L;

    private final LinearLayout rootLayout;

    public FragmentCoachingSubjectsViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 11 is the size of the bindings array: the root at index 0 plus the ten ids mapped above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includedLayouts, idIndexMap));
    }

    private FragmentCoachingSubjectsViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed-field slots, which fits onFieldChange always returning false.
        super(bindingComponent,root,0
            , (FloatingActionButton) bindings[10]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[5]
            , (FlexboxLayout) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (BlankMessageView) bindings[9]
            , (ScrollView) bindings[1]
            , (LinearLayout) bindings[7]
            , (FlexboxLayout) bindings[8]
             );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets dirtyFlags to 1 and asks for a rebind, so hasPendingBindings stays true until the
        // first executeBindings runs.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if((dirtyFlags) != (0)) { 
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // This layout has no variables, so every id is refused.
        variableSet = false;
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = (1);
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int bindingComponentVariableId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags is all this pass does, and no view is written.
            this.dirtyFlags = 0;
        }
    }
}
