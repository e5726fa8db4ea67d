/*
 * Holds an HTTP response and hands it back paired with GetActiveGroupResponse type info for body
 * decoding.
 */
package goat.spaces

import io.ktor.client.statement.HttpResponse
import io.ktor.util.reflect.TypeInfo
import io.ktor.util.reflect.typeInfo

public class GetActiveGroupResult(private val response: HttpResponse) {
  public suspend fun result(): Pair<TypeInfo, HttpResponse> = Pair(typeInfo<GetActiveGroupResponse>(),
      response)
}
