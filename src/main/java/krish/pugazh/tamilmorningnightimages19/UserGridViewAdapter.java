/*
 * Binds each grid cell to the title and image resource at the same position. A row layout is
 * inflated only when no recycled view is passed in, and its two child views are cached in a
 * ViewHolder stored as the view's tag. getItem returns the title string, which both fragments'
 * click handlers compare to decide what a tap does.
 */
package krish.pugazh.tamilmorningnightimages19;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Grid adapter over parallel lists. The count comes from titles, so images must be at least as
 * long.
 */
public class UserGridViewAdapter extends BaseAdapter {
    private Activity activity;
    private ArrayList<String> titles;
    private ArrayList<Integer> images;


    public UserGridViewAdapter(Activity activity, ArrayList<String> titles, ArrayList<Integer> images) {
        super();
        this.titles = titles;
        this.images = images;
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public String getItem(int position) {
        return titles.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every item reports id 0, so callers cannot tell items apart by id; the fragments use
        // position and getItem instead.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View vi = convertView;

        if (convertView == null) {
            ViewHolder holder = new ViewHolder();

            // Inflated with no parent, so the layout_ attributes on crow's root element are not
            // applied to the cell.
            vi = activity.getLayoutInflater().inflate(R.layout.crow, null);

            holder.txtViewTitle = vi.findViewById(R.id.tb);
            holder.imgViewImage = vi.findViewById(R.id.iv);

            vi.setTag(holder);
        }

        // reused cells already carry their holder
        ViewHolder holder = (ViewHolder) vi.getTag();
        holder.txtViewTitle.setText(titles.get(position));
        holder.imgViewImage.setImageResource(images.get(position));

        return vi;
    }

    /**
     * Static, so a holder keeps no reference to the adapter; only the two views found at inflation
     * are cached.
     */
    public static class ViewHolder {
        public TextView txtViewTitle;
        public ImageView imgViewImage;

    }

}
