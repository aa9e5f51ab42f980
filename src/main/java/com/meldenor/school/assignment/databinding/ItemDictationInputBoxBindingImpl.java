/*
 * Shows one letter of a dictation answer in a single TextView, driven by LetterData. The
 * background comes from the BackgroundState, the text color from the TextState, and the text from
 * getUserInput. setData sets bit 0x1 and invalidateAll sets 0x2, and both fall inside mask 0x3, so
 * any pass recomputes all three view properties together.
 */
package com.meldenor.school.assignment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meldenor.school.assignment.ui.study.quiz.dictation.LetterData;

/**
 * Item dictation input box.
 */
public class ItemDictationInputBoxBindingImpl extends ItemDictationInputBoxBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.TextView mboundView0;
    /**
     * Bit 0x1 means data was set, and 0x2 means full invalidation.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemDictationInputBoxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ItemDictationInputBoxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With no observed local fields, onFieldChange has nothing to track.
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setData(@Nullable LetterData Data) {
        this.letterData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LetterData letterData = this.letterData;
        boolean letterMissing = false;
        java.lang.String displayedLetter = null;
        java.lang.String letter;
        java.lang.Integer backgroundRes;
        int textColor;
        if ((dirtyFlags & 0x3L) != 0) {
            LetterData.BackgroundState backgroundState;
            LetterData.TextState textState;
            // With null data, the letter and both states are null. That leaves backgroundRes null
            // and textColorRes 0.
            if (letterData != null) {
                backgroundState = letterData.getBackgroundState();
                textState = letterData.getTextState();
                letter = letterData.getUserInput();
            } else {
                letter = null;
                backgroundState = null;
                textState = null;
            }
            // Kept as a boxed Integer so a missing background state reaches setBackgroundRes as
            // null instead of 0.
            backgroundRes = backgroundState != null ? backgroundState.getResId() : null;
            int textColorRes = textState != null ? textState.getResId() : 0;
            if (letter == null) {
                letterMissing = true;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (letterMissing) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            // Resolves the color id through the root view's context. The id is 0 whenever
            // letterData or its text state is null.
            textColor = androidx.core.content.ContextCompat.getColor(getRoot().getContext(), textColorRes);
        } else {
            textColor = 0;
            letter = null;
            backgroundRes = null;
        }
        // Example: a null user input is shown as " ", and a letter such as "a" is shown unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            // a missing letter is shown as a blank space
            displayedLetter = letterMissing ? " " : letter;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The background, text and color are always written together, because all three share
            // the same mask.
            com.meldenor.school.assignment.lib.BindingAdaptersKt.setBackgroundRes(this.mboundView0, backgroundRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, displayedLetter);
            this.mboundView0.setTextColor(textColor);
        }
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
        // Id 53 is the only id this binding accepts. Any other id returns false.
        if (53 == variableId) {
            setData((LetterData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        // 0x2 lies inside mask 0x3, so the next pass rewrites the text, the color and the
        // background.
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
