/*
 * Single-method interface that yields an instance of T on each call to get.
 */
package app.di;

public interface Provider<T> {

  T get();
}
