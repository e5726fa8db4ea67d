/*
 * Reads and writes CreateOrderRequest.Order as a flat JSON object of sixteen keys, handing each
 * value to a shared Int, String or Boolean adapter from Moshi. Reading walks the keys once. It
 * stores each recognised value in a local and clears that key's bit in a mask. The mask then
 * decides between calling the plain constructor and calling the defaults-aware constructor, which
 * is looked up by reflection and cached, to fill in absent properties. Writing emits every
 * property in a fixed order, renaming isDirectPurchase to "directPurchase" and paymentMethodId to
 * "billingInfoId".
 */
package com.nortevan.checkout.api.order.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class CreateOrderRequest_OrderJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CreateOrderRequest.Order>() {
  /**
   * Each name's position is the index selectName returns and also the mask bit cleared for it, so
   * this order must match both the when branches and Order's constructor parameter order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("wantId", "productTemplateId",
      "size", "boxCondition", "productId", "addressId", "androidPayEnabled", "includeCredits",
      "creditsToUseCents", "directPurchase", "autoConsign", "instantShip", "expectedPriceCents",
      "shippingServiceLevel", "billingInfoId", "useShippingOptions")

  private val integerAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "wantId")

  private val stringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "size")

  /**
   * Non-null Boolean adapter for the three properties that Order takes as a primitive Boolean; its
   * results are still checked for null below.
   */
  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "androidPayEnabled")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isDirectPurchase")

  /**
   * Lazily filled cache of the reflective constructor. Volatile publishes it to other threads, and
   * concurrent first calls may each look it up and store an equivalent instance.
   */
  @Volatile
  private var constructorRef: Constructor<CreateOrderRequest.Order>? = null

  public override fun toString(): String = "GeneratedJsonAdapter(${"CreateOrderRequest.Order"})"

  public override fun fromJson(reader: JsonReader): CreateOrderRequest.Order {
    var wantId: Int? = null
    var productTemplateId: Int? = null
    var size: String? = null
    var boxCondition: String? = null
    var productId: Int? = null
    var addressId: Int? = null
    // These three start as false rather than null because, on the reflective path, they are passed
    // to primitive boolean parameters even when absent, and null could not be unboxed there; their
    // set mask bit makes Order ignore the placeholder.
    var androidPayEnabled: Boolean? = false
    var includeCredits: Boolean? = false
    var creditsToUseCents: Int? = null
    var isDirectPurchase: Boolean? = null
    var autoConsign: Boolean? = null
    var instantShip: Boolean? = null
    var expectedPriceCents: Int? = null
    var shippingServiceLevel: String? = null
    var paymentMethodId: Int? = null
    var useShippingOptions: Boolean? = false
    // Each cleared bit marks a property that was present in the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          wantId = integerAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          productTemplateId = integerAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          size = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          boxCondition = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          productId = integerAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          addressId = integerAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          // An explicit JSON null for a non-nullable Boolean is rejected with a JsonDataException
          // that names the property, instead of being stored.
          androidPayEnabled = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("androidPayEnabled", "androidPayEnabled", reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          includeCredits = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("includeCredits", "includeCredits", reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          creditsToUseCents = integerAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          // The JSON key "directPurchase" lands in isDirectPurchase, and a JSON null is kept as
          // null.
          isDirectPurchase = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          autoConsign = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          instantShip = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          expectedPriceCents = integerAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          shippingServiceLevel = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          paymentMethodId = integerAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          useShippingOptions = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("useShippingOptions", "useShippingOptions", reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only the sixteen low bits are ever cleared, so 0xffff0000 means every key appeared and all
    // values can go straight to the primary constructor. Example: JSON with only "wantId" and
    // "size" leaves mask0 at 0xfffffffa, so the reflective branch runs.
    return if (mask0 == 0xffff0000.toInt()) {
      CreateOrderRequest.Order(
          wantId = wantId,
          productTemplateId = productTemplateId,
          size = size,
          boxCondition = boxCondition,
          productId = productId,
          addressId = addressId,
          androidPayEnabled = androidPayEnabled as Boolean,
          includeCredits = includeCredits as Boolean,
          creditsToUseCents = creditsToUseCents,
          isDirectPurchase = isDirectPurchase,
          autoConsign = autoConsign,
          instantShip = instantShip,
          expectedPriceCents = expectedPriceCents,
          shippingServiceLevel = shippingServiceLevel,
          paymentMethodId = paymentMethodId,
          useShippingOptions = useShippingOptions as Boolean
      )
    } else {
      // The constructor that takes the sixteen properties plus an Int mask and
      // Util.DEFAULT_CONSTRUCTOR_MARKER is the one Kotlin provides for default arguments; each set
      // mask bit tells it to use Order's declared default for that parameter.
      val localConstructor: Constructor<CreateOrderRequest.Order> = this.constructorRef ?:
          CreateOrderRequest.Order::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          Int::class.javaObjectType, String::class.java, String::class.java,
          Int::class.javaObjectType, Int::class.javaObjectType, Boolean::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType, Int::class.javaObjectType,
          Boolean::class.javaObjectType, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
          Int::class.javaObjectType, String::class.java, Int::class.javaObjectType,
          Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // mask0 is passed unchanged, so in the example above bits 1 and 3 through 15 take their
      // defaults while wantId and size use the parsed values; the trailing null fills the marker
      // slot.
      localConstructor.newInstance(wantId, productTemplateId, size, boxCondition, productId,
          addressId, androidPayEnabled, includeCredits,
          creditsToUseCents, isDirectPurchase, autoConsign, instantShip, expectedPriceCents,
          shippingServiceLevel, paymentMethodId, useShippingOptions,
          mask0, null)
    }
  }

  /**
   * Writes all sixteen keys even when a value is null; whether a null is emitted or dropped
   * follows the writer's serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value_: CreateOrderRequest.Order?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("wantId")
    integerAdapter.toJson(writer, value_.wantId)
    writer.name("productTemplateId")
    integerAdapter.toJson(writer, value_.productTemplateId)
    writer.name("size")
    stringAdapter.toJson(writer, value_.size)
    writer.name("boxCondition")
    stringAdapter.toJson(writer, value_.boxCondition)
    writer.name("productId")
    integerAdapter.toJson(writer, value_.productId)
    writer.name("addressId")
    integerAdapter.toJson(writer, value_.addressId)
    writer.name("androidPayEnabled")
    booleanAdapter.toJson(writer, value_.androidPayEnabled)
    writer.name("includeCredits")
    booleanAdapter.toJson(writer, value_.includeCredits)
    writer.name("creditsToUseCents")
    integerAdapter.toJson(writer, value_.creditsToUseCents)
    // Key names here mirror the reading options, so "directPurchase" and "billingInfoId"
    // round-trip to the same properties.
    writer.name("directPurchase")
    nullableBooleanAdapter.toJson(writer, value_.isDirectPurchase)
    writer.name("autoConsign")
    nullableBooleanAdapter.toJson(writer, value_.autoConsign)
    writer.name("instantShip")
    nullableBooleanAdapter.toJson(writer, value_.instantShip)
    writer.name("expectedPriceCents")
    integerAdapter.toJson(writer, value_.expectedPriceCents)
    writer.name("shippingServiceLevel")
    stringAdapter.toJson(writer, value_.shippingServiceLevel)
    writer.name("billingInfoId")
    integerAdapter.toJson(writer, value_.paymentMethodId)
    writer.name("useShippingOptions")
    booleanAdapter.toJson(writer, value_.useShippingOptions)
    writer.endObject()
  }
}
