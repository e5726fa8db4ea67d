/*
 * Maps a VcnReason to a JSON object with the keys reason and checkout_token, and back. Both values
 * are strings, handled by one lazily cached Gson String adapter. write sends both fields through
 * writeString, which emits null or hands the value to the adapter; read consumes keys until the
 * object closes, feeding VcnReason's builder.
 */
package com.affirm.android.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Written by hand in place of the Gson extension's generated half of VcnReason: the constructor and
 * the type adapter (keys as the model's JSON names; null and unknown keys are skipped on read).
 */
abstract class $AutoValue_VcnReason extends $$AutoValue_VcnReason {

  $AutoValue_VcnReason(
      String reason,
      String checkoutToken) {
    super(reason, checkoutToken);
  }

  static final class VcnReasonTypeAdapter extends TypeAdapter<VcnReason> {
    private final Gson gson;
    private volatile TypeAdapter<String> stringAdapter;

    VcnReasonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, VcnReason object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("reason");
      // Both fields always get a key, written in this order.
      writeString(jsonWriter, object.reason());
      jsonWriter.name("checkout_token");
      writeString(jsonWriter, object.checkoutToken());
      jsonWriter.endObject();
    }

    /**
     * Shared by both fields: a null value becomes a JSON null, and any other value is written by
     * the cached String adapter, which is fetched first if this is its first use.
     */
    private void writeString(JsonWriter jsonWriter, String value) throws IOException {
      if (value == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, value);
      }
    }

    @Override
    public VcnReason read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      VcnReason.Builder builder = VcnReason.builder();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value is consumed and skipped, leaving that builder field unset.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Fetched before the switch because both known keys need it. An unknown key can therefore
        // also trigger this one-time lookup.
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        switch (_name) {
          case "reason": {
            builder.reason(stringAdapter.read(jsonReader));
            break;
          }
          case "checkout_token": {
            builder.checkoutToken(stringAdapter.read(jsonReader));
            break;
          }
          // Other keys, such as a camelCase checkoutToken, are skipped whole.
          default: {
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      // Builds once every key has been read; a key that appears twice has called its setter twice,
      // with the later value last.
      return builder.build();
    }
  }
}
