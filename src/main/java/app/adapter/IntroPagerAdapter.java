/*
 * Supplies three intro pages to a ViewPager. Each page is a row_item_intro_pager layout whose
 * image view shows the entry of imageResIds at that page's position. The inflated view itself
 * serves as the page key, which isViewFromObject and destroyItem rely on.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bridedex.keyboard.emoji.stylish.cool.R;

public class IntroPagerAdapter extends PagerAdapter {
    public LayoutInflater inflater;
    public int[] imageResIds = {R.drawable.intro_image, R.drawable.intro_image, R.drawable.intro_image};

    public IntroPagerAdapter(Context context, boolean shouldRemoveTransformations) {
        inflater = LayoutInflater.from(context);
    }

    public Object instantiateItem(ViewGroup container, final int position) {
        View imageLayout = inflater.inflate(R.layout.row_item_intro_pager, container, false);
        ((ImageView) imageLayout.findViewById(R.id.iv_image)).setImageResource(imageResIds[position]);
        container.addView(imageLayout);
        return imageLayout;
    }

    public boolean isViewFromObject(View view, Object object) {
        return view.equals(object);
    }

    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    public int getCount() {
        // Fixed at 3 to match the length of imageResIds; a larger count would index past the array
        // in instantiateItem.
        return 3;
    }

    public int getItemPosition(Object object) {
        // POSITION_NONE makes the ViewPager destroy and recreate every page when
        // notifyDataSetChanged is called.
        return POSITION_NONE;
    }
}
