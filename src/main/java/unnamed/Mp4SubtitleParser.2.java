/*
 * The rest of class Mp4SubtitleParser: unrelated static helpers that R8 merged into it
 * (decimal-to-double scaling, coroutine frame and context utilities, a rename dialog builder, a
 * lazily started loader thread whose context class loader is cached, reflective field accessors,
 * filtered set views, XML pull helpers and a parser for chunked mesh projection data), and the
 * abstract instance members. Left out of the build (README): about sixty of their types are missing
 * and nothing on a built path calls them. Move members into Mp4SubtitleParser.java as their types
 * come in.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.pelnemex.super16.R;
import com.google.android.exoplayer2.ParserException;
import com.metricsMViN1CxvIITDl2Fj.sessionfIHjR8qrKpdLZ9rO.EventStore16psEHdRY1r4;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.SortedSet;
import java.util.zip.Inflater;

import kotlin.coroutines.Continuation;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Abstract only for the instance setters, play and transform declared below; every helper is
 * static and needs no instance.
 */
public abstract class Mp4SubtitleParser {

	// Builds a double from a decimal mantissa and power-of-ten exponent; NaN when the result cannot be decided here.
	public static double scaleToDouble(int p0, long p1, boolean p2) {
		long signBit = Long.MIN_VALUE;
		// Flipping the sign bit makes Long.compare an unsigned comparison of the mantissa against
		// a fixed bound. On this path the exponent stays within -22 to 22, so its absolute value
		// indexes powersOfTen and one multiply or divide gives the result.
		if (-22 <= p0 && p0 <= 22 && Long.compare(p1 ^ 0x8000000000000000L, -9214364837600034817L) <= 0) {
			double v = p1;
			double[] powers = powersOfTen;
			double scaled;
			if (p0 < 0) {
				scaled = v / powers[-p0];
			} else {
				scaled = v * powers[p0];
			}
			if (p2) {
				return -scaled;
			}
			return scaled;
		}
		// The table index is exponent + 325, so exponent -325 maps to entry 0. The mantissa is
		// shifted left until its top bit is set, multiplied by the table entry, and only the high
		// 64 bits of the product are kept.
		long factor = mantissaTable[p0 + 325];
		long parsedValue = (p0 * 217706L >> 16) + 1087L;
		int normalizeShift = Long.numberOfLeadingZeros(p1);
		long l = WideProduct.multiply(p1 << normalizeShift, factor).high;
		// The product's top bit decides whether 9 or 10 bits are dropped, so the kept value always
		// has its leading bit in the same place; the shift is adjusted to match.
		long subresult = l >>> 63;
		long result = l >>> (int) (9L + subresult);
		int shift = normalizeShift + (int) (subresult ^ 1L);
		long lowBits = l & 0x1FFL;
		// When the low 9 bits are all ones, or all zeros while the kept value ends in binary 01,
		// the truncated product cannot decide the rounding, and NaN is returned.
		if (lowBits != 0x1FFL && (lowBits != 0L || (3L & result) != 1L)) {
			// Adding one and halving rounds to the 53-bit significand. A carry to 2^53
			// (9007199254740992) resets it to 2^52 and moves the exponent up by one.
			long rounded = result + 1L >>> 1;
			if (rounded >= 9007199254740992L) {
				shift--;
				rounded = 4503599627370496L;
			}
			// Clears the implicit leading bit, which a double does not store.
			long fraction = rounded & ~0x10000000000000L;
			long exponentBits = parsedValue - shift;
			// Exponent fields outside 1 to 2046, which would be subnormal or infinite, are not
			// built here; NaN is returned instead.
			if (exponentBits >= 1L && exponentBits <= 2046L) {
				return Double.longBitsToDouble(fraction | exponentBits << 52 | (!p2 ? 0L : signBit));
			}
		}
		return Double.NaN;
	}

	/**
	 * Acts only when the continuation is a StackFrame and the context holds the UNDISPATCHED
	 * marker. It walks caller frames and stops at a DispatchedFrame, at the end of the chain, or
	 * at the first UndispatchedFrame. The found frame saves the context and value and is returned;
	 * otherwise the result is null.
	 */
	public static final UndispatchedFrame resumeCallerFrame(Continuation cont, ExecutionContext context, Object value) {
		boolean isFrame = cont instanceof StackFrame;
		UndispatchedFrame ret = null;
		if (isFrame && context.get(ContextMarkers.UNDISPATCHED) != null) {
			StackFrame current = (StackFrame) cont;
			while (!(current instanceof DispatchedFrame)) {
				current = current.getCallerFrame();
				if (current == null) {
					break;
				}
				if (current instanceof UndispatchedFrame) {
					ret = (UndispatchedFrame) current;
					break;
				}
			}
			if (ret != null) {
				ret.saveContext(context, value);
			}
			return ret;
		}
		return ret;
	}

