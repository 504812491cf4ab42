package unnamed;

import android.graphics.Bitmap;
import android.os.Handler;

import com.google.protobuf.InvalidProtocolBufferException;
import com.metrics.session.EventStore;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.Executor;

import kotlin.coroutines.Continuation;

public abstract class MediaUtils {

    public static final float[] powersOfTen = null;

    public static final Sink sharedSink = null;

    public static final Scheduler sharedScheduler = null;

    static {
        EventStore.collectTrace(486);
        trackSessionwsnMSYzrFw();
    }

    private static native void trackSessionwsnMSYzrFw();

    public static native List m();

    public static native List q();

    public static native double[] E(String key, double[] values);

    public static final native float u(float start, float end, float fraction);

    public abstract String decodeBytes(byte[] arg1, int arg2, int arg3) throws InvalidProtocolBufferException;

    public abstract String decodeBuffer(ByteBuffer buffer, int index, int size) throws InvalidProtocolBufferException;

    public abstract int encodeInto(String arg1, byte[] arg2, int arg3, int arg4);

    public abstract int partialValidate(int state, byte[] bytes, int index, int limit);

    public static final void resumeWithResult(DispatchTask task, Continuation<Object> continuation, boolean z) {
        Object state = DispatchTask.STATE.get(task);
        Throwable t = task.exceptionalResult(state);
        Object result;
        if (t != null) {
            result = new FailedResult(t);
        } else {
            result = task.successfulResult(state);
        }
        if (z) {
            DispatchedCall call = (DispatchedCall) continuation;
            Continuation delegate = call.continuation;
            Object countOrElement = call.countOrElement;
            TaskContext context = delegate.getContext();
            Object oldState = ThreadContextState.update(context, countOrElement);
            UndispatchedCompletion completion;
            if (oldState != ThreadContextState.NO_ELEMENTS) {
                completion = Mp4SubtitleParser.updateUndispatched(delegate, context, oldState);
            } else {
                completion = null;
            }
            try {
                delegate.resumeWith(result);
            } finally {
                if (completion == null || completion.clearThreadContext()) {
                    ThreadContextState.restore(context, oldState);
                }
            }
            return;
        }
        continuation.resumeWith(result);
    }

    public static int roundToInt(double d) {
        if (!Double.isNaN(d)) {
            if (d > 2.147483647E9d) {
                return Integer.MAX_VALUE;
            }
            if (d < -2.147483648E9d) {
                return Integer.MIN_VALUE;
            }
            return (int) Math.round(d);
        }
        Assertions2.fail("Cannot round NaN value.");
        return 0;
    }

    public static int roundFloatToInt(float f) {
        if (Float.isNaN(f)) {
            Assertions2.fail("Cannot round NaN value.");
            return 0;
        }
        return Math.round(f);
    }

    public static long roundToLong(double d) {
        if (!Double.isNaN(d)) {
            return Math.round(d);
        }
        Assertions2.fail("Cannot round NaN value.");
        return 0;
    }

    public static <T> Set<T> singletonSet(T t) {
        Set<T> singleton = Collections.singleton(t);
        singleton.getClass();
        return singleton;
    }

    public static final SimpleType expandType(TypeAttributes typeAttributes, Request request, List list) {
        typeAttributes.getClass();
        request.getClass();
        list.getClass();
        FunctionDescriptor h = request.descriptor();
        h.getClass();
        return buildSimpleType(typeAttributes, h, list, false);
    }

    public static SimpleType buildSimpleType(TypeAttributes typeAttributes, FunctionDescriptor functionDescriptor, List list, boolean z) {
        typeAttributes.getClass();
        functionDescriptor.getClass();
        list.getClass();
        if (typeAttributes.isEmpty() && list.isEmpty() && !z && functionDescriptor.classifier() != null) {
            ParentContext owner = functionDescriptor.classifier();
            owner.getClass();
            SimpleType defaultType = owner.defaultType();
            defaultType.getClass();
            return defaultType;
        }
        ParentContext classifier = functionDescriptor.classifier();
        ClassDescriptor scope;
        if (classifier instanceof TypeParameterClassifier) {
            scope = ((TypeParameterClassifier) classifier).defaultType().memberScope();
        } else if (classifier instanceof Request) {
            int counter = ValueUtils.counter;
            ModuleRef module = ModuleLookup.moduleOf(classifier);
            module.getClass();
            ValueUtils.ensureResolved(module);
            TypeRefiner refiner = TypeRefiner.DEFAULT;
            Request request = (Request) classifier;
            if (list.isEmpty()) {
                scope = request.refinedScope(refiner);
                if (scope == null) {
                    scope = request.unsubstitutedScope();
                }
            } else {
                TypeSubstitution substitution = SubstitutionBuilder.INSTANCE.create(functionDescriptor, list);
                scope = request.refinedSubstitutedScope(substitution, refiner);
                if (scope == null) {
                    scope = request.substitutedScope(substitution);
                }
            }
        } else if (classifier instanceof AliasClassifier) {
            String[] args = new String[1];
            args[0] = ((AliasClassifier) classifier).getName().value;
            scope = ErrorUtils.createScope(ErrorScopeKind.SCOPE_FOR_ABBREVIATION_TYPE, true, args);
        } else {
            if (!(functionDescriptor instanceof IntersectionConstructor)) {
                throw new IllegalStateException("Unsupported classifier: " + classifier + " for constructor: " + functionDescriptor);
            }
            scope = IntersectionScopes.create("member scope for intersection type", ((IntersectionConstructor) functionDescriptor).supertypes);
        }
        return createSimpleType(typeAttributes, functionDescriptor, list, z, scope, new ListCallback(typeAttributes, functionDescriptor, list, z));
    }

