/*
 * FrameSource: what the camera screen's widgets hold as their source of frames; FrameTextureSource
 * is one (a, b, c, e, f and g are its native steps; nothing built calls them yet).
 */
package unnamed;

public interface FrameSource {
    void a();

    int b();

    boolean c();

    boolean e(int textureId);

    int f(long presentationTimeUs);

    void g(ResultCallback callback);
}
