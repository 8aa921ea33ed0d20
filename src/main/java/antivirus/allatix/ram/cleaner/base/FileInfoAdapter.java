/*
 * Shows a mixed list of section headers and files in a RecyclerView, and picks each row's layout
 * from whether the entry is a HeaderItem. File rows show an icon, thumbnail or placeholder, plus a
 * formatted size, a description and a check mark. Tapping the check mark flips the item's checked
 * flag. Tapping the row tries to open the file in another app and falls back to a
 * FileActionDialog. The adapter works on the list it was given, so toggles and removals change the
 * caller's data, and an optional ItemCheckListener is told after each change.
 */
package antivirus.allatix.ram.cleaner.base;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.safedk.android.utils.Logger;

import antivirus.cleaner.speedup.junk.R;

import app.core.common.feature.files.FileOpenCallback;
import app.core.common.feature.files.ListItem;
import app.core.common.feature.files.HeaderItem;
import app.core.common.feature.files.FileItem;
import engine.app.shared.core.file.util.FileTypeUtils;
import app.core.common.feature.dialog.FileActionDialog;
import app.core.common.feature.info.FileInfoFormatter;
import antivirus.junkfile.ram.cleaner.common.SizeFormatter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.util.List;

public class FileInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context mCtx;
    /**
     * View type codes from getItemViewType, matched again in onCreateViewHolder and
     * onBindViewHolder; the three must agree or the holder casts during binding fail.
     */
    private final int HEAD_TYPE = 0;
    private final int ITEM_TYPE = 1;
    /**
     * Kept by reference from the constructor, not copied, so removeItem shrinks the caller's list,
     * and the caller's own edits show here after a notify call.
     */
    private final List<ListItem> mList;

    /**
     * Holder for section rows; only the header title view is looked up.
     */
    public class HeadViewHolder extends RecyclerView.ViewHolder {
        public final TextView headerText;

        public HeadViewHolder(View itemView) {
            super(itemView);
            headerText = itemView.findViewById(R.id.tv_head_header);
        }
    }

    /**
     * Holder for file rows; view keeps the whole row so binding can set its layout params and
     * click listener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private final View view;
        /**
         * Play overlay shown only on video rows; every bind branch sets its visibility because
         * holders are reused between rows.
         */
        private final ImageView ivVideo;
        private final ImageView ivFun;
        private final ImageView ivCheck;
        private final TextView tvTitle;
        private final TextView tvContent;
        private final TextView tvSize;

        public ViewHolder(View itemView) {
            super(itemView);
            ivFun = itemView.findViewById(R.id.iv_item_fun);
            tvTitle = itemView.findViewById(R.id.tv_item_title);
            tvContent = itemView.findViewById(R.id.tv_item_content);
            ivCheck = itemView.findViewById(R.id.iv_item_check);
            tvSize = itemView.findViewById(R.id.tv_item_size);
            ivVideo = itemView.findViewById(R.id.iv_video);
            view = itemView;
        }
    }

    /**
     * Called with no arguments after a check toggle or a removal, so the listener must read the
     * new selection from the items themselves.
     */
    public interface ItemCheckListener {
        void onCheckChanged();
    }

    /**
     * Null until setIBigItemCheck is called; each notify site checks for null first.
     */
    private ItemCheckListener mIBigItemCheck;

    public FileInfoAdapter(Context context, List<ListItem> list) {
        mCtx = context;
        mList = list;
    }

    @Override
    public int getItemViewType(int position) {
        // Any entry that is not a HeaderItem is treated as a file row and later cast to FileItem,
        // so the list may hold only these two kinds.
        if (mList.get(position) instanceof HeaderItem) {
            return HEAD_TYPE;
        }
        return ITEM_TYPE;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Position at bind time, captured for the check listener and passed to notifyItemChanged
        // when the check mark is tapped.
        final int realPos = position;
        int type = getItemViewType(position);
        ListItem data = mList.get(position);
        if (type == HEAD_TYPE) {
            HeaderItem item = (HeaderItem) data;
            ((HeadViewHolder) holder).headerText.setText(item.title);
        } else {
            final FileItem item = (FileItem) data;
            // Icon order: a type icon from FileTypeUtils wins; otherwise images load from their
            // path, videos get a frame thumbnail, and anything else shows the unknown placeholder.
            Drawable drawable = FileTypeUtils.getFileIcon(item.name);
            final ViewHolder vh = (ViewHolder) holder;
            if (drawable != null) {
                vh.ivFun.setImageDrawable(drawable);
                vh.ivVideo.setVisibility(View.GONE);
            } else {
                String path = item.path;
                if (FileTypeUtils.isImage(item.name)) {
                    RequestBuilder<Drawable> request = Glide.with(mCtx).load(item.path);
                    // Center-crop first, then round the corners with the radius from dimens, so
                    // the thumbnail fills the view before it is clipped.
                    request.apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners((int) mCtx.getResources().getDimension(R.dimen.layout_hor_item_delete_radius))));
                    request.into(vh.ivFun);
                    vh.ivVideo.setVisibility(View.GONE);
                } else if (FileTypeUtils.isVideo(item.name)) {
                    Bitmap bitmap = FileTypeUtils.getVideoThumbnail(path);
                    // When no frame can be read, the placeholder resource is decoded instead, so
                    // Glide still gets a bitmap and the play overlay still shows.
                    if (bitmap == null) {
                        bitmap = BitmapFactory.decodeResource(mCtx.getResources(), R.drawable.unknow);
                    }
                    RequestBuilder<Drawable> request = Glide.with(mCtx).load(bitmap);
                    request.apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners((int) mCtx.getResources().getDimension(R.dimen.layout_hor_item_delete_radius))));
                    request.into(vh.ivFun);
                    vh.ivVideo.setVisibility(View.VISIBLE);
                } else {
                    vh.ivFun.setImageResource(R.drawable.unknow);
                    vh.ivVideo.setVisibility(View.GONE);
                }
            }
            vh.tvSize.setText(SizeFormatter.getInstance().formatSize(item.size));
            vh.tvTitle.setText(item.name);
            // The click listener flips this bound value rather than re-reading the item;
            // notifyItemChanged rebinds the row and captures the new value, so repeated taps
            // alternate.
            final boolean check = item.checked;
            if (check) {
                vh.ivCheck.setImageResource(R.drawable.icon_list_select);
            } else {
                vh.ivCheck.setImageResource(R.drawable.icon_list_unselect);
            }
            vh.ivCheck.setOnClickListener((v) -> toggleCheck(item, check, realPos, v));
            vh.tvContent.setText(FileInfoFormatter.getInstance().getDescription(item));
            // Only the last row gets the bottom spacing; other rows reset to zero because a
            // recycled holder may still carry the last row's margin.
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) vh.view.getLayoutParams();
            if (position == mList.size() - 1) {
                params.setMargins(0, 0, 0, (int) mCtx.getResources().getDimension(R.dimen.Spacing_list_bottom));
            } else {
                params.setMargins(0, 0, 0, 0);
            }
            vh.view.setOnClickListener((v) -> openFile(item, v));
        }
    }

    /**
     * Sets checked to the opposite of the bound value and rebinds just that row so the icon swaps,
     * then notifies the listener.
     */
    public void toggleCheck(FileItem item, boolean check, int position, View v) {
        item.checked = !check;
        notifyItemChanged(position);
        if (mIBigItemCheck != null)
            mIBigItemCheck.onCheckChanged();
    }

    /**
     * Removes by equals from the shared list and redraws every row, since the item's position is
     * not tracked; if the item is absent, the list stays the same but the refresh and listener
     * still run.
     */
    public void removeItem(FileItem item) {
        mList.remove(item);
        notifyDataSetChanged();
        if (mIBigItemCheck != null)
            mIBigItemCheck.onCheckChanged();
    }

    /**
     * Builds an ACTION_VIEW intent whose MIME type comes from the path's file type, then starts it
     * from the adapter's context. When the type is not recognised or starting fails, it shows a
     * FileActionDialog for the item with a FileOpenCallback bound to this adapter.
     */
    public void openFile(FileItem item, View v) {
        FileOpenCallback delete = new FileOpenCallback(this);
        Context context = mCtx;
        String filePath = item.path;
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri;
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)) {
            uri = FileProvider.getUriForFile(context, "antivirus.cleaner.speedup.junk.fileProvider", new File(filePath));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            uri = Uri.fromFile(new File(filePath));
        }
        // Groups are tested in this order, so a path that matches several gets the first one's
        // type.
        if (FileTypeUtils.isImage(filePath)) {
            intent.setDataAndType(uri, "image/*");
        } else if (FileTypeUtils.isVideo(filePath)) {
            intent.setDataAndType(uri, "video/*");
        } else if (FileTypeUtils.isDocument(filePath)) {
            // Text-like extensions, including .html and .xml, open as plain text; Office formats
            // map to the older Microsoft types, e.g. Report.DOCX lowers to report.docx and gets
            // application/msword.
            if (filePath.toLowerCase().endsWith(".txt") ||
                    filePath.toLowerCase().endsWith(".xml") ||
                    filePath.toLowerCase().endsWith(".log") ||
                    filePath.toLowerCase().endsWith(".html") ||
                    filePath.toLowerCase().endsWith(".conf"))
                intent.setDataAndType(uri, "text/plain");
            else if (filePath.toLowerCase().endsWith(".ppt") ||
                    filePath.toLowerCase().endsWith(".pptx"))
                intent.setDataAndType(uri, "application/vnd.ms-powerpoint");
            else if (filePath.toLowerCase().endsWith(".doc") ||
                    filePath.toLowerCase().endsWith(".docx"))
                intent.setDataAndType(uri, "application/msword");
            else if (filePath.toLowerCase().endsWith(".xls") ||
                    filePath.toLowerCase().endsWith(".xlsx") ||
                    filePath.toLowerCase().endsWith(".csv"))
                intent.setDataAndType(uri, "application/vnd.ms-excel");
            else if (filePath.toLowerCase().endsWith(".pdf"))
                intent.setDataAndType(uri, "application/pdf");
        } else if (filePath.toLowerCase().endsWith(".apk")) {
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
        } else if (FileTypeUtils.isAudio(filePath)) {
            intent.setDataAndType(uri, "audio/*");
        } else if (FileTypeUtils.isArchive(filePath)) {
            intent.setDataAndType(uri, "application/x-compress");
        } else {
            // Null marks an unrecognised type so the dialog branch below runs.
            intent = null;
        }
        if (intent != null) {
            try {
                startContextActivity(context, intent);
            } catch (Exception e) {
                FileActionDialog mDialog = new FileActionDialog(context, item);
                mDialog.callback = delete;
                mDialog.show();
                e.printStackTrace();
            }
        } else {
            FileActionDialog mDialog = new FileActionDialog(context, item);
            mDialog.callback = delete;
            mDialog.show();
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Headers and files inflate different layouts; the type codes come from getItemViewType.
        if (viewType == HEAD_TYPE)
            return new HeadViewHolder(LayoutInflater.from(mCtx).inflate(R.layout.layout_hor_item_head, parent, false));
        return new ViewHolder(LayoutInflater.from(mCtx).inflate(R.layout.layout_hor_item, parent, false));
    }

    public void setIBigItemCheck(ItemCheckListener listener) {
        mIBigItemCheck = listener;
    }

    // Starts an activity after logging the call through SafeDK
    public static void startContextActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

}
