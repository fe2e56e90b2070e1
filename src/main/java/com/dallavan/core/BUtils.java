/*
 * Static helpers shared across the app, with no fields of their own: each one builds an intent,
 * dialog or ad view and passes it to the platform or to an ad manager. Several of the intent
 * launchers try a specific target first. When no activity handles it, they fall back to a broader
 * intent, and some end with a toast or a printed stack trace. The rate and count dialogs inflate
 * layouts and wire their buttons to preference writes, store links and caller callbacks. The three
 * native-ad binders all route through populateNativeAdView, which fills and registers every asset
 * view before attaching the ad.
 */
package com.dallavan.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.annotation.Size;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.dallavan.core.adv2.AdmobManager;
import com.dallavan.core.adv2.BannerAd;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

public class BUtils {

    public static void shareApp(Context context, String appName) {
        // NEW_TASK lets a non-activity context start the chooser. The shared text is the app name,
        // a colon, and the store URL built from this package's name.
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT, appName + ": https://play.google.com/store/apps/details?id=" + context.getPackageName());
        intent.setType("text/plain");
        context.startActivity(Intent.createChooser(intent, context.getString(R.string.L3)));
    }

    /**
     * The dialog is shown only once the stored rate time is at least the given number of days old;
     * rating and dismissing both write a new rate time.
     */
    public static void showRateDialog(Activity context, String packageName, int days) {
        // When the check fails, nothing is inflated and no time is written, so every later call
        // checks the same stored time again.
        final long currentTime = PreferenceHelper.getRateTime(context);
        boolean isDue = AppRate.isDaysElapsed(currentTime, days);
        if (isDue) {
            View view = LayoutInflater.from(context).inflate(R.layout.X, null);

            final Dialog dialog = new AlertDialog.Builder(context).setView(view).create();

            // Rating opens the store listing and restarts the day count, so the dialog comes back
            // only after it passes again.
            view.findViewById(R.id.P0).setOnClickListener(v -> {
                PreferenceHelper.markRateDialogDismissed(context);
                openStoreListing(context, packageName);
                dialog.cancel();
            });

            view.findViewById(R.id.S0).setOnClickListener(v -> {
                // Dismissing restarts the day count as rating does.
                PreferenceHelper.markRateDialogDismissed(context);
                dialog.cancel();
            });

            dialog.show();
        }
    }

    /**
     * Returns false when there is no manager instance. Otherwise it returns whatever
     * showInterstitialNow reports.
     */
    public static boolean showAdmobAd(Activity context) {
        return AdmobManager.getInstance() != null && AdmobManager.getInstance().showInterstitialNow(context);
    }

    public static void showCrossDialog(FragmentManager fm) {
        // The fragment's class name is used as the transaction tag.
        new CrsDialogFragment().show(fm, "CrsDialogFragment");
    }

    public static long getStoredValue(Context context) {
        return PreferenceHelper.getStoredValue(context);
    }

    public static void showCountDialog(final Activity context,
                                       final long count,
                                       final View.OnClickListener listener) {
        View view = LayoutInflater.from(context).inflate(R.layout.c0, null);
        TextView rateDescription = view.findViewById(R.id.I3);
        // String.replace swaps every "5" character in the template, not only the first. With count
        // 3, a template containing "5" twice gets both turned into "3".
        rateDescription.setText(context.getString(R.string.w2).replace("5", count + ""));
        // This builder is the platform AlertDialog, unlike the AndroidX one used by the rate
        // dialog.
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(context);
        builder.setView(view);
        final Dialog dialog = builder.create();

        // The caller's listener runs before the dialog is dismissed, so it still receives the
        // clicked button view. The other button only dismisses.
        view.findViewById(R.id.V0).setOnClickListener(v -> {
            listener.onClick(v);
            dialog.dismiss();
        });
        view.findViewById(R.id.Q0).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    public static void showThemedConfirmDialog(Activity activity,
                                               int theme,
                                               final int requestCode, DialogInterface.OnClickListener clickListener) {
        AlertDialog.Builder builder;
        // A theme of -1 means the builder's default theme. Any other value is passed through as a
        // theme resource.
        if (theme == -1) {
            builder = new AlertDialog.Builder(activity);
        } else {
            builder = new AlertDialog.Builder(activity, theme);
        }

        // The dialog cannot be cancelled, so the user must choose. The positive button opens this
        // app's details screen with requestCode, so the result comes back to the activity's
        // onActivityResult. The negative button goes to the caller's listener.
        builder
                .setTitle(R.string.Q3)
                .setMessage(R.string.v2)
                .setPositiveButton(R.string.q0, (dialog, which) -> openAppSettings(activity, requestCode))
                .setNegativeButton(android.R.string.cancel, clickListener)
                .setCancelable(false)
                .show();
    }

    public static void showConfirmDialog(Activity activity, final int requestCode, DialogInterface.OnClickListener clickListener) {
        showThemedConfirmDialog(activity, -1, requestCode, clickListener);
    }

    public static boolean isPackageInstalled(String packagename, Context context) {
        PackageManager pm = context.getPackageManager();
        try {
            // Only the lookup matters. NameNotFoundException means the package is not installed.
            pm.getPackageInfo(packagename, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Loads a banner ad into the given container.
     */
    public static void showBannerAd(Activity activity, ViewGroup container, String adId) {
        BannerAd.Builder builder = new BannerAd.Builder(activity);
        builder.container = container;
        builder.adUnitId = adId;
        // The adaptive size is computed from the activity before the ad is built, so the builder
        // has every field set when BannerAd reads it.
        builder.adSize = BannerAd.computeAdaptiveSize(activity);
        BannerAd bannerAd = new BannerAd(builder);
        bannerAd.loadIfNotLoading();
    }

    public static void openOwnStoreListing(Context context) {
        openStoreListing(context, context.getPackageName());
    }

    public static void openStoreListing(Context context, String packageName) {
        try {
            // First attempt: the https listing, pinned to the store app's package so no browser
            // takes it. If starting it throws for any reason, the market: URI goes to whatever
            // handles it. If that also fails, the stack trace is printed and a toast is shown.
            // NEW_TASK together with CLEAR_TASK clears the target task before the listing opens.
            Intent googlePlayIntent = new Intent(Intent.ACTION_VIEW);
            googlePlayIntent.addFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            googlePlayIntent.setData(
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
            googlePlayIntent.setPackage("com.android.vending");
            context.startActivity(googlePlayIntent);
        } catch (Exception e1) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + packageName));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                context.startActivity(intent);
            } catch (Exception e2) {
                e2.printStackTrace();
                Toast.makeText(context, "No apps found!", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Opens this app's details settings through the given launcher.
     */
    public static void openAppSettingsLauncher(Context context, ActivityResultLauncher<Intent> contracts) {
        try {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", context.getPackageName(), null));
            // If no activity resolves the package-specific intent, the same action is launched
            // again without the package URI. That second launch is not caught.
            contracts.launch(intent);
        } catch (ActivityNotFoundException e) {
            contracts.launch(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS));
        }
    }

    public static void openFacebookPage(Context context, String fbId, String directUrl) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("fb://page/" + fbId));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(directUrl));
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    public static void openAppSettings(Activity activity, int requestCode) {
        Intent intent;
        try {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
            // Same fallback as openAppSettingsLauncher, but through startActivityForResult, so the
            // result arrives in the activity's onActivityResult with requestCode.
            activity.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            activity.startActivityForResult(intent, requestCode);
        }
    }

    public static void openUrl(Context context, String url) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // When no activity can view the URI, a toast tells the user instead of throwing.
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context,
                    "No application can handle this request."
                            + " Please install a web browser or check your URL.",
                    Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    public static boolean hasPermissions(@NonNull Context context,
                                         @NonNull @Size(min = 1) String... permissions) {
        // Returns false at the first permission that is not granted and true only when all of them
        // are granted. For example, with CAMERA granted and RECORD_AUDIO denied, the loop stops on
        // RECORD_AUDIO and returns false. An empty array would return true, which the @Size(min =
        // 1) contract rules out.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission)
                    != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Shows a preloaded native ad.
     */
    public static void showPreloadedNativeAd(Context context, NativeAdView adView, boolean hasMedia) {
        // If the list yields null here, populateNativeAdView hides the whole ad view.
        NativeAd nativeAd = PreloadNativeAdsList.getInstance().getNativeAd(context);
        // hideIcon is true, so an ad without an icon hides the icon view.
        populateNativeAdView(nativeAd, adView, hasMedia, true);
    }

    /**
     * The media view is always bound on this path.
     */
    public static void bindNativeAdWithMedia(NativeAd nativeAd, NativeAdView adView) {
        // hideIcon is false here, so the icon view stays visible even when the ad has no icon.
        populateNativeAdView(nativeAd, adView, true, false);
    }

    public static void bindNativeAd(NativeAd nativeAd, NativeAdView adView, boolean hasMedia) {
        populateNativeAdView(nativeAd, adView, hasMedia, true);
    }

    public static void populateNativeAdView(NativeAd nativeAd, NativeAdView adView, boolean hasMedia, boolean hideIcon) {
        // Let's make nativeAd button can touch too
        if (adView == null) {
            return;
        }
        if (nativeAd == null) {
            adView.setVisibility(View.GONE);
            return;
        }
        adView.setVisibility(View.VISIBLE);
        if (hasMedia) {
            MediaView mediaView = adView.findViewById(R.id.o0);
            // Each asset view is registered with the ad view so that taps on it count as ad
            // clicks.
            adView.setMediaView(mediaView);// touch
            mediaView.setImageScaleType(ImageView.ScaleType.CENTER_CROP);
        }

        TextView headline = adView.findViewById(R.id.m0);
        headline.setText(nativeAd.getHeadline());
        adView.setHeadlineView(headline);// touch

        Button action = adView.findViewById(R.id.l0);
        action.setText(nativeAd.getCallToAction());
        adView.setCallToActionView(action);// touch

        ImageView icon = adView.findViewById(R.id.n0);
        NativeAd.Image iconImage = nativeAd.getIcon();
        // With no icon, hideIcon decides between GONE and keeping the view VISIBLE with its
        // current drawable. An icon, when present, is always shown.
        if (iconImage == null) {
            icon.setVisibility(hideIcon ? View.GONE : View.VISIBLE);
        } else {
            icon.setImageDrawable(iconImage.getDrawable());
            icon.setVisibility(View.VISIBLE);
        }
        adView.setIconView(icon);// touch

        TextView advFrom = adView.findViewById(R.id.j0);
        RatingBar ratingBar = adView.findViewById(R.id.p0);
        // When a star rating exists it takes the slot and the advertiser text is hidden; the
        // advertiser is shown only when there is no rating.
        if (nativeAd.getStarRating() == null) {
            ratingBar.setVisibility(View.GONE);
            if (nativeAd.getAdvertiser() == null) {
                advFrom.setVisibility(View.GONE);
            } else {
                advFrom.setText(nativeAd.getAdvertiser());
                advFrom.setVisibility(View.VISIBLE);
            }
        } else {
            // getStarRating returns a boxed Double, which is unboxed to double and then narrowed
            // to float for the rating bar. For example, 4.5 becomes 4.5f.
            ratingBar.setRating((float) (double) nativeAd.getStarRating());
            ratingBar.setVisibility(View.VISIBLE);
            advFrom.setVisibility(View.GONE);
        }

        adView.setAdvertiserView(advFrom);// touch
        adView.setStarRatingView(ratingBar);// touch

        // setNativeAd comes last, after every asset view has been set, so the ad view has all its
        // registered views when the ad is attached.
        adView.setNativeAd(nativeAd);
    }


    @RequiresApi(api = Build.VERSION_CODES.R)
    public static void openAllFilesAccessSettings(Context context, ActivityResultLauncher<Intent> resultLauncher) {
        try {
            // Three stages: the all-files-access screen for this package via a package: URI, then
            // the general all-files-access list, then this app's details screen through
            // openAppSettingsLauncher. Each stage runs only if the one before it threw.
            Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
            intent.addCategory("android.intent.category.DEFAULT");
            intent.setData(Uri.parse(String.format("package:%s", context.getPackageName())));
            resultLauncher.launch(intent);
        } catch (Exception e) {
            try {
                Intent intent = new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
                resultLauncher.launch(intent);
            } catch (Exception ex) {
                openAppSettingsLauncher(context, resultLauncher);
            }
        }
    }

    public static void sendEmail(Context context, String subject, String email) {
        try {
            // The body is always empty. The subject and address are formatted into the mailto URI
            // as given.
            String mailto = String.format("mailto:%s?subject=%s&body=%s", email, subject, "");
            // SENDTO with a mailto URI goes to email handlers. If none is found, a toast is shown.
            Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse(mailto));
            context.startActivity(emailIntent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            Toast.makeText(context, "No apps found!", Toast.LENGTH_SHORT).show();
        }
    }

}
