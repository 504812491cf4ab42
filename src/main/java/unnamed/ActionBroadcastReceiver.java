/*
 * Reacts to broadcasts in one of three modes, fixed by which constructor built the receiver. Mode
 * 0 finishes a file operation in FileOperationDialogActivity, either reporting the result or
 * cancelling the activity. Mode 1 is a connectivity listener for FirebaseMessaging that hands its
 * ServiceRegistration back once it is active and then unregisters itself. Mode 2 watches for the
 * com.google.android.gms package, then resets a ServiceController, dismisses a dialog and
 * unregisters. In modes 1 and 2 a null payload marks the receiver as already done.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessaging;

import us.koller.cameraroll.ui.FileOperationDialogActivity;

public final class ActionBroadcastReceiver extends BroadcastReceiver {
  /**
   * 0 comes from the DialogState constructor, 1 from the no-argument one and 2 from the
   * RecognitionConfig one; any value other than 0 or 1 takes the default branch.
   */
  public final int mode;
  /**
   * Holds a DialogState in mode 0, the Context that was registered against in mode 1, and a
   * RecognitionConfig in mode 2.
   */
  public Object context;
  /**
   * Holds the OperationResult in mode 0, the ServiceRegistration in mode 1 and the Context to
   * unregister from in mode 2; modes 1 and 2 set it to null once they finish.
   */
  public Object payload;

  @Override
  public final void onReceive(Context context, Intent intent) {
    switch (this.mode) {
      case 0: {
        DialogState dialogState = (DialogState) this.context;
        OperationBatch operationBatch = (OperationBatch) dialogState.billing;
        FileOperationDialogActivity fileOperationDialogActivity = (FileOperationDialogActivity) dialogState.dialog;
        // The receiver removes itself before it checks the action, so it handles at most one
        // broadcast even when the action matches neither case.
        fileOperationDialogActivity.removeReceiver(this);
        switch (intent.getAction()) {
          case "com.example.cameraroll.data.FileOperations.FileOperation.RESULT_DONE": {
            fileOperationDialogActivity.operationRunning = false;
            OperationResult operationResult = (OperationResult) this.payload;
            // The result's name goes to onOperationDone together with the batch's OperationResult
            // array.
            String str = operationResult.name;
            ((FileOperationDialogActivity) operationBatch.payload).onOperationDone((OperationResult[]) operationBatch.context, str);
            return;
          }
          case "com.example.cameraroll.data.FileOperations.FileOperation.FAILED": {
            fileOperationDialogActivity.operationRunning = false;
            Activity activity = (FileOperationDialogActivity) operationBatch.payload;
            // 0 is Activity.RESULT_CANCELED, so the caller sees a cancelled activity with no
            // result data.
            activity.setResult(0, null);
            activity.finish();
            return;
          }
        }
        return;
      }
      case 1: {
        // The payload must be non-null and active before anything happens; otherwise the broadcast
        // is ignored and the receiver stays registered.
        if (((ServiceRegistration) this.payload) != null) {
          if (((ServiceRegistration) this.payload).isActive()) {
            Log.isLoggable("FirebaseMessaging", 3);
            ServiceRegistration serviceRegistration = (ServiceRegistration) this.payload;
            FirebaseMessaging.b(serviceRegistration, 0L);
            // context is set only by registerConnectivityListener, so it is null if that method
            // never ran.
            if (((Context) this.context) != null) {
              ((Context) this.context).unregisterReceiver(this);
            }
            // Clearing the payload makes any later broadcast fail the null check above.
            this.payload = null;
            return;
          }
        }
        return;
      }
      default: {
        boolean equals;
        Uri data = intent.getData();
        if (data != null) {
          // For a package: URI the scheme-specific part is the package name, so only events for
          // that package go on.
          equals = "com.google.android.gms".equals(data.getSchemeSpecificPart());
        } else {
          equals = false;
        }
        if (equals) {
          ServiceController serviceController = (ServiceController) ((ServiceHolder) ((RecognitionConfig) this.context).holder).controller;
          serviceController.pending.set(null);
          ConnectionManager connectionManager = serviceController.owner;
          Handler handler = connectionManager.handler;
          // Message 3 is sent only after pending has been cleared, so the handler sees the cleared
          // state.
          handler.sendMessage(handler.obtainMessage(3));
          AlertDialog alertDialog = (AlertDialog) ((RecognitionConfig) this.context).dialog;
          if (alertDialog.isShowing()) {
            alertDialog.dismiss();
          }
          // Unregistering and clearing the payload happen under the receiver's lock, so two
          // threads cannot both unregister.
          synchronized (this) {
            if (((Context) this.payload) != null) {
              ((Context) this.payload).unregisterReceiver(this);
            }
            this.payload = null;
          }
          return;
        }
        return;
      }
    }
  }

  /**
   * This must run before onReceive can unregister in mode 1; it does nothing when payload is null,
   * which leaves context null.
   */
  public final void registerConnectivityListener() {
    Log.isLoggable("FirebaseMessaging", 3);
    IntentFilter intentFilter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
    if (((ServiceRegistration) this.payload) != null) {
      this.context = ((FirebaseMessaging) ((ServiceRegistration) this.payload).messaging).b;
      ((Context) this.context).registerReceiver(this, intentFilter);
    }
  }

  public ActionBroadcastReceiver() {
    super();
    this.mode = 1;
  }

  public ActionBroadcastReceiver(RecognitionConfig recognitionConfig) {
    super();
    this.mode = 2;
    this.context = recognitionConfig;
  }

  public ActionBroadcastReceiver(DialogState dialogState, OperationResult operationResult) {
    super();
    this.mode = 0;
    this.context = dialogState;
    this.payload = operationResult;
  }
}
