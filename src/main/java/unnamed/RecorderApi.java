/*
 * The recorder's operations, as VideoRecorder implements them: b starts a recording into a file, a
 * stops it, d tells whether it runs.
 */
package unnamed;

import java.io.File;
import java.lang.ref.WeakReference;

public interface RecorderApi {
    void a();

    void b(File outputFile, int width, int height, boolean withAudio, RecordingListener listener);

    void c(WeakReference reference);

    boolean d();

    void e();

    boolean f();

    void g();

    void h();

    void i();

    void j(SurfaceOwner surfaceOwner, SurfaceCallback callback);
}
