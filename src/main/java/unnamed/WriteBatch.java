/*
 * Gathers Firestore document writes into a list of mutations and sends them together in a single
 * commit. set parses an object into a SetMutation, or into a PatchMutation when a field mask is
 * present. update builds a PatchMutation from alternating field names and values. After the first
 * commit, every set, update or commit only logs a warning and records nothing. An empty batch
 * commits to an already finished task and never touches the client core.
 */
package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class WriteBatch {
    public final FirebaseFirestore firestore;
    /**
     * Pending mutations in call order; the list is only appended to, and commit passes it straight
     * to the CommitTask.
     */
    public final ArrayList mutations = new ArrayList();
    /**
     * Set by the first commit, even for an empty batch, and never cleared.
     */
    public boolean committed = false;

    public WriteBatch(FirebaseFirestore firebaseFirestore) {
        this.firestore = firebaseFirestore;
    }

    public final Task commit() {
        if (this.committed) {
            Logger2.warn("A write batch can no longer be used after commit() has been called.");
            // Later commits log a warning and return null, not a task.
            return null;
        }
        // Set before the empty check, so an empty commit also locks the batch.
        this.committed = true;
        if (!this.mutations.isEmpty()) {
            ParsedUpdate parsedUpdate = this.firestore.i;
            Task task;
            // Locking the client's shared ParsedUpdate makes prepare, the activity check and the
            // enqueue one step against other code that locks the same object.
            synchronized (parsedUpdate) {
                parsedUpdate.prepare();
                FirestoreCore core = (FirestoreCore) parsedUpdate.extra;
                core.ensureActive();
                // This source goes into the CommitTask queued on the core's MutationQueue, and the
                // caller receives the source's task.
                TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
                ((MutationQueue) core.queue).enqueue(new CommitTask(core, this.mutations, taskCompletionSource, 9));
                task = taskCompletionSource.getTask();
            }
            return task;
        }
        // Nothing to send, so the result is a task that has already completed with null.
        return Tasks.forResult(null);
    }

    public final void set(DocumentRef documentRef, Object obj) {
        FirebaseFirestore firebaseFirestore = this.firestore;
        // Compares references by identity, so a DocumentRef from a different FirebaseFirestore
        // object is rejected with an error log and no mutation.
        if (documentRef.firestore != firebaseFirestore) {
            Logger2.error("Provided document reference is from a different Cloud Firestore instance.");
            return;
        }
        Mp4Reader.checkNotNull(obj, "Provided data must not be null.");
        // Options are always the defaults here, so the merge branch below depends only on
        // SetOptions.defaults.
        SetOptions setOptions = SetOptions.defaults;
        Mp4Reader.checkNotNull(setOptions, "Provided options must not be null.");
        if (this.committed) {
            Logger2.warn("A write batch can no longer be used after commit() has been called.");
            return;
        }
        DataConverter dataConverter = firebaseFirestore.g;
        Mutation mutation = null;
        if (!setOptions.merge) {
            // Mode 1 collector; parseData fills its transforms list, which becomes the update's
            // unmodifiable transform list.
            FieldCollector fieldCollector = new FieldCollector(1, 22);
            ParsedUpdate parsedUpdate = new ParsedUpdate(dataConverter.parseData(obj, new ParseContext(fieldCollector, FieldPathNode.ROOT, false)), null, Collections.unmodifiableList((ArrayList) fieldCollector.transforms));
            DocumentKey documentKey = documentRef.key;
            PreconditionValue preconditionValue = PreconditionValue.NONE;
            FieldMaskSet fieldMaskSet = (FieldMaskSet) parsedUpdate.extra;
            ParsedValue parsedValue = (ParsedValue) parsedUpdate.value;
            List list = (List) parsedUpdate.transforms;
            // If the update carries a mask in extra, the result is a patch limited to those
            // fields; otherwise it is a SetMutation.
            mutation = fieldMaskSet != null ? new PatchMutation(documentKey, parsedValue, fieldMaskSet, preconditionValue, list) : new SetMutation(documentKey, parsedValue, preconditionValue, list);
        } else {
            // Mode 2 collector. Its mask set is taken before parsing, but FieldMaskSet is built
            // after parseData runs, so the mask already holds the fields that parsing recorded.
            FieldCollector mergeCollector = new FieldCollector(2, 22);
            HashSet hashSet = (HashSet) mergeCollector.mask;
            ArrayList arrayList = (ArrayList) mergeCollector.transforms;
            ParsedUpdate mergeUpdate = new ParsedUpdate(dataConverter.parseData(obj, new ParseContext(mergeCollector, FieldPathNode.ROOT, false)), new FieldMaskSet(hashSet), Collections.unmodifiableList(arrayList));
            // mergeUpdate was built on the line above and is never null, so the key is always the
            // reference's key.
            DocumentKey mergeKey = mergeUpdate == null ? null : documentRef.key;
            PreconditionValue mergePrecondition = PreconditionValue.NONE;
            FieldMaskSet mergeMask = (FieldMaskSet) mergeUpdate.extra;
            ParsedValue mergeValue = (ParsedValue) mergeUpdate.value;
            List mergeTransforms = (List) mergeUpdate.transforms;
            if (mergeMask != null) {
                mutation = new PatchMutation(mergeKey, mergeValue, mergeMask, mergePrecondition, mergeTransforms);
            } else {
                mutation = new SetMutation(mergeKey, mergeValue, mergePrecondition, mergeTransforms);
            }
        }
        // Reached only when every check passed; each early return leaves the list unchanged.
        this.mutations.add(mutation);
    }

    public final void update(DocumentRef documentRef, String field, FieldPathArg value, Object... moreFieldsAndValues) {
        FirebaseFirestore firebaseFirestore = this.firestore;
        DataConverter dataConverter = firebaseFirestore.g;
        int i = ReadFlags.DEFAULT;
        // The first name and value are separate parameters, so an odd number of extra arguments
        // leaves a name without a value. That case logs an error and adds nothing.
        if (moreFieldsAndValues.length % 2 == 1) {
            Logger2.error("Missing value in call to update().  There must be an even number of arguments that alternate between field names and values");
            return;
        }
        ArrayList arrayList = new ArrayList();
        arrayList.add(field);
        arrayList.add(value);
        Collections.addAll(arrayList, moreFieldsAndValues);
        // Every even index must hold a String or FieldPathRef. The reported position adds 2 so the
        // DocumentRef counts as argument 1; for example, a bad name at list index 2 is reported as
        // argument 4.
        for (int position = 0; position < arrayList.size(); position += 2) {
            Object obj = arrayList.get(position);
            if (!(obj instanceof String) && !(obj instanceof FieldPathRef)) {
                throw new IllegalArgumentException("Excepted field name at argument position " + (position + 2) + " but got " + obj + " in call to update.  The arguments to update should alternate between field names and values");
            }
        }
        // Always true here, because the odd-count case has already returned.
        ArgumentChecks.require(arrayList.size() % 2 == 0, "Expected fieldAndValues to contain an even number of elements");
        // Mode 3 collector whose mask gathers every field path the update touches, deletions
        // included.
        FieldCollector fieldCollector = new FieldCollector(3, 22);
        HashSet hashSet = (HashSet) fieldCollector.mask;
        FieldMapping fieldMappingRoot = FieldPathNode.ROOT;
        ParsedValue parsedValue = new ParsedValue();
        Iterator it = arrayList.iterator();
        // Reads names and values in pairs; the even size checked above keeps the second next()
        // inside the list.
        while (it.hasNext()) {
            Object fieldName = it.next();
            Object fieldValue = it.next();
            boolean isString = fieldName instanceof String;
            ArgumentChecks.require(isString || fieldName instanceof FieldPathRef, "Expected argument to be String or FieldPath.");
            FieldPathNode node;
            if (isString) {
                node = FieldPathRef.fromString((String) fieldName).node;
            } else {
                node = ((FieldPathRef) fieldName).node;
            }
            // A delete sentinel only adds the field to the mask
            if (fieldValue instanceof DeleteSentinel) {
                hashSet.add(node);
                continue;
            }
            FieldPathNode fieldPath;
            // The context's path is looked up from ROOT by the node, and its segments are then
            // copied into the context one by one, so the value is parsed under that nested path.
            if (fieldMappingRoot == null) {
                fieldPath = null;
            } else {
                fieldPath = (FieldPathNode) fieldMappingRoot.get(node);
            }
            ParseContext parseContext = new ParseContext(fieldCollector, fieldPath, false);
            if (fieldPath != null) {
                for (int segment = 0; segment < fieldPath.segments.size(); segment++) {
                    parseContext.addSegment(fieldPath.segmentAt(segment));
                }
            }
            ParsedFieldValue parsedFieldValue = dataConverter.parseField(ValueUtil.toValue(fieldValue, FieldCollector.UPDATE_MODE), parseContext);
            // When parsing yields null, the field is left out of both the mask and the value.
            if (parsedFieldValue != null) {
                hashSet.add(node);
                parsedValue.put(node, parsedFieldValue);
            }
        }
        FieldMaskSet fieldMaskSet = new FieldMaskSet(hashSet);
        List list = Collections.unmodifiableList((ArrayList) fieldCollector.transforms);
        // The reference and commit checks run only after all parsing, so the argument exceptions
        // above are still thrown for a foreign reference or a committed batch.
        if (documentRef.firestore != firebaseFirestore) {
            Logger2.error("Provided document reference is from a different Cloud Firestore instance.");
        } else if (this.committed) {
            Logger2.warn("A write batch can no longer be used after commit() has been called.");
        } else {
            DocumentKey documentKey = documentRef.key;
            // Unlike set, update always builds a PatchMutation and attaches a precondition holding
            // Boolean.TRUE.
            PreconditionValue preconditionValue = new PreconditionValue(null, Boolean.TRUE);
            PatchMutation patchMutation = new PatchMutation(documentKey, parsedValue, fieldMaskSet, preconditionValue, list);
            this.mutations.add(patchMutation);
        }
    }
}
