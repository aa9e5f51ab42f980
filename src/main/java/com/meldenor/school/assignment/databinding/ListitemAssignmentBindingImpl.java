/*
 * Binds one assignment list card to an AssignmentUiModel by finding the card's views once,
 * watching the model for property changes and copying model values into the views on the next
 * binding pass. A property change arrives in onFieldChange, and onModelChanged turns the property
 * id into one bit of mDirtyFlags. executeBindings later takes a snapshot of those bits, clears
 * them and updates only the views whose mask shares a bit with the snapshot. setUiModel sets bit
 * 0x1 and invalidateAll sets bit 0x2000, and every view mask includes both, so either one
 * refreshes the whole card. Every read and write of mDirtyFlags happens under the instance lock.
 */
package com.meldenor.school.assignment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.R;

public class ListitemAssignmentBindingImpl extends ListitemAssignmentBinding  {

    /**
     * Always null, because this layout includes no other binding layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for the views looked up by id, which here fill
     * slots 9 to 13.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider_introduction, 9);
        sViewsWithIds.put(R.id.divider2, 10);
        sViewsWithIds.put(R.id.divider3, 11);
        sViewsWithIds.put(R.id.expandable_message, 12);
        sViewsWithIds.put(R.id.image_container, 13);
    }
    // views
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * Slot 4 is not passed to the base constructor, so this class keeps the ImageView itself in
     * order to set its drawable and visibility.
     */
    private final android.widget.ImageView iconView;

