/*
 * Describes one reflected constructor by passing it to ChannelHelper.describeConstructor.
 */
package unnamed;

import java.lang.reflect.Constructor;

public final class ConstructorDescriptor extends MemberDescriptor {
    public final Constructor constructor;

    public ConstructorDescriptor(Constructor constructor) {
        // Rejects null at construction, so describe() never receives a null constructor.
        constructor.getClass();
        this.constructor = constructor;
    }

    @Override
    public final String describe() {
        return ChannelHelper.describeConstructor(this.constructor);
    }
}
