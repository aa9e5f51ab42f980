/*
 * Gathers app-wide helpers. Media keys are mapped to play, pause and play/pause actions. Retrofit
 * failures become user-facing error strings, by checking the HTTP code and then the JSON "message"
 * field or an extra message. Response bodies and assets can be read as UTF-8 text. There are also
 * helpers that build the profile image URL from the configured API root, hide the soft keyboard,
 * join strings, and change menu items only when their id is found.
 */
package com.meldenor.school.assignment.lib;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Point;
import android.net.Uri;
import android.text.Html;
import android.text.Spanned;
import android.view.Display;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.meldenor.school.assignment.QLearnApp;
import com.meldenor.school.assignment.R;
import com.meldenor.school.assignment.model.LegacyRetrofitError;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.function.Consumer;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.HttpException;
import retrofit2.Response;

import timber.log.Timber;

public abstract class Util {

    public static View.OnKeyListener createKeyListener(final Consumer<Void> onPlay,
                                                       final Consumer<Void> onPause,
                                                       final Consumer<Void> onPlayPause) {
        // The three actions are passed on in handleKeyEvent's order, and the listener returns
        // whether the key was consumed.
        return (v, keyCode, event) -> handleKeyEvent(onPlayPause, onPlay, onPause, v, keyCode, event);
    }

    @Nullable
    private static String getErrorMessage(final Response<?> response) {
        final JSONObject json;
        try {
            json = parseResponseJson(response);
        } catch (final Exception e) {
            Timber.w("no response body %s", e.getMessage());
            return null;
        }
        try {
            return json.getString("message");
        } catch (final JSONException e) {
            Timber.w("no error message %s", e.getMessage());
            return null;
        }
    }

    @NonNull
    public static String readResponseBody(final Response<?> response) throws IOException {
        if (response == null) {
            throw new IllegalArgumentException();
        }
        // Uses the success body when there is one and the error body otherwise; a success body
        // that Retrofit converted to a model object is not a ResponseBody and is rejected.
        final Object body = response.body() != null ? response.body() : response.errorBody();
        if (!(body instanceof ResponseBody)) {
            throw new IllegalArgumentException();
        }
        try (final InputStream is = ((ResponseBody) body).byteStream()) {
            final BufferedReader in = new BufferedReader(new InputStreamReader(is, StandardCharsets.UTF_8));
            String inputLine;
            final StringBuilder responseString = new StringBuilder();
            // readLine drops line breaks, so a body "{\n\"a\":1\n}" is returned as "{\"a\":1}".
            while ((inputLine = in.readLine()) != null) {
                responseString.append(inputLine);
            }
            return responseString.toString();
        }
    }

    @NonNull
    private static JSONObject parseResponseJson(final Response<?> response) throws IOException, JSONException {
        final String errorMessage = readResponseBody(response);
        return new JSONObject(errorMessage);
    }

    @NonNull
    private static String resolveErrorMessage(@Nullable final Response response, final Resources resources, @Nullable final String errorMessage) {
        // The generic message is the result when response is null, whatever errorMessage holds.
        String msg = resources.getString(R.string.error_generic);
        if (response != null) {
            switch (response.code()) {
                case 401:
                    msg = resources.getString(R.string.error_unauthorized);
                    // break leaves only the switch, so a 401 can still be replaced below by the
                    // locked or password messages.
                    break;
                case 503:
                    msg = resources.getString(R.string.error_server_unavailable);
                    final String errorMsgTmp = getErrorMessage(response);
                    if (errorMsgTmp != null && !errorMsgTmp.isEmpty()) {
                        msg = errorMsgTmp;
                    }
                    // A 503 returns here and skips the errorMessage checks; the server's own
                    // non-empty "message" wins over the stock text.
                    return msg;
            }
            // Check for specific error messages
            if (errorMessage != null) {
                // The "locked" check runs first, so a message containing both phrases maps to the
                // account-locked text.
                if (errorMessage.contains("locked")) {
                    msg = resources.getString(R.string.error_account_locked);
                } else if (errorMessage.contains("password update is required")) {
                    msg = resources.getString(R.string.error_password_update_required);
                }
            }
        }
        return msg;
    }

    @NonNull
    public static Spanned fromHtml(@NonNull String html) {
        // Flag 0 is Html.FROM_HTML_MODE_LEGACY.
        return Html.fromHtml(html, 0);
    }

    @NonNull
    public static Point getScreenSize(final Context context) {
        // Reads the size of the default display into a new Point, with x as width and y as height
        // in pixels.
        final WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        final Display display = windowManager.getDefaultDisplay();
        final Point size = new Point();
        display.getSize(size);
        return size;
    }

    /**
     * Snaps a progress value to a milestone only inside a narrow window: 1–4 gives 1, 23–27 gives
     * 25, 53–57 gives 50, 73–77 gives 75, and above 95 gives 100. Anything else, such as 0, 30 or
     * 95, gives -1.
     */
    public static int toProgressBucket(int value) {
       if (value > 0 && value < 5) {
          return 1;
       } else if (value > 22 && value < 28) {
          return 25;
       } else if (value > 52 && value < 58) {
          return 50;
       } else if (value > 72 && value < 78) {
          return 75;
       } else if (value > 95) {
          return 100;
       } else {
          return -1;
       }
    }

