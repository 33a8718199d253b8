/*
 * Reports success or error and answers canProceed. The default onCancel does nothing.
 */
package common.ui;

/**
 * 委托对象
 */
public interface Callback {
    void onSuccess();

    void onError();

    default void onCancel() {

    }

    boolean canProceed();
}
