/*
 * Holds an HTTP response and returns it with ListSpacesByUserResponse type info, naming the type
 * for its body.
 */
package goat.spaces

import io.ktor.client.statement.HttpResponse
import io.ktor.util.reflect.TypeInfo
import io.ktor.util.reflect.typeInfo

public class ListSpacesResult(private val response: HttpResponse) {
  public suspend fun result(): Pair<TypeInfo, HttpResponse> = Pair(typeInfo<ListSpacesByUserResponse>(),
      response)
}
