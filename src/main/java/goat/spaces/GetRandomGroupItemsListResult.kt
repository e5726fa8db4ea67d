/*
 * Keeps an HTTP response and returns it alongside ListRandomGroupItemsResponse type info, the type
 * its body is read as.
 */
package goat.spaces

import io.ktor.client.statement.HttpResponse
import io.ktor.util.reflect.TypeInfo
import io.ktor.util.reflect.typeInfo

public class GetRandomGroupItemsListResult(private val response: HttpResponse) {
  public suspend fun result(): Pair<TypeInfo, HttpResponse> =
      Pair(typeInfo<ListRandomGroupItemsResponse>(), response)
}
