// Stand-in for the car-face SDK's guide contract: the flow that hears the guide page's buttons.
package guidebase;

public interface GuideContract {
    void onStartCapture();

    void onVolumeClick();

    void onCloseClick();
}
