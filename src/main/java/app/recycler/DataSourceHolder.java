package app.recycler;

import androidx.recyclerview.widget.RecyclerView;

import app.codec3.Function1;

/**
 * Runs a block against an adapter and exposes the item definition.
 */
public abstract interface DataSourceHolder
{
  public abstract void applyToAdapter(Function1<? super RecyclerView.Adapter<?>, kotlin.l_2> paramFunction1);
  
  public abstract com.afollestad.recyclical.itemdefinition.a_2 getItemDefinition();
}