	/**
	 * Both fields are filled by getDynamiteClassLoader and read under its class-level lock.
	 */
	public static ClassLoader dynamiteClassLoader;
	public static Thread dynamiteThread;

	/**
	 * The field is prefilled with the name up to its last dot, so "clip.final.mp4" shows
	 * "clip.final" and "README" is kept whole; the cursor goes to the end. The rename button is
	 * handled by RenameClickListener with the field, receiver, activity and item. The dialog is
	 * created but not shown, and asks for the keyboard to be visible when it appears.
	 */
	public static AlertDialog showRenameDialog(BaseActivity interactionModel, FileItem virtualRow, BroadcastReceiver refreshBroadcast) {
		ThemeBase interactions = StyleRepository.get(interactionModel).getTheme(interactionModel);
		ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(interactionModel, interactions.getThemeResId());
		int inputDialogLayoutId = R.layout.input_dialog_layout;
		View view = LayoutInflater.from(contextThemeWrapper)
				.inflate(inputDialogLayoutId, null, false);
		int inputDialogTextId = R.id.edit_text;
		EditText input = (EditText) view.findViewById(inputDialogTextId);
		String name = virtualRow.getName();
		String charSequence = ".";
		int i = name.lastIndexOf(charSequence);
		String baseName = name.substring(0, (i == -1) ? name.length() : i);
		input.setText(baseName);
		input.setSelection(baseName.length());
		RenameClickListener instanceSearchCallback = new RenameClickListener(input, refreshBroadcast, interactionModel, virtualRow);
		AlertDialog positiveButton = new AlertDialog.Builder(contextThemeWrapper).setTitle(R.string.rename)
				.setView(view)
				.setPositiveButton(R.string.rename, instanceSearchCallback)
				.setNegativeButton(R.string.cancel, null).create();
		positiveButton.getWindow().setSoftInputMode(android.view.WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
		return positiveButton;
	}

	public static final long[] mantissaTable = null;

	public static final double[] powersOfTen = {1e0, 1e1, 1e2, 1e3, 1e4, 1e5, 1e6, 1e7, 1e8, 1e9, 1e10, 1e11,
			1e12, 1e13, 1e14, 1e15, 1e16, 1e17, 1e18, 1e19, 1e20, 1e21, 1e22};

	public static final ValueHolder valueHolder = null;

	/**
	 * The first call finds or creates the named loader thread group under the main thread's group,
	 * then finds or starts the named LoaderThread with a null context class loader. That thread is
	 * cached, so later calls skip the search. Its context class loader is read under the thread's
	 * monitor. A null result is stored but not treated as cached, so the read is retried on the
	 * next call.
	 */
	public static synchronized ClassLoader getDynamiteClassLoader() {
		if (dynamiteClassLoader == null) {
			Thread thread = dynamiteThread;
			ClassLoader classLoader = null;
			if (thread == null) {
				ThreadGroup threadGroup = Looper.getMainLooper().getThread().getThreadGroup();
				if (threadGroup != null) {
					// Locking on Void.class serializes the group and thread enumeration across all
					// callers of this block.
					synchronized (Void.class) {
						try {
							int activeGroupCount = threadGroup.activeGroupCount();
							ThreadGroup[] threadGroups = new ThreadGroup[activeGroupCount];
							threadGroup.enumerate(threadGroups);
							ThreadGroup threadGroup2 = null;
							for (int a = 0; a < activeGroupCount; a++) {
								if ("dynamiteLoader".equals(threadGroups[a].getName())) {
									threadGroup2 = threadGroups[a];
									break;
								}
							}
							if (threadGroup2 == null) {
								threadGroup2 = new ThreadGroup(threadGroup, "dynamiteLoader");
							}
							int activeCount = threadGroup2.activeCount();
							Thread[] threadList = new Thread[activeCount];
							threadGroup2.enumerate(threadList);
							for (int i3 = 0; i3 < activeCount; i3++) {
								if ("GmsDynamite".equals(threadList[i3].getName())) {
									thread = threadList[i3];
									break;
								}
							}
							if (thread == null) {
								thread = new LoaderThread(threadGroup2, "GmsDynamite");
								thread.setContextClassLoader(null);
								thread.start();
							}
						} catch (SecurityException descriptor) {
							int idx2 = String.valueOf(descriptor.getMessage()).length();
							new StringBuilder(idx2 + 39);
						}
					}
				}
				dynamiteThread = thread;
			}
			if (thread != null) {
				synchronized (thread) {
					try {
						classLoader = dynamiteThread.getContextClassLoader();
					} catch (SecurityException descriptor) {
						int idx3 = String.valueOf(descriptor.getMessage()).length();
						new StringBuilder(idx3 + 41);
					}
				}
			}
			dynamiteClassLoader = classLoader;
		}
		return dynamiteClassLoader;
	}

	public static SharedValueFlow newDropOldestFlow() {
		return new SharedValueFlow(1, 1, OverflowStrategy.DROP_OLDEST);
	}

	public abstract void setComparator(ElementComparator p0);

	public abstract ModelValue transform(ModelValue p0);

	public abstract void setText(String p0);

	public abstract void play();

	public abstract void setValue(double p0);

	public abstract void setLongValue(long p0);

	/**
	 * Instance fields get a getter or setter tied to the property's bound receiver when it is
	 * bound, and an unbound accessor otherwise. Static fields always get an unbound accessor,
	 * built with different constructor arguments.
	 */
	public static final FieldCaller createFieldCaller(PropertyAccessor property, boolean isGetter) {
		Field i = property.getProperty().getJavaField();
		if (!Modifier.isStatic(i.getModifiers())) {
			if (isGetter) {
				if (ReflectHelpers.isBound(property)) {
					return new BoundFieldGetter(i, ReflectHelpers.getBoundReceiver(property.getProperty()));
				}
				return new FieldGetter(i, true, 0);
			}
			if (ReflectHelpers.isBound(property)) {
				return new BoundFieldSetter(i, false, ReflectHelpers.getBoundReceiver(property.getProperty()));
			}
			return new FieldSetter(i, false, true, 0);
		}
		if (isGetter) {
			return new FieldGetter(i, false, 2);
		}
		return new FieldSetter(i, false, false, 2);
	}

	/**
	 * Static fields return silently; any other field is passed to reportUnsupported with the
	 * message.
	 */
	public static final void checkStaticProperty(PropertyImpl p) {
		if (Modifier.isStatic(p.getJavaField().getModifiers())) {
			return;
		}
		ReflectErrors.reportUnsupported(p.getJavaField(), "Only static properties are supported for now: ");
	}

	/**
	 * Keeps, in iteration order, every target for which isUnannotatedStringParam is false.
	 */
	public static final ArrayList targetsUsingScriptInput(Collection targets, Set bounds) {
		ArrayList destination = new ArrayList();
		Iterator iterator = targets.iterator();
		while (iterator.hasNext()) {
			Object k2 = iterator.next();
			if (!isUnannotatedStringParam((CallableRef) k2, bounds)) {
				destination.add(k2);
			}
		}
		return destination;
	}

	// The array length is a power of two, so masking wraps the index.
	public static final void setAtIndex(Object[] current, long idx, Object v) {
		// The cast applies to idx before the mask. With length 8, idx 10 lands at 2, and a
		// negative int also lands in range because the mask clears the sign bit.
		current[(int) idx & current.length - 1] = v;
	}

	/**
	 * The ParserException is built with the message and no cause.
	 */
	public static void checkParserCondition(String message, boolean condition) throws ParserException {
		if (!condition) {
			throw ParserException.a(message, null);
		}
	}

	/**
	 * Scans until the first value not above its predecessor and throws with that value, the
	 * previous value and both indices. For example, {1, 3, 3} fails at index 2 against index 1. A
	 * one-element array passes, and an empty array fails on the first read.
	 */
	public static void checkStrictlyIncreasing(double[] abscissa) {
		int i;
		double xI;
		double previousX = abscissa[0];
		int max = abscissa.length;
		i = 1;
		while (i < max) {
			xI = abscissa[i];
			if (xI <= previousX) {
				break;
			}
			i += 1;
			previousX = xI;
		}
		if (i != max) {
			Double current = abscissa[i];
			Object[] constraint = new Object[]{previousX, i, i - 1};
			throw new SequenceOrderException(ErrorKind.NOT_STRICTLY_INCREASING_SEQUENCE, current, constraint);
		}
	}

	public static FallbackCounts countAvailable(SelectionState group) {
		// The clock is read once, so every entry is judged against the same instant.
		long timeMs = SystemClock.elapsedRealtime();
		int length = group.length();
		int availableCount = 0;
		for (int i = 0; i < length; i++) {
			if (!group.isAvailable(i, timeMs)) continue;
			availableCount += 1;
		}
		return new FallbackCounts(1, 0, length, availableCount);
	}

	/**
	 * Sets are equal when they are the same object, or have equal size and target contains all of
	 * the other. A NullPointerException or ClassCastException from containsAll, thrown by sets
	 * that refuse nulls or foreign types, counts as unequal.
	 */
	public static boolean setsEqual(Set target, Object object) {
		if (target == object) {
			return true;
		} else if (object instanceof Set) {
			Set s = (Set) object;
			try {
				if (target.size() == s.size() && target.containsAll(s)) {
					return true;
				}
			} catch (NullPointerException | ClassCastException error) {
			}
		}
		return false;
	}

	/**
	 * Wrapping a FilteringSet combines the old and new filters into one CompositeFilter over the
	 * original backing set, so views do not nest. A sorted input keeps a sorted view. getClass()
	 * fails fast if the existing filter is null.
	 */
	public static FilteringSet createFilteredSet(Set set, ElementFilter filter) {
		FilteringSet result;
		if (set instanceof SortedSet) {
			SortedSet sortedSet = (SortedSet) set;
			if (sortedSet instanceof FilteringSet) {
				FilteringSet that = (FilteringSet) sortedSet;
				ElementFilter second = that.filter;
				second.getClass();
				List predicates = Arrays.asList(new ElementFilter[]{second, filter});
				CompositeFilter combinedFilter = new CompositeFilter(predicates);
				result = new FilteringSortedSet((SortedSet) that.backingSet, combinedFilter);
			} else {
				result = new FilteringSortedSet(sortedSet, filter);
			}
		} else if (set instanceof FilteringSet) {
			FilteringSet that = (FilteringSet) set;
			ElementFilter second = that.filter;
			second.getClass();
			List predicates = Arrays.asList(new ElementFilter[]{second, filter});
			CompositeFilter combinedFilter = new CompositeFilter(predicates);
			result = new FilteringSet(that.backingSet, combinedFilter);
		} else {
			result = new FilteringSet(Objects.requireNonNull(set), filter);
		}
		return result;
	}

	/**
	 * Both contexts are folded with invoker 4 into a flag. If neither is flagged, they are simply
	 * added. Otherwise plus is folded with invoker 5 from the empty context, context is folded
	 * with invoker 6 only when it was flagged, and the two results are added.
	 */
	public static final ExecutionContext combineContexts(ExecutionContext plus, ExecutionContext context, boolean preserveElements) {
		Object p = context;
		Boolean initial = Boolean.FALSE;
		boolean containsPreserved = (Boolean) plus.fold(initial, new BinaryIntInvoker(4));
		boolean foldedElements = (Boolean) context.fold(initial, new BinaryIntInvoker(4));
		if (!containsPreserved && !foldedElements) {
			return plus.plus(context);
		}

		BinaryIntInvoker binaryIntInvoker = new BinaryIntInvoker(5);
		EmptyExecutionContext base = EmptyExecutionContext.INSTANCE;
		ExecutionContext plusPreserved = (ExecutionContext) plus.fold(base, binaryIntInvoker);

		if (foldedElements) {
			p = context.fold(base, new BinaryIntInvoker(6));
		}
		return plusPreserved.plus((ExecutionContext) p);
	}

	/**
	 * Matches attribute names exactly and case-sensitively on the current event, returning the
	 * first match or null.
	 */
	public static String findAttributeValue(XmlPullParser parser, String targetAttributeName) {
		int attributeCount = parser.getAttributeCount();
		for (int i = 0; i < attributeCount; i++) {
			if (parser.getAttributeName(i).equals(targetAttributeName)) {
				return parser.getAttributeValue(i);
			}
		}
		return null;
	}

	public static boolean isStartTagNamed(XmlPullParser parser, String qName) throws XmlPullParserException {
		// The event type is checked first, so getName is compared only on a start tag.
		return parser.getEventType() == XmlPullParser.START_TAG && parser.getName().equals(qName);
	}

	public static boolean isEndTagNamed(XmlPullParser parser, String qName) throws XmlPullParserException {
		// The event type is checked first, so getName is compared only on an end tag.
		return parser.getEventType() == XmlPullParser.END_TAG && parser.getName().equals(qName);
	}

	/**
	 * True only when there is exactly one parameter, its name is not in dictionary, its Java type
	 * is String, and it carries no ParameterMarker annotation. The type comes from the supplier
	 * when one exists and returns non-null; otherwise it is converted from the TypeRef.
	 */
	public static final boolean isUnannotatedStringParam(CallableRef label, Set dictionary) {
		if (label.getParameters().size() == 1 && !CollectionHelpers.contains(dictionary, ((ParameterRef) label.getParameters().get(0)).getName())) {
			TypeRef typeRef = ((ParameterRef) label.getParameters().get(0)).getType();
			Type type;
			if (typeRef instanceof ProvidedTypeRef) {
				TypeSupplier supplier = ((ProvidedTypeRef) typeRef).typeSupplier;
				if (supplier != null) {
					type = (Type) supplier.invoke();
				} else {
					type = null;
				}
				if (type == null) {
					type = RuntimeHelpers.toJavaType(typeRef, false);
				}
			} else {
				type = RuntimeHelpers.toJavaType(typeRef, false);
			}
			if (type.equals(String.class)) {
				Object marker = null;
				Iterator iterator = ((AnnotatedRef) label.getParameters().get(0)).getAnnotations().iterator();
				while (iterator.hasNext()) {
					Object annotation = iterator.next();
					if ((Annotation) annotation instanceof ParameterMarker) {
						marker = annotation;
						break;
					}
				}
				return marker == null;
			}
		}
		return false;
	}

	/**
	 * A null result means the value passed the validator.
	 */
	public static String getMessageIfInvalid(Validator validators, ConfigValue configValue) {
		if (!validators.isValid(configValue)) {
			return validators.getMessage();
		}
		return null;
	}

	// True for any byte that is not a UTF-8 continuation byte.
	public static boolean isUtf8LeadByte(byte firstByte) {
		return firstByte > -65;
	}

	/**
	 * Sums element hash codes, with null counting as 0 and int overflow wrapping. The double
	 * complement leaves the sum unchanged.
	 */
	public static int hashCodeOf(Set set) {
		int hash = 0;
		for (Object element : set) {
			hash = ~~(hash + (element != null ? element.hashCode() : 0));
		}
		return hash;
	}

	public static CombinedSetView combinedView(Set set, ElementSet other) {
		// Both sets are checked before the view is built, so a null argument fails here rather
		// than on first use.
		NullChecks.checkNotNull(set, "set1");
		NullChecks.checkNotNull(other, "set2");
		return new CombinedSetView(set, other, 1);
	}

	/**
	 * If the combined context is not DEFAULT_FIRST itself and has no INTERCEPTOR element,
	 * DEFAULT_FIRST is added, so the result always carries one.
	 */
	public static final ExecutionContext withCoroutineContext(ExecutionScope additionalContext, ExecutionContext context) {
		ExecutionContext k = combineContexts(additionalContext.getScopeContext(), context, true);
		DispatcherElement defaultFirst = DefaultSettings.DEFAULT_FIRST;
		return (k != defaultFirst && k.get(ContextKeys.INTERCEPTOR) == null) ? k.plus(defaultFirst) : k;
	}

	/**
	 * Requires version byte 0, skips 7 bytes and reads a 4-byte tag. One tag value means raw
	 * deflate data (Inflater(true) expects no zlib header), which is inflated into a new reader;
	 * another means plain data; any other tag gives null. The payload is then read as sized boxes.
	 * Only boxes of one type are parsed into meshes; the others are skipped.
	 */
	public static ArrayList parseChunkedData(ByteReader expectedChunks) {
		ByteReader parsableByteArray = expectedChunks;
		if (expectedChunks.readUnsignedByte() != 0) {
			return null;
		}
		expectedChunks.skipBytes(7);
		int hTag = expectedChunks.readInt();
		if (hTag == 1684433976) {
			// Compressed payload: inflate into a fresh buffer first
			parsableByteArray = new ByteReader();
			Inflater inflater = new Inflater(true);
			try {
				if (!InflateHelpers.inflate(expectedChunks, parsableByteArray, inflater)) {
					return null;
				}
			} finally {
				// Ends the inflater on every path, releasing its native memory even when inflation
				// fails.
				inflater.end();
			}
		} else if (hTag != 1918990112) {
			return null;
		}
		ArrayList arrayList = new ArrayList();
		int lastDataPosition = parsableByteArray.position;
		int limit = parsableByteArray.limit;
		while (lastDataPosition < limit) {
			int nextDataPosition = parsableByteArray.readInt() + lastDataPosition;
			// Each box size is counted from its own start, so it must move strictly forward and
			// stay within the limit; otherwise parsing stops with null.
			if (nextDataPosition <= lastDataPosition || nextDataPosition > limit) {
				return null;
			}
			if (parsableByteArray.readInt() == 1835365224) {
				MeshProjection projection = null;
				int valueCount = parsableByteArray.readInt();
				mesh:
				if (valueCount >= 0 && valueCount <= 10000) {
					float[] positions = new float[valueCount];
					for (int i3 = 0; i3 < valueCount; i3++) {
						positions[i3] = Float.intBitsToFloat(parsableByteArray.readInt());
					}
					int timeCount = parsableByteArray.readInt();
					if (timeCount >= 0 && timeCount <= 32000) {
						double log2 = Math.log(2.0);
						// Index width is ceil(log2(valueCount × 2)), so 100 values give ceil(7.64)
						// = 8 bits.
						int indexBits = (int) Math.ceil(Math.log(valueCount * 2.0) / log2);
						byte[] data = parsableByteArray.data;
						BitReader bitArray = new BitReader(data, data.length);
						bitArray.setPosition(parsableByteArray.position * 8);
						float[] vertexData = new float[timeCount * 5];
						int[] valueIndices = new int[5];
						int posIndex = 0;
						// Each vertex has five zigzag-delta coded components
						for (int vertex = 0; vertex < timeCount; vertex++) {
							for (int componentIndex = 0; componentIndex < 5; componentIndex++) {
								int previous = valueIndices[componentIndex];
								int encoded = bitArray.readBits(indexBits);
								// Zigzag decoding maps 4 to 2 and 5 to -3. The result is a delta
								// added to the same component's previous index, and must stay
								// within the value table.
								int index = (encoded >> 1 ^ -(encoded & 1)) + previous;
								if (index >= valueCount || index < 0) {
									break mesh;
								}
								vertexData[posIndex] = positions[index];
								valueIndices[componentIndex] = index;
								posIndex++;
							}
						}
						// Rounds the bit position up to the next byte boundary, for example 13 to
						// 16.
						bitArray.setPosition(bitArray.getPosition() + 7 & ~7);
						int entryCount = bitArray.readBits(32);
						// Each entry header takes 48 bits, so the count cannot exceed what the data holds
						long remainingBits = (long) data.length * 8 - bitArray.getPosition();
						if (entryCount < 0 || entryCount > remainingBits / 48) {
							break mesh;
						}
						MeshPart[] entries = new MeshPart[entryCount];
						for (int i = 0; i < entryCount; i++) {
							int primitiveId = bitArray.readBits(8);
							int mode = bitArray.readBits(8);
							int chunkSize = bitArray.readBits(32);
							if (chunkSize < 0 || chunkSize > 128000) {
								break mesh;
							}
							// Time indices use the same width rule as the value indices, applied
							// to timeCount.
							int timeIndexBits = (int) Math.ceil(Math.log(timeCount * 2.0) / log2);
							float[] coordinates = new float[chunkSize * 3];
							float[] textureCoordinates = new float[chunkSize * 2];
							int timeIndex = 0;
							for (int chunkIndex = 0; chunkIndex < chunkSize; chunkIndex++) {
								int encoded = bitArray.readBits(timeIndexBits);
								timeIndex = (encoded >> 1 ^ -(encoded & 1)) + timeIndex;
								if (timeIndex < 0 || timeIndex >= timeCount) {
									break mesh;
								}
								int target3 = chunkIndex * 3;
								int source = timeIndex * 5;
								coordinates[target3] = vertexData[source];
								coordinates[target3 + 1] = vertexData[source + 1];
								coordinates[target3 + 2] = vertexData[source + 2];
								int target2 = chunkIndex * 2;
								textureCoordinates[target2] = vertexData[source + 3];
								textureCoordinates[target2 + 1] = vertexData[source + 4];
							}
							entries[i] = new MeshPart(primitiveId, coordinates, textureCoordinates, mode);
						}
						projection = new MeshProjection(entries);
					}
				}
				// Any malformed mesh fails the whole parse rather than skipping the box.
				if (projection == null) {
					return null;
				}
				arrayList.add(projection);
			}
			parsableByteArray.setPosition(nextDataPosition);
			lastDataPosition = nextDataPosition;
		}
		return arrayList;
	}
}
