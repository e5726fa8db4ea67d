/*
 * Implements SpacesService by turning each method into a call description built with h and sending
 * it through the Ktor client. Every method follows the same path: h collects the HTTP method,
 * relative url, body, path fields, query parameters or form data, then client.n copies that into a
 * fresh HttpRequestBuilder, and the resulting HttpStatement is either returned unsent or executed.
 * An executed response is returned raw when the declared type is HttpResponse; otherwise it goes
 * to the first matching element of client.d().c(), or failing that to Ktor's bodyNullable. The
 * only state shared between calls is the injected client, whose c, d and n are called again on
 * every request.
 */
package goat.spaces

import de.jensklingenberg.ktorfit.internal.d
import de.jensklingenberg.ktorfit.internal.e
import de.jensklingenberg.ktorfit.internal.f
import de.jensklingenberg.ktorfit.internal.g
import de.jensklingenberg.ktorfit.internal.h
import de.jensklingenberg.ktorfit.internal.i

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.util.reflect.typeInfo

/**
 * Ktorfit implementation of [SpacesService]. Every call builds the request data, executes it
 * (or returns the prepared [HttpStatement]) and converts the response through the first
 * matching converter, falling back to Ktor's body deserialization. Errors are only swallowed
 * when the declared return type is nullable.
 */
