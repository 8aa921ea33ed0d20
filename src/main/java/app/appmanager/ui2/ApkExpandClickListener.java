/*
 * Lets the user collapse and expand the APK list of AppCleanFragment by tapping its arrow icon.
 * Each tap flips the fragment's shared apkExpanded flag and swaps the arrow image to match.
 */
package app.appmanager.ui2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import antivirus.cleaner.speedup.junk.R;

public final class ApkExpandClickListener implements View.OnClickListener {
    public final AppCleanFragment owner;
    public final ImageView icon;
    public final RecyclerView list;

    public ApkExpandClickListener(AppCleanFragment owner, ImageView icon, RecyclerView list) {
        this.owner = owner;
        this.icon = icon;
        this.list = list;
    }

    @Override
    public final void onClick(View view) {
        AppCleanFragment fragment = owner;
        ImageView toggleIcon = icon;
        ViewGroup itemList = list;
        // An empty APK list leaves the flag and the icon as they are, so taps do nothing until
        // items exist. Starting from the default apkExpanded of true, the first tap collapses the
        // list to GONE and shows the expand arrow.
        if (fragment.apkItems.size() != 0) {
            fragment.apkExpanded = !fragment.apkExpanded;
            if (fragment.apkExpanded) {
                toggleIcon.setImageResource(R.drawable.arrow_collapse);
                itemList.setVisibility(View.VISIBLE);
            } else {
                toggleIcon.setImageResource(R.drawable.arrow_expand);
                itemList.setVisibility(View.GONE);
            }
        }
    }
}
