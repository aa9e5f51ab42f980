/*
 * Abstract binding for a PDF web-view screen. It exposes two frames, a title, a progress bar, a
 * button, a check box and a QLearnWebView as public fields, along with a PdfWebViewViewModel
 * variable. Subclasses store the model through setViewModel, and getViewModel returns what was
 * last stored, or null before that. The inflate overloads inflate layout M0.
 */
package com.meldenor.school.assignment.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.R;
import com.meldenor.school.assignment.ui.study.pdf.PdfWebViewViewModel;

public abstract class FragmentPdfWebviewBinding extends ViewDataBinding {

    public final android.widget.FrameLayout contentFrame;
    public final android.widget.TextView titleText;
    public final android.widget.ProgressBar progressBar;
    public final android.widget.FrameLayout overlayFrame;
    public final android.widget.Button actionButton;
    public final android.widget.CheckBox agreeCheckBox;
    public final com.meldenor.school.assignment.core.ui.view.web.QLearnWebView webView;
    /**
     * Written by the subclass in setViewModel and read by its executeBindings.
     */
    protected PdfWebViewViewModel mViewModel;
    protected FragmentPdfWebviewBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount,
          android.widget.FrameLayout contentFrame
          , android.widget.TextView titleText
          , android.widget.ProgressBar progressBar
          , android.widget.FrameLayout overlayFrame
          , android.widget.Button actionButton
          , android.widget.CheckBox agreeCheckBox
          , com.meldenor.school.assignment.core.ui.view.web.QLearnWebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.contentFrame = contentFrame;
        this.titleText = titleText;
        this.progressBar = progressBar;
        this.overlayFrame = overlayFrame;
        this.actionButton = actionButton;
        this.agreeCheckBox = agreeCheckBox;
        this.webView = webView;
    }
    public abstract void setViewModel(PdfWebViewViewModel ViewModel);
    public PdfWebViewViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Passes null as the binding component to the four-argument overload.
     */
    public static FragmentPdfWebviewBinding inflate(LayoutInflater inflater,
          ViewGroup parent, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, parent, attachToParent, null);
    }
    public static FragmentPdfWebviewBinding inflate(LayoutInflater inflater,
          ViewGroup parent, boolean attachToParent, Object _androidDataBindingComponent) {
        // The cast relies on the binding registered for layout M0 extending this class.
        return (FragmentPdfWebviewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.M0, parent, attachToParent, _androidDataBindingComponent);
    }
}
