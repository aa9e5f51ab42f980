/*
 * Declares the handle for the grouped-choice item's RecyclerView and static helpers to inflate
 * that layout. Both inflate overloads go through ViewDataBinding.inflateInternal with one fixed
 * layout id, and the concrete subclass sets the field through the protected constructor.
 */
package com.meldenor.school.assignment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meldenor.school.assignment.R;

public abstract class ItemQuizGroupedChoiceItemBinding extends ViewDataBinding {

    /**
     * Exposed so callers can attach an adapter and layout manager themselves; this binding sets
     * nothing on it.
     */
    public final RecyclerView recyclerView;

    protected ItemQuizGroupedChoiceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    /**
     * Uses a null binding component and delegates to the four-argument overload.
     */
    public static ItemQuizGroupedChoiceItemBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * The cast requires the layout id to resolve to a subclass of this binding type.
     */
    public static ItemQuizGroupedChoiceItemBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return (ItemQuizGroupedChoiceItemBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.item_quiz_grouped_choice_item, root, attachToRoot, component);
    }
}
