/*
 * Keeps a task runner, a foreground handler and a DAO taken from the work database when it is
 * built. mWorkSpecDao holds the foreground handler, and mProgressDao holds the result of y().
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

public final class ForegroundUpdater {

    public final TaskRunner mTaskExecutor;

    public final WorkDao mProgressDao;

    public final ForegroundHandler mWorkSpecDao;

    static {
        LogTags.tag("WMFgUpdater");
    }

    public ForegroundUpdater(
            WorkDatabase workDatabase,
            TaskRunner taskExecutor,
            ForegroundHandler foregroundProcessor) {
        mTaskExecutor = taskExecutor;
        mWorkSpecDao = foregroundProcessor;
        mProgressDao = workDatabase.y();
    }
}
