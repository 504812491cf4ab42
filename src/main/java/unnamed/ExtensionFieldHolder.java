/*
 * Base for messages that carry extension fields in the protocol buffers wire format, stored in the
 * extension set oy1. It checks, sizes, reads and tests extensions, and parses extension fields
 * found during decoding. Each access first checks that the extension belongs to this message type
 * through c(). Repeated values are kept as lists, and packed input is read element by element.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public abstract class ExtensionFieldHolder extends xl2 {
    public final oy1 extensionSet;

    /**
     * Adopts the builder's extension set after calling f() on it, the same call makeImmutable
     * makes, and clears the builder flag c.
     */
    public ExtensionFieldHolder(tl2 builder) {
        builder.b.f();
        builder.c = false;
        this.extensionSet = builder.b;
    }

    public ExtensionFieldHolder() {
        this.extensionSet = new oy1();
    }

    /**
     * Every entry must pass oy1.e, first the indexed entries in fields.b, then those from
     * fields.c(); one failure returns false, and an empty set returns true.
     */
    public final boolean isInitialized() {
        s46 fields = this.extensionSet.a;
        int index = 0;
        while (true) {
            int size = fields.b.size();
            if (index >= size) {
                Iterator it = fields.c().iterator();
                do {
                    if (!it.hasNext()) {
                        return true;
                    }
                } while (oy1.e((Map.Entry) it.next()));
                return false;
            }
            if (!oy1.e((Map.Entry) fields.b.get(index))) {
                return false;
            }
            index++;
        }
    }

    /**
     * Sum of oy1.d over both the indexed and the other entries, so every extension is counted
     * once.
     */
    public final int getSerializedSize() {
        s46 fields = this.extensionSet.a;
        int size = 0;
        for (int index = 0; index < fields.b.size(); index++) {
            Map.Entry entry = (Map.Entry) fields.b.get(index);
            size += oy1.d((vl2) entry.getKey(), entry.getValue());
        }
        Iterator it = fields.c().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            size += oy1.d((vl2) entry.getKey(), entry.getValue());
        }
        return size;
    }

    /**
     * An absent value returns the extension default extension.b; a single value is converted with
     * extension.a; a repeated enum is converted element by element into a new list; other repeated
     * values are returned as stored.
     */
    public final Object getExtension(wl2 extension) {
        verifyExtensionContainingType(extension);
        vl2 descriptor = extension.d;
        Object value = this.extensionSet.a.get(descriptor);
        if (value == null) {
            return extension.b;
        }
        if (!descriptor.c) {
            return extension.a(value);
        }
        if (descriptor.b.a != dk7.ENUM) {
            return value;
        }
        ArrayList list = new ArrayList();
        Iterator it = ((List) value).iterator();
        while (it.hasNext()) {
            list.add(extension.a(it.next()));
        }
        return list;
    }

    /**
     * Presence is defined only for single fields; a repeated descriptor raises the illegalArgument
     * error.
     */
    public final boolean hasExtension(wl2 extension) {
        verifyExtensionContainingType(extension);
        vl2 descriptor = extension.d;
        oy1 set = this.extensionSet;
        set.getClass();
        if (!descriptor.c) {
            return set.a.get(descriptor) != null;
        }
        Assertions2.illegalArgument("hasField() can only be called on non-repeated fields.");
        return false;
    }

    public final void makeImmutable() {
        this.extensionSet.f();
    }

    /**
     * Tries to parse a field as a registered extension; it returns input.r(tag, unknownFields) for
     * fields the registry does not know or whose wire type does not fit.
     */
    public final boolean parseUnknownField(dm0 input, dp unknownFields, kv1 registry, int tag) {
        o2 defaultInstance = c();
        // Low three bits of the tag are the wire type and the rest is the field number: tag 26 is
        // field 3 with wire type 2.
        int wireType = tag & 7;
        boolean unknown = true;
        boolean packed = false;
        wl2 extension = (wl2) registry.a.get(new iv1(defaultInstance, tag >>> 3));
        if (extension != null) {
            vl2 descriptor = extension.d;
            ak7 fieldType = descriptor.b;
            oy1 defaultSet = oy1.c;
            unknown = true;
            if (wireType == fieldType.b) {
                unknown = false;
            } else if (descriptor.c && fieldType.a() && wireType == 2) {
                unknown = false;
                packed = true;
            }
        }
        if (unknown) {
            return input.r(tag, unknownFields);
        }
        oy1 set = this.extensionSet;
        if (!packed) {
            vl2 descriptor = extension.d;
            ak7 fieldType = descriptor.b;
            boolean repeated = descriptor.c;
            int ordinal = fieldType.a.ordinal();
            pl2 builder = null;
            if (ordinal == 7) {
                input.l();
                throw null;
            }
            Object value;
            if (ordinal != 8) {
                value = oy1.h(input, fieldType);
            } else {
                // A single message field merges into a builder from the value already present, so
                // repeated occurrences combine instead of replacing.
                if (!repeated) {
                    o2 existing = (o2) set.a.get(descriptor);
                    if (existing != null) {
                        builder = existing.e();
                    }
                }
                if (builder == null) {
                    builder = extension.c.d();
                }
                // A group has no length; it ends at the end-group tag (fieldNumber << 3) | 4, so
                // field 5 must end with tag 44. The counter input.i is raised around the nested
                // parse.
                if (fieldType == ak7.GROUP) {
                    int fieldNumber = descriptor.a;
                    input.b();
                    input.i++;
                    builder.e(input, registry);
                    input.a((fieldNumber << 3) | 4);
                    input.i--;
                } else {
                    // A nested message is length-prefixed: a limit of that length is pushed, the
                    // body must end cleanly (end tag 0), and the old limit is restored.
                    int length = input.l();
                    input.b();
                    int oldLimit = input.e(length);
                    input.i++;
                    builder.e(input, registry);
                    input.a(0);
                    input.i--;
                    input.d(oldLimit);
                }
                value = builder.d();
            }
            // Repeated values are appended with set.a; single values replace the old one through
            // set.i.
            if (repeated) {
                set.a(descriptor, extension.b(value));
            } else {
                set.i(descriptor, extension.b(value));
            }
            return true;
        }
        // Packed elements are read until input.c() reports no bytes left before the pushed limit,
        // which is then restored.
        int oldLimit = input.e(input.l());
        vl2 descriptor = extension.d;
        if (descriptor.b == ak7.ENUM) {
            if (input.c() > 0) {
                input.l();
                throw null;
            }
        } else {
            while (input.c() > 0) {
                set.a(descriptor, oy1.h(input, descriptor.b));
            }
        }
        input.d(oldLimit);
        return true;
    }

    public final void verifyExtensionContainingType(wl2 extension) {
        if (extension.a != c()) {
            Assertions2.illegalArgument("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
    }
}