    public static final SimpleType createTypeWithScope(ClassDescriptor classDescriptor, TypeAttributes typeAttributes, FunctionDescriptor functionDescriptor, List list, boolean z) {
        typeAttributes.getClass();
        functionDescriptor.getClass();
        list.getClass();
        classDescriptor.getClass();
        SimpleTypeImpl simpleType = new SimpleTypeImpl(functionDescriptor, list, z, classDescriptor, new ListCallback(classDescriptor, typeAttributes, functionDescriptor, list, z));
        if (typeAttributes.isEmpty()) {
            return simpleType;
        }
        return new AnnotatedSimpleType(simpleType, typeAttributes);
    }

    public static final SimpleType createSimpleType(TypeAttributes typeAttributes, FunctionDescriptor functionDescriptor, List list, boolean z, ClassDescriptor classDescriptor, RefinedTypeFactory refinedTypeFactory) {
        typeAttributes.getClass();
        functionDescriptor.getClass();
        list.getClass();
        classDescriptor.getClass();
        SimpleTypeImpl simpleType = new SimpleTypeImpl(functionDescriptor, list, z, classDescriptor, refinedTypeFactory);
        if (typeAttributes.isEmpty()) {
            return simpleType;
        }
        return new AnnotatedSimpleType(simpleType, typeAttributes);
    }

    public static JavaTypeOptions defaultOptions(UsageKind usage, boolean z, TypeParam typeParam, int i) {
        boolean z2;
        boolean z3 = false;
        if ((i & 1) == 0) {
            z3 = z;
        }
        if ((i & 2) == 0) {
            z2 = true;
        } else {
            z2 = false;
        }
        Set set = null;
        if ((i & 4) != 0) {
            typeParam = null;
        }
        if (typeParam != null) {
            set = singletonSet(typeParam);
        }
        return new JavaTypeOptions(usage, z2, z3, set, 34);
    }

    public static float decimalToFloat(int i, long j, boolean z) {
        if (-10 <= i && i <= 10 && Long.compare(j ^ Long.MIN_VALUE, -9223372036837998593L) <= 0) {
            float f = (float) j;
            float[] fArr = powersOfTen;
            float f2;
            if (i < 0) {
                f2 = f / fArr[-i];
            } else {
                f2 = f * fArr[i];
            }
            if (z) {
                return -f2;
            }
            return f2;
        }
        long j2 = Mp4SubtitleParser.mantissaTable[i + 325];
        long j4 = (i * 217706L >> 16) + 191L;
        int numberOfLeadingZeros = Long.numberOfLeadingZeros(j);
        long j5 = Int128Math.multiply(j << numberOfLeadingZeros, j2).high;
        long upperBit = j5 >>> 63;
        long j6 = j5 >>> (int) (38L + upperBit);
        int i4 = numberOfLeadingZeros + (int) (upperBit ^ 1L);
        long j7 = j5 & 0x3fffffffffL;
        if (j7 != 274877906943L) {
            if (j7 != 0L || (3L & j6) != 1L) {
                long j8 = j6 + 1L >>> 1;
                if (j8 >= 16777216L) {
                    i4--;
                    j8 = 8388608L;
                }
                long mantissa = j8 & ~0x800000L;
                long exponent = j4 - i4;
                if (exponent >= 1L && exponent <= 254L) {
                    return Float.intBitsToFloat((int) (mantissa | exponent << 23 | (z ? 2147483648L : 0L)));
                }
            }
        }
        return Float.NaN;
    }

    public static int parseEightDigits(CharSequence charSequence, int i) {
        long first = charSequence.charAt(i) | (long) charSequence.charAt(i + 1) << 16 | (long) charSequence.charAt(i + 2) << 32
                | (long) charSequence.charAt(i + 3) << 48;
        long secondLow = charSequence.charAt(i + 4) | (long) charSequence.charAt(i + 5) << 16 | (long) charSequence.charAt(i + 6) << 32;
        long second = (long) charSequence.charAt(i + 7) << 48 | secondLow;
        long j = first - 13511005043687472L;
        long j2 = second - 13511005043687472L;
        if (((second + 19703549022044230L | j2 | (first + 19703549022044230L | j)) & ~0x7f007f007f007fL) != 0L) {
            return -1;
        }
        return (int) (j * 281475406208040961L >>> 48) * 10000 + (int) (j2 * 281475406208040961L >>> 48);
    }

    public static long parseEightDigitsWord(long j) {
        long j2 = j - 13511005043687472L;
        long j3 = (j - -9207186978729525190L) & 0x8000800080008000L;
        if (j3 != ((j - -9196209287131529119L) & 0x8000800080008000L & ((0x7fff7fff7fff7fffL ^ j2) + 15481359945891895L))) {
            return -1L;
        }
        long j4 = (j3 >>> 15) * 65535L;
        long j5 = (~j4 & j2) | (j2 - (j4 & 0x27002700270027L));
        long j6 = j5 | (j5 >>> 12);
        return (j6 | (j6 >>> 24)) & 0xffffL;
    }

    public static boolean isDigitChar(char c) {
        return ((char) (c - 48)) < 10;
    }

    public static int parseDigits(CharSequence charSequence, int i, int i2) {
        boolean z = true;
        int i3 = 0;
        while (i < i2) {
            char charAt = charSequence.charAt(i);
            z &= isDigitChar(charAt);
            i3 = ((i3 * 10) + ((int) charAt)) - 48;
            i++;
        }
        if (z) {
            return i3;
        }
        return -1;
    }

