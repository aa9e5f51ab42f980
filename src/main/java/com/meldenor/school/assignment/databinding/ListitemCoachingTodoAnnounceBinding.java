/*
 * Exposes, as public final fields, the views of a to-do announcement row (a ConstraintLayout root,
 * an icon and three texts), plus the announcement field that an implementation subclass binds. The
 * constructor only stores the views it is given, and setAnnounce is left abstract.
 */
package com.meldenor.school.assignment.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ListitemCoachingTodoAnnounceBinding extends ViewDataBinding {
    public final android.widget.TextView bodyText;
    public final android.widget.TextView footerText;
    public final android.widget.ImageView iconImage;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.TextView titleText;
    /**
     * Holds the nested Announce value; only the implementation's setter writes it, and each bind
     * reads it.
     */
    protected com.meldenor.school.assignment.ui.dashboard.coaching.CoachingTodo.Assignment.SubContents.Announce mAnnounce;

    /**
     * The parameters come in layout order (root, title, icon, body, footer), not field order.
     * Title, body and footer are all TextViews, so passing them in the wrong order still compiles
     * and binds text to the wrong view.
     */
    protected ListitemCoachingTodoAnnounceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.TextView titleText
        , android.widget.ImageView iconImage
        , android.widget.TextView bodyText
        , android.widget.TextView footerText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bodyText = bodyText;
        this.footerText = footerText;
        this.iconImage = iconImage;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
    }
    public abstract void setAnnounce(com.meldenor.school.assignment.ui.dashboard.coaching.CoachingTodo.Assignment.SubContents.Announce announce);
}
