/*
 * Concrete binding that renders one ReadAloudTrainingItem into the row. setItem stores the item,
 * sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings
 * takes and clears the flags under the lock, reads the item's translated sentence, sentence and
 * its playing, selected and expanded states, and when either bit is set derives every text,
 * colour, drawable and visibility and pushes them through library and project binding adapters.
 * With no observed fields, changes inside an item show up only after another setItem or
 * invalidateAll.
 */
package com.meldenor.school.assignment.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.meldenor.school.assignment.R;
import com.meldenor.school.assignment.lib.BindingAdaptersKt;
import com.meldenor.school.assignment.lib.ExtensionsKt;
import com.meldenor.school.assignment.ui.study.read_aloud_training.ReadAloudTrainingItem;

/**
 * DataBinding implementation for {@link ReadAloudTrainingItem}.
 * Generated from /res/layout/item_read_aloud_training.xml
 */
public class ItemReadAloudTrainingBindingImpl extends ItemReadAloudTrainingBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static
    {
        // R.id.t3 fills slot 9 and R.id.P6 slot 8, the two views the constructor passes on as
        // guideline and dividerView.
        viewIdMap.put(R.id.t3, 9);
        viewIdMap.put(R.id.P6, 8);
    }

    private final ConstraintLayout rootLayout;

    /**
     * statusIcon and labelText are private because only executeBindings writes to them, both
     * chosen by the item's expanded state.
     */
    private final ImageView statusIcon;

    private final TextView labelText;

    /**
     * Bit 0x1 marks a new item and bit 0x2 a full invalidation; the starting -1 is replaced by 0x2
     * when the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1L;

    public ItemReadAloudTrainingBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Ten slots: root at 0, slots 1 to 7 for views not listed in viewIdMap, and the two
        // id-mapped views at 8 and 9.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 10, includedLayouts, viewIdMap));
    }

    private ItemReadAloudTrainingBindingImpl(DataBindingComponent bindingComponent, View root,
                                             Object[] bindings) {
        // Slots go out of index order: 9 guideline, 7 iconView, 8 dividerView, 2 subtitleText, 4
        // contentLayout, 1 indicatorView, 3 titleText.
        super(bindingComponent, root, 0, (Guideline) bindings[9], (ImageView) bindings[7],
                (View) bindings[8], (TextView) bindings[2], (LinearLayout) bindings[4],
                (View) bindings[1], (TextView) bindings[3]);

        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);

        labelText = (TextView) bindings[5];
        labelText.setTag(null);

        statusIcon = (ImageView) bindings[6];
        statusIcon.setTag(null);

        // Tags are cleared on the eight views from slots 0 to 7; the guideline and divider, found
        // by id, keep theirs.
        iconView.setTag(null);
        subtitleText.setTag(null);
        contentLayout.setTag(null);
        indicatorView.setTag(null);
        titleText.setTag(null);
        setRootTag(root);
        // Runs last so the first pass sees every field assigned.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, then work on the copy: a setItem during the pass
            // sets 0x1 on the field again and causes another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once so every view in this pass is built from the same item.
        final ReadAloudTrainingItem item = this.item;

        // With a null item the defaults stand: texts null and all three states false, giving tint
        // R.color.t, indicator R.color.r, drawable R.drawable.g1, label R.string.f4 and
        // setVisible(false) on titleText.
        boolean isDataNotNull = false;
        String titleTextValue = null;

        boolean isSubtitleIconTint = false;
        String subtitleTextValue = null;
        int subtitleTextIconTint = 0;

        boolean isDataCompleted = false;
        int indicatorViewTintValue = 0;
        String labelTextResOrRResOrRResFromItemIsReadOrItemIsRReadingStringResF4OrStringResC4 = null;

        Drawable statusIconDrawableVal = null;
        boolean dataCompletedNumTitleTextNumVisibleGoneVisibleGone = false;

        // Either bit selects the full recompute: after setItem the flags are 0x1, and 0x1 & 0x3 is
        // non-zero, so all eight view updates below run with no per-property skipping.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                // The translated sentence goes to titleText and the plain sentence to
                // subtitleText.
                titleTextValue = item.getTranslatedSentence();
                isSubtitleIconTint = item.isPlaying();
                subtitleTextValue = item.getSentence();
                isDataCompleted = item.isSelected();
                dataCompletedNumTitleTextNumVisibleGoneVisibleGone = item.isExpanded();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (isSubtitleIconTint) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (isDataCompleted) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (dataCompletedNumTitleTextNumVisibleGoneVisibleGone) {
                    dirtyFlags |= 0xa0L;
                }
                else {
                    dirtyFlags |= 0x50L;
                }
            }

            // the content row is shown only when the title has text
            isDataNotNull = ExtensionsKt.isNotNullOrEmpty(titleTextValue);
            // Example: isPlaying true tints iconView with R.color.y, false with R.color.t, each
            // resolved through iconView by getColorFromResource.
            subtitleTextIconTint = ViewDataBinding.getColorFromResource(iconView, isSubtitleIconTint ? R.color.y : R.color.t);
            // isSelected picks R.color.y or R.color.r; the colour int becomes a drawable set as
            // the indicator's background.
            indicatorViewTintValue = ViewDataBinding.getColorFromResource(indicatorView, isDataCompleted ? R.color.y : R.color.r);
            // isExpanded drives three views at once: this drawable (h1 when true, g1 when false),
            // the label string (c4 or f4) and titleText visibility.
            statusIconDrawableVal = AppCompatResources.getDrawable(statusIcon.getContext(), dataCompletedNumTitleTextNumVisibleGoneVisibleGone ? R.drawable.h1 : R.drawable.g1);
            labelTextResOrRResOrRResFromItemIsReadOrItemIsRReadingStringResF4OrStringResC4 = labelText.getResources().getString(dataCompletedNumTitleTextNumVisibleGoneVisibleGone ? R.string.c4 : R.string.f4);
        }
        // Same mask as the compute block, so values are applied only in a pass that just computed
        // them.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.labelText, labelTextResOrRResOrRResFromItemIsReadOrItemIsRReadingStringResF4OrStringResC4);
            ImageViewBindingAdapter.setImageDrawable(this.statusIcon, statusIconDrawableVal);
            BindingAdaptersKt.setTintColor(this.iconView, subtitleTextIconTint);
            TextViewBindingAdapter.setText(this.subtitleText, subtitleTextValue);
            BindingAdaptersKt.setVisible(this.contentLayout, isDataNotNull);
            ViewBindingAdapter.setBackground(this.indicatorView, Converters.convertColorToDrawable(indicatorViewTintValue));
            TextViewBindingAdapter.setText(this.titleText, titleTextValue);
            // titleText gets its text even while hidden; its visibility follows isExpanded, while
            // contentLayout's follows the translated text.
            BindingAdaptersKt.setVisible(this.titleText, dataCompletedNumTitleTextNumVisibleGoneVisibleGone);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not OR-ed: a pending 0x1 is dropped, and 0x2 alone still passes the 0x3
            // mask, so the next pass rebinds everything.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 49 is accepted and routed through setItem; any other id returns false
        // and changes nothing.
        if (49 == variableId) {
            setItem((ReadAloudTrainingItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int index, Object variable, int previousValue) {
        // The local field count is 0, so no observable is watched and this always returns false.
        return false;
    }

    @Override
    public void setItem(ReadAloudTrainingItem item) {

        this.item = item;
        synchronized (this) {
            // OR-ed in so a pending 0x2 from invalidateAll survives.
            dirtyFlags |= 0x1L;
        }
        // Reports the change under id 49, the same id setVariable accepts, before the rebind is
        // requested.
        notifyPropertyChanged(49);
        super.requestRebind();
    }

}
