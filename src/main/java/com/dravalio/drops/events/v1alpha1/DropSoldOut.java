/*
 * Immutable protobuf message for a drop-sold-out event with six nullable fields (five strings and
 * one boolean), plus any unrecognised fields carried as raw bytes. Instances are built through
 * Builder or the constructors, and the nested adapter turns them to and from the wire format.
 * encode and encodedSize walk tags 1 to 6 in order and then append the unknown bytes, while decode
 * fills a Builder tag by tag. equals, hashCode, toString, newBuilder, Builder and the adapter all
 * list the same six fields, so a new field must be added to each of them.
 */
package com.dravalio.drops.events.v1alpha1;

import com.google.protobuf.MessageOptions;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.Arrays;

import okio.ByteString;

import pubnub.channels.v1alpha1.ChannelDefinition;
import pubnub.channels.v1alpha1.ChannelDefinitions;
import pubnub.channels.v1alpha1.ChannelKind;

public final class DropSoldOut extends Message<DropSoldOut, DropSoldOut.Builder> {
  /**
   * One adapter instance shared by every DropSoldOut; the constructors hand it to the Message base
   * class, which uses it for serialisation.
   */
  public static final ProtoAdapter<DropSoldOut> ADAPTER = new ProtoAdapter_DropSoldOut();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_ENVIRONMENT = "";

  public static final String DEFAULT_DROP_ID = "";

  public static final String DEFAULT_NAME = "";

  public static final String DEFAULT_PRODUCT_TEMPLATE_ID = "";

  public static final String DEFAULT_IMAGE_ASSET_URL = "";

  /**
   * Channel the message is published on and its notification text.
   */
  public static final MessageOptions MESSAGE_OPTIONS = new MessageOptions.Builder()
      .channelDefinitions(new ChannelDefinitions.ChannelDefinitionsBuilder()
          .setChannelDefinitions(Arrays.asList(new ChannelDefinition.ChannelDefinitionBuilder().setChannel(ChannelKind.DROP).build()))
          .build())
      .notificationText("The {{name}} Drop has sold out")
      .build();

  public static final Boolean DEFAULT_APPLE_PAY_ONLY = false;

