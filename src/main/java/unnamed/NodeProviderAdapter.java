/*
 * Supplies accessibility nodes to the platform in one of two modes, which the constructor picks
 * and stores in kind. Kind 0 serves a NodeHost: text searches return null and focus lookups go
 * through the host's nodeAt. Kind 1, owned by a BatchStripView, falls back to the platform
 * defaults for both. Node creation and actions run in native code for either kind. Loading the
 * class first calls EventStore16psEHdRY1r4.reportTracebn661knqSFuOGn(143).
 */
package unnamed;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import com.pelnemex.super16.widget.BatchStripView;
import com.metricsMViN1CxvIITDl2Fj.sessionfIHjR8qrKpdLZ9rO.EventStore16psEHdRY1r4;

import java.util.List;

public class NodeProviderAdapter extends AccessibilityNodeProvider {

    // 0 delegates to a NodeHost, 1 belongs to a BatchStripView.
    public final int kind;
    public Object owner;

    static {
        EventStore16psEHdRY1r4.reportTracebn661knqSFuOGn(143);
    }

    @Override
    public List findAccessibilityNodeInfosByText(String text, int forVirtualNodeId) {
        switch (kind) {
            case 0:
                // Null reports no matches for any text or virtual node.
                return null;
            default:
                return super.findAccessibilityNodeInfosByText(text, forVirtualNodeId);
        }
    }

    @Override
    public AccessibilityNodeInfo findFocus(int focusType) {
        switch (kind) {
            case 0:
                {
                    // focusType is used directly as the key for nodeAt, and a missing record gives
                    // null, meaning no focused node.
                    NodeRecord rec = ((NodeHost) this.owner).nodeAt(focusType);
                    return rec == null ? null : rec.node;
                }
            default:
                return super.findFocus(focusType);
        }
    }

    public NodeProviderAdapter(BatchStripView view) {
        super();
        kind = 1;
        owner = view;
    }

    public NodeProviderAdapter(NodeHost host) {
        super();
        kind = 0;
        logSampleNMv6AKULdbfezH(this, host);
    }

    private static native void logSampleNMv6AKULdbfezH(Object provider, Object host);

    @Override
    public final native AccessibilityNodeInfo createAccessibilityNodeInfo(int index);

    @Override
    public final native boolean performAction(int index, int action, Bundle args);
}
