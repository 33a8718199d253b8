/*
 * Callback pair that receives a Fragment when it is attached and when it is detached.
 */
package app.poi;

import androidx.fragment.app.Fragment;

public interface FragmentCallback {
    void onFragmentAttached(Fragment fragment);

    void onFragmentDetached(Fragment fragment);




}
