/*
 * Builds a tree of nodes that share one request config and parent context, each holding a
 * replaceable parent state. createChild and requestChild make new nodes, and attach re-derives a
 * node's parent state from its return type. isValid reads whichever state is current, so replacing
 * it in attach changes validity.
 */
package unnamed;

public final class ForkedNode extends Node implements MemberNode {

    public static final WindowLayoutHelper DEFAULT_TYPE;

    public final RequestConfig config;
    public final ParentContext scope;
    public ParentState parent;

    public ForkedNode(RequestConfig config, ParentContext scope, ParentState parentState, ForkedNode parentNode, Spec spec, int priority, Visibility visibility) {
        super(priority, spec, scope, parentNode, Defaults.DEFAULT, visibility);
        this.config = config;
        this.scope = scope;
        ActionCallback callback = new ActionCallback(25, this, parentState);
        new Dispatcher(config, callback);
        this.parent = parentState;
    }

    @Override
    public final boolean isValid() {
        return this.parent.valid;
    }

    @Override
    public final ForkedNode attach(TypeKey key) {
        // getClass() serves only to throw NullPointerException at once on a null key; the same
        // idiom guards the other arguments below.
        key.getClass();
        Base basedGun = super.attach(key);
        basedGun.getClass();
        ForkedNode forkedNode = (ForkedNode) basedGun;
        TypeKey typeKey = TypeKey.forType(forkedNode.getReturnType());
        // The new state comes from the original of this node's parent state, substituted with the
        // key of the attached node's return type. A null substitution makes attach return null
        // instead of a node.
        ParentState state = parent.getOriginal().substitute(typeKey);

        if (state == null) return null;
        forkedNode.parent = state;

        return forkedNode;
    }

    @Override
    public final Factory getFactory() { return scope; }
    @Override
    public final Scope getOuterScope() { return scope; }
    @Override
    public final ResolvedType getReturnType() { return returnType; }
    @Override
    public final Future2 asNode() { return (ForkedNode) super.asBase(); }
    @Override
    public final Base asBase() { return (ForkedNode) super.asBase(); }
    @Override
    public final Type2 asSelf() { return (ForkedNode) super.asBase(); }
    @Override
    public final Future2 attachCopy(TypeKey key) { return attach(key); }

    @Override
    public final Type2 requestChild(Request request, Options options, Listener listener) {
        request.getClass();
        listener.getClass();

        // Starts from the empty type key and fixes priority 2 and a non-instant build, then casts
        // the built node back to ForkedNode.
        CopyBuilder builder = newCopyBuilder(TypeKey.EMPTY);
        builder.request = request;
        builder.options = options;
        builder.listener = listener;
        builder.priority = 2;
        builder.instant = false;
        Node node = builder.target.build(builder);
        return (ForkedNode) node;
    }

    @Override
    public final Node createChild(int priority, Spec spec, Scope outerScope, Base base, ResourceKey key, Visibility visibility) {
        outerScope.getClass();
        if(priority==0) throw null;
        spec.getClass();
        // Beyond the checks above, the incoming priority, base and key are ignored. Every child
        // gets priority 1, the same config, scope and current parent state, and this node as its
        // parent node.
        return new ForkedNode(config, scope, parent, this, spec, 1, visibility);
    }

    static {
        DEFAULT_TYPE = new WindowLayoutHelper(14);
    }
}
