/*
 * Pager adapter that shows one page per drawable id in images, in array order. instantiateItem
 * inflates a page, adds it to the container and returns the page view itself as the key.
 * isViewFromObject is therefore a plain identity check, and destroyItem removes that same view.
 */
package pgr.pebs.weddingwishes;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.PagerAdapter;

public class MyCustomPagerAdapter extends PagerAdapter {

    Context context;
    int[] images ;
    LayoutInflater layoutInflater;
    int gridviewpos;

    public MyCustomPagerAdapter(Context context, int[] images, int gridviewpos) {
        this.context = context;
        this.images = images;
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.gridviewpos = gridviewpos;
    }

    @Override
    public int getCount() {
        return images.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The cast requires R.layout.item to have a CoordinatorLayout root; otherwise it throws
        // ClassCastException.
        return view == ((CoordinatorLayout) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflated unattached because addView below attaches it explicitly.
        View itemView = layoutInflater.inflate(R.layout.item, container, false);

        ImageView ivImage = itemView.findViewById(R.id.imageView);

        ivImage.setImageResource(images[position]);

        container.addView(itemView);

        ivImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        return itemView;
    }
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((CoordinatorLayout) object);
    }
}
