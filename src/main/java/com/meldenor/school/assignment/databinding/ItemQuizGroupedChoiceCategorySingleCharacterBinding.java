/*
 * Declares typed handles for the single-character category layout, together with static helpers
 * that inflate it. Both inflate overloads end in ViewDataBinding.inflateInternal with the same
 * layout id. The concrete subclass fills the final fields through the protected constructor.
 */
package com.meldenor.school.assignment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.R;

public abstract class ItemQuizGroupedChoiceCategorySingleCharacterBinding extends ViewDataBinding {

    public final TextView characterText;
    public final TextView characterHint;
    public final LinearLayout dropdownLayout;
    /**
     * This is the binding of the included dropdown container, not a plain view; the views inside
     * the include are reached through its own fields.
     */
    public final ItemQuizGroupedChoiceCategoryDropdownContainerBinding dropdownContainer;
    public final FrameLayout rootLayout;

    protected ItemQuizGroupedChoiceCategorySingleCharacterBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView characterText, TextView characterHint,
        LinearLayout dropdownLayout, ItemQuizGroupedChoiceCategoryDropdownContainerBinding dropdownContainer,
        FrameLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.characterText = characterText;
        this.characterHint = characterHint;
        this.dropdownLayout = dropdownLayout;
        this.dropdownContainer = dropdownContainer;
        this.rootLayout = rootLayout;
    }

    /**
     * Passes a null component to the four-argument overload.
     */
    public static ItemQuizGroupedChoiceCategorySingleCharacterBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * The result is cast to this type, so the layout id must resolve to a subclass of it.
     */
    public static ItemQuizGroupedChoiceCategorySingleCharacterBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return (ItemQuizGroupedChoiceCategorySingleCharacterBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.item_quiz_grouped_choice_category_single_character, root, attachToRoot, component);
    }
}
