package com.affirm.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Written by hand in place of AutoValue's generated final AffirmTrack: the Parcelable half (each value
 * written with Parcel.writeValue in constructor order, read back in the same order).
 */
final class AutoValue_AffirmTrack extends $$AutoValue_AffirmTrack {

  AutoValue_AffirmTrack(
      AffirmTrackOrder affirmTrackOrder,
      List<AffirmTrackProduct> affirmTrackProducts) {
    super(affirmTrackOrder, affirmTrackProducts);
  }

  public static final Parcelable.Creator<AutoValue_AffirmTrack> CREATOR = new Parcelable.Creator<AutoValue_AffirmTrack>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_AffirmTrack createFromParcel(Parcel in) {
      ClassLoader loader = AffirmTrack.class.getClassLoader();
      return new AutoValue_AffirmTrack(
          (AffirmTrackOrder) in.readValue(loader),
          (List<AffirmTrackProduct>) in.readValue(loader));
    }

    @Override
    public AutoValue_AffirmTrack[] newArray(int size) {
      return new AutoValue_AffirmTrack[size];
    }
  };

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(getAffirmTrackOrder());
    dest.writeValue(getAffirmTrackProducts());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
