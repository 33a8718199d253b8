package com.kf.universal.base.dialog;

import androidx.fragment.app.DialogFragment;

/** Base of the pay dialogs; each builds its own view. */
public class BaseDialogFragment extends DialogFragment {
}
