/*
 * Single-method callback that receives one int value.
 */
package app.core;

public interface IntCallback {
    void accept(int i);
}