    public static void writeSubtitleTrack(File file, SubtitleTrack subtitleTrack, int i, int i2) throws IOException {
        ArrayList cues = ImmutableLists.copyOf(subtitleTrack.cues);
        if (cues.isEmpty()) {
            return;
        }
        RandomAccessFile randomAccessFile = new RandomAccessFile(file, "");
        try {
            FileChannel channel = randomAccessFile.getChannel();
            long length = randomAccessFile.length();
            try {
                Iterator atoms = Mp4Reader.topLevelAtoms(channel, length).iterator();
                Mp4Atom moov = null;
                while (atoms.hasNext()) {
                    Mp4Atom atom = (Mp4Atom) atoms.next();
                    if (atom.type.equals("moov")) {
                        moov = atom;
                        break;
                    }
                }
                if (moov == null) {
                    throw new IOException("no moov box");
                }
                int headerSize = moov.headerSize;
                long moovOffset = moov.offset;
                long moovSize = moov.size;
                if (moovSize > 67108864L) {
                    throw new IOException("moov too large: " + moovSize);
                }
                byte[] moovBytes = Mp4Reader.readBytes(channel, moovOffset, (int) moovSize);
                ArrayList children = Mp4Reader.childAtoms(moovBytes, headerSize, moovBytes.length);
                Mp4Atom movieHeader = null;
                for (Object child : children) {
                    if (((Mp4Atom) child).type.equals("")) {
                        movieHeader = (Mp4Atom) child;
                        break;
                    }
                }
                if (movieHeader == null) {
                    throw new IOException("");
                }
                int offset = (int) movieHeader.payloadStart();
                long timescale;
                long duration;
                if ((moovBytes[offset] & 0xff) == 1) {
                    timescale = Mp4Reader.readUInt32(offset + 20, moovBytes);
                    duration = Mp4Reader.readUInt64(offset + 24, moovBytes);
                    offset += 108;
                } else {
                    timescale = Mp4Reader.readUInt32(offset + 12, moovBytes);
                    duration = Mp4Reader.readUInt32(offset + 16, moovBytes);
                    offset += 96;
                }
                if (timescale <= 0L || duration <= 0L) {
                    throw new IOException("");
                }
                double seconds = (double) duration / timescale;
                int trakEnd = -1;
                long maxTrackId = 0L;
                for (Object child : children) {
                    Mp4Atom atom = (Mp4Atom) child;
                    if (!atom.type.equals("trak")) {
                        continue;
                    }
                    trakEnd = (int) atom.end();
                    Mp4Atom trackHeader = null;
                    for (Object trakChild : Mp4Reader.childAtoms(moovBytes, (int) atom.payloadStart(), (int) atom.end())) {
                        if (((Mp4Atom) trakChild).type.equals("")) {
                            trackHeader = (Mp4Atom) trakChild;
                            break;
                        }
                    }
                    if (trackHeader != null) {
                        int headerStart = (int) trackHeader.payloadStart();
                        // track_ID sits after the creation and modification times, whose width depends on the version
                        int idOffset = (moovBytes[headerStart] & 0xff) == 1 ? headerStart + 20 : headerStart + 12;
                        long existingId = (moovBytes[idOffset] & 0xffL) << 24 | (moovBytes[idOffset + 1] & 0xffL) << 16
                                | (moovBytes[idOffset + 2] & 0xffL) << 8 | moovBytes[idOffset + 3] & 0xffL;
                        maxTrackId = Math.max(maxTrackId, existingId);
                    }
                }
                if (trakEnd < 0) {
                    throw new IOException("no trak box");
                }
                long nextTrackId = (moovBytes[offset] & 0xffL) << 24 | (moovBytes[offset + 1] & 0xffL) << 16
                        | (moovBytes[offset + 2] & 0xffL) << 8 | moovBytes[offset + 3] & 0xffL;
                long trackId = Math.max(maxTrackId + 1L, 1L <= nextTrackId && nextTrackId < 4294967295L ? nextTrackId : 1L);
                List cuesInRange = ExifTags.cuesWithin(seconds, cues);
                if (!cuesInRange.isEmpty()) {
                    ArrayList startMillis = new ArrayList<>(Lists.sizeOrDefault(cuesInRange, 10));
                    for (Object cue : cuesInRange) {
                        startMillis.add(Long.valueOf(Math.round(((SubtitleCue) cue).start * 1000.0d)));
                    }
                    long jRound = Math.round(seconds * 1000.0d);
                    int size = cuesInRange.size();
                    long[] jArr = new long[size];
                    for (int i5 = 0; i5 < size; i5++) {
                        jArr[i5] = Math.max(1L, (i5 + 1 < cuesInRange.size() ? ((Number) startMillis.get(i5 + 1)).longValue() : jRound) - ((Number) startMillis.get(i5)).longValue());
                    }
                    long totalMillis = 0L;
                    for (int i6 = 0; i6 < size; i6++) {
                        totalMillis += jArr[i6];
                    }
                    ArrayList samples = new ArrayList<>(Lists.sizeOrDefault(cuesInRange, 10));
                    for (Object cue : cuesInRange) {
                        String text = ((SubtitleCue) cue).text;
                        byte[] bytes = text.getBytes(Charsets.UTF_8);
                        if (bytes.length > 60000) {
                            bytes = Arrays.copyOf(bytes, 60000);
                        }
                        int sampleLength = bytes.length;
                        samples.add(ByteArrays.concat(new byte[]{}, bytes));
                    }
                    byte[] bArr4 = new byte[0];
                    for (Object sample : samples) {
                        bArr4 = ByteArrays.concat(bArr4, (byte[]) sample);
                    }
                    byte[] trak = buildTrackBox(trackId, timescale, totalMillis, jArr, samples, length + 8L, i, i2, subtitleTrack.language);
                    byte[] newMoov = Arrays.copyOf(moovBytes, moovBytes.length);
                    if (trackId >= nextTrackId) {
                        long updatedNextTrackId = trackId + 1L;
                        System.arraycopy(new byte[]{}, 0, newMoov, offset, 4);
                    }
                    byte[][] moovParts = new byte[3][];
                    moovParts[0] = ByteArrays.copyRange(newMoov, headerSize, trakEnd);
                    moovParts[1] = trak;
                    moovParts[2] = ByteArrays.copyRange(newMoov, trakEnd, newMoov.length);
                    byte[] moovBox = Mp4Reader.box("moov", moovParts);
                    randomAccessFile.seek(length);
                    randomAccessFile.write(Mp4Reader.uint32(bArr4.length + 8L));
                    Charset charset = Charsets.ASCII;
                    randomAccessFile.write("mdat".getBytes(charset));
                    randomAccessFile.write(bArr4);
                    randomAccessFile.write(moovBox);
                    randomAccessFile.getFD().sync();
                    // the old moov stays in place but is retyped as a free box
                    randomAccessFile.seek(moovOffset + 4L);
                    randomAccessFile.write("free".getBytes(charset));
                    randomAccessFile.getFD().sync();
                }
            } catch (Exception e) {
                // drop whatever was appended before the failure
                try {
                    randomAccessFile.setLength(length);
                } catch (Exception ignored) {
                }
                throw e;
            }
        } catch (Throwable t) {
            Closeables.closeFinally(randomAccessFile, t);
            throw t;
        }
        randomAccessFile.close();
    }

