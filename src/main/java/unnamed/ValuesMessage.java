package unnamed;

import java.util.List;

public final class ValuesMessage extends com.google.protobuf.GeneratedMessageLite implements ItemProvider {
  public static final int VALUES_FIELD_NUMBER = 1;
  private static final ValuesMessage DEFAULT_INSTANCE;
  private static volatile MessageParser PARSER;
  private MessageList values_ = MessageArrayList.EMPTY;

  static {
    ValuesMessage object = new ValuesMessage();
    DEFAULT_INSTANCE = object;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(ValuesMessage.class, object);
  }

  public static void addAllValues(ValuesMessage message, Iterable values) {
    MessageList list = message.values_;
    if (!((MutableListBase) list).mutable) {
      list = com.google.protobuf.GeneratedMessageLite.mutableCopy(list);
      message.values_ = list;
    }
    com.google.protobuf.AbstractMessageLite.addAll(values, list);
  }

  public static void removeValue(ValuesMessage message, int index) {
    MessageList list = message.values_;
    if (!((MutableListBase) list).mutable) {
      list = com.google.protobuf.GeneratedMessageLite.mutableCopy(list);
      message.values_ = list;
    }
    message.values_.remove(index);
  }

  public static ValuesMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ValuesMessageBuilder newBuilder() {
    return (ValuesMessageBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public static void addValues(ValuesMessage message, ParsedFieldValue fieldValue_) {
    message.getClass();
    fieldValue_.getClass();
    MessageList list = message.values_;
    if (!((MutableListBase) list).mutable) {
      list = com.google.protobuf.GeneratedMessageLite.mutableCopy(list);
      message.values_ = list;
    }
    message.values_.add(fieldValue_);
  }

  public final ParsedFieldValue getValues(int index) {
    return (ParsedFieldValue) values_.get(index);
  }

  public final int getValuesCount() {
    return values_.size();
  }

  @Override
  public final List getItems() {
    return values_;
  }

  @Override
  public final Object n(int name) {
    switch (MethodOrdinals.ordinalOf(name)) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        Object[] objects = {"values_", ParsedFieldValue.class};
        return new MessageSchemaInfo(DEFAULT_INSTANCE, "", objects);
      case 3:
        return new ValuesMessage();
      case 4:
        return new ValuesMessageBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (ValuesMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultMessageParser(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
          return parser;
        }
        return parser;
      default:
        ProtoErrors.unsupported();
    }
    return null;
  }
}
