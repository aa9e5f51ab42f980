/*
 * Drives an exact-value quiz answer container from an ExactValue and a checked flag. Each setter
 * records its value, sets one dirty bit and requests a rebind. executeBindings snapshots the bits
 * and updates only the label and hint when the value changed, and only the value text when the
 * flag changed. The ExactValue is not observed, so changes inside it show only after setExactValue
 * is called again.
 */
package com.meldenor.school.assignment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.R;

public class VQuizExactValueAnswerContainerBindingImpl extends VQuizExactValueAnswerContainerBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These ids locate the FrameLayout container in slot 4 and the answer list in slot 5.
        // Neither takes part in any binding.
        sViewsWithIds.put(R.id.j1, 4);
        sViewsWithIds.put(R.id.m7, 5);
    }

    public VQuizExactValueAnswerContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private VQuizExactValueAnswerContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 is cast to FrameLayout to match this container's layout. A local field count of 0
        // means nothing is observed.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the tags that located the four bound views. The views found by id are not
        // touched.
        this.labelText.setTag(null);
        this.hintText.setTag(null);
        this.valueText.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The invalidate bit 0x4 falls inside both masks used in executeBindings, so every view is
        // bound on the next pass.
        synchronized(this) {
            mDirtyFlags = 0x4L;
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
        // Routes id 49 to setExactValue and id 69 to setChecked. Any other id yields false.
        if (49 == variableId) {
            setExactValue((com.meldenor.school.assignment.ui.study.quiz.QuizAnswerList.ExactValue) variable);
        }
        else if (69 == variableId) {
            setChecked((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setExactValue(com.meldenor.school.assignment.ui.study.quiz.QuizAnswerList.ExactValue ExactValue) {
        this.mExactValue = ExactValue;
        synchronized(this) {
            // The bit is set even when the same ExactValue is passed again, so re-setting it is
            // how a caller refreshes the label after the value's answers change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setChecked(Boolean Checked) {
        this.mChecked = Checked;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under the lock means a bit set by a setter during this pass is
            // kept for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean getExactValueIsCorrect = false;
        boolean exactValueHasAnyAnswered = false;
        boolean _internalCallbackOtherTrue = false;
        com.meldenor.school.assignment.ui.study.quiz.QuizAnswerList.ExactValue exactValue = mExactValue;
        boolean checkedJavaLangBooleanFalseJavaLangObjectNull = false;
        Boolean checked = null;

        // Example: flags of 0x3, after both setters, pass this 0x5 test and the 0x6 test, so the
        // label, hint and value text are all rebound.
        if ((dirtyFlags & 0x5L) != 0) {
                // A null exactValue keeps isCorrect and hasAnyAnswered false, so the label is
                // passed false and the hint is passed true.
                if (exactValue != null) {
                    // read exactValue.isCorrect
                    getExactValueIsCorrect = exactValue.isCorrect();
                    // read exactValue.hasAnyAnswered
                    exactValueHasAnyAnswered = exactValue.hasAnyAnswered();
                }

            // read !exactValue.hasAnyAnswered
            _internalCallbackOtherTrue = !exactValueHasAnyAnswered;
        }
        // safeUnbox maps a null checked to false, so valueText is passed false until a true value
        // is set.
        if ((dirtyFlags & 0x6L) != 0) {
            // read checked
            checked = mChecked;



                // read ViewDataBinding.safeUnbox(checked)
                checkedJavaLangBooleanFalseJavaLangObjectNull = ViewDataBinding.safeUnbox(checked);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Visibility is set on the label before its answer state is applied. The hint takes
            // the inverse of hasAnyAnswered, so exactly one of the two is passed true.
            com.meldenor.school.assignment.lib.BindingAdaptersKt.setVisible(this.labelText, exactValueHasAnyAnswered);
            com.meldenor.school.assignment.ui.study.quiz.QuizAnswerBindingAdaptersKt.applyAnswerState(this.labelText, getExactValueIsCorrect);
            com.meldenor.school.assignment.lib.BindingAdaptersKt.setVisible(this.hintText, _internalCallbackOtherTrue);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.meldenor.school.assignment.lib.BindingAdaptersKt.setVisible(this.valueText, checkedJavaLangBooleanFalseJavaLangObjectNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): exactValue
        flag 1 (0x2L): checked
        flag 2 (0x4L): null
    flag mapping end*/
}
