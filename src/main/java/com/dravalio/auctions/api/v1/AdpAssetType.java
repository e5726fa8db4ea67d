/*
 * Protobuf enum for the kind of media an asset holds. Each constant carries its wire number, and
 * fromValue maps numbers back to constants. The nested adapter delegates to fromValue, so a number
 * with no constant comes back as null and Wire raises EnumConstantNotFoundException, which
 * AdpAsset's decoder catches.
 */
package com.dravalio.auctions.api.v1;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * The asset type that this asset represents
 */
public enum AdpAssetType implements WireEnum {
  ADP_ASSET_TYPE_INVALID(0),

  ADP_ASSET_TYPE_IMAGE(1),

  ADP_ASSET_TYPE_MP4_VIDEO(2),

  ADP_ASSET_TYPE_3D_MODEL(3),

  ADP_ASSET_TYPE_TRANSPARENT_VIDEO(4);

  public static final ProtoAdapter<AdpAssetType> ADAPTER = new ProtoAdapter_AdpAssetType();

  private final int value;

  AdpAssetType(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  /**
   * Maps a wire number to its constant, for example 3 to ADP_ASSET_TYPE_3D_MODEL.
   */
  public static AdpAssetType fromValue(int value) {
    switch (value) {
      case 0: return ADP_ASSET_TYPE_INVALID;
      case 1: return ADP_ASSET_TYPE_IMAGE;
      case 2: return ADP_ASSET_TYPE_MP4_VIDEO;
      case 3: return ADP_ASSET_TYPE_3D_MODEL;
      case 4: return ADP_ASSET_TYPE_TRANSPARENT_VIDEO;
      // Any number outside 0 to 4 gives null rather than an exception.
      default: return null;
    }
  }

  /**
   * Enum codec whose only custom step is the number-to-constant lookup.
   */
  private static final class ProtoAdapter_AdpAssetType extends EnumAdapter<AdpAssetType> {
    ProtoAdapter_AdpAssetType() {
      super(AdpAssetType.class);
    }

    @Override
    protected AdpAssetType fromValue(int value) {
      return AdpAssetType.fromValue(value);
    }
  }
}
