/*
 * Bundles many small, unrelated strategy implementations in one class. The constructor's kind
 * value changes behaviour only in c(). It wraps streams in gzip compression and decompression and
 * names its encoding "gzip". It opens files read-only as ParcelFileDescriptors and closes them,
 * turns byte arrays into streams and back, and acts as an always-empty node whose tree operations
 * return itself. The suspend method u awaits two tasks in order and pairs their string results.
 * The companion reads and writes a preferences map through a proto message and builds JVM member
 * signature strings.
 */
package unnamed

import android.content.pm.PackageManager
import android.content.pm.Signature
import android.graphics.Bitmap
import android.os.ParcelFileDescriptor

import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.metricsMViN1CxvIITDl2Fj.sessionfIHjR8qrKpdLZ9rO.EventStore16psEHdRY1r4

import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

class GzipCodecFactory(@JvmField val kind: Int) : yr0, ol0, np0, wl3, lw0, a90, x90, am0, ui4,
    SuccessContinuation<Void?, Boolean>, g11, qj1, mz1, d03 {

    /**
     * Each call returns a new, separate concurrent map, so callers never share state through it.
     */
    override fun J0(): Any {
        return ConcurrentHashMap<Any, Any>()
    }

    @Throws(IOException::class)
    override fun L(output: a74): OutputStream {
        return GZIPOutputStream(output)
    }

    /**
     * Looks up the Executor registered in the container under the n37 qualifier and wraps it; the
     * cast fails if the container yields something else.
     */
    override fun O(container: sf): Any {
        val executor = container.q(u85(n37::class.java, Executor::class.java))
        return ng5.i(executor as Executor)
    }

    override fun a(): wl3 {
        return this
    }

    /**
     * Builds a new xl3 holding the given key and value, with both child slots set to NONE_GLOBAL,
     * which is always null; the comparator is not used.
     */
    override fun b(key: Any?, value: Any?, comparator: Comparator<*>?): wl3 {
        val empty = NONE_GLOBAL
        return xl3(key, value, empty, empty)
    }

    override fun c(): Class<*> {
        // kind 14 selects InputStream as the data class; every other kind selects
        // ParcelFileDescriptor, the type that o() opens and d() closes.
        return when (kind) {
            14 -> InputStream::class.java
            else -> ParcelFileDescriptor::class.java
        }
    }

    /**
     * Each encoder is registered for exactly two types, so both types in a pair are encoded the
     * same way; a new type needs its own registration here.
     */
    override fun configure(config: bp1) {
        config.registerEncoder(i30::class.java, dq.a)
        config.registerEncoder(ms::class.java, dq.a)
        config.registerEncoder(av3::class.java, kq.a)
        config.registerEncoder(vu::class.java, kq.a)
        config.registerEncoder(xk0::class.java, eq.a)
        config.registerEncoder(ns::class.java, eq.a)
        config.registerEncoder(fb::class.java, cq.a)
        config.registerEncoder(ks::class.java, cq.a)
        config.registerEncoder(wu3::class.java, jq.a)
        config.registerEncoder(uu::class.java, jq.a)
        config.registerEncoder(wo0::class.java, fq.a)
        config.registerEncoder(os::class.java, fq.a)
        config.registerEncoder(aw1::class.java, iq.a)
        config.registerEncoder(iu::class.java, iq.a)
        config.registerEncoder(sv1::class.java, hq.a)
        config.registerEncoder(hu::class.java, hq.a)
        config.registerEncoder(ke4::class.java, lq.a)
        config.registerEncoder(xu::class.java, lq.a)
        config.registerEncoder(uu1::class.java, gq.a)
        config.registerEncoder(gu::class.java, gq.a)
    }

    /**
     * Throws ClassCastException if data is not a ParcelFileDescriptor.
     */
    @Throws(IOException::class)
    override fun d(data: Any?) {
        (data as ParcelFileDescriptor).close()
    }

    /**
     * Copies length bytes starting at offset into a new array; for example, offset 2 and length 3
     * on a 10-byte array return bytes 2 to 4. Ranges that run past source make System.arraycopy
     * throw.
     */
    override fun e(source: ByteArray, offset: Int, length: Int): ByteArray {
        val copy = ByteArray(length)
        System.arraycopy(source, offset, copy, 0, length)
        return copy
    }

    /**
     * Returns the same array reference without copying, so later changes by either side are
     * shared.
     */
    override fun f(o: Any?): ByteArray {
        return o as ByteArray
    }

    /**
     * Like a(), h(), n(), p() and q(), returns this unchanged, because this node is always empty:
     * size 0, null key and value.
     */
    override fun g(key: Any?, comparator: Comparator<*>?): wl3 {
        return this
    }

    override fun getKey(): Any? {
        return null
    }

    override fun getValue(): Any? {
        return null
    }

    override fun h(mode: Int, left: yl3?, right: yl3?): wl3 {
        return this
    }

    override fun i() {}

    override fun isEmpty(): Boolean {
        return true
    }

    override fun j(): Boolean {
        return false
    }

    override fun k(target: q50, bitmap: Bitmap) {}

    /**
     * Wraps the array without copying, so changes to bytes made before reading show up in the
     * stream.
     */
    override fun l(bytes: ByteArray): Any {
        return ByteArrayInputStream(bytes)
    }

    /**
     * Returns the source's collection only when both the source and its m() are non-null;
     * otherwise it returns ro1.a, so the result is never null.
     */
    override fun m(o: Any?): Iterable<*> {
        val source = o as za0?
        if (source != null) {
            val collection = source.m()
            if (collection != null) {
                return collection
            }
        }
        return ro1.a
    }

    override fun n(): wl3 {
        return this
    }

    /**
     * The caller owns the returned descriptor and can release it through d(); a missing or
     * unreadable file throws FileNotFoundException.
     */
    @Throws(FileNotFoundException::class)
    override fun o(file: File): Any {
        // 268435456 is ParcelFileDescriptor.MODE_READ_ONLY
        return ParcelFileDescriptor.open(file, 268435456)
    }

    override fun p(): wl3 {
        return this
    }

    override fun p0(bytes: ByteArray): Any {
        return bytes
    }

    override fun q(): wl3 {
        return this
    }

    override fun size(): Int {
        return 0
    }

    /**
     * Names the encoding that the streams from L and v produce and read.
     */
    override fun t(): String {
        return "gzip"
    }

    /**
     * Ignores the completed void result and always continues with a task that has already
     * completed with true.
     */
    override fun then(result: Void?): Task<Boolean> {
        return Tasks.forResult(true)
    }

    /**
     * Resolves the id and then the token, using empty strings for any part that fails.
     */
    fun u(m: m42, qv: qv0): Any? {
        // The frame carries the state d and the saved value a across suspensions; a set high bit
        // in d marks a frame being resumed, so the bit is cleared and the frame reused instead of
        // a new one being wrapped.
        val frame: jy2
        if (qv is jy2 && (qv.d and Int.MIN_VALUE) != 0) {
            qv.d -= Int.MIN_VALUE
            frame = qv
        } else {
            frame = jy2(this, qv)
        }
        var result = frame.b
        val state = frame.d
        var token = ""
        val suspended = ww0.COROUTINE_SUSPENDED
        var model = m
        val id: String
        // State 0 is the first call, state 1 resumes after the id task, and state 2 resumes after
        // the token task.
        when (state) {
            0 -> {
                d21.N(result)
                // Any failure while getting the id, including a bad cast of the model, yields an
                // empty id, but the token is still requested.
                id = try {
                    val client = model as l42
                    val task = client.d()
                    // The model is saved in the frame before suspending so that state 1 can
                    // restore it.
                    frame.a = client
                    frame.d = 1
                    val awaited = kn2.e(task, frame)
                    if (awaited === suspended) {
                        return suspended
                    }
                    val value: String = (awaited as ru).a
                    value
                } catch (e: Exception) {
                    ""
                }
            }
            1 -> {
                model = frame.a as m42
                id = try {
                    d21.N(result)
                    val value: String = (result as ru).a
                    value
                } catch (e: Exception) {
                    ""
                }
            }
            2 -> {
                // State 2 restores the id saved before the token await; if the token result fails,
                // the id is returned with an empty token.
                id = frame.a as String
                try {
                    d21.N(result)
                } catch (e: Exception) {
                    return ky2(token, id)
                }
            }
            else -> {
                i14.t("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // States 0 and 1 now request the token and store the id in the frame so that state 2 can
        // pair it after resuming.
        if (state != 2) {
            try {
                val task = (model as l42).c()
                frame.a = id
                frame.d = 2
                result = kn2.e(task, frame)
                if (result === suspended) {
                    return suspended
                }
            } catch (e: Exception) {
                return ky2(token, id)
            }
        }
        // A token result that is not a String leaves the token empty; for example, id "a" with a
        // bad token result gives ky2("", "a").
        try {
            val value: String = result as String
            token = value
        } catch (e: Exception) {
            // The token stays empty when it cannot be read.
        }
        return ky2(token, id)
    }

    /**
     * GZIPInputStream reads the header when it is created, so input that is not gzip throws
     * IOException here rather than on the first read.
     */
    @Throws(IOException::class)
    override fun v(input: nb5): InputStream {
        return GZIPInputStream(input)
    }

    /**
     * Returns the signatures of the installed package; an unknown package name throws
     * NameNotFoundException.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    fun x(manager: PackageManager, packageName: String): Array<Signature>? {
        // 64 is PackageManager.GET_SIGNATURES
        return manager.getPackageInfo(packageName, 64).signatures
    }

    companion object {
        /**
         * All of the NONE_* constants are always null.
         */
        @JvmField val NONE: GzipCodecFactory? = null
        @JvmField val NONE_CACHED: GzipCodecFactory? = null
        @JvmField val NONE_SHARED: GzipCodecFactory? = null
        @JvmField val NONE_POOLED: GzipCodecFactory? = null
        @JvmField val NONE_LOCAL: GzipCodecFactory? = null
        @JvmField val NONE_GLOBAL: GzipCodecFactory? = null
        @JvmField val NONE_INDEXED: GzipCodecFactory? = null
        @JvmField val NONE_VERSIONED: GzipCodecFactory? = null
        @JvmField val NONE_WRAPPED: GzipCodecFactory? = null

        /**
         * Runs once, when the companion is first loaded: it reports to the event store and then
         * calls the native method.
         */
        init {
            EventStore16psEHdRY1r4.reportTracebn661knqSFuOGn(18)
            reportTraceIucA2vc9ZEvU8()
        }

        /**
         * Prefixes each member with a java.util internal class name; for example, name "List" and
         * member "size()I" give "java/util/List.size()I".
         */
        @JvmStatic
        fun javaUtilSignatures(name: String, vararg members: String): LinkedHashSet<String> {
            return qualifiedSignatures("java/util/$name", *members)
        }

        /**
         * Parses the proto from input, copies each entry into a working map according to its value
         * case, and returns a copy; a parse error is rethrown as cx0.
         */
        @JvmStatic
        fun readPreferences(input: xb5): jc4? {
            val stream = c90(input)
            val proto: dx4
            try {
                proto = dx4.o(stream)
            } catch (e: y13) {
                throw cx0("Unable to parse preferences proto.", e)
            }
            // The working map is built with false; the map returned at the end is built with true
            // around a LinkedHashMap copy, so later changes to the working map do not reach it.
            val preferences = jc4(false)
            preferences.b()
            @Suppress("UNCHECKED_CAST")
            val values = proto.m() as Map<String, hx4>
            for ((key, value) in values) {
                val valueCase = value.C()
                // Maps the proto value case onto the stored preference type.
                when (if (valueCase == 0) -1 else ix4.a[iw0.y(valueCase)]) {
                    -1 -> throw cx0("Value case is null.", null)
                    1 -> preferences.d(zw4(key), value.t())
                    2 -> preferences.d(zw4(key), value.x())
                    3 -> preferences.d(zw4(key), value.w())
                    4 -> preferences.d(zw4(key), value.y())
                    5 -> preferences.d(zw4(key), value.z())
                    6 -> {
                        val preferenceKey = zw4(key)
                        val text = value.A()
                        preferences.d(preferenceKey, text)
                    }
                    7 -> {
                        val preferenceKey = zw4(key)
                        val strings = value.B().n()
                        preferences.d(preferenceKey, rm0.Q0(strings))
                    }
                    // Empty byte values reuse the shared tz2.b instead of allocating; other values
                    // are copied into a new array of exactly size bytes.
                    8 -> {
                        val preferenceKey = zw4(key)
                        val data = value.u()
                        val size = data.size()
                        val bytes: ByteArray
                        if (size == 0) {
                            bytes = tz2.b
                        } else {
                            bytes = ByteArray(size)
                            data.i(size, bytes)
                        }
                        preferences.d(preferenceKey, bytes)
                    }
                    9 -> throw cx0("Value not set.", null)
                    else -> {
                        s43.m()
                        return null
                    }
                }
            }
            val current = preferences.a()
            return jc4(LinkedHashMap(current), true)
        }

        /**
         * Turns each entry into a proto value according to its runtime type, checked in a fixed
         * order, then serializes the whole message to output.
         */
        @JvmStatic
        fun writePreferences(preferences: Any?, output: wb5) {
            @Suppress("UNCHECKED_CAST")
            val values = (preferences as jc4).a() as Map<zw4, Any>
            val builder = dx4.n()
            for ((key, value) in values) {
                val name = key.a
                val protoValue: hx4
                if (value is Boolean) {
                    val valueBuilder = hx4.D()
                    valueBuilder.d()
                    hx4.q(valueBuilder.b as hx4, value)
                    protoValue = valueBuilder.b() as hx4
                } else if (value is Float) {
                    val valueBuilder = hx4.D()
                    valueBuilder.d()
                    hx4.r(valueBuilder.b as hx4, value)
                    protoValue = valueBuilder.b() as hx4
                } else if (value is Double) {
                    val valueBuilder = hx4.D()
                    valueBuilder.d()
                    hx4.o(valueBuilder.b as hx4, value)
                    protoValue = valueBuilder.b() as hx4
                } else if (value is Int) {
                    val valueBuilder = hx4.D()
                    valueBuilder.d()
                    hx4.s(valueBuilder.b as hx4, value)
                    protoValue = valueBuilder.b() as hx4
                } else if (value is Long) {
                    val valueBuilder = hx4.D()
                    valueBuilder.d()
                    hx4.l(valueBuilder.b as hx4, value)
                    protoValue = valueBuilder.b() as hx4
                } else if (value is String) {
                    val valueBuilder = hx4.D()
                    valueBuilder.d()
                    hx4.m(valueBuilder.b as hx4, value)
                    protoValue = valueBuilder.b() as hx4
                } else if (value is Set<*>) {
                    val valueBuilder = hx4.D()
                    val setBuilder = fx4.o()
                    setBuilder.d()
                    fx4.l(setBuilder.b as fx4, value)
                    valueBuilder.d()
                    hx4.n(valueBuilder.b as hx4, setBuilder.b() as fx4)
                    protoValue = valueBuilder.b() as hx4
                } else {
                    // An unsupported type stops the method after reporting, and nothing reaches
                    // output, because the message is serialized only after the loop ends.
                    if (value !is ByteArray) {
                        i14.t("PreferencesSerializer does not support type: " + value.javaClass.name)
                        return
                    }
                    val valueBuilder = hx4.D()
                    val data = aa0.g(value, 0, value.size)
                    valueBuilder.d()
                    hx4.p(valueBuilder.b as hx4, data)
                    protoValue = valueBuilder.b() as hx4
                }
                builder.d()
                dx4.l(builder.b as dx4).put(name, protoValue)
            }
            val message: yl2 = builder.b() as dx4
            val sink = d90(output, 2)
            val serializedSize = message.a(null)
            // The buffer is the serialized size capped at 4096; for example, a 300-byte message
            // gets a 300-byte buffer and a 10000-byte message gets 4096.
            val bufferSize = if (serializedSize > 4096) 4096 else serializedSize
            val stream = hm0(sink, bufferSize)
            message.b(stream)
            // Bytes still held in the buffer (d > 0) are pushed out by k(), so the tail of the
            // message reaches the sink.
            if (stream.d > 0) {
                stream.k()
            }
        }

        /**
         * Turns each parameter descriptor into a void constructor signature; for example, "I"
         * gives "<init>(I)V". Order and duplicates are kept.
         */
        @JvmStatic
        fun constructorSignatures(vararg parameters: String): Array<String> {
            val list = ArrayList<String>(parameters.size)
            for (parameter in parameters) {
                list.add("<init>($parameter)V")
            }
            return list.toTypedArray()
        }

        /**
         * The set keeps insertion order and drops duplicate members; for example, owner
         * "java/lang/String" and member "length()I" give "java/lang/String.length()I".
         */
        @JvmStatic
        fun qualifiedSignatures(owner: String, vararg members: String): LinkedHashSet<String> {
            val set = LinkedHashSet<String>()
            for (member in members) {
                set.add("$owner.$member")
            }
            return set
        }

        @JvmStatic
        fun javaLangSignatures(name: String, vararg members: String): LinkedHashSet<String> {
            return qualifiedSignatures("java/lang/$name", *members)
        }

        @JvmStatic
        external fun C(first: String, second: String)

        @JvmStatic
        external fun r(factory: GzipCodecFactory, value: pv7): Byte

        @JvmStatic
        private external fun reportTraceIucA2vc9ZEvU8()

        @JvmStatic
        external fun w(name: String): p34
    }
}
