/*
 * Shows a story screen that fetches story data and notifications from a backend and shows a banner
 * ad. On creation it sets the server base URL on the shared AdHelper and fills randomKey from
 * native key material. It wires five click listeners that receive this fragment. When online, it
 * checks a stored VPN flag. If that flag is unset and a VPN is active, the flag is saved and no
 * data is requested. Otherwise it enqueues a notifications call, computes requestHash from three
 * native values and posts a Volley request. Once the flag is stored, later creations skip both
 * requests. The companion object loads the native library and exposes private state to the
 * listener and response classes.
 */
package com.talvalia.ida.frag

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.toolbox.Volley
import com.facebook.ads.AdSettings
import com.facebook.ads.InterstitialAd
import com.kaopiz.kprogresshud.KProgressHUD
import com.talvalia.ida.R
import com.talvalia.ida.helper.ActivityHelper
import com.talvalia.ida.helper.AdHelper
import com.talvalia.ida.helper.AdStateStore
import com.talvalia.ida.model.NotiResponce
import com.talvalia.ida.quotes.GreetingsCategoryActivity
import java.util.Random

class StoryFrag : BaseFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.f_stories, container, false)
        // The base URL is set on the shared AdHelper before any request, because requestData joins
        // it with the stories path.
        AdHelper.instance.setServerUrl("https://backend.example:16850/")
        buildRandomKey()
        userHelper = ActivityHelper(activity!!)
        prefHelper = AdStateStore(activity!!)
        deviceHelper = ActivityHelper(activity!!)
        // Registers the device id from resources as a test device with the ad SDK before the
        // interstitial is created.
        val testDeviceId = resources.getString(R.string.fbtestmode)
        AdSettings.addTestDevice(testDeviceId)
        mInterstitialAd = InterstitialAd(activity!!, AdHelper.instance.getInterstitialPlacementId())

        titleText = view.findViewById(R.id.title)
        footerText = view.findViewById(R.id.footer)
        captionText = view.findViewById(R.id.caption)
        bodyText = view.findViewById(R.id.body)
        hintText = view.findViewById(R.id.hint)
        subtitleText = view.findViewById(R.id.subtitle)
        actionButton = view.findViewById(R.id.action_button)
        shareButton = view.findViewById(R.id.share_button)
        nextButton = view.findViewById(R.id.next_button)
        moreButton = view.findViewById(R.id.more_button)
        backImage = view.findViewById(R.id.back_image)
        leftImage = view.findViewById(R.id.left_image)
        adContainer = view.findViewById(R.id.ad_container_layout)
        // Called a second time, so randomKey is rebuilt with a fresh random pick and replaces the
        // value from the first call.
        buildRandomKey()
        AdHelper.instance.applyComicFont(titleText, requireContext())
        AdHelper.instance.applyComicFont(footerText, requireContext())
        AdHelper.instance.applyComicFont(captionText, requireContext())
        AdHelper.instance.applyComicFont(bodyText, requireContext())
        AdHelper.instance.applyComicFont(hintText, requireContext())
        AdHelper.instance.applyComicFont(subtitleText, requireContext())
        AdHelper.instance.applyComicFont(actionButton, requireContext())
        shareButton.setOnClickListener(WalletClickListener(this))
        nextButton.setOnClickListener(HistoryClickListener(this))
        moreButton.setOnClickListener(GroupClickListener(this))
        leftImage.setOnClickListener(GreetingsClickListener(this))
        backImage.setOnClickListener(LogoutClickListener(this))
        val isNetworkAvailable = AdHelper.instance.isNetworkConnected(activity!!)
        if (isNetworkAvailable) {
            // Once the VPN flag has been stored as seen, this whole block is skipped on every
            // later creation, so neither notifications nor story data are requested again.
            if (!prefHelper.isVpnSeen()) {
                val isVpnActive = AdHelper.instance.isVpnActive()
                if (isVpnActive) {
                    prefHelper.setVpnSeen(true)
                } else {
                    loadNotifications()
                    // Requires the native hash() text to be a decimal integer, since String.toInt
                    // throws NumberFormatException otherwise. The hash is computed before
                    // requestData, which passes this fragment to StoryRequest.
                    requestHash = AdHelper.instance.hashString(
                        K(), deviceHelper.getDeviceNumber().toLong(), hash().toInt()
                    )
                    requestData()
                }
            }
            // The banner is shown whenever there is a connection, whatever the VPN outcome.
            AdHelper.showBannerAd(activity!!, adContainer, AdHelper.placementId)
        } else {
            Toast.makeText(activity!!, "no internet conncetion", Toast.LENGTH_SHORT).show()
        }
        actionButton.setOnClickListener(TaskClickListener(this))
        return view
    }
    external fun K(): String
    /**
     * Set only inside onCreateView; stays null when the VPN branch or offline path is taken.
     */
    var requestHash: Long? = null
        private set
    /**
     * Public, so classes outside the fragment can use the interstitial created in onCreateView.
     */
    lateinit var mInterstitialAd: InterstitialAd
    private lateinit var titleText: TextView
    private lateinit var footerText: TextView
    private lateinit var captionText: TextView
    private lateinit var bodyText: TextView
    private lateinit var hintText: TextView
    private lateinit var subtitleText: TextView
    private lateinit var actionButton: Button
    private lateinit var shareButton: Button
    private lateinit var nextButton: Button
    private lateinit var moreButton: Button
    private lateinit var backImage: ImageView
    private lateinit var leftImage: ImageView
    private lateinit var adContainer: LinearLayout
    private var titles: ArrayList<String>? = null
    private var contents: ArrayList<String>? = null
    private val notifications = ArrayList<NotiResponce>()
    private lateinit var userHelper: ActivityHelper
    private lateinit var randomKey: String
    private lateinit var deviceHelper: ActivityHelper
    private lateinit var prefHelper: AdStateStore
    /**
     * Posts a Volley request to the server URL plus stories path. StoryRequest,
     * JsonResponseListener and ErrorListener each get the non-cancellable HUD, so the spinner's
     * lifetime depends on them. StoryRequest also gets this fragment for building the request.
     */
    private fun requestData() {
        val progressDialog = KProgressHUD.create(requireContext())
        progressDialog.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
        progressDialog.setBackgroundColor(resources.getColor(R.color.dialogBackgroundColor))
        progressDialog.setCancellable(false)
        progressDialog.setAnimationSpeed(2)
        progressDialog.setDimAmount(0.5f)
        progressDialog.show()
        val stringRequest = StoryRequest(
            this,
            progressDialog,
            Request.Method.POST,
            AdHelper.instance.getServerUrl() + AdHelper.instance.getStoriesPath(),
            JsonResponseListener(this, progressDialog),
            ErrorListener(progressDialog)
        )
        // Each call creates and starts a new request queue rather than reusing one.
        val requestQueue = Volley.newRequestQueue(requireContext())
        // Initial timeout 0 ms, with Volley's default retry count and backoff multiplier.
        stringRequest.setRetryPolicy(DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
        requestQueue.add(stringRequest)
    }
    external fun hash(): String
    /**
     * Builds a string the same length as keycombine() by picking its characters uniformly at
     * random with replacement. nextFloat is in [0,1), so the index is always 0 to length-1. For
     * example, a 4-character key gives 4 characters drawn from it, and repeats are possible. The
     * result is stored in randomKey and returned.
     */
    private fun buildRandomKey(): String {
        var string = ""
        val constantKey = keycombine()
        val random = Random()
        while (string.length < constantKey.length) {
            string += constantKey[(random.nextFloat() * constantKey.length).toInt()]
        }
        randomKey = string
        return randomKey
    }

    /**
     * Enqueues the notifications call asynchronously; NotiCallback gets the fragment and can fill
     * the notifications list through getNotifications.
     */
    private fun loadNotifications() {
        apiService().notifications().enqueue(NotiCallback(this))
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
    }

    override fun onResume() {
        super.onResume()
    }

    external fun Para1(): String
    external fun  Para2():String
    external fun keycombine(): String
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Tapping the home item opens GreetingsCategoryActivity, but the method still returns the
        // superclass result rather than true.
        if (item.itemId == android.R.id.home) {
            startActivity(Intent(activity, GreetingsCategoryActivity::class.java))
        }
        return super.onOptionsItemSelected(item)
    }
    companion object {
        /**
         * Runs when the StoryFrag class is initialised, so native-lib is loaded before any
         * external function is called on an instance.
         */
        init {
            System.loadLibrary("native-lib")
        }

        @JvmStatic
        fun getTitles(frag: StoryFrag): ArrayList<String>? {
            return frag.titles
        }

        @JvmStatic
        fun setTitles(frag: StoryFrag, titles: ArrayList<String>?) {
            frag.titles = titles
        }

        @JvmStatic
        fun getContents(frag: StoryFrag): ArrayList<String>? {
            return frag.contents
        }

        @JvmStatic
        fun setContents(frag: StoryFrag, contents: ArrayList<String>?) {
            frag.contents = contents
        }

        /**
         * Returns the live list, not a copy, so callers add to the fragment's own notifications.
         */
        @JvmStatic
        fun getNotifications(frag: StoryFrag): ArrayList<NotiResponce> {
            return frag.notifications
        }

        @JvmStatic
        fun getPrefHelper(frag: StoryFrag): AdStateStore {
            return frag.prefHelper
        }

        @JvmStatic
        fun getDeviceHelper(frag: StoryFrag): ActivityHelper {
            return frag.deviceHelper
        }

        @JvmStatic
        fun getBodyText(frag: StoryFrag): TextView {
            return frag.bodyText
        }

        @JvmStatic
        fun getSubtitleText(frag: StoryFrag): TextView {
            return frag.subtitleText
        }

        @JvmStatic
        fun getFooterText(frag: StoryFrag): TextView {
            return frag.footerText
        }

        @JvmStatic
        fun getCaptionText(frag: StoryFrag): TextView {
            return frag.captionText
        }

        @JvmStatic
        fun getHintText(frag: StoryFrag): TextView {
            return frag.hintText
        }

        @JvmStatic
        fun getTitleText(frag: StoryFrag): TextView {
            return frag.titleText
        }
    }
}
