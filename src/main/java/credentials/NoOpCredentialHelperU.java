package credentials;

/** Do nothing.*/
public abstract class NoOpCredentialHelperU {
    /** Do nothing*/
    public static void doNothing() {

    }
}
