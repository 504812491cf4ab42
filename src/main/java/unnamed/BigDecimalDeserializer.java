package unnamed;

import java.math.BigDecimal;

/** Specialized deserializer for handling {@link BigDecimal}s. */
public final class BigDecimalDeserializer extends ScalarValueDeserializer {

  public static final BigDecimalDeserializer INSTANCE = new BigDecimalDeserializer(BigDecimal.class);

  public BigDecimalDeserializer(Class bd) { super(bd); }

  @Override
  public final int logicalType() { return 7; }

  @Override
  public final Object getEmptyValue(DeserializeContext ctxt) {
    return BigDecimal.ZERO;
  }

  @Override
  public final Object deserialize(TokenReader p, DeserializeContext ctxt) {
    int t = p.currentTokenId();
    Class valueClass = _valueClass;
    if (t == 1) {
      ctxt.handleObjectValue(p, valueClass);
      throw null;
    }
    if (t == 3) {
      return (BigDecimal) deserializeFromArray(p, ctxt);
    }

    // String may require special care:
    if (t == 6) {
      String text = p.getText();
      int actionId = checkFromStringCoercion(ctxt, text);
      if (actionId == 3) {
        return null;
      }
      if (actionId == 4) {
        return BigDecimal.ZERO;
      }
      String trimmed = text.trim();
      if ("null".equals(trimmed)) {
        return null;
      }

      ReadConstraints constraints = p.readConstraints();
      int strLen = trimmed.length();
      constraints.getClass();
      ReadConstraints.validateNumberLength(strLen);

      try {
        return NumberParser.parseBigDecimal(trimmed, p.isEnabled(ReadFeature.USE_FAST_BIG_NUMBER_PARSER));
      } catch (IllegalArgumentException e) {
        ctxt.handleInvalidString(valueClass, trimmed, "not a valid representation");
        throw null;
      }
    }

    if (t == 7) {
      int action = CoercionChecks.checkIntCoercion(p, ctxt, valueClass);
      if (action == 3) {
        return null;
      }
      if (action == 4) {
        return BigDecimal.ZERO;
      }
      return p.getDecimalValue();
    }
    if (t == 8) {
      return p.getDecimalValue();
    }
    ctxt.handleUnexpectedToken(p, getValueType(ctxt));
    throw null;
  }
}
