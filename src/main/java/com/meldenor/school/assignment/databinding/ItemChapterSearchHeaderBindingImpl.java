/*
 * Binds a chapter-search header layout to a nullable title resource id. setTitleResId stores the
 * id, sets dirty bit 0x1 and requests a rebind. executeBindings later formats the header string
 * with that id and shows the text view only when the id is non-null. Construction maps three views
 * out of the root, sets the full-invalidation bit 0x2 and schedules the first pass. Dirty flags
 * are read and cleared under the object's lock, so a setter that runs during a rebind keeps its
 * bit for the next pass.
 */
package com.meldenor.school.assignment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.meldenor.school.assignment.R;
import com.meldenor.school.assignment.lib.BindingAdaptersKt;

public class ItemChapterSearchHeaderBindingImpl extends ItemChapterSearchHeaderBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // headerLabel goes into slot 2 of the bindings array, and the private constructor passes
        // that slot to the parent as its TextView, so the two indices must stay in step.
        sViewsWithIds.put(R.id.headerLabel, 2);
    }
    // views
    private final ConstraintLayout mboundView0;
    private final TextView mboundView1;

    public ItemChapterSearchHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 3 is the size of the bindings array: slot 0 is the root, slot 1 is the private text view
        // and slot 2 is the id-mapped header label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemChapterSearchHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The first rebind runs every binding, because invalidateAll sets bit 0x2 even if no title
        // has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 rather than or-ing it drops a pending 0x1. This is harmless
                // because both bits fall inside the 0x3 mask that executeBindings checks.
                mDirtyFlags = 0x2L;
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
        // Only id 87 is accepted, and a value that is not an Integer makes the cast throw
        // ClassCastException. Any other id returns false so the caller knows this binding has no
        // such variable.
        if (87 == variableId) {
            setTitleResId((Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitleResId(Integer TitleResId) {
        this.mTitleResId = TitleResId;
        synchronized(this) {
            // A null id is accepted here too; executeBindings then passes false to setVisible for
            // the text view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer titleResId = mTitleResId;
        String titleResIdMboundView1AndroidStringChapterSearchHeaderTitle = null;
        boolean titleResIdHasValue = false;

        // Mask 0x3 covers a title change (0x1) and a full invalidation (0x2). For example,
        // setTitleResId(7) leaves flags at 0x1, 0x1 & 0x3 is nonzero, so the text is recomputed
        // with 7.
        if ((dirtyFlags & 0x3L) != 0) {
                if (titleResId != null) {
                    titleResIdHasValue = true;
                }
            // The string is fetched even when titleResId is null, and then the format receives
            // null as its single argument. The visibility flag stays false in that case.
            titleResIdMboundView1AndroidStringChapterSearchHeaderTitle = mboundView1.getResources().getString(R.string.chapter_search_header_title, titleResId);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, titleResIdMboundView1AndroidStringChapterSearchHeaderTitle);
            BindingAdaptersKt.setVisible(this.mboundView1, titleResIdHasValue);
        }
    }
    // dirty flags: 0x1L titleResId changed, 0x2L everything invalidated
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
