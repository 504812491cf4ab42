/*
 * Forwards activity lifecycle callbacks, with behavior set by kind. The shared INSTANCE, kind 0,
 * turns resume and pause into dispatch(1) and dispatch(2) on the static appStateListener. Any
 * other kind passes the activity to ActivityTrackers.track on create, start and resume. Both
 * static fields are shared by every instance.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import kotlin.Unit;

public final class ActivityLifecycleObserver implements Application.ActivityLifecycleCallbacks {
  public static final ActivityLifecycleObserver INSTANCE = new ActivityLifecycleObserver(0);
  public static EventHub appStateListener;
  /**
   * Set when a resume arrives while no listener is attached; this class only ever sets it to true.
   */
  public static boolean foregroundPending;
  public final int kind;

  public ActivityLifecycleObserver(int kind) {
    this.kind = kind;
  }

  private void onStoppedEvent(Activity activity) {
  }

  private void onDestroyedEvent(Activity activity) {
  }

  private void onCreatedEvent(Activity activity) {
  }

  private void onSaveStateEvent(Activity activity, Bundle bundle) {
  }

  @Override
  public void onActivityStarted(Activity activity) {
    switch (this.kind) {
      case 0:
        break;
      default:
        ActivityTrackers.track(activity);
        break;
    }
  }

  @Override
  public void onActivityStopped(Activity activity) {
    switch (this.kind) {
      case 0:
        break;
      default:
        break;
    }
  }

  @Override
  public void onActivityResumed(Activity activity) {
    switch (this.kind) {
      case 0: {
        // getClass() throws a NullPointerException when activity is null, before the listener is
        // touched.
        activity.getClass();
        EventHub eventHub = appStateListener;
        Unit sRc;
        if (eventHub != null) {
          eventHub.dispatch(1);
          sRc = Unit.INSTANCE;
        } else {
          sRc = null;
        }
        // sRc is null only when no listener was present, so the pending flag records a resume that
        // no one observed.
        if (sRc == null) {
          foregroundPending = true;
        }
        break;
      }
      default:
        ActivityTrackers.track(activity);
        break;
    }
  }

  @Override
  public void onActivityPaused(Activity activity) {
    switch (this.kind) {
      case 0: {
        activity.getClass();
        EventHub eventHub = appStateListener;
        if (eventHub != null) {
          // With no listener attached a pause is simply dropped and leaves no flag.
          eventHub.dispatch(2);
        }
        break;
      }
      default:
        break;
    }
  }

  @Override
  public void onActivityCreated(Activity activity, Bundle bundle) {
    switch (this.kind) {
      case 0:
        break;
      default:
        ActivityTrackers.track(activity);
        break;
    }
  }

  @Override
  public void onActivityDestroyed(Activity activity) {
    switch (this.kind) {
      case 0:
        break;
      default:
        break;
    }
  }

  @Override
  public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    switch (this.kind) {
      case 0:
        break;
      default:
        break;
    }
  }
}
