/*
 * Callback contract with two hooks, one for confirming and one for closing.
 */
package app.ads;

public interface CloseListener {

    void onConfirm();

    void onClose();
}
