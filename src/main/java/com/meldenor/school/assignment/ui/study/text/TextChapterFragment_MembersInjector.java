/*
 * Static setter that gives a TextChapterFragment its ViewModelFactory by writing the field
 * directly, replacing any earlier value.
 */
package com.meldenor.school.assignment.ui.study.text;

import com.meldenor.school.assignment.viewmodel.factory.ViewModelFactory;

/**
 * Sets TextChapterFragment's viewModelFactory directly, with no null check.
 */
public abstract class TextChapterFragment_MembersInjector {
  public static void injectViewModelFactory(TextChapterFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
