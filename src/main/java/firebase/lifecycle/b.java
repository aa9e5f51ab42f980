/*
 * An abstract class in this package that declares no members.
 */
package firebase.lifecycle;

public abstract class b {
}
