/*
 * Keeps the views of a blank-message screen in step with a BlankMessageView.UiModel. setUiModel()
 * stores and watches the model and sets bit 0x1; property notifications from the model arrive in
 * onFieldChange() and each sets one bit; invalidateAll() sets the full-rebind bit. Each of these
 * requests a rebind. executeBindings() later takes and clears the bits in one locked step, calls
 * only the getters whose masks match and writes only the matching views. The dirty flags are the
 * state every method shares, and they are read and written under the instance lock.
 */
package com.meldenor.school.assignment.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.meldenor.school.assignment.lib.BindingAdaptersKt;
import com.meldenor.school.assignment.ui.views.BlankMessageView;

/**
 * Binds a BlankMessageView.UiModel to a scroll view holding an icon, a layout and three text
 * views. Dirty bits: 0x1 is a new model, 0x2 through 0x200 are single model fields, and 0x400 is
 * the full rebind set by invalidateAll().
 */
public class VBlankMessageBindingImpl extends VBlankMessageBinding {

    /**
     * Null: the layout includes no other layouts.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Null: no view is looked up by id.
     */
    private static final android.util.SparseIntArray sparseViewIds = null;
    // views
    private final android.widget.ScrollView mboundView0;

    /**
     * Starts with every bit set. The constructor's invalidateAll() then narrows it to 0x400.
     */
    private long mDirtyFlags = -1L;

