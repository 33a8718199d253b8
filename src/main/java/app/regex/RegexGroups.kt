package app.regex

/**
 * Gets the named group with the given [name].
 * If this match has no group with the specified [name],
 * `null` is returned.
 *
 * Throws [UnsupportedOperationException] if this collection does not support named groups.
 */
@SinceKotlin("1.2")
public operator fun MatchGroupCollection.get(name: String): MatchGroup? {
    // Only collections implementing MatchNamedGroupCollection support lookup by name; others throw
    // instead of returning null.
    val namedGroups = this as? MatchNamedGroupCollection
        ?: throw UnsupportedOperationException("Retrieving groups by name is not supported on this platform.")
    return namedGroups.get(name)
}
