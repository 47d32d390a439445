/*
 * Caches resolved host info per host name and keeps a blacklist of blocked hosts, both in static
 * concurrent collections. Storing a host with more than one IP starts an IP probe for it if it
 * appears in DnsConfig.hostList. The prober's listener then replaces the cached entry with the IPs
 * it reports. The constructor reassigns the static collections, so each new HostCache empties the
 * shared state.
 */
package app.dns;

import app.dns.probe.HostEntry;
import app.dns.probe.IpProber;
import app.dns.probe.IpProberFactory;
import app.dns.probe.IpProberImpl;
import app.dns.probe.IpUpdateListener;
import app.util.text.builder.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ConcurrentSkipListSet;

/**
 * 域名缓存
 *
 */
public class HostCache {

    public static ConcurrentMap<String, HostInfo> hostInfoMap;

    /**
     * Save all host name in blacklist.
     */
    public static ConcurrentSkipListSet<String> hostBlacklist;

    /**
     * Declared before ipOptimizer so static initialisation creates hostInfoMap before the prober
     * and its listener exist.
     */
    public static HostCache instance = new HostCache();

    public static IpProber ipOptimizer = IpProberFactory.create(new IpUpdateListener() {
        @Override
        public void onUpdate(String host, String[] ips) {
            // Ignores null or empty updates and hosts that are no longer cached, for example after
            // clear, so a late probe result never re-adds an evicted host.
            if (host != null && ips != null && ips.length != 0) {
                HostInfo oldHostInfo = hostInfoMap.get(host);
                if (oldHostInfo != null) {
                    // Keeps the old createTime and ttl, so a probe result does not reset the
                    // entry's timing.
                    HostInfo newHostInfo = new HostInfo(host, ips, oldHostInfo.createTime, oldHostInfo.ttl);
                    hostInfoMap.put(host, newHostInfo);
                    StringBuilder sb = new StringBuilder();
                    for (int i = 0; i < newHostInfo.ips.length; i++) {
                        sb.append(newHostInfo.ips[i]).append(",");
                    }
                    StringUtils.concat("optimized host:", host, ", ip:").append(sb.toString()).toString();
                }
            }
        }
    });

    public HostCache() {
        hostInfoMap = new ConcurrentHashMap<String, HostInfo>();
        hostBlacklist = new ConcurrentSkipListSet<String>();
    }

    public void blockHost(String hostName) {
        hostBlacklist.add(hostName);
    }

    public void onRefresh() {
        //DO NOTHING
    }

    public void unblockHost(String hostName) {
        hostBlacklist.remove(hostName);
    }

    public void clear() {
        hostInfoMap.clear();
        hostBlacklist.clear();
    }

    public int size() {
        return hostInfoMap.size();
    }

    public HostInfo getHostInfo(String hostName) {
        return hostInfoMap.get(hostName);
    }

    public boolean isBlocked(String hostName) {
        return hostBlacklist.contains(hostName);
    }

    public ArrayList<String> getHostNames() {
        return new ArrayList<String>(hostInfoMap.keySet());
    }

    /**
     * Every store goes through optimizeHost, so putting a host again restarts its probe.
     */
    public void putHostInfo(String hostName, HostInfo hostInfo) {
        hostInfoMap.put(hostName, hostInfo);
        optimizeHost(hostName, hostInfo);
    }

    /**
     * Restarts ip probing for a configured host that resolved to several ips.
     */
    public final boolean optimizeHost(String hostName, HostInfo hostInfo) {
        // Single-IP results need no probing. With an ips array of length 1 this returns false
        // without touching the prober.
        if (hostInfo != null && hostInfo.ips != null && hostInfo.ips.length > 1 && ipOptimizer != null) {
            HostEntry hostEntry = getHostEntity(hostName);
            if (hostEntry != null) {
                // The casts assume the factory returned an IpProberImpl; any other IpProber would
                // throw ClassCastException here. An existing task entry for the host is removed so
                // the new probe replaces it.
                IpProber.ProbeMode probeMode = ((IpProberImpl) ipOptimizer).probeTasks.containsKey(hostName)
                        ? IpProber.ProbeMode.PROBING : IpProber.ProbeMode.NO_PROBING;
                if (probeMode == IpProber.ProbeMode.PROBING) {
                    IpProberImpl prober = (IpProberImpl) ipOptimizer;
                    if (prober.probeTasks.containsKey(hostName)) {
                        StringUtils.join("stop ip probe task for host:", hostName);
                        prober.probeTasks.remove(hostName);
                    }
                }
                ((IpProberImpl) ipOptimizer).startProbe(hostName, hostEntry.port, hostInfo.ips);
                return true;
            }
        }
        return false;
    }

    /**
     * Get host entity by host name in host list.
     */
    private HostEntry getHostEntity(String hostName) {
        // Linear scan that returns the first entry whose host equals hostName, which must be
        // non-null. Returns null when the list is unset or has no match.
        List<HostEntry> hostList = DnsConfig.hostList;
        if (hostList != null) {
            for (int i = 0; i < hostList.size(); i++) {
                if (hostName.equals(hostList.get(i).host)) {
                    return hostList.get(i);
                }
            }
        }
        return null;
    }
}
