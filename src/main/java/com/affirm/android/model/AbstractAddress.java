package com.affirm.android.model;

import android.os.Parcelable;

/**
 * The address of a shipping or billing contact; each address format extends it.
 */
public abstract class AbstractAddress implements Parcelable {
}
