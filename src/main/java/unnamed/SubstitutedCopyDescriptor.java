/*
 * Builds substituted copies of a function descriptor whose parameters can take names from their
 * types. substitute first runs the parent substitution. If any parameter type yields a name
 * through TypeMapper.parameterName, it rebuilds the parameter list with those names and runs the
 * parent substitution again on the result through superSubstitute. createCopy produces each new
 * instance and keeps the synthesized-names flag.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SubstitutedCopyDescriptor extends FunctionDescriptorBase {
    /**
     * Every instance is marked operator and not suspend. Only the synthesized-names flag varies,
     * and createCopy carries it over from the source descriptor.
     */
    public SubstitutedCopyDescriptor(Factory owner, SubstitutedCopyDescriptor originalSubstitutedDescriptor, int kind, boolean synthesizedNames) {
        super(owner, originalSubstitutedDescriptor, AnnotationList.DEFAULT, ResourceKeys.FUNCTION_NAME, kind, Visibility.DEFAULT);
        this.isOperator = true;
        this.hasSynthesizedNames = synthesizedNames;
        this.isSuspend = false;
    }

    @Override
    public final Node createCopy(int copyKind, DescriptorAttributes kind, Factory newOwner, Base base, ResourceKey name, Visibility visibility) {
        // A null newOwner or kind throws a NullPointerException through getClass, and a copyKind
        // of 0 is rejected the same way by throw null. name and visibility are not used, and base
        // becomes the original of the new copy.
        newOwner.getClass();
        if (copyKind == 0) {
            throw null;
        }
        kind.getClass();
        return new SubstitutedCopyDescriptor(newOwner, (SubstitutedCopyDescriptor) base, copyKind, this.hasSynthesizedNames);
    }

    @Override
    public final Node substitute(CallBuilder builder) {
        SubstitutedCopyDescriptor copy = (SubstitutedCopyDescriptor) super.substitute(builder);
        Node node = copy;
        if (node == null) {
            return null;
        }
        List newValueParameters = node.getParameters();
        newValueParameters.getClass();
        if (!newValueParameters.isEmpty()) {
            // nothing to rename unless some parameter type carries a name
            Iterator iterator = newValueParameters.iterator();
            TypeDescriptor type;
            do {
                if (!iterator.hasNext()) {
                    return node;
                }
                type = ((ParameterDescriptor) iterator.next()).getType();
                type.getClass();
            } while (TypeMapper.parameterName(type) == null);
            Iterable iterable = node.getParameters();
            iterable.getClass();
            // Holds one entry per parameter, in order, with the type-derived name or null. For
            // parameters (p0: A, p1: B) where only B maps to name x, the list is [null, x].
            ArrayList arrayList = new ArrayList<>(IterableUtils.sizeOrDefault(iterable, 10));
            for (ParameterDescriptor parameterDescriptor : (Iterable<ParameterDescriptor>) iterable) {
                TypeDescriptor type2 = parameterDescriptor.getType();
                type2.getClass();
                arrayList.add(TypeMapper.parameterName(type2));
            }
            // diff offsets the lookup into the name list by parameter index. With one name per
            // parameter it is 0, and j equals the parameter's own index.
            int diff = node.getParameters().size() - arrayList.size();
            boolean isNamed = true;
            if (diff == 0) {
                List parameters = node.getParameters();
                parameters.getClass();
                // Zips the name list with the parameters by position. An empty zip also returns
                // the copy unchanged.
                ArrayList pairs = Lists.zip(arrayList, parameters);
                if (pairs.isEmpty()) {
                    return node;
                }
                // the copy stays as it is when every parameter already bears its type's name
                Iterator iterator2 = pairs.iterator();
                Pair pair;
                do {
                    if (!iterator2.hasNext()) {
                        return node;
                    }
                    pair = (Pair) iterator2.next();
                } while (KeyEquality.areEqual((ResourceKey) pair.first, ((ParameterDescriptor) pair.second).getName()));
            }
            Iterable iterable2 = node.getParameters();
            iterable2.getClass();
            ArrayList arrayList2 = new ArrayList<>(IterableUtils.sizeOrDefault(iterable2, 10));
            for (ParameterDescriptor parameterDescriptor2 : (Iterable<ParameterDescriptor>) iterable2) {
                ResourceKey name = parameterDescriptor2.getName();
                name.getClass();
                int index = parameterDescriptor2.index;
                // A parameter keeps its own name when j falls below zero or its type gives no
                // name. In the [null, x] example, p0 stays p0 and p1 becomes x.
                int j = index - diff;
                if (j >= 0) {
                    ResourceKey typeName = (ResourceKey) arrayList.get(j);
                    if (typeName != null) {
                        name = typeName;
                    }
                }
                // Each parameter is copied with the substituted copy as its owner and keeps its
                // index, so positions never move.
                arrayList2.add(parameterDescriptor2.copy(copy, name, index));
            }
            // The builder marks names as synthetic when any type gave a name, takes the renamed
            // parameters, and points original at the copy's own original.
            CallBuilder after = node.newCopyBuilder(TypeKey.NONE);
            isNamed = false;
            for (Object key : arrayList) {
                if (key != null) {
                    isNamed = true;
                    break;
                }
            }
            after.syntheticNames = isNamed;
            after.parameters = arrayList2;
            after.original = copy.originalDescriptor();
            // the base substitution runs on the copy, not on this descriptor
            node = ((SubstitutedCopyDescriptor) node).superSubstitute(after);
            node.getClass();
        }
        return node;
    }

    @Override
    public final boolean isTailRecursive() {
        return false;
    }

    @Override
    public final boolean isExternal() {
        return false;
    }

    @Override
    public final boolean isInline() {
        return false;
    }

    /**
     * super.substitute can only be called on this instance, so substitute needs this private
     * bridge to run the parent logic on the node it received.
     */
    private Node superSubstitute(CallBuilder builder) {
        return super.substitute(builder);
    }
}
