package engine.app.shared.core.file.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import app.billing.AppUtils;

/**
 * File-type, icon and notification-listener helpers, under the names the adapters use; the work
 * is done by AppUtils.
 */
public final class FileTypeUtils {
    private FileTypeUtils() {
    }

    public static Drawable getAppIcon(Context context, String packageName) {
        return AppUtils.getAppIcon(context, packageName);
    }

    public static Drawable getFileIcon(String path) {
        return AppUtils.getFileIcon(path);
    }

    public static Bitmap getVideoThumbnail(String path) {
        return AppUtils.getVideoThumbnail(path);
    }

    public static boolean isImage(String path) {
        return AppUtils.isImageFile(path);
    }

    public static boolean isVideo(String path) {
        return AppUtils.isVideoFile(path);
    }

    public static boolean isDocument(String path) {
        return AppUtils.isDocumentFile(path);
    }

    public static boolean isAudio(String path) {
        return AppUtils.isAudioFile(path);
    }

    public static boolean isArchive(String path) {
        return AppUtils.isArchiveFile(path);
    }

    public static boolean isNotificationListenerEnabled(Context context) {
        return AppUtils.isNotificationListenerEnabled(context);
    }
}
