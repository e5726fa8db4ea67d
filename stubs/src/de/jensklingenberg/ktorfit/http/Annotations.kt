// Stand-in for Ktorfit (de.jensklingenberg.ktorfit, not served by any registry): only the annotations goat/spaces uses.
package de.jensklingenberg.ktorfit.http

/** HTTP GET on [value] (relative to the base URL unless absolute). */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class GET(val value: String = "")

/** HTTP POST on [value]. */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class POST(val value: String = "")

/** HTTP PATCH on [value]. */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class PATCH(val value: String = "")

/** The request is sent as multipart/form-data built from the [Part] arguments. */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class Multipart

/** The argument is serialized as the request body. */
@Target(AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.RUNTIME)
annotation class Body

/** The argument replaces the `{value}` placeholder(s) of the URL. */
@Target(AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.RUNTIME)
annotation class Path(val value: String = "", val encoded: Boolean = false)

/** The argument is one part of a [Multipart] request; [value] names the form field. */
@Target(AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.RUNTIME)
annotation class Part(val value: String = "")
