/*
 * Cross-promotion dialog: it shows a grid of up to nine other apps read from a JSON list, reports
 * each tap to the server, and opens the tapped entry's store listing, Facebook page or link. When
 * the view is created, GetAppsTask runs on the pool executor. It reads the cached list from the
 * cache directory, or the bundled raw resource when no cache file exists, drops this app and
 * installed apps, sorts by descending priority and trims to MAX_APPS. The list then comes back on
 * the main thread. onAppsLoaded copies it into the list the adapter shares, then refreshes the
 * cache from the server on a new thread, so the refreshed list shows on a later opening.
 */
package com.dallavan.core;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class CrsDialogFragment extends AppCompatDialogFragment {

    /**
     * Upper bound applied by trimToLimit after sorting.
     */
    public static final int MAX_APPS = 9;
    public List<AppModel> apps = null;
    public CrossAppsAdapter adapter = null;
    /**
     * Values of AppModel.bundleType that onAppClick routes on. Any other value opens directLink as
     * a URL.
     */
    public static final int TYPE_STORE = 0;
    public static final int TYPE_FACEBOOK = 1;
    /**
     * The cross-promotion server; the system property crossapps.api points it elsewhere, such as
     * at the stand-in server on this machine.
     */
    public static final String API_BASE_URL = System.getProperty("crossapps.api", "https://api.crossapps.example/afc_game/index.php/");
    public static final String CACHE_FILE_NAME = "cross_apps.txt.replace";

    public static void fetchAppsToCache(Context context) {
        try {
            // Blocking network and file I/O, so it must run off the main thread, as
            // fetchInBackground does. Any failure is only printed and leaves the existing cache
            // file in place.
            URL url = new URL(API_BASE_URL + "/AppRoom/getorderby/priority/18/YOUR_API_KEY");
            URLConnection urlConnection = url.openConnection();
            // Save to cache: the response goes to a part file that replaces the cache only once
            // it has been read whole.
            File cacheFile = new File(context.getCacheDir(), CACHE_FILE_NAME);
            File partFile = new File(context.getCacheDir(), CACHE_FILE_NAME + ".part");
            try (BufferedReader in = new BufferedReader(new InputStreamReader(
                    urlConnection.getInputStream()));
                 FileOutputStream fos = new FileOutputStream(partFile)) {
                String inputLine;
                while ((inputLine = in.readLine()) != null) {
                    // Lines are written back with the platform line separator. The reader in
                    // GetAppsTask joins lines without separators anyway.
                    fos.write(inputLine.getBytes());
                    fos.write(System.lineSeparator().getBytes());
                }
                fos.flush();
            }
            partFile.renameTo(cacheFile);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // STYLE_NO_TITLE with theme 0 keeps the default theme but drops the title bar.
        setStyle(STYLE_NO_TITLE, 0);
    }

    @androidx.annotation.NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        if (dialog.getWindow() != null) {
            // A transparent window background lets the inflated layout's own background shape
            // show.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return dialog;
    }

    @Override
    public @Nullable
    View onCreateView(@androidx.annotation.NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.e0, container, false);
    }

    @Override
    public void onViewCreated(@androidx.annotation.NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        GridView gv = view.findViewById(R.id.v2);
        // The same list instance is handed to the adapter, so onAppsLoaded can refill it in place
        // and only needs to notify the adapter.
        apps = new ArrayList<>();
        adapter = new CrossAppsAdapter(getActivity(), apps);
        gv.setOnItemClickListener(this::onAppClick);
        gv.setAdapter(adapter);

        GetAppsTask tsk = new GetAppsTask(this::onAppsLoaded, requireActivity());
        // The string argument is passed as the task's parameter. doInBackground does not read it.
        tsk.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, "loc666666666screen");

    }

    private void onAppClick(AdapterView<?> parent, View view, int position, long id) {
        // The tap is reported first, asynchronously, and then the target opens without waiting for
        // the report.
        AppModel model = apps.get(position);
        submitClick(model);
        switch (model.bundleType) {
            case TYPE_STORE:
                BUtils.openStoreListing(requireContext(), model.bundleId);
                break;
            case TYPE_FACEBOOK:
                BUtils.openFacebookPage(requireContext(), model.bundleId, model.directLink);
                break;
            default:
                BUtils.openUrl(requireContext(), model.directLink);
        }
    }

    private void onAppsLoaded(List<AppModel> load) {
        // Clearing and refilling, rather than assigning a new list, keeps the adapter pointing at
        // the same instance.
        apps.clear();
        apps.addAll(load);
        adapter.notifyDataSetChanged();

        // The refresh runs after the grid is filled, so what is shown comes from the old cache or
        // the raw resource.
        fetchInBackground(getContext());
    }

    public static void fetchInBackground(Context context) {
        new Thread(() -> {
            fetchAppsToCache(context);
        }).start();
    }

    /**
     * Filled field by field from one JSON object in GetAppsTask.doInBackground.
     */
    public static class AppModel {
        public int priority = 0;
        public String title;
        public String bundleId;
        public int bundleType = 0;
        public String iconUrl;
        public String directLink;
    }

    public static class CrossAppsAdapter extends BaseAdapter {

        public List<AppModel> apps;

        public Context context;
        public final RequestOptions requestOptions;

        public CrossAppsAdapter(Context context, List<AppModel> apps) {
            this.context = context;
            this.apps = apps;
            requestOptions = new RequestOptions()
                    .placeholder(R.drawable.E1).error(R.drawable.E1)
                    .centerCrop();
        }

        @Override
        public int getCount() {
            return apps.size();
        }

        @Override
        public Object getItem(int position) {
            return apps.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Every item reports id 0. Clicks are resolved by position in onAppClick.
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // A recycled row reuses the holder stored in its tag, so the two child lookups happen
            // once per inflated row.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.d0, null);
                holder = new ViewHolder();
                holder.icon = convertView.findViewById(R.id.G2);
                holder.title = convertView.findViewById(R.id.h4);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            AppModel item = apps.get(position);
            holder.title.setText(item.title);

            // Glide shows drawable E1 while loading and on error, and crops the icon to the view.
            Glide.with(this.context)
                    .load(item.iconUrl)
                    .apply(requestOptions)
                    .into(holder.icon);
            return convertView;
        }

        public class ViewHolder {
            public TextView title;
            public ImageView icon;
        }
    }


    public static class GetAppsTask extends AsyncTask<String, Void, String> {

        @SuppressLint("StaticFieldLeak")
        public Context context;
        public LoadAppCallBack callback;
        public List<AppModel> apps = new ArrayList<>();
        public String packageName;

        public GetAppsTask(LoadAppCallBack callback, Context context) {
            this.callback = callback;
            this.context = context;
            // The package name is read once here, on the calling thread, for the self-exclusion
            // check in doInBackground.
            this.packageName = context.getPackageName();
        }

        public static String getStringByName(Context context, String id) {
            Resources res = context.getResources();
            // getIdentifier returns 0 when no string has that name, and getString(0) then throws
            // Resources.NotFoundException. The caller catches it and keeps the JSON title.
            return context.getString(res.getIdentifier(id, "string", context.getPackageName()));

        }

        public static int comparePriority(AppModel a, AppModel b) {
            // Subtracting a from b puts higher priorities first. For priorities 3 and 7 the result
            // is 7 - 3 = 4 > 0, so b (7) sorts before a (3).
            return b.priority - a.priority;
        }

        @Override
        public String doInBackground(String... strings) {
            try {
                InputStream is;

                File cacheFile = new File(context.getCacheDir(), CACHE_FILE_NAME);
                // The downloaded cache takes precedence. The bundled raw resource covers the first
                // run, before any fetch has succeeded.
                if (cacheFile.exists()) {
                    is = new FileInputStream(cacheFile);
                } else {
                    is = context.getResources().openRawResource(R.raw.a);
                }
                BufferedReader reader = new BufferedReader(new InputStreamReader(is));
                String line;
                StringBuilder responseStrBuilder = new StringBuilder();

                while ((line = reader.readLine()) != null) {
                    // Lines are appended without separators, and the JSON array parses fine that
                    // way.
                    responseStrBuilder.append(line);
                }
                reader.close();


                // A parse failure or a missing key jumps to the catch. Entries already added stay,
                // and sorting and trimming still run on them.
                JSONArray jsonArray = new JSONArray(responseStrBuilder.toString());

                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    AppModel model = new AppModel();
                    model.priority = jsonObject.getInt("priority");
                    model.title = jsonObject.getString("title");
                    model.bundleId = jsonObject.getString("bundle_id");
                    model.iconUrl = jsonObject.getString("icon_url");
                    model.directLink = jsonObject.getString("direct_link");
                    model.bundleType = jsonObject.getInt("bundle_type");
                    String stringId = jsonObject.getString("res_id");
                    // Only store entries take their title from the named string resource. Others
                    // keep the JSON title.
                    if (model.bundleType == TYPE_STORE) {
                        try {
                            model.title = getStringByName(context, stringId);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }


                    // This app's own entry, compared case-insensitively, and any package already
                    // installed are left out.
                    if (!model.bundleId.equalsIgnoreCase(packageName) && !BUtils.isPackageInstalled(model.bundleId, context)) {
                        apps.add(model);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Sorting comes before trimming, so the nine kept entries are the highest priorities.
            // For example, 12 valid entries are sorted and the first 9 are kept.
            sortByPriority(apps);

            trimToLimit();

            // The result travels in the apps field, not the return value.
            return null;
        }

        public final void sortByPriority(List<AppModel> list) {
            Collections.sort(list, GetAppsTask::comparePriority);
        }

        @Override
        public void onPostExecute(String s) {
            // Runs on the main thread, so the callback can touch the adapter directly.
            if (callback != null) {
                callback.onAppsLoaded(apps);
            }
        }

        public final void trimToLimit() {
            // Copies the list, then re-adds entries until the size reaches MAX_APPS. With 5
            // entries all stay. With 12, the loop stops after the ninth.
            ArrayList<AppModel> tempArrayList = new ArrayList<>(apps);
            apps.clear();
            for (int i = 0; i < tempArrayList.size(); i++) {
                apps.add(tempArrayList.get(i));
                if (apps.size() >= MAX_APPS) {
                    break;
                }
            }
        }

        public interface LoadAppCallBack {
            void onAppsLoaded(List<AppModel> apps);
        }
    }

    public final void submitClick(AppModel model) {
        SubmitClickTask tsk = new SubmitClickTask();
        tsk.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, model);
    }

    @Override
    public void setCancelable(boolean cancelable) {
        super.setCancelable(cancelable);
    }

    public static class SubmitClickTask extends AsyncTask<AppModel, Void, Void> {

        /**
         * Built once from API_BASE_URL when the class is loaded.
         */
        public final static String API_CLICK_URL = API_BASE_URL + "AppRoom/ClickSubmit/YOUR_API_KEY";

        @Override
        public Void doInBackground(AppModel... model) {
            // Only the first model is sent; only the response code is read.
            if (model.length > 0) {
                AppModel clickItem = model[0];
                try {
                    URL url = new URL(API_CLICK_URL);
                    HttpURLConnection conn;
                    conn = (HttpURLConnection) url.openConnection();
                    conn.setRequestMethod("POST");
                    conn.setRequestProperty("Content-Type",
                            "application/json;charset=UTF-8");
                    conn.setRequestProperty("Accept", "application/json");
                    conn.setDoOutput(true);
                    conn.setDoInput(true);

                    JSONObject jsonParam = new JSONObject();
                    // The request body is a JSON object carrying only bundle_id.
                    jsonParam.put("bundle_id", clickItem.bundleId);
                    DataOutputStream os = new DataOutputStream(conn.getOutputStream());

                    os.writeBytes(jsonParam.toString());

                    os.flush();
                    os.close();
                    // The request is only sent once the response is asked for.
                    conn.getResponseCode();
                    conn.disconnect();
                } catch (Exception e) {
                    // Failures are printed and otherwise ignored, so a failed report never blocks
                    // opening the app.
                    System.out.println(e.getMessage());
                }
            }
            return null;
        }
    }

}
