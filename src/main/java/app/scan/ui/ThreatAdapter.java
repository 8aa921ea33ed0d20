/*
 * Displays a RecyclerView list of scan results in one of three card layouts and removes entries as
 * they are handled. Each item's type is returned as the view type, so onCreateViewHolder picks the
 * layout and onBindViewHolder fills whichever holder class arrives, attaching click handlers that
 * receive the adapter and item. The shared items list is edited in place by those handlers and by
 * PackageRemovedReceiver, which the constructor registers for package-removal broadcasts; each
 * removal calls notifyItemRemoved and then the optional ThreatRemovalListener.
 */
package app.scan.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import antivirus.junkfile.ram.cleaner.SuApp;

import app.account.sync.Analytics;
import app.billing.AppUtils;
import app.junk.scan.JunkManager;
import app.model.entry.AppEntry;

import app.ui.binding.BasicBinding;
import app.ui.binding.CardDetailBinding;
import app.ui.binding.CompactBinding;

import java.io.File;
import java.util.List;

/**
 * Reads the item count and each item's type from the shared list on every call, so any change to
 * that list must be followed by the matching notify call before RecyclerView asks again.
 */
public class ThreatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View holder for the file card (view type 6); it only copies the binding's views into fields
     * so onBindViewHolder can reach them without further lookups.
     */
    public class BasicViewHolder extends RecyclerView.ViewHolder {
        public final Button button;
        public final ImageView icon;
        public final TextView name;
        public final TextView path;
        public final TextView size;
        public final Button secondaryButton;

        public BasicViewHolder(BasicBinding j) {
            super(j.root);
            this.icon = j.iconImage;
            this.name = j.nameText;
            this.size = j.sizeText;
            this.path = j.pathText;
            this.button = j.removeButton;
            this.secondaryButton = j.deleteButton;
        }
    }

    /**
     * View holder for the compact card used by every type other than 5, 6 and 7; on bind the title
     * view is cleared while the description and detail views carry the item's title and subtitle.
     */
    public class CompactViewHolder extends RecyclerView.ViewHolder {
        public final TextView description;
        public final TextView detail;
        public final ImageView icon;
        public final Button primaryButton;
        public final Button secondaryButton;
        public final TextView title;

        public CompactViewHolder(CompactBinding binding) {
            super(binding.root);
            this.icon = binding.iconImage;
            this.title = binding.titleText;
            this.description = binding.descriptionText;
            this.detail = binding.detailText;
            this.primaryButton = binding.primaryButton;
            this.secondaryButton = binding.secondaryButton;
        }
    }

    /**
     * View holder for the risk card (view types 5 and 7); the three label views are filled with
     * the uninstall hint, the size and the source path.
     */
    public class DetailViewHolder extends RecyclerView.ViewHolder {
        public final TextView bodyText;
        public final TextView description;
        public final TextView extraText;
        public final TextView hintText;
        public final ImageView icon;
        public final Button primaryButton;
        public final Button secondaryButton;
        public final TextView sizeText;
        public final TextView title;

        public DetailViewHolder(CardDetailBinding cardDetailBinding) {
            super(cardDetailBinding.rootView);
            this.icon = cardDetailBinding.iconImage;
            this.title = cardDetailBinding.titleText;
            this.description = cardDetailBinding.subtitleText;
            this.bodyText = cardDetailBinding.detailText;
            this.hintText = cardDetailBinding.labelOne;
            this.sizeText = cardDetailBinding.labelTwo;
            this.extraText = cardDetailBinding.labelThree;
            this.primaryButton = cardDetailBinding.firstButton;
            this.secondaryButton = cardDetailBinding.secondButton;
        }
    }

    /**
     * Watches for uninstalled packages and drops the matching row once its package is gone. Each
     * guard below returns silently: a null intent, an empty or different action, empty data, or no
     * request set.
     */
    public static class PackageRemovedReceiver extends BroadcastReceiver {

        public interface RemovalRequest {
        }

        public RemovalRequest request;

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                if (!TextUtils.isEmpty(intent.getAction())) {
                    if (intent.getAction().equals("android.intent.action.PACKAGE_REMOVED")) {
                        String replace = intent.getDataString();
                        if (!TextUtils.isEmpty(replace)) {
                            if (request != null) {
                                // The request is cast to PendingUndoAction, which carries the
                                // adapter, the package being uninstalled and the item that stands
                                // for it.
                                PendingUndoAction pendingUndoAction = (PendingUndoAction) request;
                                ThreatAdapter threatAdapter = pendingUndoAction.adapter;
                                String packageName = pendingUndoAction.packageName;
                                ThreatItem threatItem = pendingUndoAction.virus;
                                // The index is looked up now rather than kept from bind time,
                                // because earlier removals shift later rows up.
                                int position = threatAdapter.items.indexOf(threatItem);
                                // Package broadcasts carry data such as package:com.example.app,
                                // so the stored name gets the same prefix before comparing;
                                // removals of other packages leave the list alone.
                                if (replace.equals("package:" + packageName)) {
                                    threatAdapter.items.remove(threatItem);
                                    threatAdapter.notifyItemRemoved(position);
                                    ThreatAdapter.ThreatRemovalListener threatRemovalListener = threatAdapter.listener;
                                    if (threatRemovalListener != null) {
                                        threatRemovalListener.onItemRemoved(threatItem, false);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Notified after each removal from the list; the adapter holds at most one, in listener, and
     * skips the call when it is null.
     */
    public interface ThreatRemovalListener {
        // z is true when the user dismissed the item, false when its package was uninstalled
        void onItemRemoved(ThreatItem threatItem, boolean z);
    }

    public final Context context;


    /**
     * The caller's list itself is kept, not copied, so removals made by the adapter and its
     * handlers change the list the caller holds.
     */
    public final List<ThreatItem> items;

    /**
     * When set, the dismiss buttons on all three cards read threat_restore instead of their usual
     * text.
     */
    public final boolean compactMode;
    public ThreatAdapter.ThreatRemovalListener listener;
    /**
     * Registered in the constructor against the given context; it starts with no request and so
     * ignores broadcasts until one is set.
     */
    public PackageRemovedReceiver removeReceiver;

    public ThreatAdapter(Context context2, List<ThreatItem> list, boolean z) {
        this.context = context2;
        this.items = list;
        this.compactMode = z;
        this.removeReceiver = new PackageRemovedReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.intent.action.PACKAGE_REMOVED");
        // Package broadcasts carry a package: URI, and an IntentFilter with actions but no data
        // scheme does not match intents that have data, so this line is what lets the receiver
        // fire.
        intentFilter.addDataScheme("package");
        context2.registerReceiver(this.removeReceiver, intentFilter);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int i) {
        // Returning the stored type unchanged means onCreateViewHolder's branches decide the
        // layout from the same numbers the items carry.
        return (this.items.get(i)).type;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ThreatItem threatItem = this.items.get(i);
        // The holder's class, not the item's type, selects the branch; the two agree because
        // onCreateViewHolder built the holder from that same type.
        if (viewHolder instanceof ThreatAdapter.BasicViewHolder) {
            ThreatAdapter.BasicViewHolder basicViewHolder = (ThreatAdapter.BasicViewHolder) viewHolder;
            AppEntry appEntry = threatItem.detail;
            if (appEntry != null) {
                // Falls back to the generic file icon from the app's resources when getFileIcon
                // finds none for the path.
                Drawable f = AppUtils.getFileIcon(appEntry.path);
                if (f == null) {
                    f = ContextCompat.getDrawable(SuApp.getInstance(), R.mipmap.ic_file_other);
                }
                basicViewHolder.icon.setImageDrawable(f);
                basicViewHolder.name.setText(appEntry.path);
                File file = Environment.getExternalStorageDirectory();
                try {
                    // The external storage root is cut from the shown text, so a name made of that
                    // root plus /Download/a.apk shows as /Download/a.apk; if replace throws, such
                    // as on a null name, the full name is shown instead.
                    basicViewHolder.path.setText(appEntry.name.replace(file.getAbsolutePath(), ""));
                } catch (Exception e) {
                    e.printStackTrace();
                    basicViewHolder.path.setText(appEntry.name);
                }
                String formatSize = JunkManager.getInstance().formatSize(appEntry.size);
                basicViewHolder.size.setText(String.format(this.context.getResources().getString(R.string.threat_app_size_format), formatSize));
                // Both buttons get fresh listeners on every bind, replacing those of whatever item
                // the recycled holder showed before.
                basicViewHolder.button.setOnClickListener(new ListItemRemoveClickListener(this, threatItem, basicViewHolder));
                basicViewHolder.secondaryButton.setOnClickListener(new DeleteFileClickListener(this, threatItem, basicViewHolder, appEntry));
                if (this.compactMode) {
                    basicViewHolder.button.setText(R.string.threat_restore);
                }
            }
        } else if (viewHolder instanceof ThreatAdapter.DetailViewHolder) {
            String str = "";
            ThreatAdapter.DetailViewHolder detailViewHolder = (ThreatAdapter.DetailViewHolder) viewHolder;
            String string = this.context.getResources().getString(R.string.threat_title);
            int i2 = threatItem.type;
            if (i2 != 5) {
                throw null;
            } else {
                stubs.virusscan.AppInfo appInfo = threatItem.info;
                String[] strArr = appInfo.virusNames;
                // The second virus name replaces the default title only when at least two names
                // exist; with one or none the generic threat_title string stays.
                if (strArr != null && strArr.length >= 2) {
                    string = strArr[1];
                }

                String str2 = appInfo.packageName;
                String str3 = appInfo.summary;
                int i3 = appInfo.score;
                String str4 = appInfo.sizeText;

                // A null or empty apkPaths array throws here; the catch keeps the source path as
                // the empty string set above, so the source line shows no path.
                try {
                    str = appInfo.apkPaths[0];
                } catch (Exception e3) {
                    e3.printStackTrace();
                }
                // The icon is looked up by package name, not by the APK path.
                detailViewHolder.icon.setImageDrawable(AppUtils.getAppIcon(this.context, str2));
                detailViewHolder.title.setText(string);
                detailViewHolder.description.setText(str3);
                String string2 = this.context.getResources().getString(R.string.threat_risk_format);
                // Scores 6 and 7 read as medium, 8 and above as high, everything below 6 as low;
                // for example 7 gives medium and 9 gives high. The label is wrapped in a font tag
                // so Html.fromHtml colours it.
                String format = (i3 < 6 || i3 > 7) ? i3 >= 8 ? String.format(string2, "<font color=\"#FFD200\">" + this.context.getResources().getString(R.string.risk_level_high) + "</font>") : String.format(string2, "<font color=\"#FFD200\">" + this.context.getResources().getString(R.string.risk_level_low) + "</font>") : String.format(string2, "<font color=\"#FFD200\">" + this.context.getResources().getString(R.string.risk_level_medium) + "</font>");
                detailViewHolder.bodyText.setText(Html.fromHtml(format));
                // The harmful-app wording is coloured red the same way before being inserted into
                // the uninstall hint.
                detailViewHolder.hintText.setText(Html.fromHtml(String.format(this.context.getResources().getString(R.string.threat_uninstall_hint), "<font color=\"#FF2E2E\">" + this.context.getResources().getString(R.string.threat_harmful_app) + "</font>")));
                detailViewHolder.sizeText.setText(String.format(this.context.getResources().getString(R.string.threat_size_format), str4));
                detailViewHolder.extraText.setText(String.format(this.context.getResources().getString(R.string.threat_source_format), str));
                detailViewHolder.primaryButton.setOnClickListener(new IgnoreRemoveClickListener(this, threatItem, i));
                if (this.compactMode) {
                    detailViewHolder.primaryButton.setText(R.string.threat_restore);
                    // In compact mode the risk card's restore button also takes the
                    // threat_button_compact colour.
                    detailViewHolder.primaryButton.setTextColor(this.context.getResources().getColor(R.color.threat_button_compact));
                }
                // The uninstall handler gets the package name read from the scan info along with
                // the item and its bind-time position.
                detailViewHolder.secondaryButton.setOnClickListener(new UninstallClickListener(this, str2, threatItem, i));
            }
        } else if (viewHolder instanceof ThreatAdapter.CompactViewHolder) {
            int i4 = threatItem.type;
            ThreatAdapter.CompactViewHolder compactViewHolder = (ThreatAdapter.CompactViewHolder) viewHolder;
            // Type 0 shows ic_threat_type_4, types 1 to 4 show ic_threat_type_0 through
            // ic_threat_type_3, and any other type shows ic_threat_other.
            compactViewHolder.icon.setImageResource(i4 != 0 ? i4 != 1 ? i4 != 2 ? i4 != 3 ? i4 != 4 ? R.mipmap.ic_threat_other : R.mipmap.ic_threat_type_3 : R.mipmap.ic_threat_type_2 : R.mipmap.ic_threat_type_1 : R.mipmap.ic_threat_type_0 : R.mipmap.ic_threat_type_4);
            compactViewHolder.title.setText(null);
            compactViewHolder.description.setText(threatItem.title);
            compactViewHolder.detail.setText(threatItem.subtitle);
            compactViewHolder.primaryButton.setText(R.string.threat_ignore);
            compactViewHolder.secondaryButton.setText(threatItem.actionText);
            // Only types 0, 3 and 4 show the subtitle line; the others hide it with GONE so it
            // takes no space. Binding a type-0 card logs AUTO_SHOW_VIRUS on every bind, so
            // scrolling it back into view logs again.
            if (i4 == 0 || i4 == 3 || i4 == 4) {
                compactViewHolder.detail.setVisibility(View.VISIBLE);
                if (i4 == 0) {
                    Analytics.logEvent("AUTO_SHOW_VIRUS");
                }
            } else {
                compactViewHolder.detail.setVisibility(View.GONE);
            }
            // The dismiss listener receives the type so it can log a cancel event for type 0.
            compactViewHolder.primaryButton.setOnClickListener(new ThreatDismissListener(this, threatItem, i, i4));
            compactViewHolder.secondaryButton.setOnClickListener(new ListItemClickListener(this, i4, threatItem));
            if (this.compactMode) {
                compactViewHolder.primaryButton.setText(R.string.threat_restore);
            }
        }
    }

    /**
     * Each branch inflates a layout without attaching it, finds every child the binding needs, and
     * fails with the resource name of the first one missing.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        int i2;
        // Type 6 gets the file layout, 5 and 7 the risk layout, and every other value, negatives
        // included, the compact layout.
        if (i == 6) {
            View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_threat_basic, viewGroup, false);
            // i2 is set before each lookup so that, when a view is missing, the exception reports
            // that view's name; for example a layout without text_view3 fails naming text_view3.
            i2 = R.id.button_2;
            Button button = (Button) inflate.findViewById(R.id.button_2);
            if (button != null) {
                i2 = R.id.first_button;
                Button button2 = (Button) inflate.findViewById(R.id.first_button);
                if (button2 != null) {
                    i2 = R.id.text_view;
                    TextView textView = (TextView) inflate.findViewById(R.id.text_view);
                    if (textView != null) {
                        i2 = R.id.text_view2;
                        TextView textView2 = (TextView) inflate.findViewById(R.id.text_view2);
                        if (textView2 != null) {
                            i2 = R.id.text_view3;
                            TextView textView3 = (TextView) inflate.findViewById(R.id.text_view3);
                            if (textView3 != null) {
                                i2 = R.id.text_view4;
                                TextView textView4 = (TextView) inflate.findViewById(R.id.text_view4);
                                if (textView4 != null) {
                                    i2 = R.id.image_view_3;
                                    ImageView imageView = (ImageView) inflate.findViewById(R.id.image_view_3);
                                    if (imageView != null) {
                                        return new BasicViewHolder(new BasicBinding((LinearLayout) inflate, button, button2, textView, textView2, textView3, textView4, imageView));
                                    }
                                }
                            }
                        }
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
        } else if (i == 5 || i == 7) {
            View inflate2 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_threat_detail, viewGroup, false);
            i2 = R.id.title_text;
            TextView textView6 = (TextView) inflate2.findViewById(R.id.title_text);
            if (textView6 != null) {
                i2 = R.id.icon_image;
                ImageView imageView2 = (ImageView) inflate2.findViewById(R.id.icon_image);
                if (imageView2 != null) {
                    i2 = R.id.subtitle_text;
                    TextView textView7 = (TextView) inflate2.findViewById(R.id.subtitle_text);
                    if (textView7 != null) {
                        i2 = R.id.card_view;
                        CardView cardView = (CardView) inflate2.findViewById(R.id.card_view);
                        if (cardView != null) {
                            i2 = R.id.first_button;
                            Button button3 = (Button) inflate2.findViewById(R.id.first_button);
                            if (button3 != null) {
                                i2 = R.id.detail_text;
                                TextView textView8 = (TextView) inflate2.findViewById(R.id.detail_text);
                                if (textView8 != null) {
                                    i2 = R.id.second_button;
                                    Button button4 = (Button) inflate2.findViewById(R.id.second_button);
                                    if (button4 != null) {
                                        i2 = R.id.label_one;
                                        TextView textView9 = (TextView) inflate2.findViewById(R.id.label_one);
                                        if (textView9 != null) {
                                            i2 = R.id.label_two;
                                            TextView textView10 = (TextView) inflate2.findViewById(R.id.label_two);
                                            if (textView10 != null) {
                                                i2 = R.id.label_three;
                                                TextView textView11 = (TextView) inflate2.findViewById(R.id.label_three);
                                                if (textView11 != null) {
                                                    return new DetailViewHolder(new CardDetailBinding((LinearLayout) inflate2, textView6, imageView2, textView7, cardView, button3, textView8, button4, textView9, textView10, textView11));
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
            throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(i2)));
        } else {
            // Covers every type not handled above, so unknown types still get a card instead of an
            // error.
            View inflate3 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_threat_compact, viewGroup, false);
            i2 = R.id.first_button;
            Button button5 = (Button) inflate3.findViewById(R.id.first_button);
            if (button5 != null) {
                i2 = R.id.button6_2;
                Button button6 = (Button) inflate3.findViewById(R.id.button6_2);
                if (button6 != null) {
                    i2 = R.id.text_view12;
                    TextView textView12 = (TextView) inflate3.findViewById(R.id.text_view12);
                    if (textView12 != null) {
                        i2 = R.id.image_view_3;
                        ImageView imageView3 = (ImageView) inflate3.findViewById(R.id.image_view_3);
                        if (imageView3 != null) {
                            i2 = R.id.text_view13;
                            TextView textView13 = (TextView) inflate3.findViewById(R.id.text_view13);
                            if (textView13 != null) {
                                i2 = R.id.text_view14;
                                TextView textView14 = (TextView) inflate3.findViewById(R.id.text_view14);
                                if (textView14 != null) {
                                    return new CompactViewHolder(new CompactBinding((LinearLayout) inflate3, button5, button6, textView12, imageView3, textView13, textView14));
                                }
                            }
                        }
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(inflate3.getResources().getResourceName(i2)));
        }
    }

}
