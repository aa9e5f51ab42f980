/*
 * Exposes the PDF topic pane layout's empty-message text, PDF viewer and size toggle as final
 * fields, and inflates that layout through the data-binding runtime. The three-argument inflate
 * supplies the default binding component and hands off to the four-argument form, which always
 * inflates the fragment_topic_pane_pdf layout.
 */
package com.meldenor.school.assignment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.ui.views.PdfView;

import jp.ellanix.android.R;

public abstract class FragmentTopicPanePdfBinding extends ViewDataBinding {
  public final TextView emptyPdfMessage;

  public final PdfView pdfView;

  public final CheckBox toggleViewerSize;

  /**
   * Stores the views the concrete binding resolved from the inflated tree; the count passed to the
   * base constructor is the number of observed fields.
   */
  public FragmentTopicPanePdfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyPdfMessage, PdfView pdfView, CheckBox toggleViewerSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyPdfMessage = emptyPdfMessage;
    this.pdfView = pdfView;
    this.toggleViewerSize = toggleViewerSize;
  }

  public static FragmentTopicPanePdfBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTopicPanePdfBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentTopicPanePdfBinding>inflateInternal(inflater, R.layout.fragment_topic_pane_pdf, root, attachToRoot, component);
  }
}
