// Stand-in for the refresh layout wrapper's RefreshLayoutView type.
package rc0;

public interface RefreshLayoutView {
}
