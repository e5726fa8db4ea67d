/*
 * Pairs the wrapped HTTP response with SpacesVideoGenerationResponse type info, telling a caller
 * which model its body decodes into.
 */
package goat.spaces

import io.ktor.client.statement.HttpResponse
import io.ktor.util.reflect.TypeInfo
import io.ktor.util.reflect.typeInfo

public class GenerateSpacesShareVideoResult(
  private val response: HttpResponse,
) {
  public suspend fun result(): Pair<TypeInfo, HttpResponse> = Pair(typeInfo<SpacesVideoGenerationResponse>(),
      response)
}
