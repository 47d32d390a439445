/*
 * Holds process-wide DNS settings as static fields: the server IP list, a fixed fallback list, a
 * server address and the host list that HostCache searches for probe ports.
 */
package app.dns;

import app.dns.probe.HostEntry;

import java.util.List;

/**
 * DNS 配置管理类
 *
 */
public class DnsConfig {

    /**
     * 默认的服务器地址
     */
    public static String serverIps[] = {"203.107.1.1"} ;

    public static final String[] fallbackIps = {"203.107.1.97", "203.107.1.100", "httpdns-sc.aliyuncs.com"};

    public static String serverAddress;

    public final static String[] emptyIps = new String[0];

    public static List<HostEntry> hostList;

    /**
     * 设置服务器地址
     */
    public static synchronized void setServerAddress(String hostName){
        serverAddress = hostName;
    }

    /**
     * 设置服务器地址列表，空列表时不做修改
     */
    public static synchronized boolean setServerIps(String[] ips){
        // Null or empty arrays are rejected and return false, so this setter never leaves
        // serverIps empty. The array is stored by reference.
        if(ips!=null && ips.length!=0){
            serverIps = ips;
            return true;
        }
        return false;
    }
}
