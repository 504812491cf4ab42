/*
 * Keeps picker sessions in one static map keyed by a token string. startSession either reuses the
 * session for a token or replaces every session with a new one, which it seeds from a Bundle
 * written earlier by saveState when the tokens match and the saved arrays pass validation.
 * createResultIntent turns an open, non-empty selection into a result Intent once and then marks
 * the session delivered. saveState writes the token and, for open sessions only, the count, ids
 * and kinds that startSession reads back.
 */
package unnamed;

import android.content.ContentUris;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

public abstract class CameraRollPicker {
    public static final SessionMap SESSIONS = new SessionMap(1);

    public static final SessionStart startSession(String str, Bundle bundle) {
        NoState noState = NoState.INSTANCE;
        str.getClass();
        SessionMap sessionMap = SESSIONS;
        sessionMap.getClass();
        HashMap sessions = sessionMap.sessions;
        PickSession pickSession = (PickSession) sessions.get(str);
        boolean invalid = false;
        // An existing session is returned as it is; the bundle is not consulted and the invalid
        // flag is false.
        if (pickSession != null) {
            return new SessionStart(new SessionHolder(pickSession), false, 9);
        }
        for (Object value : sessions.values()) {
            value.getClass();
            PickSession stale = (PickSession) value;
        }
        // All other sessions are discarded before the new one is registered, so the map holds only
        // this token's session afterwards.
        sessions.clear();
        PickSession pickSession2 = new PickSession(str);
        sessions.put(str, pickSession2);
        PersistedState noState2;
        restore: {
            // State is restored only when the saved token equals str; with no bundle or a
            // different token the session starts empty.
            if (bundle != null && KeyEquality.matches(bundle.getString("com.example.cameraroll.pick.STATE_TOKEN"), str)) {
                int i2 = bundle.getInt("com.example.cameraroll.pick.STATE_COUNT", 0);
                long[] longArray = bundle.getLongArray("com.example.cameraroll.pick.STATE_IDS");
                byte[] byteArray = bundle.getByteArray("com.example.cameraroll.pick.STATE_KINDS");
                // A count of zero or less means there is nothing to restore, which is treated as
                // valid and not as invalid.
                if (i2 <= 0) {
                    noState2 = noState;
                } else if (longArray == null || byteArray == null || longArray.length != i2 || byteArray.length != i2) {
                    noState2 = new InvalidState();
                } else {
                    HashSet hashSet = new HashSet(i2 * 2);
                    for (int i3 = 0; i3 < i2; i3++) {
                        long j = longArray[i3];
                        // Each id must be non-negative and unique, and each kind must be 0 or 1.
                        // For example, ids {5, 5} fail on the second entry because HashSet.add
                        // returns false.
                        if (j < 0 || !hashSet.add(j)) {
                            noState2 = new InvalidState();
                            break restore;
                        }
                        byte b = byteArray[i3];
                        if (b != 0 && b != 1) {
                            noState2 = new InvalidState();
                            break restore;
                        }
                    }
                    noState2 = new PickedState(longArray, byteArray);
                }
            } else {
                noState2 = noState;
            }
        }
        if (noState2 instanceof PickedState) {
            PickedState pickedState = (PickedState) noState2;
            long[] ids = pickedState.ids;
            int length = ids.length;
            for (int i = 0; i < length; i++) {
                long id = ids[i];
                byte kind = pickedState.kinds[i];
                // Each id is appended to the external MediaStore files URI, so id 42 becomes that
                // collection URI ending in /42.
                PickedItem pickedItem = new PickedItem(Objects.requireNonNull(ContentUris.withAppendedId(MediaStore.Files.getContentUri("external"),
                        id)), kind, id, null, null, null);
                pickSession2.selection.addItem(id, pickedItem);
            }
        } else if (noState2 instanceof InvalidState) {
            invalid = true;
        } else if (!noState2.equals(noState)) {
            Assertions3.fail();
            return null;
        }
        return new SessionStart(new SessionHolder(pickSession2), invalid, 9);
    }

