/*
 * Maps classes to short type-name ids and maps ids back to types. Writing goes through
 * typeIdOfClass, which fills the shared ConcurrentHashMap the first time it sees each class.
 * Reading looks ids up in the prebuilt idToType map, lowercasing them first when case-insensitive
 * matching is configured.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Resolves type ids by logical type name.
 */
public final class TypeNameIdResolver extends a17
{
    public final ly3 config;
    
    /**
     * Mappings from class name to type id, used for serialization
     * from value object to type id
     */
    public final ConcurrentHashMap typeNameCache;

    /**
     * Mappings from type id to type, used for deserialization
     */
    public final HashMap idToType;

    public final boolean caseInsensitive;

    public TypeNameIdResolver(ly3 config, h07 baseType, ConcurrentHashMap typeToId, HashMap idToType)
    {
        super(baseType, config.b.a);
        this.config = config;
        this.typeNameCache = typeToId;
        this.idToType = idToType;
        caseInsensitive = config.l(ConfigFeature.ACCEPT_CASE_INSENSITIVE_VALUES);
    }

    @Override
    public final String a() {
        // Known type ids, sorted
        TreeSet ids = new TreeSet();
        // Only entries whose type returns true from V() are listed. The TreeSet sorts and
        // deduplicates them, so the result reads like "[Circle, Square]".
        for (Map.Entry en : (Set<Map.Entry>) idToType.entrySet()) {
        	if (((h07)en.getValue()).V()) {
                ids.add(en.getKey());
            }
        }
        return ids.toString();
    }

    @Override
    public final String b(Object value) {
        return typeIdOfClass(value.getClass());
    }

    @Override
    public final String c(Class cls, Object value) {
        // A null value falls back to the declared class; otherwise the runtime class is used, so a
        // subtype gets its own id.
        if (value == null) {
            return typeIdOfClass(cls);
        }
        return typeIdOfClass(value.getClass());
    }
    
    @Override
    public final h07 d(q61 ctxt, String id)
    {
        // just "normal" deserialization here; no magic
        if (caseInsensitive) id = id.toLowerCase();
        return (h07) idToType.get(id);
    }

    public final String typeIdOfClass(Class cls) {
        if (cls == null) {
            return null;
        }
        // The cache key is the name of the class as passed in, taken before cls is replaced below.
        String ckey = cls.getName();
        ConcurrentHashMap cache = typeNameCache;
        String str = (String) cache.get(ckey);
        if (str == null) {
            cls = a.j(cls).f;
            ly3 cfg = config;
            cfg.getClass();
            // A name from annotations is looked up only when USE_ANNOTATIONS is enabled, and it
            // takes priority over the default name.
            if (cfg.l(ConfigFeature.USE_ANNOTATIONS)) {
                BeanDesc introspectClassAnnotations = cfg.j(cls);
                str = cfg.d().Z((ClassAnnotations) introspectClassAnnotations.classInfo);
            }
            if (str == null) {
                str = cls.getName();
                // 46 is '.', so "com.example.Shape" becomes "Shape" and a nested "a.Outer$Inner"
                // becomes "Outer$Inner".
                int lastIndexOf = str.lastIndexOf(46);
                if (lastIndexOf >= 0) {
                    str = str.substring(lastIndexOf + 1);
                }
            }
            // Two threads that miss at the same time may each compute the name; whichever put runs
            // last stays in the cache.
            cache.put(ckey, str);
        }
        return str;
    }

    @Override
    public final String toString()
    {
        return String.format("[%s; id-to-type=%s]", TypeNameIdResolver.class.getName(), idToType);
    }

}
