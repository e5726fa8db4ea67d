/*
 * Keeps an HTTP response and returns it with CreateSpaceResponse type info, the model its body
 * maps to.
 */
package goat.spaces

import io.ktor.client.statement.HttpResponse
import io.ktor.util.reflect.TypeInfo
import io.ktor.util.reflect.typeInfo

public class CreateSpaceResult(private val response: HttpResponse) {
  public suspend fun result(): Pair<TypeInfo, HttpResponse> = Pair(typeInfo<CreateSpaceResponse>(),
      response)
}
