// Stand-in for the safety capture SDK's base view contract.
package base;

public interface BaseView {
}
