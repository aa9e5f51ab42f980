/*
 * Concrete binding for the switch-account layout with no variables of its own. Its work is to wrap
 * three ViewStubs in proxies and pass binding passes on to whatever layouts those stubs have
 * inflated. mapBindings fills seven slots, the root at 0 and the six mapped ids at 1 to 6. The
 * private constructor wraps slots 2 to 4 in new ViewStubProxy objects before handing everything to
 * the parent. Each executeBindings clears dirtyFlags and then runs pending bindings on every stub
 * binding that exists.
 */
package com.meldenor.school.assignment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.meldenor.school.assignment.R;

public class FragmentSwitchAccountBindingImpl extends FragmentSwitchAccountBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIdToIndex = new SparseIntArray();

    static {
        // These slot numbers decide the casts in the private constructor. Slots 2 to 4 must be
        // ViewStubs, and the frame layout and image view come from slots 5 and 6.
        viewIdToIndex.put(R.id.switch_account_guideline, 1);
        viewIdToIndex.put(R.id.switch_account_view_stub1, 2);
        viewIdToIndex.put(R.id.switch_account_view_stub2, 3);
        viewIdToIndex.put(R.id.switch_account_view_stub3, 4);
        viewIdToIndex.put(R.id.switch_account_frame_layout, 5);
        viewIdToIndex.put(R.id.switch_account_image_view, 6);
    }

    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1L;

    public FragmentSwitchAccountBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root plus six ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewIdToIndex));
    }

    private FragmentSwitchAccountBindingImpl(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
        // New proxies are built around the raw ViewStubs found in slots 2 to 4.
        super(bindingComponent, root, 0, (Guideline) bindings[1], (ImageView) bindings[6],
				(FrameLayout) bindings[5], new ViewStubProxy((ViewStub) bindings[2]),
				new ViewStubProxy((ViewStub) bindings[3]), new ViewStubProxy((ViewStub) bindings[4]));
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        // Links each proxy back to this binding so a layout inflated later from the stub is tied
        // to it. This must come after super(), because the proxy fields are only assigned there.
        viewStubProxy1.setContainingBinding(this);
        viewStubProxy2.setContainingBinding(this);
        viewStubProxy3.setContainingBinding(this);
        setRootTag(root);
        // Sets dirtyFlags to 1 and requests the first binding pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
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
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Inflated stubs carry their own bindings
        if (viewStubProxy1.getBinding() != null) {
            executeBindingsOn(viewStubProxy1.getBinding());
        }
        // The same null check guards each stub. A stub that was never inflated is skipped, and
        // executeBindingsOn runs the pending bindings of each child that exists.
        if (viewStubProxy2.getBinding() != null) {
            executeBindingsOn(viewStubProxy2.getBinding());
        }
        if (viewStubProxy3.getBinding() != null) {
            executeBindingsOn(viewStubProxy3.getBinding());
        }
    }
}
