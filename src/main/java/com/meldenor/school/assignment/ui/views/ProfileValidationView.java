package com.meldenor.school.assignment.ui.views;

import io.reactivex.Completable;

/**
 * Views that expose their validation as a single Completable.
 */
public interface ProfileValidationView {
    /**
     * Returns a Completable containing the validation process
     */
    Completable validate();
}
