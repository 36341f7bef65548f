/*
 * Lists other apps in a RecyclerView. Each row loads an icon from a URL with Glide and shows a
 * title, and tapping the icon opens that app's store page. Three parallel lists hold the package
 * name, image URL and title for each position, so entries at the same index must describe the same
 * app.
 */
package app.adapter;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bridedex.keyboard.emoji.stylish.cool.R;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;

public class MoreAppsAdapter extends RecyclerView.Adapter<MoreAppsAdapter.MoreAppsViewHolder> {
    public Context context;
    public ArrayList<String> packageNames;
    public ArrayList<String> imageUrls;
    public ArrayList<String> titles;

    public class MoreAppsViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public RoundedImageView imageView;

        public MoreAppsViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.text);
            imageView = itemView.findViewById(R.id.image);
        }
    }

    public MoreAppsAdapter(Context context, ArrayList<String> packageNames, ArrayList<String> imageUrls, ArrayList<String> titles) {
        this.context = context;
        this.packageNames = packageNames;
        this.imageUrls = imageUrls;
        this.titles = titles;
    }

    @Override
    public int getItemCount() {
        // The count comes from imageUrls alone, so titles and packageNames need at least as many
        // entries or binding throws IndexOutOfBoundsException.
        return imageUrls.size();
    }

    public void onBindViewHolder(MoreAppsViewHolder holder, final int position) {
        Glide.with(context).load(imageUrls.get(position)).into(holder.imageView);
        holder.titleView.setText(titles.get(position));
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                try {
                    // Tries the market: URI first. When no installed app handles it, the
                    // ActivityNotFoundException branch opens the same details page over https,
                    // which a browser can show.
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageNames.get(position))));
                } catch (ActivityNotFoundException e) {
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageNames.get(position))));
                }
            }
        });
    }

    public MoreAppsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MoreAppsViewHolder(LayoutInflater.from(context).inflate(R.layout.moreappsitem, parent, false));
    }
}
