/*
 * Binds a course card to two nullable Boolean variables. showPlaceholder picks the title and price
 * strings, and showEmpty picks the root background, the icon tint and two text colors. Each setter
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits under the lock, recomputes only the groups whose bits are set, and then runs the included
 * placeholder binding. invalidateAll marks both groups dirty for the first pass. onFieldChange
 * sets bit 0x1 when the included placeholder reports a whole-object change.
 */
package com.meldenor.school.assignment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.R;

public class ItemDashboardMycourseBindingImpl extends ItemDashboardMycourseBinding {

    /**
     * Sized for the 17 binding slots. The view in slot 2 (the FrameLayout) holds one included
     * layout, and that layout's binding is stored in slot 7.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views in slots 8 through 16 are found by resource id, not by binding tag, when mapBindings
     * walks the layout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Bit 0x1 means the placeholder binding changed, 0x2 means showPlaceholder was set, 0x4 means
     * showEmpty was set, and 0x8 means full invalidation. The starting value of -1 is replaced by
     * 0x8 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(2, new String[]{"dashboard_mycourse_placeholder"}, new int[]{7}, new int[]{R.layout.B});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.y7, 8);
        sViewsWithIds.put(R.id.C, 9);
        sViewsWithIds.put(R.id.H5, 10);
        sViewsWithIds.put(R.id.r3, 11);
        sViewsWithIds.put(R.id.y3, 12);
        sViewsWithIds.put(R.id.B3, 13);
        sViewsWithIds.put(R.id.C3, 14);
        sViewsWithIds.put(R.id.A3, 15);
        sViewsWithIds.put(R.id.V7, 16);
    }

    public ItemDashboardMycourseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 17-element array, guided by sIncludes and
        // sViewsWithIds, before the private constructor casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ItemDashboardMycourseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which is only the placeholder binding,
        // handled as id 0 in onFieldChange. Each cast must match the view type at that slot in the
        // layout, or construction fails with a ClassCastException.
        super(bindingComponent, root, 1
                , (androidx.constraintlayout.widget.Barrier) bindings[9]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
                , (android.widget.TextView) bindings[3]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.TextView) bindings[14]
                , (android.widget.FrameLayout) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (android.widget.TextView) bindings[16]
                , (DashboardMycoursePlaceholderBinding) bindings[7]
                , (android.widget.TextView) bindings[15]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[1]
        );
        // Clearing these tags removes the binding markers that were used to find the views, so the
        // tags are free again.
        this.titleText.setTag(null);
        this.frameContainer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the placeholder as a child so it follows this binding's lifecycle owner and
        // rebinding.
        setContainedBinding(this.placeholderBinding);
        this.footerText.setTag(null);
        this.iconView.setTag(null);
        this.priceText.setTag(null);
        this.headerText.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Must run last, because it calls placeholderBinding.invalidateAll and requestRebind,
        // which need every field assigned.
        invalidateAll();
    }

    /**
     * Returns true only for field id 0. Any other field id is reported as unhandled, and no bit is
     * set.
     */
    private boolean onChangePlaceholder(DashboardMycoursePlaceholderBinding Placeholder, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the placeholder binding, the only one registered by the constructor's
        // count of 1.
        switch (localFieldId) {
            case 0:
                return onChangePlaceholder((DashboardMycoursePlaceholderBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setShowPlaceholder(@Nullable Boolean ShowPlaceholder) {
        // Only stores the value and schedules work. The views change later in executeBindings. Id
        // 44 is the same id that setVariable routes here.
        this.mShowPlaceholder = ShowPlaceholder;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public void setShowEmpty(@Nullable Boolean ShowEmpty) {
        // Same pattern as setShowPlaceholder, but with bit 0x4 and id 48.
        this.mShowEmpty = ShowEmpty;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The snapshot and the reset happen under one lock. A setter running during the pass
            // then sets fresh bits that cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showPlaceholder = mShowPlaceholder;
        java.lang.Boolean showEmpty = mShowEmpty;
        android.graphics.drawable.Drawable backgroundDrawable = null;
        java.lang.String titleText;
        java.lang.String priceText;
        // 0xa is bit 0x2 (showPlaceholder) plus bit 0x8 (invalidateAll), so either one recomputes
        // the title and price.
        if ((dirtyFlags & 0xaL) != 0) {
            // safeUnbox turns null into false, so a null showPlaceholder behaves like FALSE.
            boolean placeholderShown = ViewDataBinding.safeUnbox(showPlaceholder);
            if ((dirtyFlags & 0xaL) != 0) {
                if (placeholderShown) {
                    dirtyFlags |= 0x2200L;
                } else {
                    dirtyFlags |= 0x1100L;
                }
            }
            // Example: TRUE gives title R.string.V2 and price R.string.X2, while FALSE or null
            // gives U2 and W2.
            titleText = this.titleText.getResources().getString(placeholderShown ?
                    R.string.V2 :
                    R.string.U2);
            priceText = this.priceText.getResources().getString(placeholderShown ?
                    R.string.X2 :
                    R.string.W2);
        } else {
            priceText = null;
            titleText = null;
        }
        int iconTint;
        int footerTextColor;
        int headerTextColor;
        // 0xc is bit 0x4 (showEmpty) plus bit 0x8. A pass triggered only by showPlaceholder skips
        // this group.
        if ((dirtyFlags & 0xcL) != 0) {
            boolean emptyShown = ViewDataBinding.safeUnbox(showEmpty);
            if ((dirtyFlags & 0xcL) != 0) {
                if (emptyShown) {
                    dirtyFlags |= 0x88a0L;
                } else {
                    dirtyFlags |= 0x4450L;
                }
            }
            // Example: when emptyShown is true the root gets R.drawable.w, and the icon and footer
            // get R.color.y while the header gets R.color.u. When it is false or null, the root
            // gets T0 and all three colors come from R.color.L.
            backgroundDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), emptyShown ?
                    R.drawable.w :
                    R.drawable.T0);
            iconTint = ViewDataBinding.getColorFromResource(this.iconView, emptyShown ?
                    R.color.y :
                    R.color.L);
            footerTextColor = ViewDataBinding.getColorFromResource(footerText, emptyShown ?
                    R.color.y :
                    R.color.L);
            headerTextColor = ViewDataBinding.getColorFromResource(headerText, emptyShown ?
                    R.color.u :
                    R.color.L);
        } else {
            iconTint = 0;
            headerTextColor = 0;
            footerTextColor = 0;
        }
        // The writes use the same masks as the computations, so the null and 0 defaults from the
        // else branches are never applied to the views.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, priceText);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, backgroundDrawable);
            this.footerText.setTextColor(footerTextColor);
            com.meldenor.school.assignment.lib.BindingAdaptersKt.setTintColor(this.iconView, iconTint);
            this.headerText.setTextColor(headerTextColor);
        }
        // Runs on every pass whatever the flags are, so pending work in the included placeholder
        // is flushed together with this binding.
        ViewDataBinding.executeBindingsOn(this.placeholderBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (placeholderBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (44 == variableId) {
            setShowPlaceholder((Boolean) variable);
        }
        else if (48 == variableId) {
            setShowEmpty((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        placeholderBinding.invalidateAll();
        requestRebind();
    }
}
