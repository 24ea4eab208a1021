package sdk.net;

/** Maps an endpoint's route number (1, 2, …) to the index of its path (0, 1, …). */
public final class PathIndexer {
    private PathIndexer() {
    }

    public static int indexOf(int path) {
        return path - 1;
    }
}
