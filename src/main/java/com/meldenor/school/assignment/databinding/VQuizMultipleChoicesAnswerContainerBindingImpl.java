/*
 * Concrete binding for the multiple-choices answer container. Each setter stores its value, sets
 * one bit in dirtyFlags under the instance lock and requests a rebind. executeBindings later takes
 * and clears all bits in one locked step. Only views whose inputs changed are updated: the choices
 * drive the title and count visibility plus the title's answer state, and the visibility flag
 * drives the status text. setVariable routes ids 49 and 69 to the same two setters.
 */
package com.meldenor.school.assignment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meldenor.school.assignment.R;
import com.meldenor.school.assignment.lib.BindingAdaptersKt;
import com.meldenor.school.assignment.ui.study.quiz.QuizAnswerBindingAdaptersKt;
import com.meldenor.school.assignment.ui.study.quiz.QuizAnswerList;

public class VQuizMultipleChoicesAnswerContainerBindingImpl
        extends VQuizMultipleChoicesAnswerContainerBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    private static final SparseIntArray viewIdToIndex = new SparseIntArray();
    private long dirtyFlags = -1L;

    static {
        // Only answers_frame and answers_list are found by id, in slots 4 and 5. mapBindings fills
        // slots 0 to 3 without this table, and the constructor resets their tags to null
        // afterwards.
        viewIdToIndex.put(R.id.answers_frame, 4);
        viewIdToIndex.put(R.id.answers_list, 5);
    }

    public VQuizMultipleChoicesAnswerContainerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewIdToIndex));
    }

    private VQuizMultipleChoicesAnswerContainerBindingImpl(final DataBindingComponent bindingComponent,
            final View root, final Object[] objects) {
        super(bindingComponent, root, 0, (TextView) objects[2], (FrameLayout) objects[4], (TextView) objects[1],
                (TextView) objects[3], (RecyclerView) objects[5], (ConstraintLayout) objects[0]);
        this.titleText.setTag((Object) null);
        this.countText.setTag((Object) null);
        this.statusText.setTag((Object) null);
        this.rootLayout.setTag((Object) null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public void setChoices(final QuizAnswerList.MultipleChoices choices) {
        // The field is written before the bit is set, so a rebind that sees the bit also sees the
        // new value.
        this.choices = choices;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public void setVisibilityFlag(final Boolean visibilityFlag) {
        this.visibilityFlag = visibilityFlag;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Reading and clearing in one locked block means a setter that runs during this rebind
            // leaves its bit for the next rebind.
            this.dirtyFlags = 0L;
        }
        final QuizAnswerList.MultipleChoices choices = this.choices;
        final Boolean visibilityFlag = this.visibilityFlag;
        boolean anyAnswered = false;
        boolean hasAnyAnswered = false;
        boolean nonAnswer = false;
        boolean showStatus;
        // bit 0x1: choices changed, bit 0x2: visibilityFlag changed, bit 0x4: full rebind
        if ((dirtyFlags & 0x5L) != 0x0L) {
            if (choices != null) {
                anyAnswered = choices.isCorrect();
                hasAnyAnswered = choices.hasAnyAnswered();
            }
            nonAnswer = !hasAnyAnswered;
        }

        // Mask 0x6 selects the visibility bit or the full-rebind bit. For example, after
        // setVisibilityFlag(true) alone the flags are 0x2: 0x2 & 0x5 is 0, so the title and count
        // are left untouched, while showStatus becomes true. safeUnbox turns a null flag into
        // false.
        if ((dirtyFlags & 0x6L) != 0L) {
            showStatus = ViewDataBinding.safeUnbox(visibilityFlag);
        }
        else {
            showStatus = false;
        }
        if ((dirtyFlags & 0x5L) != 0x0L) {
            BindingAdaptersKt.setVisible(this.titleText, hasAnyAnswered);
            QuizAnswerBindingAdaptersKt.applyAnswerState(this.titleText, anyAnswered);
            BindingAdaptersKt.setVisible(this.countText, nonAnswer);
        }
        if ((dirtyFlags & 0x6L) != 0x0L) {
            BindingAdaptersKt.setVisible(this.statusText, showStatus);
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
        if (49 == variableId) {
            setChoices((QuizAnswerList.MultipleChoices) variable);
        }
        else if (69 == variableId) {
            setVisibilityFlag((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the full-rebind bit is set; executeBindings treats it as covering both masks,
            // so every view is refreshed.
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }
}
