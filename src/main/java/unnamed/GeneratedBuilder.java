/*
 * A builder over a protobuf-lite message. It edits a working message, freezes it in place to
 * build, and copies it into a fresh mutable instance before any further edit. Callers must call
 * ensureMutable after buildPartial and before changing the message again.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.UninitializedMessageException;

public abstract class GeneratedBuilder implements Cloneable {
    public final GeneratedMessageLite defaultInstance;
    public GeneratedMessageLite message;

    public GeneratedBuilder(GeneratedMessageLite defaultInstance) {
        this.defaultInstance = defaultInstance;
        // The default instance must be immutable, because fresh mutable instances are created from
        // it.
        if (defaultInstance.isMutable()) {
            Assertions2.fail("Default instance must be immutable.");
            throw null;
        }
        this.message = defaultInstance.newMutableInstance();
    }

    @Override
    public final Object clone() {
        // The fresh builder takes the frozen message, so both builders share one immutable message
        // until one of them calls ensureMutable.
        GeneratedBuilder builder = (GeneratedBuilder) this.defaultInstance.n(5);
        builder.message = buildPartial();
        return builder;
    }

    public final GeneratedMessageLite build() {
        GeneratedMessageLite result = buildPartial();
        result.getClass();
        // Required-field checking happens only here; buildPartial returns incomplete messages
        // without complaint.
        if (!GeneratedMessageLite.isInitialized(result, true)) {
            throw new UninitializedMessageException();
        }
        return result;
    }

    public final GeneratedMessageLite buildPartial() {
        // When the message is already frozen, repeated calls return that same object.
        if (!this.message.isMutable()) {
            return this.message;
        }
        this.message.getClass();
        SchemaRegistry registry = SchemaRegistry.INSTANCE;
        registry.getClass();
        registry.schemaFor(this.message.getClass()).makeImmutable(this.message);
        this.message.s();
        return this.message;
    }

    public final void ensureMutable() {
        if (this.message.isMutable()) {
            return;
        }
        GeneratedMessageLite fresh = this.defaultInstance.newMutableInstance();
        GeneratedMessageLite current = this.message;
        SchemaRegistry registry = SchemaRegistry.INSTANCE;
        registry.getClass();
        // Current fields are merged into a new instance, so edits never reach a message already
        // returned by build or buildPartial.
        registry.schemaFor(fresh.getClass()).mergeFrom(fresh, current);
        this.message = fresh;
    }
}
