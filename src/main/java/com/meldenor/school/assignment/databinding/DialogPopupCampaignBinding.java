/*
 * Declares an abstract binding holding a close button, an ImageView, a FrameLayout and an
 * AspectRatioImageView. Each is stored once by the protected constructor, and
 * DialogPopupCampaignBindingImpl supplies them from its slot array.
 */
package com.meldenor.school.assignment.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.ui.views.AspectRatioImageView;

abstract public class DialogPopupCampaignBinding extends ViewDataBinding {
    public final Button closeButton;
    public final ImageView campaignImage;
    public final FrameLayout imageContainer;
    public final AspectRatioImageView bannerImage;

    /**
     * ViewDataBinding is set up first. bannerImage has the app type AspectRatioImageView, so the
     * subclass cast of its slot must match that type.
     */
    protected DialogPopupCampaignBinding(Object _bindingComponent, View _root,
                                         int _localFieldCount, Button closeButton,
                                         ImageView campaignImage, FrameLayout imageContainer,
                                         AspectRatioImageView bannerImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.campaignImage = campaignImage;
        this.imageContainer = imageContainer;
        this.bannerImage = bannerImage;
    }
}
