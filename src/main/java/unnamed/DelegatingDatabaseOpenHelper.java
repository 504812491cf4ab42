/*
 * Open helper that defers building its DelegateDatabase to an ao6, whose value comes from a
 * CreateConnectionFunction bound to this helper. getConnection always goes through
 * delegateLazy.getValue(). setWriteAheadLoggingEnabled and close touch the delegate only when
 * delegateLazy.b() is true.
 */
package unnamed;

import android.content.Context;

public final class DelegatingDatabaseOpenHelper implements OpenHelper {

    public final String databaseName;
    public final boolean inMemory;
    public boolean writeAheadLoggingEnabled;
    public final boolean allowDataLoss;
    public final ao6 delegateLazy;
    public final Context context;
    public final us3 configuration;

    @Override
    public String getDatabaseName() {
        return this.databaseName;
    }

    @Override
    public final void setWriteAheadLoggingEnabled(boolean enabled) {
        ao6 delegate = this.delegateLazy;
        
        if (delegate.b()) {
            ((DelegateDatabase)this.delegateLazy.getValue()).setWriteAheadLoggingEnabled(enabled);
        }
        
        // The flag is stored whether or not the delegate was updated.
        this.writeAheadLoggingEnabled = enabled;
    }

    @Override
    public void close() {
        ao6 delegate = this.delegateLazy;
        
        if (delegate.b()) {
            ((DelegateDatabase)this.delegateLazy.getValue()).close();
        }
    }

    @Override
    public final DatabaseConnection getConnection() {
        // Every connection is opened with argument true on the delegate that
        // delegateLazy.getValue() returns.
        return ((DelegateDatabase)this.delegateLazy.getValue()).openConnection(true);
    }

    public DelegatingDatabaseOpenHelper(Context context, String databaseName, us3 configuration,
            boolean inMemory, boolean allowDataLoss) {
        
        // Context and configuration must be non-null; databaseName is not checked.
        context.getClass();
        configuration.getClass();
        
        this.context = context;
        this.databaseName = databaseName;
        this.configuration = configuration;
        this.inMemory = inMemory;
        this.allowDataLoss = allowDataLoss;
        
        CreateConnectionFunction delegateCreator = new CreateConnectionFunction(this, 11);
        this.delegateLazy = new ao6(delegateCreator);
    }

}
