/*
 * Shows a one-column list of greeting categories, pairing each title from a string array with a
 * card drawable, and adds a banner ad, bottom navigation listeners and an exit prompt on back. In
 * onCreate, loadCardIds fills cardsIDs before the adapter is built from the titles and those ids,
 * and helper is assigned only afterwards, so getHelper works only once onCreate has run.
 */
package com.talvalia.ida.quotes

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.widget.ImageView
import android.widget.LinearLayout
import com.talvalia.ida.R
import com.talvalia.ida.helper.ActivityHelper
import com.talvalia.ida.helper.AdHelper
import com.talvalia.ida.dialog.DialogAnimation
import com.talvalia.ida.dialog.Visibility
import com.talvalia.ida.dialog.builder.AlertDialogBuilder

class GreetingsCategoryActivity : AppCompatActivity() {

    private var recyclerView: RecyclerView? = null
    private var greetingTitles: ArrayList<String>? = null
    /**
     * Holds the card drawable ids in order h1 through h14, so there are 14 entries.
     */
    lateinit var cardsIDs:ArrayList<Int>
    /**
     * Assigned in onCreate; reading it earlier, including through getHelper, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var helper:ActivityHelper
    private var bannerLayout:LinearLayout? = null
    private var homeLayout:LinearLayout? = null
    private var earnLayout:LinearLayout? = null
    private var shareImage:ImageView? = null
    private var referLayout:LinearLayout? = null


    fun loadCardIds(context:Context){

        var imgArray=arrayOf(R.drawable.h1,R.drawable.h2,R.drawable.h3,R.drawable.h4,R.drawable.h5,
                R.drawable.h6,R.drawable.h7,R.drawable.h8,R.drawable.h9,R.drawable.h10,
                R.drawable.h11,R.drawable.h12,R.drawable.h13,R.drawable.h14)

        // Copies the array into a mutable ArrayList; each call replaces the previous list.
        cardsIDs= ArrayList(imgArray.asList())


        // Looks up each drawable by name; the results are not used.
        for(count in 1..14){
            var name="h"+count

            var id = context.resources.getIdentifier(name, "drawable", context.packageName)

        }


    }


    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        setContentView(R.layout.more_quotes_layout)


        recyclerView=findViewById(R.id.recyclerView)
        // A span count of 1 puts every card in a single column.
        val gridLayoutManager = GridLayoutManager(this, 1)
        // Must run before the adapter is built below, since cardsIDs is lateinit and reading
        // it earlier throws.
        loadCardIds(this)


        recyclerView!!.layoutManager=gridLayoutManager


        // The titles come from the greetingCategories resource in the order it defines.
        greetingTitles=ArrayList(resources.getStringArray(R.array.greetingCategories).toList())


        recyclerView!!.adapter= CategoryAdapter(this,greetingTitles,cardsIDs)


        helper= ActivityHelper(this)


        bannerLayout=findViewById(R.id.bannerLayout)
        // The !! throws if the layout has no view with the bannerLayout id.
        AdHelper.showBannerAd(this,bannerLayout!!, AdHelper.placementId)


        homeLayout=findViewById(R.id.firstLayout)
        earnLayout=findViewById(R.id.secondLayout)
        shareImage=findViewById(R.id.shareImage)
        referLayout=findViewById(R.id.fourthLayout)


        // Each listener gets this activity as its constructor argument.
        homeLayout!!.setOnClickListener(RestartCategoryListener(this))
        earnLayout!!.setOnClickListener(OpenLoginListener(this))
        shareImage!!.setOnClickListener(ImageClickListener(this))
        referLayout!!.setOnClickListener(ShareReferralListener(this))




    }

    companion object {
        @JvmStatic
        fun getHelper(activity: GreetingsCategoryActivity):ActivityHelper{
            // Returns the instance's lateinit helper, so it fails for an activity whose onCreate
            // has not yet run.
            return activity.helper
        }
    }


    /**
     * super.onBackPressed is not called, so Back never closes the activity directly; it only
     * builds the confirmation dialog.
     */
    override fun onBackPressed() {

        var builder= AlertDialogBuilder(this)

        builder.setTitle("Alert")
        builder.setBackgroundColor(resources.getColor(R.color.sky_blue))
        builder.setMessage("Do you really want to Exit ?")
        builder.setNegativeButtonText("Cancel")
        builder.setPositiveButtonColor(resources.getColor(R.color.sky_blue))
        builder.setPositiveButtonText("Ok")
        builder.setNegativeButtonColor(Color.parseColor("#FFA9A7A8"))
        builder.setAnimation(DialogAnimation.SIDE)
        // Being cancelable, the dialog can be dismissed without choosing Cancel or Ok.
        builder.setCancelable(true)
        builder.setIcon(R.drawable.dialog_exit,Visibility.Visible)

        // The activity is passed in so that Ok can act on it.
        builder.setPositiveListener(ExitOnConfirmListener(this))
        builder.setNegativeListener(NoOpCallback())
        builder.build()
    }


}
