/*
 * Holds four tracing entry points whose bodies are empty, so calling them has no effect.
 */
package app.util.pool;

/**
 * Tracing hooks; all of them are no-ops.
 */
public final class Tracer {

    public static void logEmpty() {
    }

    public static void logMessage(final String message) {
    }

    public static void logValue(final String message, final Object value) {
    }

    public static void logValues(final String message, Object value1, Object value2, Object value3) {
    }

}
