/*
 * Draws one QuestionItem row: the title text, a background chosen by selection, the checkmark
 * state from selection, and the two connectors from the item's Position. setItem stores the item
 * and schedules a rebind; executeBindings reads title, selection and position once, derives the
 * view states, and applies them together. The item is not observed, so changes inside it reach the
 * views only after another setItem or invalidateAll.
 */
package com.meldenor.school.assignment.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.meldenor.school.assignment.R;
import com.meldenor.school.assignment.lib.BindingAdaptersKt;
import com.meldenor.school.assignment.ui.study.drawer.Position;

public class TopicPaneItemQuestionBindingImpl extends TopicPaneItemQuestionBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The line spacer and the icon are found by id at slots 5 and 6; the other four children carry
     * binding tags and fill slots 1 to 4.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.question_line_spacer, 5);
        sViewsWithIds.put(R.id.question_icon, 6);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // Dirty flags: 0x1 item, 0x2 full rebind.
    private long mDirtyFlags = -1L;
    public TopicPaneItemQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root at 0, four tag-matched children at 1 to 4 and two id-matched views
        // at 5 and 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TopicPaneItemQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        // The argument order follows the base constructor: connectorTop from slot 3, icon 6,
        // lineSpacer 5, checkmark 1, title 4 and connectorBottom 2.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[2]
            );
        // Clears the binding tag on the root and on each child that mapBindings found by tag.
        this.connectorTop.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.checkmark.setTag(null);
        this.title.setTag(null);
        this.connectorBottom.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 49 matches the notifyPropertyChanged call in setItem; other ids return false.
        if (49 == variableId) {
            setItem((com.meldenor.school.assignment.ui.study.drawer.QuestionItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setItem(com.meldenor.school.assignment.ui.study.drawer.QuestionItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears under the lock, so a setItem during the pass sets a new bit and
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.meldenor.school.assignment.ui.study.drawer.QuestionItem item = mItem;
        Position itemPosition = null;
        Drawable backgroundDrawable = null;
        boolean notLast = false;
        java.lang.String titleItemGetQuestionTitle;
        boolean notSelected;
        boolean notFirst;

        if ((dirtyFlags & 0x3L) != 0) {
                boolean itemSelected;
                // A null item yields a null title, no selection and a null position.
                if (item != null) {
                    titleItemGetQuestionTitle = item.getQuestionTitle();
                    itemSelected = item.isSelected();
                    itemPosition = item.getPosition();
                } else {
                    titleItemGetQuestionTitle = null;
                    itemSelected = false;
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemSelected) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
            // Selection picks between the selected and the plain question background, loaded with
            // the root view's context.
            backgroundDrawable = AppCompatResources.getDrawable(this.mboundView0.getContext(), itemSelected ? R.drawable.bg_topic_pane_question_selected : R.drawable.bg_topic_pane_question);
            notSelected = !itemSelected;
            // A null position differs from both FIRST and LAST, so a null item makes notFirst and
            // notLast both true.
            notFirst = itemPosition != Position.FIRST;
            if (itemPosition != Position.LAST) {
                notLast = true;
            }
        } else {
            titleItemGetQuestionTitle = null;
            notSelected = false;
            notFirst = false;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: for a FIRST item notLast is true and notFirst is false, so setVisible gets
            // true for connectorTop and false for connectorBottom; a LAST item gives the reverse,
            // and a middle item gives true for both.
            BindingAdaptersKt.setVisible(this.connectorTop, notLast);
            ViewBindingAdapter.setBackground(this.mboundView0, backgroundDrawable);
            // setInvisible receives the negated selection, so an unselected row passes true for
            // the checkmark and a selected one passes false.
            BindingAdaptersKt.setInvisible(this.checkmark, notSelected);
            TextViewBindingAdapter.setText(this.title, titleItemGetQuestionTitle);
            BindingAdaptersKt.setVisible(this.connectorBottom, notFirst);
        }
    }
}
