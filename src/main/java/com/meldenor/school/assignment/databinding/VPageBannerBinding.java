/*
 * Abstract binding for a page banner. It exposes an AspectRatioImageView, a ProgressBar and a
 * CardView, and holds a PageBannerView.UiModel. setUiModel() is abstract and left to a subclass,
 * while getUiModel() returns the stored field.
 */
package com.meldenor.school.assignment.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.ui.views.AspectRatioImageView;
import com.meldenor.school.assignment.ui.views.banner.PageBannerView;

public abstract class VPageBannerBinding extends ViewDataBinding {

    public final AspectRatioImageView imageView;
    public final ProgressBar loadingIndicator;
    public final CardView cardView;
    /**
     * Null until a subclass stores a model. getUiModel() returns it as is.
     */
    protected PageBannerView.UiModel uiModel;

    protected VPageBannerBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AspectRatioImageView imageView
            , ProgressBar loadingIndicator
            , CardView cardView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.loadingIndicator = loadingIndicator;
        this.cardView = cardView;
    }

    public abstract void setUiModel(com.meldenor.school.assignment.ui.views.banner.PageBannerView.UiModel pageBannerUiModel);

    public com.meldenor.school.assignment.ui.views.banner.PageBannerView.UiModel getUiModel() {
        return uiModel;
    }

}
