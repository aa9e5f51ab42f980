/*
 * Binds the next-button item: it stores a QuizAnswer.Next and, on each rebind, shows one of two
 * buttons according to it. setNext (or setVariable with id 21) stores the value, sets dirty bit
 * 0x1 and requests a rebind. invalidateAll sets bit 0x2. executeBindings snapshots and clears the
 * flags, then passes complementary booleans to BindingAdaptersKt.setVisible for the two buttons.
 */
package com.meldenor.school.assignment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.lib.BindingAdaptersKt;
import com.meldenor.school.assignment.ui.study.quiz.QuizAnswer;

public class ItemQuizNextButtonBindingImpl extends ItemQuizNextButtonBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // dirty flag
    private long mDirtyFlags = -1L;

    public ItemQuizNextButtonBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemQuizNextButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes nextButton and slot 1 submitButton, so the field order differs from the
        // slot order.
        super(bindingComponent, root, 0, (FrameLayout) bindings[0], (AppCompatButton) bindings[2],
                (AppCompatButton) bindings[1]);
        this.rootLayout.setTag(null);
        this.nextButton.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);

        // invalidate after bindings set up
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 forces a full refresh; executeBindings applies the buttons whenever either
            // bit in 0x3 is set.
            mDirtyFlags = 0x2;
        }
        requestRebind();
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
        // Id 21 is the only id accepted; it is routed to setNext, and any other id returns false.
        if (21 == variableId) {
            setNext((QuizAnswer.Next) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setNext(QuizAnswer.Next Next) {
        // Stored before the flag is set, so a rebind triggered by the flag reads the new value.
        this.mNext = Next;
        synchronized (this) {
            mDirtyFlags |= 0x1;
        }
        // Reports the change under the same id 21 that setVariable accepts.
        notifyPropertyChanged(21);
        // Schedules executeBindings rather than running it now, so several setNext calls before a
        // frame collapse into one pass.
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
            // Takes a snapshot and clears under the lock, so a setNext arriving mid-pass sets a
            // fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        QuizAnswer.Next NextHasQuizSubmit = mNext;
        boolean NextHasQuizSubmitNextButtonGone = false;
        boolean NextHasQuizSubmitNextButtonGone1 = false;
        // Either the variable (0x1) or a full refresh (0x2) makes the visibility values be
        // computed.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null Next counts as false, which shows nextButton and hides submitButton.
            NextHasQuizSubmitNextButtonGone = (NextHasQuizSubmit != null)
                    ? NextHasQuizSubmit.getHasNextQuestion() : false;

            // With getHasNextQuestion() true, nextButton receives false and submitButton true;
            // when it is false, the two values swap.
            NextHasQuizSubmitNextButtonGone1 = !(NextHasQuizSubmitNextButtonGone);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // exactly one of the two buttons is shown
            BindingAdaptersKt.setVisible(this.nextButton, NextHasQuizSubmitNextButtonGone1);
            // submitButton receives getHasNextQuestion() directly, while nextButton above receives
            // its negation.
            BindingAdaptersKt.setVisible(this.submitButton, NextHasQuizSubmitNextButtonGone);
        }
    }
}
