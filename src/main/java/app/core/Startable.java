/*
 * Declares a single start() call, with no arguments and no result.
 */
package app.core;

public interface Startable {
    void start();
}
