/*
 * Empty marker interface, which ShareInfoHolder extends with share-list access.
 */
package app.share.model;

public interface ShareInfoMarker {
}
