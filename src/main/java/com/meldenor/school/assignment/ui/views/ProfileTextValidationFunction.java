package com.meldenor.school.assignment.ui.views;

import com.meldenor.school.assignment.lib.validators.ProfileValidator;

import io.reactivex.functions.Function;

/**
 * Maps an input string through the validation of {@link ProfileValidationTextInputLayout}.
 */
public final class ProfileTextValidationFunction implements Function {
    public final ProfileValidationTextInputLayout layout;
    public final ProfileValidator validator;

    public ProfileTextValidationFunction(ProfileValidationTextInputLayout profileValidationTextInputLayout, ProfileValidator profileValidator) {
        this.layout = profileValidationTextInputLayout;
        this.validator = profileValidator;
    }

    @Override
    public final Object apply(Object text) {
        // The input must be a String, or the cast throws ClassCastException.
        return layout.createValidationPublisher(validator, (String) text);
    }
}
