/*
 * Holds a billing result's response code, status code and debug message, and prints the response
 * code through zzb.zzl.
 */
package unnamed;

import com.google.android.gms.internal.play_billing.zzb;

public final class BillingResponse
{
    public int responseCode;
    public int statusCode;
    public String debugMessage;
    
    /**
     * Returns a ResponseBuilder rather than a BillingResponse, preset with status 0 and an empty
     * debug message.
     */
    public static ResponseBuilder createDefault() {
        final ResponseBuilder builder = new ResponseBuilder();
        builder.statusCode = 0;
        builder.debugMessage = "";
        return builder;
    }
    
    @Override
    public final String toString() {
        return "Response Code: " + zzb.zzl(this.responseCode) + ", Debug Message: " + this.debugMessage;
    }
}
