/*
 * An immutable Wire protobuf message holding an item size string (tag 1) and an integer quantity
 * (tag 2). UserEntryAdapter decodes bytes tag by tag into a UserEntryBuilder and calls build,
 * which hands the collected unknown fields to the constructor. newBuilder goes the other way, so a
 * message can be copied, edited and rebuilt. equals, hashCode and the encoded output all include
 * unknown fields, so tags this code does not recognise survive a decode and re-encode.
 */
package buying.raffle_items.api.v1;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

/**
 * Entry in a raffle
 */
public final class UserEntry extends Message<UserEntry, UserEntry.UserEntryBuilder> {
  public static final ProtoAdapter<UserEntry> ADAPTER = new UserEntryAdapter();

  private static final long serialVersionUID = 0L;

  /**
   * Declared default for quantity; decode and build never substitute it, so a message without tag
   * 2 keeps quantity as null.
   */
  public static final Integer DEFAULT_QUANTITY = 0;

  /**
   * Size of the item
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String size;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer quantity;

  /**
   * Nulls are kept as they are; a null field is simply left out when encoded.
   */
  public UserEntry(String size, Integer quantity, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.size = size;
    this.quantity = quantity;
  }

  @Override
  public UserEntryBuilder newBuilder() {
    UserEntryBuilder builder = new UserEntryBuilder();
    builder.size = size;
    builder.quantity = quantity;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UserEntry)) return false;
    UserEntry o = (UserEntry) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(size, o.size)
        && Internal.equals(quantity, o.quantity);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed, so a
    // hash that really is 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (size != null ? size.hashCode() : 0);
      result = result * 37 + (quantity != null ? quantity.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (size != null) builder.append(", size=").append(size);
    if (quantity != null) builder.append(", quantity=").append(quantity);
    // Each present field adds a leading ", " that the replace turns into the prefix; with both
    // fields null the builder is empty, replace clamps to length 0, and the result is
    // "UserEntry{}".
    return builder.replace(0, 2, "UserEntry{").append('}').toString();
  }

  private static final class UserEntryAdapter extends ProtoAdapter<UserEntry> {
    public UserEntryAdapter() {
      super(FieldEncoding.LENGTH_DELIMITED, UserEntry.class);
    }

    @Override
    public UserEntry decode(ProtoReader reader) throws IOException {
      UserEntryBuilder builder = new UserEntryBuilder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this length-delimited message. A repeated scalar tag
      // overwrites the earlier value, so tag 2 read as 3 then 5 gives quantity 5.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.setSize(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.setQuantity(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public void encode(ProtoWriter writer, UserEntry value) throws IOException {
      // A null value writes nothing for its tag, and the unknown bytes are appended raw after the
      // known fields.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.size);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.quantity);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public int encodedSize(UserEntry value) {
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.size)
          + ProtoAdapter.INT32.encodedSizeWithTag(2, value.quantity)
          + value.unknownFields().size();
    }

    @Override
    public UserEntry redact(UserEntry value) {
      UserEntryBuilder builder = value.newBuilder();
      // Neither field is marked for redaction, so only the unknown fields are dropped.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class UserEntryBuilder extends Message.Builder<UserEntry, UserEntryBuilder> {
    public String size;

    public Integer quantity;

    /**
     * Size of the item
     */
    public UserEntryBuilder setSize(String size) {
      this.size = size;
      return this;
    }

    public UserEntryBuilder setQuantity(Integer quantity) {
      this.quantity = quantity;
      return this;
    }

    @Override
    public UserEntry build() {
      return new UserEntry(size, quantity, super.buildUnknownFields());
    }
  }
}
