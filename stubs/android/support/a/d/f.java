package android.support.a.d;

/**
 * Stand-in for the app's obfuscated copy of the support library's LruCache; hands on to the
 * framework's android.util.LruCache, with sizeOf under its obfuscated name b.
 */
public class f<K, V> extends android.util.LruCache<K, V> {
    public f(int maxSize) {
        super(maxSize);
    }

    protected int b(K key, V value) {
        return 1;
    }

    @Override
    protected int sizeOf(K key, V value) {
        return b(key, value);
    }
}
