/*
 * Lets the user collapse and expand the cache list of AppCleanFragment by tapping its arrow icon.
 * Each tap flips the fragment's shared cacheExpanded flag and swaps the arrow image to match.
 */
package app.appmanager.ui2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import antivirus.cleaner.speedup.junk.R;

public final class CacheExpandClickListener implements View.OnClickListener {
    public final AppCleanFragment owner;
    public final ImageView icon;
    public final RecyclerView list;

    public CacheExpandClickListener(AppCleanFragment owner, ImageView icon, RecyclerView list) {
        this.owner = owner;
        this.icon = icon;
        this.list = list;
    }

    @Override
    public final void onClick(View view) {
        AppCleanFragment fragment = owner;
        ImageView toggleIcon = icon;
        ViewGroup itemList = list;
        // An empty cache list leaves the flag and the icon as they are, so taps do nothing. From
        // the default cacheExpanded of true, the first tap hides the list with GONE and shows the
        // expand arrow; the next tap reverses both.
        if (fragment.cacheItems.size() != 0) {
            fragment.cacheExpanded = !fragment.cacheExpanded;
            if (fragment.cacheExpanded) {
                toggleIcon.setImageResource(R.drawable.arrow_collapse);
                itemList.setVisibility(View.VISIBLE);
            } else {
                toggleIcon.setImageResource(R.drawable.arrow_expand);
                itemList.setVisibility(View.GONE);
            }
        }
    }
}
