// Stand-in for io.rx_cache2.EvictProvider (RxCache, not served): whether a provider call drops the cached data first.
package io.rx_cache2;

public class EvictProvider {

    private final boolean evict;

    public EvictProvider(boolean evict) {
        this.evict = evict;
    }

    public boolean evict() {
        return evict;
    }
}
