// Stand-in for the refresh layout wrapper's RefreshHeaderView type.
package rc0;

public interface RefreshHeaderView {
}
