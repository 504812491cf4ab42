package unnamed;

public enum ExecutionMode {
  BLOCKING,
  FUTURE,
  ASYNC
}
