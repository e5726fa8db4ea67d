/*
 * Converts Checkout values to and from JSON objects through Gson, pairing accessors with
 * snake_case keys such as order_id, shipping_amount and financing_program. The abstract class
 * forwards its eleven constructor values to its superclass, and the nested CheckoutTypeAdapter
 * does the serialization. Nested values are delegated to adapters obtained from the supplied Gson:
 * the items and discounts maps, currency, shipping, billing and metadata. Their JSON shape is
 * therefore whatever that Gson provides for those types. Each delegate is fetched the first time a
 * non-null value of its kind is seen, then kept in a volatile field shared by write and read.
 */
package com.affirm.android.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Map;

// CHECKSTYLE:OFF
abstract class $AutoValue_Checkout extends $$AutoValue_Checkout {

  /**
   * The argument order must match the superclass constructor; shippingAmount, taxAmount and total
   * are all Integer, and orderId and financingProgram are both String, so a swap among them
   * compiles without complaint.
   */
  $AutoValue_Checkout(
      String orderId,
      Map<String,Item> items,
      Map<String,Discount> discounts,
      Currency currency,
      Shipping shipping,
      Billing billing,
      Integer shippingAmount,
      Integer taxAmount,
      Integer total,
      Map<String,String> metadata,
      String financingProgram) {
    super(
        orderId,
        items,
        discounts,
        currency,
        shipping,
        billing,
        shippingAmount,
        taxAmount,
        total,
        metadata,
        financingProgram);
  }

