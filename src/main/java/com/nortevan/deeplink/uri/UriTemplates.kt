package com.nortevan.deeplink.uri

/**
 * Fills each {name} placeholder of [template] with the value paired with that name, e.g.
 * ("user/spaces/{id}", "id" to "42") gives "user/spaces/42".
 */
fun uriTemplate(template: String, vararg params: Pair<String, String>): String =
    params.fold(template) { uri, (name, value) -> uri.replace("{$name}", value) }

fun uriListOf(vararg uris: Any?): List<Any?> = uris.toList()
