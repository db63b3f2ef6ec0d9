package util.pools;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * Clears a list when it goes back to its pool.
 */
public final class ListResetter<T> implements FactoryPools.Resetter<List<T>> {
    @Override
    public void reset(@NonNull List<T> list) {
        list.clear();
    }
}
