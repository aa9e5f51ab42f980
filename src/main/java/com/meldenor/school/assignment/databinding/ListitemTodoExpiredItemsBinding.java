/*
 * Abstract binding holding a CardView, a label TextView and an int expiredCount; a subclass must
 * implement setExpiredCount.
 */
package com.meldenor.school.assignment.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class ListitemTodoExpiredItemsBinding extends ViewDataBinding {

    public final CardView card;

    public final TextView label;

    /**
     * Holds 0 until setExpiredCount is called, since it is a primitive int field.
     */
    protected int expiredCount;

    protected ListitemTodoExpiredItemsBinding(Object _bindingComponent, View _root,
        int _localFieldCount, CardView card, TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.label = label;
    }

    public abstract void setExpiredCount(
        int expiredCount);
}
