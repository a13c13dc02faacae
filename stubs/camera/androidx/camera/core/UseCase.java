// Stand-in for androidx.camera.core.UseCase of CameraX, which no registry serves: only what the
// project's camera screen uses. There is no camera: the stand-in is a device that shows a plain
// preview and takes plain pictures.
package androidx.camera.core;

/**
 * Something a camera does while bound: shows a preview or takes pictures.
 */
public abstract class UseCase {

    private boolean bound;

    public final boolean isBound() {
        return bound;
    }

    /**
     * Called by the camera provider when it binds (true) or unbinds (false) this use case.
     */
    public void onBound(boolean bound) {
        this.bound = bound;
    }
}
