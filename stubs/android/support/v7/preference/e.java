// Stand-in for the support library's preference view holder (android.support.v7.preference,
// shortened name e), which no registry serves: the bound row of a preference.
package android.support.v7.preference;

import android.view.View;

public class e {
    public final View itemView;

    public e(View itemView) {
        this.itemView = itemView;
    }

    /** The view with this id in the row, or null. */
    public View a(int id) {
        return itemView.findViewById(id);
    }
}
