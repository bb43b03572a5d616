/*
 * Displays the category's GreetingItems as two kinds of rows. View type 0 is a message, inflated
 * from message_entry with copy, share and action buttons; view type 1 is a header, inflated from
 * placeholder_item_layout. The list is used as given and is not modified here. The copy and share
 * listeners call back into copyToClipboard and shareText, which use the stored context for the
 * clipboard service, a toast and the send intent.
 */
package com.talvalia.ida.quotes;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.talvalia.ida.R;

import java.util.ArrayList;

public class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ArrayList<GreetingItem> items;
    public Context context;
    public String categoryKey;
    public String categoryName;


    /**
     * Positions of header rows bound at least once, each stored a single time, in order of first
     * binding.
     */
    private ArrayList<Integer> boundHeaderPositions = new ArrayList<>();

    public MessageAdapter(Context context, ArrayList<GreetingItem> items, String categoryKey, String categoryName) {
        this.items = items;
        this.context = context;
        this.categoryKey = categoryKey;
        this.categoryName = categoryName;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void copyToClipboard(String text) {
        // Replaces the primary clip with the text as plain text, then confirms with a short toast.
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip =  ClipData.newPlainText("Birthday wish text", text);
        clipboard.setPrimaryClip(clip);
        Toast.makeText(context, context.getResources().getString(R.string.copied_text), Toast.LENGTH_SHORT).show();
    }


    @Override
    public int getItemViewType(int position){
        // Header items map to type 1 and messages to 0; onCreateViewHolder and onBindViewHolder
        // branch on these same two values.
        return items.get(position).isHeader() ?  1 : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Any type other than 0 gets the header layout.
        if (viewType == 0)  {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.message_entry, parent, false);
            return new MessageViewHolder(itemView);
        }

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.placeholder_item_layout, parent, false);
        return new PlaceholderViewHolder(itemView);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

       GreetingItem item =  items.get(position);

        // Type 0 holders are created as MessageViewHolder, so the cast holds as long as
        // getItemViewType and onCreateViewHolder agree.
        if(getItemViewType(position) == 0) {
            MessageViewHolder messageViewHolder = (MessageViewHolder) holder;
            // Numbers come from the stored source index, not the list position. The sixth message
            // sits at list position 7, after two headers, but still shows "6 - ".
            messageViewHolder.messageText.setText((item.getIndex() + 1) + " - " + item.getText());
            // Listeners are recreated on every bind so each one captures the holder it now belongs
            // to.
            messageViewHolder.messageText.setOnClickListener(new PlaceholderClickListener(this));
            messageViewHolder.copyButton.setOnClickListener(new CopyClickListener(this, messageViewHolder));
            messageViewHolder.shareButton.setOnClickListener(new ShareClickListener(this, messageViewHolder));
            messageViewHolder.actionButton.setOnClickListener(new ActionButtonClickListener(this, messageViewHolder));
        } else {
            // The contains check keeps a position from being stored twice when a header is bound
            // again after scrolling.
            if (!boundHeaderPositions.contains(position)) {
                boundHeaderPositions.add(position);
            }
        }

    }

    /**
     * Starts ACTION_SEND for text/plain directly, without a chooser; startActivity throws
     * ActivityNotFoundException if no app handles it.
     */
    public void shareText(String text) {

        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, text);
        sendIntent.setType("text/plain");
        context.startActivity(sendIntent);
    }


    public class PlaceholderViewHolder extends RecyclerView.ViewHolder {

        public PlaceholderViewHolder(View itemView) {
            super(itemView);
        }
    }


    /**
     * Holds the message text view and the three button views, looked up once for each inflated
     * row.
     */
    public class MessageViewHolder extends RecyclerView.ViewHolder {
        public TextView messageText;
        public ImageView shareButton;

        public ImageView copyButton;

        public ImageView actionButton;
        public MessageViewHolder(View recordView) {
            super(recordView);

             messageText = recordView.findViewById(R.id.message_text);
             shareButton = recordView.findViewById(R.id.shareButton);
             copyButton = recordView.findViewById(R.id.copyButton);
             actionButton = recordView.findViewById(R.id.actionButton);
        }
    }
}
