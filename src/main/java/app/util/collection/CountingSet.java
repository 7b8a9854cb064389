/*
 * Keeps distinct non-null elements, each with a count of how often it was added, in an
 * insertion-ordered map from element to count. size, contains, iteration and toArray see each
 * element once, whatever its count. add raises the count, and remove lowers it and drops the
 * element at one. removeAll and clear drop elements outright.
 */
package app.util.collection;

import com.zendesk.util.CollectionUtils;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * 计数集合, 记录每个元素被添加的次数.
 */
public class CountingSet<E> implements Set<E> {
    /**
     * Every stored count is at least 1, because an element whose count would reach zero is removed
     * instead.
     */
    private Map<E, Integer> counts;
    public static final int EMPTY_COUNT = 0;

    public CountingSet() {
        this.counts = new LinkedHashMap<>();
    }

    public CountingSet(int initialCapacity) {
        this.counts = new LinkedHashMap<>(initialCapacity);
    }

    @Override
    public int size() {
        return counts.size();
    }

    @Override
    public boolean isEmpty() {
        return counts.isEmpty();
    }

    @Override
    public boolean contains(Object o) {
        return counts.containsKey(o);
    }

    @Override
    public Iterator<E> iterator() {
        // Removing through this iterator drops the element together with its whole count.
        return counts.keySet().iterator();
    }

    @Override
    public Object[] toArray() {
        return counts.keySet().toArray();
    }

    @Override
    public <T> T[] toArray(T[] ts) {
        return counts.keySet().toArray(ts);
    }

    @Override
    public boolean containsAll(Collection<?> c) {
        if (CollectionUtils.isNotEmpty(c)) {
            for (Object o : c) {
                if (!counts.containsKey(o)) {
                    return false;
                }
            }
            return true;
        }
        // When isNotEmpty is false, a non-null c gives true and null gives false.
        return c != null;
    }

    /**
     * 添加元素.
     *
     */
    @Override
    public boolean add(E e) {
        // Null is rejected with false. Any other element returns true even when already present,
        // e.g. adding a twice gives size 1 and count 2.
        if (e != null) {
            int count;
            boolean contains = counts.containsKey(e);
            if (contains) {
                // 已存在,调用一次 add 方法,给它的 key 标记的 value 加一.
                count = counts.get(e);
                count++;
                counts.put(e, count);
            } else {
                counts.put(e, 1);
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean addAll(Collection<? extends E> c) {
        if (CollectionUtils.isNotEmpty(c)) {
            for (E e : c) {
                // Stops at the first null element and returns false, with the earlier elements
                // already counted.
                if (!add(e)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean retainAll(Collection<?> c) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean removeAll(Collection<?> c) {
        if (CollectionUtils.isNotEmpty(c)) {
            // All or nothing: if any element is absent, nothing is removed; otherwise each key
            // goes regardless of its count.
            for (Object o : c) {
                if (!counts.containsKey(o)) {
                    return false;
                }
            }
            for (Object o : c) {
                counts.remove(o);
            }
            return true;
        }
        return false;
    }

    /**
     * 移除 [元素].
     *
     */
    @Override
    public boolean remove(Object o) {
        boolean contains = counts.containsKey(o);
        if (contains) {
            int count;
            // 获取 [当前元素 计数的] 次数.
            count = counts.get(o);
            // Removing a with count 2 leaves it present with count 1; a second remove drops it.
            if (count > 1) {
                // 若次数大于 1,则 当前元素的 value -1.
                count--;
                counts.put((E) o, count);
            } else {
                // 次数不大于 1,移除 [元素].
                counts.remove(o);
            }
            return true;
        }
        return false;
    }

    @Override
    public void clear() {
        counts.clear();
    }

    /**
     * 指定元素在集合中的数量.
     *
     */
    public int count(E e) {
        // Null and absent elements both give EMPTY_COUNT.
        int count = EMPTY_COUNT;
        if (e != null && counts.containsKey(e)) {
            count = counts.get(e);
        }
        return count;
    }
}
