/*
 * Binds the audio control layout. The static table gives each of the six child view ids a slot
 * from 1 to 6, mapBindings fills a seven-slot array with the root in slot 0, and the private
 * constructor casts each slot to the view type the parent expects. After construction the root's
 * tag is cleared, this binding is stored on the root and a rebind is requested. Nothing is bound
 * from data, so setVariable always returns false and executeBindings only clears dirtyFlags.
 */
package com.meldenor.school.assignment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.R;
import com.meldenor.school.assignment.ui.views.NestedSeekBar;

public class AudioControlBindingImpl extends AudioControlBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot indices must line up with the casts in the private constructor; for example,
        // audio_duration_text is slot 6, and bindings[6] becomes durationText, the first view
        // argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.audio_title_text, 1);
        sViewsWithIds.put(R.id.audio_artwork_image, 2);
        sViewsWithIds.put(R.id.audio_subtitle_text, 3);
        sViewsWithIds.put(R.id.audio_position_text, 4);
        sViewsWithIds.put(R.id.audio_seek_bar, 5);
        sViewsWithIds.put(R.id.audio_duration_text, 6);
    }

    private long dirtyFlags = -1L;

    public AudioControlBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private AudioControlBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[6]
                , (TextView) bindings[4]
                , (TextView) bindings[1]
                , (NestedSeekBar) bindings[5]
                , (TextView) bindings[3]
                , (ImageView) bindings[2]
                , (ConstraintLayout) bindings[0]
        );
        // The parent constructor already assigned rootLayout from bindings[0], so it holds the
        // root view by the time its tag is cleared here.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
