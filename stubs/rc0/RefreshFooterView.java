// Stand-in for the refresh layout wrapper's RefreshFooterView type.
package rc0;

public interface RefreshFooterView {
}
