package app.util.pool;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.util.Pools.Pool;
import androidx.core.util.Pools.SynchronizedPool;

import java.util.ArrayList;
import java.util.List;

/**
 * Provides factory methods to create different types of resource pools.
 *
 * <p>{@link #list()} uses a pool size of 20; other sizes can be passed to {@link #simple(int,
 * Factory)} and {@link #listWithSize(int)}.
 */
public final class Pools {
    private static final String TAG = "FactoryPools";

    /**
     * Pool of Poolable objects that keeps at most size idle instances in a SynchronizedPool. The
     * factory fills misses, and released objects are not reset.
     */
    public static <T extends Poolable> Pool<T> simple(int size, final Factory<T> factory) {
        return threadSafe(new SynchronizedPool<T>(size), factory);
    }

    /**
     * Returns a pool that delegates to the given pool and does not reset released objects.
     */
    public static <T extends Poolable> Pool<T> threadSafe(Pool<T> pool, Factory<T> factory) {
        return build(pool, factory, noOpResetter());
    }

    /**
     * Returns a new pool that delegates to the given Pool but can reset Objects with the given
     * Resetter before adding them to the pool.
     */
    public static <T> Pool<T> build(Pool<T> pool, Factory<T> factory, Resetter<T> resetter) {
        return new FactoryPool<>(pool, factory, resetter);
    }

    /**
     * Returns a No-op Resetter for the given type.
     *
     * @param <T> The type of the object that will be reset.
     * @return a No-op Resetter for the given type.
     */
    @NonNull
    public static <T> Resetter<T> noOpResetter() {
        //noinspection unchecked
        return (Resetter<T>) NO_OP_RESETTER;
    }

    /**
     * A single shared instance serves every type through noOpResetter, because reset never reads
     * its argument.
     */
    @NonNull
    public static final Resetter<Object> NO_OP_RESETTER =
            new Resetter<Object>() {
                @Override
                public void reset(@NonNull Object object) {
                    // Do nothing.
                }
            };

    /**
     * A factory used when no more objects exist in the pool.
     *
     * @param <T> The type of object to be created by this factory.
     */
    public interface Factory<T> {
        /**
         * Creates and returns a new instance.
         */
        @NonNull
        T newInstance();
    }

    /**
     * A factory used to reset recycled objects.
     *
     * @param <T> The type of the object that this resetter knows how to reset.
     */
    public interface Resetter<T> {
        /**
         * Resets the given object to prepare it to be reused.
         */
        void reset(@NonNull T object);
    }

    /**
     * An object whose recycled state is tracked while it moves in and out of the pool.
     */
    public interface Poolable {
        /**
         * Return an StateVerifier instance for this instance.
         */
        @NonNull
        StateVerifier getVerifier();
    }

    /**
     * Wraps a Pool so callers always get an object: it builds one on a miss and resets each object
     * on release.
     */
    public static final class FactoryPool<T> implements Pool<T> {
        @NonNull
        public final Factory<T> factory;
        @NonNull
        public final Resetter<T> resetter;
        @NonNull
        public final Pool<T> pool;

        public FactoryPool(@NonNull Pool<T> pool, @NonNull Factory<T> factory, @NonNull Resetter<T> resetter) {
            this.pool = pool;
            this.factory = factory;
            this.resetter = resetter;
        }

        @Override
        @NonNull
        public T acquire() {
            // The backing pool returns null when it is empty. Only then is a new object built, so
            // acquire never returns null.
            T result = pool.acquire();
            if (result == null) {
                result = factory.newInstance();
                if (Log.isLoggable(TAG, Log.VERBOSE)) {
                    String message = "Created new " + result.getClass();
                }
            }
            // Clears the recycled flag before handing the object out, so its verifier stops
            // throwing. Types that are not Poolable are handed out without any tracking.
            if (result instanceof Poolable) {
                ((Poolable) result).getVerifier().setRecycled(false /*isRecycled*/);
            }
            return result;
        }

        @Override
        public boolean release(@NonNull T instance) {
            // The object is marked recycled and reset before it goes back, so both happen even
            // when the backing pool is full and refuses it.
            if (instance instanceof Poolable) {
                ((Poolable) instance).getVerifier().setRecycled(true /*isRecycled*/);
            }
            resetter.reset(instance);
            // False means the backing pool was full and keeps no reference to the object.
            return pool.release(instance);
        }
    }

    public static <T> Pool<List<T>> list() {
        return listWithSize(20);
    }

    public static <T> Pool<List<T>> listWithSize(int size) {
        return build(new SynchronizedPool<List<T>>(size), new Factory<List<T>>() {
            @Override
            @NonNull
            public List<T> newInstance() {
                return new ArrayList<T>();
            }
        }, new Resetter<List<T>>() {
            @Override
            public void reset(@NonNull List<T> object) {
                // Lists are cleared on release, so an acquired list always starts empty.
                object.clear();
            }
        });
    }
}
