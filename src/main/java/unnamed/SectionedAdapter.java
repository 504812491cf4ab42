/*
 * A list adapter whose view creation, binding, item counts and holder callbacks are all native.
 * Java only sets viewType: 1 for the no-argument constructor and 0 for the list constructor. The
 * list constructor builds an AdapterHelper and an AdapterConfig with a fresh ItemCallback, then
 * passes them with the sections to a native routine. A static hook runs once at class load.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.metricsMViN1CxvIITDl2Fj.sessionfIHjR8qrKpdLZ9rO.EventStore16psEHdRY1r4;

import java.util.List;

public final class SectionedAdapter extends ItemAdapterBase {

	@Override
	@NonNull
	public final native ItemHolder h(@NonNull final ViewGroup parent, int viewType);

	@Override
	public final native void f(@NonNull final ItemHolder holder, final int partitionIndex);

	@Override
	public final native int a();

	@Override
	public native int c(final int partitionIndex);

	@Override
	public native void g(@NonNull final ItemHolder holder, final int partitionIndex, final List payload);

	@Override
	public native void i(@NonNull final ItemHolder holder);

	@Override
	public native void j(@NonNull final ItemHolder holder);

	@Override
	public native void k(@NonNull final ItemHolder holder);

	@Override
	public native void l(@NonNull final ItemHolder holder);

	public native void n(@NonNull List sections, final PayloadSupplier dataChangePayload);

	public Object data;
	public Object state;
	public int viewType;

	static {
		EventStore16psEHdRY1r4.collectTraceTLe9Ogy0n9O81(346);
	}

	public SectionedAdapter() {

		super();

		viewType = 1;
	}

	public SectionedAdapter(@NonNull List sections) {

		super();

		viewType = 0;
		AdapterHelper helper = new AdapterHelper();
		AdapterConfig config = new AdapterConfig();
		// The callback is set before the native call, so the config already carries it when the
		// routine receives it.
		config.callback = new ItemCallback();

		reportSignal3eRY9joxHm5aQ(config, helper, this, sections);
	}

	private static native void reportSignal3eRY9joxHm5aQ(Object config, Object helper, Object adapter, Object sections);
}
