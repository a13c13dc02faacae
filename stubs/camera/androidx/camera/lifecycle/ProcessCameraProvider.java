// Stand-in for androidx.camera.lifecycle.ProcessCameraProvider of CameraX, which no registry
// serves: only what the project's camera screen uses. getInstance hands back a future of its own,
// as Guava's ListenableFuture is not on the class path.
package androidx.camera.lifecycle;

import android.content.Context;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.UseCase;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Binds use cases to the one camera of the process for as long as a lifecycle lasts.
 */
public final class ProcessCameraProvider {

    private static final ProcessCameraProvider INSTANCE = new ProcessCameraProvider();

    private final List<UseCase> bound = new ArrayList<>();

    private ProcessCameraProvider() {
    }

    public static InstanceFuture getInstance(Context context) {
        return new InstanceFuture();
    }

    public void bindToLifecycle(LifecycleOwner lifecycleOwner, CameraSelector cameraSelector, UseCase... useCases) {
        for (UseCase useCase : useCases) {
            if (bound.contains(useCase)) continue;
            bound.add(useCase);
            useCase.onBound(true);
        }
        lifecycleOwner.getLifecycle().addObserver((LifecycleEventObserver) (owner, event) -> {
            if (event != Lifecycle.Event.ON_DESTROY) return;
            for (UseCase useCase : useCases) {
                if (bound.remove(useCase)) useCase.onBound(false);
            }
        });
    }

    public void unbindAll() {
        for (UseCase useCase : bound) useCase.onBound(false);
        bound.clear();
    }

    /**
     * The provider is ready at once, so listeners run on their executor straight away.
     */
    public static final class InstanceFuture {

        public void addListener(Runnable listener, Executor executor) {
            executor.execute(listener);
        }

        public ProcessCameraProvider get() {
            return INSTANCE;
        }
    }
}
