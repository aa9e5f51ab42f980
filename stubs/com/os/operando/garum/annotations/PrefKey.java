// Stand-in for the Garum library (com.os.operando.garum), which no registry here serves: written
// from the app's calls. Models are kept in SharedPreferences.
package com.os.operando.garum.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Marks a PrefModel field that is kept; the key is the field's name unless value gives one. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface PrefKey {
    String value() default "";
}
