/*
 * Holds typed references to the thirteen views of the fragment_app_files layout: four ImageViews,
 * two RecyclerViews and seven TextViews, all under a RelativeLayout root. An inflate overload
 * inflates the layout and hands its root to bind. bind looks up every view in a fixed order and
 * stops at the first ID it cannot find, throwing a NullPointerException that names it. When all
 * thirteen lookups succeed, bind passes them to the private constructor. The binding keeps these
 * references for its whole life, and getRoot exposes the root for the fragment to return as its
 * view.
 */
package antivirus.cleaner.speedup.junk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import antivirus.cleaner.speedup.junk.R;

/**
 * Instances come only from bind, so each public field refers to a view that was found under
 * rootView when the binding was made.
 */
public final class FragmentAppFilesBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final RelativeLayout rootView;

    @androidx.annotation.NonNull
    public final ImageView ivInstallCheck;

    @androidx.annotation.NonNull
    public final ImageView ivInstallStat;

    @androidx.annotation.NonNull
    public final ImageView ivNotInstallCheck;

    @androidx.annotation.NonNull
    public final ImageView ivNotInstallStat;

    @androidx.annotation.NonNull
    public final RecyclerView rvAppNotInstall;

    @androidx.annotation.NonNull
    public final RecyclerView rvInstallApkFiles;

    @androidx.annotation.NonNull
    public final TextView tvDeleteFile;

    @androidx.annotation.NonNull
    public final TextView tvInstall;

    @androidx.annotation.NonNull
    public final TextView tvInstallNum;

    @androidx.annotation.NonNull
    public final TextView tvInstallSize;

    @androidx.annotation.NonNull
    public final TextView tvNoInstall;

    @androidx.annotation.NonNull
    public final TextView tvNotInstallNum;

    @androidx.annotation.NonNull
    public final TextView tvNotInstallSize;

    private FragmentAppFilesBinding(@androidx.annotation.NonNull RelativeLayout rootView,
            @androidx.annotation.NonNull ImageView ivInstallCheck,
            @androidx.annotation.NonNull ImageView ivInstallStat,
            @androidx.annotation.NonNull ImageView ivNotInstallCheck,
            @androidx.annotation.NonNull ImageView ivNotInstallStat,
            @androidx.annotation.NonNull RecyclerView rvAppNotInstall,
            @androidx.annotation.NonNull RecyclerView rvInstallApkFiles,
            @androidx.annotation.NonNull TextView tvDeleteFile,
            @androidx.annotation.NonNull TextView tvInstall,
            @androidx.annotation.NonNull TextView tvInstallNum,
            @androidx.annotation.NonNull TextView tvInstallSize,
            @androidx.annotation.NonNull TextView tvNoInstall,
            @androidx.annotation.NonNull TextView tvNotInstallNum,
            @androidx.annotation.NonNull TextView tvNotInstallSize) {
        this.rootView = rootView;
        this.ivInstallCheck = ivInstallCheck;
        this.ivInstallStat = ivInstallStat;
        this.ivNotInstallCheck = ivNotInstallCheck;
        this.ivNotInstallStat = ivNotInstallStat;
        this.rvAppNotInstall = rvAppNotInstall;
        this.rvInstallApkFiles = rvInstallApkFiles;
        this.tvDeleteFile = tvDeleteFile;
        this.tvInstall = tvInstall;
        this.tvInstallNum = tvInstallNum;
        this.tvInstallSize = tvInstallSize;
        this.tvNoInstall = tvNoInstall;
        this.tvNotInstallNum = tvNotInstallNum;
        this.tvNotInstallSize = tvNotInstallSize;
    }

    @Override
    @androidx.annotation.NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static FragmentAppFilesBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Shortcut that inflates without a parent and without attaching. The caller must attach
        // getRoot itself if the view is to be shown.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static FragmentAppFilesBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout params here. Attaching happens separately
        // so bind always receives the layout's own root rather than the parent.
        View root = inflater.inflate(R.layout.fragment_app_files, parent, false);
        // A true flag requires a non-null parent, or addView throws a NullPointerException before
        // bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static FragmentAppFilesBinding bind(
            @androidx.annotation.NonNull View rootView) {
        int id;
        missingId:
        {
            // id tracks the view being looked up. If a lookup returns null, control skips every
            // deeper lookup and leaves the labelled block with id set to that view's ID.
            id = R.id.iv_install_check;
            ImageView ivInstallCheck = rootView.findViewById(R.id.iv_install_check);
            if (ivInstallCheck != null) {
                // Order matters when several views are absent. With both iv_install_stat and
                // tv_install missing, the search stops at iv_install_stat, which is the only one
                // reported.
                id = R.id.iv_install_stat;
                ImageView ivInstallStat = rootView.findViewById(R.id.iv_install_stat);
                if (ivInstallStat != null) {
                    id = R.id.iv_not_install_check;
                    ImageView ivNotInstallCheck = rootView.findViewById(R.id.iv_not_install_check);
                    if (ivNotInstallCheck != null) {
                        id = R.id.iv_not_install_stat;
                        ImageView ivNotInstallStat = rootView.findViewById(R.id.iv_not_install_stat);
                        if (ivNotInstallStat != null) {
                            // findViewById is generic, so if the layout puts a different view
                            // class at this ID, the assignment throws ClassCastException here
                            // rather than the missing-view exception.
                            id = R.id.rv_app_not_install;
                            RecyclerView rvAppNotInstall = rootView.findViewById(R.id.rv_app_not_install);
                            if (rvAppNotInstall != null) {
                                id = R.id.rv_install_apk_files;
                                RecyclerView rvInstallApkFiles = rootView.findViewById(R.id.rv_install_apk_files);
                                if (rvInstallApkFiles != null) {
                                    id = R.id.tv_delete_file;
                                    TextView tvDeleteFile = rootView.findViewById(R.id.tv_delete_file);
                                    if (tvDeleteFile != null) {
                                        id = R.id.tv_install;
                                        TextView tvInstall = rootView.findViewById(R.id.tv_install);
                                        if (tvInstall != null) {
                                            id = R.id.tv_install_num;
                                            TextView tvInstallNum = rootView.findViewById(R.id.tv_install_num);
                                            if (tvInstallNum != null) {
                                                id = R.id.tv_install_size;
                                                TextView tvInstallSize = rootView.findViewById(R.id.tv_install_size);
                                                if (tvInstallSize != null) {
                                                    id = R.id.tv_no_install;
                                                    TextView tvNoInstall = rootView.findViewById(R.id.tv_no_install);
                                                    if (tvNoInstall != null) {
                                                        id = R.id.tv_not_install_num;
                                                        TextView tvNotInstallNum = rootView.findViewById(R.id.tv_not_install_num);
                                                        if (tvNotInstallNum != null) {
                                                            id = R.id.tv_not_install_size;
                                                            TextView tvNotInstallSize = rootView.findViewById(R.id.tv_not_install_size);
                                                            if (tvNotInstallSize != null) {
                                                                // Only reached when all thirteen lookups returned
                                                                // non-null. The RelativeLayout cast fails with
                                                                // ClassCastException if the layout root is some
                                                                // other type.
                                                                return new FragmentAppFilesBinding((RelativeLayout) rootView, ivInstallCheck, ivInstallStat, ivNotInstallCheck, ivNotInstallStat, rvAppNotInstall, rvInstallApkFiles, tvDeleteFile, tvInstall, tvInstallNum, tvInstallSize, tvNoInstall, tvNotInstallNum, tvNotInstallSize);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id holds the first ID whose lookup returned null. Its resource name, in
        // package:type/entry form, is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
