/*
 * Binding for layout_game, which DataBinderMapperImpl builds for that layout id and
 * FragmentGameDetailBindingBase holds as gameLayout. The constructor looks up, by id, the image,
 * the two name lines, the type, the two platform icons, the discount text and image, the tag list
 * and the score.
 */
package com.tellerel.core.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.tellerel.core.R;

/** Binding of layout_game, the game's head block included in the detail tab. */
public class GameInfoBinding extends StaticBinding {
  public final ImageView image;
  public final TextView tvName;
  public final TextView name2;
  public final TextView tvType;
  public final ImageView iviOS;
  public final ImageView ivAndroid;
  public final TextView zhekou;
  public final ImageView ivZK;
  public final RecyclerView rvBiaoqian;
  public final TextView imgPingfen;

  public GameInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
    // Each lookup searches from the root of the included block, so these ids must be unique within
    // it; a missing id leaves its field null.
    this.image = root.findViewById(R.id.image);
    this.tvName = root.findViewById(R.id.tvName);
    this.name2 = root.findViewById(R.id.name2);
    this.tvType = root.findViewById(R.id.tvType);
    this.iviOS = root.findViewById(R.id.iviOS);
    this.ivAndroid = root.findViewById(R.id.ivAndroid);
    this.zhekou = root.findViewById(R.id.zhekou);
    this.ivZK = root.findViewById(R.id.ivZK);
    this.rvBiaoqian = root.findViewById(R.id.rvBiaoqian);
    this.imgPingfen = root.findViewById(R.id.imgPingfen);
  }
}
