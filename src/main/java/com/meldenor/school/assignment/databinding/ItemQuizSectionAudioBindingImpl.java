/*
 * Binds the quiz audio section layout, whose root is an AudioPlayerView, with no variables or
 * observed fields. The constructor maps one slot, clears the root tag and invalidates.
 * executeBindings only resets the single dirty bit 0x1 and sets nothing on the player.
 */
package com.meldenor.school.assignment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.ui.views.media.AudioPlayerView;

public class ItemQuizSectionAudioBindingImpl extends ItemQuizSectionAudioBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are no includes and no id lookups, so only the tagged root is mapped.
        sIncludes = null;
        sViewsWithIds = null;
    }

    // dirty flag
    private long mDirtyFlags = -1L;

    public ItemQuizSectionAudioBindingImpl(DataBindingComponent bindingComponent,
            View root) {
        // A one-slot array whose slot 0 is the player view itself.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ItemQuizSectionAudioBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are observed, so onFieldChange has nothing to route.
        super(bindingComponent, root, 0, (AudioPlayerView) bindings[0]);
        this.audioPlayer.setTag(null);
        setRootTag(root);

        // invalidate after bindings set up
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the all-ones initial value with the only bit this binding uses.
            mDirtyFlags = 0x1;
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
        // Nothing is stored, and true is returned for any id.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered, so any change report is declined.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass; the player receives no values from here.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
