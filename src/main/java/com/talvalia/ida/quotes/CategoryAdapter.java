/*
 * Feeds a RecyclerView one row per category, each showing a title and an image, and attaches to
 * the title a click listener that carries the row's position. Titles and keys are loaded from two
 * string-array resources in the constructor. The image ids come from the caller and are read at
 * the same positions, so that list needs at least as many entries as the title array.
 */
package com.talvalia.ida.quotes;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.talvalia.ida.R;

import java.util.ArrayList;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder> {
    String[] titles;
    String[] categoryKeys;

    ArrayList<Integer> imageIds = new ArrayList<>();

    public Context context;



    CategoryAdapter(Context context, ArrayList<String> list, ArrayList<Integer> imageIds) {


        // The two arrays are parallel: the key at position p belongs to the title at p, and the
        // click listener relies on this.
        titles =  context.getResources().getStringArray(R.array.categoryname_array);
        categoryKeys =  context.getResources().getStringArray(R.array.categorydescription_array);

        this.imageIds = imageIds;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // The row count follows the title array alone; categoryKeys and imageIds are indexed by
        // the same positions.
        return titles.length;
    }

    @Override
    public long getItemId(int position) {
        // Returns the position itself as the item id.
        return position;
    }

    @Override
    public void onBindViewHolder(CategoryViewHolder holder, int position) {
        holder.titleView.setText(titles[position]);
        holder.imageView.setImageResource(imageIds.get(position));


        // A new listener is made on each bind so it captures the current position; it reads titles
        // and categoryKeys back from this adapter.
        holder.titleView.setOnClickListener(new CategoryClickListener(this, position));
    }

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.category_entry, parent, false);
        return new CategoryViewHolder(view);
    }


    public class CategoryViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        ImageView imageView;


        public CategoryViewHolder(View view) {
            super(view);

            titleView = view.findViewById(R.id.category_name_label);
            imageView = view.findViewById(R.id.category_image);

        }
    }
}
