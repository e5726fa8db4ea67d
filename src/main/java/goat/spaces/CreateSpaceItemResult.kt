/*
 * Pairs the stored HTTP response with CreateSpaceItemResponse type info, naming the type its body
 * decodes to.
 */
package goat.spaces

import io.ktor.client.statement.HttpResponse
import io.ktor.util.reflect.TypeInfo
import io.ktor.util.reflect.typeInfo

public class CreateSpaceItemResult(private val response: HttpResponse) {
  public suspend fun result(): Pair<TypeInfo, HttpResponse> = Pair(typeInfo<CreateSpaceItemResponse>(),
      response)
}
