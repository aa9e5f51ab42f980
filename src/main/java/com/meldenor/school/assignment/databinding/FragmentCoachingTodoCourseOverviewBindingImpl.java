/*
 * Concrete binding for R.layout.o0 that finds fourteen views and stores them in the base class. It
 * has no variables and no observed fields, so its binding cycle only sets and clears a dirty flag.
 * The public constructor walks the view tree once through mapBindings. The private one casts the
 * slots, clears the root's tag and registers itself on the root, then calls invalidateAll to
 * schedule the first executeBindings.
 */
package com.meldenor.school.assignment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.R;

public class FragmentCoachingTodoCourseOverviewBindingImpl extends FragmentCoachingTodoCourseOverviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ids for slots 1 to 13; slot 0, the RelativeLayout root, comes from its tag. Each index
        // must match its cast in the private constructor: R.id.W1 fills slot 13, which is cast to
        // TextView and becomes titleTextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ka, 1);
        sViewsWithIds.put(R.id.q1, 2);
        sViewsWithIds.put(R.id.ca, 3);
        sViewsWithIds.put(R.id.Y2, 4);
        sViewsWithIds.put(R.id.Qa, 5);
        sViewsWithIds.put(R.id.Pa, 6);
        sViewsWithIds.put(R.id.d7, 7);
        sViewsWithIds.put(R.id.G7, 8);
        sViewsWithIds.put(R.id.F7, 9);
        sViewsWithIds.put(R.id.I7, 10);
        sViewsWithIds.put(R.id.H7, 11);
        sViewsWithIds.put(R.id.E7, 12);
        sViewsWithIds.put(R.id.W1, 13);
    }

    /**
     * Starts with all bits set, so the binding reads as pending; invalidateAll sets it to 0x2
     * during construction.
     */
    private long mDirtyFlags = -1L;

    public FragmentCoachingTodoCourseOverviewBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 14 slots: the root plus the thirteen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FragmentCoachingTodoCourseOverviewBindingImpl(DataBindingComponent bindingComponent, View root,
                                                          Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.TextView) bindings[13]
                , (android.view.View) bindings[4]
                , (android.widget.ProgressBar) bindings[7]
                , (android.widget.Button) bindings[12]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[10]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.TextView) bindings[3]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.FrameLayout) bindings[5]
                , (android.widget.FrameLayout) bindings[6]
        );
        // Once mapBindings has found the root through its tag, the tag is cleared; setRootTag then
        // stores this binding on the root so it can be looked up from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }
    /**
     * Always false, because no variable id is accepted.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }

    /**
     * Only resets the flags; no view is written.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

}
