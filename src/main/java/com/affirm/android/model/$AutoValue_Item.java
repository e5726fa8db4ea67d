/*
 * Converts Item values to and from JSON through Gson, using the keys display_name, sku,
 * unit_price, qty, item_url and item_image_url. The abstract class forwards six constructor values
 * to its superclass, and the nested ItemTypeAdapter handles JSON in both directions. Writing
 * always emits the six keys in that order. Reading accepts the keys in whatever order they arrive
 * and fills an Item.Builder. Two lazily fetched delegates, one for String and one for Integer, are
 * each shared by all properties of their type.
 */
package com.affirm.android.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

// CHECKSTYLE:OFF
abstract class $AutoValue_Item extends $$AutoValue_Item {

  /**
   * unitPrice and quantity are both Integer and the other four parameters are Strings, so the
   * order must match the superclass constructor exactly; a swapped pair still compiles.
   */
  $AutoValue_Item(
      String displayName,
      String sku,
      Integer unitPrice,
      Integer quantity,
      String itemUrl,
      String itemImageUrl) {
    super(
        displayName,
        sku,
        unitPrice,
        quantity,
        itemUrl,
        itemImageUrl);
  }

  static final class ItemTypeAdapter extends TypeAdapter<Item> {
    private final Gson gson;
    /**
     * Both caches start null and are filled from gson the first time a non-null value of their
     * type is written or read.
     */
    private volatile TypeAdapter<Integer> integerAdapter;
    private volatile TypeAdapter<String> stringAdapter;
    ItemTypeAdapter(Gson gson) {
      this.gson = gson;
    }
    /**
     * Writes null for a null Item; otherwise writes an object with all six keys, nulls included,
     * for example
     * {"display_name":"Lamp","sku":"L-1","unit_price":2500,"qty":2,"item_url":null,"item_image_url":null}.
     */
    @Override
    public void write(JsonWriter jsonWriter, Item object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("display_name");
      if (object.displayName() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.displayName());
      }
      jsonWriter.name("sku");
      if (object.sku() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.sku());
      }
      jsonWriter.name("unit_price");
      if (object.unitPrice() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
        }
        integerAdapter.write(jsonWriter, object.unitPrice());
      }
      // The quantity property is written under the short key qty, and read looks for the same key,
      // so the two must change together.
      jsonWriter.name("qty");
      if (object.quantity() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
        }
        integerAdapter.write(jsonWriter, object.quantity());
      }
      jsonWriter.name("item_url");
      if (object.itemUrl() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.itemUrl());
      }
      jsonWriter.name("item_image_url");
      if (object.itemImageUrl() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.itemImageUrl());
      }
      jsonWriter.endObject();
    }

    /**
     * Returns null for a JSON null; otherwise builds an Item from the recognised keys that carry
     * non-null values.
     */
    @Override
    public Item read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      Item.Builder builder = Item.builder();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value is skipped rather than passed to the builder, so {"sku":null} leaves sku
        // exactly as if the key were absent.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "display_name": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builder.displayName(stringAdapter.read(jsonReader));
            break;
          }
          case "sku": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builder.sku(stringAdapter.read(jsonReader));
            break;
          }
          // unit_price and qty are read with Gson's Integer adapter, so 2 parses but 2.5, or a
          // number beyond int range, throws instead of being truncated.
          case "unit_price": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
            }
            builder.unitPrice(integerAdapter.read(jsonReader));
            break;
          }
          case "qty": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
            }
            builder.quantity(integerAdapter.read(jsonReader));
            break;
          }
          case "item_url": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builder.itemUrl(stringAdapter.read(jsonReader));
            break;
          }
          case "item_image_url": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builder.itemImageUrl(stringAdapter.read(jsonReader));
            break;
          }
          // Keys outside the six are skipped along with their full value, nested content included.
          default: {
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      // Any defaults or required-property checks are left to build().
      return builder.build();
    }

    /**
     * Returns the constant text TypeAdapter(Item).
     */
    @Override
    public String toString() {
      return new StringBuilder().append("TypeAdapter(").append("Item").append(")").toString();
    }
  }

}
