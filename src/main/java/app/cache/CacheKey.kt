/*
 * Base for cache identifiers: equality, hashing and toString all come from the subclass's
 * getCacheKey() string, so getPayload() never affects whether two keys match.
 */
package app.cache

//用来定义缓存标识的基类
abstract class CacheKey {

    //定义缓存的标识
    abstract fun getCacheKey(): String

    abstract fun getPayload(): Any?

    override fun equals(other: Any?): Boolean {
        //同一个对象
        if (this === other) return true
        //类型不是
        if (other !is CacheKey) return false
        //值不一致
        return getCacheKey() == other.getCacheKey()
    }

    /**
     * Kept in step with equals, so keys with equal strings share a hash.
     */
    override fun hashCode(): Int {
        return getCacheKey().hashCode()
    }
    //返回 CacheKey 类名，以及 cacheKey 值。
    //例如：
    //CacheKey(cacheKey=user:1234)
    override fun toString(): String {
        return "${CacheKey::class.simpleName}(cacheKey=${getCacheKey()})"
    }

}
