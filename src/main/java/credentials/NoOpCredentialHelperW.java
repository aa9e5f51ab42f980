package credentials;

/** Do nothing.*/
public abstract class NoOpCredentialHelperW {
    /** Do nothing*/
    public static void doNothing() {

    }
}
