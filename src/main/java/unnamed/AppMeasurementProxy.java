/*
 * Declares the operations an analytics measurement backend offers. These cover logging events with
 * an origin, setting default event parameters and the user id, and reading or deleting user
 * properties and conditional user properties. It also covers reading the current screen name and
 * class, the app instance id and the app id, and generating an event id.
 */
package unnamed;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface AppMeasurementProxy {
   void setDefaultEventParameters(Bundle parameters);
   void deleteConditionalUserProperty(String name);
   void logEventWithOrigin(String origin, String name, Bundle parameters);
   void logEvent(String origin, String name, Bundle parameters);
   List getConditionalUserProperties(String name, String prefix);
   int getMaxUserProperties(String origin);
   String getCurrentScreenName();
   String getAppInstanceId();
   String getGmpAppId();
   Map getUserProperties(String origin, String prefix, boolean includeInternal);
   String getCurrentScreenClass();
   long generateEventId();
   void setUserId(String userId);
}
