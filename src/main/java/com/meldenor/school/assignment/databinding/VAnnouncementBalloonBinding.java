/*
 * Holds the root, icon, title and subtitle views of an announcement balloon layout. It also
 * provides static inflate helpers that build the binding from that layout; a subclass does the
 * view mapping.
 */
package com.meldenor.school.assignment.databinding;

import android.view.View;

public abstract class VAnnouncementBalloonBinding extends androidx.databinding.ViewDataBinding {

    public final android.widget.RelativeLayout rootView;
    public final android.widget.ImageView iconView;
    public final android.widget.TextView titleView;
    public final android.widget.TextView subtitleView;



    protected VAnnouncementBalloonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout rootView
        , android.widget.ImageView iconView
        , android.widget.TextView titleView
        , android.widget.TextView subtitleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootView = rootView;
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    /**
     * This three-argument form passes a null component to the four-argument one.
     */
    public static VAnnouncementBalloonBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    /**
     * Inflates v_announcement_balloon and casts the result; if the layout yields a different
     * binding type, the cast throws ClassCastException.
     */
    public static VAnnouncementBalloonBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        return (VAnnouncementBalloonBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.meldenor.school.assignment.R.layout.v_announcement_balloon, root, attachToRoot, component);
    }
}
