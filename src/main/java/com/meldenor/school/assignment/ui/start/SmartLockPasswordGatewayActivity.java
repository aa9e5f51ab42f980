/*
 * Runs one Smart Lock credential operation (request, save or delete) in a short-lived activity,
 * then closes it. Callers start it through the static helpers, which put the operation type and,
 * for save and delete, the user name and password into intent extras. onCreate reads those extras,
 * builds an auto-managed GoogleApiClient for the Credentials API and connects it; onConnected then
 * dispatches on requestType, and each API result arrives in its own callback. A retrieved
 * credential is handed back through a sticky EventBus event rather than as an activity result.
 * When a failure carries a resolution, the activity stays open until onActivityResult receives the
 * outcome and finishes.
 */
package com.meldenor.school.assignment.ui.start;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.credentials.CredentialRequest;
import com.google.android.gms.auth.api.credentials.CredentialRequestResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.meldenor.school.assignment.R;
import com.meldenor.school.assignment.firebase.analytics.Logger;
import com.meldenor.school.assignment.firebase.crashlytics.CrashlyticsLoggerInstanceKt;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

/**
 * Gateway for interactions with google's SmartLock Password APIs
 */
public class SmartLockPasswordGatewayActivity extends FragmentActivity implements
    GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

  ///////////////////////////////////////////////////////////////////////////
  // Constants
  ///////////////////////////////////////////////////////////////////////////

  public static final String TAG = SmartLockPasswordGatewayActivity.class.getSimpleName();

  /**
   * Extra keys are written by createIntent and startRequestCredential and read back in onCreate,
   * so both sides must use the same constants.
   */
  private static final String EXTRA_TYPE = "type";
  private static final String EXTRA_USER_NAME = "user_name";
  private static final String EXTRA_PASSWORD = "password";

  /**
   * Bundle keys under which onSaveInstanceState stores the two flags and onCreate restores them
   * after the activity is recreated.
   */
  private static final String ARG_IS_RESOLVING = "is_resolving";
  private static final String ARG_IS_REQUESTING = "is_requesting";

  /**
   * Request codes used when starting a resolution for a failed save or request
   */
  private static final int RC_SAVE = 1;
  /**
   * Matched in onActivityResult; a result with any other request code skips the switch and only
   * finishes the activity.
   */
  private static final int RC_REQUEST = 3;

  /**
   * Values carried in the type extra and switched on in onConnected. A value outside 1 to 3
   * matches no case, so no API call is made and the activity stays open.
   */
  private static final class RequestType {
    static final int REQUEST = 1;
    static final int SAVE = 2;
    static final int DELETE = 3;
  }

  ///////////////////////////////////////////////////////////////////////////
  // Instances
  ///////////////////////////////////////////////////////////////////////////

  public GoogleApiClient apiClient;

  /**
   * postSticky on this bus keeps the latest event, so a subscriber that registers after the
   * activity has finished still receives the credential.
   */
  public EventBus eventBus = EventBus.getDefault();

  ///////////////////////////////////////////////////////////////////////////
  // Receiving values
  ///////////////////////////////////////////////////////////////////////////

  /**
   * Type of request: Either {@link RequestType#REQUEST} for
   * request, {@link RequestType#SAVE} for
   * save or {@link RequestType#DELETE} for delete
   */
  public int requestType;
  /**
   * Read from the intent in onCreate. Both are null for a request started by
   * startRequestCredential; only buildCredential uses them, for save and delete.
   */
  public String userName;
  public String password;

  ///////////////////////////////////////////////////////////////////////////
  // Instance variables
  ///////////////////////////////////////////////////////////////////////////

  /**
   * Determines if the UI is in a resolving state.
   */
  public boolean isResolving;

  /**
   * Set to true just before the request call and cleared when its result arrives; it is preserved
   * across recreation through the saved instance state.
   */
  public boolean isRequesting;

  ///////////////////////////////////////////////////////////////////////////
  // Preparation
  ///////////////////////////////////////////////////////////////////////////

  public static void startRequestCredential(Activity activity) {
    // A null activity is ignored. The intent carries only the type, so onCreate later reads null
    // for the user name and password.
    if (activity == null) return;
    Intent intent = new Intent(activity, SmartLockPasswordGatewayActivity.class);
    intent.putExtra(EXTRA_TYPE, RequestType.REQUEST);
    activity.startActivity(intent);
  }

  /**
   * Start google smart lock save credential request.
   *
   * @param activity activity to start from
   * @param userName user's username
   * @param password user's password
   */
  public static void startSaveCredential(Activity activity, String userName, String password) {
    // If any argument is null, nothing is started, so a save never builds a credential with a null
    // id.
    if (activity == null || userName == null || password == null) return;
    Intent intent = createIntent(activity, RequestType.SAVE, userName, password);
    activity.startActivity(intent);
  }

  /**
   * Run google smart lock start delete credential request.
   *
   * @param activity activity to start from
   * @param userName user's username
   * @param password user's password
   */
  public static void startDeleteCredential(Activity activity, String userName, String password) {
    // Uses the same null guard as startSaveCredential; a null argument means no activity and no
    // delete.
    if (activity == null || userName == null || password == null) {
      return;
    }
    Intent intent = createIntent(activity, RequestType.DELETE, userName, password);
    activity.startActivity(intent);
  }

  /**
   * Returns null rather than an intent when any argument is null, so callers must check the result
   * before starting it.
   */
  public static Intent createSaveIntent(Activity activity, String userName, String password) {
    if (activity == null || userName == null || password == null) {
      return null;
    }
    return createIntent(activity, RequestType.SAVE, userName, password);
  }

  /**
   * Has no null checks of its own; whatever is passed here is read back unchanged in onCreate.
   */
  public static Intent createIntent(Activity activity, int type, String userName, String password) {
    Intent intent = new Intent(activity, SmartLockPasswordGatewayActivity.class);
    intent.putExtra(EXTRA_TYPE, type);
    intent.putExtra(EXTRA_USER_NAME, userName);
    intent.putExtra(EXTRA_PASSWORD, password);
    return intent;
  }

  ///////////////////////////////////////////////////////////////////////////
  // Util
  ///////////////////////////////////////////////////////////////////////////

  public final Credential buildCredential() {
    // The user name becomes the credential id and the password is attached to it, so save and
    // delete act on the account named in the intent.
    return new Credential.Builder(userName).setPassword(password).build();
  }

  public final void postCredentialEvent(Credential credential) {
    // Wraps the credential in an event posted as sticky, so a consumer can pick it up after this
    // activity has closed.
    eventBus.postSticky(new GetGmsAuthCredentialEvent(credential));
  }

  /**
   * The constructor is private, so events of this type can only be created here, through
   * postCredentialEvent.
   */
  public static class GetGmsAuthCredentialEvent {

    public Credential credential;

    private GetGmsAuthCredentialEvent(Credential credential) {
      this.credential = credential;
    }
  }

  ///////////////////////////////////////////////////////////////////////////
  // Logic
  ///////////////////////////////////////////////////////////////////////////

  public final void requestCredential() {
    isRequesting = true;
    // Asks only for password-based credentials; the result is handled by onRequestResult.
    CredentialRequest request =  new CredentialRequest.Builder().setPasswordLoginSupported(true).build();
    Auth.CredentialsApi.request(apiClient, request).setResultCallback(this::onRequestResult);
  }

  /**
   * Credential Save
   */
  public final void saveCredential() {
    // The credential comes from the intent's user name and password; the outcome goes to
    // onSaveResult, which may start a resolution.
    Auth.CredentialsApi.save(apiClient, buildCredential()).setResultCallback(this::onSaveResult);
  }

  /**
   * Delete Credential
   */
  public final void deleteCredential() {
    // The outcome goes to onDeleteResult, which finishes the activity whether or not the delete
    // succeeded.
    Auth.CredentialsApi.delete(apiClient, buildCredential()).setResultCallback(this::onDeleteResult);
  }

  ///////////////////////////////////////////////////////////////////////////
  // Callback handlers
  ///////////////////////////////////////////////////////////////////////////

  public final void onSaveResult(@NonNull Status status) {
    // On success the activity finishes. On failure resolveResult runs first: if isResolving is
    // then true, the activity waits for onActivityResult; otherwise, for example when the status
    // has no resolution, it falls through to finish().
    if (status.isSuccess()) {
      Timber.d("Saved credential");
    } else {
      Timber.d("Attempt to save credential failed: " + status.getStatusMessage() + " : " + status.getStatusCode());
      resolveResult(status, RC_SAVE);
      if (isResolving) {
        // onActivityResult finishes the activity once the resolution returns.
        return;
      }
    }
    finish();
  }

  /**
   * Deletion failures are only logged; no resolution is attempted and the activity always
   * finishes.
   */
  public final void onDeleteResult(@NonNull Status status) {
    if (status.isSuccess()) {
      Timber.d("Deleted credential");
    } else {
      Timber.d("Failed to delete credential");
    }
    finish();
  }

  public final void onRequestResult(@NonNull CredentialRequestResult result) {
    isRequesting = false;
    Status status = result.getStatus();
    if (status.isSuccess()) {
      // The event is posted before finishing, so the credential is already on the bus when the
      // activity closes.
      postCredentialEvent(result.getCredential());
      finish();
    } else {
      if (status.getStatusCode() == CommonStatusCodes.RESOLUTION_REQUIRED) {
        // Launches the system resolution; the chosen credential arrives later in onActivityResult
        // under RC_REQUEST.
        resolveResult(status, RC_REQUEST);
      } else if (status.getStatusCode() == CommonStatusCodes.SIGN_IN_REQUIRED) {
        Timber.d("Sign in required");
        finish();
      } else {
        Timber.w("Unrecognized status code: %s", status.getStatusCode());
        finish();
      }
    }
  }

  public final void resolveResult(Status status, int requestCode) {
    // Prevents a second resolution from starting while one is pending. Because isResolving is
    // restored in onCreate, this also holds after the activity is recreated.
    if (isResolving) {
      Timber.w("resolveResult: already resolving.");
      return;
    }
    // If the status has no resolution, nothing happens and isResolving stays false; the caller
    // decides whether to finish.
    if (status.hasResolution()) {
      try {
        status.startResolutionForResult(this, requestCode);
        // Set only after the launch succeeds, so a failed send leaves the flag false.
        isResolving = true;
      } catch (IntentSender.SendIntentException e) {
        // If the resolution intent cannot be sent, the error is logged and the activity closes.
        Logger.logError(TAG, "Failed to send resolution.", e);
        finish();
      }
    }
  }

  ///////////////////////////////////////////////////////////////////////////
  // Life Cycle
  ///////////////////////////////////////////////////////////////////////////

  @Override
  public void finish() {
    super.finish();
    // Applied after super.finish() so that the exit animation replaces the default transition,
    // with no enter animation for the screen underneath.
    overridePendingTransition(0, R.anim.exit_transition);
  }

  @Override
  public void onConnectionSuspended(int cause) {
    // A suspension is only logged and the activity stays open.
    CrashlyticsLoggerInstanceKt.crashlyticsLogger().logMessages(false, TAG + ": Connection suspended cause:" + cause);
  }

  @Override
  public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
    // A failed connection ends the activity without running any operation.
    finish();
  }

  @Override
  public void onConnected(Bundle bundle) {
    // Runs the operation selected by requestType each time the client reports that it is
    // connected.
    switch (requestType) {
      case RequestType.REQUEST:
        requestCredential();
        break;
      case RequestType.SAVE:
        saveCredential();
        break;
      case RequestType.DELETE:
        deleteCredential();
        break;
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    try {
      // Every path, including an exception such as a null data intent on RC_REQUEST, reaches
      // finally and finishes the activity.
      super.onActivityResult(requestCode, resultCode, data);
      Timber.d("onActivityResult:" + requestCode + ":" + resultCode + ":" + data);
      switch (requestCode) {
        case RC_SAVE:
          Timber.d("Credential Save: %b", resultCode == RESULT_OK);
          break;
        case RC_REQUEST:
          if (resultCode == RESULT_OK) {
            // On success the credential is read from this extra of the returned data and posted
            // just as a direct request success would be.
            Credential credential = data.getParcelableExtra("com.google.android.gms.credentials.Credential");
            postCredentialEvent(credential);
          } else {
            Timber.d("Credential Read failed");
          }
          break;
      }
      // Cleared only on the normal path; if an exception occurs the activity closes anyway in
      // finally.
      isResolving = false;
    } catch (Exception e) {
      Logger.logError(TAG, "Unexpected error occurred.", e);
    } finally {
      finish();
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Suppresses the enter animation; finish() applies the same exit animation.
    overridePendingTransition(0, R.anim.exit_transition);
    setContentView(R.layout.activity_smart_lock_password_gateway);
    // A missing type extra falls back to REQUEST, so a bare intent to this activity asks for a
    // credential.
    requestType = getIntent().getIntExtra(EXTRA_TYPE, RequestType.REQUEST);
    userName = getIntent().getStringExtra(EXTRA_USER_NAME);
    password = getIntent().getStringExtra(EXTRA_PASSWORD);
    // enableAutoManage ties the client to this activity's lifecycle under client id 0 and routes
    // unresolved connection failures to onConnectionFailed.
    apiClient = new GoogleApiClient.Builder(this)
        .addConnectionCallbacks(this)
        .enableAutoManage(this, 0, this)
        .addApi(Auth.CREDENTIALS_API)
        .build();
    // Restoring the flags before connecting lets resolveResult see a pending resolution when
    // onConnected runs again.
    if (savedInstanceState != null) {
      isResolving = savedInstanceState.getBoolean(ARG_IS_RESOLVING);
      isRequesting = savedInstanceState.getBoolean(ARG_IS_REQUESTING);
    }
    // Connecting triggers onConnected, which starts the actual operation.
    apiClient.connect();
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    // Written before super so the flags are in the bundle that onCreate reads after recreation.
    outState.putBoolean(ARG_IS_RESOLVING, isResolving);
    outState.putBoolean(ARG_IS_REQUESTING, isRequesting);
    super.onSaveInstanceState(outState);
  }
}
