/*
 * Concrete binding for the result percentage circle. The constructor maps three slots (the root
 * FrameLayout, the percent text and the progress view), clears the tags of the first two and calls
 * invalidateAll. Its only bound effect is the font of percentText, which executeBindings applies
 * whenever the single dirty bit is set; invalidateAll is what sets it.
 */
package com.meldenor.school.assignment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.R;
import com.meldenor.school.assignment.lib.BindingAdaptersKt;
import com.meldenor.school.assignment.ui.views.RoundedCornerCircleProgressView;

public class VResultPercentageCircleBindingImpl
        extends VResultPercentageCircleBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    private static final SparseIntArray viewIdToIndex = new SparseIntArray();
    private long dirtyFlags = -1L;
    /**
     * Root view from slot 0, kept privately because the base class has no field for it.
     */
    private final FrameLayout frameRoot;

    static {
        // Only progress_view is found by id. The percent text in slot 1 is filled by mapBindings
        // without this table.
        viewIdToIndex.put(R.id.progress_view, 2);
    }

    public VResultPercentageCircleBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewIdToIndex));
    }

    private VResultPercentageCircleBindingImpl(final DataBindingComponent bindingComponent, final View root,
            final Object[] objects) {
        super(bindingComponent, root, 0, (TextView) objects[1], (RoundedCornerCircleProgressView) objects[2]);
        (this.frameRoot = (FrameLayout) objects[0]).setTag((Object) null);
        this.percentText.setTag((Object) null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        int fontRes = 0;
        // Bit 0x1 is set only by invalidateAll, so the font is applied on the first rebind after
        // construction and after each later invalidateAll. With the bit clear, fontRes stays 0 and
        // is never used.
        if ((dirtyFlags & 0x1L) != 0L) {
            fontRes = R.font.fontId;
        }
        if ((dirtyFlags & 0x1L) != 0x0L) {
            BindingAdaptersKt.setFont(this.percentText, fontRes);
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
