/*
 * Internal marker interface with no members, tagged with SinceKotlin.
 */
package kotlin.version

import kotlin.SinceKotlin

@SinceKotlin("1.3")
internal interface VersionMarker
