/*
 * Exposes the views of the act_noti_full_center layout, whose root is a LinearLayout holding
 * seventeen required child views. The inflate overloads turn the layout resource into a view tree
 * and hand it to bind. bind looks up each child by id, stops at the first one it cannot find, and
 * throws a NullPointerException naming it. Otherwise it builds an instance holding every view.
 * Callers use getRoot for the content view and the public final fields to reach the children, so
 * each field keeps pointing at the view it was bound to.
 */
package antivirus.cleaner.speedup.junk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import antivirus.cleaner.speedup.junk.R;
import antivirus.allatix.ram.cleaner.base.view.MyTextView;

public final class ActNotiFullCenterBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; typed as LinearLayout because bind casts the root to
   * that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAdBg;

  @NonNull
  public final ImageView ivCacheBg;

  @NonNull
  public final ImageView ivGoSet;

  @NonNull
  public final ImageView ivNotiFunHor;

  @NonNull
  public final ImageView ivOtherBg;

  @NonNull
  public final LinearLayout llNotiHor;

  @NonNull
  public final LinearLayout llNotiRemove;

  @NonNull
  public final TextView tvAdCachesTitle;

  @NonNull
  public final TextView tvAdJunkTitle;

  @NonNull
  public final TextView tvNotiAdJunk;

  @NonNull
  public final TextView tvNotiCacheFiles;

  @NonNull
  public final TextView tvNotiCancel;

  /**
   * The one field that is not a plain framework widget. If the view under tv_noti_fun_content is
   * of another class, the assignment in bind fails with a ClassCastException rather than the
   * missing-view exception.
   */
  @NonNull
  public final MyTextView tvNotiFunContent;

  @NonNull
  public final TextView tvNotiFunHor;

  @NonNull
  public final TextView tvNotiGo;

  @NonNull
  public final TextView tvNotiOther;

  @NonNull
  public final TextView tvOtherTitle;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActNotiFullCenterBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAdBg,
      @NonNull ImageView ivCacheBg, @NonNull ImageView ivGoSet, @NonNull ImageView ivNotiFunHor,
      @NonNull ImageView ivOtherBg, @NonNull LinearLayout llNotiHor,
      @NonNull LinearLayout llNotiRemove, @NonNull TextView tvAdCachesTitle,
      @NonNull TextView tvAdJunkTitle, @NonNull TextView tvNotiAdJunk,
      @NonNull TextView tvNotiCacheFiles, @NonNull TextView tvNotiCancel,
      @NonNull MyTextView tvNotiFunContent, @NonNull TextView tvNotiFunHor,
      @NonNull TextView tvNotiGo, @NonNull TextView tvNotiOther, @NonNull TextView tvOtherTitle) {
    this.rootView = rootView;
    this.ivAdBg = ivAdBg;
    this.ivCacheBg = ivCacheBg;
    this.ivGoSet = ivGoSet;
    this.ivNotiFunHor = ivNotiFunHor;
    this.ivOtherBg = ivOtherBg;
    this.llNotiHor = llNotiHor;
    this.llNotiRemove = llNotiRemove;
    this.tvAdCachesTitle = tvAdCachesTitle;
    this.tvAdJunkTitle = tvAdJunkTitle;
    this.tvNotiAdJunk = tvNotiAdJunk;
    this.tvNotiCacheFiles = tvNotiCacheFiles;
    this.tvNotiCancel = tvNotiCancel;
    this.tvNotiFunContent = tvNotiFunContent;
    this.tvNotiFunHor = tvNotiFunHor;
    this.tvNotiGo = tvNotiGo;
    this.tvNotiOther = tvNotiOther;
    this.tvOtherTitle = tvOtherTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout's root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static ActNotiFullCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActNotiFullCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false to the inflater so that the call returns the
    // layout's own root, which bind needs, rather than parent. A non-null parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.act_noti_full_center, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all seventeen ids. rootView itself must be a
   * LinearLayout, or the cast at the end throws a ClassCastException after every lookup has
   * succeeded.
   */
  @NonNull
  public static ActNotiFullCenterBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Every break jumps past the return to the throw below, with id still holding the id that
    // failed. Example: if iv_ad_bg and iv_cache_bg are found but iv_go_set is not, the third check
    // breaks, the message names iv_go_set, and the later ids are never searched.
    missingId: {
      id = R.id.iv_ad_bg;
      ImageView ivAdBg = rootView.findViewById(id);
      if (ivAdBg == null) {
        break missingId;
      }

      id = R.id.iv_cache_bg;
      ImageView ivCacheBg = rootView.findViewById(id);
      if (ivCacheBg == null) {
        break missingId;
      }

      id = R.id.iv_go_set;
      ImageView ivGoSet = rootView.findViewById(id);
      if (ivGoSet == null) {
        break missingId;
      }

      id = R.id.iv_noti_fun_hor;
      ImageView ivNotiFunHor = rootView.findViewById(id);
      if (ivNotiFunHor == null) {
        break missingId;
      }

      id = R.id.iv_other_bg;
      ImageView ivOtherBg = rootView.findViewById(id);
      if (ivOtherBg == null) {
        break missingId;
      }

      id = R.id.ll_noti_hor;
      LinearLayout llNotiHor = rootView.findViewById(id);
      if (llNotiHor == null) {
        break missingId;
      }

      id = R.id.ll_noti_remove;
      LinearLayout llNotiRemove = rootView.findViewById(id);
      if (llNotiRemove == null) {
        break missingId;
      }

      id = R.id.tv_ad_caches_title;
      TextView tvAdCachesTitle = rootView.findViewById(id);
      if (tvAdCachesTitle == null) {
        break missingId;
      }

      id = R.id.tv_ad_junk_title;
      TextView tvAdJunkTitle = rootView.findViewById(id);
      if (tvAdJunkTitle == null) {
        break missingId;
      }

      id = R.id.tv_noti_ad_junk;
      TextView tvNotiAdJunk = rootView.findViewById(id);
      if (tvNotiAdJunk == null) {
        break missingId;
      }

      id = R.id.tv_noti_cache_files;
      TextView tvNotiCacheFiles = rootView.findViewById(id);
      if (tvNotiCacheFiles == null) {
        break missingId;
      }

      id = R.id.tv_noti_cancel;
      TextView tvNotiCancel = rootView.findViewById(id);
      if (tvNotiCancel == null) {
        break missingId;
      }

      id = R.id.tv_noti_fun_content;
      MyTextView tvNotiFunContent = rootView.findViewById(id);
      if (tvNotiFunContent == null) {
        break missingId;
      }

      id = R.id.tv_noti_fun_hor;
      TextView tvNotiFunHor = rootView.findViewById(id);
      if (tvNotiFunHor == null) {
        break missingId;
      }

      id = R.id.tv_noti_go;
      TextView tvNotiGo = rootView.findViewById(id);
      if (tvNotiGo == null) {
        break missingId;
      }

      id = R.id.tv_noti_other;
      TextView tvNotiOther = rootView.findViewById(id);
      if (tvNotiOther == null) {
        break missingId;
      }

      id = R.id.tv_other_title;
      TextView tvOtherTitle = rootView.findViewById(id);
      if (tvOtherTitle == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded. Arguments must follow the constructor's
      // parameter order, since eleven of them share the TextView type and a swap among those would
      // still compile.
      return new ActNotiFullCenterBinding((LinearLayout) rootView, ivAdBg, ivCacheBg, ivGoSet,
          ivNotiFunHor, ivOtherBg, llNotiHor, llNotiRemove, tvAdCachesTitle, tvAdJunkTitle,
          tvNotiAdJunk, tvNotiCacheFiles, tvNotiCancel, tvNotiFunContent, tvNotiFunHor, tvNotiGo,
          tvNotiOther, tvOtherTitle);
    }
    // getResourceName turns the numeric id into its full resource name for the message. It throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
