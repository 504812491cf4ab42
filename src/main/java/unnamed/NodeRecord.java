/*
 * NodeRecord: what NodeHost.nodeAt returns; NodeProviderAdapter reads its node.
 */
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

public class NodeRecord {
    public AccessibilityNodeInfo node;
}
