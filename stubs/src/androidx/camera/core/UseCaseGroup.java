// Stand-in for CameraX (androidx.camera, not served by any registry here); the camera device cannot be had, so no frames are delivered.
package androidx.camera.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Use cases, effects and a view port bound together. */
public final class UseCaseGroup {
    private final List<UseCase> useCases;
    private final List<CameraEffect> effects;
    private final ViewPort viewPort;

    private UseCaseGroup(List<UseCase> useCases, List<CameraEffect> effects, ViewPort viewPort) {
        this.useCases = Collections.unmodifiableList(useCases);
        this.effects = Collections.unmodifiableList(effects);
        this.viewPort = viewPort;
    }

    public List<UseCase> getUseCases() {
        return useCases;
    }

    public List<CameraEffect> getEffects() {
        return effects;
    }

    public ViewPort getViewPort() {
        return viewPort;
    }

    public static final class Builder {
        private final List<UseCase> useCases = new ArrayList<>();
        private final List<CameraEffect> effects = new ArrayList<>();
        private ViewPort viewPort;

        public Builder addUseCase(UseCase useCase) {
            useCases.add(useCase);
            return this;
        }

        public Builder addEffect(CameraEffect effect) {
            effects.add(effect);
            return this;
        }

        public Builder setViewPort(ViewPort viewPort) {
            this.viewPort = viewPort;
            return this;
        }

        public UseCaseGroup build() {
            return new UseCaseGroup(new ArrayList<>(useCases), new ArrayList<>(effects), viewPort);
        }
    }
}
