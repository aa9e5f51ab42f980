/*
 * A dialog that logs in, as soon as it is created, with the email and password taken from its
 * arguments, and reports the result to a Callback. The login Single first logs the returned user
 * to analytics, then is chained to a forced remote-config fetch. Only when both complete does
 * onLoginSuccess run, on the main thread. Any failure goes to handleError, which wraps it as a
 * LegacyRetrofitError for the callback and, on HTTP 401, starts credential deletion. onAttach must
 * run before onCreate, and setCallback must be called before a result arrives.
 */
package com.meldenor.school.assignment.ui.views;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.Toast;

import com.meldenor.schema.Bootstrap;
import com.meldenor.schema.User;
import com.meldenor.school.assignment.QLearnApp;
import com.meldenor.school.assignment.R;
import com.meldenor.school.assignment.auth.AuthenticateManager;
import com.meldenor.school.assignment.db.sharedpreference.ApplicationSharedValue;
import com.meldenor.school.assignment.firebase.analytics.Event;
import com.meldenor.school.assignment.firebase.analytics.Logger;
import com.meldenor.school.assignment.firebase.remoteconfig.RemoteConfig;
import com.meldenor.school.assignment.model.LegacyRetrofitError;
import com.meldenor.school.assignment.ui.ProgressFragment;
import com.meldenor.school.assignment.ui.start.SmartLockPasswordGatewayActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.UnknownHostException;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.ResponseBody;

import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Use the {@link LoginHandlerFragment#newInstance(String, String, Boolean)} factory method to
 * create an instance of this fragment.
 */
public class LoginHandlerFragment extends ProgressFragment {

    /**
     * Receives the login result; onLoginSuccess and handleError call it directly, so it has to be
     * set before the login completes.
     */
    public Callback callback;

    public String email;

    public String password;

    public AuthenticateManager authenticateManager;

    /**
     * Lets only the first error be handled; handleError's getAndSet makes any later error return
     * early.
     */
    public AtomicBoolean isHandlingError = new AtomicBoolean(false);

    /**
     * Holds the login subscription so that onDestroy cancels it.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment LoginHandlerFragment.
     */
    public static LoginHandlerFragment newInstance(String email, String password, Boolean isFromLogin) {
        // onCreate reads the email and password back under these same keys.
        LoginHandlerFragment fragment = new LoginHandlerFragment();
        Bundle args = new Bundle();
        args.putString("email", email);
        args.putString("password", password);
        args.putBoolean("is_from_login", isFromLogin);
        fragment.setArguments(args);
        return fragment;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * True only for a response with status 401; a wrapped error that has no response is not
     * treated as unauthorized.
     */
    public static boolean isUnauthorized(LegacyRetrofitError legacyError) {
        final Response response = legacyError.getResponse();
        return response != null && response.code() == HttpURLConnection.HTTP_UNAUTHORIZED;
    }

    @Override
    public void onDestroy() {
        disposables.dispose();
        super.onDestroy();
    }

    @Override
    public void onStop() {
        super.onStop();

        // The dialog closes whenever the fragment stops; state loss is allowed because onStop can
        // follow onSaveInstanceState.
        dismissAllowingStateLoss();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void onAttach(Context context) {

        super.onAttach(context);

        // onCreate uses this manager, so it relies on onAttach having run first.
        this.authenticateManager = ((QLearnApp) context.getApplicationContext()).getAuthenticateManager();
    }

    public final void handleBootstrap(final Bootstrap bootstrap) {

        if (bootstrap != null) {
            logLogin(bootstrap.getUser());
        }
    }

    public final void onLoginSuccess() {

        callback.onLogin(email, password);

        dismissAllowingStateLoss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = requireArguments();
        email = args.getString("email");
        password = args.getString("password");

        // The user cannot dismiss the dialog while the login is running.
        setCancelable(false);

        isHandlingError.set(false);

        // The remote-config fetch starts only after the login succeeds, and the bootstrap value is
        // dropped once it has been logged. Results are observed on the main thread, so the Toast,
        // the callbacks and the dismissal run on the UI thread.
        Disposable disposable = authenticateManager.login(email, password)
                .doOnSuccess(bootstrap -> LoginHandlerFragment.this.handleBootstrap(bootstrap))
                .ignoreElement()
                .andThen(
                    RemoteConfig.INSTANCE.fetchAndActivateCompletable(true)
                )
                .observeOn(
                    AndroidSchedulers.mainThread()
                )
                .subscribe( () -> LoginHandlerFragment.this.onLoginSuccess(),
                    e -> LoginHandlerFragment.this.handleError(e) );

        disposables.add(disposable);
    }

    public final void handleError(Throwable e) throws IOException {

        // Returns at once if an error was already handled; the flag is reset only in onCreate.
        if (isHandlingError.getAndSet(true)) {
            return;
        }

        if (e instanceof UnknownHostException) {

            Toast.makeText(requireContext(), R.string.no_internet_connection, Toast.LENGTH_LONG).show();

        } else if (e instanceof HttpException) {

            HttpException httpException = (HttpException) e;
            final ResponseBody body = httpException.response().errorBody();
            // The error body is read as a string, or is empty when absent; body.string() can throw
            // IOException, which is why the method declares it.
            LegacyRetrofitError errors = LegacyRetrofitError.wrap(e, body != null ? body.string() : "");

            if (isUnauthorized(errors)) {
                // A 401 starts credential deletion for this email and password before the error is
                // passed to the callback.
                SmartLockPasswordGatewayActivity.startDeleteCredential(requireActivity(), email, password);
            }

            callback.onError(errors);

        } else {

            callback.onError(LegacyRetrofitError.wrap(e, ""));
        }

        dismissAllowingStateLoss();
    }

    public final void logLogin(User user) {

        Logger logger = Logger.getInstance();

        logger.setUser(user);

        // Logs a LOGIN event carrying the user's id and flushes it straight away.
        logger.log(Event.newBuilder()
                .setType(Event.Type.LOGIN)
                .setUserId(user.id));

        logger.flush();
    }

    public interface Callback {

        void onLogin(String email, String password);

        void onError(LegacyRetrofitError errors);
    }
}
