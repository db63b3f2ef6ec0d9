/*
 * Checks FactoryPools through androidx Pools.Pool. Acquiring from an empty pool builds a new
 * object with the given factory. A release sets the object's StateHolder released flag, and
 * acquiring it again clears the flag. A release into a full pool returns false but still marks the
 * object. A pooled list comes back empty.
 */
package util.pools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.core.util.Pools;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Job 23: the object pools. */
@RunWith(RobolectricTestRunner.class)
public class FactoryPoolsTest {

    /**
     * Smallest Poolable, exposing its StateHolder.Default so assertions can read the released flag
     * directly.
     */
    public static class Item implements FactoryPools.Poolable {
        public final StateHolder.Default state = new StateHolder.Default();

        @Override
        public StateHolder getStateHolder() {
            return state;
        }
    }

    @Test
    public void poolBuildsMarksAndReuses() {
        Pools.Pool<Item> pool = FactoryPools.createPool(2, Item::new);
        Item item = pool.acquire();
        assertFalse(item.state.released);
        assertTrue(pool.release(item));
        assertTrue(item.state.released);
        // The one released item sits in a capacity-2 pool, so acquire returns that same instance
        // instead of calling Item::new.
        assertSame(item, pool.acquire());
        assertFalse(item.state.released);
    }

    @Test
    public void fullPoolDropsTheRelease() {
        Pools.Pool<Item> pool = FactoryPools.createPool(1, Item::new);
        Item first = pool.acquire();
        // The pool is empty after the first acquire, so the factory builds a second, distinct
        // item.
        Item second = pool.acquire();
        assertNotSame(first, second);
        assertTrue(pool.release(first));
        // Capacity 1 is already filled by first, so this release is refused.
        assertFalse(pool.release(second));
        assertTrue(second.state.released);
    }

    @Test
    public void releasedListComesBackEmpty() {
        Pools.Pool<List<String>> pool = FactoryPools.createListPool();
        List<String> list = pool.acquire();
        list.add("a");
        pool.release(list);
        List<String> again = pool.acquire();
        assertSame(list, again);
        // "a" was added before release, yet the reused list has size 0.
        assertEquals(0, again.size());
    }
}
