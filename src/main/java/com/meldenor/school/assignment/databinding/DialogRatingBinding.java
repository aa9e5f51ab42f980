/*
 * Declares an abstract binding with a text input, two TextViews, five ImageButtons and their
 * LinearLayout container, each assigned once in the protected constructor. It also holds a
 * RatingDialogFragment reference, written through the abstract setFragment and read through
 * getFragment. Static factories inflate R.layout.Q with inflateInternal and cast the result to
 * this type.
 */
package com.meldenor.school.assignment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.R;
import com.meldenor.school.assignment.ui.study.RatingDialogFragment;

abstract public class DialogRatingBinding extends ViewDataBinding {
    public final EditText commentInput;
    public final TextView titleText;
    public final TextView promptText;
    public final ImageButton ratingStarOne;
    public final ImageButton ratingStarTwo;
    public final ImageButton ratingStarThree;
    public final ImageButton ratingStarFour;
    public final ImageButton ratingStarFive;
    public final LinearLayout starContainer;

    /**
     * Null until setFragment is called. DialogRatingBindingImpl stores the value here without
     * requesting a rebind.
     */
    protected RatingDialogFragment mFragment;

    /**
     * ViewDataBinding is set up first. The five buttons are stored in the order ratingStarOne to
     * ratingStarFive, matching the order of the subclass's slots 3 to 7.
     */
    protected DialogRatingBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  EditText commentInput, TextView titleText, TextView promptText,
                                  ImageButton ratingStarOne, ImageButton ratingStarTwo,
                                  ImageButton ratingStarThree, ImageButton ratingStarFour,
                                  ImageButton ratingStarFive, LinearLayout starContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commentInput = commentInput;
        this.titleText = titleText;
        this.promptText = promptText;
        this.ratingStarOne = ratingStarOne;
        this.ratingStarTwo = ratingStarTwo;
        this.ratingStarThree = ratingStarThree;
        this.ratingStarFour = ratingStarFour;
        this.ratingStarFive = ratingStarFive;
        this.starContainer = starContainer;
    }

    /**
     * Implemented in DialogRatingBindingImpl as a plain field store.
     */
    public abstract void setFragment(RatingDialogFragment fragment);

    /**
     * Returns the fragment setFragment last stored, or null before any call.
     */
    public RatingDialogFragment getFragment() {
        return mFragment;
    }

    /**
     * Passes null as the binding component to inflateWithComponent.
     */
    public static DialogRatingBinding inflate(LayoutInflater inflater,
                                              ViewGroup container,
                                              boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflateWithComponent(inflater, container, attachToRoot, null);
    }

    /**
     * R.layout.Q must produce a DialogRatingBinding, or the cast throws ClassCastException.
     */
    public static DialogRatingBinding inflateWithComponent(LayoutInflater inflater,
                                                           ViewGroup container,
                                                           boolean attachToRoot,
                                                           Object bindingComponent) {
        return (DialogRatingBinding) inflateInternal(inflater, R.layout.Q, container, attachToRoot,
                bindingComponent);
    }
}
