/*
 * Wraps a RandomAccessFile so that several sinks and sources can share it. The ReentrantLock
 * guards only the closed flag and openCount: openHandle and openAt check closed and raise the
 * count under it, and close sets closed and reads the count under it. File operations (close,
 * sync, length) run inside synchronized(this), a monitor separate from the lock. Once closed is
 * set, openHandle, openAt, flush and size throw IllegalStateException.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.concurrent.locks.ReentrantLock;

public final class FileHandle implements Closeable {
   /**
    * Set once at construction; openHandle and flush refuse a handle that is not writable.
    */
   public final boolean writable;
   public final ReentrantLock lock = new ReentrantLock();
   public final RandomAccessFile file;
   public int openCount;
   public boolean closed;

   public FileHandle(boolean writable, RandomAccessFile file) {
      super();
      this.writable = writable;
      this.file = file;
   }

   public static final FileHandleSink openHandle(FileHandle handle) {
      if (handle.writable) {
         handle.lock.lock();

         try {
            if (handle.closed) {
               throw new IllegalStateException("closed");
            }

            // The count rises before the sink exists, so a close racing with this call sees a
            // nonzero count and leaves the file open.
            ++handle.openCount;
         } finally {
            handle.lock.unlock();
         }

         return new FileHandleSink(handle);
      } else {
         Logger2.fail("file handle is read-only");
         return null;
      }
   }

   public final FileHandleSource openAt(long offset) {
      this.lock.lock();

      try {
         if (this.closed) {
            throw new IllegalStateException("closed");
         }

         ++this.openCount;
      } finally {
         this.lock.unlock();
      }

      return new FileHandleSource(this, offset);
   }

   @Override
   public final void close() {
      int remaining;
      this.lock.lock();

      try {
         // A second close returns here, so this method closes the file at most once.
         if (this.closed) {
            return;
         }

         this.closed = true;
         remaining = this.openCount;
      } finally {
         this.lock.unlock();
      }

      // The file is only closed once no sink or source is still open on it.
      if (remaining == 0) {
         synchronized (this) {
            try {
               this.file.close();
            } catch (IOException e) {
               // The IOException escapes unchecked, so callers of close, which declares no
               // exception, can still receive it.
               throw sneakyThrow(e);
            }
         }
      }
   }

   public final void flush() {
      if (!this.writable) {
         Logger2.fail("file handle is read-only");
      } else {
         this.lock.lock();

         try {
            if (this.closed) {
               throw new IllegalStateException("closed");
            }
         } finally {
            this.lock.unlock();
         }

         synchronized (this) {
            try {
               this.file.getFD().sync();
            } catch (IOException e) {
               throw sneakyThrow(e);
            }
         }

      }
   }

   public final long size() throws IOException {
      this.lock.lock();

      try {
         if (this.closed) {
            throw new IllegalStateException("closed");
         }
      } finally {
         this.lock.unlock();
      }

      synchronized (this) {
         return this.file.length();
      }
   }

   // Rethrows a checked exception without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
