package callback;

/**
 * Receives NFC state changes; onStateChanged carries the new enabled state.
 */
public interface NfcStateListener {

    void onDisabled();

    /**
     * nfc状态发生变化
     * @param isEnabled 是否开启
     */
    void onStateChanged(boolean isEnabled);
}
