/*
 * Shows the messages of one category. onCreate reads the category key and name from the launching
 * intent and loads the string array named "category_" plus the key. It wraps each string in a
 * GreetingItem that carries its array index and inserts a header row after every fifth message.
 * The result goes to a MessageAdapter in a single-column grid, and a banner is placed in its
 * container before the list is built. The action bar's Up button goes back.
 */
package com.talvalia.ida.quotes;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talvalia.ida.R;
import com.talvalia.ida.helper.AdHelper;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class GreetingsMessageActivity extends AppCompatActivity implements AdapterView.OnItemClickListener {
    private String categoryKey;
    private String categoryName;
    private TextView titleView;
    private LinearLayout bannerContainer;

    private ArrayList<GreetingItem> items;
    private RecyclerView recyclerView;

    private final GreetingItem createHeaderItem(){
        GreetingItem header = new GreetingItem();
        header.setHeader(true);
        return header;
    }

    /**
     * Rebuilds the list in place: it drains the list into temp, placing a header first and another
     * after every fifth item, then refills the same list and returns that instance. For example,
     * 12 items give H,1-5,H,6-10,H,11,12 (15 entries), and exactly 10 items end with a trailing
     * header. An empty list yields a single header.
     */
    public final ArrayList<GreetingItem> insertHeaders(ArrayList<GreetingItem> arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "arrayList");
        int cnt = 0;
        ArrayList temp = new ArrayList<>();
        temp.add(this.createHeaderItem());

        while(arrayList.size() > 0) {
             temp.add(arrayList.get(0));
             arrayList.remove(0);
             ++cnt;
             if (cnt % 5 == 0) {
                 temp.add(this.createHeaderItem());
             }
        }

        arrayList.addAll(temp);
        return arrayList;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_messages);
        ActionBar actionBar = this.getSupportActionBar();
        // A missing action bar, like each missing view below, ends in a NullPointerException from
        // throwNpe. The throw null that follows only marks for the compiler that the branch stops
        // there.
        if (actionBar == null) {
            Intrinsics.throwNpe();
            throw null;
        } else {
            actionBar.setDisplayHomeAsUpEnabled(true);
            ActionBar secondActionBar = this.getSupportActionBar();
            if (secondActionBar == null) {
                Intrinsics.throwNpe();
                throw null;
            } else {
                secondActionBar.setDisplayShowHomeEnabled(true);

                bannerContainer = findViewById(R.id.banner_container);
                if (bannerContainer == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                // The banner is requested before the list is set up, using AdHelper's static
                // placementId.
                AdHelper.showBannerAd(this, bannerContainer, AdHelper.placementId);

                recyclerView = this.findViewById(R.id.recyclerView);
                titleView = this.findViewById(R.id.categoryNameLabel);
                if (recyclerView == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                // A span count of 1 lays the rows out as a single column.
                recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
                RecyclerView.ItemAnimator animator = new DefaultItemAnimator();
                // Every item animation (add, remove, move and change) lasts 500 ms.
                animator.setAddDuration(500L);
                animator.setRemoveDuration(500L);
                animator.setMoveDuration(500L);
                animator.setChangeDuration(500L);

                if (recyclerView == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                recyclerView.setItemAnimator(animator);
                Intent intent = this.getIntent();


                // The category click handler sets both extras; getStringExtra returns null for
                // either one if the activity is started without it.
                this.categoryKey = intent.getStringExtra("categorykey");
                this.categoryName = intent.getStringExtra("categoryname");
                if (titleView == null) {
                    Intrinsics.throwNpe();
                    throw null;
                } else {
                    titleView.setText(categoryName);

                    Resources res = getResources();
                    // Looks up the resource by name at runtime: key "abc" resolves
                    // R.array.category_abc in package com.talvalia.ida. If no such array exists,
                    // getIdentifier returns 0 and getStringArray throws
                    // Resources.NotFoundException.
                    int arrayId = res.getIdentifier("category_" + categoryKey, "array", "com.talvalia.ida");
                    String[] stringArray = res.getStringArray(arrayId);

                    ArrayList<GreetingItem> list = new ArrayList<>();
                    Intrinsics.checkExpressionValueIsNotNull(stringArray, "stringArray");

                    int i = 0;
                    for (int length = stringArray.length; i < length; ++i) {
                    GreetingItem item = new GreetingItem();
                    item.setText(stringArray[i]);
                    // The source index is kept so the adapter can number messages from 1 even
                    // after headers shift their list positions.
                    item.setIndex(i);
                    list.add(item);
                    }

                    // items is the same object as list, which now includes the headers.
                    items = insertHeaders(list);

                    if (recyclerView == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    } else {
                        recyclerView.setAdapter(new MessageAdapter(this, this.items, this.categoryKey, this.categoryName));
                    }
                }
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        Intrinsics.checkNotNullParameter(view, "view");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // android.R.id.home is the Up button enabled above. It acts like Back, and the event is
        // still passed to the superclass.
        if (item.getItemId() == android.R.id.home) {
            this.onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }
}
