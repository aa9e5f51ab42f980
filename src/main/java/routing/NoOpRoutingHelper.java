/*
 * Provides one static method whose body is empty and does nothing.
 */
package routing;

public abstract class NoOpRoutingHelper {
    public static void doNothing() {

    }
}
