/*
 * Maps the datatransport Priority values to fixed integers and back, using two static tables
 * filled once in the static initializer. toValue reads the forward map and fromValue reads the
 * reverse sparse array. Both throw for unmapped input instead of returning a default.
 */
package app.priority;

import android.util.SparseArray;

import androidx.annotation.NonNull;

import com.google.android.datatransport.Priority;

import java.util.HashMap;

public final class PriorityMapping {

  private static SparseArray<Priority> priorityByValue =
      new SparseArray<>();

  private static HashMap<Priority, Integer> valueByPriority =
          new HashMap<>();

  static {
    valueByPriority.put(Priority.DEFAULT, 0);
    valueByPriority.put(Priority.VERY_LOW, 1);
    valueByPriority.put(Priority.HIGHEST, 2);

    // The reverse table is built from the forward one, so the two always agree; for example,
    // HIGHEST maps to 2, and 2 maps back to HIGHEST.
    for (Priority priority : valueByPriority.keySet()) {
      Integer value = valueByPriority.get(priority);
      priorityByValue.append(value, priority);
    }
  }

  public static  int toValue(@NonNull Priority priority) {
    Integer value = valueByPriority.get(priority);
    // Any Priority constant other than DEFAULT, VERY_LOW and HIGHEST lands here and throws
    // IllegalStateException.
    if (value == null) {
      throw new IllegalStateException(
          "PriorityMapping is missing known Priority value " + priority);
    }
    return value;
  }

  @NonNull
  public static Priority fromValue( int value) {
    Priority priority = priorityByValue.get(value);
    // Only 0, 1 and 2 are mapped; any other int, such as 3 or -1, throws IllegalArgumentException.
    if (priority == null) {
      throw new IllegalArgumentException("Unknown Priority for value " + value);
    }
    return priority;
  }
}
