/*
 * Declares a final Firebase app lifecycle listener type with no members of its own.
 */
package firebase.lifecycle;

import com.google.firebase.FirebaseAppLifecycleListener;

public final class AppLifecycleListener implements FirebaseAppLifecycleListener {
}
