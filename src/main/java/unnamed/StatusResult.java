/*
 * StatusResult: a status code and the result that goes with it, as TaskResultListener reads them.
 */
package unnamed;

public class StatusResult {
    public int statusCode;
    public Object result;
}
