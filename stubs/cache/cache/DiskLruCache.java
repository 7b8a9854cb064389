// Stands in for the disk key-value cache the help desk code imports as cache.DiskLruCache (its
// library isn't served by Maven): one file per key under a directory, values written through a
// Serializer, the least recently used files dropped once the directory grows past maxSize bytes.
package cache;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Comparator;

public class DiskLruCache {

    private final File directory;
    private final Serializer serializer;
    private final long maxSize;

    public DiskLruCache(File directory, Serializer serializer, long maxSize) {
        this.directory = directory;
        this.serializer = serializer;
        this.maxSize = maxSize;
        directory.mkdirs();
    }

    private File file(String key) {
        return new File(directory, Integer.toHexString(key.hashCode()) + "_" + key.replaceAll("[^A-Za-z0-9._-]", "_"));
    }

    public synchronized void putString(String key, String value) {
        if (value == null) {
            remove(key);
            return;
        }
        try {
            Files.write(file(key).toPath(), value.getBytes(StandardCharsets.UTF_8));
        } catch (IOException ignored) {
            return;
        }
        trim();
    }

    public void putObject(String key, Object value) {
        putString(key, value == null ? null : serializer.serialize(value));
    }

    public synchronized String get(String key) {
        File file = file(key);
        if (!file.exists()) return null;
        file.setLastModified(System.currentTimeMillis());
        try {
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }

    public <E> E getObject(String key, Class<E> clazz) {
        String value = get(key);
        return value == null ? null : serializer.deserialize(value, clazz);
    }

    public synchronized void remove(String key) {
        file(key).delete();
    }

    public synchronized void clear() {
        File[] files = directory.listFiles();
        if (files != null) for (File f : files) f.delete();
    }

    private void trim() {
        File[] files = directory.listFiles();
        if (files == null) return;
        long size = 0;
        for (File f : files) size += f.length();
        Arrays.sort(files, Comparator.comparingLong(File::lastModified));
        for (int i = 0; i < files.length && size > maxSize; i++) {
            size -= files[i].length();
            files[i].delete();
        }
    }
}
