package suppliers;

import java.util.Objects;
import java.util.function.Supplier;

/** Returns the value if non-null, otherwise the non-null result of the supplier.*/
public abstract class OptionalSupplierHelper {
    /**
     * The supplier is checked and called only when t is null.
     */
    public static <T> T orElseGet(T t, Supplier<? extends T> supplier) {
        if (t != null) {
            return t;
        } else {
            Objects.requireNonNull(supplier, "supplier");
            T result = supplier.get();
            // A null result from the supplier throws instead of being returned.
            Objects.requireNonNull(result, "supplier.get()");
            return result;
        }
    }
}
