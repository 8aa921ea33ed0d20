package app.home.ui;

import android.view.View;

/**
 * For the home screen's test button, which onViewCreated always hides; no action is known for it,
 * so a click does nothing.
 */
public final class ButtonClickListener implements View.OnClickListener {
    public ButtonClickListener(MainFragment fragment) {
    }

    @Override
    public final void onClick(View view) {
    }
}
