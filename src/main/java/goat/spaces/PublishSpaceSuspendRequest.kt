package goat.spaces

import io.ktor.client.statement.HttpResponse
import io.ktor.util.reflect.TypeInfo
import io.ktor.util.reflect.typeInfoImpl
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

// Pairs the raw response with the type info of its expected body.
@OptIn(ExperimentalStdlibApi::class)
suspend fun publishSpaceSuspendRequest(_response: HttpResponse): Pair<TypeInfo, HttpResponse> = Pair(typeInfoImpl(typeOf<HttpResponse>().javaType, HttpResponse::class, typeOf<HttpResponse>()), _response)
