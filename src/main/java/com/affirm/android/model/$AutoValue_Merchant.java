/*
 * Converts Merchant values to and from JSON through Gson, using the keys public_api_key,
 * user_confirmation_url, user_cancel_url, name, use_vcn, caas and card_auth_window. The abstract
 * class only forwards seven constructor values to its superclass. The nested MerchantTypeAdapter
 * writes all seven keys in that order and reads them back into a Merchant.Builder. The caas key is
 * tied to the platform() accessor and builder method, not to a member of the same name. String,
 * Boolean and Integer delegates are fetched from the supplied Gson on first use and cached.
 */
package com.affirm.android.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

// CHECKSTYLE:OFF
abstract class $AutoValue_Merchant extends $$AutoValue_Merchant {

  /**
   * Five of the seven parameters are Strings, so their order must match the superclass
   * constructor; a swap between, say, userConfirmationUrl and userCancelUrl compiles and stores
   * each URL in the other property.
   */
  $AutoValue_Merchant(
      String publicApiKey,
      String userConfirmationUrl,
      String userCancelUrl,
      String name,
      Boolean useVcn,
      String caas,
      Integer cardAuthWindow) {
    super(
        publicApiKey,
        userConfirmationUrl,
        userCancelUrl,
        name,
        useVcn,
        caas,
        cardAuthWindow);
  }

  /**
   * Keeps the Gson it was given plus three lazily filled delegates, and the String delegate is
   * shared by five properties.
   */
  static final class MerchantTypeAdapter extends TypeAdapter<Merchant> {
    private final Gson gson;
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<Boolean> booleanAdapter;
    private volatile TypeAdapter<Integer> integerAdapter;
    MerchantTypeAdapter(Gson gson) {
      this.gson = gson;
    }
    /**
     * Writes null for a null Merchant; otherwise writes one object with all seven keys, with each
     * null property written as null, subject to the writer's null handling.
     */
    @Override
    public void write(JsonWriter jsonWriter, Merchant object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("public_api_key");
      if (object.publicApiKey() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.publicApiKey());
      }
      jsonWriter.name("user_confirmation_url");
      if (object.userConfirmationUrl() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.userConfirmationUrl());
      }
      jsonWriter.name("user_cancel_url");
      if (object.userCancelUrl() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.userCancelUrl());
      }
      jsonWriter.name("name");
      if (object.name() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.name());
      }
      jsonWriter.name("use_vcn");
      // useVcn is a Boolean object, so null is a third state distinct from false and is written as
      // a JSON null rather than false.
      if (object.useVcn() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
        if (booleanAdapter == null) {
          this.booleanAdapter = booleanAdapter = gson.getAdapter(Boolean.class);
        }
        booleanAdapter.write(jsonWriter, object.useVcn());
      }
      // The value comes from platform() but is written under caas, and read maps caas back to
      // builder.platform, so the round trip stays consistent.
      jsonWriter.name("caas");
      if (object.platform() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.platform());
      }
      jsonWriter.name("card_auth_window");
      if (object.cardAuthWindow() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
        }
        integerAdapter.write(jsonWriter, object.cardAuthWindow());
      }
      jsonWriter.endObject();
    }

    /**
     * Returns null for a JSON null; otherwise fills a Merchant.Builder from the recognised
     * non-null keys, in any order.
     */
    @Override
    public Merchant read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      Merchant.Builder builder = Merchant.builder();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Because nulls are skipped, {"use_vcn":null} never calls useVcn, and the builder's value
        // stays as if the key were missing.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "public_api_key": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builder.publicApiKey(stringAdapter.read(jsonReader));
            break;
          }
          case "user_confirmation_url": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builder.userConfirmationUrl(stringAdapter.read(jsonReader));
            break;
          }
          case "user_cancel_url": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builder.userCancelUrl(stringAdapter.read(jsonReader));
            break;
          }
          case "name": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builder.name(stringAdapter.read(jsonReader));
            break;
          }
          case "use_vcn": {
            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
              this.booleanAdapter = booleanAdapter = gson.getAdapter(Boolean.class);
            }
            builder.useVcn(booleanAdapter.read(jsonReader));
            break;
          }
          case "caas": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builder.platform(stringAdapter.read(jsonReader));
            break;
          }
          // card_auth_window is read as an int through Gson's Integer adapter, so a fractional or
          // out-of-range number throws.
          case "card_auth_window": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
            }
            builder.cardAuthWindow(integerAdapter.read(jsonReader));
            break;
          }
          // Other keys are consumed with skipValue, so their values, however nested, do not derail
          // the loop.
          default: {
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      // Any required-property checks are left to build().
      return builder.build();
    }

    /**
     * Returns the fixed text TypeAdapter(Merchant).
     */
    @Override
    public String toString() {
      return new StringBuilder().append("TypeAdapter(").append("Merchant").append(")").toString();
    }
  }

}
