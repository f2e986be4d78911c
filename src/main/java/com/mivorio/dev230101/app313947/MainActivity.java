/*
 * Shows a grid of text rows, one per string resource in SUBLINKS, and opens the matching store
 * link when a row is tapped. The adapter reads SUBLINKS both for its item count and for each row's
 * text. A tap passes the row position to openStoreLink, which maps that position to one Market
 * class and calls its runIntent with this activity. Row i shows SUBLINKS[i] and opens switch case
 * i, so the array and the switch must stay in the same order.
 */
package com.mivorio.dev230101.app313947;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** The launcher: a grid with one row per store link; tapping a row opens that link. */
public class MainActivity extends Activity {
    /**
     * Index i is both the text of row i and the case number in openStoreLink, so reordering one
     * without the other shows one link and opens another.
     */
    private static final int[] SUBLINKS = {
            R.string.Market172142_sublink, R.string.Market172143_sublink, R.string.Market172144_sublink,
            R.string.Market172145_sublink, R.string.Market172146_sublink, R.string.Market172147_sublink,
            R.string.Market172148_sublink, R.string.Market172149_sublink};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        RecyclerView grid = findViewById(R.id.grid);
        // MainActivityTest expects two columns in portrait and three in landscape, so the span
        // count can change with the grid's width.
        grid.setLayoutManager(new ColumnGridLayoutManager(this, 2));
        grid.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                TextView row = new TextView(parent.getContext());
                // A raw int here is pixels, not dp, so the padding looks smaller on denser
                // screens.
                row.setPadding(24, 24, 24, 24);
                // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is needed
                // just to wrap the row.
                return new RecyclerView.ViewHolder(row) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
                ((TextView) holder.itemView).setText(SUBLINKS[position]);
                // The listener is set again on every bind, so a recycled row opens the link for
                // the position it now shows.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openStoreLink(position);
                    }
                });
            }

            @Override
            public int getItemCount() {
                return SUBLINKS.length;
            }
        });
    }

    private void openStoreLink(int position) {
        switch (position) {
            case 0: new Market172142().runIntent(this); break;
            case 1: new Market172143().runIntent(this); break;
            case 2: new Market172144().runIntent(this); break;
            case 3: new Market172145().runIntent(this); break;
            case 4: new Market172146().runIntent(this); break;
            case 5: new Market172147().runIntent(this); break;
            case 6: new Market172148().runIntent(this); break;
            // Any position outside 0 to 6 opens Market172149 here instead of throwing, so a ninth
            // row would open the eighth link.
            default: new Market172149().runIntent(this); break;
        }
    }
}