    /**
     * The six binding slots are: the ScrollView root at 0, then the icon at 1, content layout at
     * 2, footer at 3, subtitle at 4 and title at 5.
     */
    public VBlankMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, sparseViewIds));
    }

    private VBlankMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: the model is the only watched object. It is id 0 in both onFieldChange() and
        // setUiModel().
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        // Each mapped view's tag is cleared, then setRootTag() attaches this binding to the root.
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.iconView.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.layoutRoot.setTag(null);
        this.footerView.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is assigned, so the pass it requests sees all views.
        invalidateAll();
    }

    /**
     * Pending while any dirty bit is set, including the full-rebind bit the constructor leaves.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Only id 90, the id setUiModel() notifies, sets the model. Any other id changes nothing and
     * returns false. A value of another type for id 90 fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (90 == variableId) {
            setUiModel((BlankMessageView.UiModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x400 is in every mask in executeBindings(), so this bit alone makes the
            // next pass rewrite all views.
            mDirtyFlags = 1024L;
        }
        requestRebind();
    }

    /**
     * Local field 0 is the model registered in setUiModel(). Any other local field returns false
     * and marks nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return invalidateModelField((BlankMessageView.UiModel) object, fieldId);
        }
        return false;
    }

    /**
     * Maps a model property id to one dirty bit and returns true to report the change: 0 to 0x1,
     * 40 to 0x2 (image visibility), 39 to 0x4 (image resource), 58 to 0x8 (content visibility), 80
     * to 0x10 (title), 82 to 0x20 (title visibility), 22 to 0x40 (description), 23 to 0x80
     * (description visibility), 12 to 0x100 (button text) and 13 to 0x200 (button visibility). Id
     * 0 shares bit 0x1 with a new model, so it refreshes every view. Unknown ids return false.
     */
    private boolean invalidateModelField(BlankMessageView.UiModel uiModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 40) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 39) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 58) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 80) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 82) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 22) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 23) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == 12) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == 13) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setUiModel(BlankMessageView.UiModel uiModel) {
        // The model is registered as local field 0, the id onFieldChange() dispatches on, before the field is
        // stored.
        updateRegistration(0, uiModel);
        this.mUiModel = uiModel;
        synchronized (this) {
            // Bit 0x1 is in every mask in executeBindings(), so a new model, null included,
            // rewrites all views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags in one locked step means a change that arrives during the
        // pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.meldenor.school.assignment.ui.views.BlankMessageView.UiModel uiModel = this.mUiModel;
        // With a null model these defaults are what gets written: null text, visibility 0 and
        // image resource 0.
        int uiModelImageVisibility = 0;
        java.lang.String uiModelIsShouldAddFooterDescription = null;
        int uiModelIsShouldAddFooterVisibility = 0;
        java.lang.String uiModelIsShouldAddSubtitleDescription = null;
        int uiModelIsShouldAddHeaderVisibility = 0;
        java.lang.String uiModelIsShouldAddHeaderDescription = null;
        int uiModelIsShouldAddSubtitleVisibility = 0;
        int uiModelImageResId = 0;
        int uiModelVisibility = 0;

        // 0x7ff covers all eleven bits, 0x1 through 0x400.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Each mask is 0x400, plus 0x1, plus one field bit, so one property change reads and
            // writes one value. Example: property 80 sets 0x10. Only 0x411 matches it, so
            // getTitle() is the only getter called and footerView is the only view updated.
            if (((dirtyFlags & 0x403L) != 0)) {
                if (uiModel != null) {
                    uiModelImageVisibility = uiModel.getImageVisibility();
                }
            }
            if (((dirtyFlags & 0x405L) != 0)) {
                if (uiModel != null) {
                    uiModelImageResId = uiModel.getImageRes();
                }
            }
            if (((dirtyFlags & 0x501L) != 0)) {
                if (uiModel != null) {
                    uiModelIsShouldAddFooterDescription = uiModel.getButtonText();
                }
            }
            if (((dirtyFlags & 0x409L) != 0)) {
                if (uiModel != null) {
                    uiModelVisibility = uiModel.getContentVisibility();
                }
            }
            if (((dirtyFlags & 0x601L) != 0)) {
                if (uiModel != null) {
                    uiModelIsShouldAddFooterVisibility = uiModel.getButtonVisibility();
                }
            }
            if (((dirtyFlags & 0x441L) != 0)) {
                if (uiModel != null) {
                    uiModelIsShouldAddSubtitleDescription = uiModel.getDescription();
                }
            }
            if (((dirtyFlags & 0x411L) != 0)) {
                if (uiModel != null) {
                    uiModelIsShouldAddHeaderDescription = uiModel.getTitle();
                }
            }
            if (((dirtyFlags & 0x481L) != 0)) {
                if (uiModel != null) {
                    uiModelIsShouldAddSubtitleVisibility = uiModel.getDescriptionVisibility();
                }
            }
            if (((dirtyFlags & 0x421L) != 0)) {
                if (uiModel != null) {
                    uiModelIsShouldAddHeaderVisibility = uiModel.getTitleVisibility();
                }
            }
        }
        // Views receive values as follows: titleView gets the button text and button visibility,
        // subtitleView the description and its visibility, iconView the image visibility and
        // resource, layoutRoot the content visibility, and footerView the title and title
        // visibility.
        if ((dirtyFlags & 0x501L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, uiModelIsShouldAddFooterDescription);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            this.titleView.setVisibility(uiModelIsShouldAddFooterVisibility);
        }
        if ((dirtyFlags & 0x441L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, uiModelIsShouldAddSubtitleDescription);
        }
        if ((dirtyFlags & 0x481L) != 0) {
            this.subtitleView.setVisibility(uiModelIsShouldAddSubtitleVisibility);
        }
        if ((dirtyFlags & 0x403L) != 0) {
            this.iconView.setVisibility(uiModelImageVisibility);
        }
        if ((dirtyFlags & 0x405L) != 0) {
            this.iconView.setImageResource(uiModelImageResId);
        }
        if ((dirtyFlags & 0x409L) != 0) {
            this.layoutRoot.setVisibility(uiModelVisibility);
        }
        if ((dirtyFlags & 0x411L) != 0) {
            TextViewBindingAdapter.setText(this.footerView, uiModelIsShouldAddHeaderDescription);
        }
        if ((dirtyFlags & 0x421L) != 0) {
            this.footerView.setVisibility(uiModelIsShouldAddHeaderVisibility);
        }
    }

}
