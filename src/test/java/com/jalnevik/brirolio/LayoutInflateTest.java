/*
 * Finds the compiled top-level classes under target/classes/app/binding and, for each one
 * implementing ViewBinding, calls its static inflate through reflection. It tries the
 * (LayoutInflater, ViewGroup, boolean) signature first, then (LayoutInflater, ViewGroup), then
 * (LayoutInflater). Each failure is collected, so one run reports every broken layout.
 */
package com.jalnevik.brirolio;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;
import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Inflates every app.binding class in the build through its own inflate(), themed with AppTheme. */
@RunWith(RobolectricTestRunner.class)
public class LayoutInflateTest {
  @Test
  public void everyBindingInflates() throws Exception {
    Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
    LayoutInflater inflater = LayoutInflater.from(context);
    TreeSet<String> names = new TreeSet<>();
    for (String f : new File("target/classes/app/binding").list()) {
      // Names containing "$" are nested classes; dropping the six characters of ".class" turns
      // "FooBinding.class" into "FooBinding".
      if (f.endsWith(".class") && !f.contains("$")) names.add(f.substring(0, f.length() - 6));
    }
    List<String> failed = new ArrayList<>();
    int count = 0;
    for (String name : names) {
      Class<?> c = Class.forName("app.binding." + name);
      if (!ViewBinding.class.isAssignableFrom(c)) continue;
      count++;
      try {
        ViewGroup parent = new FrameLayout(context);
        Method m = find(c, LayoutInflater.class, ViewGroup.class, boolean.class);
        if (m != null) {
          m.invoke(null, inflater, parent, false);
        } else if ((m = find(c, LayoutInflater.class, ViewGroup.class)) != null) {
          m.invoke(null, inflater, parent);
        } else {
          c.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
        }
      } catch (Throwable t) {
        // Reflection wraps the layout's own exception in InvocationTargetException, so the loop
        // walks getCause to the innermost cause, stopping at a cause that refers to itself.
        Throwable r = t;
        while (r.getCause() != null && r.getCause() != r) r = r.getCause();
        failed.add(name + ": " + r);
      }
    }
    // Without this check, an empty folder would let the test pass with nothing inflated.
    assertTrue("no binding classes found", count > 0);
    assertTrue(failed.size() + " of " + count + " bindings fail to inflate:\n" + String.join("\n", failed),
        failed.isEmpty());
  }

  /**
   * Returns null instead of throwing, so the caller can fall through to the next signature.
   */
  private static Method find(Class<?> c, Class<?>... types) {
    try {
      return c.getMethod("inflate", types);
    } catch (NoSuchMethodException e) {
      return null;
    }
  }
}
