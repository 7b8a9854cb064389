// Stands in for the Gson serializer of the disk cache imported as cache.* (see DiskLruCache).
package cache;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

public class GsonSerializer implements Serializer {

    private final Gson gson;

    public GsonSerializer(Gson gson) {
        this.gson = gson;
    }

    @Override
    public String serialize(Object value) {
        return gson.toJson(value);
    }

    @Override
    public <E> E deserialize(String data, Class<E> type) {
        try {
            return gson.fromJson(data, type);
        } catch (JsonParseException e) {
            return null;
        }
    }
}
