package unnamed;

public final class ResultHolder {
    public static final IndexedCallback SUCCESS = new IndexedCallback(14);
    public static final IndexedCallback FAILURE = new IndexedCallback(15);
    public final DocumentKey source;
    public final int code;

    public ResultHolder(DocumentKey source, int code) {
        this.source = source;
        this.code = code;
    }
}
