// Stand-in for the safety capture SDK's capture presenter (the camera view side, a device).
package presenter;

public interface Presenter {
    void setHint(CharSequence hint);

    void setTitle(String title);

    boolean isReady();

    void start();
}
