package japper

import mapper.ResponseCombiner

/**
 * A JSON read from assetPath and, unless remotePath is empty, from the url remotePath, both parsed
 * as responseClass and joined by combiner.
 */
class JapperRequest<T, R>(
    val assetPath: String,
    val remotePath: String,
    val combiner: ResponseCombiner<T, R>,
    val responseClass: Class<T>
)
