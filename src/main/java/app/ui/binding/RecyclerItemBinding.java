/*
 * Binds the activity_network_stats layout. inflate creates it and passes the period title, back
 * icon and list it finds to the constructor, which keeps them together with the LinearLayout root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import antivirus.cleaner.speedup.junk.R;

public final class RecyclerItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView title;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The item and root LinearLayout arguments are not stored as fields.
     */
    public RecyclerItemBinding(@NonNull LinearLayout rootView, @NonNull TextView title,
            @NonNull ImageView icon, @NonNull LinearLayout item,
            @NonNull RecyclerView recyclerView, @NonNull LinearLayout root) {
        this.rootView = rootView;
        this.title = title;
        this.icon = icon;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }


    /** The data usage screen: back icon, period title and the usage list. */
    @NonNull
    public static RecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
        // The layout is inflated with no parent, so the root's layout params are not resolved
        // against a container and attaching it is left to the caller. stats_bar is passed as the
        // LinearLayout item, and the root itself is passed again as the last argument.
        LinearLayout root = (LinearLayout) inflater.inflate(R.layout.activity_network_stats, null, false);
        return new RecyclerItemBinding(root, root.findViewById(R.id.tv_stats_period),
                root.findViewById(R.id.iv_back), root.findViewById(R.id.stats_bar),
                root.findViewById(R.id.recycler_view), root);
    }
}
