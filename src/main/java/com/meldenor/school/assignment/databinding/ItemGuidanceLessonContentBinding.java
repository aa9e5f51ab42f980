/*
 * Base class for a guidance lesson row binding. It holds a nullable GuidanceTopic and final
 * references to five views: a separator, two TextViews and two ImageViews. The subclass implements
 * setTopic and fills the text views from the topic.
 */
package com.meldenor.school.assignment.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ItemGuidanceLessonContentBinding extends androidx.databinding.ViewDataBinding {
    @Nullable
    protected com.meldenor.schema.response.GuidanceTopic topic;
    @NonNull
    public final android.view.View separatorView;
    @NonNull
    public final TextView categoryView;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView displayNameView;
    @NonNull
    public final ImageView arrowView;

    /**
     * The view references are assigned once, from the slots found when the layout is mapped.
     */
    protected ItemGuidanceLessonContentBinding(Object bindingComponent, View root, int localFieldCount, android.view.View SeparatorView, TextView CategoryView, ImageView IconView, TextView DisplayNameView, ImageView ArrowView) {
        super(bindingComponent, root, localFieldCount);
        this.separatorView = SeparatorView;
        this.categoryView = CategoryView;
        this.iconView = IconView;
        this.displayNameView = DisplayNameView;
        this.arrowView = ArrowView;
    }

    public abstract void setTopic(@Nullable com.meldenor.schema.response.GuidanceTopic Topic);
}
