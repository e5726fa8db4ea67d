/*
 * Wraps one search result that may be an auction, a drop, a trivia configuration or a gift shop
 * product, and encodes it as protobuf through the Wire library. At most one of the four may be
 * set. The Builder keeps this rule by clearing the other three fields whenever a setter is called,
 * and the constructor rejects any mix with more than one non-null value. Decoding feeds each tag
 * through those setters, so the last variant read wins. Encoding writes whichever single field is
 * present, plus kept unknown fields.
 */
package buying.consumer_search.api.v1;

import com.dravalio.auctions.api.v1.UserAuction;
import com.dravalio.trivia.api.v1.RedactedGameConfig;
import com.nortevan.protos.buying.drops.api.v1.UserDrop;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class ServiceResultItem extends Message<ServiceResultItem, ServiceResultItem.Builder> {
  public static final ProtoAdapter<ServiceResultItem> ADAPTER = new ProtoAdapter_ServiceResultItem();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.dravalio.auctions.api.v1.UserAuction#ADAPTER"
  )
  public final UserAuction auction;

  @WireField(
      tag = 2,
      adapter = "com.nortevan.protos.buying.drops.api.v1.UserDrop#ADAPTER"
  )
  public final UserDrop drop;

  @WireField(
      tag = 3,
      adapter = "com.dravalio.trivia.api.v1.RedactedGameConfig#ADAPTER"
  )
  public final RedactedGameConfig trivia;

  @WireField(
      tag = 4,
      adapter = "buying.consumer_search.api.v1.GiftShopProduct#ADAPTER"
  )
  public final GiftShopProduct gift_shop_product;

  public ServiceResultItem(UserAuction auction, UserDrop drop, RedactedGameConfig trivia,
      GiftShopProduct gift_shop_product, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // This check keeps the one-of rule for callers who use the constructor or set the public
    // builder fields directly, since both skip the clearing setters. For example, builder.auction
    // and builder.drop both set give a count of 2 and throw. All four null is allowed and builds
    // an empty item.
    if (Internal.countNonNull(auction, drop, trivia, gift_shop_product) > 1) {
      throw new IllegalArgumentException(
          "at most one of auction, drop, trivia, gift_shop_product may be non-null");
    }
    this.auction = auction;
    this.drop = drop;
    this.trivia = trivia;
    this.gift_shop_product = gift_shop_product;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Fields are copied directly, not through the setters, because the setters would clear each
    // other; the source already holds at most one non-null value.
    builder.auction = auction;
    builder.drop = drop;
    builder.trivia = trivia;
    builder.giftShopProduct = gift_shop_product;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ServiceResultItem)) return false;
    ServiceResultItem o = (ServiceResultItem) other;
    // Unknown fields and all four variants are compared, so items carrying different variant kinds
    // are never equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(auction, o.auction)
        && Internal.equals(drop, o.drop)
        && Internal.equals(trivia, o.trivia)
        && Internal.equals(gift_shop_product, o.gift_shop_product);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (auction != null ? auction.hashCode() : 0);
      result = result * 37 + (drop != null ? drop.hashCode() : 0);
      result = result * 37 + (trivia != null ? trivia.hashCode() : 0);
      // Each variant is folded in with the multiply-by-37 step, and null variants add 0, so only
      // the present variant and the unknown fields affect the hash.
      result = result * 37 + (gift_shop_product != null ? gift_shop_product.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (auction != null) builder.append(", auction=").append(auction);
    if (drop != null) builder.append(", drop=").append(drop);
    if (trivia != null) builder.append(", trivia=").append(trivia);
    if (gift_shop_product != null) builder.append(", gift_shop_product=").append(gift_shop_product);
    // With only a drop set, the text is "ServiceResultItem{drop=...}", and with none set it is
    // "ServiceResultItem{}".
    return builder.replace(0, 2, "ServiceResultItem{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ServiceResultItem, Builder> {
    public UserAuction auction;

    public UserDrop drop;

    public RedactedGameConfig trivia;

    public GiftShopProduct giftShopProduct;

    public Builder() {
    }

    /**
     * Setting one variant nulls the other three even when the argument is null, so
     * setAuction(null) clears every variant.
     */
    public Builder setAuction(UserAuction auction) {
      this.auction = auction;
      this.drop = null;
      this.trivia = null;
      this.giftShopProduct = null;
      return this;
    }

    public Builder setDrop(UserDrop drop) {
      this.drop = drop;
      this.auction = null;
      this.trivia = null;
      this.giftShopProduct = null;
      return this;
    }

    public Builder setTrivia(RedactedGameConfig trivia) {
      this.trivia = trivia;
      this.auction = null;
      this.drop = null;
      this.giftShopProduct = null;
      return this;
    }

    public Builder setGiftShopProduct(GiftShopProduct giftShopProduct) {
      this.giftShopProduct = giftShopProduct;
      this.auction = null;
      this.drop = null;
      this.trivia = null;
      return this;
    }

    /**
     * The public fields may have been assigned directly, so the constructor's count check is what
     * finally enforces the one-of rule here.
     */
    @Override
    public ServiceResultItem build() {
      return new ServiceResultItem(auction, drop, trivia, giftShopProduct, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ServiceResultItem extends ProtoAdapter<ServiceResultItem> {
    ProtoAdapter_ServiceResultItem() {
      super(FieldEncoding.LENGTH_DELIMITED, ServiceResultItem.class);
    }

    @Override
    public ServiceResultItem decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // If a stream carries tag 1 and then tag 4, setGiftShopProduct clears the auction and only
      // the gift shop product survives.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.setAuction(UserAuction.ADAPTER.decode(reader)); break;
          case 2: builder.setDrop(UserDrop.ADAPTER.decode(reader)); break;
          case 3: builder.setTrivia(RedactedGameConfig.ADAPTER.decode(reader)); break;
          case 4: builder.setGiftShopProduct(GiftShopProduct.ADAPTER.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public void encode(ProtoWriter writer, ServiceResultItem value) throws IOException {
      // Absent variants encode to nothing, so at most one of these four writes produces any bytes.
      UserAuction.ADAPTER.encodeWithTag(writer, 1, value.auction);
      UserDrop.ADAPTER.encodeWithTag(writer, 2, value.drop);
      RedactedGameConfig.ADAPTER.encodeWithTag(writer, 3, value.trivia);
      GiftShopProduct.ADAPTER.encodeWithTag(writer, 4, value.gift_shop_product);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public int encodedSize(ServiceResultItem value) {
      // Null variants add 0, so the size is that of the one present variant plus the unknown
      // fields.
      return UserAuction.ADAPTER.encodedSizeWithTag(1, value.auction)
          + UserDrop.ADAPTER.encodedSizeWithTag(2, value.drop)
          + RedactedGameConfig.ADAPTER.encodedSizeWithTag(3, value.trivia)
          + GiftShopProduct.ADAPTER.encodedSizeWithTag(4, value.gift_shop_product)
          + value.unknownFields().size();
    }

    @Override
    public ServiceResultItem redact(ServiceResultItem value) {
      Builder builder = value.newBuilder();
      // Only the present variant is redacted, by its own adapter, and the null checks skip the
      // rest. Since at most one is set, the rebuilt message still passes the constructor check.
      if (builder.auction != null) builder.auction = UserAuction.ADAPTER.redact(builder.auction);
      if (builder.drop != null) builder.drop = UserDrop.ADAPTER.redact(builder.drop);
      if (builder.trivia != null) builder.trivia = RedactedGameConfig.ADAPTER.redact(builder.trivia);
      if (builder.giftShopProduct != null) builder.giftShopProduct = GiftShopProduct.ADAPTER.redact(builder.giftShopProduct);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