internal class _SpacesServiceImpl(
    private val client: d
) : SpacesService {
  /**
   * Sends requestBody as a POST to spaces/bucket_items and returns the converted body; the later
   * methods repeat this flow, so a change to one branch here usually has to be made in all of
   * them.
   */
  override suspend fun addItemsToBucket(requestBody: AddItemsToBucketRequest):
      AddItemsToBucketResponse {
    // The string given to i is the fully qualified name of the declared return type; it is a plain
    // literal the compiler does not check, so it must be kept in step by hand if the response type
    // is renamed or moved.
    val _request = h(
        method = "POST",
        url = "spaces/bucket_items",
        body = requestBody,
        nullableTypeInfo = i("goat.spaces.AddItemsToBucketResponse"),
    )
    // The try wraps building, sending and converting, so an exception thrown at any of these steps
    // reaches the catch below.
    return try {
      // Compares the declared return type with HttpStatement at runtime; only when they are the
      // same class is the request prepared but left unsent, so the caller decides when to execute
      // it.
      val _result = if (AddItemsToBucketResponse::class == HttpStatement::class) {
        // The value from client.c() is what HttpStatement receives as its HttpClient, so the
        // client used is whatever c returns at the moment of the call.
        client.c().let { httpclient ->
          val _builder = HttpRequestBuilder()
          // n must fill the builder before the statement is created and executed, because the
          // statement sends whatever the builder holds when execute runs.
          client.n(_builder, _request)
          HttpStatement(_builder, httpclient) as AddItemsToBucketResponse
        }
      } else {
        // Each call creates its own HttpRequestBuilder, so nothing set for one request carries
        // over to the next.
        client.c().let { httpclient ->
          val _builder = HttpRequestBuilder()
          client.n(_builder, _request)
          // execute sends the request and suspends until the response arrives; a failure while
          // sending surfaces here and goes to the catch.
          val _response = HttpStatement(_builder, httpclient).execute()
          // When the declared type is HttpResponse itself, the response is returned as it is, and
          // no converter or body deserialization runs.
          if (AddItemsToBucketResponse::class == HttpResponse::class) {
            _response as AddItemsToBucketResponse
          } else {
            // Picks the first element of client.d().c() whose b accepts _request.j() with true, so
            // when more than one would accept, their order in that collection decides which one is
            // used.
            val _converter = client.d().c().firstOrNull { f ->
              f.b(_request.j(), true)
            }
            if (_converter != null) {
              // The converter gets the response through a lambda, together with _request.j() and
              // client.d(); its result is then cast to the declared type, so a result of another
              // type throws ClassCastException, which the catch handles like any other error.
              _converter.a(_request.j(), { _response },
                  client.d()) as AddItemsToBucketResponse
            } else {
              // With no matching converter, Ktor's bodyNullable reads the body using the TypeInfo
              // of the declared type, so it relies on the body handling installed in the
              // HttpClient (for example content negotiation) being able to produce that type.
              _response.call.bodyNullable(
                  typeInfo<AddItemsToBucketResponse>()) as AddItemsToBucketResponse
            }
          }
        }
      }
      _result
    } catch (e: Exception) {
      // The decision rests only on the string from _request.j().a(): if it were
      // "goat.spaces.AddItemsToBucketResponse?" the exception would not be rethrown, while
      // "goat.spaces.AddItemsToBucketResponse" sends it on to the caller.
      if (!_request.j().a().endsWith("?")) {
        // Rethrows the original exception, keeping its type and stack trace for the caller.
        throw e
      } else {
        null as AddItemsToBucketResponse
      }
    }
  }

  /**
   * POSTs requestBody to the spaces path and returns a CreateSpaceResponse, following the same
   * build, send and convert steps as addItemsToBucket.
   */
  override suspend fun createSpace(requestBody: CreateSpaceRequest): CreateSpaceResponse {
    val _request = h(
        method = "POST",
        url = "spaces",
        body = requestBody,
        nullableTypeInfo = i("goat.spaces.CreateSpaceResponse"),
    )
    return try {
      val _result = if (CreateSpaceResponse::class == HttpStatement::class) {
        client.c().let { httpclient ->
          val _builder = HttpRequestBuilder()
          client.n(_builder, _request)
          HttpStatement(_builder, httpclient) as CreateSpaceResponse
        }
      } else {
        client.c().let { httpclient ->
          val _builder = HttpRequestBuilder()
          client.n(_builder, _request)
          val _response = HttpStatement(_builder, httpclient).execute()
          if (CreateSpaceResponse::class == HttpResponse::class) {
            _response as CreateSpaceResponse
          } else {
            val _converter = client.d().c().firstOrNull { f ->
              f.b(_request.j(), true)
            }
            if (_converter != null) {
              _converter.a(_request.j(), { _response },
                  client.d()) as CreateSpaceResponse
            } else {
              _response.call.bodyNullable(
                  typeInfo<CreateSpaceResponse>()) as CreateSpaceResponse
            }
          }
        }
      }
      _result
    } catch (e: Exception) {
      if (!_request.j().a().endsWith("?")) {
        throw e
      } else {
        null as CreateSpaceResponse
      }
    }
  }

  /**
   * POSTs requestBody to spaces/space_items; apart from the url and the response type, the flow
   * matches addItemsToBucket.
   */
  override suspend fun createSpaceItem(requestBody: CreateSpaceItemRequest):
      CreateSpaceItemResponse {
    val _request = h(
        method = "POST",
        url = "spaces/space_items",
        body = requestBody,
        nullableTypeInfo = i("goat.spaces.CreateSpaceItemResponse"),
    )
    return try {
      val _result = if (CreateSpaceItemResponse::class == HttpStatement::class) {
        client.c().let { httpclient ->
          val _builder = HttpRequestBuilder()
          client.n(_builder, _request)
          HttpStatement(_builder, httpclient) as CreateSpaceItemResponse
        }
      } else {
        client.c().let { httpclient ->
          val _builder = HttpRequestBuilder()
          client.n(_builder, _request)
          val _response = HttpStatement(_builder, httpclient).execute()
          if (CreateSpaceItemResponse::class == HttpResponse::class) {
            _response as CreateSpaceItemResponse
          } else {
            val _converter = client.d().c().firstOrNull { f ->
              f.b(_request.j(), true)
            }
            if (_converter != null) {
              _converter.a(_request.j(), { _response },
                  client.d()) as CreateSpaceItemResponse
            } else {
              _response.call.bodyNullable(
                  typeInfo<CreateSpaceItemResponse>()) as CreateSpaceItemResponse
            }
          }
        }
      }
      _result
    } catch (e: Exception) {
      if (!_request.j().a().endsWith("?")) {
        throw e
      } else {
        null as CreateSpaceItemResponse
      }
    }
  }

  /**
   * Issues a DELETE for one item; itemId is the only input, and the call has no body.
   */
  override suspend fun deleteSpaceItem(itemId: String): HttpResponse {
    // The name given to e matches the {itemId} placeholder in the url; itemId is already a String,
    // so toString passes the same text through.
    val _request = h(
        method = "DELETE",
        url = "spaces/space_items/{itemId}",
        pathFields = listOf(e("itemId", itemId.toString(), false))
        ,
        nullableTypeInfo = i("io.ktor.client.statement.HttpResponse"),
    )
    return try {
      // HttpResponse and HttpStatement are distinct Ktor classes, so this comparison is false and
      // the request is sent.
      val _result = if (HttpResponse::class == HttpStatement::class) {
        client.c().let { httpclient ->
          val _builder = HttpRequestBuilder()
          client.n(_builder, _request)
          HttpStatement(_builder, httpclient) as HttpResponse
        }
      } else {
        client.c().let { httpclient ->
          val _builder = HttpRequestBuilder()
          client.n(_builder, _request)
          val _response = HttpStatement(_builder, httpclient).execute()
          // Here the declared type is HttpResponse, so this comparison holds and the executed
          // response goes back to the caller without its body being read in this method.
          if (HttpResponse::class == HttpResponse::class) {
            _response as HttpResponse
          } else {
            val _converter = client.d().c().firstOrNull { f ->
              f.b(_request.j(), true)
            }
            if (_converter != null) {
              _converter.a(_request.j(), { _response }, client.d()) as HttpResponse
            } else {
              _response.call.bodyNullable(typeInfo<HttpResponse>()) as HttpResponse
            }
          }
        }
      }
      _result
    } catch (e: Exception) {
      if (!_request.j().a().endsWith("?")) {
        throw e
      } else {
        null as HttpResponse
      }
    }
  }

  /**
   * Sends the two parameters as form data in a POST; unlike the other POST methods, no body
   * argument is given to h.
   */
  override suspend fun generateSpacesShareVideo(input: io.ktor.http.content.d,
      background: io.ktor.http.content.d): SpacesVideoGenerationResponse {
    // formData pairs each key with one parameter, and background goes under the "background" key;
    // the order of entries in mapOf is kept when iterated.
    val _request = h(
        method = "POST",
        url = "go-video/generate-bf21-video",
        nullableTypeInfo = i("goat.spaces.SpacesVideoGenerationResponse"),
        formData = mapOf(
          "" to input,
           "background" to background
          ),
    )
    return try {
      val _result = if (SpacesVideoGenerationResponse::class == HttpStatement::class) {
        client.c().let { httpclient ->
          val _builder = HttpRequestBuilder()
          client.n(_builder, _request)
          HttpStatement(_builder, httpclient) as SpacesVideoGenerationResponse
        }
      } else {
        client.c().let { httpclient ->
          val _builder = HttpRequestBuilder()
          client.n(_builder, _request)
          val _response = HttpStatement(_builder, httpclient).execute()
          if (SpacesVideoGenerationResponse::class == HttpResponse::class) {
            _response as SpacesVideoGenerationResponse
          } else {
            val _converter = client.d().c().firstOrNull { f ->
              f.b(_request.j(), true)
            }
            if (_converter != null) {
              _converter.a(_request.j(), { _response },
                  client.d()) as SpacesVideoGenerationResponse
            } else {
              _response.call.bodyNullable(
                  typeInfo<SpacesVideoGenerationResponse>()) as SpacesVideoGenerationResponse
            }
          }
        }
      }
      _result
    } catch (e: Exception) {
      if (!_request.j().a().endsWith("?")) {
        throw e
      } else {
        null as SpacesVideoGenerationResponse
      }
    }
  }

  /**
   * Sends a GET with no path fields, query parameters or body, so the request depends only on the
   * fixed url and on what client.n adds.
   */
  override suspend fun getActiveGroup(): GetActiveGroupResponse {
    val _request = h(
        method = "GET",
        url = "spaces/active_group",
        nullableTypeInfo = i("goat.spaces.GetActiveGroupResponse"),
    )
    return try {
      val _result = if (GetActiveGroupResponse::class == HttpStatement::class) {
        client.c().let { httpclient ->
          val _builder = HttpRequestBuilder()
          client.n(_builder, _request)
          HttpStatement(_builder, httpclient) as GetActiveGroupResponse
        }
      } else {
        client.c().let { httpclient ->
          val _builder = HttpRequestBuilder()
          client.n(_builder, _request)
          val _response = HttpStatement(_builder, httpclient).execute()
          if (GetActiveGroupResponse::class == HttpResponse::class) {
            _response as GetActiveGroupResponse
          } else {
            val _converter = client.d().c().firstOrNull { f ->
              f.b(_request.j(), true)
            }
            if (_converter != null) {
              _converter.a(_request.j(), { _response },
                  client.d()) as GetActiveGroupResponse
            } else {
              _response.call.bodyNullable(
                  typeInfo<GetActiveGroupResponse>()) as GetActiveGroupResponse
            }
          }
        }
      }
      _result
    } catch (e: Exception) {
      if (!_request.j().a().endsWith("?")) {
        throw e
      } else {
        null as GetActiveGroupResponse
      }
    }
  }

  /**
   * GETs spaces/bucket_items, passing groupId as the group_id query parameter.
   */
  override suspend fun getBucketList(groupId: String): ListBucketItemsResponse {
    // Each f gives the parameter name, its value, false, and g.QUERY; groupId is passed as is,
    // with no toString call unlike the path fields.
    val _request = h(
        method = "GET",
        url = "spaces/bucket_items",
        parameters = listOf(f("group_id", groupId, false, g.QUERY))
        ,
        nullableTypeInfo = i("goat.spaces.ListBucketItemsResponse"),
    )
    return try {
      val _result = if (ListBucketItemsResponse::class == HttpStatement::class) {
        client.c().let { httpclient ->
          val _builder = HttpRequestBuilder()
          client.n(_builder, _request)
          HttpStatement(_builder, httpclient) as ListBucketItemsResponse
        }
      } else {
        client.c().let { httpclient ->
          val _builder = HttpRequestBuilder()
          client.n(_builder, _request)
          val _response = HttpStatement(_builder, httpclient).execute()
          if (ListBucketItemsResponse::class == HttpResponse::class) {
            _response as ListBucketItemsResponse
          } else {
            val _converter = client.d().c().firstOrNull { f ->
              f.b(_request.j(), true)
            }
            if (_converter != null) {
              _converter.a(_request.j(), { _response }, client.d()) as ListBucketItemsResponse
            } else {
              _response.call.bodyNullable(
                  typeInfo<ListBucketItemsResponse>()) as ListBucketItemsResponse
            }
          }
        }
      }
      _result
    } catch (e: Exception) {
      if (!_request.j().a().endsWith("?")) {
        throw e
      } else {
        null as ListBucketItemsResponse
      }
    }
  }

  /**
   * Passes two query parameters, group_id and quantity. For groupId "g1" and quantity 5, the list
   * holds two f entries, with the values "g1" and 5L; quantity stays a Long when it is handed to
   * f.
   */
  override suspend fun getRandomGroupItemsList(groupId: String, quantity: Long):
      ListRandomGroupItemsResponse {
    // The parameter order in the list follows the method's argument order.
    val _request = h(
        method = "GET",
        url = "spaces/groups/random_items",
        parameters = listOf(f("group_id", groupId, false, g.QUERY), f("quantity", quantity,
            false, g.QUERY))
        ,
        nullableTypeInfo = i("goat.spaces.ListRandomGroupItemsResponse"),
    )
    return try {
      val _result = if (ListRandomGroupItemsResponse::class == HttpStatement::class) {
        client.c().let { httpclient ->
          val _builder = HttpRequestBuilder()
          client.n(_builder, _request)
          HttpStatement(_builder, httpclient) as ListRandomGroupItemsResponse
        }
      } else {
        client.c().let { httpclient ->
          val _builder = HttpRequestBuilder()
          client.n(_builder, _request)
          val _response = HttpStatement(_builder, httpclient).execute()
          if (ListRandomGroupItemsResponse::class == HttpResponse::class) {
            _response as ListRandomGroupItemsResponse
          } else {
            val _converter = client.d().c().firstOrNull { f ->
              f.b(_request.j(), true)
            }
            if (_converter != null) {
              _converter.a(_request.j(), { _response },
                  client.d()) as ListRandomGroupItemsResponse
            } else {
              _response.call.bodyNullable(
                  typeInfo<ListRandomGroupItemsResponse>()) as ListRandomGroupItemsResponse
            }
          }
        }
      }
      _result
    } catch (e: Exception) {
      if (!_request.j().a().endsWith("?")) {
        throw e
      } else {
        null as ListRandomGroupItemsResponse
      }
    }
  }

  /**
   * GETs one space, with spaceId filling the {spaceId} placeholder in the url; the response is
   * converted through the same converter or bodyNullable steps as the POST methods.
   */
  override suspend fun getSpace(spaceId: String): GetSpaceResponse {
    val _request = h(
        method = "GET",
        url = "spaces/{spaceId}",
        pathFields = listOf(e("spaceId", spaceId.toString(), false))
        ,
        nullableTypeInfo = i("goat.spaces.GetSpaceResponse"),
    )
    return try {
      val _result = if (GetSpaceResponse::class == HttpStatement::class) {
        client.c().let { httpclient ->
          val _builder = HttpRequestBuilder()
          client.n(_builder, _request)
          HttpStatement(_builder, httpclient) as GetSpaceResponse
        }
      } else {
        client.c().let { httpclient ->
          val _builder = HttpRequestBuilder()
          client.n(_builder, _request)
          val _response = HttpStatement(_builder, httpclient).execute()
          if (GetSpaceResponse::class == HttpResponse::class) {
            _response as GetSpaceResponse
          } else {
            val _converter = client.d().c().firstOrNull { f ->
              f.b(_request.j(), true)
            }
            if (_converter != null) {
              _converter.a(_request.j(), { _response },
                  client.d()) as GetSpaceResponse
            } else {
              _response.call.bodyNullable(
                  typeInfo<GetSpaceResponse>()) as GetSpaceResponse
            }
          }
        }
      }
      _result
    } catch (e: Exception) {
      if (!_request.j().a().endsWith("?")) {
        throw e
      } else {
        null as GetSpaceResponse
      }
    }
  }

  /**
   * GETs spaces/groups with no inputs and returns a ListGroupsResponse.
   */
  override suspend fun listGroups(): ListGroupsResponse {
    val _request = h(
        method = "GET",
        url = "spaces/groups",
        nullableTypeInfo = i("goat.spaces.ListGroupsResponse"),
    )
    return try {
      val _result = if (ListGroupsResponse::class == HttpStatement::class) {
        client.c().let { httpclient ->
          val _builder = HttpRequestBuilder()
          client.n(_builder, _request)
          HttpStatement(_builder, httpclient) as ListGroupsResponse
        }
      } else {
        client.c().let { httpclient ->
          val _builder = HttpRequestBuilder()
          client.n(_builder, _request)
          val _response = HttpStatement(_builder, httpclient).execute()
          if (ListGroupsResponse::class == HttpResponse::class) {
            _response as ListGroupsResponse
          } else {
            val _converter = client.d().c().firstOrNull { f ->
              f.b(_request.j(), true)
            }
            if (_converter != null) {
              _converter.a(_request.j(), { _response },
                  client.d()) as ListGroupsResponse
            } else {
              _response.call.bodyNullable(
                  typeInfo<ListGroupsResponse>()) as ListGroupsResponse
            }
          }
        }
      }
      _result
    } catch (e: Exception) {
      if (!_request.j().a().endsWith("?")) {
        throw e
      } else {
        null as ListGroupsResponse
      }
    }
  }

  /**
   * The no-argument listSpaces reads spaces/list_by_user; the overload further down takes a
   * groupId and reads a different url with a different response type.
   */
  override suspend fun listSpaces(): ListSpacesByUserResponse {
    val _request = h(
        method = "GET",
        url = "spaces/list_by_user",
        nullableTypeInfo = i("goat.spaces.ListSpacesByUserResponse"),
    )
    return try {
      val _result = if (ListSpacesByUserResponse::class == HttpStatement::class) {
        client.c().let { httpclient ->
          val _builder = HttpRequestBuilder()
          client.n(_builder, _request)
          HttpStatement(_builder, httpclient) as ListSpacesByUserResponse
        }
      } else {
        client.c().let { httpclient ->
          val _builder = HttpRequestBuilder()
          client.n(_builder, _request)
          val _response = HttpStatement(_builder, httpclient).execute()
          if (ListSpacesByUserResponse::class == HttpResponse::class) {
            _response as ListSpacesByUserResponse
          } else {
            val _converter = client.d().c().firstOrNull { f ->
              f.b(_request.j(), true)
            }
            if (_converter != null) {
              _converter.a(_request.j(), { _response },
                  client.d()) as ListSpacesByUserResponse
            } else {
              _response.call.bodyNullable(
                  typeInfo<ListSpacesByUserResponse>()) as ListSpacesByUserResponse
            }
          }
        }
      }
      _result
    } catch (e: Exception) {
      if (!_request.j().a().endsWith("?")) {
        throw e
      } else {
        null as ListSpacesByUserResponse
      }
    }
  }

  /**
   * POSTs to spaces/{spaceId}/publish with no body and, like deleteSpaceItem, gives back the
   * executed HttpResponse without reading its body.
   */
  override suspend fun publishSpace(spaceId: String): HttpResponse {
    val _request = h(
        method = "POST",
        url = "spaces/{spaceId}/publish",
        pathFields = listOf(e("spaceId", spaceId.toString(), false))
        ,
        nullableTypeInfo = i("io.ktor.client.statement.HttpResponse"),
    )
    return try {
      // As in deleteSpaceItem, the declared type is HttpResponse and not HttpStatement, so the
      // request is sent.
      val _result = if (HttpResponse::class == HttpStatement::class) {
        client.c().let { httpclient ->
          val _builder = HttpRequestBuilder()
          client.n(_builder, _request)
          HttpStatement(_builder, httpclient) as HttpResponse
        }
      } else {
        client.c().let { httpclient ->
          val _builder = HttpRequestBuilder()
          client.n(_builder, _request)
          val _response = HttpStatement(_builder, httpclient).execute()
          if (HttpResponse::class == HttpResponse::class) {
            _response as HttpResponse
          } else {
            val _converter = client.d().c().firstOrNull { f ->
              f.b(_request.j(), true)
            }
            if (_converter != null) {
              _converter.a(_request.j(), { _response }, client.d()) as HttpResponse
            } else {
              _response.call.bodyNullable(typeInfo<HttpResponse>()) as HttpResponse
            }
          }
        }
      }
      _result
    } catch (e: Exception) {
      if (!_request.j().a().endsWith("?")) {
        throw e
      } else {
        null as HttpResponse
      }
    }
  }

  /**
   * PATCHes the background of one space: spaceId fills the url placeholder and requestBody becomes
   * the body, and both inputs go to h in a single call.
   */
  override suspend fun updateSpaceBackground(spaceId: String, requestBody: UpdateSpaceBackgroundRequest): UpdateSpaceBackgroundResponse {
    val _request = h(
        method = "PATCH",
        url = "spaces/{spaceId}/update_background",
        body = requestBody,
        pathFields = listOf(e("spaceId", spaceId.toString(), false))
        ,
        nullableTypeInfo = i("goat.spaces.UpdateSpaceBackgroundResponse"),
    )
    return try {
      val _result = if (UpdateSpaceBackgroundResponse::class == HttpStatement::class) {
        client.c().let { httpclient ->
          val _builder = HttpRequestBuilder()
          client.n(_builder, _request)
          HttpStatement(_builder, httpclient) as UpdateSpaceBackgroundResponse
        }
      } else {
        client.c().let { httpclient ->
          val _builder = HttpRequestBuilder()
          client.n(_builder, _request)
          val _response = HttpStatement(_builder, httpclient).execute()
          if (UpdateSpaceBackgroundResponse::class == HttpResponse::class) {
            _response as UpdateSpaceBackgroundResponse
          } else {
            val _converter = client.d().c().firstOrNull { f ->
              f.b(_request.j(), true)
            }
            if (_converter != null) {
              _converter.a(_request.j(), { _response },
                  client.d()) as UpdateSpaceBackgroundResponse
            } else {
              _response.call.bodyNullable(
                  typeInfo<UpdateSpaceBackgroundResponse>()) as UpdateSpaceBackgroundResponse
            }
          }
        }
      }
      _result
    } catch (e: Exception) {
      if (!_request.j().a().endsWith("?")) {
        throw e
      } else {
        null as UpdateSpaceBackgroundResponse
      }
    }
  }

  /**
   * PATCHes the placement of one space item; itemId fills {itemId} and requestBody is sent as the
   * body.
   */
  override suspend fun updateSpaceItemPlacement(itemId: String, requestBody: UpdateSpaceItemPlacementRequest): UpdateSpaceItemPlacementResponse {
    // body and pathFields are both set here, so n receives a request description that carries a
    // body and a path substitution at once.
    val _request = h(
        method = "PATCH",
        url = "spaces/space_items/{itemId}/update_placement",
        body = requestBody,
        pathFields = listOf(e("itemId", itemId.toString(), false))
        ,
        nullableTypeInfo = i("goat.spaces.UpdateSpaceItemPlacementResponse"),
    )
    return try {
      val _result = if (UpdateSpaceItemPlacementResponse::class == HttpStatement::class) {
        client.c().let { httpclient ->
          val _builder = HttpRequestBuilder()
          client.n(_builder, _request)
          HttpStatement(_builder, httpclient) as UpdateSpaceItemPlacementResponse
        }
      } else {
        client.c().let { httpclient ->
          val _builder = HttpRequestBuilder()
          client.n(_builder, _request)
          val _response = HttpStatement(_builder, httpclient).execute()
          if (UpdateSpaceItemPlacementResponse::class == HttpResponse::class) {
            _response as UpdateSpaceItemPlacementResponse
          } else {
            val _converter = client.d().c().firstOrNull { f ->
              f.b(_request.j(), true)
            }
            if (_converter != null) {
              _converter.a(_request.j(), { _response },
                  client.d()) as UpdateSpaceItemPlacementResponse
            } else {
              _response.call.bodyNullable(
                  typeInfo<UpdateSpaceItemPlacementResponse>()) as
                  UpdateSpaceItemPlacementResponse
            }
          }
        }
      }
      _result
    } catch (e: Exception) {
      if (!_request.j().a().endsWith("?")) {
        throw e
      } else {
        null as UpdateSpaceItemPlacementResponse
      }
    }
  }

  /**
   * PATCHes the text of one space item and follows the same steps as updateSpaceItemPlacement;
   * only the url suffix and the request and response types differ.
   */
  override suspend fun updateSpaceItemText(itemId: String, requestBody: UpdateSpaceItemTextRequest): UpdateSpaceItemTextResponse {
    val _request = h(
        method = "PATCH",
        url = "spaces/space_items/{itemId}/update_text",
        body = requestBody,
        pathFields = listOf(e("itemId", itemId.toString(), false))
        ,
        nullableTypeInfo = i("goat.spaces.UpdateSpaceItemTextResponse"),
    )
    return try {
      val _result = if (UpdateSpaceItemTextResponse::class == HttpStatement::class) {
        client.c().let { httpclient ->
          val _builder = HttpRequestBuilder()
          client.n(_builder, _request)
          HttpStatement(_builder, httpclient) as UpdateSpaceItemTextResponse
        }
      } else {
        client.c().let { httpclient ->
          val _builder = HttpRequestBuilder()
          client.n(_builder, _request)
          val _response = HttpStatement(_builder, httpclient).execute()
          if (UpdateSpaceItemTextResponse::class == HttpResponse::class) {
            _response as UpdateSpaceItemTextResponse
          } else {
            val _converter = client.d().c().firstOrNull { f ->
              f.b(_request.j(), true)
            }
            if (_converter != null) {
              _converter.a(_request.j(), { _response },
                  client.d()) as UpdateSpaceItemTextResponse
            } else {
              _response.call.bodyNullable(
                  typeInfo<UpdateSpaceItemTextResponse>()) as UpdateSpaceItemTextResponse
            }
          }
        }
      }
      _result
    } catch (e: Exception) {
      if (!_request.j().a().endsWith("?")) {
        throw e
      } else {
        null as UpdateSpaceItemTextResponse
      }
    }
  }

  /**
   * Overload of listSpaces that adds groupId as the group_id query parameter on
   * spaces/list_by_user_and_group and returns a ListSpacesByUserAndGroupResponse.
   */
  override suspend fun listSpaces(groupId: String): ListSpacesByUserAndGroupResponse {
    val _request = h(
        method = "GET",
        url = "spaces/list_by_user_and_group",
        parameters = listOf(f("group_id", groupId, false, g.QUERY))
        ,
        nullableTypeInfo = i("goat.spaces.ListSpacesByUserAndGroupResponse"),
    )
    return try {
      val _result = if (ListSpacesByUserAndGroupResponse::class == HttpStatement::class) {
        client.c().let { httpclient ->
          val _builder = HttpRequestBuilder()
          client.n(_builder, _request)
          HttpStatement(_builder, httpclient) as ListSpacesByUserAndGroupResponse
        }
      } else {
        client.c().let { httpclient ->
          val _builder = HttpRequestBuilder()
          client.n(_builder, _request)
          val _response = HttpStatement(_builder, httpclient).execute()
          if (ListSpacesByUserAndGroupResponse::class == HttpResponse::class) {
            _response as ListSpacesByUserAndGroupResponse
          } else {
            val _converter = client.d().c().firstOrNull { f ->
              f.b(_request.j(), true)
            }
            if (_converter != null) {
              _converter.a(_request.j(), { _response },
                  client.d()) as ListSpacesByUserAndGroupResponse
            } else {
              _response.call.bodyNullable(
                  typeInfo<ListSpacesByUserAndGroupResponse>()) as ListSpacesByUserAndGroupResponse
            }
          }
        }
      }
      _result
    } catch (e: Exception) {
      // Same rule as in every method here: only a string from _request.j().a() that ends with "?"
      // stops the exception from reaching the caller.
      if (!_request.j().a().endsWith("?")) {
        throw e
      } else {
        null as ListSpacesByUserAndGroupResponse
      }
    }
  }
}
