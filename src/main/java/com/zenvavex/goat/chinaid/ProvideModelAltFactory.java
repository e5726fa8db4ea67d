/*
 * Supplies Dagger with the ChinaIdPhotoType read from a PhotoCropperArgs; get delegates to the
 * static provideModel, so both paths share one null check.
 */
package com.zenvavex.goat.chinaid;

import com.zenvavex.goat.chinaid.model.ChinaIdPhotoType;

public final class ProvideModelAltFactory implements dagger.internal.Factory<ChinaIdPhotoType> {
    private final PhotoCropperArgs module;

    public ProvideModelAltFactory(PhotoCropperArgs module) {
        this.module = module;
    }

    @Override
    public ChinaIdPhotoType get() {
        return provideModel(module);
    }

    public static ChinaIdPhotoType provideModel(PhotoCropperArgs args) {
        // If getChinaIdPhotoType returns null, checkNotNullFromProvides throws
        // NullPointerException here instead of injecting null.
        return dagger.internal.Preconditions.checkNotNullFromProvides(args.getChinaIdPhotoType());
    }
}
