/*
 * Concrete binding for the guidance lesson row. The setters store a value, set its dirty bit and
 * request a rebind. executeBindings() then takes a snapshot of the bits and refreshes only the
 * views whose mask matches: topic drives the two text labels, highlighted drives the visibility of
 * the root, and the accent tint is applied only on a full rebind.
 */
package com.meldenor.school.assignment.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.meldenor.schema.response.GuidanceTopic;
import com.meldenor.school.assignment.R;

public class LayoutGuidanceLessonBindingImpl extends LayoutGuidanceLessonBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The three views listed here (slots 4 to 6) are reached by id. Slots 1 to 3 are the labels
     * that get values and are found by tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.z1, 4);
        sViewsWithIds.put(R.id.V9, 5);
        sViewsWithIds.put(R.id.v0, 6);
    }

    public LayoutGuidanceLessonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The largest slot is 6, so the array size is 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutGuidanceLessonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: topDivider is 6, bottomDivider 4, accentLabel 3,
        // categoryLabel 2, iconImage 5 and nameLabel 1.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags are cleared only on the three labels that executeBindings() writes to, once mapping
        // is done.
        this.accentLabel.setTag(null);
        this.categoryLabel.setTag(null);
        this.nameLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // bit 0x1: topic, bit 0x2: highlighted, bit 0x4: full rebind
    private long dirtyFlags = -1L;
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x4 alone makes executeBindings() run every block, because each mask below includes it.
            dirtyFlags = 4L;
        }
        requestRebind();

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 47 goes to setHighlighted, which takes a primitive, so the Boolean is unboxed and
        // must not be null. Id 85 goes to setTopic, and any other id returns false.
        if (47 == variableId) {
            setHighlighted((Boolean) variable);
        }
        else if (85 == variableId) {
            setTopic((GuidanceTopic) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int index, Object inputValue, int mode) {
        return false;
    }

    @Override
    public void setHighlighted(boolean Highlighted) {
        // The field is written before the bit is set, so a pass that sees bit 0x2 reads the new
        // value.
        this.mHighlighted = Highlighted;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        // Observers registered on this binding are told that property 47 changed before the rebind
        // is scheduled.
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public void setTopic(GuidanceTopic Topic) {
        this.mTopic = Topic;
        synchronized(this) {
            // Setting bit 0x1 alone means the next pass refreshes only the two labels. The root's
            // visibility and the tint are left as they are.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and then reset under the lock. A setter that runs during the pass
        // therefore marks a new rebind instead of being cleared by this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.meldenor.schema.response.GuidanceTopic topic = mTopic;
        boolean highlighted = mHighlighted;
        java.lang.String topicCategoryName = null;
        java.lang.String topicDisplayName = null;

        // Mask 0x5 covers topic or a full rebind. Example: after setTopic only, the flags are 0x1,
        // so this block and the one at the end run, while 0x1 & 0x6 and 0x1 & 0x4 are 0 and those
        // blocks are skipped.
        if ((dirtyFlags & 0x5L) != 0) {
                // A null topic leaves both strings null, and those nulls are then passed to the
                // labels.
                if (topic != null) {
                    topicCategoryName = topic.getCategoryName();
                    topicDisplayName = topic.getDisplayName();
                }
        }
        // Mask 0x6 covers highlighted or a full rebind. After setHighlighted only, the flags are
        // 0x2, and 0x2 & 0x5 is 0, so only this block runs.
        if ((dirtyFlags & 0x6L) != 0) {
            com.meldenor.school.assignment.lib.BindingAdaptersKt.setVisible(this.rootLayout, highlighted);
        }
        // The color comes from a fixed resource, so it is applied only when bit 0x4 is set, which
        // happens on invalidateAll().
        if ((dirtyFlags & 0x4L) != 0) {
            com.meldenor.school.assignment.lib.BindingAdaptersKt.setCompoundDrawableTint(this.accentLabel, androidx.databinding.ViewDataBinding.getColorFromResource(this.accentLabel, R.color.L));
        }
        // This uses the same 0x5 mask as the block above, so the strings it computed are the ones
        // written here.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryLabel, topicCategoryName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameLabel, topicDisplayName);
        }
    }

}
