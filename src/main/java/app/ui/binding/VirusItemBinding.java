/*
 * Binds a FrameLayout screen that holds two AutoVirusItemView views, an inner FrameLayout
 * container and an icon. bind looks up those four ids in a fixed order and then either builds the
 * binding or throws, naming the first id that is absent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import antivirus.allatix.ram.cleaner.R;

import antivirus.allatix.ram.cleaner.protect.autoscan.AutoVirusItemView;

public final class VirusItemBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final AutoVirusItemView secondItem;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final AutoVirusItemView firstItem;

    @NonNull
    public final FrameLayout container;

    /**
     * The first AutoVirusItemView argument becomes firstItem and the second becomes secondItem.
     * bind passes them in that order, from first_item and second_item.
     */
    public VirusItemBinding(@NonNull FrameLayout rootView, @NonNull AutoVirusItemView autoVirusItemView,
                             @NonNull AutoVirusItemView autoVirusItemView1, @NonNull FrameLayout frameLayout,
                             @NonNull ImageView imageView) {
        this.rootView = rootView;
        this.firstItem = autoVirusItemView;
        this.secondItem = autoVirusItemView1;
        this.container = frameLayout;
        this.iconImage = imageView;
    }

    /**
     * Finds every view of the screen by id; a missing one is reported by its resource name.
     */
    @NonNull
    public static VirusItemBinding bind(@NonNull View rootView) {
        // Holds the last id tried, which is used in the exception message after a break.
        int id;
        // A null lookup breaks to the throw. For example, if R.id.container is absent, both items
        // were already found, the icon is never queried, and the message names the resource of
        // container.
        missingId: {
            id = R.id.first_item;
            AutoVirusItemView firstItem = rootView.findViewById(id);
            if (firstItem == null) {
                break missingId;
            }
            id = R.id.second_item;
            AutoVirusItemView secondItem = rootView.findViewById(id);
            if (secondItem == null) {
                break missingId;
            }
            id = R.id.container;
            FrameLayout container = rootView.findViewById(id);
            if (container == null) {
                break missingId;
            }
            id = R.id.icon_image;
            ImageView iconImage = rootView.findViewById(id);
            if (iconImage == null) {
                break missingId;
            }
            // The cast requires the root view to be a FrameLayout.
            return new VirusItemBinding((FrameLayout) rootView, firstItem, secondItem, container, iconImage);
        }
        throw new NullPointerException("Missing required view with ID: "
            .concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
