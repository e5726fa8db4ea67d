/*
 * Holds a captcha asset's id and image URL as an immutable protobuf message and converts it to and
 * from bytes. Values are gathered in the nested Builder, whose build() passes them and any
 * collected unknown fields to the full constructor; newBuilder() goes the other way so an instance
 * can be edited. The private adapter, published as ADAPTER, sizes, writes, reads and redacts
 * instances, and its decode fills a Builder tag by tag.
 */
package com.nortevan.protos.buying.drops.api.v1;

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
 * One captcha picture of a drop as the user sees it: its id (sent back as the answer) and its image. The field numbers follow the order the fields are listed in; the service's own numbers are not held here.
 */
public final class UserCaptchaAsset extends Message<UserCaptchaAsset, UserCaptchaAsset.Builder> {
  /**
   * Every constructor passes this codec to the Message superclass, tying each instance to the
   * adapter defined below.
   */
  public static final ProtoAdapter<UserCaptchaAsset> ADAPTER = new ProtoAdapter_UserCaptchaAsset();

  private static final long serialVersionUID = 0L;

  /**
   * Tag 1 is the number written before id on the wire; encodedSize, encode and decode repeat it as
   * a literal, so all four places must change together.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String image_url;

  /**
   * For values made in code: the instance carries no unknown fields.
   */
  public UserCaptchaAsset(String id, String image_url) {
    this(id, image_url, ByteString.EMPTY);
  }

  public UserCaptchaAsset(String id, String image_url, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = id;
    this.image_url = image_url;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.image_url = image_url;
    // Unknown fields are copied too, so a decode, edit, build cycle keeps tags this class does not
    // model.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UserCaptchaAsset)) return false;
    UserCaptchaAsset o = (UserCaptchaAsset) other;
    // Unknown bytes take part in equality, so two assets with the same id and image_url but
    // different unmodeled fields are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(id, o.id)
        && Internal.equals(image_url, o.image_url);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, with 0 meaning not yet computed, so a hash
    // that really is 0 is recomputed on each call; the result is (u * 37 + h(id)) * 37 +
    // h(image_url), where a null field contributes 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (image_url != null ? image_url.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (id != null) builder.append(", id=").append(id);
    if (image_url != null) builder.append(", image_url=").append(image_url);
    // Each present field starts with ", ", and replace(0, 2, ...) swaps the first separator for
    // the prefix, e.g. id=a and image_url=b give "UserCaptchaAsset{id=a, image_url=b}"; with
    // nothing set the buffer is empty and the result is "UserCaptchaAsset{}".
    return builder.replace(0, 2, "UserCaptchaAsset{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<UserCaptchaAsset, Builder> {
    public String id;

    public String image_url;

    public Builder() {
    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    public Builder image_url(String image_url) {
      this.image_url = image_url;
      return this;
    }

    @Override
    public UserCaptchaAsset build() {
      // buildUnknownFields hands over the bytes gathered through addUnknownFields, or an empty
      // value when none were added.
      return new UserCaptchaAsset(id, image_url, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_UserCaptchaAsset extends ProtoAdapter<UserCaptchaAsset> {
    ProtoAdapter_UserCaptchaAsset() {
      super(FieldEncoding.LENGTH_DELIMITED, UserCaptchaAsset.class);
    }

    @Override
    public int encodedSize(UserCaptchaAsset value) {
      // Must equal the byte count encode writes, because an enclosing message uses it as this
      // message's length prefix; a null field adds 0 here just as encodeWithTag writes nothing for
      // it.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.image_url)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UserCaptchaAsset value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.image_url);
      // Unknown fields go after the known ones, so re-encoded bytes can be ordered differently
      // from the input while decoding to the same values.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UserCaptchaAsset decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message; if tag 1 or 2 appears twice, the later
      // value overwrites the earlier one.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.image_url(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Skipped fields are buffered by the reader and returned by
            // endMessageAndGetUnknownFields after the loop.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public UserCaptchaAsset redact(UserCaptchaAsset value) {
      // Neither string is marked for redaction, so only the unknown fields are dropped.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
