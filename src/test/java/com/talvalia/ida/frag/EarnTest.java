package com.talvalia.ida.frag;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.Button;
import android.widget.TextView;

import com.talvalia.ida.R;
import com.talvalia.ida.activity.LoginActivity;
import com.talvalia.ida.helper.ActivityHelper;
import com.talvalia.ida.helper.AdHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class EarnTest {
    private Backend backend;
    private LoginActivity activity;

    @Before
    public void startBackend() throws Exception {
        backend = Backend.start();
        AdHelper.instance.setServerUrl(backend.url());
        activity = Robolectric.setupActivity(LoginActivity.class);
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    private TextView view(int id) {
        return activity.findViewById(id);
    }

    private void signIn(String userId) throws InterruptedException {
        view(R.id.user_id).setText(userId);
        view(R.id.sign_in).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Signs in and waits for the wallet's balance. */
    private void wallet(String balance) throws InterruptedException {
        signIn("alice");
        waitFor(() -> view(R.id.header_text) != null && balance.equals(view(R.id.header_text).getText().toString()));
    }

    private String recharge(String amount) throws InterruptedException {
        view(R.id.amountinput).setText(amount);
        view(R.id.submitamount).performClick();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        String message = ((TextView) dialog.findViewById(R.id.dialog_text)).getText().toString();
        ((Button) dialog.findViewById(R.id.ok_button)).performClick();
        return message;
    }

    @Test
    public void signInRefusesEmptyIdAndShowsWallet() throws InterruptedException {
        signIn(" ");
        assertEquals("Please enter your user id", ShadowToast.getTextOfLatestToast());
        assertNull(new ActivityHelper(activity).getUserId());
        assertNull(activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container));

        wallet("100");
        assertEquals("alice", new ActivityHelper(activity).getUserId());
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof RechargeFrag);
        assertEquals("Welcome alice, recharge from your balance.", view(R.id.messagetext).getText().toString());
        assertEquals("ALICE100", new ActivityHelper(activity).getReferralCode());
    }

    @Test
    public void walletWithoutNetworkSaysSo() throws InterruptedException {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(null);
        signIn("alice");
        assertEquals("No internet Connection", ShadowToast.getTextOfLatestToast());
        assertEquals("", view(R.id.header_text).getText().toString());
    }

    @Test
    public void rechargeWithinBalanceLowersItAndAboveIsRefused() throws InterruptedException {
        wallet("100");
        view(R.id.amountinput).setText("");
        view(R.id.submitamount).performClick();
        assertEquals("Please enter an amount", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        assertEquals("Recharged 30. Your balance is now 70.", recharge("30"));
        waitFor(() -> "70".equals(view(R.id.header_text).getText().toString()));
        assertEquals("Recharge refused: 500 is above your balance of 70.", recharge("500"));
    }
}
