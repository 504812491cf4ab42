/*
 * Creates the key internalStubType, named "internal-stub-type", once at class load; the static
 * block also gets a logger and reads the GRPC_CLIENT_CALL_REJECT_RUNNABLE environment variable.
 */
package unnamed;

import java.util.logging.Logger;

public abstract class InternalStubs {
    public static final va0 internalStubType;

    static {
        Logger.getLogger(InternalStubs.class.getName());
        if (!f36.r(System.getenv("GRPC_CLIENT_CALL_REJECT_RUNNABLE"))) {
            Boolean.parseBoolean(System.getenv("GRPC_CLIENT_CALL_REJECT_RUNNABLE"));
        }
        internalStubType = new va0("internal-stub-type", 0);
    }
}
