/*
 * CrashCallback: a type that CrashReportTask holds; nothing calls a member of it yet.
 */
package unnamed;

public class CrashCallback {
}
