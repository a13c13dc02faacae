// Stand-in for androidx.camera.view.PreviewView of CameraX, which no registry serves: only what
// the project's camera screen uses. The camera's picture is a plain dark surface.
package androidx.camera.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.camera.core.Preview;

public class PreviewView extends FrameLayout {

    private final Preview.SurfaceProvider surfaceProvider =
            running -> setBackgroundColor(running ? Color.DKGRAY : Color.TRANSPARENT);

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Preview.SurfaceProvider getSurfaceProvider() {
        return surfaceProvider;
    }
}
