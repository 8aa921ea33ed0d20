/*
 * Closes the exit dialog first, then finishes the fragment's host activity, and returns null. Any
 * exception is printed and ignored; requireActivity, for example, throws when the fragment has no
 * activity.
 */
package app.home.ui;

import androidx.fragment.app.Fragment;

import app.dialog.ExitConfirmDialog;

import kotlin.jvm.functions.Function0;

public final class FinishFragmentAction implements Function0 {
    public final MainFragment fragment;
    public final ExitConfirmDialog callback;

    public FinishFragmentAction(MainFragment fragment, ExitConfirmDialog callback) {
        this.fragment = fragment;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        Fragment frag = this.fragment;
        ExitConfirmDialog callbackRef = this.callback;

        callbackRef.dismissSafely();
        try {
            frag.requireActivity().finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
