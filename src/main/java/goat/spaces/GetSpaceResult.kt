/*
 * Returns the wrapped HTTP response together with GetSpaceResponse type info for decoding its
 * body.
 */
package goat.spaces

import io.ktor.client.statement.HttpResponse
import io.ktor.util.reflect.TypeInfo
import io.ktor.util.reflect.typeInfo

public class GetSpaceResult(private val response: HttpResponse) {
  public suspend fun result(): Pair<TypeInfo, HttpResponse> = Pair(typeInfo<GetSpaceResponse>(), response)
}
