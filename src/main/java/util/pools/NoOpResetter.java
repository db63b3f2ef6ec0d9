package util.pools;

import androidx.annotation.NonNull;

/**
 * Resets nothing: pooled objects keep their state.
 */
public final class NoOpResetter implements FactoryPools.Resetter<Object> {
    @Override
    public void reset(@NonNull Object object) {
    }
}
