package com.nortevan.signin;

import android.util.SparseIntArray;

public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {

  private static final SparseIntArray layoutIdLookup = new SparseIntArray(0);

}
