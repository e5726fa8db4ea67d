/*
 * Represents one user's space as an immutable protobuf message. It holds identifiers, device width
 * and height, a repeated list of SpaceItem messages, a nested Background, publish and like state,
 * and a watermark URL, plus unrecognized fields kept as raw bytes. Builder collects values and
 * build() passes them to the full constructor. ProtoAdapter_UserSpace writes the fields in tag
 * order 1 to 12 and then the unknown bytes, reads tags back into a Builder, and redacts by
 * recursing into the SpaceItem and Background adapters. Builder starts items as an empty list, and
 * equals, hashCode and toString call methods on items with no null check.
 */
package com.nortevan.protos.buying.spaces.api.v1;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

public final class UserSpace extends Message<UserSpace, UserSpace.Builder> {
  /**
   * This is the single codec for the type and is handed to the superclass, so encoding, sizing,
   * decoding and redaction all run through it.
   */
  public static final ProtoAdapter<UserSpace> ADAPTER = new ProtoAdapter_UserSpace();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_ID = "";

  /**
   * Like the other DEFAULT_ constants, this is not applied by the builder or adapter, so an unset
   * device_width stays null.
   */
  public static final Long DEFAULT_DEVICE_WIDTH = 0L;

  public static final Long DEFAULT_DEVICE_HEIGHT = 0L;

  public static final String DEFAULT_USER_ID = "";

  public static final String DEFAULT_GROUP_ID = "";

  public static final Boolean DEFAULT_PUBLISHED = false;

  public static final String DEFAULT_USERNAME = "";

  public static final Long DEFAULT_LIKES = 0L;

  public static final Boolean DEFAULT_HAS_LIKED_SPACE = false;

  public static final String DEFAULT_WATERMARK_URL = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long device_width;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long device_height;

