/*
 * Chooses by kind how a model becomes LoadData, keying it with a DataKey and reading it through a
 * FileFetcher. handles and buildLoadData switch on the same kind, so any model a factory accepts
 * gets LoadData, and unknown kinds refuse in both.
 */
package unnamed;

import java.io.File;

public final class FileModelLoaderFactory implements ModelLoaderFactory {

  /**
   * The shared instance is kind 0 and accepts every model.
   */
  public static final FileModelLoaderFactory INSTANCE = new FileModelLoaderFactory(0);

  // 0 accepts any model, 1 accepts File models only.
  public final int kind;

  public FileModelLoaderFactory(int kind) {
    this.kind = kind;
  }

  @Override
  public final boolean handles(Object model) {
    switch (kind) {
      case 0:
        return true;
      case 1:
        {
          // Because of this cast, a non-File model throws ClassCastException here instead of
          // returning false.
          File file = (File) model;
          return true;
        }
      default:
        return false;
    }
  }

  @Override
  public final LoadData buildLoadData(
      Object model, int width, int height, TransformOptions options) {
    switch (kind) {
      case 0:
        // Kind 0 passes fetcher flag 1 and kind 1 passes 0.
        return new LoadData(new DataKey(model), new FileFetcher(model, 1));
      case 1:
        {
          File file = (File) model;
          return new LoadData(new DataKey(file), new FileFetcher(file, 0));
        }
      default:
        return null;
    }
  }
}
