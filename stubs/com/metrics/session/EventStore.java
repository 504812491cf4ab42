/*
 * Stand-in for the app protector's load-hook runtime (not served by any registry). Classes call it
 * from their static initializers with a trace number; the protector itself is not rebuilt, so each
 * call returns at once and loading the class goes on. Every spelling of the hook (ReportHook,
 * EventStore16psEHdRY1r4) is this class under another name.
 */
package com.metrics.session;

public class EventStore {
    public static void collectTrace(int id) {
    }

    public static void forceCollect(int id) {
    }

    public static void reportTrace(int id) {
    }

    public static void collectTraceTLe9Ogy0n9O81(int id) {
    }

    public static void reportTracebn661knqSFuOGn(int id) {
    }
}
