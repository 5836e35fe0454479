/*
 * Supplies image thumbnails for a grid from a list of image paths or URLs, optionally followed by
 * one camera tile that acts as an add button. getCount decides how many cells exist from the list
 * size, the max cap and isNeedAdd. getView treats the cell at index images.size() as the camera
 * tile. Remote http URLs and local file paths are both loaded through Picasso.
 */
package com.cydefen.haoxueyun.ui.adapter;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.cydefen.haoxueyun.R;

import java.io.File;
import java.util.List;

public class GridAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    /**
     * 存放照片的数据
     */
    List<String> images;
    /**
     * Only stored and returned here; -1 means nothing is selected.
     */
    private int selectedPosition = -1;// 选中的位置
    Context context;
    /**
     * Upper bound on the number of cells, counting the camera tile.
     */
    int max = 6;
    boolean isVideo = false;
    boolean isNeedAdd = true;

    private boolean shape;


    public GridAdapter(Context context, int max, boolean isVideo, List<String> images) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.max = max;
        this.isVideo = isVideo;
        this.images = images;
    }

    public GridAdapter(Context context, int max, boolean isVideo, List<String> images, boolean isNeedAdd) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.max = max;
        this.isVideo = isVideo;
        this.images = images;
        this.isNeedAdd = isNeedAdd;
    }

    public boolean isShape() {
        return shape;
    }

    public void setShape(boolean shape) {
        this.shape = shape;
    }


    public void setData(List<String> images) {
        this.images = images;
    }

    /**
     * Example with max 6 and isNeedAdd: 0 images gives 1 (camera only), 3 gives 4, 5 gives 6, and
     * 6 or more gives 6. At that point the camera tile drops out, because every index is below
     * images.size(). Without the add tile the count is simply the list size, or 0 for a null list.
     */
    public int getCount() {
        if (isNeedAdd){
            if (images == null || images.size() == 0) {
                return 1;
            } else if (images.size() + 1 < max) {
                return images.size() + 1;
            } else {
                return max;
            }
        }else {
            if (images == null || images.size() == 0) {
                return 0;
            }else {
                return images.size();
            }
        }
    }

    public Object getItem(int arg0) {
        return images.get(arg0);
    }

    public long getItemId(int arg0) {
        return arg0;
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh item view is inflated on each call; the incoming convertView is replaced, not
        // reused.
        convertView = inflater.inflate(R.layout.item_published_grida,
                parent, false);
        ViewHolder holder = new ViewHolder();
        holder.image = (ImageView) convertView
                .findViewById(R.id.item_grida_image);
        convertView.setTag(holder);

        // The index one past the last image is the camera tile, drawn from a mipmap resource.
        if (position == images.size()) {
            holder.image.setImageBitmap(BitmapFactory.decodeResource(
                    context.getResources(), R.mipmap.pic_xiangji));
            if (position == max) {
                holder.image.setVisibility(View.GONE);
            }
        } else {
            if (images.get(position).startsWith("http://")){
                Picasso.get().load(images.get(position)).into(holder.image);
            }else {
                Picasso.get().load(new File(images.get(position))).into(holder.image);
            }
        }

        return convertView;
    }

    public class ViewHolder {
        public ImageView image;
    }

}
