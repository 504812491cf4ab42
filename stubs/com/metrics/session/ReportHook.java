/* Stand-in: another spelling of the protector's load hook; see EventStore. */
package com.metrics.session;

public class ReportHook extends EventStore {
}
