/*
 * Converts EntitiesForPTResponse to and from JSON with Moshi, honouring the Kotlin default for
 * entities. fromJson reads each known key through its delegate adapter and records in a bitmask
 * whether entities was supplied. If it was, the primary constructor runs; otherwise a cached
 * reflective call to Kotlin's synthetic default constructor lets emptyList() fill it in. sizeUnit
 * and productTemplate are required, and gender may be null or absent.
 */
package com.nortevan.producttemplate.lists.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

public class EntitiesForPTResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<EntitiesForPTResponse>() {
  /**
   * The position of each name is the selectName index matched in fromJson's cases 0 to 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("entities", "sizeUnit", "gender",
      "productTemplate")
  /**
   * Types.newParameterizedType builds List<EntityForPTResponse> so the delegate knows the element
   * type at runtime.
   */
  private val entitiesAdapter: JsonAdapter<List<EntityForPTResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, EntityForPTResponse::class.java),
      emptySet(), "entities")
  private val sizeUnitAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "sizeUnit")
  /**
   * Typed String? so a JSON null for gender is accepted rather than rejected.
   */
  private val genderAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "gender")
  private val productTemplateAdapter: JsonAdapter<ProductTemplateListsPTResponse> =
      moshi.adapter(ProductTemplateListsPTResponse::class.java, emptySet(), "productTemplate")

  @Volatile
  private var constructorRef: Constructor<EntitiesForPTResponse>? = null

  /** Documentation inherited from [JsonAdapter.fromJson]  */
  public override fun fromJson(reader: JsonReader) : EntitiesForPTResponse {
    var entities: List<EntityForPTResponse>? = null
    var sizeUnit: String? = null
    var gender: String? = null
    var productTemplate: ProductTemplateListsPTResponse? = null
    // All bits start set, meaning "use the default". Only bit 0, for entities, is ever cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          entities = entitiesAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("entities", "entities", reader)
          // Clear bit 0: the defaulted "entities" parameter was supplied
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        // A repeated key overwrites the earlier value, and the same holds for the other cases.
        1 -> sizeUnit = sizeUnitAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("sizeUnit", "sizeUnit", reader)
        // No null check here, so gender ends up null whether the key is absent or explicitly null.
        2 -> gender = genderAdapter.fromJson(reader)
        3 -> productTemplate = productTemplateAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("productTemplate", "productTemplate", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The mask equals 0xfffffffe only when bit 0 was cleared, that is, when entities appeared with
    // a non-null value.
    if (mask0 == 0xfffffffe.toInt()) {
      // The !! cannot fail here, because bit 0 is cleared only right after entities is assigned a
      // non-null list.
      return EntitiesForPTResponse(
          entities = entities!!,
          sizeUnit = sizeUnit ?: throw Util.missingProperty("sizeUnit", "sizeUnit", reader),
          gender = gender,
          productTemplate = productTemplate ?: throw Util.missingProperty("productTemplate",
              "productTemplate", reader)
      )
    } else {
      // Kotlin's synthetic constructor takes the declared parameters plus an int mask and a
      // DefaultConstructorMarker, and it applies a default for each parameter whose mask bit is
      // set.
      val localConstructor: Constructor<EntitiesForPTResponse> = this.constructorRef ?:
          EntitiesForPTResponse::class.java.getDeclaredConstructor(List::class.java, String::class.java,
          String::class.java, ProductTemplateListsPTResponse::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // For example, {"sizeUnit":"cm","productTemplate":{...}} leaves mask0 at -1, so entities is
      // passed as null and bit 0 makes the constructor substitute emptyList(). The required fields
      // are still checked before the call, and the marker argument is passed as null.
      return localConstructor.newInstance(
          entities,
          sizeUnit ?: throw Util.missingProperty("sizeUnit", "sizeUnit", reader),
          gender,
          productTemplate ?: throw Util.missingProperty("productTemplate", "productTemplate",
              reader),
          mask0,
          null
      )
    }
  }

  /** Documentation inherited from [JsonAdapter.toJson]  */
  public override fun toJson(writer: JsonWriter, value_: EntitiesForPTResponse?) {
    // Null values are rejected here, so a caller that needs to write null must wrap this adapter
    // with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All four names are written in declaration order. Whether a null gender actually appears
    // depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("entities")
    entitiesAdapter.toJson(writer, value_.entities)
    writer.name("sizeUnit")
    sizeUnitAdapter.toJson(writer, value_.sizeUnit)
    writer.name("gender")
    genderAdapter.toJson(writer, value_.gender)
    writer.name("productTemplate")
    productTemplateAdapter.toJson(writer, value_.productTemplate)
    writer.endObject()
  }

  /** Documentation inherited from [Object.toString]  */
  public override fun toString(): String = buildString(43) {
  append("GeneratedJsonAdapter(").append("EntitiesForPTResponse").append(')') }
}
