// Stand-in for the Garum library (com.os.operando.garum), which no registry here serves: written
// from the app's calls. Models are kept in SharedPreferences.
package com.os.operando.garum.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Names the SharedPreferences file of a PrefModel class. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Pref {
    String name();
}
