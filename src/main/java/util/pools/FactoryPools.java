package util.pools;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.util.Pools;

import java.util.List;

/**
 * Wraps androidx Pools.Pool instances in FactoryPool. Its acquire takes from the wrapped pool and
 * falls back to Factory.create when that pool is empty. Its release runs the Resetter before
 * handing the object back. For Poolable objects, release sets the released flag on their state
 * holder and acquire clears it.
 */
public final class FactoryPools {
   /**
    * Shared by every pool from createPool; the raw cast there lets one instance serve any element
    * type.
    */
   public static final FactoryPools.Resetter<Object> noOpResetter = new NoOpResetter();

   @NonNull
   public static <T extends FactoryPools.Poolable> Pools.Pool<T> createPool(int size, @NonNull FactoryPools.Factory<T> factory) {
      return wrapPool(new Pools.SynchronizedPool<T>(size), factory, (FactoryPools.Resetter) noOpResetter);
   }

   @NonNull
   public static <T> Pools.Pool<List<T>> createListPool() {
      // Twenty is the most lists this SynchronizedPool keeps; when it is full, its release returns
      // false and the list is not stored.
      return wrapPool(new Pools.SynchronizedPool(20), new ListFactory(), new ListResetter());
   }

   @NonNull
   public static <T> Pools.Pool<T> wrapPool(
      @NonNull Pools.Pool<T> pool, @NonNull FactoryPools.Factory<T> factory, @NonNull FactoryPools.Resetter<T> resetter
   ) {
      return new FactoryPools.FactoryPool<>(pool, factory, resetter);
   }

   private static final class FactoryPool<T> implements Pools.Pool<T> {
      public final Pools.Pool<T> pool;
      public final FactoryPools.Factory<T> factory;
      public final FactoryPools.Resetter<T> resetter;

      @Override
      public T acquire() {
         // A Pools.Pool returns null from acquire when it holds nothing, as on the first call to a
         // new pool.
         Object result = this.pool.acquire();
         if (result == null) {
            result = this.factory.create();
            if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
               Log.v("FactoryPools", "Created new " + result.getClass());
            }
         }

         // the instance is in use again
         if (result instanceof FactoryPools.Poolable) {
            ((StateHolder.Default) ((FactoryPools.Poolable) result).getStateHolder()).released = false;
         }

         return (T) result;
      }

      @Override
      public boolean release(@NonNull T instance) {
         // the instance goes back to the pool
         if (instance instanceof FactoryPools.Poolable) {
            ((StateHolder.Default) ((FactoryPools.Poolable) instance).getStateHolder()).released = true;
         }

         // Resetting finishes before the object re-enters the pool, so no acquire can receive it
         // mid-reset.
         this.resetter.reset(instance);
         return this.pool.release(instance);
      }

      public FactoryPool(
         @NonNull Pools.Pool<T> pool, @NonNull FactoryPools.Factory<T> factory, @NonNull FactoryPools.Resetter<T> resetter
      ) {
         this.pool = pool;
         this.factory = factory;
         this.resetter = resetter;
      }
   }

   public interface Factory<T> {
      T create();
   }

   /**
    * getStateHolder must return a StateHolder.Default, since acquire and release cast to it.
    */
   public interface Poolable {
      @NonNull
      StateHolder getStateHolder();
   }

   public interface Resetter<T> {
      void reset(@NonNull T object);
   }
}
