package com.zenvavex.goat.logged.out.dialog.view;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {

  private static final SparseIntArray layoutIdLookup = new SparseIntArray(0);

}
