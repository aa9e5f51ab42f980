/*
 * Binds an integer count of expired items to a label inside a card, and formats the count through
 * a plural string resource. setExpiredCount stores the value, sets dirty bit 0x1 and requests a
 * rebind. invalidateAll sets bit 0x2 instead. executeBindings takes and clears the flags under the
 * object's lock, then rewrites the label if either bit was set. All of these methods share
 * mDirtyFlags, and every access to it is guarded by synchronized(this).
 */
package com.meldenor.school.assignment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.meldenor.school.assignment.R;

public class ListitemTodoExpiredItemsBindingImpl extends ListitemTodoExpiredItemsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * The field starts at -1, which has every bit set, but the constructor's invalidateAll
     * replaces that value with 0x2 before the first bind.
     */
    private long mDirtyFlags = -1L;

    public ListitemTodoExpiredItemsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the size of the bindings array: slot 0 receives the card and slot 1 receives
        // the label.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ListitemTodoExpiredItemsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CardView) bindings[0]
            , (TextView) bindings[1]
            );
        // These calls clear the tags that mapBindings used to find the card and the label.
        this.card.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment rather than an OR, so any pending flags are replaced
                // by 0x2 alone. That still forces a full rebind, because executeBindings tests
                // against the mask 0x3.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 50 is the id of expiredCount. The (int) cast unboxes its argument, so a null variable or
        // one that is not an Integer throws instead of returning false.
        if (50 == variableId) {
            setExpiredCount((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExpiredCount(int ExpiredCount) {
        this.expiredCount = ExpiredCount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The same id, 50, that setVariable accepts is used here to tell observers that the
        // property changed.
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and zeroed inside the lock, so a setter that runs during the
            // bind sets new bits for the next pass and its change is not lost.
            mDirtyFlags = 0;
        }
        int expiredCount = this.expiredCount;
        // If only setExpiredCount ran, dirtyFlags is 0x1 and 0x1 & 0x3 = 1, so the text is
        // rebuilt. A result of 0 means nothing changed and the label is left alone.
        long changedFlags = dirtyFlags & 0x3L;
        String expiredCountText;
        if (changedFlags != 0) {
                label.getResources().getQuantityString(R.plurals.todo_expired_items_count, expiredCount, Integer.valueOf(expiredCount));
                // getQuantityString chooses the plural form from expiredCount and also formats
                // that same number into the string. For example, counts of 1 and 3 can select
                // different forms, depending on the locale's plural rules.
                expiredCountText = label.getResources().getQuantityString(R.plurals.todo_expired_items_count, expiredCount, Integer.valueOf(expiredCount));
        } else {
                expiredCountText = null;
        }
        if (changedFlags != 0) {
                TextViewBindingAdapter.setText(this.label, expiredCountText);
        }
    }

}
