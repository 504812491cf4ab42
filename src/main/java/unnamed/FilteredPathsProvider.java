package unnamed;

import java.util.List;

public final class FilteredPathsProvider extends PathsProviderBase {
    public final int mode;

    public FilteredPathsProvider(RequestConfig capabilities, RequestPath path, int i) {
        super(capabilities, path);
        this.mode = i;
    }

    @Override
    public final List getPaths() {
        List paths = EmptyList.INSTANCE;
        switch (this.mode) {
            case 0:
                RequestSpec request = (RequestSpec) this.source;
                DocumentType documentType = request.documentType;
                if (Equality.areEqual(documentType, DefaultDocumentType.INSTANCE)) {
                    paths = ListUtils.listOf(RequestPaths.pathFor(request, false));
                } else if (Equality.areEqual(documentType, AlternateDocumentType.INSTANCE)) {
                    paths = ListUtils.listOf(RequestPaths.pathFor(request, true));
                }
                return paths;
            default:
                return paths;
        }
    }
}