  /**
   * Needs the Gson whose adapters it delegates to; all its caches start empty and fill lazily.
   */
  static final class CheckoutTypeAdapter extends TypeAdapter<Checkout> {
    private final Gson gson;
    /**
     * There is one cache per distinct property type, so properties of the same type share a
     * delegate: the three Integer amounts use integerAdapter, and orderId and financingProgram use
     * stringAdapter.
     */
    private volatile TypeAdapter<Map<String,Item>> mapOfStringItemAdapter;
    private volatile TypeAdapter<Map<String,String>> mapOfStringStringAdapter;
    private volatile TypeAdapter<Map<String,Discount>> mapOfStringDiscountAdapter;
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<Integer> integerAdapter;
    private volatile TypeAdapter<Shipping> shippingAdapter;
    private volatile TypeAdapter<Billing> billingAdapter;
    private volatile TypeAdapter<Currency> currencyAdapter;
    CheckoutTypeAdapter(Gson gson) {
      this.gson = gson;
    }
    /**
     * Writes null for a null Checkout; otherwise writes one object with all eleven keys, from
     * order_id through financing_program, and each null property is written as an explicit null.
     */
    @Override
    public void write(JsonWriter jsonWriter, Checkout object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("order_id");
      if (object.orderId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.orderId());
      }
      jsonWriter.name("items");
      if (object.items() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Map<String,Item>> mapOfStringItemAdapter = this.mapOfStringItemAdapter;
        if (mapOfStringItemAdapter == null) {
          // Map<String,Item> cannot be named with a class literal, so TypeToken.getParameterized
          // builds the parameterized type and the result is cast; Gson then writes the map as a
          // JSON object keyed by the map's strings, with each value passed to Gson's adapter for
          // Item.
          this.mapOfStringItemAdapter = mapOfStringItemAdapter = (TypeAdapter<Map<String,Item>>) gson.getAdapter(TypeToken.getParameterized(Map.class, String.class, Item.class));
        }
        mapOfStringItemAdapter.write(jsonWriter, object.items());
      }
      jsonWriter.name("discounts");
      if (object.discounts() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Map<String,Discount>> mapOfStringDiscountAdapter = this.mapOfStringDiscountAdapter;
        if (mapOfStringDiscountAdapter == null) {
          this.mapOfStringDiscountAdapter = mapOfStringDiscountAdapter = (TypeAdapter<Map<String,Discount>>) gson.getAdapter(TypeToken.getParameterized(Map.class, String.class, Discount.class));
        }
        mapOfStringDiscountAdapter.write(jsonWriter, object.discounts());
      }
      // currency, shipping and billing are written by whatever adapter Gson supplies for Currency,
      // Shipping and Billing, so any change in those adapters changes this output too.
      jsonWriter.name("currency");
      if (object.currency() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Currency> currencyAdapter = this.currencyAdapter;
        if (currencyAdapter == null) {
          this.currencyAdapter = currencyAdapter = gson.getAdapter(Currency.class);
        }
        currencyAdapter.write(jsonWriter, object.currency());
      }
      jsonWriter.name("shipping");
      if (object.shipping() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Shipping> shippingAdapter = this.shippingAdapter;
        if (shippingAdapter == null) {
          this.shippingAdapter = shippingAdapter = gson.getAdapter(Shipping.class);
        }
        shippingAdapter.write(jsonWriter, object.shipping());
      }
      jsonWriter.name("billing");
      if (object.billing() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Billing> billingAdapter = this.billingAdapter;
        if (billingAdapter == null) {
          this.billingAdapter = billingAdapter = gson.getAdapter(Billing.class);
        }
        billingAdapter.write(jsonWriter, object.billing());
      }
      // The three amounts are written as JSON numbers through Gson's Integer adapter;
      // shipping_amount 500, tax_amount 40 and total 1540 come out as exactly those integers, with
      // no conversion in this method.
      jsonWriter.name("shipping_amount");
      if (object.shippingAmount() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
        }
        integerAdapter.write(jsonWriter, object.shippingAmount());
      }
      jsonWriter.name("tax_amount");
      if (object.taxAmount() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
        }
        integerAdapter.write(jsonWriter, object.taxAmount());
      }
      jsonWriter.name("total");
      if (object.total() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
        }
        integerAdapter.write(jsonWriter, object.total());
      }
      // metadata is a plain string-to-string map and comes out as a nested object, for example
      // "metadata":{"key":"value"}.
      jsonWriter.name("metadata");
      if (object.metadata() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Map<String,String>> mapOfStringStringAdapter = this.mapOfStringStringAdapter;
        if (mapOfStringStringAdapter == null) {
          this.mapOfStringStringAdapter = mapOfStringStringAdapter = (TypeAdapter<Map<String,String>>) gson.getAdapter(TypeToken.getParameterized(Map.class, String.class, String.class));
        }
        mapOfStringStringAdapter.write(jsonWriter, object.metadata());
      }
      jsonWriter.name("financing_program");
      if (object.financingProgram() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.financingProgram());
      }
      jsonWriter.endObject();
    }

    /**
     * Returns null for a JSON null; otherwise reads the object key by key into a Checkout.Builder,
     * matching keys in any order rather than the order write uses.
     */
    @Override
    public Checkout read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      Checkout.Builder builder = Checkout.builder();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Null values are consumed and skipped, so a JSON null and a missing key both leave that
        // builder property untouched.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          // items is read back through the same parameterized map adapter that write uses; each
          // entry value goes through Gson's Item adapter, and any exception thrown there
          // propagates out of this read.
          case "items": {
            TypeAdapter<Map<String,Item>> mapOfStringItemAdapter = this.mapOfStringItemAdapter;
            if (mapOfStringItemAdapter == null) {
              this.mapOfStringItemAdapter = mapOfStringItemAdapter = (TypeAdapter<Map<String,Item>>) gson.getAdapter(TypeToken.getParameterized(Map.class, String.class, Item.class));
            }
            builder.items(mapOfStringItemAdapter.read(jsonReader));
            break;
          }
          case "discounts": {
            TypeAdapter<Map<String,Discount>> mapOfStringDiscountAdapter = this.mapOfStringDiscountAdapter;
            if (mapOfStringDiscountAdapter == null) {
              this.mapOfStringDiscountAdapter = mapOfStringDiscountAdapter = (TypeAdapter<Map<String,Discount>>) gson.getAdapter(TypeToken.getParameterized(Map.class, String.class, Discount.class));
            }
            builder.discounts(mapOfStringDiscountAdapter.read(jsonReader));
            break;
          }
          case "order_id": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builder.orderId(stringAdapter.read(jsonReader));
            break;
          }
          // Gson's Integer adapter reads the number as an int, so a value with a fractional part
          // such as 12.5, or one beyond int range, throws instead of being rounded.
          case "shipping_amount": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
            }
            builder.shippingAmount(integerAdapter.read(jsonReader));
            break;
          }
          case "tax_amount": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
            }
            builder.taxAmount(integerAdapter.read(jsonReader));
            break;
          }
          case "currency": {
            TypeAdapter<Currency> currencyAdapter = this.currencyAdapter;
            if (currencyAdapter == null) {
              this.currencyAdapter = currencyAdapter = gson.getAdapter(Currency.class);
            }
            builder.currency(currencyAdapter.read(jsonReader));
            break;
          }
          case "metadata": {
            TypeAdapter<Map<String,String>> mapOfStringStringAdapter = this.mapOfStringStringAdapter;
            if (mapOfStringStringAdapter == null) {
              this.mapOfStringStringAdapter = mapOfStringStringAdapter = (TypeAdapter<Map<String,String>>) gson.getAdapter(TypeToken.getParameterized(Map.class, String.class, String.class));
            }
            builder.metadata(mapOfStringStringAdapter.read(jsonReader));
            break;
          }
          case "financing_program": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builder.financingProgram(stringAdapter.read(jsonReader));
            break;
          }
          // shipping and billing go through setShipping and setBilling, while the other properties
          // use bare builder method names; any builder rename has to be mirrored in this switch.
          case "shipping": {
            TypeAdapter<Shipping> shippingAdapter = this.shippingAdapter;
            if (shippingAdapter == null) {
              this.shippingAdapter = shippingAdapter = gson.getAdapter(Shipping.class);
            }
            builder.setShipping(shippingAdapter.read(jsonReader));
            break;
          }
          case "billing": {
            TypeAdapter<Billing> billingAdapter = this.billingAdapter;
            if (billingAdapter == null) {
              this.billingAdapter = billingAdapter = gson.getAdapter(Billing.class);
            }
            builder.setBilling(billingAdapter.read(jsonReader));
            break;
          }
          case "total": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
            }
            builder.total(integerAdapter.read(jsonReader));
            break;
          }
          // Any other key, including ones this adapter never writes, has its whole value skipped,
          // so unexpected fields are tolerated.
          default: {
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      // build() receives only what was found; any check for required properties is left to the
      // builder.
      return builder.build();
    }

    /**
     * Returns the constant text TypeAdapter(Checkout).
     */
    @Override
    public String toString() {
      return new StringBuilder().append("TypeAdapter(").append("Checkout").append(")").toString();
    }
  }

}
