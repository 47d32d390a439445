/*
 * Caches one fixed-size executor per thread count in a static map, so callers asking for the same
 * size share one pool; getInstance is another name for getPool.
 */
package base.common.core.util;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Shared fixed-size thread pools, one per size, created on first use.
 */
public class ThreadPoolHolder {

    static final Map<Integer, ThreadPoolHolder> POOLS = new HashMap<>();

    public final ExecutorService executor;

    ThreadPoolHolder(int threads) {
        executor = Executors.newFixedThreadPool(threads);
    }

    /**
     * Synchronized so that two first calls with the same size cannot both create a pool; the map
     * never drops an entry.
     */
    public static synchronized ThreadPoolHolder getPool(int threads) {
        ThreadPoolHolder holder = POOLS.get(threads);
        if (holder == null) {
            holder = new ThreadPoolHolder(threads);
            POOLS.put(threads, holder);
        }
        return holder;
    }

    public static ThreadPoolHolder getInstance(int threads) {
        return getPool(threads);
    }
}
