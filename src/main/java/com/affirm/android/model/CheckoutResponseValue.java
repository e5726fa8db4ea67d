/*
 * Concrete CheckoutResponse plus a Gson TypeAdapter that maps it to and from a JSON object with a
 * single redirect_url key. Writing emits that key, or a JSON null for a null object. Reading
 * collects the key into a CheckoutResponse builder and leaves the presence check to build().
 */
package com.affirm.android.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class CheckoutResponseValue extends AbstractCheckoutResponse {

    CheckoutResponseValue(String redirectUrl) {
        super(redirectUrl);
    }

    static final class GsonTypeAdapter extends TypeAdapter<CheckoutResponse> {
        private final Gson gson;
        /**
         * String adapter fetched from Gson on first use and cached; volatile so other threads see
         * a stored value.
         */
        private volatile TypeAdapter<String> stringAdapter;

        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @SuppressWarnings("unchecked")
        @Override
        public void write(JsonWriter jsonWriter, CheckoutResponse object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("redirect_url");
            // Covers CheckoutResponse objects from other subclasses; a value built by this
            // package's constructor cannot hold a null URL.
            if (object.redirectUrl() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter temp = stringAdapter;
                if (temp == null) {
                    temp = gson.getAdapter(String.class);
                    stringAdapter = (TypeAdapter<String>) temp;
                }
                temp.write(jsonWriter, object.redirectUrl());
            }
            jsonWriter.endObject();
        }

        @SuppressWarnings("unchecked")
        @Override
        public CheckoutResponse read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            com.affirm.android.model.CheckoutResponse.Builder builder = CheckoutResponse.builder();
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A JSON null for redirect_url is skipped, so the builder is left unset exactly as
                // if the key were absent.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "redirect_url":
                        TypeAdapter temp = stringAdapter;
                        if (temp == null) {
                            temp = gson.getAdapter(String.class);
                            stringAdapter = (TypeAdapter<String>) temp;
                        }
                        builder.redirectUrl(
                                (String) temp.read(jsonReader));
                        break;
                    // Unknown keys and any nested values under them are skipped.
                    default:
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            // With redirect_url missing or null, redirectUrl was never set, so the result rests on
            // build(); the builder in AbstractCheckoutResponse throws IllegalStateException in
            // that case.
            return builder.build();
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "CheckoutResponse" + ")";
        }
    }
}
