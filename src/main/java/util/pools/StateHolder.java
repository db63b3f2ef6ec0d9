package util.pools;

/**
 * Pool state of a Poolable object.
 */
public abstract class StateHolder {

    /** Holds the released flag: set when the object goes back to its pool, cleared on acquire. */
    public static final class Default extends StateHolder {
        public volatile boolean released;
    }
}
