/*
 * Declares the typed view handles and the one letter-spacing variable for the dictation quiz
 * layout. The constructor receives every handle positionally from its implementation, which pulls
 * them from the array that mapBindings fills, and stores each one in a final field.
 * setLetterSpacing is left to that implementation, which records the value and applies it to a
 * fixed set of 26 TextViews on the next binding pass. The static inflate methods inflate the
 * layout resource and return the binding created for it, so callers get the views without any
 * findViewById lookups.
 */
package com.meldenor.school.assignment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.meldenor.school.assignment.ui.views.AnimationsView;

public abstract class FragmentQuizDictationBinding extends ViewDataBinding {
    /**
     * Each public view field is assigned exactly once, in the constructor, so after inflation it
     * keeps pointing at the same view of this binding's tree.
     */
    public final AnimationsView animationsView;
    public final View dividerB;
    public final View dividerC;
    public final View dividerD;
    public final View dividerE;
    public final View dividerF;
    public final TextView titleTextG;
    /**
     * A ConstraintLayout Group sets the visibility of every view it references in the layout, so
     * changing this group's visibility affects several views at once.
     */
    public final Group groupH;
    public final TextView textI;
    public final FrameLayout frameJ;
    public final View dividerK;
    public final TextView textL;
    public final TextView textM;
    public final Button buttonN;
    public final ImageView imageO;
    public final FrameLayout frameP;
    public final ScrollView scrollQ;
    public final Space spaceR;
    public final TextView textS;
    public final TextView textT;
    public final TextView textU;
    public final View dividerV;
    public final TextView textW;
    public final TextView textX;
    public final ImageView imageY;
    public final Group groupZ;
    // variables
    protected Float mLetterSpacing;
    /**
     * Receives slot 0 of the implementation's bindings array, which is the layout's root view.
     */
    public final ConstraintLayout rootConstraint;
    public final FlexboxLayout flexboxB;
    public final Button buttonC;
    public final View dividerD0;
    public final TextView textE0;
    public final TextView textF0;
    public final View dividerG0;
    public final View dividerH0;
    public final View dividerI0;
    public final View dividerJ0;
    public final View dividerK0;
    public final View dividerL0;
    public final Group groupM0;
    public final Group groupN0;
    public final Group groupO0;
    public final ImageView imageP0;
    public final TextView textQ0;
    /**
     * textR0 through textQ1, declared one after another from here, are the 26 TextViews that
     * executeBindings gives the letter spacing to; textQ0 just above is not one of them.
     */
    public final TextView textR0;
    public final TextView textS0;
    public final TextView textT0;
    public final TextView textU0;
    public final TextView textV0;
    public final TextView textW0;
    public final TextView textX0;
    public final TextView textY0;
    public final TextView textZ0;
    public final TextView textA0;
    public final TextView textB0;
    public final TextView textC0;
    public final TextView textD0;
    public final TextView textE1;
    public final TextView textF1;
    public final TextView textG0;
    public final TextView textH0;
    public final TextView textI0;
    public final TextView textJ0;
    public final TextView textK0;
    public final TextView textL0;
    public final TextView textM0;
    public final TextView textN0;
    public final TextView textO0;
    public final TextView textP0;
    public final TextView textQ1;
    public final Space spaceR0;
    public final Button buttonS0;
    public final TextView textT1;
    public final TextView textU1;
    public final ConstraintLayout layoutV0;
    public final Space spaceW0;
    public final Space spaceX0;
    public final Space spaceY0;
    public final Space spaceZ0;
    public final ImageView imageA1;
    public final ImageView imageB1;
    public final ImageView imageC1;
    public final TextView textD1;

