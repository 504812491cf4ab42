/*
 * Returns the package prefix plus a dot, using main for mode 0 and alternate otherwise, when the
 * stored string starts with it; otherwise it returns an empty string.
 */
package unnamed;

public final class PrefixSupplier implements Supplier {
    public final int mode;
    public final String prefix;

    public PrefixSupplier(String prefix, int mode) {
        this.mode = mode;
        this.prefix = prefix;
    }

    @Override
    public final Object invoke() {
        int currentMode = this.mode;
        String result = null;
        String value = this.prefix;
        switch (currentMode) {
            case 0: {
                // For example, if the main name were "a.b", the candidate would be "a.b.": a
                // prefix "a.b.C" returns "a.b.", while "a.bx" returns "" because the dot is
                // required.
                String candidate = StringBuilders.appendAndBuild(new StringBuilder(), PackagePrefixes.main.name.value, '.');
                if (StringMatching.startsWith(value, candidate)) {
                    result = candidate;
                }

                if (result != null) {
                    return result;
                }

                return "";
            }
            default: {
                String candidate = StringBuilders.appendAndBuild(new StringBuilder(), PackagePrefixes.alternate.name.value, '.');
                if (StringMatching.startsWith(value, candidate)) {
                    result = candidate;
                }

                if (result != null) {
                    return result;
                }

                return "";
            }
        }
    }
}
