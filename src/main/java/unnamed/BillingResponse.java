/*
 * Holds a billing result's response code, status code and debug message, and prints the response
 * code through zzc.zzk.
 */
package unnamed;

import com.google.android.gms.internal.play_billing.zzc;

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
        return Strings.concat("Response Code: ", zzc.zzk(this.responseCode), ", Debug Message: ", this.debugMessage);
    }
}
