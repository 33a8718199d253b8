package response;

/**
 * A marker interface.
 */
public interface ResponseMarker {
}
