package com.meldenor.school.assignment.ui.views;

import com.meldenor.school.assignment.lib.validators.ProfileValidator;

import io.reactivex.functions.Function;

/**
 * Maps an input string through the validation of {@link ProfileValidationTextInputLayout}.
 */
public final class ProfileTextValidationFunction implements Function {
    public final ProfileValidationTextInputLayout layout;

    public ProfileTextValidationFunction(ProfileValidationTextInputLayout profileValidationTextInputLayout, ProfileValidator profileValidator) {
        this.layout = profileValidationTextInputLayout;
    }

    @Override
    public final Object apply(Object obj) {
        // The input must be a String, or the cast throws ClassCastException. The second argument
        // is always null.
        return ProfileValidationTextInputLayout.validateAsPublisher(this.layout, null, (String) obj);
    }
}
