/*
 * Immutable protobuf event message for a sold-out drop, serialized through Wire, that holds five
 * optional strings (tags 1 to 5) and one optional boolean (tag 6). Besides its fields, the class
 * exposes a static MESSAGE_OPTIONS value that describes a deeplink, two channel definitions and
 * notification display settings for this event. Instances are made directly or through the
 * Builder. The nested adapter decodes bytes into a Builder and then a message, and encodes
 * messages back while keeping unrecognized tags as raw bytes.
 */
package com.dravalio.drops.events.v1;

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
import pubnub.channels.v1alpha1.DeeplinkDefinition;

public final class DropSoldOut extends Message<DropSoldOut, DropSoldOut.Builder> {
  public static final ProtoAdapter<DropSoldOut> ADAPTER = new ProtoAdapter_DropSoldOut();

  private static final long serialVersionUID = 0L;

  /**
   * Built once at class initialization. The identifier "drop_id" and the image field
   * "image_asset_url" match names of fields declared below, and the deeplink pattern ends in a
   * wildcard segment. The channel list holds one BROADCAST entry with no identifiers and one
   * SCOPED entry keyed by drop_id.
   */
  public static final com.google.protobuf.MessageOptions MESSAGE_OPTIONS = new com.google.protobuf.MessageOptions.Builder()
      .deeplink(new DeeplinkDefinition.DeeplinkDefinitionBuilder().setDeeplink("drops/timeline/*").setIdentifiers(Arrays.asList("drop_id")).build())
      .channelDefinitions(new ChannelDefinitions.ChannelDefinitionsBuilder().setChannelDefinitions(Arrays.asList(new ChannelDefinition.ChannelDefinitionBuilder().setChannel(ChannelKind.BROADCAST).build(), new ChannelDefinition.ChannelDefinitionBuilder().setChannel(ChannelKind.SCOPED).setIdentifiers(Arrays.asList("drop_id")).build())).build())
      .notificationText("Sold out")
      .showNotification(true)
      .imageField("image_asset_url")
      .buttonText("View Drop")
      .build();


  /**
   * None of the DEFAULT_ constants are used by build or decode: an absent tag leaves its field
   * null, not the empty string or false.
   */
  public static final String DEFAULT_ENVIRONMENT = "";

  public static final String DEFAULT_DROP_ID = "";

  public static final String DEFAULT_NAME = "";

  public static final String DEFAULT_PRODUCT_TEMPLATE_ID = "";

  public static final String DEFAULT_IMAGE_ASSET_URL = "";

  public static final Boolean DEFAULT_APPLE_PAY_ONLY = false;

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

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean apple_pay_only;

  public DropSoldOut(String environment, String drop_id, String name, String product_template_id, String image_asset_url, Boolean apple_pay_only) {
    this(environment, drop_id, name, product_template_id, image_asset_url, apple_pay_only, ByteString.EMPTY);
  }

  public DropSoldOut(String environment, String drop_id, String name, String product_template_id, String image_asset_url, Boolean apple_pay_only, ByteString unknownFields) {
    // No field is checked, so any argument may be null, and null stands for a field that is not
    // present.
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
    Builder builder = new Builder();
    builder.environment = environment;
    builder.drop_id = drop_id;
    builder.name = name;
    builder.product_template_id = product_template_id;
    builder.image_asset_url = image_asset_url;
    builder.apple_pay_only = apple_pay_only;
    // Carries over the unknown bytes so that a message rebuilt from this builder still re-encodes
    // them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof DropSoldOut)) return false;
    DropSoldOut o = (DropSoldOut) other;
    // Unknown fields count toward equality, so two messages that differ only in unrecognized bytes
    // compare unequal.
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
    // Cached in the inherited hashCode field, where 0 means not yet computed, so a real hash of 0
    // is recomputed on each call. A null field contributes 0 before the next multiply by 37.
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
    StringBuilder builder = new StringBuilder();
    if (environment != null) builder.append(", environment=").append(environment);
    if (drop_id != null) builder.append(", drop_id=").append(drop_id);
    if (name != null) builder.append(", name=").append(name);
    if (product_template_id != null) builder.append(", product_template_id=").append(product_template_id);
    if (image_asset_url != null) builder.append(", image_asset_url=").append(image_asset_url);
    if (apple_pay_only != null) builder.append(", apple_pay_only=").append(apple_pay_only);
    // Each present field adds a ", name=value" part, and replace swaps the leading ", " for the
    // class prefix; when every field is null, the empty buffer yields DropSoldOut{}.
    return builder.replace(0, 2, "DropSoldOut{").append('}').toString();
  }

  private static final class ProtoAdapter_DropSoldOut extends ProtoAdapter<DropSoldOut> {
    public ProtoAdapter_DropSoldOut() {
      super(FieldEncoding.LENGTH_DELIMITED, DropSoldOut.class);
    }

    @Override
    public int encodedSize(DropSoldOut value) {
      // Must match encode exactly: a null field adds zero bytes here and writes nothing there,
      // which keeps the size and the output consistent.
      return STRING.encodedSizeWithTag(1, value.environment)
          + STRING.encodedSizeWithTag(2, value.drop_id)
          + STRING.encodedSizeWithTag(3, value.name)
          + STRING.encodedSizeWithTag(4, value.product_template_id)
          + STRING.encodedSizeWithTag(5, value.image_asset_url)
          + BOOL.encodedSizeWithTag(6, value.apple_pay_only)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, DropSoldOut value) throws IOException {
      STRING.encodeWithTag(writer, 1, value.environment);
      STRING.encodeWithTag(writer, 2, value.drop_id);
      STRING.encodeWithTag(writer, 3, value.name);
      STRING.encodeWithTag(writer, 4, value.product_template_id);
      STRING.encodeWithTag(writer, 5, value.image_asset_url);
      BOOL.encodeWithTag(writer, 6, value.apple_pay_only);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public DropSoldOut decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once this message's bytes are used up. A tag seen twice keeps the last
      // decoded value; for example, drop_id "a" followed by drop_id "b" leaves "b".
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.environment(STRING.decode(reader)); break;
          case 2: builder.drop_id(STRING.decode(reader)); break;
          case 3: builder.name(STRING.decode(reader)); break;
          case 4: builder.product_template_id(STRING.decode(reader)); break;
          case 5: builder.image_asset_url(STRING.decode(reader)); break;
          case 6: builder.apple_pay_only(BOOL.decode(reader)); break;
          // The reader buffers unrecognized tags, and endMessageAndGetUnknownFields collects them
          // below, tied to the token from beginMessage.
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public DropSoldOut redact(DropSoldOut value) {
      // No declared field is redacted here; only the unknown bytes are dropped.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<DropSoldOut, Builder> {
    public String environment;

    public String drop_id;

    public String name;

    public String product_template_id;

    public String image_asset_url;

    public Boolean apple_pay_only;

    /**
     * Starts with every field null. Each setter returns this so calls can chain, and build can be
     * called with any subset of fields set.
     */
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
      // Passes the accumulated unknown fields, so round trips through decode and newBuilder keep
      // tags that this class does not declare.
      return new DropSoldOut(environment, drop_id, name, product_template_id, image_asset_url, apple_pay_only, super.buildUnknownFields());
    }
  }
}