    public static byte[] buildTrackBox(long trackId, long timescale, long totalMillis, long[] durations, ArrayList samples, long chunkOffset, int width, int height, String language) throws IOException {
        byte[][] headerFields = new byte[14][];
        long scaledDuration = Math.round(totalMillis / 1000.0 * timescale);
        byte[] matrix = ByteArrays.concat(ByteArrays.concat(ByteArrays.concat(ByteArrays.concat(ByteArrays.concat(ByteArrays.concat(ByteArrays.concat(ByteArrays.concat(Mp4Reader.uint32(65536L), Mp4Reader.uint32(0L)), Mp4Reader.uint32(0L)), Mp4Reader.uint32(0L)),
                Mp4Reader.uint32(65536L)), Mp4Reader.uint32(0L)), Mp4Reader.uint32(0L)), Mp4Reader.uint32(0L)), Mp4Reader.uint32(1073741824L));
        headerFields[0] = Mp4Reader.uint32(0L);
        headerFields[1] = Mp4Reader.uint32(0L);
        headerFields[2] = Mp4Reader.uint32(trackId);
        headerFields[3] = Mp4Reader.uint32(0L);
        headerFields[4] = Mp4Reader.uint32(Strings2Long.clampLong(scaledDuration, 0L, 4294967295L));
        headerFields[5] = Mp4Reader.uint32(0L);
        headerFields[6] = Mp4Reader.uint32(0L);
        headerFields[7] = Mp4Reader.uint16(0);
        headerFields[8] = Mp4Reader.uint16(0);
        headerFields[9] = Mp4Reader.uint16(0);
        headerFields[10] = Mp4Reader.uint16(0);
        headerFields[11] = matrix;
        headerFields[12] = Mp4Reader.uint32((long) width << 16);
        headerFields[13] = Mp4Reader.uint32((long) height << 16);
        byte[] trackHeader = Mp4Reader.fullBox("", 7, headerFields);
        byte[] creationTime = Mp4Reader.uint32(0L);
        byte[] modificationTime = Mp4Reader.uint32(0L);
        byte[] mediaTimescale = Mp4Reader.uint32(1000L);
        byte[] mediaDuration = Mp4Reader.uint32(Strings2Long.clampLong(totalMillis, 0L, 4294967295L));
        String languageCode = "";
        if (language != null && !Strings.isBlank(language)) {
            String iso3;
            try {
                String tag = language;
                if (tag.length() != 3) {
                    tag = new Locale(tag).getISO3Language();
                }
                iso3 = tag.toLowerCase(Locale.US);
            } catch (Exception e) {
                iso3 = null;
            }
            if (iso3 != null && iso3.length() == 3) {
                boolean lowercase = true;
                for (int k = 0; k < iso3.length(); k++) {
                    char c = iso3.charAt(k);
                    if ('a' > c || c >= '{') {
                        lowercase = false;
                        break;
                    }
                }
                if (lowercase) {
                    languageCode = iso3;
                }
            }
        }
        // three letters packed as 5-bit values
        int packedLanguage = 0;
        for (int k = 0; k < languageCode.length(); k++) {
            packedLanguage = packedLanguage << 5 | languageCode.charAt(k) - 96;
        }
        byte[][] mediaHeaderFields = new byte[6][];
        mediaHeaderFields[0] = creationTime;
        mediaHeaderFields[1] = modificationTime;
        mediaHeaderFields[2] = mediaTimescale;
        mediaHeaderFields[3] = mediaDuration;
        mediaHeaderFields[4] = Mp4Reader.uint16(packedLanguage);
        mediaHeaderFields[5] = Mp4Reader.uint16(0);
        byte[] mediaHeader = Mp4Reader.fullBox("", 0, mediaHeaderFields);
        byte[][] handlerFields = new byte[4][];
        handlerFields[0] = Mp4Reader.uint32(0L);
        handlerFields[1] = "".getBytes(Charsets.ASCII);
        handlerFields[2] = new byte[12];
        handlerFields[3] = ByteArrays.concat("SubtitleHandler".getBytes(Charsets.UTF_8), new byte[]{0});
        byte[] handler = Mp4Reader.fullBox("", 0, handlerFields);
        byte[] mediaInfoHeader = Mp4Reader.fullBox("", 0);
        byte[] dataInfo = Mp4Reader.box("dinf", new byte[][]{Mp4Reader.fullBox("dref", 0, Mp4Reader.uint32(1L), Mp4Reader.fullBox("url ", 1))});
        byte[] entryCount = Mp4Reader.uint32(1L);
        ByteArrayOutputStream sampleEntry = new ByteArrayOutputStream();
        sampleEntry.write(new byte[6]);
        sampleEntry.write(ExifTags.int16(1));
        sampleEntry.write(ExifTags.int32(0L));
        sampleEntry.write(new byte[]{});
        sampleEntry.write(new byte[]{});
        sampleEntry.write(new byte[4]);
        int fontSize;
        int top;
        int left;
        int bottom;
        int right;
        if (width >= 16 && height >= 16 && width <= 65535 && height <= 65535) {
            float f1 = width;
            float f2 = height;
            fontSize = Strings2Long.clamp(Math.round(Math.max(9.0F, Math.round(Math.min(0.0407F * f2, 0.85F * f1 / 21.0F)))), 0, 255);
            top = Math.round(0.5F * f2);
            left = Math.round(0.075F * f1);
            bottom = Math.round(f2 * 0.93F);
            right = Math.round(f1 * 0.925F);
        } else {
            fontSize = 18;
            right = 0;
            bottom = 0;
            top = 0;
            left = 0;
        }
        sampleEntry.write(ExifTags.int16(top));
        sampleEntry.write(ExifTags.int16(left));
        sampleEntry.write(ExifTags.int16(bottom));
        sampleEntry.write(ExifTags.int16(right));
        sampleEntry.write(ExifTags.int16(0));
        sampleEntry.write(ExifTags.int16(0));
        sampleEntry.write(ExifTags.int16(1));
        sampleEntry.write(new byte[]{});
        sampleEntry.write(new byte[]{(byte) fontSize});
        sampleEntry.write(new byte[]{});
        KeyValue[] fonts = new KeyValue[1];
        Integer fontId = 1;
        fonts[0] = new KeyValue(fontId, "Helvetica");
        ArrayList fontList = ListBuilders.arrayListOf(fonts);
        ByteArrayOutputStream fontTable = new ByteArrayOutputStream();
        fontTable.write(ExifTags.int16(fontList.size()));
        for (Object item : fontList) {
            KeyValue font = (KeyValue) item;
            int id = ((Number) font.first).intValue();
            byte[] fontName = ((String) font.second).getBytes(Charsets.UTF_8);
            fontTable.write(ExifTags.int16(id));
            fontTable.write(new byte[]{(byte) fontName.length});
            fontTable.write(fontName);
        }
        byte[] fontTableBytes = fontTable.toByteArray();
        sampleEntry.write(ExifTags.int32(fontTableBytes.length + 8));
        byte[][] descriptionFields = new byte[2][];
        descriptionFields[0] = entryCount;
        Charset charset = Charsets.ASCII;
        sampleEntry.write("ftab".getBytes(charset));
        sampleEntry.write(fontTableBytes);
        byte[] sampleEntryBytes = sampleEntry.toByteArray();
        byte[] sampleEntrySize = ExifTags.int32(sampleEntryBytes.length + 8);
        descriptionFields[1] = ByteArrays.concat(ByteArrays.concat(sampleEntrySize, "".getBytes(charset)), sampleEntryBytes);
        byte[] sampleDescription = Mp4Reader.fullBox("", 0, descriptionFields);
        // run-length encoded sample durations
        ByteArrayOutputStream timeToSample = new ByteArrayOutputStream();
        int runCount = 0;
        int next;
        for (int start = 0; start < durations.length; start = next) {
            int end = start;
            while (true) {
                next = end + 1;
                if (next >= durations.length || durations[next] != durations[start]) {
                    break;
                }
                end = next;
            }
            timeToSample.write(Mp4Reader.uint32(end - start + 1));
            timeToSample.write(Mp4Reader.uint32(durations[start]));
            runCount++;
        }
        byte[][] timeToSampleFields = new byte[2][];
        timeToSampleFields[0] = Mp4Reader.uint32(runCount);
        timeToSampleFields[1] = timeToSample.toByteArray();
        byte[] timeToSampleBox = Mp4Reader.fullBox("", 0, timeToSampleFields);
        byte[] sampleToChunk = Mp4Reader.fullBox("", 0, Mp4Reader.uint32(1L), Mp4Reader.uint32(1L), Mp4Reader.uint32(samples.size()), Mp4Reader.uint32(1L));
        ByteArrayOutputStream sampleSizes = new ByteArrayOutputStream();
        for (Object sample : samples) {
            long sampleLength = ((byte[]) sample).length;
            sampleSizes.write(new byte[]{});
        }
        byte[][] sampleSizeFields = new byte[3][];
        sampleSizeFields[0] = Mp4Reader.uint32(0L);
        sampleSizeFields[1] = Mp4Reader.uint32(samples.size());
        sampleSizeFields[2] = sampleSizes.toByteArray();
        return Mp4Reader.box("trak", trackHeader,
                Mp4Reader.box("mdia", mediaHeader, handler,
                Mp4Reader.box("minf", mediaInfoHeader, dataInfo,
                Mp4Reader.box("", sampleDescription, timeToSampleBox, sampleToChunk, Mp4Reader.fullBox("", 0, sampleSizeFields),
                chunkOffset < 4294967295L ? Mp4Reader.fullBox("stco", 0, Mp4Reader.uint32(1L), Mp4Reader.uint32(chunkOffset))
                : Mp4Reader.fullBox("", 0, Mp4Reader.uint32(1L), ByteArrays.concat(Mp4Reader.uint32(chunkOffset >>> 32), Mp4Reader.uint32(chunkOffset & 0xffffffffL)))))));
    }

