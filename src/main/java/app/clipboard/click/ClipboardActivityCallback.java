/*
 * Holds a ClipboardManagerActivity for the adapter's callback. ClipSelectListener casts that
 * callback to this type to reach the activity, and the class declares no methods of its own.
 */
package app.clipboard.click;

import antivirus.junkfile.ram.cleaner.clip.ClipboardManagerActivity;

public final class ClipboardActivityCallback implements ClipboardManagerActivity.Callback {
    public final ClipboardManagerActivity activity;


    public ClipboardActivityCallback(ClipboardManagerActivity clipboardManagerActivity) {
        activity = clipboardManagerActivity;
    }

}
