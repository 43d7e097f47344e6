package deserialize

/**
 * An entity that could not be read, with its raw fields and the reason.
 */
class EntityDeserializeException(
    val map: Map<String, Any?>,
    cause: Throwable
) : Exception("Cannot deserialize $map", cause)
