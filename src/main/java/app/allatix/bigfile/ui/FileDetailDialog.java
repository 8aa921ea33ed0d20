/*
 * Dialog showing one AppItem: an icon or thumbnail chosen by file type, the name, an info line and
 * the path relative to external storage. The constructor does all view setup. Its cancel button
 * only dismisses it. Its delete button deletes the file through FileScanner, after which
 * RemoveItemTask dismisses it and, if listener is set, removes the item from the adapter it came
 * from.
 */
package app.allatix.bigfile.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import antivirus.cleaner.speedup.junk.R;

import antivirus.allatix.ram.cleaner.base.view.EclipsingTextView;

import app.selmevio.FileScanner;
import app.junk.scan.JunkManager;
import app.cleaner.task.AppItem;
import app.cleaner.task.BaseDialog;
import app.billing.AppUtils;


public class FileDetailDialog extends BaseDialog {
    public final Context context;
    public final AppItem item;
    /**
     * Null unless the caller sets it. RemoveItemTask casts it to ActionDialogListener to reach the
     * adapter, so only that type works here.
     */
    public OnDeleteListener listener;

    public FileDetailDialog(@NonNull Context context, AppItem item) {
        super(context);
        setContentView(R.layout.dialog_file_detail);
        this.item = item;
        this.context = context;
        ImageView typeView = (ImageView) findViewById(R.id.type_view);
        ImageView frameView = (ImageView) findViewById(R.id.icon_badge);
        String path = item.path;
        // The icon is chosen in this order: a type icon from AppUtils, then an image thumbnail,
        // then a video frame, then the generic file icon.
        Drawable icon = AppUtils.getFileIcon(item.name);
        if (icon != null) {
            typeView.setImageDrawable(icon);
            frameView.setVisibility(View.GONE);
        } else if (AppUtils.isImageFile(item.name)) {
            // Glide loads the image from its path, center-cropped with rounded corners, and shows
            // the placeholder while loading and on error.
            com.bumptech.glide.Glide.with(context).load(item.path).apply((new com.bumptech.glide.request.RequestOptions().transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new com.bumptech.glide.load.resource.bitmap.RoundedCorners((int) context.getResources().getDimension(R.dimen.thumb_corner_radius))).placeholder(R.drawable.image_placeholder)).error(R.drawable.image_placeholder)).into(typeView);
            frameView.setVisibility(View.GONE);
        } else if (AppUtils.isVideoFile(item.name)) {
            // The frame is read synchronously in the constructor; if none comes back, the generic
            // file bitmap is used so that Glide still has an image.
            Bitmap bmp = AppUtils.getVideoThumbnail(path);
            if (bmp == null) {
                bmp = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_file_other);
            }
            com.bumptech.glide.Glide.with(context).load(bmp).apply((new com.bumptech.glide.request.RequestOptions().transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new com.bumptech.glide.load.resource.bitmap.RoundedCorners((int) context.getResources().getDimension(R.dimen.thumb_corner_radius))).placeholder(R.drawable.image_placeholder)).error(R.drawable.image_placeholder)).into(typeView);
            // The icon_badge view is shown only for video thumbnails.
            frameView.setVisibility(View.VISIBLE);
        } else {
            typeView.setImageResource(R.mipmap.ic_file_other);
            frameView.setVisibility(View.GONE);
        }
        TextView nameView = (TextView) findViewById(R.id.name);
        nameView.setText(item.name);
        TextView infoView = (TextView) findViewById(R.id.detail);
        infoView.setText(JunkManager.getInstance().formatSize(item.modifiedTime) + " / " + FileScanner.getInstance().describe(item));
        EclipsingTextView fileView = (EclipsingTextView) findViewById(R.id.file_view);
        fileView.setMaxLines(3);
        String path2 = item.path;
        // Strips the storage root, so with a root of /storage/emulated/0 the path
        // /storage/emulated/0/Download/a.mp4 shows as /Download/a.mp4; a null path is passed on as
        // is.
        if (path2 != null) {
            path2 = path2.replace(Environment.getExternalStorageDirectory().getAbsolutePath(), "");
        }
        fileView.setText(path2);
        findViewById(R.id.file_detail_cancel).setOnClickListener(new DismissClickListener(this));
        findViewById(R.id.file_detail_delete).setOnClickListener(new DeleteSingleItemClickListener(this));
    }

    /**
     * Has no methods; RemoveItemTask reads it only by casting it to ActionDialogListener.
     */
    public interface OnDeleteListener {
    }
}
