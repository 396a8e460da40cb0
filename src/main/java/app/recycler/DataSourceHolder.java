/*
 * Contract pairing an item definition with a way to run code against a RecyclerView adapter.
 */
package app.recycler;

import androidx.recyclerview.widget.RecyclerView;

import app.codec3.Function1;

public abstract interface DataSourceHolder
{
  public abstract void applyToAdapter(Function1<? super RecyclerView.Adapter<?>, kotlin.Unit> paramFunction1);
  
  public abstract com.afollestad.recyclical.itemdefinition.ItemDefinition getItemDefinition();
}
