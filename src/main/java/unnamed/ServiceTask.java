/*
 * Runs one of two deferred actions chosen by kind, reading its three Object fields as a different
 * set of types for each. Kind 0 pushes a batch upload status to a measurement service and then
 * notifies the client. Any other kind logs a message and finishes a job.
 */
package unnamed;

import android.app.Service;
import android.app.job.JobParameters;
import android.os.Parcelable;
import android.os.RemoteException;

public final class ServiceTask implements Runnable {

    public final Object first;
    public final Object second;
    public final Parcelable payload;
    /**
     * Only 0 is tested; every other value selects the job branch, so the fields must then hold a
     * JobTask, a MeasurementLogger and JobParameters.
     */
    public final int kind;

    public ServiceTask(Object first, Object second, Parcelable payload, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.payload = payload;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Parcelable payload = this.payload;
        Object second = this.second;
        Object first = this.first;

        switch(kind) {
            case 0:
                UploadClient client = (UploadClient)first;
                UploadBatch batch = (UploadBatch)second;
                UploadStatus status = (UploadStatus)payload;
                MeasurementContext context = (MeasurementContext)client.context;
                MeasurementService service = client.service;
                // With no service the status is dropped and only logged, and onStatusUpdated is
                // not called.
                if (service == null) {
                    MeasurementLogger logger = context.logger;
                    // checkInitialized runs on the logger before each use, in both error paths.
                    MeasurementContext.checkInitialized(logger);
                    logger.errorLog.log("[sgtm] Discarding data. Failed to update batch upload status.");
                } else {
                    try {
                        service.setConsent(batch, status);
                        // Reached only if setConsent returned without a RemoteException. A failure
                        // logs the status row id with the exception instead.
                        client.onStatusUpdated();
                    } catch (RemoteException e) {
                        MeasurementLogger logger = context.logger;
                        MeasurementContext.checkInitialized(logger);
                        logger.errorLog.logFormatted("[sgtm] Failed to update batch upload status, rowId, exception", status.rowId, e);
                    }
                }
                break;
            default:
                JobTask task = (JobTask)first;
                MeasurementLogger jobLogger = (MeasurementLogger)second;
                JobParameters parameters = (JobParameters)payload;
                jobLogger.infoLog.log("AppMeasurementJobService processed last upload request.");
                ((JobServiceHandler)(Service)task.service).finishJob(parameters);
        }


    }
}
