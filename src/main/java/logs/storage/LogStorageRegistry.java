/*
 * Hands out one LogStorage per name, creating a file-backed storage on first request and caching
 * it for later calls. Lookup and creation happen under the registry's lock, so concurrent first
 * requests for the same name share one instance. InstanceHolder creates the single shared registry
 * when that class is first used.
 */
package logs.storage;

import android.content.Context;

import com.cynovio.android.logger.storage.FileLogStorage;
import com.cynovio.android.logger.storage.LogStorage;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import loggerutil.LogStorageSetup;

public final class LogStorageRegistry {
   public final Map<String, LogStorage> storages = new ConcurrentHashMap();
   public final ExecutorService executor = Executors.newSingleThreadExecutor();

   public static LogStorage getStorage(LogStorageRegistry registry, Context context, String name) {
      LogStorage storage;
      // The lock makes the check and the put atomic; the concurrent map alone would let two
      // threads both miss and create separate storages for the same name.
      synchronized (registry) {
         storage = null;
         if(registry.storages.containsKey(name)) {
            storage = (LogStorage)registry.storages.get(name);
         }

         if(storage == null) {
            // Runs before the storage object is created for that name.
            LogStorageSetup.prepare(context, name);
            // For name "crash" this gives "<filesDir>/cynovio/logger/crash".
            String path = String.format("%1$s/cynovio/logger/%2$s", new Object[]{context.getFilesDir().getAbsolutePath(), name});
            storage = new FileLogStorage(path);
            // Stored under the plain name, so the next call for that name returns this instance
            // without calling prepare again.
            registry.storages.put(name, storage);
         }
      }

      return storage;
   }

   public static class InstanceHolder {
      /**
       * The JVM initializes this holder class on first access, so the registry is created lazily
       * and only once.
       */
      public static final LogStorageRegistry instance = new LogStorageRegistry();
   }
}
