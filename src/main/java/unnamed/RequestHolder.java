/*
 * A capture request that the camera controller has sent, with the builder that made it.
 */
package unnamed;

import android.hardware.camera2.CaptureRequest;

public class RequestHolder {
    public final CaptureRequest.Builder builder;
    public final CaptureRequest request;

    public RequestHolder(CaptureRequest.Builder builder) {
        this.builder = builder;
        this.request = builder.build();
    }
}