    /**
     * mapBindings walks the root view into a 14-slot array (indices 0 to 13), and the private
     * constructor unpacks it.
     */
    public ListitemAssignmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ListitemAssignmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; field 0 is the ui model registered in
        // setUiModel.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[7]
            , (android.widget.Space) bindings[9]
            , (com.meldenor.school.assignment.ui.views.AssignmentSubItemView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (net.cachapa.expandablelayout.ExpandableLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.Space) bindings[11]
            );
        // Clears the binding tags on the captured views now that the bindings array holds them.
        this.footerText.setTag(null);
        this.dueText.setTag(null);
        this.divider.setTag(null);
        this.statusText.setTag(null);
        this.scoreText.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[4];
        this.iconView.setTag(null);
        this.titleText.setTag(null);
        this.dateText.setTag(null);
        // Tags the root view with this binding, so the binding can be looked up again from the
        // view.
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x2000 and schedules the first full bind.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                // Any set bit means the model or one of its properties changed since the last
                // executeBindings.
                return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Accepts only variable id 90; any other id returns false so the caller knows the variable
        // does not belong to this layout.
        if (90 == variableId) {
            setUiModel((com.meldenor.school.assignment.uimodel.AssignmentUiModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2000 is the full-invalidation bit and appears in every update mask in
            // executeBindings, so every view is rebound. Assigning instead of OR-ing drops finer
            // bits, which this bit already covers.
            mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // The only observed local field is 0, the registered ui model; any other id is ignored and
        // reports false.
        switch (localFieldId) {
            case 0 :
                return onModelChanged((com.meldenor.school.assignment.uimodel.AssignmentUiModel) variable, fieldId);
        }
        return false;
    }
    // Marks the bindings that depend on the changed model property as dirty.
    private boolean onModelChanged(com.meldenor.school.assignment.uimodel.AssignmentUiModel uiModel, int fieldId) {
        // Each known property id sets its own bit: id 28 sets 0x2, which only the divider mask
        // 0x2003 contains, so the next pass rebinds just the divider. Id 0 sets 0x1, the
        // whole-model bit found in every mask. Returning true reports the change as handled;
        // unknown ids return false and leave the flags alone.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 28: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 31: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 29: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 27: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 30: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 25: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case 26: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
            case 80: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
            case 74: {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
            case 7: {
                synchronized(this) {
                        mDirtyFlags |= 0x400L;
                }
                return true;
            }
            case 8: {
                synchronized(this) {
                        mDirtyFlags |= 0x800L;
                }
                return true;
            }
            case 91: {
                synchronized(this) {
                        mDirtyFlags |= 0x1000L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setUiModel(com.meldenor.school.assignment.uimodel.AssignmentUiModel UiModel) {
        // Moves the observer from any previous model to this one (or drops it when null) under
        // local field 0, so later property changes reach onFieldChange.
        updateRegistration(0, UiModel);
        this.mUiModel = UiModel;
        synchronized(this) {
            // Bit 0x1 is in every update mask, so a new model refreshes every view.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 90 changed.
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the snapshot and clearing it under the lock means a change that arrives
            // during the pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declarations
        com.meldenor.school.assignment.uimodel.AssignmentUiModel uiModel = mUiModel;
        // These defaults remain null or 0 when uiModel is null, so a null model clears texts and
        // drawables and sets visibilities to 0, which is View.VISIBLE.
        java.lang.String statusText = null;
        java.lang.String titleText = null;
        java.lang.String dueText = null;
        java.lang.String bodyText = null;
        java.lang.String scoreText = null;
        java.lang.String dateText = null;
        int bodyTextVisibility = 0;
        int iconVisibility = 0;
        int statusTextColorRes = 0;
        int statusTextColor = 0;
        android.graphics.drawable.Drawable dividerBackground = null;
        android.graphics.drawable.Drawable scoreTextBackground = null;
        android.graphics.drawable.Drawable icon = null;

        // dirty flag evaluations
        if (((dirtyFlags & 0x3fffL) != 0)) {

                // Each mask joins the model bit 0x1 and the full bit 0x2000 with one property bit;
                // for example, 0x2011 reads the status text when bit 0x10 (field id 27) is set.
                if (((dirtyFlags & 0x2011L) != 0)) {
                    if ((uiModel != null)) {
                        // read uiModel.statusText
                        statusText = uiModel.getStatusText();
                    }
                }

                if (((dirtyFlags & 0x2005L) != 0)) {
                    if ((uiModel != null)) {
                        // read uiModel.scoreTextBackground
                        scoreTextBackground = uiModel.getScoreTextBackground();
                    }
                }

                if (((dirtyFlags & 0x2021L) != 0)) {
                    if ((uiModel != null)) {
                        // read uiModel.statusTextColorRes
                        statusTextColorRes = uiModel.getStatusTextColorRes();
                    }
                    // Resolves the color resource id to a color int using the root view's context.
                    statusTextColor = ContextCompat.getColor(getRoot().getContext(), statusTextColorRes);
                }

                if (((dirtyFlags & 0x2101L) != 0)) {
                    if ((uiModel != null)) {
                        // read uiModel.titleText
                        titleText = uiModel.getTitleText();
                    }
                }

                if (((dirtyFlags & 0x2201L) != 0)) {
                    if ((uiModel != null)) {
                        // read uiModel.dueText
                        dueText = uiModel.getDueText();
                    }
                }

                if (((dirtyFlags & 0x2801L) != 0)) {
                    if ((uiModel != null)) {
                        // read uiModel.bodyTextVisibility
                        bodyTextVisibility = uiModel.getBodyTextVisibility();
                    }
                }

                if (((dirtyFlags & 0x2041L) != 0)) {
                    if ((uiModel != null)) {
                        // read uiModel.icon
                        icon = uiModel.getIcon();
                    }
                }

                if (((dirtyFlags & 0x2401L) != 0)) {
                    if ((uiModel != null)) {
                        // read uiModel.bodyText
                        bodyText = uiModel.getBodyText();
                    }
                }

                if (((dirtyFlags & 0x2009L) != 0)) {
                    if ((uiModel != null)) {
                        // read uiModel.scoreText
                        scoreText = uiModel.getScoreText();
                    }
                }

                if (((dirtyFlags & 0x3001L) != 0)) {
                    if ((uiModel != null)) {
                        // read uiModel.dateText
                        dateText = uiModel.getDateText();
                    }
                }

                if (((dirtyFlags & 0x2003L) != 0)) {
                    if ((uiModel != null)) {
                        // read uiModel.dividerBackground
                        dividerBackground = uiModel.getDividerBackground();
                    }
                }

                if (((dirtyFlags & 0x2081L) != 0)) {
                    if ((uiModel != null)) {
                        // read uiModel.iconVisibility
                        iconVisibility = uiModel.getIconVisibility();
                    }
                }
        }
        // Each write uses the same mask as its read above, so a view only receives a value read in
        // this pass. footerText shows bodyText, and its visibility follows bodyTextVisibility.
        if ((dirtyFlags & 0x2401L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerText, bodyText);
        }
        if ((dirtyFlags & 0x2801L) != 0) {
            this.footerText.setVisibility(bodyTextVisibility);
        }
        if ((dirtyFlags & 0x2201L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dueText, dueText);
        }
        if ((dirtyFlags & 0x2003L) != 0) {
            // The divider's background and the score text's background both come from drawables
            // supplied by the model.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.divider, dividerBackground);
        }
        if ((dirtyFlags & 0x2011L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, statusText);
        }
        if ((dirtyFlags & 0x2021L) != 0) {
            this.statusText.setTextColor(statusTextColor);
        }
        if ((dirtyFlags & 0x2005L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.scoreText, scoreTextBackground);
        }
        if ((dirtyFlags & 0x2009L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scoreText, scoreText);
        }
        if ((dirtyFlags & 0x2041L) != 0) {
            // The icon drawable and the icon visibility have separate bits (0x40 and 0x80), so
            // either can change without rebinding the other.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconView, icon);
        }
        if ((dirtyFlags & 0x2081L) != 0) {
            this.iconView.setVisibility(iconVisibility);
        }
        if ((dirtyFlags & 0x2101L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleText);
        }
        if ((dirtyFlags & 0x3001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, dateText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): uiModel
        flag 1 (0x2L): uiModel.dividerBackground
        flag 2 (0x4L): uiModel.scoreTextBackground
        flag 3 (0x8L): uiModel.scoreText
        flag 4 (0x10L): uiModel.statusText
        flag 5 (0x20L): uiModel.statusTextColorRes
        flag 6 (0x40L): uiModel.icon
        flag 7 (0x80L): uiModel.iconVisibility
        flag 8 (0x100L): uiModel.titleText
        flag 9 (0x200L): uiModel.dueText
        flag 10 (0x400L): uiModel.bodyText
        flag 11 (0x800L): uiModel.bodyTextVisibility
        flag 12 (0x1000L): uiModel.dateText
        flag 13 (0x2000L): null
    flag mapping end*/
}
