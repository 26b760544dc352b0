// Stand-in for io.rx_cache2.DynamicKey (RxCache, not served): the key that splits one provider's cache into entries.
package io.rx_cache2;

public class DynamicKey {

    private final Object dynamicKey;

    public DynamicKey(Object dynamicKey) {
        this.dynamicKey = dynamicKey;
    }

    public Object getDynamicKey() {
        return dynamicKey;
    }
}
