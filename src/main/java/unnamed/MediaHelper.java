/*
 * Bundles many unrelated factory and supplier implementations into one class, and the int kind
 * passed to the constructor picks the branch that newInstance and supply take. The code opens
 * media codecs with a trace section around each stage and pairs UDP channels on adjacent ports. It
 * hands ByteBuffers to extractors and metadata retrievers, parses a JSON settings document with
 * defaults, and starts a daemon cleanup thread for a cleaner built on a reference queue. Loading
 * the class runs a static initializer that calls EventStore16psEHdRY1r4 and a native method.
 */
package unnamed;

import android.content.Context;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import com.google.android.exoplayer2.upstream.UdpDataSource$UdpDataSourceException;
import com.google.android.gms.internal.measurement.zzoy;
import com.google.android.gms.internal.measurement.zzpe;
import com.google.android.gms.internal.measurement.zzqi;
import com.google.android.gms.internal.measurement.zzqr;
import com.google.android.gms.internal.play_billing.zzkw;
import com.metricsMViN1CxvIITDl2Fj.sessionfIHjR8qrKpdLZ9rO.EventStore16psEHdRY1r4;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.ReferenceQueue;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public final class MediaHelper implements ComponentFactory, PoolFactory, SettingsParser, ResourceLoaderFactory, CodecAdapterFactory, ContextKey, DataChannelFactory, MediaInitializer, CacheKeyUpdater, TimeSource, ProtoSupplierBase, ValueFunction, ContextInitializer {

   public static final MediaHelper PLACEHOLDER_A = null;
   public static final MediaHelper PLACEHOLDER_B = null;
   public static final MediaHelper PLACEHOLDER_C = null;
   public static final MediaHelper PLACEHOLDER_D = null;
   public static final MediaHelper PLACEHOLDER_E = null;
   public static final MediaHelper PLACEHOLDER_F = null;
   public static final MediaHelper PLACEHOLDER_G = null;
   public static final MediaHelper PLACEHOLDER_I = null;
   public static final MediaHelper PLACEHOLDER_V = null;
   public static final MediaHelper PLACEHOLDER_W = null;
   public static final MediaHelper PLACEHOLDER_Z = null;
   public final int kind;

   public MediaHelper(int kind) {
      this.kind = kind;
   }

   /**
    * Opens the codec named by the configuration's codec info, with a trace section labelled by
    * that name around the creation call only. requireNonNull fails at once when no codec info is
    * set.
    */
   public static MediaCodec createCodec(CodecConfiguration configuration) throws IOException {
      Objects.requireNonNull(configuration.codecInfo);
      String codecName = configuration.codecInfo.name;
      StringBuilder section = new StringBuilder("createCodec:");
      section.append(codecName);
      TraceSections.begin(section.toString());
      MediaCodec codec = MediaCodec.createByCodecName(codecName);
      TraceSections.end();
      return codec;
   }

   @Override
   public Object create(ComponentLookup lookup) {
      // The cleaner's own queue and reference set are shared with the cleanup thread, and the
      // first reference registered has the cleaner itself as its referent.
      ManagedObject cleaner = new ManagedObject();
      MediaTrackInfo task = new MediaTrackInfo(2);
      ReferenceQueue queue = cleaner.queue;
      Set references = cleaner.references;
      references.add(new CleanupReference(cleaner, queue, references, task));
      TaskRunnable runnable = new TaskRunnable(11, queue, references, false);
      // The thread is a daemon, so it never keeps the process alive on its own.
      Thread thread = new Thread(runnable, "MlKitCleaner");
      thread.setDaemon(true);
      thread.start();
      return cleaner;
   }

   @Override
   public ResourceLoader build(MultiLoaderFactory factory) {
      return new WrappingLoader(factory.buildLoader(Uri.class, InputStream.class), 0);
   }

   @Override
   public Object newInstance() {
      // Kind 1 yields a pooled item. Every other kind yields a holder around a new SHA-256 digest,
      // or null when the algorithm is missing and ErrorHandler.handle returns.
      switch(this.kind) {
      case 1:
         return new PooledItem();
      default:
         DigestHolder holder;
         try {
            holder = new DigestHolder(MessageDigest.getInstance("SHA-256"));
         } catch (NoSuchAlgorithmException e) {
            ErrorHandler.handle(e);
            holder = null;
         }

         return holder;
      }
   }

   @Override
   public Object apply(Object value) {
      return ((zzkw)value).zzQ();
   }

   @Override
   public void update(byte[] keyBytes, Object value, MessageDigest digest) {
   }

   @Override
   public DataChannel createDataChannel(int port) throws UdpDataSource$UdpDataSourceException {
      // Pairs two UDP channels on neighbouring ports. The first binds to any free port (port 0),
      // and the second takes the neighbour of that port, so local port 5004 pairs with 5005 and
      // 5007 pairs with 5006.
      UdpChannel first = new UdpChannel();
      UdpChannel second = new UdpChannel();

      try {
         ChannelSpec spec = ChannelSpecs.forPort(0);
         first.dataSource.open(spec);
         int localPort = first.getLocalPort();
         boolean even;
         if (localPort % 2 == 0) {
            even = true;
         } else {
            even = false;
         }

         int pairedPort;
         if (even) {
            pairedPort = localPort + 1;
         } else {
            pairedPort = localPort - 1;
         }

         spec = ChannelSpecs.forPort(pairedPort);
         second.dataSource.open(spec);
         // The channel on the even port is always the one returned, and it holds a reference to
         // the channel on the odd port.
         if (even) {
            first.pairedChannel = second;
            return first;
         } else {
            second.pairedChannel = first;
            return second;
         }
      } catch (IOException e) {
         // On failure both channels are closed before the exception is rethrown, so a half-open
         // pair never escapes.
         Subscription.closeQuietly(first);
         Subscription.closeQuietly(second);
         throw e;
      }
   }

   @Override
   public CodecAdapter createAdapter(CodecConfiguration configuration) throws IOException {
      MediaCodec codec = null;

      Object adapter;
      try {
         codec = createCodec(configuration);
         TraceSections.begin("configureCodec");
         // configure must come before start, and each stage is traced on its own; flags 0
         // configures the codec as a decoder.
         codec.configure(configuration.mediaFormat, configuration.surface, configuration.crypto, 0);
         TraceSections.end();
         TraceSections.begin("startCodec");
         codec.start();
         TraceSections.end();
         adapter = new SyncCodecAdapter();
         ((SyncCodecAdapter) adapter).codec = codec;
         // Before API 21 buffers could not be fetched by index, so the buffer arrays are fetched
         // once and kept.
         if (ArrayUtils.SDK_INT < 21) {
            ((SyncCodecAdapter) adapter).inputBuffers = codec.getInputBuffers();
            ((SyncCodecAdapter) adapter).outputBuffers = codec.getOutputBuffers();
         }
      } catch (IOException | RuntimeException e) {
         // A codec that was created but failed to configure or start is released here, so its
         // native resources are not left held.
         if (codec != null) {
            codec.release();
         }

         throw e;
      }

      return (CodecAdapter)adapter;
   }

   @Override
   public DataChannelFactory createFallbackFactory() {
      return new TransferChannelFactory();
   }

   @Override
   public long currentTimeMillis() {
      return System.currentTimeMillis();
   }

   @Override
   public void initializeExtractor(MediaExtractor extractor, Object source) throws IOException {
      // The source must be a ByteBuffer, and any other type fails with a ClassCastException.
      ByteBuffer buffer = (ByteBuffer)source;
      extractor.setDataSource(new ByteBufferDataSource(buffer));
   }

   @Override
   public void initializeRetriever(MediaMetadataRetriever retriever, Object source) {
      ByteBuffer buffer = (ByteBuffer)source;
      retriever.setDataSource(new ByteBufferDataSource(buffer));
   }

   @Override
   public SettingsData buildFromJson(TimeProvider timeProvider, JSONObject json) throws JSONException {
      json.optInt("settings_version", 0);
      // Defaults are a one-hour cache, 10 on-demand uploads per minute, and a backoff base of 1.2
      // with 60-second steps.
      int cacheDuration = json.optInt("cache_duration", 3600);
      double uploadRate = json.optDouble("on_demand_upload_rate_per_minute", 10.0);
      double backoffBase = json.optDouble("on_demand_backoff_base", 1.2);
      int backoffStep = json.optInt("on_demand_backoff_step_duration_seconds", 60);
      SessionSettings session;
      // Without a session object the maximum number of custom exception events falls back to 8,
      // the same default used when the object lacks the key.
      if (json.has("session")) {
         JSONObject sessionJson = json.getJSONObject("session");
         int maxEvents = sessionJson.optInt("max_custom_exception_events", 8);
         session = new SessionSettings(maxEvents);
      } else {
         int maxEvents = new JSONObject().optInt("max_custom_exception_events", 8);
         session = new SessionSettings(maxEvents);
      }

      // Unlike the other keys, features is required: getJSONObject throws a JSONException when it
      // is absent.
      JSONObject features = json.getJSONObject("features");
      boolean collectReports = features.optBoolean("collect_reports", true);
      boolean collectAnrs = features.optBoolean("collect_anrs", false);
      boolean collectBuildIds = features.optBoolean("collect_build_ids", false);
      FeatureFlags flags = new FeatureFlags(collectReports, collectAnrs, collectBuildIds);
      long expiresAt;
      // An explicit expires_at wins. Otherwise the expiry is now plus the cache duration in
      // seconds, so 3600 gives now plus 3,600,000 ms.
      if (json.has("expires_at")) {
         expiresAt = json.optLong("expires_at");
      } else {
         expiresAt = (long)cacheDuration * 1000L + System.currentTimeMillis();
      }

      return new SettingsData(expiresAt, session, flags, uploadRate, backoffBase, backoffStep);
   }

   @Override
   public Object supply() {
      // Every kind other than 18 to 25 and 28 falls through to the default branch. Kind 18 boxes
      // its flag in a new Boolean object.
      switch(this.kind) {
      case 18:
         boolean enabled = zzpe.zzb();
         return new Boolean(enabled);
      case 19:
         // Reading the list makes sure its holder class is initialized.
         List defaults = EmptyLists.DEFAULT;
         return zzqr.zza();
      case 20:
         defaults = EmptyLists.DEFAULT;
         return (int)zzoy.zzr();
      case 21:
         defaults = EmptyLists.DEFAULT;
         return zzoy.zzU();
      case 22:
         defaults = EmptyLists.DEFAULT;
         return zzoy.zzQ();
      case 23:
         defaults = EmptyLists.DEFAULT;
         return zzoy.zzz();
      case 24:
         defaults = EmptyLists.DEFAULT;
         return (int)zzoy.zzas();
      case 25:
         defaults = EmptyLists.DEFAULT;
         return zzqi.zzf();
      case 28:
         defaults = EmptyLists.DEFAULT;
         return zzoy.zzk();
      default:
         defaults = EmptyLists.DEFAULT;
         return zzoy.zzc();
      }
   }

   public synchronized native void j(Context context);


   static {
      // Runs once, when the class is first loaded and before any instance exists.
      EventStore16psEHdRY1r4.reportTracebn661knqSFuOGn(256);
      logMetriczl7qtIbqRfvCih();
   }

   private static native void logMetriczl7qtIbqRfvCih();
}
