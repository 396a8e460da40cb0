/*
 * Shows a pull-to-refresh list of downloadable weights fetched from the Bmob backend. onCreate
 * registers the activity as the refresh listener, binds the list view and calls onRefresh once.
 * Each refresh queries TFKataWeight rows and copies each into an EngineWeight through a Gson round
 * trip. It drops entries bound to other hardware and hands the rest to weightAdapter. The refresh
 * indicator is turned off on both the failure and the success path, but the adapter changes only
 * on success.
 */
package cn.garlavik.aq.pro.connector;

import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import adapter.ItemAdapter;
import androidx.appcompat.app.ActionBar;
import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;
import cn.garlavik.aq.pro.connector.manager.EngineWeight;
import cn.garlavik.aq.pro.connector.manager.TFKataWeight;
import collections.CollectionUtils;
import json.Gson;
import text.StringUtils;
import cn.garlavik.aq.pro.connector.BaseActivity;
import ui.WeightListBinder;
import util.JsonUtils;

import java.util.ArrayList;
import java.util.List;

public final class DownloadWeightActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {
    public static final int DEFAULT_INDEX = 0;
    public SwipeRefreshLayout refreshLayout;
    /**
     * Built in the constructor with an empty mutable item list, so it exists before onCreate runs;
     * each successful refresh replaces its contents through submitList.
     */
    public final ItemAdapter weightAdapter;

    public DownloadWeightActivity() {
        ArrayList list = new ArrayList();
        ItemAdapter itemAdapter = new ItemAdapter();
        itemAdapter.items = CollectionUtils.toMutableList(list);
        this.weightAdapter = itemAdapter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_download_weight);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        setTitle(getString(R.string.download_weights));
        View findViewById = findViewById(R.id.refresh_layout);
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) findViewById;
        this.refreshLayout = swipeRefreshLayout;
        swipeRefreshLayout.setOnRefreshListener(this);
        View findViewById2 = findViewById(R.id.table);
        RecyclerView recyclerView = (RecyclerView) findViewById2;
        androidx.activity.n_2.g1(recyclerView, new WeightListBinder(this));
        // Loads data as soon as the screen opens, without waiting for a swipe; refreshLayout must
        // already be assigned because onRefresh reads it.
        onRefresh();
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public void onRefresh() {
        SwipeRefreshLayout swipeRefreshLayout = this.refreshLayout;
        // The indicator is switched on here because onRefresh is also called directly from
        // onCreate, where no swipe gesture has started it.
        swipeRefreshLayout.setRefreshing(true);
        BmobQuery bmobQuery = new BmobQuery();
        // Asks for at most 100 rows, most recently updated first, with version in the inclusive
        // range 1 to 3, so rows with version 0 or 4 are not returned.
        bmobQuery.setLimit(100);
        bmobQuery.order("-updatedAt");
        bmobQuery.addWhereGreaterThanOrEqualTo("version", 1);
        bmobQuery.addWhereLessThanOrEqualTo("version", 3);
        bmobQuery.findObjects(new FindListener<TFKataWeight>() {
            @Override
            public void done(List<TFKataWeight> list, BmobException e) {
                // On an error or a null list only the indicator is stopped; the adapter keeps
                // whatever items it showed before.
                if (list == null || e != null) {
                    DownloadWeightActivity.this.refreshLayout.setRefreshing(false);
                    return;
                }
                ArrayList result = new ArrayList();
                for (TFKataWeight item : list) {
                    Gson gson = JsonUtils.gson;
                    // Serialising the backend object and reading it back as EngineWeight copies
                    // the matching fields into the local type; a null result is skipped rather
                    // than added.
                    String jsonData = gson.toJson(item);
                    EngineWeight formData = (EngineWeight) gson.fromJson(EngineWeight.class, jsonData);
                    if (formData != null) {
                        result.add(formData);
                    }
                }
                Iterable weights = CollectionUtils.toList(result);
                SwipeRefreshLayout swipeRefreshLayout2 = DownloadWeightActivity.this.refreshLayout;
                swipeRefreshLayout2.setRefreshing(false);
                ItemAdapter itemAdapter = DownloadWeightActivity.this.weightAdapter;
                ArrayList arrayList = new ArrayList();
                for (Object obj : weights) {
                    // Weights bound to a hardware only show on a matching device
                    String hardware = ((EngineWeight) obj).getHardware();
                    // A null or empty hardware value keeps the entry on every device; otherwise
                    // the entry stays only when StringUtils.contains, called with false as its
                    // last argument, matches it against Build.HARDWARE.
                    if (hardware != null && hardware.length() != 0) {
                        String HARDWARE = Build.HARDWARE;
                        if (!StringUtils.contains(HARDWARE, hardware, false)) {
                            continue;
                        }
                    }
                    arrayList.add(obj);
                }
                // Submits the whole filtered list, replacing the previous one rather than
                // appending to it.
                itemAdapter.submitList(arrayList, null, null);
            }
        });
    }

    @Override // android.app.Activity
    public boolean onOptionsItemSelected(MenuItem item) {
        // This item id triggers the same handling as the back key; every other item goes to the
        // superclass.
        if (item.getItemId() == 16908332) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
