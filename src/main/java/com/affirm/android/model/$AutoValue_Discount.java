/*
 * Converts Discount values to and from JSON through Gson, mapping displayName() to the key
 * discount_display_name and discountAmount() to discount_amount. The nested DiscountTypeAdapter
 * writes both keys every time and reads them back into a Discount.Builder. It fetches its String
 * and Integer delegates from the supplied Gson on first use and caches them.
 */
package com.affirm.android.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

// CHECKSTYLE:OFF
abstract class $AutoValue_Discount extends $$AutoValue_Discount {

  /**
   * Passes the display name and the amount straight to the superclass constructor, in that order.
   */
  $AutoValue_Discount(
      String discountDisplayName,
      Integer discountAmount) {
    super(
        discountDisplayName,
        discountAmount);
  }

  static final class DiscountTypeAdapter extends TypeAdapter<Discount> {
    private final Gson gson;
    private volatile TypeAdapter<Integer> integerAdapter;
    private volatile TypeAdapter<String> stringAdapter;
    DiscountTypeAdapter(Gson gson) {
      this.gson = gson;
    }
    /**
     * Writes null for a null Discount; otherwise writes an object such as
     * {"discount_display_name":"Spring sale","discount_amount":500}, with null properties written
     * as null, subject to the writer's null setting.
     */
    @Override
    public void write(JsonWriter jsonWriter, Discount object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("discount_display_name");
      if (object.displayName() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.displayName());
      }
      jsonWriter.name("discount_amount");
      if (object.discountAmount() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
        }
        integerAdapter.write(jsonWriter, object.discountAmount());
      }
      jsonWriter.endObject();
    }

    /**
     * A JSON null yields null; inside the object, null values and unknown keys are skipped, so
     * {"discount_amount":500,"code":"X"} calls only discountAmount(500) before build().
     */
    @Override
    public Discount read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      Discount.Builder builder = Discount.builder();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          // The JSON key differs from the builder method name, so renaming either side means
          // changing this case and the key used in write together.
          case "discount_display_name": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builder.displayName(stringAdapter.read(jsonReader));
            break;
          }
          case "discount_amount": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
            }
            builder.discountAmount(integerAdapter.read(jsonReader));
            break;
          }
          default: {
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      return builder.build();
    }

    /**
     * Returns the fixed text TypeAdapter(Discount).
     */
    @Override
    public String toString() {
      return new StringBuilder().append("TypeAdapter(").append("Discount").append(")").toString();
    }
  }

}
