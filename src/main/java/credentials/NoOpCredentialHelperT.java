package credentials;

/** Do nothing.*/
public abstract class NoOpCredentialHelperT {
    /** Do nothing*/
    public static void doNothing() {

    }
}
