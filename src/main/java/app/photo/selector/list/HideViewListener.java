/*
 * Click handler that hides the preview. It marks the preview as not shown on the fragment and sets
 * the binding's header layout to GONE, which also removes it from layout so it takes no space.
 */
package app.photo.selector.list;

import android.view.View;

import app.ui.binding.FragmentPhotoSelectorBinding;

import kotlin.jvm.internal.Intrinsics;

public final class HideViewListener implements View.OnClickListener {
    public final PhotoSelectorFragment fragment;
    public final FragmentPhotoSelectorBinding binding;

    public HideViewListener(PhotoSelectorFragment photoSelectorFragment, FragmentPhotoSelectorBinding binding) {
        this.fragment = photoSelectorFragment;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        PhotoSelectorFragment fragment = this.fragment;
        FragmentPhotoSelectorBinding binding = this.binding;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(binding, "$this_apply");
        fragment.setPreviewShown(false);
        binding.headerLayout.setVisibility(View.GONE);
    }
}
