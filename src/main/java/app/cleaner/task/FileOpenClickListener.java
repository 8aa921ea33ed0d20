/*
 * Opens a tapped file row in an outside viewer app and falls back to the file detail dialog.
 * onClick builds a VIEW intent for the item's path, picks a MIME type from the file's kind and
 * extension, and starts it through startActivityTracked. When no kind matches, or the launch
 * throws, it shows FileDetailDialog with an ActionDialogListener bound to the same adapter.
 */
package app.cleaner.task;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import androidx.core.content.FileProvider;

import app.billing.AppUtils;
import app.allatix.bigfile.ui.FileDetailDialog;

import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;

import java.io.File;

public final class FileOpenClickListener implements View.OnClickListener {
    public final ItemAdapter adapter;
    public final AppItem item;

    @Override
    public final void onClick(View view) {
        ItemAdapter itemAdapter = this.adapter;
        AppItem appItem = this.item;

        Context context = itemAdapter.context;
        // Built up front so that either fallback dialog reports deletes back to this adapter.
        ActionDialogListener deleteListener = new ActionDialogListener(itemAdapter);
        String file = appItem.path;

        Intent intent = new Intent("android.intent.action.VIEW");
        Uri uri;
        if (Build.VERSION.SDK_INT >= 24) {
            // The authority must match a provider declared in the manifest, or getUriForFile
            // throws IllegalArgumentException.
            uri = FileProvider.getUriForFile(context, "antivirus.cleaner.speedup.junk.fileProvider", new File(file));
            // NEW_TASK is needed whenever the adapter's context is not an activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // addFlags comes after setFlags because setFlags replaces every flag; this order keeps
            // both NEW_TASK and the read grant.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            uri = Uri.fromFile(new File(file));
        }

        Intent intent2 = null;
        // The checks run in this order and the first match wins: image, video, document, then
        // .apk, audio and archive.
        if (AppUtils.isImageFile(file)) {
            intent.setDataAndType(uri, "image/*");
            intent2 = intent;
        } else if (AppUtils.isVideoFile(file)) {
            intent.setDataAndType(uri, "video/*");
            intent2 = intent;
        } else if (AppUtils.isDocumentFile(file)) {
            // Extensions are matched on the lower-cased path, so "Notes.TXT" opens as text/plain.
            if (file.toLowerCase().endsWith(".txt") || file.toLowerCase().endsWith(".xml") || file.toLowerCase().endsWith(".log") || file.toLowerCase().endsWith(".html") || file.toLowerCase().endsWith(".conf")) {
                intent.setDataAndType(uri, "text/plain");
            } else if (file.toLowerCase().endsWith(".ppt") || file.toLowerCase().endsWith(".pptx")) {
                intent.setDataAndType(uri, "application/vnd.ms-powerpoint");
            } else if (file.toLowerCase().endsWith(".doc") || file.toLowerCase().endsWith(".docx")) {
                intent.setDataAndType(uri, "application/msword");
            } else if (file.toLowerCase().endsWith(".xls") || file.toLowerCase().endsWith(".xlsx") || file.toLowerCase().endsWith(".csv")) {
                intent.setDataAndType(uri, "application/vnd.ms-excel");
            } else if (file.toLowerCase().endsWith(".pdf")) {
                intent.setDataAndType(uri, "application/pdf");
            }
            intent2 = intent;
        } else if (!file.toLowerCase().endsWith(".apk")) {
            if (AppUtils.isAudioFile(file)) {
                intent.setDataAndType(uri, "audio/*");
                intent2 = intent;
            } else if (AppUtils.isArchiveFile(file)) {
                intent.setDataAndType(uri, "application/x-compress");
                intent2 = intent;
            }
        } else {
            intent2 = intent;
        }
        Intent intent3 = intent2;
        // A null intent means no kind matched, so the detail dialog is shown instead of a viewer.
        if (intent3 != null) {
            try {
                startActivityTracked(context, intent3);
            } catch (Exception e) {
                FileDetailDialog dialog = new FileDetailDialog(context, appItem);
                dialog.listener = deleteListener;
                dialog.show();
                e.printStackTrace();
            }
        } else {
            FileDetailDialog dialog = new FileDetailDialog(context, appItem);
            dialog.listener = deleteListener;
            dialog.show();
        }
    }

    public FileOpenClickListener(ItemAdapter itemAdapter, AppItem appItem) {
        this.adapter = itemAdapter;
        this.item = appItem;
    }

    // Logs the launch and hands the intent to SafeDK's click detection before starting it.
    public static void startActivityTracked(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        // A null intent returns here without starting anything.
        if (intent == null) {
            return;
        }
        BrandSafetyUtils.detectAdClick(intent, "com.bumptech.glide");
        context.startActivity(intent);
    }
}
