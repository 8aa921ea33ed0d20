/*
 * Resolves Android data-binding objects for twelve layouts. getDataBinder turns a layout resource
 * id into a small index through layoutIds, checks the root view's tag against the expected
 * "layout/<name>_0" string, and constructs the matching binding class. getLayoutId goes the other
 * way, from a tag string back to a resource id, through InnerLayoutIdLookup, and
 * convertBrIdToString names binding variable ids through InnerBrLookup. All tables are filled once
 * in static initializers and only read afterwards.
 */
package antivirus.cleaner.speedup.junk;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.VirusResultActivity;
import app.ui.binding.DialogGsUsagePermissionBinding;
import app.ui.binding.ScanTask;
import app.ui.binding.PatternLockBinding2;
import app.ui.binding.RecyclerScreenBinding;
import app.ui.binding.ShapedItemBindingImpl;
import app.ui.binding.PatternLockBindingImpl;
import app.ui.binding.ShapedLabelBindingImpl;
import app.ui.binding.ItemImageBinding;
import app.ui.binding.TextItemBinding;
import app.ui.binding.ItemNotifiAppListBinding;
import app.ui.binding.ViewPatternOverlayBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps layout resource ids to the internal binding index used in getDataBinder.
  public static final SparseIntArray layoutIds = new SparseIntArray(12);

  static {
    // Indices start at 1 because SparseIntArray.get returns 0 for a missing key, and getDataBinder
    // treats 0 as an unknown layout.
    layoutIds.put(R.layout.activity_create_new_pattern, 1);
    layoutIds.put(R.layout.activity_overlay_validation, 2);
    layoutIds.put(R.layout.dialog_gs_usage_permission, 3);
    layoutIds.put(R.layout.dialog_usage_permission, 4);
    layoutIds.put(R.layout.fragment_gs_add_item, 5);
    layoutIds.put(R.layout.fragment_gs_app_item, 6);
    layoutIds.put(R.layout.fragment_security, 7);
    layoutIds.put(R.layout.item_app_lock_list, 8);
    layoutIds.put(R.layout.item_locked_list_header, 9);
    layoutIds.put(R.layout.item_notifi_app_list, 10);
    layoutIds.put(R.layout.item_notifi_app_list_header, 11);
    layoutIds.put(R.layout.view_pattern_overlay, 12);
  }

  /**
   * Handles layouts with a single root view; the View[] overload below covers the array case.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: a layout id that is not in the table yields 0, so the switch is skipped and the
    // method returns null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag fails at once instead of falling through to null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the exact tag string for its layout. Any other string throws
      // IllegalArgumentException, and the message includes the tag that was received.
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/activity_create_new_pattern_0".equals(tag)) {
            return new PatternLockBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_new_pattern is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_overlay_validation_0".equals(tag)) {
            return new PatternLockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_overlay_validation is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/dialog_gs_usage_permission_0".equals(tag)) {
            return new DialogGsUsagePermissionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_gs_usage_permission is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/dialog_usage_permission_0".equals(tag)) {
            return new ScanTask(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_usage_permission is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/fragment_gs_add_item_0".equals(tag)) {
            return new ShapedItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gs_add_item is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/fragment_gs_app_item_0".equals(tag)) {
            return new ShapedLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gs_app_item is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/fragment_security_0".equals(tag)) {
            return new RecyclerScreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_security is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/item_app_lock_list_0".equals(tag)) {
            return new ItemImageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_app_lock_list is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/item_locked_list_header_0".equals(tag)) {
            return new TextItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_locked_list_header is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/item_notifi_app_list_0".equals(tag)) {
            return new ItemNotifiAppListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notifi_app_list is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/item_notifi_app_list_header_0".equals(tag)) {
            return new VirusResultActivity(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notifi_app_list_header is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/view_pattern_overlay_0".equals(tag)) {
            return new ViewPatternOverlayBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_pattern_overlay is invalid. Received: " + tag);
        }
      }
    }
    // Only unmapped layout ids reach this line, because every index from 1 to 12 either returns or
    // throws inside the switch.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag, so 0 always means "no layout" to the
    // caller.
    if (tag == null) {
      return 0;
    }
    // Returning tmpVal directly when it is null would unbox null and throw NullPointerException,
    // so the ternary maps a missing key to 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int id) {
    // SparseArray.get returns null for any id other than 0 or 1, so unknown ids come back as null.
    String tmpVal = InnerBrLookup.sKeys.get(id);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The empty check comes first so that views[0] is never read from a null or zero-length array.
    if(views == null || views.length == 0) {
      return null;
    }
    // For a mapped layout, only the first view's tag is checked, and the method throws if it is
    // missing. No binding is built here, so null is returned whenever nothing throws.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Adding the library's base-adapters mapper lets its bindings be resolved alongside the twelve
    // layouts here.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table from binding variable ids to their names, read by convertBrIdToString. It is initialized
   * once, the first time the nested class is used.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewState");
    }
  }

  /**
   * Reverse of the tag checks in getDataBinder. Each key is the exact tag string its switch case
   * accepts, mapped to that layout's resource id. Both tables must list the same tags, or
   * getLayoutId and getDataBinder will disagree about which tags are valid.
   */
  public static class InnerLayoutIdLookup {
    /**
     * The map is sized for the twelve entries added below.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
      sKeys.put("layout/activity_create_new_pattern_0", R.layout.activity_create_new_pattern);
      sKeys.put("layout/activity_overlay_validation_0", R.layout.activity_overlay_validation);
      sKeys.put("layout/dialog_gs_usage_permission_0", R.layout.dialog_gs_usage_permission);
      sKeys.put("layout/dialog_usage_permission_0", R.layout.dialog_usage_permission);
      sKeys.put("layout/fragment_gs_add_item_0", R.layout.fragment_gs_add_item);
      sKeys.put("layout/fragment_gs_app_item_0", R.layout.fragment_gs_app_item);
      sKeys.put("layout/fragment_security_0", R.layout.fragment_security);
      sKeys.put("layout/item_app_lock_list_0", R.layout.item_app_lock_list);
      sKeys.put("layout/item_locked_list_header_0", R.layout.item_locked_list_header);
      sKeys.put("layout/item_notifi_app_list_0", R.layout.item_notifi_app_list);
      sKeys.put("layout/item_notifi_app_list_header_0", R.layout.item_notifi_app_list_header);
      sKeys.put("layout/view_pattern_overlay_0", R.layout.view_pattern_overlay);
    }
  }
}
