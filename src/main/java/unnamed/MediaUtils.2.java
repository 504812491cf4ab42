/*
 * The rest of class MediaUtils: helpers of libraries that R8 merged into it (kotlinx-coroutines
 * dispatch, kotlin.math rounding, kotlin-reflect type factories and accessor names, fast decimal
 * parsing, okio zip headers, protobuf-lite's Utf8.Processor, a ListenableFuture executor); the
 * app's box blur that BlurredView2 calls is moved into MediaUtils.java. Left out of the build (README): about ninety of their types
 * are missing and nothing on a built path calls them. Move members into MediaUtils.java as their
 * types come in.
 */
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

    public static final float[] powersOfTen = {1e0f, 1e1f, 1e2f, 1e3f, 1e4f, 1e5f, 1e6f, 1e7f, 1e8f, 1e9f, 1e10f};

    public static final Sink sharedSink = null;

    public static final Scheduler sharedScheduler = null;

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

    public static final CompleterFuture executeTraced(TraceHandle handle, String name, Executor executor, Block block) {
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
        return future;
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
