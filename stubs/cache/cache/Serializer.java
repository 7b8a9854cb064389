// Stands in for the value serializer of the disk cache imported as cache.* (see DiskLruCache).
package cache;

public interface Serializer {
    String serialize(Object value);

    <E> E deserialize(String data, Class<E> type);
}
