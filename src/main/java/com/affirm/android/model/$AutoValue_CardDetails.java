/*
 * Converts CardDetails values to and from JSON objects through Gson, pairing each accessor with a
 * snake_case key such as cardholder_name or callback_id. The abstract class only hands its seven
 * constructor values to its superclass, and the nested CardDetailsTypeAdapter does all the JSON
 * work. Its write method emits every key in one fixed order. Its read method walks the incoming
 * object key by key into a CardDetails.Builder and finishes with build(). Both directions share
 * one String adapter, which is fetched from the supplied Gson on first use and then kept.
 */
package com.affirm.android.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

// CHECKSTYLE:OFF
abstract class $AutoValue_CardDetails extends $$AutoValue_CardDetails {

  /**
   * All seven parameters are Strings and go to the superclass constructor in the same order, so
   * swapping two arguments here or at a call site still compiles and silently puts a value in the
   * wrong property.
   */
  $AutoValue_CardDetails(
      String cardholderName,
      String checkoutToken,
      String cvv,
      String expiration,
      String number,
      String callbackId,
      String id) {
    super(
        cardholderName,
        checkoutToken,
        cvv,
        expiration,
        number,
        callbackId,
        id);
  }

  /**
   * Holds only the Gson it was built with and a cached String adapter, so one instance can serve
   * any number of write and read calls.
   */
  static final class CardDetailsTypeAdapter extends TypeAdapter<CardDetails> {
    private final Gson gson;
    /**
     * Starts null and is filled by whichever write or read first meets a non-null string; after
     * that, all seven properties reuse it.
     */
    private volatile TypeAdapter<String> stringAdapter;
    CardDetailsTypeAdapter(Gson gson) {
      this.gson = gson;
    }
    /**
     * Writes null for a null CardDetails; otherwise writes one object with all seven keys in the
     * order cardholder_name, checkout_token, cvv, expiration, number, callback_id, id.
     */
    @Override
    public void write(JsonWriter jsonWriter, CardDetails object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // The key is written before the null check, so a null property becomes an explicit entry
      // such as "cardholder_name":null, unless the JsonWriter's serializeNulls setting drops the
      // pair.
      jsonWriter.name("cardholder_name");
      if (object.cardholderName() == null) {
        jsonWriter.nullValue();
      } else {
        // The volatile field is read once into a local, and if it is still null the adapter is
        // fetched from gson and stored; two threads racing here both fetch, and each stores an
        // adapter for String.
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.cardholderName());
      }
      jsonWriter.name("checkout_token");
      if (object.checkoutToken() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.checkoutToken());
      }
      jsonWriter.name("cvv");
      if (object.cvv() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.cvv());
      }
      jsonWriter.name("expiration");
      if (object.expiration() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.expiration());
      }
      jsonWriter.name("number");
      if (object.number() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.number());
      }
      jsonWriter.name("callback_id");
      if (object.callbackId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.callbackId());
      }
      jsonWriter.name("id");
      if (object.id() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.id());
      }
      jsonWriter.endObject();
    }

    /**
     * Returns null for a JSON null; otherwise expects an object and builds a CardDetails from
     * whichever recognised keys carry non-null values.
     */
    @Override
    public CardDetails read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      CardDetails.Builder builder = CardDetails.builder();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value is consumed and its key ignored, so no builder setter runs, just as when
        // the key is absent; for {"cvv":null,"id":"x1"} only setId runs.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Keys are matched exactly and case-sensitively, in any order; a key that appears twice
        // calls its setter twice, with the later value passed last.
        switch (_name) {
          case "cardholder_name": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builder.setCardholderName(stringAdapter.read(jsonReader));
            break;
          }
          case "checkout_token": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builder.setCheckoutToken(stringAdapter.read(jsonReader));
            break;
          }
          case "cvv": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builder.setCvv(stringAdapter.read(jsonReader));
            break;
          }
          case "expiration": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builder.setExpiration(stringAdapter.read(jsonReader));
            break;
          }
          case "number": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builder.setNumber(stringAdapter.read(jsonReader));
            break;
          }
          case "callback_id": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builder.setCallbackId(stringAdapter.read(jsonReader));
            break;
          }
          case "id": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builder.setId(stringAdapter.read(jsonReader));
            break;
          }
          // For an unrecognised key, the whole value is skipped, nested objects and arrays
          // included, so extra fields in the input do not break parsing.
          default: {
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      // Any rule about which properties must be set is left to build(); this loop only forwards
      // what it found.
      return builder.build();
    }

    /**
     * Produces the fixed text TypeAdapter(CardDetails), whatever data the adapter has handled.
     */
    @Override
    public String toString() {
      return new StringBuilder().append("TypeAdapter(").append("CardDetails").append(")").toString();
    }
  }

}
