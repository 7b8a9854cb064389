/*
 * Single-method interface that fills the members of an already created instance of T.
 */
package app.di;

public interface MembersInjector<T> {

  void injectMembers(T instance);
}
