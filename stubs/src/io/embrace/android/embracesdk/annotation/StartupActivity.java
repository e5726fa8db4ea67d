// Stand-in for the Embrace SDK (not served by the registry): only the members this app calls.
package io.embrace.android.embracesdk.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Marks the activity that ends app start-up. */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface StartupActivity {
}