    public static void blurBitmap(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] iArr = new int[width * height];
        int[] iArr2 = new int[width * height];
        bitmap.getPixels(iArr, 0, width, 0, 0, width, height);
        for (int i = 0; i < 2; i++) {
            Handler handler = BlurredView2.MAIN_HANDLER;
            boxBlurPass(iArr, iArr2, width, height, true);
            boxBlurPass(iArr2, iArr, width, height, false);
        }
        bitmap.setPixels(iArr, 0, width, 0, 0, width, height);
    }

    public static void boxBlurPass(int[] iArr, int[] iArr2, int i, int i2, boolean z) {
        int lineLength = z ? i : i2;
        int lineCount = z ? i2 : i;
        int stride = z ? 1 : i;
        for (int line = 0; line < lineCount; line++) {
            int base = z ? line * i : line;
            int k = -12;
            int red = 0;
            int green = 0;
            int blue = 0;
            int last;
            while (true) {
                last = lineLength - 1;
                int pixel = iArr[Strings2Long.clamp(k, 0, last) * stride + base];
                red += pixel >>> 16 & 0xff;
                green += pixel >>> 8 & 0xff;
                blue += pixel & 0xff;
                if (k == 12) {
                    break;
                }
                k++;
            }
            for (int pos = 0; pos < lineLength; pos++) {
                iArr2[pos * stride + base] = red / 25 << 16 | 0xff000000 | green / 25 << 8 | blue / 25;
                int outIndex = pos - 12;
                if (outIndex < 0) {
                    outIndex = 0;
                }
                int outgoing = iArr[outIndex * stride + base];
                int inIndex = pos + 13;
                if (inIndex > last) {
                    inIndex = last;
                }
                int incoming = iArr[inIndex * stride + base];
                red += (incoming >>> 16 & 0xff) - (outgoing >>> 16 & 0xff);
                green += (incoming >>> 8 & 0xff) - (outgoing >>> 8 & 0xff);
                blue += (incoming & 0xff) - (outgoing & 0xff);
            }
        }
    }

    public static SizedValue orEmpty(SizedValue value) {
        value.content.prepare();
        return value.content.size > 0 ? value : SizedValue.EMPTY;
    }

    public static final LinkedHashMap buildEntryIndex(ArrayList entries) {
        String separator = FsPath.SEPARATOR;
        KeyValue[] pairs = new KeyValue[1];
        FsPath root = PathFactory.toPath("/", false);
        ArchiveEntry rootEntry = new ArchiveEntry(root);
        pairs[0] = new KeyValue(root, rootEntry);
        LinkedHashMap map = MapBuilders.linkedMapOf(pairs);
        for (ArchiveEntry entry : (List<ArchiveEntry>) Sorting.sortedWith(new EntryComparator(5), entries)) {
            if (map.put(entry.path, entry) == null) {
                // create missing parent directories until an existing one is reached
                while (true) {
                    FsPath child = entry.path;
                    FsPath parent = child.parent();
                    if (parent == null) {
                        break;
                    }
                    ArchiveEntry parentEntry = (ArchiveEntry) map.get(parent);
                    if (parentEntry != null) {
                        parentEntry.children.add(child);
                        break;
                    }
                    entry = new ArchiveEntry(parent);
                    map.put(parent, entry);
                    entry.children.add(child);
                }
            }
        }
        return map;
    }

    public static String decodeBufferUtf8(ByteBuffer buffer, int index, int size) throws InvalidProtocolBufferException {
        if ((index | size | buffer.limit() - index - size) >= 0) {
            int limit = index + size;
            char[] chars = new char[size];
            int count = 0;
            while (index < limit) {
                byte b = buffer.get(index);
                if (b < 0) {
                    break;
                }
                index++;
                chars[count] = (char) b;
                count++;
            }
            while (index < limit) {
                int next = index + 1;
                byte b = buffer.get(index);
                if (b >= 0) {
                    int pos = count + 1;
                    chars[count] = (char) b;
                    while (next < limit) {
                        byte ascii = buffer.get(next);
                        if (ascii < 0) {
                            break;
                        }
                        next++;
                        chars[pos] = (char) ascii;
                        pos++;
                    }
                    count = pos;
                    index = next;
                    continue;
                }
                if (b < -32) {
                    if (next >= limit) {
                        throw InvalidProtocolBufferException.c();
                    }
                    index += 2;
                    ExifTags.decodeTwoBytes(b, buffer.get(next), chars, count);
                    count++;
                    continue;
                }
                if (b < -16) {
                    if (next >= limit - 1) {
                        throw InvalidProtocolBufferException.c();
                    }
                    int third = index + 2;
                    byte second = buffer.get(next);
                    index += 3;
                    ExifTags.decodeThreeBytes(b, second, buffer.get(third), chars, count);
                    count++;
                    continue;
                }
                if (next >= limit - 2) {
                    throw InvalidProtocolBufferException.c();
                }
                byte second = buffer.get(next);
                int fourth = index + 3;
                byte third = buffer.get(index + 2);
                index += 4;
                ExifTags.decodeFourBytes(b, second, third, buffer.get(fourth), chars, count);
                count += 2;
            }
            return new String(chars, 0, count);
        }
        IndexChecks.outOfBounds("buffer limit=%d, index=%d, limit=%d", new Object[]{buffer.limit(), index, size});
        return null;
    }

    public static final Object updateEntry(KeyValueStore store, String key, SuspendCall continuation) {
        Object result = store.update(key, new UpdateAction(16), continuation);
        if (result == CoroutineMarker.COROUTINE_SUSPENDED) {
            return result;
        }
        return UnitValue.INSTANCE;
    }

    public static final UnwrappedType flexibleType(SimpleType lowerBound, SimpleType upperBound) {
        lowerBound.getClass();
        upperBound.getClass();
        if (lowerBound.equals(upperBound)) {
            return lowerBound;
        }
        return new FlexibleType(lowerBound, upperBound);
    }

    public static final String toHexString(int i) {
        ExifTags.checkRadix(16);
        String s = Integer.toString(i, 16);
        return "".concat(s);
    }

    public static final List propertyNameCandidates(Identifier name) {
        String accessor = name.asString();
        NamePattern pattern = NamingPatterns.ACCESSOR;
        if (!accessor.startsWith("get") && !accessor.startsWith("")) {
            if (accessor.startsWith("set")) {
                return ByteArrays.filterNotNull(new Identifier[]{propertyNameFromAccessor(name, "set", null, 4), propertyNameFromAccessor(name, "set", "", 4)});
            }
            List names = (List) SpecialProperties.NAMES.get(name);
            return names == null ? EmptyListHolder.INSTANCE : names;
        }
        Identifier getterName = propertyNameFromAccessor(name, "get", null, 12);
        return ListBuilders.listOfNotNull(getterName == null ? propertyNameFromAccessor(name, "", null, 8) : getterName);
    }

    public static final void handleCoroutineException(TaskContext context, Throwable exception) {
        for (ExceptionHandler handler : (List<ExceptionHandler>) ExceptionHandlers.ALL) {
            try {
                handler.handle(exception);
            } catch (Throwable handlerError) {
                Throwable reported;
                if (exception == handlerError) {
                    reported = exception;
                } else {
                    reported = new RuntimeException("Exception while trying to handle coroutine exception", handlerError);
                    Throwables.addSuppressed(reported, exception);
                }
                Thread thread = Thread.currentThread();
                Thread.UncaughtExceptionHandler uncaughtExceptionHandler = thread.getUncaughtExceptionHandler();
                try {
                    uncaughtExceptionHandler.uncaughtException(thread, reported);
                } catch (Throwable ignored) {
                }
            }
        }
        try {
            Throwables.addSuppressed(exception, new ContextDiagnostic(context));
        } catch (Throwable ignored) {
        }
        Thread thread = Thread.currentThread();
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler = thread.getUncaughtExceptionHandler();
        try {
            uncaughtExceptionHandler.uncaughtException(thread, exception);
        } catch (Throwable ignored) {
        }
    }

    public static final TraceHandle executeTraced(TraceHandle handle, String name, Executor executor, Block block) {
        UnitValue unit = UnitValue.INSTANCE;
        handle.getClass();
        executor.getClass();
        ExecutionGuard guard = new ExecutionGuard(0);
        FutureCompleter completer = new FutureCompleter();
        completer.cancellationFuture = new ResolvableResult();
        CompleterFuture future = completer.future = new CompleterFuture(completer);
        completer.tag = ListenableTask.class;
        try {
            executor.execute(new TracedRunnable(handle, name, block, guard, completer, 4));
            completer.tag = unit;
        } catch (Exception e) {
            future.delegate.setException(e);
        }
        return new TraceHandle();
    }

    public static Identifier propertyNameFromAccessor(Identifier name, String prefix, String addPrefix, int i) {
        boolean removePrefix = (i & 4) != 0;
        if ((i & 8) != 0) {
            addPrefix = null;
        }
        if (!name.special) {
            String identifier = name.getIdentifier();
            if (identifier.startsWith(prefix) && identifier.length() != prefix.length()) {
                char charAt = identifier.charAt(prefix.length());
                if ('a' > charAt || charAt >= '{') {
                    if (addPrefix != null) {
                        return Identifier.of(addPrefix.concat(Strings.removePrefix(identifier, prefix)));
                    }
                    if (!removePrefix) {
                        return name;
                    }
                    String rest = Strings.removePrefix(identifier, prefix);
                    if (rest.length() != 0 && CaseUtils.isUpperAt(0, rest)) {
                        if (rest.length() != 1 && CaseUtils.isUpperAt(1, rest)) {
                            // lower-case the leading run of capitals, keeping the last one that starts the next word
                            Iterator iterator = new IndexRange(0, rest.length() - 1, 1).iterator();
                            Object o;
                            do {
                                IndexIterator indices = (IndexIterator) iterator;
                                if (!indices.hasMore) {
                                    o = null;
                                    break;
                                }
                                o = indices.next();
                            } while (CaseUtils.isUpperAt(((Number) o).intValue(), rest));
                            Integer firstLower = (Integer) o;
                            if (firstLower != null) {
                                int split = firstLower.intValue() - 1;
                                rest = CaseUtils.lowercase(rest.substring(0, split)).concat(rest.substring(split));
                            } else {
                                rest = CaseUtils.lowercase(rest);
                            }
                        } else if (rest.length() != 0) {
                            char first = rest.charAt(0);
                            if ('A' <= first && first < '[') {
                                rest = Character.toLowerCase(first) + rest.substring(1);
                            }
                        }
                    }
                    if (Identifier.isValid(rest)) {
                        return Identifier.of(rest);
                    }
                }
            }
        }
        return null;
    }

    public static final ArchiveEntry readCentralDirEntry(ZipSource source) throws IOException {
        int signature = source.readIntLe();
        if (signature != 33639248) {
            throw new IOException("bad zip: expected " + toHexString(33639248) + " but was " + toHexString(signature));
        }
        source.skip(4L);
        short flagBits = source.readShortLe();
        int flags = flagBits & 0xffff;
        if ((flagBits & 1) != 0) {
            Log2.raise("unsupported zip: general purpose bit flag=".concat(toHexString(flags)));
            return null;
        }
        int compressionMethod = source.readShortLe() & 0xffff;
        short timeBits = source.readShortLe();
        int time = timeBits & 0xffff;
        short dateBits = source.readShortLe();
        int date = dateBits & 0xffff;
        Long lastModified;
        if (time == -1) {
            lastModified = null;
        } else {
            Calendar calendar = new GregorianCalendar();
            calendar.set(Calendar.MILLISECOND, 0);
            calendar.set((date >> 9 & 0x7f) + 1980, (date >> 5 & 0xf) - 1, dateBits & 0x1f, time >> 11 & 0x1f, time >> 5 & 0x3f,
                    (timeBits & 0x1f) << 1);
            lastModified = calendar.getTime().getTime();
        }
        source.readIntLe();
        LongHolder compressedSize = new LongHolder(0);
        compressedSize.value = source.readIntLe() & 0xffffffffL;
        LongHolder size = new LongHolder(0);
        size.value = source.readIntLe() & 0xffffffffL;
        int nameLength = source.readShortLe() & 0xffff;
        int extraLength = source.readShortLe() & 0xffff;
        int commentLength = source.readShortLe() & 0xffff;
        source.skip(8L);
        LongHolder localHeaderOffset = new LongHolder(0);
        localHeaderOffset.value = source.readIntLe() & 0xffffffffL;
        String name = source.readUtf8(nameLength);
        if (Strings.contains(name, '\0')) {
            Log2.raise("bad zip: filename contains 0x00");
            return null;
        }
        long requiredZip64Size = size.value == 4294967295L ? 8L : 0L;
        if (compressedSize.value == 4294967295L) {
            requiredZip64Size += 8L;
        }
        if (localHeaderOffset.value == 4294967295L) {
            requiredZip64Size += 8L;
        }
        FlagHolder hasZip64Extra = new FlagHolder(0);
        readExtraFields(source, extraLength, new CentralExtraReader(hasZip64Extra, requiredZip64Size, size, source, compressedSize, localHeaderOffset));
        if (requiredZip64Size > 0L && !hasZip64Extra.value) {
            Log2.raise("bad zip: zip64 extra required but absent");
            return null;
        }
        String comment = source.readUtf8(commentLength);
        String separator = FsPath.SEPARATOR;
        FsPath path = PathFactory.toPath("/", false).resolve(name);
        boolean isDirectory = Suffixes.endsWith(name, "/", false);
        return new ArchiveEntry(path, isDirectory, comment, compressedSize.value, size.value, compressionMethod, lastModified, localHeaderOffset.value);
    }

    public static final void readExtraFields(ZipSource source, int i, BinaryCallback callback) {
        DataBuffer buffer = source.buffer;
        long remaining = i;
        while (remaining != 0L) {
            if (remaining >= 4L) {
                int headerId = source.readShortLe() & 0xffff;
                long dataSize = source.readShortLe() & 0xffffL;
                long afterHeader = remaining - 4L;
                if (afterHeader < dataSize) {
                    Log2.raise("bad zip: truncated value in extra field");
                    return;
                }
                source.require(dataSize);
                long sizeBefore = buffer.size;
                callback.invoke(headerId, dataSize);
                long unread = buffer.size + dataSize - sizeBefore;
                if (unread < 0L) {
                    Log2.raise(StringFormat.concatInt(headerId, "unsupported zip: too many bytes processed for "));
                    return;
                }
                if (unread > 0L) {
                    buffer.skip(unread);
                }
                remaining = afterHeader - dataSize;
            } else {
                Log2.raise("bad zip: truncated header in extra field");
                return;
            }
        }
    }

    public static final EntryMetadata readLocalHeader(ZipSource source, EntryMetadata metadata) throws IOException {
        ValueHolder lastModified = new ValueHolder(0);
        lastModified.value = metadata != null ? metadata.modifiedAt : null;
        ValueHolder lastAccessed = new ValueHolder(0);
        ValueHolder created = new ValueHolder(0);
        int signature = source.readIntLe();
        if (signature != 67324752) {
            throw new IOException("bad zip: expected " + toHexString(67324752) + " but was " + toHexString(signature));
        }
        source.skip(2L);
        short flagBits = source.readShortLe();
        int flags = flagBits & 0xffff;
        if ((flagBits & 1) != 0) {
            Log2.raise("unsupported zip: general purpose bit flag=".concat(toHexString(flags)));
            return null;
        }
        source.skip(18L);
        long nameLength = source.readShortLe() & 0xffffL;
        int extraLength = source.readShortLe() & 0xffff;
        source.skip(nameLength);
        if (metadata == null) {
            source.skip(extraLength);
            return null;
        }
        readExtraFields(source, extraLength, new LocalExtraReader(source, lastModified, lastAccessed, created));
        return new EntryMetadata(metadata.regularFile, metadata.directory, metadata.linkTarget, (Long) created.value, (Long) lastModified.value, (Long) lastAccessed.value);
    }

    public boolean matchesBytes(byte[] bArr, int i, int i2) {
        return partialValidate(0, bArr, i, i2) == 0;
    }
}
