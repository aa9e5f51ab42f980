/*
 * Asks for the current password in a dialog that cannot be cancelled, and confirms it in two
 * stages. Submit first runs the field's local validator, and only if that passes does it open
 * PushPasswordConfirmationFragment with the typed text, which reports back through onSuccess or
 * onError. On success the password goes to the Callback set by setCallback and the dialog closes.
 * An incorrect-password error swaps in a validator that rejects that exact text, so submitting it
 * again fails locally. Rx subscriptions are kept in disposables and cleared in onPause.
 */
package com.meldenor.school.assignment.ui.dashboard.mypage.profile.edit;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.meldenor.school.assignment.R;
import com.meldenor.school.assignment.databinding.DialogPasswordConfirmationBinding;
import com.meldenor.school.assignment.lib.ExtensionsKt;
import com.meldenor.school.assignment.lib.Objects;
import com.meldenor.school.assignment.lib.ext.FragmentExtensionsKt;
import com.meldenor.school.assignment.lib.validators.ProfileValidator;
import com.meldenor.school.assignment.ui.views.ProfileValidationView;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.internal.functions.Functions;

import java.util.ArrayList;
import java.util.List;

public class PasswordConfirmationDialogFragment
        extends DialogFragment
        implements PushPasswordConfirmationFragment.Callback {

    public static final String TAG = "PasswordConfirmationDialogFragment";

    /**
     * Receives the password once the pushed confirmation reports success.
     */
    public interface Callback {
        void onPasswordSubmitted(String password);
    }



    /**
     * Cleared rather than disposed in onPause, so the same container keeps accepting subscriptions
     * after the dialog resumes.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    public DialogPasswordConfirmationBinding binding;
    /**
     * Holds only the password field; submitPassword validates every entry, so adding a field here
     * adds it to validation.
     */
    public List<ProfileValidationView> fieldViews;
    /**
     * Optional; when it is unset, a successful confirmation just dismisses the dialog.
     */
    public Callback callback;



    public void setCallback(Callback callback) {
        this.callback = callback;
    }



    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Inflating through a themed wrapper applies AppDialogTheme to the dialog's own views.
        ContextThemeWrapper context = new ContextThemeWrapper(this.getActivity(), R.style.AppDialogTheme);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.binding = DataBindingUtil.inflate(inflater, R.layout.dialog_password_confirmation, null, false);
        this.binding.setLifecycleOwner(this);

        this.fieldViews = new ArrayList<>();
        this.fieldViews.add(this.binding.passwordLayout);

        // hintText works as the cancel action and actionText as the submit action.
        this.binding.hintText.setOnClickListener(this::onCancelClick);
        this.binding.actionText.setOnClickListener(this::onSubmitClick);

        Dialog dialog = new AlertDialog.Builder(this.getActivity())
                .setView(this.binding.getRoot())
                .create();

        // Back presses and outside taps will not dismiss the dialog, so leaving goes through
        // onCancelClick.
        this.setCancelable(false);

        Window dialogWindow = dialog.getWindow();
        if (dialogWindow != null) {
            // Asks for the keyboard to be shown as soon as the dialog window appears.
            dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }

        return dialog;
    }
    @Override
    public void onDestroyView() {
        this.binding = null;
        super.onDestroyView();
    }
    @Override
    public void onPause() {
        // Drops any validation still in flight, so its result cannot reach a paused dialog.
        this.disposables.clear();
        super.onPause();
    }



    public final void onCancelClick(View view) {
        this.dismiss();
    }

    public final void onSubmitClick(View view) {
        this.submitPassword();
    }



    public final void submitPassword() {
        List<Completable> validationObservables = new ArrayList<>(this.fieldViews.size());
        for (ProfileValidationView fieldView : this.fieldViews) {
            validationObservables.add(fieldView.validate());
        }

        // merge completes only after every field's validation completes and fails with the first
        // error; handling on the main thread is needed because both handlers touch views.
        this.disposables.add(Completable.merge(validationObservables)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        this::onPasswordVerified,
                        this::showValidationError));
    }
    public final void showValidationError(Throwable error) {
        // When findMessage yields null, no toast is shown and the failure is dropped.
        String errorMessage = ProfileValidator.ValidationFailureException.Companion.findMessage(error);
        if (errorMessage != null) {
            Toast.makeText(this.getContext(), errorMessage, Toast.LENGTH_SHORT).show();
        }
    }



    public final void onPasswordVerified() {
        // Sends the text that just passed local validation; the tag identifies the pushed fragment
        // in the parent manager.
        PushPasswordConfirmationFragment pushPasswordConfirmationFragment =
                PushPasswordConfirmationFragment.newInstance(this.binding.passwordLayout.getText());
        // Registering this dialog routes the push result to onSuccess or onError here.
        pushPasswordConfirmationFragment.setCallback(this);
        pushPasswordConfirmationFragment.show(this.getParentFragmentManager(), "requestResetPassword");
    }

    //region PushPasswordConfirmationFragment.Callback

    @Override
    public void onError(PushPasswordConfirmationFragment.ErrorType errorType) {
        switch (errorType) {
            case NETWORK_ERROR: {
                // The second argument is the toast duration.
                FragmentExtensionsKt.showToast(this, Toast.LENGTH_SHORT);
                break;
            }
            case INCORRECT_PASSWORD: {
                // Captures the rejected text now, so the new validator compares against that value
                // rather than whatever is typed later.
                final String password = this.binding.passwordLayout.getText();
                // Example: the server rejects "abc1"; from then on entering "abc1" fails locally
                // with the incorrect-password message, while "abc2" passes and goes to the server
                // again.
                this.binding.passwordLayout.setValidator((context, inputValue) ->
                        PasswordConfirmationDialogFragment.validatePasswordMatch(password, context, inputValue));
                // Runs the new validator at once on the current text, which is the rejected one,
                // so it fails; the error consumer keeps RxJava from treating that expected failure
                // as unhandled.
                this.disposables.add(this.binding.passwordLayout.validate()
                        .subscribe(
                                Functions.EMPTY_ACTION,
                                PasswordConfirmationDialogFragment::ignoreError));
                break;
            }
            case UNKNOWN: {
                // requireContext throws if the dialog is no longer attached.
                Context context = this.requireContext();
                ExtensionsKt.showResToast(context, R.string.general_error_message, Toast.LENGTH_SHORT);
                break;
            }
        }
    }
    @Override
    public void onSuccess() {
        if (this.callback != null) {
            // The callback gets the field's current text, and the dialog closes whether or not a
            // callback is set.
            this.callback.onPasswordSubmitted(this.binding.passwordLayout.getText());
        }

        this.dismiss();
    }

    /**
     * Fails with the incorrect-password message when the input equals the captured rejected
     * password and completes otherwise; the context is used only to look up that message.
     */
    public static Completable validatePasswordMatch(final String expectedPassword, final Context context, final String newPassword) {
        if (Objects.equal(expectedPassword, newPassword)) {
            return Completable.error(
                    new ProfileValidator.ValidationFailureException(context.getString(R.string.incorrect_password_message)));
        } else {
            return Completable.complete();
        }
    }
    /**
     * Swallows the expected failure from validating right after a rejection.
     */
    public static void ignoreError(Throwable throwable) {
        // nop
    }

    //endregion
}
