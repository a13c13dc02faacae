// Stand-in for androidx.camera.core.CameraSelector of CameraX, which no registry serves: only what
// the project's camera screen uses. The stand-in device has one camera, at the back.
package androidx.camera.core;

public final class CameraSelector {

    public static final CameraSelector DEFAULT_BACK_CAMERA = new CameraSelector();

    private CameraSelector() {
    }
}
