/*
 * Supplies Dagger with the ChinaIdPhotoType taken from a PhotoCaptureArgs; get and the static
 * provideModel share one path and one null check.
 */
package com.zenvavex.goat.chinaid;

import com.zenvavex.goat.chinaid.model.ChinaIdPhotoType;

public final class ProvideModelFactory implements dagger.internal.Factory<ChinaIdPhotoType> {
    private final PhotoCaptureArgs module;

    public ProvideModelFactory(PhotoCaptureArgs module) {
        this.module = module;
    }

    @Override
    public ChinaIdPhotoType get() {
        return provideModel(module);
    }

    public static ChinaIdPhotoType provideModel(PhotoCaptureArgs args) {
        // A null from getChinaIdPhotoType makes checkNotNullFromProvides throw
        // NullPointerException rather than returning null to the injection site.
        return dagger.internal.Preconditions.checkNotNullFromProvides(args.getChinaIdPhotoType());
    }
}
