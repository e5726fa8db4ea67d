/*
 * Serializes a Shipping to a JSON object with the keys name, address, email and phone_number, and
 * reads such an object back through Shipping's builder. Nested Name and AbstractAddress values go
 * through whatever adapters the Gson instance returns for those types, so their JSON form is
 * decided there. Each of the three adapters is fetched the first time it is needed and kept in a
 * volatile field, and email and phone_number share the one String adapter.
 */
package com.affirm.android.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Written by hand in place of the Gson extension's generated half of Shipping: the constructor and the
 * type adapter (keys as the model's JSON names; null and unknown keys are skipped on read).
 */
abstract class $AutoValue_Shipping extends $$AutoValue_Shipping {

  /**
   * Forwards all four parts unchanged, in the order the storing constructor takes them.
   */
  $AutoValue_Shipping(
      Name name,
      AbstractAddress address,
      String email,
      String phoneNumber) {
    super(name, address, email, phoneNumber);
  }

  static final class ShippingTypeAdapter extends TypeAdapter<Shipping> {
    private final Gson gson;
    /**
     * Three lazily filled caches, one per distinct type; a race between threads only repeats the
     * getAdapter lookup.
     */
    private volatile TypeAdapter<Name> nameAdapter;
    private volatile TypeAdapter<AbstractAddress> abstractAddressAdapter;
    private volatile TypeAdapter<String> stringAdapter;

    ShippingTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, Shipping object) throws IOException {
      // A null Shipping is written as a JSON null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // Every key is written, in a fixed order, with a null part written as a null value. For
      // example, with only the email set, name, address and phone_number are written as nulls
      // around the email string, unless the writer drops null pairs because serializeNulls is off.
      jsonWriter.beginObject();
      jsonWriter.name("name");
      if (object.name() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Name> nameAdapter = this.nameAdapter;
        if (nameAdapter == null) {
          this.nameAdapter = nameAdapter = gson.getAdapter(Name.class);
        }
        nameAdapter.write(jsonWriter, object.name());
      }
      jsonWriter.name("address");
      if (object.address() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<AbstractAddress> abstractAddressAdapter = this.abstractAddressAdapter;
        if (abstractAddressAdapter == null) {
          this.abstractAddressAdapter = abstractAddressAdapter = gson.getAdapter(AbstractAddress.class);
        }
        abstractAddressAdapter.write(jsonWriter, object.address());
      }
      jsonWriter.name("email");
      if (object.email() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.email());
      }
      // The phone number is written under the snake_case key phone_number, the same key that read
      // looks for.
      jsonWriter.name("phone_number");
      if (object.phoneNumber() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.phoneNumber());
      }
      jsonWriter.endObject();
    }

    @Override
    public Shipping read(JsonReader jsonReader) throws IOException {
      // A JSON null reads back as a null Shipping.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      Shipping.Builder builder = Shipping.builder();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A key whose value is null is consumed and skipped, leaving that builder part unset, so
        // an explicit null and a missing key read the same way.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "name": {
            TypeAdapter<Name> nameAdapter = this.nameAdapter;
            if (nameAdapter == null) {
              this.nameAdapter = nameAdapter = gson.getAdapter(Name.class);
            }
            builder.name(nameAdapter.read(jsonReader));
            break;
          }
          // The address is read as an AbstractAddress; which concrete type comes back is up to the
          // adapter Gson supplies for that type.
          case "address": {
            TypeAdapter<AbstractAddress> abstractAddressAdapter = this.abstractAddressAdapter;
            if (abstractAddressAdapter == null) {
              this.abstractAddressAdapter = abstractAddressAdapter = gson.getAdapter(AbstractAddress.class);
            }
            builder.address(abstractAddressAdapter.read(jsonReader));
            break;
          }
          case "email": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builder.email(stringAdapter.read(jsonReader));
            break;
          }
          case "phone_number": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builder.phoneNumber(stringAdapter.read(jsonReader));
            break;
          }
          // Unrecognised keys, including a camelCase phoneNumber, are skipped whole rather than
          // failing the read.
          default: {
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      // Keys may arrive in any order; a repeated key calls its setter again with the later value.
      return builder.build();
    }
  }
}