  /**
   * Every field is nullable: a null value is skipped by encode, adds nothing to encodedSize or
   * toString, and counts as 0 in hashCode.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String environment;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String drop_id;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String name;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String product_template_id;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String image_asset_url;

  /**
   * Boxed so it can be null (absent) as well as true or false; written as a varint under tag 6.
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean apple_pay_only;

  public DropSoldOut(String environment, String drop_id, String name, String product_template_id,
      String image_asset_url, Boolean apple_pay_only) {
    // Convenience form with no unrecognised data, using the shared empty ByteString.
    this(environment, drop_id, name, product_template_id, image_asset_url, apple_pay_only, ByteString.EMPTY);
  }

  public DropSoldOut(String environment, String drop_id, String name, String product_template_id,
      String image_asset_url, Boolean apple_pay_only, ByteString unknownFields) {
    // Values are stored exactly as given, with no null checks and no defaults applied.
    super(ADAPTER, unknownFields);
    this.environment = environment;
    this.drop_id = drop_id;
    this.name = name;
    this.product_template_id = product_template_id;
    this.image_asset_url = image_asset_url;
    this.apple_pay_only = apple_pay_only;
  }

  @Override
  public Builder newBuilder() {
    // Copies every field and the unknown bytes, so newBuilder().build() yields a message equal to
    // this one.
    Builder builder = new Builder();
    builder.environment = environment;
    builder.drop_id = drop_id;
    builder.name = name;
    builder.product_template_id = product_template_id;
    builder.image_asset_url = image_asset_url;
    builder.apple_pay_only = apple_pay_only;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof DropSoldOut)) return false;
    DropSoldOut o = (DropSoldOut) other;
    // Unknown bytes take part in equality, so two messages with identical fields but different
    // unrecognised data are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(environment, o.environment)
        && Internal.equals(drop_id, o.drop_id)
        && Internal.equals(name, o.name)
        && Internal.equals(product_template_id, o.product_template_id)
        && Internal.equals(image_asset_url, o.image_asset_url)
        && Internal.equals(apple_pay_only, o.apple_pay_only);
  }

  @Override
  public int hashCode() {
    // Cached in the base class field hashCode, where 0 means not yet computed; a message whose
    // real hash is 0 recomputes it on every call. Each step multiplies by 37 and adds the next
    // hash: unknown hash 0 and environment "a" (97) give 0*37+97 = 97 before drop_id is mixed in.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (environment != null ? environment.hashCode() : 0);
      result = result * 37 + (drop_id != null ? drop_id.hashCode() : 0);
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (product_template_id != null ? product_template_id.hashCode() : 0);
      result = result * 37 + (image_asset_url != null ? image_asset_url.hashCode() : 0);
      result = result * 37 + (apple_pay_only != null ? apple_pay_only.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each present field is prefixed with ", ", and replace(0, 2, ...) swaps the first separator
    // for the class name: environment "dev" and name "X" give "DropSoldOut{environment=dev,
    // name=X}", all-null fields give "DropSoldOut{}". Unknown bytes are never printed.
    StringBuilder builder = new StringBuilder();
    if (environment != null) builder.append(", environment=").append(environment);
    if (drop_id != null) builder.append(", drop_id=").append(drop_id);
    if (name != null) builder.append(", name=").append(name);
    if (product_template_id != null) builder.append(", product_template_id=").append(product_template_id);
    if (image_asset_url != null) builder.append(", image_asset_url=").append(image_asset_url);
    if (apple_pay_only != null) builder.append(", apple_pay_only=").append(apple_pay_only);
    return builder.replace(0, 2, "DropSoldOut{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<DropSoldOut, Builder> {
    public String environment;

    public String drop_id;

    public String name;

    public String product_template_id;

    public String image_asset_url;

    public Boolean apple_pay_only;

    public Builder() {
    }

    public Builder environment(String environment) {
      this.environment = environment;
      return this;
    }

    public Builder drop_id(String drop_id) {
      this.drop_id = drop_id;
      return this;
    }

    public Builder name(String name) {
      this.name = name;
      return this;
    }

    public Builder product_template_id(String product_template_id) {
      this.product_template_id = product_template_id;
      return this;
    }

    public Builder image_asset_url(String image_asset_url) {
      this.image_asset_url = image_asset_url;
      return this;
    }

    public Builder apple_pay_only(Boolean apple_pay_only) {
      this.apple_pay_only = apple_pay_only;
      return this;
    }

    @Override
    public DropSoldOut build() {
      // Passes on whatever unknown bytes were gathered through addUnknownFields, for example by
      // newBuilder or decode.
      return new DropSoldOut(environment, drop_id, name, product_template_id, image_asset_url, apple_pay_only, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_DropSoldOut extends ProtoAdapter<DropSoldOut> {
    public ProtoAdapter_DropSoldOut() {
      // LENGTH_DELIMITED means that, nested inside another message, this one is written as a
      // length-prefixed block.
      super(FieldEncoding.LENGTH_DELIMITED, DropSoldOut.class);
    }

    @Override
    public int encodedSize(DropSoldOut value) {
      // Must match encode byte for byte, because a parent message relies on it for the length
      // prefix. Example: drop_id "abc" costs 1 key byte + 1 length byte + 3 = 5, and a non-null
      // flag at tag 6 costs 2.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.environment)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.drop_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.name)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.product_template_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.image_asset_url)
          + ProtoAdapter.BOOL.encodedSizeWithTag(6, value.apple_pay_only)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, DropSoldOut value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.environment);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.drop_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.name);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.product_template_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.image_asset_url);
      ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.apple_pay_only);
      // Unrecognised fields picked up by decode are written back unchanged after the known tags.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public DropSoldOut decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token must be handed back to endMessageAndGetUnknownFields once nextTag returns -1 at
      // the end of this message. If a tag appears twice, its last value wins, because each setter
      // overwrites.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.environment(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.drop_id(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.product_template_id(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.image_asset_url(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.apple_pay_only(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            // Unrecognised tags are not dropped: the reader buffers them, and they come back from
            // endMessageAndGetUnknownFields.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public DropSoldOut redact(DropSoldOut value) {
      // Only the unknown bytes are cleared; no field is marked as redacted, so all six known
      // values survive.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
