/*
 * Drives the greetings screens under Robolectric as a user would: the category list is set up, a
 * click on a row is caught as the intent it started, and that intent builds the message list,
 * whose buttons are then clicked and their results checked. Clicks launch nothing here; each
 * started intent is read from the activity shadow's queue. After each setup, and after the exit
 * dialog's dismiss, the main looper is idled so posted work has run before views are read. The
 * bottom bar, the exit dialog and the file provider are checked on the same screens.
 */
package com.talvalia.ida.quotes;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.talvalia.ida.R;
import com.talvalia.ida.activity.LoginActivity;
import com.talvalia.ida.helper.ActivityHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GreetingsTest {

    /**
     * Runs the activity through its whole create-start-resume cycle, then runs the main looper's
     * pending tasks so the list has laid out its rows before a test looks them up.
     */
    private static GreetingsCategoryActivity categories() {
        GreetingsCategoryActivity activity = Robolectric.setupActivity(GreetingsCategoryActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Only rows the list has bound have a view holder; for a position that is not laid out the
     * lookup gives null and this throws NullPointerException.
     */
    private static View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Opens the first category by a click on its title, as a user does. */
    private static GreetingsMessageActivity birthday() {
        GreetingsCategoryActivity activity = categories();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        row(list, 0).findViewById(R.id.category_name_label).performClick();
        // The started intent is taken from the shadow's queue, and the asserts check that it
        // targets the message screen and carries the first category's key.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(GreetingsMessageActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("birthday", intent.getStringExtra("categorykey"));
        // The message activity is built from that very intent, so it sees the same extras a real
        // launch would give it.
        GreetingsMessageActivity messages = Robolectric.buildActivity(GreetingsMessageActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return messages;
    }

    /**
     * Clicks a button in row 1, the first greeting, because row 0 is a header; gives the intent
     * that click started, or null if it started none.
     */
    private static Intent sent(GreetingsMessageActivity activity, int button) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        row(list, 1).findViewById(button).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void categoriesShowFourteenRowsWithCardsAndBanner() {
        GreetingsCategoryActivity activity = categories();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Fourteen categories in the adapter, with Birthday first and its card drawn from the h1
        // drawable.
        assertEquals(14, list.getAdapter().getItemCount());
        View first = row(list, 0);
        assertEquals("Birthday", ((TextView) first.findViewById(R.id.category_name_label)).getText().toString());
        ImageView card = first.findViewById(R.id.category_image);
        assertEquals(R.drawable.h1, shadowOf(card.getDrawable()).getCreatedFromResId());
        // The banner slot must hold exactly one child view once the activity is set up.
        assertEquals(1, ((android.view.ViewGroup) activity.findViewById(R.id.bannerLayout)).getChildCount());
    }

    @Test
    public void categoryOpensNumberedGreetingsWithHeaders() {
        GreetingsMessageActivity activity = birthday();
        assertEquals("Birthday", ((TextView) activity.findViewById(R.id.categoryNameLabel)).getText().toString());
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // 7 greetings: H, 1-5, H, 6-7
        assertEquals(9, list.getAdapter().getItemCount());
        // View type 1 marks a header: with five greetings in each group, the headers fall at 0 and
        // 6.
        assertEquals(1, list.getAdapter().getItemViewType(0));
        assertEquals(1, list.getAdapter().getItemViewType(6));
        TextView first = row(list, 1).findViewById(R.id.message_text);
        assertEquals("1 - Happy birthday! Have a wonderful day.", first.getText().toString());

        ArrayList<GreetingItem> items = new ArrayList<>();
        for (int i = 0; i < 12; i++) {
            items.add(new GreetingItem());
        }
        // Twelve items gain three headers: positions 0, 6 and 12 head items 1-5, 6-10 and 11-12,
        // giving 15 in all, so the last position, 14, is a greeting.
        items = activity.insertHeaders(items);
        assertEquals(15, items.size());
        assertTrue(items.get(0).isHeader() && items.get(6).isHeader() && items.get(12).isHeader());
        assertFalse(items.get(14).isHeader());
        // An empty list is not left empty: it comes back holding a lone header.
        ArrayList<GreetingItem> none = activity.insertHeaders(new ArrayList<>());
        assertEquals(1, none.size());
        assertTrue(none.get(0).isHeader());
    }

    @Test
    public void copyPutsShownTextOnClipboard() {
        GreetingsMessageActivity activity = birthday();
        // Copy starts no activity, so the next started intent is null; the shown text, number
        // prefix included, goes to the clipboard and a toast confirms it.
        assertEquals(null, sent(activity, R.id.copyButton));
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("1 - Happy birthday! Have a wonderful day.", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(activity.getString(R.string.copied_text), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareSendsShownText() {
        // Share sends the shown greeting as a plain-text ACTION_SEND directly, with no chooser
        // around it.
        Intent intent = sent(birthday(), R.id.shareButton);
        assertEquals(Intent.ACTION_SEND, intent.getAction());
        assertEquals("text/plain", intent.getType());
        assertEquals("1 - Happy birthday! Have a wonderful day.", intent.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void actionSendsThroughChooserWithCategorySubject() {
        // The action button wraps its send in a chooser; the inner intent, read from EXTRA_INTENT,
        // carries the category title as subject.
        Intent chooser = sent(birthday(), R.id.actionButton);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent intent = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Birthday", intent.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("1 - Happy birthday! Have a wonderful day.", intent.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void upArrowLeavesCategory() {
        GreetingsMessageActivity activity = birthday();
        // Clicking the home item, the toolbar's up arrow, must finish the message screen.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void bottomBarControls() {
        GreetingsCategoryActivity activity = categories();
        // The referral code is stored before the clicks so that the fourth button's message can
        // include it.
        new ActivityHelper(activity).setReferralCode("CODE42");
        activity.findViewById(R.id.firstLayout).performClick();
        // Each getNextStartedActivity call takes its intent off the queue, so each assert reads
        // the intent of the click just before it.
        assertEquals(GreetingsCategoryActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.secondLayout).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        String storeLink = "https://play.google.com/store/apps/details?id=com.talvalia.ida";
        activity.findViewById(R.id.shareImage).performClick();
        // The share button starts a chooser whose inner intent carries the store link as its text.
        Intent link = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(storeLink, link.getStringExtra(Intent.EXTRA_TEXT));
        activity.findViewById(R.id.fourthLayout).performClick();
        String referral = ((Intent) shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        // The referral message must contain the stored code and end with the store link.
        assertTrue(referral.contains("CODE42") && referral.endsWith(storeLink));
    }

    @Test
    public void backShowsExitDialogAndCancelKeepsApp() {
        GreetingsCategoryActivity activity = categories();
        // Back does not close the screen at once; it shows an exit dialog whose title and message
        // are checked below.
        activity.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Alert", shadowOf(dialog).getTitle().toString());
        assertEquals("Do you really want to Exit ?", shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // Idling the main looper lets the negative button's dismiss take effect before the dialog
        // and activity are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void fileProviderServesSharedFiles() {
        Context context = RuntimeEnvironment.getApplication();
        File file = new File(Environment.getExternalStorageDirectory(), "greeting.txt");
        // The authority must match the provider's declared one; a file at the root of external
        // storage maps to the external_files path, so the uri ends in that path plus the file
        // name.
        Uri uri = FileProvider.getUriForFile(context, "com.talvalia.ida.fileprovider", file);
        assertEquals("content://com.talvalia.ida.fileprovider/external_files/greeting.txt", uri.toString());
    }
}
