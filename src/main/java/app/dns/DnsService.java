package app.dns;

import app.dns.resolver.DnsResolver;

/**
 * 定义对外提供服务的接口
 *
 */
public interface DnsService extends DnsResolver {
}
