// Stand-in for Ktorfit's runtime (de.jensklingenberg.ktorfit; the served one needs the implementations KSP generates): performs a service call at run time.
package de.jensklingenberg.ktorfit

import de.jensklingenberg.ktorfit.http.Body
import de.jensklingenberg.ktorfit.http.GET
import de.jensklingenberg.ktorfit.http.Multipart
import de.jensklingenberg.ktorfit.http.PATCH
import de.jensklingenberg.ktorfit.http.POST
import de.jensklingenberg.ktorfit.http.Part
import de.jensklingenberg.ktorfit.http.Path
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.Headers
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.content.PartData
import io.ktor.http.content.TextContent
import io.ktor.http.encodeURLPathPart
import io.ktor.http.takeFrom
import kotlinx.serialization.serializer
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

internal class ServiceInvocationHandler(private val ktorfit: Ktorfit) : InvocationHandler {

    override fun invoke(proxy: Any, method: Method, args: Array<out Any?>?): Any? {
        val arguments = args ?: emptyArray()
        if (method.declaringClass == Any::class.java) {
            return when (method.name) {
                "equals" -> proxy === arguments[0]
                "hashCode" -> System.identityHashCode(proxy)
                "toString" -> "Ktorfit service ${method.declaringClass.name}@${Integer.toHexString(System.identityHashCode(proxy))}"
                else -> throw UnsupportedOperationException(method.name)
            }
        }
        // Only suspend functions work in this stub; Ktorfit also serves functions that return a
        // Flow or a Call through its converters.
        @Suppress("UNCHECKED_CAST")
        val continuation = arguments.lastOrNull() as? Continuation<Any?>
            ?: throw UnsupportedOperationException("${method.name}: only suspend functions are supported")
        val callArgs = arguments.copyOfRange(0, arguments.size - 1)
        val call: suspend () -> Any? = { perform(method, callArgs) }
        return call.startCoroutineUninterceptedOrReturn(continuation)
    }

    private suspend fun perform(method: Method, args: Array<out Any?>): Any? {
        val (verb, path) = httpVerb(method)
        val returnType = suspendReturnType(method)
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.parse(verb)
        var relative = path
        val parts = mutableListOf<PartData>()
        // The trailing Continuation parameter carries no annotations and has no entry in args.
        method.parameterAnnotations.take(args.size).forEachIndexed { index, annotations ->
            val value = args[index]
            // Any annotation other than Path, Body or Part, such as Query or Header, is skipped
            // here without error, whereas Ktorfit applies it to the request.
            for (annotation in annotations) {
                when (annotation) {
                    is Path -> {
                        val text = value.toString()
                        val encoded = if (annotation.encoded) text else text.encodeURLPathPart()
                        relative = relative.replace("{${annotation.value}}", encoded)
                    }
                    is Body -> {
                        val bodyType = method.genericParameterTypes[index]
                        val text = ktorfit.json.encodeToString(serializer(bodyType), requireNotNull(value) { "@Body argument is null" })
                        builder.setBody(TextContent(text, ContentType.Application.Json))
                    }
                    is Part -> parts += asPart(annotation.value, value)
                }
            }
        }
        if (method.isAnnotationPresent(Multipart::class.java)) {
            builder.setBody(MultiPartFormDataContent(parts))
        }
        builder.url.takeFrom(resolve(relative))

        val statement = HttpStatement(builder, ktorfit.httpClient)
        if (returnType == HttpStatement::class.java) return statement
        val response = statement.execute()
        return when (returnType) {
            HttpResponse::class.java -> response
            Unit::class.java, Void::class.java -> Unit
            else -> ktorfit.json.decodeFromString(serializer(returnType), response.bodyAsText())
        }
    }

    /** A part argument keeps its own data; [name], when given, becomes its form field name. */
    private fun asPart(name: String, value: Any?): PartData {
        val part = value as? PartData ?: throw IllegalArgumentException("@Part argument must be PartData")
        if (name.isEmpty()) return part
        val disposition = "form-data; name=\"$name\"" +
            ((part as? PartData.FileItem)?.originalFileName?.let { "; filename=\"$it\"" } ?: "")
        val headers = Headers.build {
            appendAll(part.headers)
            set(HttpHeaders.ContentDisposition, disposition)
        }
        return when (part) {
            is PartData.FormItem -> PartData.FormItem(part.value, part.dispose, headers)
            is PartData.FileItem -> PartData.FileItem(part.provider, part.dispose, headers)
            is PartData.BinaryItem -> PartData.BinaryItem(part.provider, part.dispose, headers)
            is PartData.BinaryChannelItem -> PartData.BinaryChannelItem(part.provider, headers)
        }
    }

    private fun resolve(relative: String): String {
        if (relative.startsWith("http://") || relative.startsWith("https://")) return relative
        return ktorfit.baseUrl.trimEnd('/') + "/" + relative.trimStart('/')
    }

    /**
     * Only GET, POST and PATCH are recognised; Ktorfit's PUT, DELETE, HEAD and OPTIONS annotations
     * reach the throw below in this stub.
     */
    private fun httpVerb(method: Method): Pair<String, String> {
        method.getAnnotation(GET::class.java)?.let { return "GET" to it.value }
        method.getAnnotation(POST::class.java)?.let { return "POST" to it.value }
        method.getAnnotation(PATCH::class.java)?.let { return "PATCH" to it.value }
        throw IllegalArgumentException("${method.name} has no HTTP method annotation")
    }

    /** A suspend function's declared result is the type argument of its trailing Continuation. */
    private fun suspendReturnType(method: Method): Type {
        val continuationType = method.genericParameterTypes.last() as ParameterizedType
        val argument = continuationType.actualTypeArguments[0]
        return if (argument is WildcardType) argument.lowerBounds.firstOrNull() ?: argument.upperBounds[0] else argument
    }
}
