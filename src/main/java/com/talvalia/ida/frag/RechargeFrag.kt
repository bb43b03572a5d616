/*
 * Shows a recharge screen where the user enters an amount and sends it to the server, with a
 * banner ad and custom font on the views. When the view is created and the device is online with
 * no VPN active, it first sends a task request for the current user. The submit button,
 * Retrofit-style callbacks and the message dialog button are separate listener classes, each given
 * this fragment. They read and write its private state only through the companion accessors. A
 * progress HUD is created for each request and passed to that request's callback. Amount must be
 * set before triggerRecharge, and message before triggerMessageDialog.
 */
package com.talvalia.ida.frag

import android.app.AlertDialog
import android.app.ProgressDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import com.kaopiz.kprogresshud.KProgressHUD
import com.talvalia.ida.R
import com.talvalia.ida.helper.ActivityHelper
import com.talvalia.ida.helper.AdHelper
import com.talvalia.ida.helper.AdStateStore
import com.talvalia.ida.model.RechargeRequest
import com.talvalia.ida.model.TaskRequest

class RechargeFrag : BaseFragment() {
    private lateinit var headerText: TextView
    private lateinit var footerText: TextView
    private lateinit var adContainer: LinearLayout
    private lateinit var amountInput: EditText
    private lateinit var messageText: TextView
    private lateinit var submitButton: Button
    /**
     * Filled in from outside through setAmount and read by sendRecharge as the amount to send, so
     * it stays null until a listener sets it.
     */
    private var amount: String? = null
    /**
     * Text shown by showMessageDialog, set from outside through setMessage before the dialog is
     * triggered.
     */
    private var message: String? = null
    private lateinit var userHelper: ActivityHelper
    private lateinit var progressDialog: ProgressDialog
    private lateinit var prefHelper: AdStateStore

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.f_recharge, container, false)

        userHelper = ActivityHelper(requireContext())
        prefHelper = AdStateStore(requireContext())
        progressDialog = ProgressDialog(activity)
        amountInput = view.findViewById(R.id.amountinput)
        messageText = view.findViewById(R.id.messagetext)
        submitButton = view.findViewById(R.id.submitamount)
        headerText = view.findViewById(R.id.header_text)
        footerText = view.findViewById(R.id.footer_text)
        // Applies the shared font to every visible text view and to the button.
        AdHelper.instance.applyComicFont(headerText,requireContext())
        AdHelper.instance.applyComicFont(footerText,requireContext())
        AdHelper.instance.applyComicFont(messageText,requireContext())
        AdHelper.instance.applyComicFont(amountInput,requireContext())
        AdHelper.instance.applyComicFont(submitButton,requireContext())

        adContainer = view.findViewById(R.id.banner_container)
        AdHelper.showBannerAd(requireContext(),adContainer,AdHelper.placementId)
        // The task request is sent only when there is a connection and AdHelper reports no active
        // VPN; offline, only a toast is shown.
        val isNetworkAvailable = AdHelper.instance.isNetworkConnected(requireContext())
        if (isNetworkAvailable) {
            if (isAdded) {
                activity
            }
            if (!AdHelper.instance.isVpnActive()) {
                sendTaskRequest()
            }
        } else {
            Toast.makeText(activity, "No internet Connection", Toast.LENGTH_SHORT).show()
        }

        // The listener gets the fragment itself so it can reach the input and trigger a recharge
        // through the companion accessors.
        submitButton.setOnClickListener(SubmitAmountClickListener(this))

        return view
    }
    /**
     * Builds a RechargeRequest from the stored user id and the current amount, then enqueues it
     * asynchronously. RechargeCallback is handed both this fragment and the non-cancellable HUD,
     * so the spinner's lifetime is tied to that callback.
     */
    private fun sendRecharge() {
        val progressIndicator = KProgressHUD.create(requireContext())
        progressIndicator.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
        progressIndicator.setCancellable(false)
        progressIndicator.setAnimationSpeed(2)
        progressIndicator.setBackgroundColor(resources.getColor(R.color.dialogBackgroundColor))
        progressIndicator.setDimAmount(0.5f)
        progressIndicator.show()

        val apiService = apiService()
        val walletUpdateRequest = RechargeRequest()
        walletUpdateRequest.setuId(userHelper.getUserId())
        // Sends whatever amount was last stored, which may be null if setAmount was never called.
        walletUpdateRequest.setEnamt(amount)

        apiService.recharge(walletUpdateRequest).enqueue(RechargeCallback(this, progressIndicator))
    }

    /**
     * Enqueues a task request for the current user id, showing a non-cancellable spinner.
     * TaskCallback is handed the fragment and HUD. This runs from onCreateView and can run again
     * through triggerTaskRequest.
     */
    private fun sendTaskRequest() {
        val progressIndicator = KProgressHUD.create(requireContext())
        progressIndicator.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
        progressIndicator.setCancellable(false)
        progressIndicator.setBackgroundColor(resources.getColor(R.color.dialogBackgroundColor))
        progressIndicator.setAnimationSpeed(2)
        progressIndicator.setDimAmount(0.5f)
        progressIndicator.show()

        val apiService = apiService()
        val taskRequest = TaskRequest()
        taskRequest.setuid(userHelper.getUserId())

        apiService.task(taskRequest).enqueue(TaskCallback(this, progressIndicator))
    }

    /**
     * Clears the amount field, then shows a non-cancellable dialog with the stored message. It can
     * be closed only through its OK button listener, which is given both the fragment and the
     * dialog.
     */
    private fun showMessageDialog() {
        amountInput.setText("")
        val dialogView = layoutInflater.inflate(R.layout.dialog_message, null)
        val okButton = dialogView.findViewById<Button>(R.id.ok_button)
        val dialogText = dialogView.findViewById<TextView>(R.id.dialog_text)

        val dialogBuilder = AlertDialog.Builder(activity)
        dialogBuilder.setView(dialogView)
        dialogBuilder.setCancelable(false)

        val alertDialog = dialogBuilder.create()
        alertDialog.show()

        // The text is set after show(), so it reflects message as it is at this moment; a null
        // message leaves the text empty.
        dialogText.text = message
        okButton.setOnClickListener(MessageDialogOkListener(this, alertDialog))
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
    }

    override fun onResume() {
        super.onResume()
    }

    companion object {

        /**
         * Starts the network call using the amount currently stored, so call setAmount first.
         */
        @JvmStatic
        fun triggerRecharge(frag: RechargeFrag) {
            frag.sendRecharge()
        }

        @JvmStatic
        fun setMessage(frag: RechargeFrag, message: String?) {
            frag.message = message
        }

        @JvmStatic
        fun triggerTaskRequest(frag: RechargeFrag) {
            frag.sendTaskRequest()
        }

        @JvmStatic
        fun setAmount(frag: RechargeFrag, amount: String?) {
            frag.amount = amount
        }

        @JvmStatic
        fun getAmountInput(frag: RechargeFrag): EditText {
            return frag.amountInput
        }

        @JvmStatic
        fun getMessageText(frag: RechargeFrag): TextView {
            return frag.messageText
        }

        @JvmStatic
        fun getUserHelper(frag: RechargeFrag): ActivityHelper {
            return frag.userHelper
        }

        @JvmStatic
        fun getAmount(frag: RechargeFrag): String? {
            return frag.amount
        }

        @JvmStatic
        fun getHeaderText(frag: RechargeFrag): TextView {
            return frag.headerText
        }

        /**
         * Shows the dialog with whatever setMessage last stored.
         */
        @JvmStatic
        fun triggerMessageDialog(frag: RechargeFrag) {
            frag.showMessageDialog()
        }
    }
}
