/*
 * Runs one database job. Kind 0 deletes old work specs in states 2, 3 or 5 inside a transaction,
 * and kind 1 hands the database to a stored action. The constructor used fixes both the kind and
 * the payload type.
 */
package unnamed;

import androidx.sqlite.db.SupportSQLiteDatabase;
import kotlin.jvm.functions.Function1;

public final class PruneWorkJob {

   public final int kind;
   public final Object payload;

   public PruneWorkJob(WorkClock clock) {
      this.kind = 0;
      this.payload = clock;
   }

   public PruneWorkJob(Function1 action) {
      this.kind = 1;
      this.payload = action;
   }

   public final void execute(SupportSQLiteDatabase database) {
      int kind = this.kind;
      Object payload = this.payload;
      switch(kind) {
      case 0:
         database.beginTransaction();

         try {
            // The clock is only null-checked; the cutoff uses the system time.
            ((WorkClock) payload).getClass();
            // A row goes when its last enqueue time plus its retention is before now minus
            // 86,400,000 ms (one day), and no work spec outside those states depends on it.
            long cutoff = System.currentTimeMillis() - 86400000L;
            StringBuilder query = new StringBuilder("DELETE FROM workspec WHERE state IN (2, 3, 5) AND (last_enqueue_time + minimum_retention_duration) < ");
            query.append(cutoff);
            query.append(" AND (SELECT COUNT(*)=0 FROM dependency WHERE     prerequisite_id=id AND     work_spec_id NOT IN         (SELECT id FROM workspec WHERE state IN (2, 3, 5)))");
            database.execSQL(query.toString());
            database.setTransactionSuccessful();
         } finally {
            // endTransaction in finally commits only when setTransactionSuccessful was reached;
            // otherwise it rolls back.
            database.endTransaction();
         }
         break;
      default:
         ((Function1) payload).invoke(database);
      }
   }
}
