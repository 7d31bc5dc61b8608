/*
 * Binds a list of Quote entries to RecyclerView rows, showing each quote's Urdu and Roman text. A
 * tap copies the quote and its one-based number into SelectedQuote's static fields, then starts
 * QuotesActivity from the stored context. The list is used as given and read by position, so its
 * order is the numbering the quote screen sees.
 */
package app.quotes.support;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.quotes.common.SelectedQuote;

import com.elrivio.molanatariqjameelquotes.QuotesActivity;
import com.elrivio.molanatariqjameelquotes.R;

import java.util.List;

/**
 * Shows the quotes in order; tapping entry N selects quote N and opens the quote screen.
 */
public class QuoteAdapter extends RecyclerView.Adapter<QuoteAdapter.ViewHolder> {
    public final List<Quote> quotes;
    public final Context context;

    public QuoteAdapter(List<Quote> quotes, Context context) {
        this.quotes = quotes;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent only supplies
        // layout params.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_quote, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Quote quote = quotes.get(position);
        holder.urdu.setText(quote.urdu);
        holder.roman.setText(quote.roman);
        // Rows are reused, so the listener is replaced on every bind and never opens a quote the
        // row showed before; position is the one captured at this bind.
        holder.itemView.setOnClickListener(v -> {
            // Quote numbers start at 1, places in the list at 0.
            SelectedQuote.number = position + 1;
            SelectedQuote.urdu = quote.urdu;
            SelectedQuote.roman = quote.roman;
            // The fields are set before the start because QuotesActivity reads SelectedQuote when
            // it starts, not the intent.
            context.startActivity(new Intent(context, QuotesActivity.class));
        });
    }

    @Override
    public int getItemCount() {
        return quotes.size();
    }

    /**
     * Looks up the two text views once per row, so each bind sets them without searching the
     * layout.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView urdu;
        public final TextView roman;

        public ViewHolder(View itemView) {
            super(itemView);
            urdu = itemView.findViewById(R.id.urdu);
            roman = itemView.findViewById(R.id.roman);
        }
    }
}
