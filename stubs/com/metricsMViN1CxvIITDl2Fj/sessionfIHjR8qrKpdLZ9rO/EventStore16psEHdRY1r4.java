/* Stand-in: another spelling of the protector's load hook; see com.metrics.session.EventStore. */
package com.metricsMViN1CxvIITDl2Fj.sessionfIHjR8qrKpdLZ9rO;

public class EventStore16psEHdRY1r4 extends com.metrics.session.EventStore {
}
