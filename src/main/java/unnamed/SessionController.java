package unnamed;

public interface SessionController {
  void close();

  CallListener getState(ResourceKey identifier);

  void setListener(ResourceKey identifier, SessionCallbacks sessionCallbacks);

  void setValue(ResourceKey identifier, Object data);

  SessionController withConfig(SessionConfig appKey, ResourceKey fonts);

  void transfer(ResourceKey identifier, SessionConfig appKey, ResourceKey data);
}
