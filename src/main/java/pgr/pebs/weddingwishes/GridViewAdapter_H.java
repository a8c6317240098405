/*
 * Turns two lists that the caller keeps into GridView tiles: the count comes from names, and
 * getView fills a recycled or fresh grid_item with the image and name at that position. The lists
 * are held by reference, not copied.
 */
package pgr.pebs.weddingwishes;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Grid tiles from parallel lists: tile i shows image i above name i. getItem returns the name.
 */
public class GridViewAdapter_H extends BaseAdapter {
    /**
     * Package-private so that GridViewAdapter_Img can load its animation with it.
     */
    Context context;
    private ArrayList<String> names;
    private ArrayList<Integer> images;

    public GridViewAdapter_H(Context context, ArrayList<String> names, ArrayList<Integer> images) {
        this.context = context;
        this.names = names;
        this.images = images;
    }

    @Override
    public int getCount() {
        // Only names sets the count, so images must be at least as long or getView throws for the
        // extra positions.
        return names.size();
    }

    @Override
    public String getItem(int position) {
        return names.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.grid_item, parent, false);
        }
        ((ImageView) convertView.findViewById(R.id.image)).setImageResource(images.get(position));
        ((TextView) convertView.findViewById(R.id.name)).setText(names.get(position));
        return convertView;
    }
}
