/*
 * Read-only view of a session's status, items, parameters, two keys, payload and completion;
 * withParams yields a SessionState2 for a given params and key.
 */
package unnamed;

import java.util.List;

public interface SessionState2 extends Payloadable, Completable {

	StatusCode getStatus();

	List getItems();

	ParamsHolder getParams();

	ValueKey getPrimary();

	ValueKey getSecondary();

	Object getPayload();

	boolean isComplete();

	SessionState2 withParams(ParamsHolder params, ParamsKey key);
}
