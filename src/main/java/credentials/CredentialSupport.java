/*
 * Declares an abstract class with no members, so it cannot be instantiated.
 */
package credentials;

public abstract class CredentialSupport {
}
