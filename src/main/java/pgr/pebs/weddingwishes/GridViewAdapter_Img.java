/*
 * Reuses the parent's tile filling and starts the animation on every view that getView returns, so
 * a tile animates again each time it is rebound.
 */
package pgr.pebs.weddingwishes;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import java.util.ArrayList;

/**
 * Image tiles that play the anim resource named by animation (such as "left_in") as each is shown.
 */
public class GridViewAdapter_Img extends GridViewAdapter_H {
    private int animation;

    public GridViewAdapter_Img(Context context, ArrayList<String> names, ArrayList<Integer> images, String animation) {
        super(context, names, images);
        // Resolved to an id once; a name with no such anim resource gives 0, and loadAnimation
        // then throws.
        this.animation = context.getResources().getIdentifier(animation, "anim", context.getPackageName());
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        view.startAnimation(AnimationUtils.loadAnimation(context, animation));
        return view;
    }
}
