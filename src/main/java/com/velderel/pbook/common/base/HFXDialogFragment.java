/*
 * Dialog fragment base whose subclasses must supply a name through getName.
 */
package com.velderel.pbook.common.base;

import androidx.fragment.app.DialogFragment;

public abstract class HFXDialogFragment extends DialogFragment {
    public abstract String getName();
}
