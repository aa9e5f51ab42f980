/*
 * Wraps a TextInputLayout's EditText with profile validation driven by focus and typing, as chosen
 * by the validationTrigger attribute. setValidators builds one debounced stream per validator over
 * the shared validationRequests processor, which the text watcher feeds; those streams run only
 * once focus is gained and onFocusChanged subscribes to them. Losing focus instead runs
 * validateAll, a single pass over every validator. Validation runs on the io scheduler, so errors
 * are shown and cleared by posting to mainHandler, and showing an error also attaches the watcher
 * so later edits can clear it.
 */
package com.meldenor.school.assignment.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.google.android.material.textfield.TextInputLayout;
import com.meldenor.school.assignment.R;
import com.meldenor.school.assignment.firebase.analytics.Logger;
import com.meldenor.school.assignment.lib.HandlerProvider;
import com.meldenor.school.assignment.lib.validators.ProfileValidator;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.PublishProcessor;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.reactivestreams.Publisher;

public final class ProfileValidationTextInputLayout extends TextInputLayout implements ProfileValidationView {

    /**
     * Kept as one instance so repeated attachListeners calls set the same listener.
     */
    private final View.OnFocusChangeListener focusListener = this::onFocusChanged;
    private boolean validateOnFocusLost;
    private boolean validateOnTextChange;
    /**
     * Set by showError and cleared on focus gain; when text-change validation is off, it decides
     * whether focus gain starts live validation.
     */
    private boolean errorShowing;
    private static final String LOG_TAG = ProfileValidationTextInputLayout.class.getSimpleName();
    /**
     * Hot processor: texts sent while no validator stream is subscribed are dropped.
     */
    private final FlowableProcessor<String> validationRequests = PublishProcessor.create();
    private final CompositeDisposable disposables = new CompositeDisposable();
    private final List<ProfileValidator> validators = new ArrayList<>();
    /**
     * One not-yet-subscribed stream per validator, built by setValidators and combined in
     * onFocusChanged.
     */
    private final List<Flowable<Object>> validationSubscriptions = new ArrayList<>();
    private final Handler mainHandler = HandlerProvider.getHandler();

    public ProfileValidationTextInputLayout(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs, R.styleable.ProfileValidationTextInputLayout, 0, 0);

        // Bit 0x01 enables validation on focus loss and bit 0x02 on text change; the default 1
        // gives focus loss only, and 3 would give both.
        int validationFlags = a.getInt(R.styleable.ProfileValidationTextInputLayout_validationTrigger, 1);
        validateOnFocusLost = (validationFlags & 0x01) != 0;
        validateOnTextChange = (validationFlags & 0x02) != 0;

        boolean hintAsPlaceholder = a.getBoolean(R.styleable.ProfileValidationTextInputLayout_hintEnabled, true);
        if (!hintAsPlaceholder) {
            // A single-space hint replaces any hint text, so no visible label appears.
            setHint(" ");
        }

