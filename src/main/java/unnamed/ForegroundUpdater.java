/*
 * Keeps a task runner, a foreground handler and a DAO taken from the work database when it is
 * built. mWorkSpecDao holds the foreground handler, and mProgressDao holds the result of workSpecDao().
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

public final class ForegroundUpdater {

    public final androidx.work.impl.utils.taskexecutor.TaskExecutor mTaskExecutor;

    public final androidx.work.impl.model.WorkSpecDao mProgressDao;

    public final androidx.work.impl.foreground.ForegroundProcessor mWorkSpecDao;

    static {
        androidx.work.Logger.tagWithPrefix("WMFgUpdater");
    }

    public ForegroundUpdater(
            WorkDatabase workDatabase,
            androidx.work.impl.utils.taskexecutor.TaskExecutor taskExecutor,
            androidx.work.impl.foreground.ForegroundProcessor foregroundProcessor) {
        mTaskExecutor = taskExecutor;
        mWorkSpecDao = foregroundProcessor;
        mProgressDao = workDatabase.workSpecDao();
    }
}
