// Stand-in for DeepLinkDispatch (not served by the registry): only the members this app calls.
package com.airbnb.deeplinkdispatch;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Marks an annotation whose values are deep link paths under the given prefixes. */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.ANNOTATION_TYPE)
public @interface DeepLinkSpec {
    String[] prefix();
}
