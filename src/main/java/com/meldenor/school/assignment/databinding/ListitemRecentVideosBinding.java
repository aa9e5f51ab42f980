/*
 * Abstract binding for the recent-videos row layout. It holds the thumbnail image view, the
 * subtitle and duration text views, and the last model given to setModel. The inflate methods
 * build R.layout.listitem_recent_videos through ViewDataBinding.inflateInternal, and a subclass
 * turns setModel into image and text updates on these views.
 */
package com.meldenor.school.assignment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.R;
import com.meldenor.school.assignment.ui.dashboard.courses.my.RecentVideosHeaderViewHolder;

public abstract class ListitemRecentVideosBinding extends ViewDataBinding {

    public final TextView duration;

    public final TextView subtitle;

    public final ImageView thumbnail;

    /**
     * Null until a subclass's setModel stores a model; getModel and the binding pass read it from
     * here.
     */
    protected RecentVideosHeaderViewHolder.Model model;

    protected ListitemRecentVideosBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView thumbnail, TextView subtitle, TextView duration) {
        super(_bindingComponent, _root, _localFieldCount);
        this.thumbnail = thumbnail;
        this.subtitle = subtitle;
        this.duration = duration;
    }

    public abstract void setModel(
        RecentVideosHeaderViewHolder.Model model);

    public RecentVideosHeaderViewHolder.Model getModel() {
        return model;
    }

    public static ListitemRecentVideosBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * The component argument goes to inflateInternal unchanged; the three-argument overload passes
     * null here.
     */
    public static ListitemRecentVideosBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.listitem_recent_videos, root, attachToRoot, component);
    }
}
