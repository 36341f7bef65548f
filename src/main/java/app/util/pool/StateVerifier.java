package app.util.pool;

import androidx.annotation.NonNull;

public abstract class StateVerifier {
    /**
     * Returns a tracker that throws an exception if a recycled object is used.
     */
    @NonNull
    public static StateVerifier create() {
        // Always returns the checking implementation, so any use after release throws.
        return new DebugStateVerifier();
    }

    public StateVerifier() {
    }

    /**
     * Sets the current instance as recycled.
     *
     * @param isRecycled is true when the instance is in the pool, or false when it is just taken out of
     *                   the pool ready for use.
     */
    public abstract void setRecycled(boolean isRecycled);

    public abstract void throwIfRecycled();

    public static class DebugStateVerifier extends StateVerifier {
        /**
         * Volatile so that a release on one thread is seen by throwIfRecycled on another.
         */
        public volatile boolean isReleased;

        @Override
        public void setRecycled(boolean isRecycled) {
            isReleased = isRecycled;
        }

        @Override
        public void throwIfRecycled() {
            if (isReleased) {
                throw new IllegalStateException("Already released");
            }
        }
    }
}