    public static final Intent createResultIntent(String str) {
        str.getClass();
        SessionMap sessionMap = SESSIONS;
        sessionMap.getClass();
        PickSession pickSession = (PickSession) sessionMap.sessions.get(str);
        if (pickSession == null) {
            return null;
        }
        SelectionTracker selectionTracker = pickSession.selection;
        List list = null;
        // Delivery happens only for an OPEN session with at least one selected item; the session
        // then moves to DELIVERED, so a second call returns null.
        if (pickSession.state == SessionState.OPEN && selectionTracker.byId.size() != 0) {
            list = selectionTracker.collectResults();
            selectionTracker.delivered = true;
            pickSession.state = SessionState.DELIVERED;
            pickSession.delivered = list;
        }
        if (list != null) {
            Intent putExtra = new Intent("com.example.RESULT_ACTION")
                    .putExtra("com.example.cameraroll.pick.EXTRA_PICK_SESSION", str)
                    .putExtra("com.example.cameraroll.pick.EXTRA_PICK_COUNT", list.size());
            putExtra.getClass();
            // A single item supplies the data URI and its own mode; several items report mode 2.
            if (list.size() == 1) {
                putExtra.setData(((PickedItem) list.get(0)).uri);
                putExtra.putExtra("ALBUM_PICK_MODE", ((PickedItem) list.get(0)).mode);
            } else {
                putExtra.putExtra("ALBUM_PICK_MODE", 2);
            }
            // Flag value 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, which lets the receiver read
            // the returned URIs.
            putExtra.addFlags(1);
            return putExtra;
        }
        return null;
    }

    public static final void saveState(SessionHolder sessionHolder, Bundle bundle) {
        sessionHolder.getClass();
        PickSession pickSession = (PickSession) sessionHolder.session;
        bundle.putString("com.example.cameraroll.pick.STATE_TOKEN", pickSession.token);
        // The token is always saved so startSession can match it; the count and arrays are saved
        // only while the session is still OPEN.
        if (pickSession.state != SessionState.OPEN) {
            return;
        }
        SelectionTracker selectionTracker = pickSession.selection;
        selectionTracker.prepare();
        int size = selectionTracker.entries.size();
        long[] ids = new long[size];
        int entryCount = selectionTracker.entries.size();
        // Ids follow the order of entries and kinds follow the order of collectResults, and the
        // two are paired by index when restored.
        for (int i = 0; i < entryCount; i++) {
            ids[i] = ((Entry) selectionTracker.entries.get(i)).id;
        }
        List collectResults = selectionTracker.collectResults();
        int itemCount = collectResults.size();
        byte[] bArr = new byte[itemCount];
        for (int i2 = 0; i2 < itemCount; i2++) {
            bArr[i2] = (byte) ((PickedItem) collectResults.get(i2)).mode;
        }
        // Ids and kinds are only kept for selections of at most 2000 items.
        LongArrayHolder longArrayHolder;
        // Above the limit, or when the two counts differ, only the count is written. For example,
        // 2500 items store STATE_COUNT 2500 with no arrays, and startSession then reports the
        // state as invalid.
        if (size <= 2000 && itemCount == size) {
            longArrayHolder = new LongArrayHolder(size, Arrays.copyOf(ids, size), Arrays.copyOf(bArr, itemCount), 12);
        } else {
            longArrayHolder = new LongArrayHolder(size, null, null, 12);
        }
        byte[] bArr2 = (byte[]) longArrayHolder.bytes;
        bundle.putInt("com.example.cameraroll.pick.STATE_COUNT", longArrayHolder.count);
        long[] jArr = (long[]) longArrayHolder.longArray;
        if (jArr == null || bArr2 == null) {
            return;
        }
        bundle.putLongArray("com.example.cameraroll.pick.STATE_IDS", jArr);
        bundle.putByteArray("com.example.cameraroll.pick.STATE_KINDS", bArr2);
    }
}
