/*
 * Holds direct, final references to the ten named views of the coaching subjects layout, each set
 * once by the constructor and never reassigned. No data variable is declared, and there are no
 * inflate helpers. An instance therefore comes from the data binding runtime, or from building the
 * subclass with a view that is already inflated.
 */
package com.meldenor.school.assignment.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.meldenor.school.assignment.ui.views.BlankMessageView;

public abstract class FragmentCoachingSubjectsViewBinding extends ViewDataBinding {

    public final FloatingActionButton addButton;

    public final TextView headerText;

    public final LinearLayout tagsContainer;

    public final FlexboxLayout tagsLayout;

    public final TextView titleText;

    public final TextView emptyText;

    public final BlankMessageView blankView;

    public final ScrollView scrollView;

    public final LinearLayout footerContainer;

    public final FlexboxLayout footerTagsLayout;

    /**
     * The parameter order must match the casts in the subclass constructor, which takes each view
     * out of its bindings array by index.
     */
    protected FragmentCoachingSubjectsViewBinding(Object _bindingComponent, View _root, int _localFieldCount, FloatingActionButton addButton, TextView headerText, LinearLayout tagsContainer, FlexboxLayout tagsLayout, TextView titleText,
        TextView emptyText, BlankMessageView blankView, ScrollView scrollView, LinearLayout footerContainer, FlexboxLayout footerTagsLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addButton = addButton;
        this.headerText = headerText;
        this.tagsContainer = tagsContainer;
        this.tagsLayout = tagsLayout;
        this.titleText = titleText;
        this.emptyText = emptyText;
        this.blankView = blankView;
        this.scrollView = scrollView;
        this.footerContainer = footerContainer;
        this.footerTagsLayout = footerTagsLayout;
    }
}
