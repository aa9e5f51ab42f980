package com.meldenor.school.assignment.ui.study.pdf;

import com.meldenor.school.assignment.viewmodel.factory.ViewModelFactory;

/**
 * Sets PdfWebViewFragment's viewModelFactory directly, with no null check.
 */
public abstract class PdfWebViewFragment_MembersInjector {
  public static void injectViewModelFactory(PdfWebViewFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
