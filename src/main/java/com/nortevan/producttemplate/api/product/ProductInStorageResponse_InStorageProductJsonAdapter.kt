/*
 * Converts between JSON objects and ProductInStorageResponse.InStorageProduct using Moshi.
 * fromJson matches each key against the fixed options list and reads its value through one of the
 * per-type delegate adapters. It also records in a bit mask which of the six has-flags appeared.
 * When all six were present it builds the object directly. When any were absent it uses the
 * synthetic defaults constructor, which is looked up once and kept in constructorRef. toJson
 * writes all twenty properties back under the same key names in the same order.
 */
package com.nortevan.producttemplate.api.product

import com.nortevan.producttemplate.api.LocalizedCurrency
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProductInStorageResponse_InStorageProductJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProductInStorageResponse.InStorageProduct>() {
  /**
   * Holds the synthetic constructor after its first reflective lookup. It is volatile so a value
   * stored by one thread is seen by others; two threads racing only repeat the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<ProductInStorageResponse.InStorageProduct>? = null

  /**
   * The key order fixes the index that selectName returns, so the when branches in fromJson must
   * stay aligned with this list; a key not in the list yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "id",
      "slug",
      "priceCents",
      "saleStatus",
      "size",
      "condition",
      "shoeCondition",
      "boxCondition",
      "consigned",
      "hasTears",
      "hasOdor",
      "hasDiscoloration",
      "hasDefects",
      "hasMissingInsoles",
      "hasScuffs",
      "missingItems",
      "mainPictureUrl",
      "shortUrl",
      "isGoatClean",
      "localizedPriceCents"
    )

  /**
   * Non-null int adapter shared by id and priceCents; a null result for either makes fromJson
   * throw at once.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(
      Int::class.javaPrimitiveType!!, emptySet(), "id"
    )
  /**
   * One nullable string adapter serves every string property, so a JSON null simply leaves that
   * field null.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
      String::class.java, emptySet(), "slug"
    )
  /**
   * The boxed Float type keeps size nullable.
   */
  private val floatAdapter: JsonAdapter<Float?> = moshi.adapter(
      Float::class.javaObjectType, emptySet(), "size"
    )
  /**
   * Boxed Boolean is used only for consigned, which accepts null; the has-flags and isGoatClean go
   * through primitiveBooleanAdapter instead.
   */
  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
      Boolean::class.javaObjectType, emptySet(), "consigned"
    )
  private val primitiveBooleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
      Boolean::class.javaPrimitiveType!!, emptySet(), "hasTears"
    )
  private val localizedCurrencyAdapter: JsonAdapter<LocalizedCurrency?> = moshi.adapter(
      LocalizedCurrency::class.java, emptySet(), "localizedPriceCents"
    )

  /**
   * The 63 is only a capacity hint for the builder.
   */
  override fun toString(): String = buildString(63) {
      append("GeneratedJsonAdapter(").append("ProductInStorageResponse.InStorageProduct")
      append(')')
  }

  /**
   * Reads one JSON object. If a key repeats, the later value overwrites the earlier one. Required
   * values are checked only after the whole object has been consumed, so a missing id is reported
   * at the object's end.
   */
  override fun fromJson(reader: JsonReader): ProductInStorageResponse.InStorageProduct {
      var id: Int? = null
      var slug: String? = null
      var priceCents: Int? = null
      var saleStatus: String? = null
      var size: Float? = null
      var condition: String? = null
      var shoeCondition: String? = null
      var boxCondition: String? = null
      var consigned: Boolean? = null
      // The has-flags start as false placeholders. When a flag is absent its mask bit stays set,
      // and the constructor's declared default replaces the placeholder passed in.
      var hasTears = false
      var hasOdor = false
      var hasDiscoloration = false
      var hasDefects = false
      var hasMissingInsoles = false
      var hasScuffs = false
      var missingItems: String? = null
      var mainPictureUrl: String? = null
      var shortUrl: String? = null
      var isGoatClean: Boolean? = null
      var localizedPriceCents: LocalizedCurrency? = null
      // -1 has every bit set. Reading a has-flag clears the bit at that flag's parameter position:
      // bit 9 for hasTears through bit 14 for hasScuffs.
      var mask = -1
      reader.beginObject()
      while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // id
          val value = intAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("id", "id", reader)
          id = value
          }
        1 -> {
          // slug
          slug = stringAdapter.fromJson(reader)
          // Note: null value is possible
          }
        2 -> {
          // priceCents
          val value = intAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("priceCents", "priceCents", reader)
          priceCents = value
          }
        3 -> {
          // saleStatus
          saleStatus = stringAdapter.fromJson(reader)
          // Note: null value is possible
          }
        4 -> {
          // size
          size = floatAdapter.fromJson(reader)
          // Note: null value is possible
          }
        5 -> {
          // condition
          condition = stringAdapter.fromJson(reader)
          // Note: null value is possible
          }
        6 -> {
          // shoeCondition
          shoeCondition = stringAdapter.fromJson(reader)
          // Note: null value is possible
          }
        7 -> {
          // boxCondition
          boxCondition = stringAdapter.fromJson(reader)
          // Note: null value is possible
          }
        8 -> {
          // consigned
          consigned = booleanAdapter.fromJson(reader)
          // Note: null value is possible
          }
        9 -> {
          // hasTears
          hasTears = primitiveBooleanAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("hasTears", "hasTears", reader)
          // 0x200 is bit 9, the position of hasTears in the constructor's parameter list.
          mask = mask and 0x200.inv()
          }
        10 -> {
          // hasOdor
          hasOdor = primitiveBooleanAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("hasOdor", "hasOdor", reader)
          mask = mask and 0x400.inv()
          }
        11 -> {
          // hasDiscoloration
          hasDiscoloration = primitiveBooleanAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull(
                "hasDiscoloration", "hasDiscoloration", reader
            )
          mask = mask and 0x800.inv()
          }
        12 -> {
          // hasDefects
          hasDefects = primitiveBooleanAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("hasDefects", "hasDefects", reader)
          mask = mask and 0x1000.inv()
          }
        13 -> {
          // hasMissingInsoles
          hasMissingInsoles = primitiveBooleanAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull(
                "hasMissingInsoles", "hasMissingInsoles", reader
            )
          mask = mask and 0x2000.inv()
          }
        14 -> {
          // hasScuffs
          hasScuffs = primitiveBooleanAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("hasScuffs", "hasScuffs", reader)
          mask = mask and 0x4000.inv()
          }
        15 -> {
          // missingItems
          missingItems = stringAdapter.fromJson(reader)
          // Note: null value is possible
          }
        16 -> {
          // mainPictureUrl
          mainPictureUrl = stringAdapter.fromJson(reader)
          // Note: null value is possible
          }
        17 -> {
          // shortUrl
          shortUrl = stringAdapter.fromJson(reader)
          // Note: null value is possible
          }
        18 -> {
          // isGoatClean
          isGoatClean = primitiveBooleanAdapter.fromJson(reader)
          // isGoatClean has no mask bit, unlike the other flags, so it is required. A null here
          // throws at once, and absence throws at the end.
          if (isGoatClean == null) {
              throw Util.unexpectedNull("isGoatClean", "isGoatClean", reader)
          }
          }
        19 -> {
          // localizedPriceCents
          localizedPriceCents = localizedCurrencyAdapter.fromJson(reader)
          // Note: null value is possible
          }
          -1 -> {
            // Unknown name, skip it
            reader.skipName()
            // Both the name and the value must be skipped so the reader lands on the next key;
            // skipValue consumes a nested object or array whole.
            reader.skipValue()
          }
        }
      }
      // Required fields are checked only after the object is closed here.
      reader.endObject()
      // Bits 0x200..0x4000 (hasTears..hasScuffs) cleared means all defaulted parameters were read
      if (mask == 0xffff81ff.toInt()) {
          // All parameters with defaults are set, invoke the constructor directly
          val _id = id ?: throw Util.missingProperty("id", "id", reader)
          val _priceCents = priceCents ?: throw Util.missingProperty(
              "priceCents", "priceCents", reader
          )
          val _isGoatClean = isGoatClean ?: throw Util.missingProperty(
              "isGoatClean", "isGoatClean", reader
          )
          // Reached only when all six flags were read, so every argument is explicit and no
          // reflection is needed.
          return ProductInStorageResponse.InStorageProduct(
              id = _id,
              slug = slug,
              priceCents = _priceCents,
              saleStatus = saleStatus,
              size = size,
              condition = condition,
              shoeCondition = shoeCondition,
              boxCondition = boxCondition,
              consigned = consigned,
              hasTears = hasTears,
              hasOdor = hasOdor,
              hasDiscoloration = hasDiscoloration,
              hasDefects = hasDefects,
              hasMissingInsoles = hasMissingInsoles,
              hasScuffs = hasScuffs,
              missingItems = missingItems,
              mainPictureUrl = mainPictureUrl,
              shortUrl = shortUrl,
              isGoatClean = _isGoatClean,
              localizedPriceCents = localizedPriceCents
          )
      } else {
          // Reflectively invoke the synthetic defaults constructor
          @Suppress("UNCHECKED_CAST")
          val localConstructor: Constructor<ProductInStorageResponse.InStorageProduct> =
              this.constructorRef ?: ProductInStorageResponse.InStorageProduct::class.java
                  .getDeclaredConstructor(
                      Int::class.javaPrimitiveType, String::class.java,
                          Int::class.javaPrimitiveType, String::class.java,
                          Float::class.javaObjectType, String::class.java,
                          String::class.java, String::class.java,
                          Boolean::class.javaObjectType, Boolean::class.javaPrimitiveType,
                          Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                          Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                          Boolean::class.javaPrimitiveType, String::class.java,
                          String::class.java, String::class.java,
                          Boolean::class.javaPrimitiveType, LocalizedCurrency::class.java,
                          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                  ).also {
                       // Stored so that later reads missing a flag reuse it instead of calling
                       // getDeclaredConstructor again.
                       this.constructorRef = it
                  }
          // These are the same required checks as the direct branch. They run after the
          // constructor lookup, so a missing id still triggers the one-time lookup first.
          val _id = id ?: throw Util.missingProperty("id", "id", reader)
          val _priceCents = priceCents ?: throw Util.missingProperty(
              "priceCents", "priceCents", reader
          )
          val _isGoatClean = isGoatClean ?: throw Util.missingProperty(
              "isGoatClean", "isGoatClean", reader
          )
          // Example: JSON without hasOdor clears bits 9 and 11 through 14 but not bit 10 (0x400),
          // leaving mask at 0xffff85ff. That differs from 0xffff81ff, so this path runs and
          // hasOdor takes its declared default. The trailing null fills the
          // DefaultConstructorMarker slot.
          return localConstructor.newInstance(
              _id,
              slug,
              _priceCents,
              saleStatus,
              size,
              condition,
              shoeCondition,
              boxCondition,
              consigned,
              hasTears,
              hasOdor,
              hasDiscoloration,
              hasDefects,
              hasMissingInsoles,
              hasScuffs,
              missingItems,
              mainPictureUrl,
              shortUrl,
              _isGoatClean,
              localizedPriceCents,
              mask,
              null
          )
      }
  }

  /**
   * Writes all twenty keys in declaration order through the same delegate adapters used for
   * reading. Whether null properties appear in the output depends on the writer's serializeNulls
   * setting.
   */
  override fun toJson(writer: JsonWriter, value_: ProductInStorageResponse.InStorageProduct?) {
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("id")
      intAdapter.toJson(writer, value_.id)
      writer.name("slug")
      stringAdapter.toJson(writer, value_.slug)
      writer.name("priceCents")
      intAdapter.toJson(writer, value_.priceCents)
      writer.name("saleStatus")
      stringAdapter.toJson(writer, value_.saleStatus)
      writer.name("size")
      floatAdapter.toJson(writer, value_.size)
      writer.name("condition")
      stringAdapter.toJson(writer, value_.condition)
      writer.name("shoeCondition")
      stringAdapter.toJson(writer, value_.shoeCondition)
      writer.name("boxCondition")
      stringAdapter.toJson(writer, value_.boxCondition)
      writer.name("consigned")
      booleanAdapter.toJson(writer, value_.consigned)
      writer.name("hasTears")
      // The six has-flags are always written, even when false. Reading this output back therefore
      // clears all six mask bits and takes the direct constructor path.
      primitiveBooleanAdapter.toJson(writer, value_.hasTears)
      writer.name("hasOdor")
      primitiveBooleanAdapter.toJson(writer, value_.hasOdor)
      writer.name("hasDiscoloration")
      primitiveBooleanAdapter.toJson(writer, value_.hasDiscoloration)
      writer.name("hasDefects")
      primitiveBooleanAdapter.toJson(writer, value_.hasDefects)
      writer.name("hasMissingInsoles")
      primitiveBooleanAdapter.toJson(writer, value_.hasMissingInsoles)
      writer.name("hasScuffs")
      primitiveBooleanAdapter.toJson(writer, value_.hasScuffs)
      writer.name("missingItems")
      stringAdapter.toJson(writer, value_.missingItems)
      writer.name("mainPictureUrl")
      stringAdapter.toJson(writer, value_.mainPictureUrl)
      writer.name("shortUrl")
      stringAdapter.toJson(writer, value_.shortUrl)
      writer.name("isGoatClean")
      // isGoatClean goes through the primitive adapter because the object always holds a non-null
      // value for it.
      primitiveBooleanAdapter.toJson(writer, value_.isGoatClean)
      writer.name("localizedPriceCents")
      localizedCurrencyAdapter.toJson(writer, value_.localizedPriceCents)
      writer.endObject()
  }
}
