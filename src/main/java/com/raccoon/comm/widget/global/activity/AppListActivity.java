/*
 * Lists every launcher activity on the device by label. The chosen row's package name is returned
 * as the "package_name" extra with RESULT_OK.
 */
package com.raccoon.comm.widget.global.activity;

import android.app.ListActivity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;

public class AppListActivity extends ListActivity {

    /**
     * Kept parallel to the adapter's label list: entry i is the package for row i, which is how
     * onListItemClick maps a position back to a package.
     */
    public final ArrayList<String> packageNames = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PackageManager packageManager = getPackageManager();
        ArrayList<CharSequence> names = new ArrayList<>();
        // An app with several launcher activities gets one row per activity, so a package can
        // appear more than once.
        for (ResolveInfo info : packageManager.queryIntentActivities(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), 0)) {
            packageNames.add(info.activityInfo.packageName);
            names.add(info.loadLabel(packageManager));
        }
        setListAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
    }

    @Override
    protected void onListItemClick(ListView list, View view, int position, long id) {
        setResult(RESULT_OK, new Intent().putExtra("package_name", packageNames.get(position)));
        finish();
    }
}
