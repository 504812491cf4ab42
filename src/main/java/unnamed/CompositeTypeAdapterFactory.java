/*
 * Hands message schema lookup to an ordered array of factories. The first factory whose
 * isSupported accepts the type answers, so earlier entries win when several support the same
 * class.
 */
package unnamed;

public final class CompositeTypeAdapterFactory implements MessageSchemaFactory {

    /**
     * Must be set before either method runs. A null array throws NullPointerException in the
     * loops, and an empty array makes isSupported false for every type.
     */
    public MessageSchemaFactory[] factories;

    @Override
    public final MessageSerializer messageInfoFor(Class type) {
        MessageSchemaFactory[] factories = this.factories;
        for (MessageSchemaFactory factory : factories) {
            if (factory.isSupported(type)) {
                return factory.messageInfoFor(type);
            }
        }
        // Reached only when no factory accepts the type, the same case in which isSupported
        // returns false.
        Assertions3.fail("No factory is available for message type: ".concat(type.getName()));
        return null;
    }

    @Override
    public final boolean isSupported(Class type) {
        MessageSchemaFactory[] factories = this.factories;
        for (MessageSchemaFactory factory : factories) {
            if (factory.isSupported(type)) {
                return true;
            }
        }
        return false;
    }
}
