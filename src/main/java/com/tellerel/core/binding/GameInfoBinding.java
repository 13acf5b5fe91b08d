package com.tellerel.core.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.tellerel.core.R;

/**
 * Binding of layout_game, the game's head block included in the detail tab.
 */
public class GameInfoBinding extends StaticBinding {
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.image, 1);
    sViewsWithIds.put(R.id.tvName, 2);
    sViewsWithIds.put(R.id.name2, 3);
    sViewsWithIds.put(R.id.tvType, 4);
    sViewsWithIds.put(R.id.iviOS, 5);
    sViewsWithIds.put(R.id.ivAndroid, 6);
    sViewsWithIds.put(R.id.zhekou, 7);
    sViewsWithIds.put(R.id.ivZK, 8);
    sViewsWithIds.put(R.id.rvBiaoqian, 9);
    sViewsWithIds.put(R.id.imgPingfen, 10);
  }

  @NonNull public final ImageView image;
  @NonNull public final TextView tvName;
  @NonNull public final TextView name2;
  @NonNull public final TextView tvType;
  @NonNull public final ImageView iviOS;
  @NonNull public final ImageView ivAndroid;
  @NonNull public final TextView zhekou;
  @NonNull public final ImageView ivZK;
  @NonNull public final RecyclerView rvBiaoqian;
  @NonNull public final TextView imgPingfen;

  public GameInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }

  private GameInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    this.image = (ImageView) bindings[1];
    this.tvName = (TextView) bindings[2];
    this.name2 = (TextView) bindings[3];
    this.tvType = (TextView) bindings[4];
    this.iviOS = (ImageView) bindings[5];
    this.ivAndroid = (ImageView) bindings[6];
    this.zhekou = (TextView) bindings[7];
    this.ivZK = (ImageView) bindings[8];
    this.rvBiaoqian = (RecyclerView) bindings[9];
    this.imgPingfen = (TextView) bindings[10];
  }
}
