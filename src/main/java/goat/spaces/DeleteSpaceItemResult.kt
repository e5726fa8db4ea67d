/*
 * Returns the stored HTTP response paired with HttpResponse type info, so the raw response is the
 * result.
 */
package goat.spaces

import io.ktor.client.statement.HttpResponse
import io.ktor.util.reflect.TypeInfo
import io.ktor.util.reflect.typeInfo

public class DeleteSpaceItemResult(private val response: HttpResponse) {
  public suspend fun result(): Pair<TypeInfo, HttpResponse> = Pair(typeInfo<HttpResponse>(), response)
}
