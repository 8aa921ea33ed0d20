/*
 * Holds a LinearLayout root and thirty-three buttons as final fields for direct access by the code
 * that builds the binding. The constructor receives thirty-four buttons in layout order but stores
 * only thirty-three. It drops the one between button20 and button21, so field numbers stay
 * contiguous while argument positions run one ahead of them after the twentieth. getRoot returns
 * the LinearLayout so the caller can attach the whole grid.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ButtonGridBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final Button button1;

    @NonNull
    public final Button button2;

    @NonNull
    public final Button button3;

    @NonNull
    public final Button button4;

    @NonNull
    public final Button button5;

    @NonNull
    public final Button button6;

    @NonNull
    public final Button button7;

    @NonNull
    public final Button button8;

    @NonNull
    public final Button button9;

    @NonNull
    public final Button button10;

    @NonNull
    public final Button button11;

    @NonNull
    public final Button button12;

    @NonNull
    public final Button button13;

    @NonNull
    public final Button button14;

    @NonNull
    public final Button button15;

    @NonNull
    public final Button button16;

    @NonNull
    public final Button button17;

    @NonNull
    public final Button button18;

    @NonNull
    public final Button button19;

    /**
     * Last button whose field number matches its argument position.
     */
    @NonNull
    public final Button button20;

    /**
     * Filled from the twenty-second button argument, because the twenty-first is discarded.
     */
    @NonNull
    public final Button button21;

    @NonNull
    public final Button button22;

    @NonNull
    public final Button button23;

    @NonNull
    public final Button button24;

    @NonNull
    public final Button button25;

    @NonNull
    public final Button button26;

    @NonNull
    public final Button button27;

    @NonNull
    public final Button button28;

    @NonNull
    public final Button button29;

    @NonNull
    public final Button button30;

    @NonNull
    public final Button button31;

    @NonNull
    public final Button button32;

    /**
     * Filled from the thirty-fourth and last button argument.
     */
    @NonNull
    public final Button button33;

    // skippedButton is part of the layout but not kept as a field
    public ButtonGridBinding(@NonNull LinearLayout rootView, @NonNull Button button1,
                             @NonNull Button button2, @NonNull Button button3, @NonNull Button button4,
                             @NonNull Button button5, @NonNull Button button6, @NonNull Button button7,
                             @NonNull Button button8, @NonNull Button button9, @NonNull Button button10,
                             @NonNull Button button11, @NonNull Button button12, @NonNull Button button13,
                             @NonNull Button button14, @NonNull Button button15, @NonNull Button button16,
                             @NonNull Button button17, @NonNull Button button18, @NonNull Button button19,
                             @NonNull Button button20, @NonNull Button skippedButton, @NonNull Button button21,
                             @NonNull Button button22, @NonNull Button button23, @NonNull Button button24,
                             @NonNull Button button25, @NonNull Button button26, @NonNull Button button27,
                             @NonNull Button button28, @NonNull Button button29, @NonNull Button button30,
                             @NonNull Button button31, @NonNull Button button32, @NonNull Button button33) {
        // Callers must pass the buttons in layout order. The twenty-first button argument is
        // discarded and the twenty-second becomes button21, so inserting or removing an argument
        // shifts every later field by one.
        this.root = rootView;
        this.button1 = button1;
        this.button2 = button2;
        this.button3 = button3;
        this.button4 = button4;
        this.button5 = button5;
        this.button6 = button6;
        this.button7 = button7;
        this.button8 = button8;
        this.button9 = button9;
        this.button10 = button10;
        this.button11 = button11;
        this.button12 = button12;
        this.button13 = button13;
        this.button14 = button14;
        this.button15 = button15;
        this.button16 = button16;
        this.button17 = button17;
        this.button18 = button18;
        this.button19 = button19;
        this.button20 = button20;
        // From here on each field takes the argument one position after its number, because the
        // discarded button occupies position twenty-one.
        this.button21 = button21;
        this.button22 = button22;
        this.button23 = button23;
        this.button24 = button24;
        this.button25 = button25;
        this.button26 = button26;
        this.button27 = button27;
        this.button28 = button28;
        this.button29 = button29;
        this.button30 = button30;
        this.button31 = button31;
        this.button32 = button32;
        this.button33 = button33;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
