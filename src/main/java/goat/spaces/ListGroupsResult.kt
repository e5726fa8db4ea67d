/*
 * Pairs the stored HTTP response with ListGroupsResponse type info, the model its body decodes
 * into.
 */
package goat.spaces

import io.ktor.client.statement.HttpResponse
import io.ktor.util.reflect.TypeInfo
import io.ktor.util.reflect.typeInfo

public class ListGroupsResult(private val response: HttpResponse) {
  public suspend fun result(): Pair<TypeInfo, HttpResponse> = Pair(typeInfo<ListGroupsResponse>(), response)
}
