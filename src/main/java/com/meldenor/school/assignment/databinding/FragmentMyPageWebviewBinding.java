/*
 * Abstract binding for a web-view screen. It exposes a blank message view, a progress bar, a
 * container and a QLearnWebView as public fields, plus a MyPageWebViewViewModel variable that
 * subclasses store through setViewModel. The static inflate methods inflate layout I0 and cast the
 * result to this type.
 */
package com.meldenor.school.assignment.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.R;
import com.meldenor.school.assignment.ui.dashboard.mypage.school.MyPageWebViewViewModel;

public abstract class FragmentMyPageWebviewBinding extends ViewDataBinding {

    public final com.meldenor.school.assignment.ui.views.BlankMessageView blankMessage;
    public final android.widget.ProgressBar progressBar;
    public final android.widget.FrameLayout container;
    public final com.meldenor.school.assignment.core.ui.view.web.QLearnWebView webView;
    /**
     * Holds the view model last passed to setViewModel. The subclass reads it when it binds views.
     */
    protected MyPageWebViewViewModel mViewModel;
    protected FragmentMyPageWebviewBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount,
          com.meldenor.school.assignment.ui.views.BlankMessageView blankMessage
          , android.widget.ProgressBar progressBar
          , android.widget.FrameLayout container
          , com.meldenor.school.assignment.core.ui.view.web.QLearnWebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.blankMessage = blankMessage;
        this.progressBar = progressBar;
        this.container = container;
        this.webView = webView;
    }
    /**
     * Implementations store the model, mark it dirty and request a rebind.
     */
    public abstract void setViewModel(MyPageWebViewViewModel ViewModel);
    public static FragmentMyPageWebviewBinding inflate(LayoutInflater inflater,
          ViewGroup parent, boolean attachToParent) {
        // Passes the default binding component to the four-argument overload.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMyPageWebviewBinding inflate(LayoutInflater inflater,
          ViewGroup parent, boolean attachToParent, Object _androidDataBindingComponent) {
        // inflateInternal creates the binding registered for this layout. The cast assumes that
        // binding extends this class.
        return (FragmentMyPageWebviewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.I0, parent, attachToParent, _androidDataBindingComponent);
    }
}
