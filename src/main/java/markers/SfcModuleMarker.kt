/*
 * Declares an empty marker class with no members, state or behaviour.
 */
package markers

class SfcModuleMarker