    @NonNull
    public static String getThrowableMessage(@NonNull final Throwable e, final Resources resources) {
        if (e instanceof LegacyRetrofitError) {
            final LegacyRetrofitError error = (LegacyRetrofitError) e;
            // Legacy errors supply both the response and an extra message, so the locked and
            // password checks apply to them; HttpException passes no extra message.
            return resolveErrorMessage(error.getResponse(), resources, error.getExtraMessage());
        } else if (e instanceof HttpException) {
            final HttpException httpException = (HttpException) e;
            return resolveErrorMessage(httpException.response(), resources, null);
        } else {
            return resources.getString(R.string.error_generic);
        }
    }

    @NonNull
    public static String buildProfileImageUrl(Context context, String userId) {
        final QLearnApp app = (QLearnApp) context.getApplicationContext();
        final String root = app
                .getEnvConstPreference()
                .getApiBaseUrl();

        // The result has the form "<apiBaseUrl>/v1/user/<userId>/profile_image"; appendPath
        // encodes each segment, so a "/" inside userId becomes %2F.
        return Uri.parse(root)
                .buildUpon()
                .appendPath("v1")
                .appendPath("user")
                .appendPath(userId)
                .appendPath("profile_image")
                .build()
                .toString();
    }

    public static String readAssetAsString(AssetManager assets, String filepath) throws IOException {
        final StringBuilder buf = new StringBuilder();
        final InputStream is = assets.open(filepath);
        final BufferedReader in = new BufferedReader(new InputStreamReader(is, StandardCharsets.UTF_8));

        String str;
        while ((str = in.readLine()) != null) {
            // Unlike readResponseBody, every line keeps a trailing "\n", including the last.
            buf.append(str).append("\n");
        }
        in.close();
        return buf.toString();
    }

    public static void hideKeyboard(View view) {
        final Context context = view.getContext();
        final InputMethodManager mgr = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (mgr != null) {
            // The application window token is used, and nothing happens if the input service is
            // missing.
            mgr.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
        }
    }

    public static String joinWithSeparator(Collection<String> lst, String separator) {
        final StringBuilder buf = new StringBuilder();
        // The separator goes in front of every item but the first: ["a","b","c"] with "," gives
        // "a,b,c", and an empty collection gives "".
        String prefix = "";
        for (final String str : lst) {
            buf.append(prefix)
                    .append(str);
            prefix = separator;
        }
        return buf.toString();
    }

    private static boolean handleKeyEvent(Consumer<Void> onPlayPause, Consumer<Void> onPlay, Consumer<Void> onPause, View view, int keyCode, KeyEvent event) {
        final boolean handled;
        // Only key-down events are acted on; key-up and other actions return false and are passed
        // on.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (keyCode) {
                // The headset button is treated the same as the play/pause key.
                case KeyEvent.KEYCODE_HEADSETHOOK:
                case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
                    onPlayPause.accept(null);
                    handled = true;
                    break;
                case KeyEvent.KEYCODE_MEDIA_PLAY:
                    onPlay.accept(null);
                    handled = true;
                    break;
                case KeyEvent.KEYCODE_MEDIA_PAUSE:
                    onPause.accept(null);
                    handled = true;
                    break;
                // Stop is mapped to the pause action.
                case KeyEvent.KEYCODE_MEDIA_STOP:
                    onPause.accept(null);
                    handled = true;
                    break;
                case KeyEvent.KEYCODE_MEDIA_NEXT:
                case KeyEvent.KEYCODE_MEDIA_PREVIOUS:
                case KeyEvent.KEYCODE_MEDIA_REWIND:
                case KeyEvent.KEYCODE_MEDIA_FAST_FORWARD:
                    // don't propagate these events
                    handled = true;
                    break;
                default:
                    handled = false;
                    break;
            }
        } else {
            handled = false;
        }
        return handled;
    }

    public static void setMenuItemShowAsAction(final Menu menu, final int menuId, final boolean enabled) {
        // All three menu helpers ignore a menuId that the menu does not contain.
        final MenuItem menuItem = menu.findItem(menuId);
        if (menuItem != null) {
            // Enabled means show in the action bar if there is room; otherwise the item always
            // goes to the overflow.
            menuItem.setShowAsAction(enabled ? MenuItem.SHOW_AS_ACTION_IF_ROOM : MenuItem.SHOW_AS_ACTION_NEVER);
        }
    }

    public static void setMenuItemTitle(final Menu menu, final int menuId, @StringRes final int titleResId) {
        final MenuItem menuItem = menu.findItem(menuId);
        if (menuItem != null) {
            menuItem.setTitle(titleResId);
        }
    }

    public static void setMenuItemVisible(final Menu menu, final int menuId, final boolean visible) {
        final MenuItem menuItem = menu.findItem(menuId);
        if (menuItem != null) {
            menuItem.setVisible(visible);
        }
    }

   public static void throwMustImplement(final Class<?> klass, final Class<?> mustClass) {
      // Always throws, with a message such as "Foo must implement Bar" built from the simple class
      // names.
      throw new ClassCastException(String.format("%s must implement %s", klass.getSimpleName(), mustClass.getSimpleName()));
   }
}
