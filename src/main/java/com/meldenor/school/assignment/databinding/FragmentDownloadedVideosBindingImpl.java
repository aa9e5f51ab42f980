/*
 * Binds the downloaded-videos layout to typed view fields. The static viewIds table maps view ids
 * to slots in the array that mapBindings builds, and the constructor passes those slots to the
 * parent as a blank-message view, a list, a refresh layout and a plain view. No variables are
 * declared, so setVariable rejects every id and executeBindings only clears dirtyFlags.
 * hasPendingBindings, invalidateAll and executeBindings all read or write dirtyFlags under the
 * object lock.
 */
package com.meldenor.school.assignment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.R;

public class FragmentDownloadedVideosBindingImpl extends FragmentDownloadedVideosBinding  {

    public static final IncludedLayouts includedLayouts = null;
    /**
     * Only slots 2 to 4 are found by id here; slots 0 and 1 have no entry, and the constructor
     * reads them as the SwipeRefreshLayout and the RelativeLayout.
     */
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.downloadedVideosView, 2);
        viewIds.put(R.id.downloadedVideosRecyclerView, 3);
        viewIds.put(R.id.downloadedVideosBlankMessageView, 4);
    }
    // views
    public final android.widget.RelativeLayout mboundView0;
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the flags to 0x1.
     */
    public long dirtyFlags = -1L;
    public FragmentDownloadedVideosBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIds));
    }
    public FragmentDownloadedVideosBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.meldenor.school.assignment.ui.views.BlankMessageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView0.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
        // The result is false for every variableId, because this layout declares no variables.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