    /**
     * The parameters are positional, and the implementation passes casts of bindings slots in
     * exactly this order. Adding, removing or reordering a parameter means editing that call too,
     * because a mismatch either fails a cast with ClassCastException or stores a view in the wrong
     * field.
     */
    protected FragmentQuizDictationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.meldenor.school.assignment.ui.views.AnimationsView animationsView, View dividerB, View dividerC, View dividerD, View dividerE, View dividerF
        , TextView titleTextG, Group groupH, TextView textI, FrameLayout frameJ, View dividerK
        , TextView textL, TextView textM, Button buttonN, ImageView imageO, FrameLayout frameP
        , ScrollView scrollQ, Space spaceR, TextView textS, TextView textT, TextView textU, View dividerV
        , TextView textW, TextView textX, ImageView imageY, Group groupZ, ConstraintLayout rootConstraint
        , FlexboxLayout flexboxB, Button buttonC, View dividerD0, TextView textE0, TextView textF0, View dividerG0, View dividerH0
        , View dividerI0, View dividerJ0, View dividerK0, View dividerL0, Group groupM0, Group groupN0
        , Group groupO0, ImageView imageP0, TextView textQ0, TextView textR0, TextView textS0, TextView textT0
        , TextView textU0, TextView textV0, TextView textW0, TextView textX0, TextView textY0, TextView textZ0
        , TextView textA0, TextView textB0, TextView textC0, TextView textD0, TextView textE1, TextView textF1
        , TextView textG0, TextView textH0, TextView textI0, TextView textJ0, TextView textK0, TextView textL0
        , TextView textM0, TextView textN0, TextView textO0, TextView textP0, TextView textQ1, Space spaceR0
        , Button buttonS0, TextView textT1, TextView textU1,
    ConstraintLayout layoutV0, Space spaceW0, Space spaceX0, Space spaceY0, Space spaceZ0
    , ImageView imageA1, ImageView imageB1, ImageView imageC1, TextView textD1) {
        // The implementation passes 0 for the local field count, so the binding observes no
        // fields, which is why its onFieldChange returns false.
        super(_bindingComponent, _root, _localFieldCount);
        this.animationsView = animationsView;
        this.dividerB = dividerB;
        this.dividerC = dividerC;
        this.dividerD = dividerD;
        this.dividerE = dividerE;
        this.dividerF = dividerF;
        this.titleTextG = titleTextG;
        this.groupH = groupH;
        this.textI = textI;
        this.frameJ = frameJ;
        this.dividerK = dividerK;
        this.textL = textL;
        this.textM = textM;
        this.buttonN = buttonN;
        this.imageO = imageO;
        this.frameP = frameP;
        this.scrollQ = scrollQ;
        this.spaceR = spaceR;
        this.textS = textS;
        this.textT = textT;
        this.textU = textU;
        this.dividerV = dividerV;
        this.textW = textW;
        this.textX = textX;
        this.imageY = imageY;
        this.groupZ = groupZ;
        this.rootConstraint = rootConstraint;
        this.flexboxB = flexboxB;
        this.buttonC = buttonC;
        this.dividerD0 = dividerD0;
        this.textE0 = textE0;
        this.textF0 = textF0;
        this.dividerG0 = dividerG0;
        this.dividerH0 = dividerH0;
        this.dividerI0 = dividerI0;
        this.dividerJ0 = dividerJ0;
        this.dividerK0 = dividerK0;
        this.dividerL0 = dividerL0;
        this.groupM0 = groupM0;
        this.groupN0 = groupN0;
        this.groupO0 = groupO0;
        this.imageP0 = imageP0;
        this.textQ0 = textQ0;
        this.textR0 = textR0;
        this.textS0 = textS0;
        this.textT0 = textT0;
        this.textU0 = textU0;
        this.textV0 = textV0;
        this.textW0 = textW0;
        this.textX0 = textX0;
        this.textY0 = textY0;
        this.textZ0 = textZ0;
        this.textA0 = textA0;
        this.textB0 = textB0;
        this.textC0 = textC0;
        this.textD0 = textD0;
        this.textE1 = textE1;
        this.textF1 = textF1;
        this.textG0 = textG0;
        this.textH0 = textH0;
        this.textI0 = textI0;
        this.textJ0 = textJ0;
        this.textK0 = textK0;
        this.textL0 = textL0;
        this.textM0 = textM0;
        this.textN0 = textN0;
        this.textO0 = textO0;
        this.textP0 = textP0;
        this.textQ1 = textQ1;
        this.spaceR0 = spaceR0;
        this.buttonS0 = buttonS0;
        this.textT1 = textT1;
        this.textU1 = textU1;
        this.layoutV0 = layoutV0;
        this.spaceW0 = spaceW0;
        this.spaceX0 = spaceX0;
        this.spaceY0 = spaceY0;
        this.spaceZ0 = spaceZ0;
        this.imageA1 = imageA1;
        this.imageB1 = imageB1;
        this.imageC1 = imageC1;
        this.textD1 = textD1;
    }

    /**
     * Setting a value does not touch the views at once: the implementation stores it, marks a
     * dirty bit and schedules a rebind, and the 26 TextViews pick it up on the next
     * executeBindings.
     */
    public abstract void setLetterSpacing(Float letterSpacing);

    /**
     * This overload passes the default component. attachToRoot follows LayoutInflater: when it is true,
     * the inflated view is added to root.
     */
    public static FragmentQuizDictationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates R.layout.P0 through ViewDataBinding.inflateInternal and casts the result, which
     * holds only while that layout's binding is this class; component is passed through unchanged
     * as the binding component.
     */
    public static FragmentQuizDictationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (FragmentQuizDictationBinding)androidx.databinding.ViewDataBinding
            .inflateInternal(inflater, com.meldenor.school.assignment.R.layout.P0
            , root, attachToRoot, component);
    }

}