  /**
   * This is the one repeated field. Each tag-4 record on the wire becomes one element, kept in
   * wire order, so it is an empty list rather than null when absent.
   */
  @WireField(
      tag = 4,
      adapter = "com.nortevan.protos.buying.spaces.api.v1.SpaceItem#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<SpaceItem> items;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String user_id;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String group_id;

  /**
   * Background is a nested message written with Background.ADAPTER, and redaction recurses into
   * it.
   */
  @WireField(
      tag = 7,
      adapter = "com.nortevan.protos.buying.spaces.api.v1.Background#ADAPTER"
  )
  public final Background background;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean published;

  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String username;

  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long likes;

  @WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean has_liked_space;

  @WireField(
      tag = 12,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String watermark_url;

  public UserSpace(String id, Long device_width, Long device_height, List<SpaceItem> items,
      String user_id, String group_id, Background background, Boolean published, String username,
      Long likes, Boolean has_liked_space, String watermark_url) {
    this(id, device_width, device_height, items, user_id, group_id, background, published, username, likes, has_liked_space, watermark_url, ByteString.EMPTY);
  }

  public UserSpace(String id, Long device_width, Long device_height, List<SpaceItem> items,
      String user_id, String group_id, Background background, Boolean published, String username,
      Long likes, Boolean has_liked_space, String watermark_url, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = id;
    this.device_width = device_width;
    this.device_height = device_height;
    // The builder's list goes through Internal.immutableCopyOf, labeled "items", rather than being
    // stored as given.
    this.items = Internal.immutableCopyOf("items", items);
    this.user_id = user_id;
    this.group_id = group_id;
    this.background = background;
    this.published = published;
    this.username = username;
    this.likes = likes;
    this.has_liked_space = has_liked_space;
    this.watermark_url = watermark_url;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.device_width = device_width;
    builder.device_height = device_height;
    // The list is passed through Internal.copyOf instead of assigning the field, so the builder
    // works on a list of its own.
    builder.items = Internal.copyOf(items);
    builder.user_id = user_id;
    builder.group_id = group_id;
    builder.background = background;
    builder.published = published;
    builder.username = username;
    builder.likes = likes;
    builder.has_liked_space = has_liked_space;
    builder.watermark_url = watermark_url;
    // Carrying the unknown fields over means build() on an unedited builder gives a message that
    // equals this one.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UserSpace)) return false;
    UserSpace o = (UserSpace) other;
    // items is compared with List.equals, which is order-sensitive, so the same elements in order
    // [a, b] and [b, a] make the messages unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(id, o.id)
        && Internal.equals(device_width, o.device_width)
        && Internal.equals(device_height, o.device_height)
        && items.equals(o.items)
        && Internal.equals(user_id, o.user_id)
        && Internal.equals(group_id, o.group_id)
        && Internal.equals(background, o.background)
        && Internal.equals(published, o.published)
        && Internal.equals(username, o.username)
        && Internal.equals(likes, o.likes)
        && Internal.equals(has_liked_space, o.has_liked_space)
        && Internal.equals(watermark_url, o.watermark_url);
  }

  @Override
  public int hashCode() {
    // The hash is cached in super.hashCode with 0 meaning not computed. Each field multiplies the
    // running value by 37 before adding its own hash, so a null field still shifts the result.
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (device_width != null ? device_width.hashCode() : 0);
      result = result * 37 + (device_height != null ? device_height.hashCode() : 0);
      result = result * 37 + items.hashCode();
      result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
      result = result * 37 + (group_id != null ? group_id.hashCode() : 0);
      result = result * 37 + (background != null ? background.hashCode() : 0);
      result = result * 37 + (published != null ? published.hashCode() : 0);
      result = result * 37 + (username != null ? username.hashCode() : 0);
      result = result * 37 + (likes != null ? likes.hashCode() : 0);
      result = result * 37 + (has_liked_space != null ? has_liked_space.hashCode() : 0);
      result = result * 37 + (watermark_url != null ? watermark_url.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (id != null) builder.append(", id=").append(id);
    if (device_width != null) builder.append(", device_width=").append(device_width);
    if (device_height != null) builder.append(", device_height=").append(device_height);
    // items appears only when it is non-empty, while the other fields appear whenever they are
    // non-null. An empty list therefore prints nothing, just like an unset field.
    if (!items.isEmpty()) builder.append(", items=").append(items);
    if (user_id != null) builder.append(", user_id=").append(user_id);
    if (group_id != null) builder.append(", group_id=").append(group_id);
    if (background != null) builder.append(", background=").append(background);
    if (published != null) builder.append(", published=").append(published);
    if (username != null) builder.append(", username=").append(username);
    if (likes != null) builder.append(", likes=").append(likes);
    if (has_liked_space != null) builder.append(", has_liked_space=").append(has_liked_space);
    if (watermark_url != null) builder.append(", watermark_url=").append(watermark_url);
    // The leading ", " of the first set field is replaced by the prefix. With nothing set, replace
    // on the empty builder gives "UserSpace{}".
    return builder.replace(0, 2, "UserSpace{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<UserSpace, Builder> {
    public String id;

    public Long device_width;

    public Long device_height;

    public List<SpaceItem> items;

    public String user_id;

    public String group_id;

    public Background background;

    public Boolean published;

    public String username;

    public Long likes;

    public Boolean has_liked_space;

    public String watermark_url;

    public Builder() {
      // Starting with an empty mutable list lets decode add to items directly. It also means a
      // fresh builder hands build() a list rather than null.
      items = Internal.newMutableList();
    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    public Builder device_width(Long device_width) {
      this.device_width = device_width;
      return this;
    }

    public Builder device_height(Long device_height) {
      this.device_height = device_height;
      return this;
    }

    public Builder items(List<SpaceItem> items) {
      // Internal.checkElementsNotNull screens the elements, but the caller's list itself is
      // stored. Changes the caller makes to it before build() therefore show up in the built
      // message.
      Internal.checkElementsNotNull(items);
      this.items = items;
      return this;
    }

    public Builder user_id(String user_id) {
      this.user_id = user_id;
      return this;
    }

    public Builder group_id(String group_id) {
      this.group_id = group_id;
      return this;
    }

    public Builder background(Background background) {
      this.background = background;
      return this;
    }

    public Builder published(Boolean published) {
      this.published = published;
      return this;
    }

    public Builder username(String username) {
      this.username = username;
      return this;
    }

    public Builder likes(Long likes) {
      this.likes = likes;
      return this;
    }

    public Builder has_liked_space(Boolean has_liked_space) {
      this.has_liked_space = has_liked_space;
      return this;
    }

    public Builder watermark_url(String watermark_url) {
      this.watermark_url = watermark_url;
      return this;
    }

    @Override
    public UserSpace build() {
      // The unknown fields gathered through addUnknownFields are passed to the message here.
      return new UserSpace(id, device_width, device_height, items, user_id, group_id, background, published, username, likes, has_liked_space, watermark_url, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_UserSpace extends ProtoAdapter<UserSpace> {
    public ProtoAdapter_UserSpace() {
      super(FieldEncoding.LENGTH_DELIMITED, UserSpace.class);
    }

    @Override
    public int encodedSize(UserSpace value) {
      // This must match encode byte for byte. Tags 1 to 12 each take a one-byte key, since key =
      // tag × 8 + wire type stays below 128. For example, device_width 300 costs 1 key byte plus a
      // 2-byte varint, which is 3, while a negative INT64 uses a 10-byte varint, which is 11. Each
      // SpaceItem costs a key byte, a length prefix and its own size.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
          + ProtoAdapter.INT64.encodedSizeWithTag(2, value.device_width)
          + ProtoAdapter.INT64.encodedSizeWithTag(3, value.device_height)
          + SpaceItem.ADAPTER.asRepeated().encodedSizeWithTag(4, value.items)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.user_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(6, value.group_id)
          + Background.ADAPTER.encodedSizeWithTag(7, value.background)
          + ProtoAdapter.BOOL.encodedSizeWithTag(8, value.published)
          + ProtoAdapter.STRING.encodedSizeWithTag(9, value.username)
          + ProtoAdapter.INT64.encodedSizeWithTag(10, value.likes)
          + ProtoAdapter.BOOL.encodedSizeWithTag(11, value.has_liked_space)
          + ProtoAdapter.STRING.encodedSizeWithTag(12, value.watermark_url)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UserSpace value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
      ProtoAdapter.INT64.encodeWithTag(writer, 2, value.device_width);
      ProtoAdapter.INT64.encodeWithTag(writer, 3, value.device_height);
      // asRepeated writes one tag-4 record per element and nothing for an empty list.
      SpaceItem.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.items);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.user_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.group_id);
      Background.ADAPTER.encodeWithTag(writer, 7, value.background);
      ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.published);
      ProtoAdapter.STRING.encodeWithTag(writer, 9, value.username);
      ProtoAdapter.INT64.encodeWithTag(writer, 10, value.likes);
      ProtoAdapter.BOOL.encodeWithTag(writer, 11, value.has_liked_space);
      ProtoAdapter.STRING.encodeWithTag(writer, 12, value.watermark_url);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UserSpace decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. For scalar and Background tags the last
      // occurrence wins, because each setter overwrites the field.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.device_width(ProtoAdapter.INT64.decode(reader)); break;
          case 3: builder.device_height(ProtoAdapter.INT64.decode(reader)); break;
          // This appends to the builder's list directly, bypassing items(). Each tag-4 record adds
          // one element, so the order on the wire is kept.
          case 4: builder.items.add(SpaceItem.ADAPTER.decode(reader)); break;
          case 5: builder.user_id(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.group_id(ProtoAdapter.STRING.decode(reader)); break;
          // A repeated tag 7 replaces the earlier Background instead of merging with it.
          case 7: builder.background(Background.ADAPTER.decode(reader)); break;
          case 8: builder.published(ProtoAdapter.BOOL.decode(reader)); break;
          case 9: builder.username(ProtoAdapter.STRING.decode(reader)); break;
          case 10: builder.likes(ProtoAdapter.INT64.decode(reader)); break;
          case 11: builder.has_liked_space(ProtoAdapter.BOOL.decode(reader)); break;
          case 12: builder.watermark_url(ProtoAdapter.STRING.decode(reader)); break;
          // Unrecognized tags are buffered by the reader and attached to the builder after the
          // loop.
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public UserSpace redact(UserSpace value) {
      Builder builder = value.newBuilder();
      // The builder's list and SpaceItem.ADAPTER go to Internal.redactElements, so every element
      // is redacted through its own adapter.
      Internal.redactElements(builder.items, SpaceItem.ADAPTER);
      // An unset background has nothing to redact, and the null check keeps the adapter from being
      // called with null.
      if (builder.background != null) builder.background = Background.ADAPTER.redact(builder.background);
      // Unknown fields are dropped at this level, just as the nested adapters drop their own.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
