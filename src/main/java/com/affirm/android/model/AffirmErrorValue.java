/*
 * Concrete AffirmError plus a Gson TypeAdapter that writes and reads it as a JSON object with the
 * keys message, status_code, fields, field, code and type. Writing emits all six keys every time,
 * using JSON null for absent values. Reading accepts the keys in any order, ignores nulls and
 * unknown keys, and builds an AffirmErrorValue from whatever was found. Per-type adapters are
 * looked up from the supplied Gson on first use and cached in fields that both directions share.
 */
package com.affirm.android.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

final class AffirmErrorValue extends AbstractAffirmError {

    /**
     * Passes arguments through unchanged; any of them may be null, including for errors parsed
     * from JSON that lacked a key.
     */
    AffirmErrorValue(String message, Integer statusCode, List<String> fields, String field,
                     String code, String type) {
        super(message, statusCode, fields, field, code, type);
    }

    static final class GsonTypeAdapter extends TypeAdapter<AffirmError> {
        private final Gson gson;
        /**
         * Cached delegate adapters, filled lazily; volatile so a value stored by one thread is
         * seen by others, while a race at worst makes two threads each ask Gson and store one of
         * the results.
         */
        private volatile TypeAdapter<String> stringAdapter;
        private volatile TypeAdapter<Integer> integerAdapter;
        /**
         * Resolved from a parameterized TypeToken so Gson picks an adapter for a List of String
         * rather than a raw List.
         */
        private volatile TypeAdapter<List<String>> listAdapter;

        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @SuppressWarnings("unchecked")
        @Override
        public void write(JsonWriter jsonWriter, AffirmError object) throws IOException {
            // A null error is written as a JSON null literal rather than an empty object.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("message");
            // Null fields are still written with their key and a JSON null, so the output always
            // lists all six keys, e.g. {"message":"m","status_code":null,...}.
            if (object.message() == null) {
                jsonWriter.nullValue();
            } else {
                // Reads the cache into a local once, so the volatile field is read a single time
                // and the lookup happens only on first use; later string fields reuse this
                // adapter.
                TypeAdapter temp = stringAdapter;
                if (temp == null) {
                    temp = gson.getAdapter(String.class);
                    stringAdapter = (TypeAdapter<String>) temp;
                }
                temp.write(jsonWriter, object.message());
            }
            jsonWriter.name("status_code");
            if (object.statusCode() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter temp = integerAdapter;
                if (temp == null) {
                    temp = gson.getAdapter(Integer.class);
                    integerAdapter = (TypeAdapter<Integer>) temp;
                }
                temp.write(jsonWriter, object.statusCode());
            }
            jsonWriter.name("fields");
            if (object.fields() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter temp = listAdapter;
                if (temp == null) {
                    temp = gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
                    listAdapter = (TypeAdapter<List<String>>) temp;
                }
                temp.write(jsonWriter, object.fields());
            }
            jsonWriter.name("field");
            if (object.field() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter temp = stringAdapter;
                if (temp == null) {
                    temp = gson.getAdapter(String.class);
                    stringAdapter = (TypeAdapter<String>) temp;
                }
                temp.write(jsonWriter, object.field());
            }
            jsonWriter.name("code");
            if (object.code() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter temp = stringAdapter;
                if (temp == null) {
                    temp = gson.getAdapter(String.class);
                    stringAdapter = (TypeAdapter<String>) temp;
                }
                temp.write(jsonWriter, object.code());
            }
            jsonWriter.name("type");
            if (object.type() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter temp = stringAdapter;
                if (temp == null) {
                    temp = gson.getAdapter(String.class);
                    stringAdapter = (TypeAdapter<String>) temp;
                }
                temp.write(jsonWriter, object.type());
            }
            jsonWriter.endObject();
        }

        @SuppressWarnings("unchecked")
        @Override
        public AffirmError read(JsonReader jsonReader) throws IOException {
            // A top-level JSON null yields a null AffirmError, and the token is consumed so the
            // reader stays positioned correctly.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Every field starts null and stays null unless its key appears with a non-null value;
            // no field is required.
            String message = null;
            Integer statusCode = null;
            List<String> fields = null;
            String field = null;
            String code = null;
            String type = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // Explicit JSON nulls are consumed and skipped, so {"code":null} leaves code null
                // just as a missing key would.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // If a key repeats, the later value overwrites the earlier one.
                switch (_name) {
                    case "message":
                        TypeAdapter temp1 = stringAdapter;
                        if (temp1 == null) {
                            temp1 = gson.getAdapter(String.class);
                            stringAdapter = (TypeAdapter<String>) temp1;
                        }
                        message = (String) temp1.read(jsonReader);
                        break;
                    case "status_code":
                        TypeAdapter temp2 = integerAdapter;
                        if (temp2 == null) {
                            temp2 = gson.getAdapter(Integer.class);
                            integerAdapter = (TypeAdapter<Integer>) temp2;
                        }
                        statusCode = (Integer) temp2.read(jsonReader);
                        break;
                    case "fields":
                        TypeAdapter temp3 = listAdapter;
                        if (temp3 == null) {
                            temp3 = gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
                            listAdapter = (TypeAdapter<List<String>>) temp3;
                        }
                        fields = (List<String>) temp3.read(jsonReader);
                        break;
                    case "field":
                        TypeAdapter temp4 = stringAdapter;
                        if (temp4 == null) {
                            temp4 = gson.getAdapter(String.class);
                            stringAdapter = (TypeAdapter<String>) temp4;
                        }
                        field = (String) temp4.read(jsonReader);
                        break;
                    case "code":
                        TypeAdapter temp5 = stringAdapter;
                        if (temp5 == null) {
                            temp5 = gson.getAdapter(String.class);
                            stringAdapter = (TypeAdapter<String>) temp5;
                        }
                        code = (String) temp5.read(jsonReader);
                        break;
                    case "type":
                        TypeAdapter temp6 = stringAdapter;
                        if (temp6 == null) {
                            temp6 = gson.getAdapter(String.class);
                            stringAdapter = (TypeAdapter<String>) temp6;
                        }
                        type = (String) temp6.read(jsonReader);
                        break;
                    // Unknown keys are skipped whole, including nested objects or arrays, so extra
                    // fields do not stop parsing; e.g. {"message":"x","extra":[1]} gives message
                    // "x" and five nulls.
                    default:
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            // Built directly through the constructor rather than a builder, so no presence check
            // runs.
            return new AffirmErrorValue(message, statusCode, fields, field, code, type);
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "AffirmError" + ")";
        }
    }
}
