// Stand-in for androidx.camera.core.Preview of CameraX, which no registry serves: only what the
// project's camera screen uses.
package androidx.camera.core;

/**
 * Shows the camera's picture on a surface while bound.
 */
public final class Preview extends UseCase {

    /**
     * Shows (running) or stops showing the camera's picture.
     */
    public interface SurfaceProvider {
        void onSurfaceRequested(boolean running);
    }

    private SurfaceProvider surfaceProvider;

    private Preview() {
    }

    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
        this.surfaceProvider = surfaceProvider;
        if (surfaceProvider != null) surfaceProvider.onSurfaceRequested(isBound());
    }

    @Override
    public void onBound(boolean bound) {
        super.onBound(bound);
        if (surfaceProvider != null) surfaceProvider.onSurfaceRequested(bound);
    }

    public static final class Builder {
        public Preview build() {
            return new Preview();
        }
    }
}
