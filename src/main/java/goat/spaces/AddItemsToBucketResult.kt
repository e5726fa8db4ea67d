/*
 * Holds an HTTP response and pairs it with AddItemsToBucketResponse type info for decoding its
 * body.
 */
package goat.spaces

import io.ktor.client.statement.HttpResponse
import io.ktor.util.reflect.TypeInfo
import io.ktor.util.reflect.typeInfo

public class AddItemsToBucketResult(private val response: HttpResponse) {
  public suspend fun result(): Pair<TypeInfo, HttpResponse> = Pair(typeInfo<AddItemsToBucketResponse>(),
      response)
}
