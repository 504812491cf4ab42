package unnamed;

public final class WrappedException extends RuntimeException {

  public final ErrorKind errorCode;
  public final Throwable cause;

  public WrappedException(ErrorKind errorCode, Throwable cause) {
    super(cause);
    this.errorCode = errorCode;
    this.cause = cause;
  }

  @Override
  public final Throwable getCause() {
    return cause;
  }
}
