/*
 * Pairs the stored HTTP response with ListBucketItemsResponse type info, naming the model its body
 * decodes to.
 */
package goat.spaces

import io.ktor.client.statement.HttpResponse
import io.ktor.util.reflect.TypeInfo
import io.ktor.util.reflect.typeInfo

public class GetBucketListResult(private val response: HttpResponse) {
  public suspend fun result(): Pair<TypeInfo, HttpResponse> = Pair(typeInfo<ListBucketItemsResponse>(),
      response)
}
