// Stand-in for Ktorfit's runtime (de.jensklingenberg.ktorfit; the served one needs the implementations KSP generates): builds services at run time.
package de.jensklingenberg.ktorfit

import io.ktor.client.HttpClient
import kotlinx.serialization.json.Json
import java.lang.reflect.Proxy

/**
 * Holds the base URL and the Ktor [HttpClient]; [create] returns an implementation of a service
 * interface whose annotated suspend functions perform their requests through that client.
 */
class Ktorfit private constructor(
    val baseUrl: String,
    val httpClient: HttpClient,
) {
    /** Decodes response bodies and encodes request bodies. */
    internal val json: Json = Json { ignoreUnknownKeys = true }

    fun <T> create(service: Class<T>): T {
        require(service.isInterface) { "${service.name} is not an interface" }
        @Suppress("UNCHECKED_CAST")
        return Proxy.newProxyInstance(service.classLoader, arrayOf(service), ServiceInvocationHandler(this)) as T
    }

    inline fun <reified T> create(): T = create(T::class.java)

    class Builder {
        private var baseUrl: String? = null
        private var httpClient: HttpClient? = null

        fun baseUrl(url: String): Builder = apply { baseUrl = url }

        fun httpClient(client: HttpClient): Builder = apply { httpClient = client }

        fun build(): Ktorfit = Ktorfit(
            baseUrl = requireNotNull(baseUrl) { "baseUrl is required" },
            httpClient = httpClient ?: HttpClient(),
        )
    }
}
