/*
 * Implements DataSourceHolder for one adapter, data source and item definition. applyToAdapter
 * runs a caller block on the adapter, but only on the main thread. It then reads whether the data
 * source is empty, to drive the visibility of an optional empty view.
 */
package app.recycler;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.codec3.Function1;

import helper.AppHelper;

import adapter.ItemAdapter;

public final class EmptyViewObserver
  implements DataSourceHolder
{
  public final ItemAdapter adapter;
  public final com.afollestad.recyclical.datasource.DataSource<?> dataSource;
  public final View emptyView = null;
  public final com.afollestad.recyclical.itemdefinition.ItemDefinition itemDefinition;
  
  public EmptyViewObserver(ItemAdapter paramItemAdapter, com.afollestad.recyclical.datasource.DataSource paramDataSource, com.afollestad.recyclical.itemdefinition.ItemDefinition paramItemDefinition) {
    // Only the adapter is null-checked; dataSource is used unchecked later, in applyToAdapter.
    AppHelper.checkNotNullParameter(paramItemAdapter, "adapter");
    this.adapter = paramItemAdapter;
    this.dataSource = paramDataSource;
    this.itemDefinition = paramItemDefinition;
  }
  
  @Override
  public final void applyToAdapter(Function1<? super RecyclerView.Adapter<?>, kotlin.Unit> block) {
    AppHelper.checkNotNullParameter(block, "block");
    boolean bool = false;
    // Off the main looper, the block never runs and the method throws at the end instead.
    if (AppHelper.areEqual(Looper.myLooper(), Looper.getMainLooper())) {

		block.invoke(this.adapter);
		// Emptiness is read after the block, so any changes the block makes are counted.
		bool = this.dataSource.isEmpty();

		if (!AppHelper.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
      throw new IllegalStateException("DataSource interaction must be done on the main (UI) thread.");
    }
		View localView = this.emptyView;
		if (localView != null) {
	      // The view shows only for empty data.
	      localView.setVisibility(bool ? View.VISIBLE : View.GONE);
    }
      return;
    }
    throw new IllegalStateException("DataSource interaction must be done on the main (UI) thread.");
  }
  
  @Override
  public final com.afollestad.recyclical.itemdefinition.ItemDefinition getItemDefinition() {
    return this.itemDefinition;
  }
}