        a.recycle();
    }

    /**
     * Marker value emitted for a passed validation; it carries no data.
     */
    private static final Object EMPTY_RESULT = new Object();

    private void clearErrorAsync() {
        // Posted rather than run directly, since validation callbacks arrive from the io
        // scheduler.
        mainHandler.post(this::clearError);
    }

    /**
     * Swallows terminal errors so subscriptions do not reach RxJava's default error handler;
     * failures are already reported through onValidationFailed.
     */
    private static void ignoreError(Throwable throwable) {

    }

    private final TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {}

        @Override
        public void afterTextChanged(Editable s) {
            // Each edit pushes the full text; the debounce in each validator stream thins this
            // out.
            validationRequests.onNext(s.toString());
        }
    };

    /**
     * Called after every addView; the EditText may not exist yet for early children, so this
     * returns until it does.
     */
    private void attachListeners() {
        EditText editText = getEditText();
        if (editText == null) {
            return;
        }

        if (validateOnTextChange) {
            // Removing first keeps a single registration when this runs for several children.
            editText.removeTextChangedListener(textWatcher);
            editText.addTextChangedListener(textWatcher);
        } else {
            // Without text-change validation, the watcher is attached only if an error is already
            // set, so editing can revalidate and clear it.
            errorShowing = !TextUtils.isEmpty(getError());
            if (errorShowing) {
                editText.removeTextChangedListener(textWatcher);
                editText.addTextChangedListener(textWatcher);
            }
        }

        if (validateOnFocusLost || validateOnTextChange) {
            editText.setOnFocusChangeListener(focusListener);
        }
    }

    public void clearValidators() {
        // Also disposes any live subscription; focus must be gained again before new validators
        // run.
        disposables.clear();
        validators.clear();
        validationSubscriptions.clear();
    }

    private void clearError() {
        this.setError(null);
        this.setErrorEnabled(false);
    }

    /**
     * combineLatest combiner that ignores its inputs; any emission means every validator has
     * passed at least once since subscribing.
     */
    private static Object returnEmptyResult(Object[] any) {
        return EMPTY_RESULT;
    }

    private void onValidationSuccess(Object anything) {
        clearErrorAsync();
    }

    private void onFocusChanged(View v, boolean hasFocus) {
        if (hasFocus) {
            // Live validation starts when text validation is on or an earlier error is shown;
            // clearing first replaces any old subscription. With retry, a failure shows its
            // message and then resubscribes to the hot processor, so the error clears only after
            // every validator passes again on later text. An empty validator list makes
            // combineLatest complete at once, so nothing is cleared.
            if (validateOnTextChange || errorShowing) {
                errorShowing = false;
                disposables.clear();
                disposables.add(
                        Flowable
                            .combineLatest(validationSubscriptions, ProfileValidationTextInputLayout::returnEmptyResult)
                            .doOnError(this::onValidationFailed)
                            .retry()
                            .subscribeOn(Schedulers.io())
                            .subscribe(this::onValidationSuccess, ProfileValidationTextInputLayout::ignoreError)
                );
            }
        } else {
            // Focus loss runs one full validation against the current text, replacing any live
            // subscription.
            if (validateOnFocusLost) {
                disposables.clear();
                disposables.add(validateAll().subscribe(Functions.EMPTY_ACTION, ProfileValidationTextInputLayout::ignoreError));
            }
        }
    }

    /**
     * Turns the validator's Completable into a one-item Flowable: EMPTY_RESULT on success,
     * otherwise the validation error, which reaches doOnError in onFocusChanged.
     */
    Publisher createValidationPublisher(@NonNull ProfileValidator validator, @NonNull String text) {
        return validator
                .validate(getContext(), text)
                .toSingleDefault(EMPTY_RESULT)
                .toObservable()
                .toFlowable(BackpressureStrategy.BUFFER);
    }

    private void onValidationFailed(Throwable throwable) {
        // Every failure is logged; only failures carrying a message that findMessage returns
        // change the UI.
        Logger.logError(LOG_TAG, "Validation error occurred.", throwable);

        String message = ProfileValidator.ValidationFailureException.Companion.findMessage(throwable);
        if (message != null) {
            mainHandler.post(() -> showError(message));
        }
    }

    /**
     * Runs on the main thread through the post in onValidationFailed. When text-change validation
     * is off, the watcher is attached here so later edits are fed to validationRequests.
     */
    private void showError(String errorMessage) {
        this.setError(errorMessage);
        this.setErrorEnabled(true);
        errorShowing = true;
        EditText editText = getEditText();
        if (!validateOnTextChange && editText != null) {
            editText.removeTextChangedListener(textWatcher);
            editText.addTextChangedListener(textWatcher);
        }
    }

    private void setTrailingViewVisible(boolean isVisible) {
        int visibility = isVisible ? VISIBLE : GONE;
        // Acts only when exactly two children exist, treating the second as the trailing view
        // shown alongside the error.
        if (getChildCount() == 2) {
            getChildAt(1).setVisibility(visibility);
        }
    }

    /**
     * Validates the text read now, on the calling thread, while the validators run on io. merge
     * completes only if all complete and fails on the first error, which is then shown; nothing
     * runs until the caller subscribes. Example: with two validators and one failing, one message
     * is shown and no clear is posted.
     */
    public Completable validateAll() {
        List<Completable> validators = new ArrayList<>(this.validators.size());
        for (ProfileValidator validator : this.validators) {
            validators.add(validator.validate(getContext(), getText()));
        }
        return Completable
                .merge(validators)
                .doOnComplete(this::clearErrorAsync)
                .doOnError(this::onValidationFailed)
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Completable validate() {
        return validateAll();
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        attachListeners();
    }

    @NonNull
    public String getText() {
        // Returns an empty string when no EditText is attached yet, so validators never receive
        // null.
        return (getEditText() != null) ? getEditText().getText().toString() : "";
    }

    public void setText(String text) {
        if (getEditText() != null) {
            getEditText().setText(text);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Disposes live validation so no further posts reach a detached view; nothing resubscribes
        // until focus changes again.
        disposables.clear();
        super.onDetachedFromWindow();
    }

    public void setValidator(@NonNull ProfileValidator validator) {
        setValidators(Collections.singletonList(validator));
    }

    /**
     * Replaces all validators and their streams. Each stream keeps only the latest text, waits 500
     * ms after the last edit, and switchMap drops a still-running validation when newer text
     * arrives; for example, typing a then ab within 200 ms validates only ab, 500 ms after the
     * second key. Any active live subscription is disposed by clearValidators.
     */
    public void setValidators(@NonNull List<ProfileValidator> validator) {
        clearValidators();
        this.validators.addAll(validator);
        for (final ProfileValidator profileValidator : this.validators) {
            validationSubscriptions.add(
                    validationRequests
                            .onBackpressureLatest()
                            .debounce(500, TimeUnit.MILLISECONDS)
                            .switchMap(new ProfileTextValidationFunction(profileValidator))
            );
        }
    }


    @Override
    public void setErrorEnabled(boolean isErrorEnabled) {
        // Keeps the trailing view's visibility in step with the error state.
        super.setErrorEnabled(isErrorEnabled);
        setTrailingViewVisible(isErrorEnabled);
    }

    @Override
    public void setOnClickListener(OnClickListener clickListener) {
        // Clicks go to the EditText rather than this layout; a listener set before the EditText
        // exists is dropped.
        if (getEditText() != null) {
            getEditText().setOnClickListener(clickListener);
        }
    }


    /**
     * switchMap function that binds one validator to each incoming text.
     */
    private final class ProfileTextValidationFunction implements io.reactivex.functions.Function<String, Publisher<Object>> {

        private final ProfileValidator validator;

        private ProfileTextValidationFunction(ProfileValidator validator) {
            this.validator = validator;
        }

        @Override
        public Publisher<Object> apply(@NonNull String text) {
            return ProfileValidationTextInputLayout.this.createValidationPublisher(
                    this.validator, text
            );
        }

    }

}
