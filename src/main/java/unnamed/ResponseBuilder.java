/*
 * ResponseBuilder: what BillingResponse.createDefault returns: a status code and a debug message
 * that the caller may still change.
 */
package unnamed;

public class ResponseBuilder {
    public int statusCode;
    public String debugMessage;
}
