/*
 * Plain row object for the CACHE_RECORD table that CacheEntityDao reads and writes field by field;
 * the no-argument constructor is the one the DAO uses to build a record from a cursor.
 */
package app.db.entity;

import java.util.Date;

/**
 * 数据缓存记录：以 key 保存一个对象的 JSON 文本与类名，过期时间为 -1 时永不过期
 */
public class CacheRecord {

    /**
     * 缓存 key（主键）
     */
    public String key;

    /**
     * 对象 JSON
     */
    public String value;

    /**
     * 对象类名
     */
    public String type;

    /**
     * Null dates are stored as SQL NULL and read back as null.
     */
    public Date createTime;

    public Date updateTime;

    public Date expireTime;

    public CacheRecord() {
    }

    public CacheRecord(String key, String value, String type, Date createTime, Date updateTime, Date expireTime) {
        this.key = key;
        this.value = value;
        this.type = type;
        this.createTime = createTime;
        this.updateTime = updateTime;
        this.expireTime = expireTime;
    }
}
