package com.talvalia.ida.quotes;

import android.content.Intent;
import android.view.View;

/**
 * Created per bound position; the position is captured at bind time.
 */
class CategoryClickListener implements View.OnClickListener {
    final CategoryAdapter adapter;
    final int position;

    CategoryClickListener(CategoryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {

        Intent intent = new Intent(adapter.context, GreetingsMessageActivity.class);
        // The categoryKeys entry at this position becomes the key for "category_<key>". This
        // relies on both arrays being in the same order.
        String categoryKey = adapter.categoryKeys[position];
        String categoryName = adapter.titles[position];
        intent.putExtra("categorykey", categoryKey);
        intent.putExtra("categoryname", categoryName);
        adapter.context.startActivity(intent);
    }
}
