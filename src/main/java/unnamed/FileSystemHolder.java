/*
 * An abstract file-system API over FilePath: open byte sources and sinks, read metadata, create
 * directories, move atomically and delete. When the class loads, it picks the shared FILE_SYSTEM
 * implementation by probing for java.nio.file.Files and falls back to LocalFileSystem when that
 * class is missing. Loading also forces FilePath and related helpers to initialize.
 */
package unnamed;

import java.util.Objects;

public abstract class FileSystemHolder {
  public static final LocalFileSystem FILE_SYSTEM;

  static {
    LocalFileSystem fileSystem;
    try {
      // Only the class lookup matters here; ClassNotFoundException selects the fallback.
      Class.forName("java.nio.file.Files");
      fileSystem = new NioFileSystem();
    } catch (ClassNotFoundException e) {
      fileSystem = new LocalFileSystem();
    }
    FILE_SYSTEM = fileSystem;
    // Read only so that FilePath is initialized.
    String separator = FilePath.SEPARATOR;
    String tmpDir = System.getProperty("java.io.tmpdir");
    WindowLayoutHelper.toPath(tmpDir, false);
    new ResourceLoaderFileSystem(Objects.requireNonNull(ResourceLoaderFileSystem.class.getClassLoader()));
  }

  public abstract ByteSource source(FilePath path);

  public abstract ByteSink sink(FilePath path);

  public abstract ByteSink appendingSink(FilePath path);

  public abstract FileInfo metadataOrNull(FilePath path);

  /**
   * A path exists exactly when metadataOrNull returns a non-null FileInfo.
   */
  public final boolean exists(FilePath path) {
    return metadataOrNull(path) != null;
  }

  public abstract void createDirectory(FilePath path);

  public abstract void atomicMove(FilePath source, FilePath target);

  public abstract void delete(FilePath path);
}
