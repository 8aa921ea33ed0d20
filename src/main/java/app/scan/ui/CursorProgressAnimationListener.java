/*
 * Steps the scan fragment's file cursor one row forward on each animation frame and shows that
 * row's "_data" path in the binding's pathText. The number of paths shown therefore depends on how
 * many frames the animator delivers: 60 updates show at most 60 paths.
 */
package app.scan.ui;

import android.animation.ValueAnimator;
import android.database.Cursor;
import android.widget.TextView;

import antivirus.allatix.ram.cleaner.protect.VirusScanFragment1;

import app.base.ui.view.databinding.FragmentVirusScanBinding;

import java.util.Objects;

public final class CursorProgressAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final VirusScanFragment1 fragment;

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator animator) {
        VirusScanFragment1 scanFragment = this.fragment;
        try {
            // A null or closed cursor turns the frame into a no-op, so the animator can keep
            // running after the cursor has been released.
            if (scanFragment.fileCursor != null) {
                Cursor cursor = scanFragment.fileCursor;
                Objects.requireNonNull(cursor);
                if (!cursor.isClosed()) {
                    Cursor pathCursor = scanFragment.fileCursor;
                    Objects.requireNonNull(pathCursor);
                    Cursor columnCursor = scanFragment.fileCursor;
                    Objects.requireNonNull(columnCursor);
                    // The cursor must already sit on a valid row. Once moveToNext has gone past
                    // the last row, this read throws on each later frame; the catch below prints
                    // the exception, and nothing visible changes.
                    String string = pathCursor.getString(columnCursor.getColumnIndexOrThrow("_data"));
                    FragmentVirusScanBinding svgaItemBinding = scanFragment.binding;
                    // The binding is null when the fragment's view is gone; the text update is
                    // then skipped, but the cursor still advances.
                    TextView textView = svgaItemBinding != null ? svgaItemBinding.pathText : null;
                    if (textView != null) {
                        textView.setText(string);
                    }
                    Cursor nextCursor = scanFragment.fileCursor;
                    Objects.requireNonNull(nextCursor);
                    nextCursor.moveToNext();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public CursorProgressAnimationListener(VirusScanFragment1 virusScanFragment1) {
        this.fragment = virusScanFragment1;
    }
}
