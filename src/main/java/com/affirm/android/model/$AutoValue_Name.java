/*
 * Converts a Name to and from a JSON object with a single "value" key, using Gson's streaming API.
 * The String adapter is looked up from the Gson instance on first use and cached in a volatile
 * field, so later writes and reads reuse it. read fills a Name builder key by key and builds only
 * once the object closes.
 */
package com.affirm.android.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Written by hand in place of the Gson extension's generated half of Name: the constructor and the
 * type adapter (keys as the model's JSON names; null and unknown keys are skipped on read).
 */
abstract class $AutoValue_Name extends $$AutoValue_Name {

  /**
   * Only passes the value up to the class that stores it.
   */
  $AutoValue_Name(
      String value) {
    super(value);
  }

  static final class NameTypeAdapter extends TypeAdapter<Name> {
    private final Gson gson;
    /**
     * Filled lazily. Two threads may both see null and both call getAdapter; whichever assignment
     * lands last is the one kept.
     */
    private volatile TypeAdapter<String> stringAdapter;

    NameTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, Name object) throws IOException {
      // A null Name is written as a JSON null rather than as an object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("value");
      // A null value is written as null after its key. Whether that pair then appears in the
      // output depends on the writer's serializeNulls setting.
      if (object.value() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.value());
      }
      jsonWriter.endObject();
    }

    @Override
    public Name read(JsonReader jsonReader) throws IOException {
      // A JSON null reads back as a null Name; consuming the token keeps the reader in step with
      // the input.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      Name.Builder builder = Name.builder();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A key whose value is null is consumed and skipped, so the builder's value setter is
        // never called for it. As a result, {"value":null} builds the same Name as {}.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "value": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builder.value(stringAdapter.read(jsonReader));
            break;
          }
          // Unknown keys are skipped whole, nested objects included, so extra fields in the input
          // do not fail the read.
          default: {
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      // If the "value" key appears more than once, each occurrence calls builder.value again
      // before this single build.
      return builder.build();
    }
  }
}
